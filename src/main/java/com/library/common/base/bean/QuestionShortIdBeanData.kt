/*
 * Payload holding a short_id string together with its log_id string.
 */
package com.library.common.base.bean

data class QuestionShortIdBeanData(
        val log_id: String,
        val short_id: String
)
