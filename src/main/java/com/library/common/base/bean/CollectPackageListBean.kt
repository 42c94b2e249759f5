/*
 * Wraps a code and message around a replaceable list of CollectPackageListBeanData entries.
 */
package com.library.common.base.bean

data class CollectPackageListBean(
    val code: Int,
    var data: List<CollectPackageListBeanData>,
    val message: String
)
