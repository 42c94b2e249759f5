/*
 * Room entity stored in rollingNoticeTable with id as its primary key; param and url are var, so
 * they can be reassigned after construction.
 */
package com.valrelia.xtjonline.data.model.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rollingNoticeTable")
data class RollingNoticeItemBean(
    val appid: String,
    val content: String,
    @PrimaryKey
    val id: Int,
    val notice_type: Int,
    var param: String,
    val title: String,
    var url: String,
    val course_id: Int
)
