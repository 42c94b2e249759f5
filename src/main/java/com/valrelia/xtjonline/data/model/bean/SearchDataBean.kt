/*
 * Wraps a keyword course search reply: payload, presence flag, untyped errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchDataBean(
    val `data`: SearchDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
