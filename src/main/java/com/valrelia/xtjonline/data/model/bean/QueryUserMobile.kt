/*
 * Wraps a single non-null phoneNum string and nothing else.
 */
package com.valrelia.xtjonline.data.model.bean

data class QueryUserMobile(
    val phoneNum: String
)
