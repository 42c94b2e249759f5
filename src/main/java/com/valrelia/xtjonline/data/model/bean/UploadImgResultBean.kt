/*
 * Holds a numeric code and a data string, the same shape as UploadFeedbackResultBean.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadImgResultBean(
    val code: Int,
    val data: String
)
