/*
 * Holds one group, with a name, sort number, integer status and timestamps, plus its list of
 * content entries; ExamWriteStandardExpressResultBeanItem keeps these in its groups list.
 */
package com.library.common.base.bean

data class ExamWriteStandardExpressResultBeanGroup(
    val content: List<ExamWriteStandardExpressResultBeanContent>,
    val created_time: String,
    val group_name: String,
    val group_sort: Int,
    val group_status: Int,
    val id: String,
    val updated_time: String
)
