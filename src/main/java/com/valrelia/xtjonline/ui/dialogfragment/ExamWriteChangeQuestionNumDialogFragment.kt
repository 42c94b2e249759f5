/*
 * A bottom-sheet style dialog lets the user set how many questions a randomly generated paper
 * gets, with a seek bar, and how many years back its questions may come from: no limit, 3, 5 or
 * 10. newInstance stores the starting values in the arguments, and initView reads them into the
 * seek bar and the year fields. Each click on a year option updates selectedLimitYear and redraws
 * the markers through updateLimitSelection. The choice is only reported when the dialog is
 * dismissed, and only if the count or the year differs from the starting values.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamWritChangeQuestionNumDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ExamWriteChangeQuestionNumViewModel

/**
 * @Description 随机生成试卷的题目数量弹窗
 */

class ExamWriteChangeQuestionNumDialogFragment :
    BaseDialogFragment<ExamWriteChangeQuestionNumViewModel, LayoutExamWritChangeQuestionNumDialogFragmentBinding>(), View.OnClickListener {
    companion object {

        /**
         * The arguments bundle carries both starting values so they survive fragment recreation;
         * the style and cancelability are set here, before the dialog is shown.
         */
        fun newInstance(randomQuestionNum: Int, limitYear: Int): ExamWriteChangeQuestionNumDialogFragment {
            val mCompletionFragment = ExamWriteChangeQuestionNumDialogFragment()
            val bundle = Bundle()
            bundle.putInt("randomQuestionNum", randomQuestionNum)
            bundle.putInt("limitYear", limitYear)

            mCompletionFragment.arguments = bundle
            mCompletionFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            mCompletionFragment.isCancelable = true
            return mCompletionFragment
        }
    }

    /**
     * Starting seek bar value from the arguments; onDismiss compares the final progress against it
     * to decide whether anything changed.
     */
    private var questionNum: Int = 0
    /**
     * Current year choice; only 0, 3, 5 and 10 have a matching marker in updateLimitSelection.
     */
    private var selectedLimitYear = 0
    private var initialLimitYear = 0 //一开始的参数

    override fun layoutId(): Int {
        return R.layout.layout_exam_writ_change_question_num_dialog_fragment
    }

    override fun initData() {
    }

    /**
     * Arguments are read before updateLimitSelection runs, so the marker matches the passed year.
     * If there are no arguments, every field stays 0 and the no-limit marker shows.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            questionNum = it.getInt("randomQuestionNum", 0)
            initialLimitYear = it.getInt("limitYear", 0)
            selectedLimitYear = initialLimitYear
            binding.seekBar.progress = questionNum
        }
        // Close and finish both just dismiss, and onDismiss reports any change, so either path
        // delivers the selection.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.layoutFinish.setOnClickListener {
            dismiss()
        }
        updateLimitSelection()
        binding.layoutYearNoLimit.setOnClickListener(this)
        binding.layoutThreeYearsLimit.setOnClickListener(this)
        binding.layoutYearFiveLimit.setOnClickListener(this)
        binding.layoutYearTenLimit.setOnClickListener(this)
        binding.tvClearRestart.setOnClickListener(this)
    }

    override fun initListener() {
    }

    override fun initObserver() {
        super.initObserver()
    }

    /**
     * 弹窗消失后的回调
     */
    interface OnDismissListener {
        fun onDismiss()
    }

    var onDialogDismissListener: OnDismissListener? = null

    /**
     * 选择了题目数量生成试卷
     */
    interface OnSelectRandomQuestionNumListener {
        //questionNum 当前选中的题目数量
        //limitYear 当前选中的年份限制
        fun onSelect(questionNum: Int, limitYear: Int)
    }

    var onSelectRandomQuestionNumListener: OnSelectRandomQuestionNumListener? = null

    /**
     * Views are matched by identity against the binding; a year click changes only the year, never
     * the seek bar.
     */
    override fun onClick(view: View?) {
        if (view == binding.layoutYearNoLimit) {
            selectedLimitYear = 0
            updateLimitSelection()
        } else if (view == binding.layoutThreeYearsLimit) {
            selectedLimitYear = 3
            updateLimitSelection()
        } else if (view == binding.layoutYearFiveLimit) {
            selectedLimitYear = 5
            updateLimitSelection()
        } else if (view == binding.layoutYearTenLimit) {
            selectedLimitYear = 10
            updateLimitSelection()
        } else if (view == binding.tvClearRestart) {
            //清除并且重置
            selectedLimitYear = 0
            // Reset clears the year and sets the seek bar to 20. If the dialog opened with 20 and
            // no limit, dismissing after a reset sends no callback.
            updateLimitSelection()
            binding.seekBar.progress = 20
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Example: opened with 30 questions and a 5-year limit, the user taps 10 years only.
        // Progress 30 equals questionNum, but 5 differs from 10, so onSelect(30, 10) fires.
        if (binding.seekBar.progress != questionNum || initialLimitYear != selectedLimitYear) {
            onSelectRandomQuestionNumListener?.onSelect(binding.seekBar.progress, selectedLimitYear)
        }
        // The dismiss listener is called whether or not a selection was reported, and always after
        // onSelect.
        onDialogDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * Window attributes are applied after super.onStart, when the dialog window exists. The window
     * is full width, wraps its content, sits at the bottom and dims what is behind it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params: WindowManager.LayoutParams? = dialog?.window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.BOTTOM
            params?.dimAmount = 0.6f
            params?.let { p -> p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
            it.attributes = params
        }
    }

    /**
     * All four markers are hidden first and then at most one is shown. A year outside 0/3/5/10
     * coming from the arguments leaves none visible.
     */
    private fun updateLimitSelection() {
        binding.layoutYearNoLimitSelect.setGone()
        binding.layoutThreeYearsSelect.setGone()
        binding.layoutYearFiveSelect.setGone()
        binding.layoutYearTenSelect.setGone()
        when (selectedLimitYear) {
            0 -> {
                binding.layoutYearNoLimitSelect.setVisible()
            }

            3 -> {
                binding.layoutThreeYearsSelect.setVisible()
            }

            5 -> {
                binding.layoutYearFiveSelect.setVisible()
            }

            10 -> {
                binding.layoutYearTenSelect.setVisible()
            }
        }
    }
}
