/*
 * Wraps a single integer code as an immutable value with data-class equality and copy.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateCustomerServiceResultBean(
    val code: Int
)
