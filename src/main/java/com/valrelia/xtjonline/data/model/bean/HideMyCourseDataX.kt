/*
 * Holds one HideMyCourse, stored under the capitalised property HideMyCourseNew.
 */
package com.valrelia.xtjonline.data.model.bean

data class HideMyCourseDataX(
    val HideMyCourseNew: HideMyCourse
)
