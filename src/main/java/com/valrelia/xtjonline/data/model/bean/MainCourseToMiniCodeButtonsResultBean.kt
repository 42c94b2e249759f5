/*
 * Response pairing an integer code with a list of button entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class MainCourseToMiniCodeButtonsResultBean(
    val code: Int,
    val data: List<MainCourseToMiniCodeButtonsResultBeanData>
)
