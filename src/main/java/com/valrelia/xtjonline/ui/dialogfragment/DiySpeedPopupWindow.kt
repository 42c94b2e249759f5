/*
 * Builds a popup for typing a custom speed value and passes a valid value to an optional listener.
 * The init block inflates the layout, wires the close and commit views, and sets the size, focus
 * and background. On commit, the input is checked for emptiness and then for range before the
 * listener is called and the popup dismissed. A rejected value sets an error on the field and
 * leaves the popup open.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.library.common.ext.dpToPx
import com.valrelia.xtjonline.R

class DiySpeedPopupWindow(context: Context) : PopupWindow(context) {
    /**
     * May stay null; commit then just dismisses after validation.
     */
    private var listener:OnCommitSpeedListener? = null
    private val speedInput:EditText
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val  contentView = inflater.inflate(R.layout.diy_speed_popupwindow,null)
        speedInput = contentView.findViewById(R.id.et_speed)

        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_commit_speed).setOnClickListener {
            // Checked before parsing so an empty field gets its own message instead of the range
            // error.
            if (speedInput.text.isNullOrEmpty()){
                speedInput.error = "请输入倍速值"
                return@setOnClickListener
            }
            val speed = speedInput.text.toString().toFloatOrNull()
            // Non-numbers and values outside 0.1–6.0 are rejected. For example, "2.5" passes,
            // while "7" and "abc" show 超出倍速范围.
            if (speed == null || speed > 6.0f || speed < 0.1){
                speedInput.error = "超出倍速范围"
                return@setOnClickListener
            }
            // The listener gets the parsed value; if no listener is set, the popup still closes.
            listener?.onCommit(speedInput.text.toString().toFloat())
            dismiss()
        }

        isOutsideTouchable = true
        setContentView(contentView)
        width = dpToPx(300.0f).toInt()
        height =ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup must be focusable so the EditText can take keyboard input.
        isFocusable = true
        // Transparent background so only the inflated layout's own background shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOnCommitChangeDiySpeedListener(c: OnCommitSpeedListener?){
        this.listener = c
    }

    interface  OnCommitSpeedListener{
        fun onCommit(speed:Float)
    }

    fun getListener() = listener
}
