/*
 * Wraps a response as a numeric code, a message and a data payload.
 */
package com.library.common.base.bean

data class ExamWriteStandardExpressResultBean(
    val code: Int,
    val `data`: ExamWriteStandardExpressResultBeanData,
    val message: String
)
