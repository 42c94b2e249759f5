/*
 * Package items plus a total that is stored as its own field, not computed from the list size.
 */
package com.library.common.base.bean

data class NormalDataPackageItemBeansData(
    val list: List<NormalDataPackageItemBeansDataItem>,
    val total: Int
)
