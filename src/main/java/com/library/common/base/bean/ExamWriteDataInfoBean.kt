/*
 * Immutable record holding an Int code, nested info, and lists of top ids and names.
 */
package com.library.common.base.bean

data class ExamWriteDataInfoBean(
    val code: Int,
    val has_subscribe: Int,
    val info: ExamWriteDataInfoBeanInfo,
    val is_inner: Int,
    val top_cid: List<Int>,
    val top_cname: List<String>
)
