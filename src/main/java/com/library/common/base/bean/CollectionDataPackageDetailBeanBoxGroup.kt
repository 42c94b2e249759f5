/*
 * Data holder for one named group of detail boxes and its data ids; as a data class, equality
 * compares every field.
 */
package com.library.common.base.bean

data class CollectionDataPackageDetailBeanBoxGroup(
    val box_id: Int,
    val boxes: List<CollectionDataPackageDetailBeanBoxe>,
    val data_id_list: List<Int>,
    val data_ids: String,
    val group_name: String,
    val group_sort: Int,
    val id: Int
)
