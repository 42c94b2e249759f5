/*
 * Immutable result holder with a numeric code, an untyped data payload and a message.
 */
package com.library.common.base.bean

data class UpdateWriteExamTypeAreaResultBean(
    val code: Int,
    val `data`: Any,
    val message: String
)
