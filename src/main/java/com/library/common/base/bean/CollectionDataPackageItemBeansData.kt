/*
 * Carries a list of items together with a separate total count.
 */
package com.library.common.base.bean

data class CollectionDataPackageItemBeansData(
    val list: List<CollectionDataPackageItemBeansDataItem>,
    val total: Int
)
