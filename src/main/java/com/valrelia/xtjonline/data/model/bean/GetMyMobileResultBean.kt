/*
 * Reports whether a mobile number was found, with the number itself kept as a string.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetMyMobileResultBean(
    val found: Boolean,
    val mobile: String
)
