/*
 * One button entry: its images, target path, numeric style and type codes.
 */
package com.valrelia.xtjonline.data.model.bean

data class MainCourseToMiniCodeButtonsResultBeanData(
    val can_close: Int,
    val img: Img,
    val close_img: String,
    val meta: String,
    val path: String,
    val style: Int,
    val type: Int
)
