package com.library.common.ext

import com.library.common.R
import com.library.widget.toolbar.CustomToolBar

/**
 * Sets the centred title and configures the inner toolbar's text, colour, icon and back handler.
 * It returns the same CustomToolBar, and onBack runs with it as receiver.
 */
fun CustomToolBar.setupToolBar(
   titleStr: String = "标题",
   iconRes:Int=R.drawable.ic_back_b,
   backStr:String="",
   onBack: CustomToolBar.() -> Unit
) = apply {
    setCenterTitle(titleStr)
    baseToolBar.apply {
        // backStr becomes the inner toolbar's own title. Its default is empty.
        title=backStr
        setTitleTextColor(getColorById(R.color.gray333))
        setNavigationIcon(iconRes)
        setNavigationOnClickListener {
            onBack()
        }
    }

}
