/*
 * Nests a QueryUserMobile value under a property with that same name.
 */
package com.valrelia.xtjonline.data.model.bean

data class QueryUserMobileDataX(
    val QueryUserMobile: QueryUserMobile
)
