/*
 * Response envelope that carries a status code, message, trace id, version and item data.
 */
package com.library.common.base.bean

data class CollectionDataPackageItemBeans(
    val code: Int,
    val data: CollectionDataPackageItemBeansData,
    val message: String,
    val trace_id: String,
    val version: String
)
