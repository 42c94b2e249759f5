/*
 * Shows a centered, dimmed, cancelable dialog whose only content is a title passed to newInstance,
 * with a close action that the layout calls through the ClickHandler bound in initView. The title
 * travels in the fragment arguments, so it is read back in initView rather than held by the
 * factory.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutCourseCouponRuleDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class CourseCouponRuleDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutCourseCouponRuleDialogFragmentBinding>() {

    companion object {

        fun newInstance(title: String): CourseCouponRuleDialogFragment {
            val args = Bundle()
            args.putString("title", title)
            val fragment = CourseCouponRuleDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    private var title = ""

    inner class ClickHandler {

        fun close() {
            dismiss()
        }

    }

    override fun layoutId(): Int {
        return R.layout.layout_course_coupon_rule_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        arguments?.let {
            // The default keeps title non-null when the arguments lack the key, so the view then
            // gets empty text instead of failing.
            title = it.getString("title","")
            binding.title.text = title

        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * Sizing is done in onStart, once the dialog window exists: full width, content height and
     * centered, with a 0.6 dim behind that is added to the existing flags.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            val windowParams = it.attributes
            windowParams?.let { attributes ->
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
                attributes.dimAmount = 0.6f
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = windowParams
        }
    }

}
