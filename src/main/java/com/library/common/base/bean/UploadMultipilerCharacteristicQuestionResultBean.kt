/*
 * Carries a status code, a message and an untyped, nullable data payload.
 */
package com.library.common.base.bean

data class UploadMultipilerCharacteristicQuestionResultBean(
    val code: Int,
    val data: Any?,
    val message: String
)
