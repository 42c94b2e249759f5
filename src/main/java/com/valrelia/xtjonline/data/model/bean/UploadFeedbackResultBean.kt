/*
 * Pairs a numeric code with a data string, the same shape as UploadImgResultBean.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadFeedbackResultBean(
    val code: Int,
    val data: String
)
