/*
 * Holds one immutable record of detail values, mixing text, integer flags and untyped fields, with
 * no behaviour of its own.
 */
package com.library.common.base.bean

/**
 * As a data class, its equality, hashCode, toString and copy are built from every constructor
 * property. The Any-typed properties are non-nullable, so each one must be given some non-null
 * value.
 */
data class BannerDetailBeanInfo(
    val CategorySort: Any,
    val area_codes: String,
    val category_ids: String,
    val cover: String,
    val created_at: String,
    val deleted_at: Any,
    val desc: String,
    val end_category: String,
    val goods_id: Int,
    val has_subscribe: Int,
    val help_download: Any,
    val help_info: Any,
    val hide: Int,
    val id: Int,
    val is_collect: Boolean,
    val is_inner: Int,
    val is_need_help: Int,
    val is_preview: Int,
    val is_print: Int,
    val is_push: Int,
    val is_search: Int,
    val is_top: Int,
    val keywords: String,
    val page_num: Int,
    val relation_review_id: String,
    val res_id: Int,
    val res_url: String,
    val review_icon_text: String,
    val sort: Int,
    val source: Int,
    val title_name: String,
    val top_at: Any,
    val updated_at: String,
    val view_count: Int,
    val wx_subscribe_status: Int,
    val wx_subscribe_template: String,
)
