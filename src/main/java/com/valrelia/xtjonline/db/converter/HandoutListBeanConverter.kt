/*
 * Stores a single HandoutListBean, not a list, as one JSON text column for Room and rebuilds it
 * with the shared Gson.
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
class HandoutListBeanConverter {
    @TypeConverter
    fun toJson(obj: HandoutDataBean.DataHandoutBean.HandoutListBean): String? {
        return GsonProvider.getInstance()?.gson?.toJson(obj)
    }

    @TypeConverter
    fun stringToObject(json: String): HandoutDataBean.DataHandoutBean.HandoutListBean? {
        // listType describes one HandoutListBean object, not a list, and a JSON text of null gives
        // back null.
        val listType: Type = object : TypeToken<HandoutDataBean.DataHandoutBean.HandoutListBean?>() {}.type
        return GsonProvider.getInstance()?.gson?.fromJson(json, listType)
    }
}
