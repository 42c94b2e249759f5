/*
 * Popup image entry whose start and end dates are kept as unparsed strings.
 */
package com.library.common.base.bean

data class PopupImgItem(
    val start_date: String,
    val end_date: String,
    val popup_img: String
)
