/*
 * Holds one entry of the data list in WriteExamHistoryAreaBean, pairing a name with a count.
 */
package com.library.common.base.bean

data class WriteExamHistoryAreaBeanData(
    val count: Int,
    val name: String
)
