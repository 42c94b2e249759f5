/*
 * Holds the buyInfo record found under the "UserCourseBuyLog" key of the payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserCourseBuyLogX(
    val buyInfo: BuyInfo
)
