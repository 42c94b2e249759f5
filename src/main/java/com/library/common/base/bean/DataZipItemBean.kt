/*
 * Pairs an Int code with a list of DataZipItemBeanData entries.
 */
package com.library.common.base.bean

data class DataZipItemBean(
    val code: Int,
    val data: List<DataZipItemBeanData>
)
