package com.library.common.base.bean

//普通硬件-错题本-资源包详情-数据类
data class NormalDataPackageItemBeansDataItem(
    val area_codes: String,
    val category_ids: String,
    val cover: String,
    val hide: Int,
    val id: Int,
    val is_collect: Boolean,
    val is_delete: Boolean,
    val is_need_help: Int,
    val is_print: Int,
    val is_top: Int,
    val res_id: Int,
    val res_url: String,
    val title_name: String,
    val view_count: Int,
    var isChecked: Boolean = false,//本地自定义属性：是否选中 默认为false
)
