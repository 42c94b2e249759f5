/*
 * Shows a centered dialog where the user either confirms or cancels, with its buttons wired
 * through the ClickHandler set on the binding. Confirming calls the OnClickSureListener registered
 * with setOnClickSureListener and then dismisses. Cancelling or a back press only dismisses, so
 * the caller hears nothing in those cases. The view model is not used.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutFreeCourseAddDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class FreeCourseAddDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutFreeCourseAddDialogFragmentBinding>() {

    companion object {
        fun newInstance(): FreeCourseAddDialogFragment {
            // No argument Bundle is attached here, so arguments is null when initView runs.
            val fragment = FreeCourseAddDialogFragment()
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    interface OnClickSureListener {
        fun onClickSure()
    }

    private var listener: OnClickSureListener? = null

    fun getOnClickSureListener(): OnClickSureListener? {
        return listener
    }

    fun setOnClickSureListener(listener: OnClickSureListener?) {
        this.listener = listener
    }

    inner class ClickHandler {
        fun onSureClick() {
            // A null listener is skipped and the dialog still closes; the listener runs before
            // dismiss, while the fragment is still attached.
            getOnClickSureListener()?.onClickSure()
            dismiss()
        }

        fun onCancelClick() {
            dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_free_course_add_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        arguments?.let {
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes

        // Full width and content height like the bottom sheets, but centered instead of
        // bottom-anchored, over a 60 percent dim.
        attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            it.dimAmount = 0.6f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        window?.attributes = attributes
    }
}
