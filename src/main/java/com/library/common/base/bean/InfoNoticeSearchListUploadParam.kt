/*
 * Parameters for one page of a search request: the recommend-list filters plus city, county and an
 * integer sort type.
 */
package com.library.common.base.bean

data class InfoNoticeSearchListUploadParam(
    val exam_types: List<String>,
    val info_type_name: String,
    val keyword: String,
    val page_index: Int,
    val page_size: Int,
    val province_name: String,
    val city_name:String,
    val county_name:String,
    val sort_type:Int
)
