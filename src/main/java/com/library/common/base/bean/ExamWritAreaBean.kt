/*
 * Pairs an integer code and a message string with a read-only list of ExamWritAreaBeanData
 * entries.
 */
package com.library.common.base.bean

data class ExamWritAreaBean(
    val code: Int,
    val `data`: List<ExamWritAreaBeanData>,
    val message: String
) {
}
