/*
 * Visibility shorthands: invisible keeps the view's layout space, while gone gives it up.
 */
package com.valrelia.starway.commonjetpackmvvm.ext.view

import android.view.View

/** 设置view显示 */
fun View.visible() {
    visibility = View.VISIBLE
}

/** 设置view占位隐藏 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** 设置view隐藏 */
fun View.gone() {
    visibility = View.GONE
}
