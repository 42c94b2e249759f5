/*
 * Collected items alongside a separately stored total count and an untyped keywords value.
 */
package com.library.common.base.bean

data class MyCollectInfoData(
    val keywords: Any,
    val list: List<MyCollectInfoItem>,
    val total_count: Int
)
