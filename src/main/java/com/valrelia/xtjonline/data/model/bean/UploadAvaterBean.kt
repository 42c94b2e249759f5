/*
 * Pairs an UploadAvaterData, whose only field is a url, with a status string.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadAvaterBean(
    val data: UploadAvaterData,
    val status: String
)
