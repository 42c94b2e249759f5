/*
 * Pairs a mutable ArrayList of education strings with an integer id and name.
 */
package com.library.common.base.bean

data class InfoDetailJobListMajorLibInfo(
    val education_group: ArrayList<String>,
    val major_lib_id: Int,
    val major_lib_name: String
)
