/*
 * Wraps a WriteExamReportBeanData payload together with an integer code and a message string.
 */
package com.library.common.base.bean

data class WriteExamReportBean(
    val code: Int,
    val `data`: WriteExamReportBeanData,
    val message: String
)
