/*
 * Single-field wrapper nesting a LoginByIdentifyMobile record one level below the envelope's data
 * payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class LoginByIdentifyMobileData(
    val LoginByIdentifyMobile: LoginByIdentifyMobile
)
