/*
 * Payload holding one nullable integer, fail_count, which stays null unless supplied.
 */
package com.valrelia.starway.bean

data class UnboundHandwritingBindData(
    val fail_count: Int? = null
)
