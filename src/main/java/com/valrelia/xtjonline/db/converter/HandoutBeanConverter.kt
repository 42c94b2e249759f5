/*
 * Converts a list of HandoutBean to JSON text for a Room column and back through the shared Gson,
 * so stringToObject must read what toJson writes.
 */
package com.valrelia.xtjonline.db.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import json.GsonProvider
import java.lang.reflect.Type

/**
 * 类描述：解析器
 */
class HandoutBeanConverter {
    @TypeConverter
    fun toJson(list: List<HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>): String? {
        // Yields null instead of throwing when GsonProvider or its gson is null.
        return GsonProvider.getInstance()?.gson?.toJson(list)
    }

    @TypeConverter
    fun stringToObject(json: String): List<HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>? {
        val listType: Type =
            object : TypeToken<List<HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean?>?>() {}.type
        // The token above keeps the element type through erasure.
        return GsonProvider.getInstance()?.gson?.fromJson(json, listType)
    }
}
