/*
 * Flat record of a user's area and category selections, each stored as an id and a name.
 */
package com.library.common.base.bean

data class DataUserSelectionBeanData(
    var area_code: Int,
    var area_name: String,
    val banner_popup_id: String,
    var category_id: Int,
    var category_name: String,
    var compilations_category_id: Int,
    var compilations_category_name: String,
    val compilations_sub_category_id: Int,
    val compilations_sub_category_name: String,
    val sub_category_id: Int,
    val sub_category_name: String,
    val user_id: String
)
