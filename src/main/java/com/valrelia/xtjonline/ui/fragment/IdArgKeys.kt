/*
 * Holds the single generic "id" argument key used between screens.
 */
package com.valrelia.xtjonline.ui.fragment

object IdArgKeys {
    const val ID: String = "id"
}
