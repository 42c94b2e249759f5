/*
 * One entry with a file name, res_id and url, plus a mutable isBottomVisible flag that defaults to
 * false.
 */
package com.library.common.base.bean

data class DataZipItemBeanData(
    val file_name: String,
    val res_id: Int,
    val url: String,
    var isBottomVisible: Boolean = false
)
