/*
 * Links each resource id, res_id, to its integer is_print value; both fields are immutable.
 */
package com.library.common.base.bean

data class IsDataCanPrintBeanData(   //资源是否可打印-数据
    val is_print: Int,
    val res_id: Int
)
