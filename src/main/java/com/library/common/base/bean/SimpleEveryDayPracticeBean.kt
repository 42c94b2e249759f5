/*
 * Holds a practice item's name, detail_id and integer is_complete, all declared var.
 */
package com.library.common.base.bean

data class SimpleEveryDayPracticeBean(
    var is_complete: Int,
    var name: String,
    var detail_id: String
)
