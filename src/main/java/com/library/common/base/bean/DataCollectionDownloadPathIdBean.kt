/*
 * Holds a link_id and status string pair as a plain data class.
 */
package com.library.common.base.bean

data class DataCollectionDownloadPathIdBean(
    val link_id: String,
    val status: String
)
