/*
 * Wraps one WatchCourseCategoryList as the only field of a data payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class WatchCourseCategoryListDataX(
    val watchCourseCategoryList: WatchCourseCategoryList
)
