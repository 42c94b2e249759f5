/*
 * Immutable value holding text, time, type, url and a down flag.
 */
package com.library.common.core.bean

data class KeyframeDescType(
    val desc: String,
    val time: Int,
    val type: Int,
    val url: String,
    val down: Boolean
)
