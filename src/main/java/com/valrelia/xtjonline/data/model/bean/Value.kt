/*
 * Carries one isUnlock value, typed as Int rather than Boolean, so callers compare numbers.
 */
package com.valrelia.xtjonline.data.model.bean

data class Value(
    val isUnlock: Int
)
