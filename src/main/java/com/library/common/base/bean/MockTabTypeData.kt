/*
 * Immutable tab tag record with id, tag name and creation and update times as strings.
 */
package com.library.common.base.bean

data class MockTabTypeData(
    val created_time: String,
    val id: String,
    val tag_name: String,
    val updated_time: String
)
