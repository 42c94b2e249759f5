/*
 * Wraps a single url string and serves as the data of UploadAvaterBean.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadAvaterData(
    val url: String
)
