/*
 * Shows a centered confirmation dialog before an exam is submitted, warning about unanswered
 * questions or about multiple-choice questions that have only one answer selected. newInstance
 * stores both values in the arguments bundle, and initView reads them back to build the message.
 * Tapping confirm calls onClickSureListener and then dismisses the dialog. Any dismissal,
 * including cancel, back or an outside tap, reaches the onDismiss override, which notifies
 * onDismissListener.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamSubmitMessageDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

@SuppressLint("SetTextI18n")
class ExamSubmitMessageDialogFragment : BaseDialogFragment<ChangeNameViewModel,LayoutExamSubmitMessageDialogFragmentBinding>() {

    companion object {
        /**
         * The values go into the arguments Bundle rather than fields, so Android restores them
         * when it recreates the fragment; initView is the only place that reads them back.
         */
        fun newInstance(nullAnswerQuestionSize: Int,multiAnswerButSelectOneQuestionPositions : ArrayList<Int>): ExamSubmitMessageDialogFragment {
            val fragment = ExamSubmitMessageDialogFragment()
            val args = Bundle()
            args.putInt("nullAnswerQuestionSize", nullAnswerQuestionSize)
            args.putIntegerArrayList("multiAnswerButSelectOneQuestionPositions", multiAnswerButSelectOneQuestionPositions)
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    //未作答题目数
    var nullAnswerQuestionSize : Int = 0

    /**
     * Filled from the arguments in initView and used only when no question is unanswered.
     */
    var multiAnswerButSelectOneQuestionPositions = arrayListOf<Int>()

    fun interface OnClickSureListener {
        fun onSure()
    }

    /**
     * Set by the caller after newInstance; if it is null, confirming only closes the dialog.
     */
    var onClickSureListener : OnClickSureListener ?= null

    fun interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * Fires for every dismissal, including confirm, because the onDismiss override calls it.
     */
    var onDismissListener : OnDismissListener ?= null

    inner class ClickHandler {
        //确定交卷按钮点击
        fun onSureClick(){
            // The confirm callback runs before dismiss(), so the caller sees onSure before
            // onDismiss.
            onClickSureListener?.onSure()
            dismiss()
        }

        //取消交卷按钮点击
        fun onCancelClick(){
            // Closing here still triggers onDismissListener through the onDismiss override.
            dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_exam_submit_message_dialog_fragment
    }

    /**
     * An unanswered count above zero takes priority over the multi-select warning; if the count is
     * 0 and the list is empty, tvMessage keeps the text from the layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        arguments?.also {bundle ->
            nullAnswerQuestionSize = bundle.getInt("nullAnswerQuestionSize",0)
            multiAnswerButSelectOneQuestionPositions =
                bundle.getIntegerArrayList("multiAnswerButSelectOneQuestionPositions") ?: arrayListOf()
            if (nullAnswerQuestionSize > 0) {
                val messageTip = "您还有${nullAnswerQuestionSize}道题未做完，\n确定需要交卷吗？"
                val spannableString = SpannableStringBuilder(messageTip)
                // 设置未作答题目数部分的颜色
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#fb754f"))
                // Spannable 下标区间 [0,n)
                val startIndex = messageTip.indexOf(nullAnswerQuestionSize.toString(), 0, false)
                // The fixed prefix before the number has no digits, so indexOf finds the count
                // itself: for 3 the span covers [3,4), and for 12 it covers [3,5).
                spannableString.setSpan(foregroundColorSpan, startIndex, startIndex + nullAnswerQuestionSize.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvMessage.text = spannableString
            } else {
                if (multiAnswerButSelectOneQuestionPositions.isNotEmpty()) {
                    // Positions are joined with "、", so [2,5] becomes "2、5题为多选题".
                    binding.tvMessage.text = "${multiAnswerButSelectOneQuestionPositions.joinToString("、")}题为多选题\n您只选择了一个答案"
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss, while the fragment is still attached.
        onDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * Window attributes are set after super.onStart because the dialog window exists by then; the
     * dialog wraps its content, sits centered and dims what is behind it to 60%.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        lp?.dimAmount = 0.6f
        // Dimming needs FLAG_DIM_BEHIND; OR-ing it in keeps the flags the theme already set.
        lp?.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        if (dialogWindow != null) {
            dialogWindow.attributes = lp
        }
    }
}
