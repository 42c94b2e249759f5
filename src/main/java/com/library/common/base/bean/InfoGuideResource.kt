/*
 * Immutable record of one guide resource with text fields and an integer resource_type.
 */
package com.library.common.base.bean

data class InfoGuideResource(
    val app_id: String,
    val content: String,
    val cover: String,
    val extra: String,
    val link: String,
    val resource_type: Int,
    val title: String
)
