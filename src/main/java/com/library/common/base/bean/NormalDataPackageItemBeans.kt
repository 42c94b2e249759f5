/*
 * Response envelope wrapping package item data with code, message, trace id and version strings.
 */
package com.library.common.base.bean

data class NormalDataPackageItemBeans(
    val code: Int,
    val `data`: NormalDataPackageItemBeansData,
    val message: String,
    val trace_id: String,
    val version: String
)
