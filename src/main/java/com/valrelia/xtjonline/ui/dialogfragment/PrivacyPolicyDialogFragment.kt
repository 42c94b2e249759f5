/*
 * Shows a centred consent dialog that cannot be cancelled; its text carries the two links that
 * SpannableUtil builds. Refusing dismisses the dialog and finishes the host activity. Agreeing
 * calls setShow(false), posts true on the shared xieyiTongYiEvent and then dismisses, so whatever
 * observes that event can continue.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.base.getEventViewModel
import com.library.common.ext.setShow
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutPrivacyPolicyDialogFragmentBinding
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class PrivacyPolicyDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutPrivacyPolicyDialogFragmentBinding>() {

    override fun layoutId(): Int {
        return R.layout.layout_privacy_policy_dialog_fragment
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        val fullText = resources.getString(R.string.xie_yi_protocol_span)

        // Turns the string resource into styled text with two clickable link spans.
        val spannableString = SpannableUtil.highlightTwoLinks(fullText)
        binding.xieYiJumpTv.text = spannableString

        // 确保ClickableSpan有效
        binding.xieYiJumpTv.movementMethod = LinkMovementMethod.getInstance()
        // Removes the coloured background that would otherwise flash over a link while it is
        // pressed.
        binding.xieYiJumpTv.highlightColor = Color.TRANSPARENT
    }

    override fun initListener() {

    }

    companion object {
        fun newInstance(): PrivacyPolicyDialogFragment {
            val fragment = PrivacyPolicyDialogFragment().apply {
                arguments = Bundle()
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                // Back and outside touches cannot close the dialog, so the user has to choose one
                // of the two buttons.
                isCancelable = false
            }
            return fragment
        }
    }

    /**
     * Sets full width, centred placement and 0.6 dimming; the height is left to the layout.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val attr = attributes
            if (attr != null) {
                attr.width = WindowManager.LayoutParams.MATCH_PARENT
                attr.gravity = Gravity.CENTER
                attr.dimAmount = 0.6f
                attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            attributes = attr
        }
    }

    inner class ClickHandler {
        fun onRefuseClick() {
            // Finishes the host activity as well as closing the dialog.
            dismiss()
            activity?.finish()
        }

        fun onAgreeClick() {
            setShow(false)
            // The event is posted before dismiss, while the fragment is still attached.
            getEventViewModel().xieyiTongYiEvent.value = true
            dismiss()
        }
    }

}
