/*
 * Shows a centered, dimmed dialog whose only control is a close button that dismisses it. onStart
 * sets the full-width, wrap-height layout with a 0.6 dim, and the factory applies the theme before
 * it is shown.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSendJiFenDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class SendJiFenDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutSendJiFenDialogFragmentBinding>() {

    override fun layoutId() = R.layout.layout_send_ji_fen_dialog_fragment

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Unlike the gift sheet, this dim amount is nonzero, so the content behind is darkened
            // while the dialog is open.
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.apply {
            attributes = params
        }
    }

    companion object Factory {
        fun create(): SendJiFenDialogFragment {
            return SendJiFenDialogFragment().apply {
                arguments = Bundle()
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                isCancelable = true
            }
        }
    }

    /**
     * Bound through binding.click in initView; it has no other actions.
     */
    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }
    }

}
