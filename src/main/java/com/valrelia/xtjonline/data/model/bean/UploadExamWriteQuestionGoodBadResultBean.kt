/*
 * Holds a numeric code and a message, plus a data field that may be null.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadExamWriteQuestionGoodBadResultBean(
    val code: Int,
    val data: Any?,
    val message: String
)
