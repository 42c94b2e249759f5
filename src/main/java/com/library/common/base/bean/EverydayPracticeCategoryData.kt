/*
 * Holds a read-only list of EverydayPracticeCategoryItem entries beside a total count that nothing
 * here ties to the list's size.
 */
package com.library.common.base.bean

data class EverydayPracticeCategoryData(
    val list: List<EverydayPracticeCategoryItem>,
    val total: Int
) {
}
