/*
 * Result with a code, a message and an untyped data field declared as Any.
 */
package com.library.common.base.bean

data class DeleteDataPackageResultBean(
    val code: Int,
    val `data`: Any,
    val message: String
)
