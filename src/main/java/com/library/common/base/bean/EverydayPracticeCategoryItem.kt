/*
 * Immutable pair of a string id and a name string, with no other fields.
 */
package com.library.common.base.bean

data class EverydayPracticeCategoryItem(
    val id: String,
    val name: String
) {
}
