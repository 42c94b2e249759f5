/*
 * Wraps an integer code around a list of per-resource IsDataCanPrintBeanData entries.
 */
package com.library.common.base.bean

data class IsDataCanPrintBean(   //资源是否可打印
    val code: Int,
    val data: List<IsDataCanPrintBeanData>
)
