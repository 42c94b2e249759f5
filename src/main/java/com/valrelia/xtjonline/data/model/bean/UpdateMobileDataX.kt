/*
 * Links UpdateMobileBean.data to its UpdateUserMobile code and message result.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateMobileDataX(
    val UpdateUserMobile: UpdateUserMobile
)
