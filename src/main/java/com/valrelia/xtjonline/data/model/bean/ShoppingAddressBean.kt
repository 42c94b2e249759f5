/*
 * Address-list response whose nullable entries use a result type from a shared library package.
 */
package com.valrelia.xtjonline.data.model.bean

import com.library.common.base.bean.ShoppingAddressBeanResult

data class ShoppingAddressBean(
    val code: Int,
    val msg: String,
    val result: List<ShoppingAddressBeanResult>?
)
