/*
 * One dialog entry pairing a content image with a button image.
 */
package com.valrelia.xtjonline.data.model.bean

data class MainDialogListBeanData(
    val button_img: String,
    val content_img: String
)
