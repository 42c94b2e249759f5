/*
 * Wrapper for the single courseLiveList payload inside LiveItemBean's data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class LiveItemBeanDataX(
    val courseLiveList: CourseLiveListItem
)
