/*
 * Holds a single default size value, 14, shared by callers.
 */
package com.valrelia.xtjonline.ui.activity

object SizeConstants {
    const val DEFAULT_SIZE = 14
}
