/*
 * Shows a centered, dimmed success notice after a comment is submitted. Back and outside touches
 * cannot close it, only its close button can. Closing dismisses the dialog and then calls an
 * optional OnDismissListener so the host can react. show first queues removal of this instance and
 * then the normal add, so every show call goes through a removal before the dialog is added.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutCommitCommentSuccessfulDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.SuccessfulViewModel

/**
 * <p>文件描述：评价成功弹框</p>
 */
class CommitCommentSuccessDialogFragment : BaseDialogFragment<SuccessfulViewModel, LayoutCommitCommentSuccessfulDialogFragmentBinding>() {

    /**
     * Set only through setOnDismissListener. When it is null, closing notifies no one.
     */
    var dismissListener: OnDismissListener? = null
        private set

    companion object {
        fun newInstance(): CommitCommentSuccessDialogFragment {
            val fragment = CommitCommentSuccessDialogFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = false
            return fragment
        }
    }

    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
            // The listener runs after dismiss and only from this button. It is not called for
            // other ways the fragment could be removed.
            dismissListener?.dismiss()
        }
    }

    interface OnDismissListener {
        fun dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(ClickHandler())
        val arguments = arguments
        if (arguments != null) {
            arguments.getInt("points")
        }
    }

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams?
        val dialog = dialog
        val window = dialog?.window
        params = window?.attributes
        // Null only when the dialog or its window is missing, and then nothing is changed.
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER

            params.dimAmount = 0.6f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        window?.attributes = params

    }

    fun setOnDismissListener(listener: OnDismissListener?) {
        this.dismissListener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Both transactions go to the same manager and are committed in this order, so the removal
        // runs before the add that super.show commits.
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_commit_comment_successful_dialog_fragment
    }
}
