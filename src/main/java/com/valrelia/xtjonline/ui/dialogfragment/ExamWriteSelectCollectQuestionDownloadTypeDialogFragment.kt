/*
 * Shows a bottom-sheet dialog with two download choices for collected questions and a cancel
 * action. All three views send their clicks to this fragment's onClick. That method calls the
 * matching OnSelectTypeListener method and then dismisses. Every close path, cancel and back key
 * included, ends in onDismiss, which notifies onDialogDismissListener. onStart stretches the
 * window to full width at the bottom and dims what lies behind it. Both listeners are plain fields
 * that the caller sets after newInstance.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.dialogfragment.BaseBottomSheetDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding
import com.valrelia.xtjonline.viewmodel.EmptyFragmentViewModel

/**
 * 选择收藏题目下载类型弹窗
 */
class ExamWriteSelectCollectQuestionDownloadTypeDialogFragment :
    BaseBottomSheetDialogFragment<EmptyFragmentViewModel, LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * 构建对话框
         */
        fun newInstance(): ExamWriteSelectCollectQuestionDownloadTypeDialogFragment {
            val fragment = ExamWriteSelectCollectQuestionDownloadTypeDialogFragment()
            // The bundle stays empty; nothing in this class reads arguments back.
            fragment.arguments = Bundle().apply {

            }
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            // Being cancelable lets the back key close the sheet without any type being chosen.
            fragment.isCancelable = true
            return fragment
        }
    }

    //选中回调
    var onSelectTypeListener: OnSelectTypeListener? = null

    //消失监听
    var onDialogDismissListener: OnDialogDismissListener? = null

    override fun layoutId() =
        R.layout.layout_exam_write_select_collect_question_download_type_dialog

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment itself is the listener, so each of these view ids needs a matching branch
        // in onClick to have any effect.
        binding.layoutOnlyQuestions.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvContainsAnalysis.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initObserver() {
        super.initObserver()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id falls through without dismissing.
        when (v?.id) {
            //仅题目
            R.id.layout_only_questions -> {
                // The listener fires before dismiss, so the choice is reported before
                // onDialogDismissListener.onDismiss runs.
                onSelectTypeListener?.onOnlyQuestionsSelected()
                dismiss()
            }
            //包含分析
            R.id.tv_contains_analysis -> {
                onSelectTypeListener?.onContainsAnalysisSelected()
                dismiss()
            }
            //取消
            R.id.tv_cancel -> {
                // Cancel skips onSelectTypeListener entirely, but onDialogDismissListener still
                // fires through onDismiss.
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { w ->
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            //宽度铺满屏幕
            val layoutParams: WindowManager.LayoutParams = w.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.dimAmount = 0.6f
            //设置背景变暗
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            w.attributes = layoutParams
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss listener is notified before the base class handles the dismissal.
        onDialogDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * 选择下载类型回调
     */
    interface OnSelectTypeListener {
        fun onOnlyQuestionsSelected()   //仅题目
        fun onContainsAnalysisSelected()     //包含分析
    }

    interface OnDialogDismissListener {
        fun onDismiss()
    }
}
