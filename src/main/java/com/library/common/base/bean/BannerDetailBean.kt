/*
 * Immutable result with code, has_subscribe, is_inner, a nested info object, and top_cid and
 * top_cname lists.
 */
package com.library.common.base.bean

data class BannerDetailBean(
    val code: Int,
    val has_subscribe: Int,
    val info: BannerDetailBeanInfo,
    val is_inner: Int,
    val top_cid: List<Int>,
    val top_cname: List<String>
)
