/*
 * Holds one group of boxes; its equality and hashCode also cover the mutable lists' contents.
 */
package com.library.common.base.bean

data class DataCollectionBoxListBeanBoxGroup(
    val box_id: Int,
    val boxes: MutableList<DataCollectionBoxListBeanBoxe>,
    val data_id_list: MutableList<Int>,
    val data_ids: String,
    val group_name: String,
    val group_sort: Int,
    val id: Int
)
