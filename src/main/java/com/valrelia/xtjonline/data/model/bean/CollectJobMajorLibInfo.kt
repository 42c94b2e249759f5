package com.valrelia.xtjonline.data.model.bean

/**
 *
 *职业信息
 */
data class CollectJobMajorLibInfo(
    val education_group: Any,
    val major_lib_id: Int,
    val major_lib_name: String
)
