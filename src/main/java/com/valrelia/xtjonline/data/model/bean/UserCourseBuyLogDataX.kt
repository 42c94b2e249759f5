package com.valrelia.xtjonline.data.model.bean

/**
 * The capitalized property yields getter getUserCourseBuyLog; renaming it changes that getter.
 */
data class UserCourseBuyLogDataX(
    val UserCourseBuyLog: UserCourseBuyLogX
)
