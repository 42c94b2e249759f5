/*
 * Immutable value holding two integer fields and one non-null string title.
 */
package com.valrelia.xtjonline.data.model.bean

data class JobCollectInfoData(
    val id: Int,
    val notice_title: String,
    val status: Int
)
