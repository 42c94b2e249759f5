/*
 * Popup inflated from a layout in which only the WeChat container reacts to taps: a tap sets
 * shareType to 100 on the app-wide event view model, posts 101 to miniProgramShareEvent for
 * observers elsewhere, and dismisses the popup.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R

class ShareFullScreenPopupWindow(context: Context) : PopupWindow(context) {
    private val contentView: View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_fullscreen_video_share_dialog_fragment,
            null
        )

    init {
        contentView.findViewById<LinearLayout>(R.id.wei_xin_you_container).setOnClickListener {
            AppGlobals.getEventViewModel().shareType = 100
            AppGlobals.getEventViewModel().miniProgramShareEvent.value = 101
            dismiss()
        }
        // Not focusable, so the window underneath keeps key input; outside touches still dismiss,
        // and the transparent background lets the layout draw its own shape.
        isOutsideTouchable = true
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
