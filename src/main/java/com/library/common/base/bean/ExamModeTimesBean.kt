/*
 * Wraps one ExamModeTimesBeanData payload with an integer code and a message string.
 */
package com.library.common.base.bean

data class ExamModeTimesBean(
    val code: Int,
    val `data`: ExamModeTimesBeanData,
    val message: String
) {
}
