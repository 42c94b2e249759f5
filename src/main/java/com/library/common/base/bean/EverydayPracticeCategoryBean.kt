/*
 * Immutable holder pairing an integer code and a message string with one
 * EverydayPracticeCategoryData payload.
 */
package com.library.common.base.bean

data class EverydayPracticeCategoryBean(
    val code: Int,
    val data: EverydayPracticeCategoryData,
    val message: String
) {
}
