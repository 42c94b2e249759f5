/*
 * Holds a single log_id string, which WriteExamSubmitAnswerResultBean carries as its data.
 */
package com.library.common.base.bean

data class WriteExamSubmitAnswerResultBeanData(
    val log_id: String
)
