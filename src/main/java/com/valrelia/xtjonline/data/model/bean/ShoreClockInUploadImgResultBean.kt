/*
 * Wraps an integer code, a message and one nested url-holding data object.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoreClockInUploadImgResultBean(
    val code: Int,
    val data: ShoreClockInUploadImgResultData,
    val message: String
)
