/*
 * Groups a list of handout entries under a single category name, all read-only.
 */
package com.valrelia.xtjonline.data.model.bean

data class HandoutCacheListBean (
    val categoryName:String,
    val handoutList:List<HandoutDataBean .DataHandoutBean .HandoutListBean >
)
