/*
 * Pairs a code and count with a read-only list of detail entries.
 */
package com.library.common.base.bean

data class CollectionDataPackageDetailBean(
        val code: Int,
        val count: Int,
        val data: List<CollectionDataPackageDetailBeanData>)
