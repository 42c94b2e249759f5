package com.valrelia.xtjonline.data.model.bean

/**
 * The single property shares its capitalised name with its type, MyCourseListNew.
 */
data class MyCourseListDataX(
    val MyCourseListNew: MyCourseListNew
)
