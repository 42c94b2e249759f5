/*
 * Pairs an attachment's display title with its url string.
 */
package com.library.common.base.bean

data class InfoDetailAttachmentInfo(
    val title: String,
    val url: String
)
