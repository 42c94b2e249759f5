package com.library.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * Title bar of the base screens: an inner [Toolbar] (navigation icon and back text) with a title
 * centred over it.
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val baseToolBar: Toolbar = Toolbar(context)

    private val centerTitle: TextView = TextView(context)

    init {
        addView(baseToolBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(centerTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        centerTitle.textSize = 17f
    }

    fun setCenterTitle(title: String) {
        centerTitle.text = title
    }
}
