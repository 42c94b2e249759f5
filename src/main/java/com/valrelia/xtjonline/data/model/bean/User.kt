/*
 * Holds a user's avatar string and nickname; neither may be null.
 */
package com.valrelia.xtjonline.data.model.bean

data class User(
    val avatar: String,
    val nickname: String
)
