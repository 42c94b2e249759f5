/*
 * Pairs a response code with a list of top-level category entries.
 */
package com.library.common.base.bean

data class DataCollectionTypeResultBean (
    val code: Int,
    val data: List<DataCollectionTypeResultBeanData>
) {
}
