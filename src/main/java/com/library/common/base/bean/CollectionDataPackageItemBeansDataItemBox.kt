/*
 * One entry of a collection package's Box list, holding two integer ids, a resource URL and a
 * title.
 */
package com.library.common.base.bean

data class CollectionDataPackageItemBeansDataItemBox(
    val box_id: Int,
    val id: Int,
    val res_url: String,
    val title_name: String
)
