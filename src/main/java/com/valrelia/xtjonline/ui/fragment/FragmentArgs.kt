/*
 * Declares one shared key string, categoryName, so every caller spells that argument key the same
 * way.
 */
package com.valrelia.xtjonline.ui.fragment

const val categoryNameKey = "categoryName"
