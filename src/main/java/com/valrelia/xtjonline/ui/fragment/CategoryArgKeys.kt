/*
 * Holds the argument key for passing a category name between screens.
 */
package com.valrelia.xtjonline.ui.fragment

object CategoryArgKeys {

    const val CATEGORY_NAME: String = "categoryName"

}
