/*
 * Wraps a single non-null Data value as its whole content.
 */
package com.library.common.base.bean

data class UserInfoBean(
    val data: Data
)
