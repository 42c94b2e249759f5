/*
 * Request parameters combining paging, keywords, province, album type and a list of exam type
 * names.
 */
package com.library.common.base.bean

import java.util.ArrayList

data class InfoCollectionListUploadParam(
    val page_index: Int,
    val page_size: Int,
    val keywords: String,// 关键词查询
    val province_name: String,
    val album_type: String,
    val exam_type_name: ArrayList<String>
)
