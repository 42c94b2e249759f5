/*
 * Smooth scroller that stops with the target item's start edge aligned to the list's top or left
 * edge, on either axis.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
