/*
 * Wraps the item list, which stays reassignable because it is declared var.
 */
package com.library.common.base.bean

data class DataRankBeanData(
    var list: List<DataRankBeanDataItem>
)
