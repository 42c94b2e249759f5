/*
 * Buy-course address check response: string code, nested payload and message text.
 */
package com.valrelia.xtjonline.data.model.bean

data class BuyCourseIsNeedAddressBean(
    val code: String,
    val data: BuyCourseIsNeedAddressContentBean,
    val msg: String
)
