/*
 * Holds one package entry, where only favorite_name and favorite_sort can be reassigned.
 */
package com.library.common.base.bean

data class CollectPackageListBeanData(
    val can_amend: Int,
    var favorite_name: String,
    var favorite_sort: Int,
    val id: Int,
    val total_count: Int,
    val type_code: Int,
    val user_id: String
)
