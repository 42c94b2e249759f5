/*
 * Result wrapper pairing a numeric code and message with a typed learn-count payload.
 */
package com.library.common.base.bean

data class UploadFastExerciseRememberInputQuestionReportResultBean(
    val code: Int,
    val `data`: UploadFastExerciseRememberInputQuestionReportResultData,
    val message: String
)
