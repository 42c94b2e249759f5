/*
 * Wraps a response whose data field is a plain String beside a code.
 */
package com.library.common.base.bean

data class DataGroupBean(
        val code: Int,
        val `data`: String
)
