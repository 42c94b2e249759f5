/*
 * Same shape as CreateDataPackageResultBean: a status code, an untyped data payload and a message.
 */
package com.library.common.base.bean

data class DataCollectChangeNameResultBean(
    val code: Int,
    val `data`: Any,
    val message: String
)
