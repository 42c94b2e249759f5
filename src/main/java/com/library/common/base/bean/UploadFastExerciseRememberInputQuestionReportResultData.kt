/*
 * Single-field payload holding the integer learn_num, used as the data of the report result bean.
 */
package com.library.common.base.bean

data class UploadFastExerciseRememberInputQuestionReportResultData(
    val learn_num: Int
)
