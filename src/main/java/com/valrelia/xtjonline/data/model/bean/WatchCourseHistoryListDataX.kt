/*
 * Wraps a WatchCourseHistoryList; WatchCourseHistoryListBean uses this type as its data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class WatchCourseHistoryListDataX(

    val watchCourseHistoryList: WatchCourseHistoryList
)
