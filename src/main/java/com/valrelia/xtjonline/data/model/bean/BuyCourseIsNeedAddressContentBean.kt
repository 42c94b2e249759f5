/*
 * Payload of BuyCourseIsNeedAddressBean: gift-book item, presence flag, errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class BuyCourseIsNeedAddressContentBean(
    val `data`: BuyCourseIsNeedAddressContentItemBean,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
