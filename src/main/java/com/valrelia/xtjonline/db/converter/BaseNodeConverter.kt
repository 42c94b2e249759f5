/*
 * Lets Room store a BaseNode list as one JSON text column and read it back, using the shared Gson
 * in both directions.
 */
package com.valrelia.xtjonline.db.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import json.GsonProvider
import com.chad.library.adapter.base.entity.node.BaseNode
import java.lang.reflect.Type

/**
 * 类描述：解析器
 */
class BaseNodeConverter {
    @TypeConverter
    fun toJson(list: List<BaseNode>): String? {
        return GsonProvider.getInstance()?.gson?.toJson(list)
    }

    @TypeConverter
    fun stringToObject(json: String): List<BaseNode>? {
        // The anonymous TypeToken keeps the element type that erasure would drop.
        val listType: Type = object : TypeToken<List<BaseNode>>() {}.type
        return GsonProvider.getInstance()?.gson?.fromJson(json, listType)
    }
}
