/*
 * Shows a fixed-width popup with a cancel choice and a buy-course choice, and reports only the buy
 * choice to the caller. The constructor inflates the layout, lets back press or an outside touch
 * close the dialog, and wires both buttons to companion handlers that dismiss it. The buy handler
 * first calls onClickNormalMsgListener, if one is set.
 */
package com.valrelia.xtjonline.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.library.common.ext.dpToPx
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutAuditionTimeUpDialogFragmentBinding

class AuditionTimeUpDialog(context: Context, theme: Int) : BaseDialog(context, theme) {

    constructor(context: Context) : this(context, R.style.normal_dialog_theme)

    interface OnNormalMsgClickListener {
        fun onClick()
    }

    companion object {
        private fun onCancelClick(self: AuditionTimeUpDialog, v: View): Unit {
            self.dismiss()
        }

        private fun onBuyCourseClick(self: AuditionTimeUpDialog, v: View): Unit {
            self.onClickNormalMsgListener?.onClick()
            self.dismiss()
        }
    }

    var onClickNormalMsgListener: OnNormalMsgClickListener? = null
    private lateinit var binding: LayoutAuditionTimeUpDialogFragmentBinding

    init {
        binding = LayoutAuditionTimeUpDialogFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Width is 350dp converted to pixels, and height follows the content.
        window?.setLayout(dpToPx(350f), WindowManager.LayoutParams.WRAP_CONTENT)
        
        binding.tvCancel.setOnClickListener {
            onCancelClick(this, it)
        }
        binding.tvBuyCourse.setOnClickListener {
            onBuyCourseClick(this, it)
        }

    }
}
