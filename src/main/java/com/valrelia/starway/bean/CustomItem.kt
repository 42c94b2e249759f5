package com.valrelia.starway.bean

/**
 * One entry of the debug settings list: the text shown and the key it stands for.
 */
data class CustomItem(
    val title: String,
    val key: String
)
