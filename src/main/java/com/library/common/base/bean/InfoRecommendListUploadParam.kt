/*
 * Request parameters for one recommendation page, filtered by exam types, info type, keyword and
 * province.
 */
package com.library.common.base.bean

data class InfoRecommendListUploadParam(
    val exam_types: List<String>,
    val info_type_name: String,
    val keyword: String,
    val page_index: Int,
    val page_size: Int,
    val province_name: String
)
