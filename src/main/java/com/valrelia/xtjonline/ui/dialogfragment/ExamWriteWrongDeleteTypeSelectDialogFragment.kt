/*
 * A bottom-sheet dialog where the user picks how wrong questions are removed: by hand, or
 * automatically after answering correctly one to three times. initView asks the view model for the
 * saved setting, and handleChoiceStatus turns that number into removeType and correctTimes and
 * redraws both option groups. Clicks change those two fields and redraw them. Submit checks them
 * and sends a single number to the view model, 0 for by hand or 1–3 for automatic. The view
 * model's result LiveData shows a toast and closes the dialog on success.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.WriteExamChoiceStatusBean
import com.library.common.base.dialogfragment.BaseBottomSheetDialogFragment
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamWriteWrongDeleteTypeSelectDialogBinding
import com.valrelia.xtjonline.viewmodel.ExamWriteWrongDeleteTypeSelectDialogFragmentViewModel

class ExamWriteWrongDeleteTypeSelectDialogFragment : BaseBottomSheetDialogFragment<ExamWriteWrongDeleteTypeSelectDialogFragmentViewModel, LayoutExamWriteWrongDeleteTypeSelectDialogBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Builds the dialog with an empty arguments bundle and the bottom-up theme, and lets it be
         * cancelled.
         */
        fun create(): ExamWriteWrongDeleteTypeSelectDialogFragment {
            return ExamWriteWrongDeleteTypeSelectDialogFragment().apply {
                arguments = Bundle()
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                isCancelable = true
            }
        }
    }

    // 弹框的 dismiss 监听
    var onDialogDismissListener: DismissListener? = null

    override fun layoutId(): Int {
        return R.layout.layout_exam_write_wrong_delete_type_select_dialog
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only starts the load; the saved setting arrives later through the observer registered in
        // initObserver.
        viewModel.getWriteExamChoiceStatusBean()
        binding.ivClose.setOnClickListener(this)
        binding.layoutRemoveByHand.setOnClickListener(this)
        binding.layoutRemoveByAuto.setOnClickListener(this)
        binding.layoutOneTimes.setOnClickListener(this)
        binding.layoutTwoTimes.setOnClickListener(this)
        binding.layoutThreeTimes.setOnClickListener(this)
        binding.layoutSubmit.setOnClickListener(this)
    }

    override fun initListener() {
    }


    override fun initObserver() {
        viewModel.writeExamChoiceStatusBeanLiveData.observe(this) { bean ->
            handleChoiceStatus(bean)
        }

        viewModel.updateResultLiveData.observe(this) { result ->
            handleUpdateResult(result)
        }

        // The base observers are registered after this dialog's own two observers.
        super.initObserver()
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Stretches the window to full width, pins it to the bottom and dims what lies behind it
        // at 0.6.
        dialog?.window?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.dimAmount = 0.6f // Dim effect for background
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }




    // 移除方式(0‐手动 1‐自动)
    var removeByHandType = 0
    val removeByAutoType = 1
    /**
     * Holds removeByHandType (0), removeByAutoType (1), or -1 while nothing is chosen.
     */
    var removeType = -1

    // 自动移除时需做对的次数(1‐3)，-1 表示未选择
    var correctTimes = -1

    /**
     * When removeType is -1, neither branch runs and the views keep their layout defaults. The
     * times row is shown only in automatic mode.
     */
    fun updateRemoveTypeSelection() {
        when (removeType) {
            removeByHandType -> {
                binding.layoutRemoveByHand.setStrokeColor(getColorById(R.color.color_3366FF))
                binding.layoutRemoveByHandSelect.setVisible()
                binding.layoutRemoveByAuto.setStrokeColor(getColorById(R.color.transparent))
                binding.layoutRemoveByAutoSelect.setGone()
                binding.layoutRightTimes.setGone()
            }

            removeByAutoType -> {
                binding.layoutRemoveByHand.setStrokeColor(getColorById(R.color.transparent))
                binding.layoutRemoveByHandSelect.setGone()
                binding.layoutRemoveByAuto.setStrokeColor(getColorById(R.color.color_3366FF))
                binding.layoutRemoveByAutoSelect.setVisible()
                binding.layoutRightTimes.setVisible()
            }
        }


    }


    /**
     * Clears all three options first, so at most one is highlighted; with correctTimes -1 or 0,
     * none is.
     */
    fun updateTimesSelection() {
        binding.layoutOneTimesSelect.setGone()
        binding.layoutTwoTimesSelect.setGone()
        binding.layoutThreeTimesSelect.setGone()
        binding.layoutOneTimes.setStrokeColor(getColorById(R.color.transparent))
        binding.layoutTwoTimes.setStrokeColor(getColorById(R.color.transparent))
        binding.layoutThreeTimes.setStrokeColor(getColorById(R.color.transparent))

        when (correctTimes) {
            1 -> {
                binding.layoutOneTimesSelect.setVisible()
                binding.layoutOneTimes.setStrokeColor(getColorById(R.color.color_3366FF))
            }
            2 -> {
                binding.layoutTwoTimesSelect.setVisible()
                binding.layoutTwoTimes.setStrokeColor(getColorById(R.color.color_3366FF))
            }
            3 -> {
                binding.layoutThreeTimesSelect.setVisible()
                binding.layoutThreeTimes.setStrokeColor(getColorById(R.color.color_3366FF))
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.layout_remove_by_hand -> {
                removeType = removeByHandType
                updateRemoveTypeSelection()
            }

            R.id.layout_remove_by_auto -> {
                removeType = removeByAutoType
                updateRemoveTypeSelection()
            }

            // Picking a count does not change removeType; the counts row is only visible once
            // automatic mode is chosen.
            R.id.layout_one_times -> {
                correctTimes = 1
                updateTimesSelection()
            }

            R.id.layout_two_times -> {
                correctTimes = 2
                updateTimesSelection()
            }

            R.id.layout_three_times -> {
                correctTimes = 3
                updateTimesSelection()
            }

            // For example, automatic mode with correctTimes 2 sends 2, while hand mode always
            // sends 0 whatever count was picked earlier.
            R.id.layout_submit -> {
                if (removeType == -1) {
                    ToastUtils.showShort("请选择移除错题方式")
                    return
                }
                if (removeType == removeByAutoType) {
                    // correctTimes can be 0 when a saved hand setting was loaded and the user then
                    // switched to automatic.
                    if (correctTimes == -1 || correctTimes == 0) {
                        ToastUtils.showShort("请选择做对次数")
                    } else {
                        viewModel.updateAnswerCorrectTimesRemoveWrongQuestion(correctTimes)
                    }
                } else if (removeType == removeByHandType) {
                    viewModel.updateAnswerCorrectTimesRemoveWrongQuestion(0)
                }
            }


        }

    }


    /**
     * The outside listener is told before the base class handles the dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDialogDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * Responses with a non-zero code are ignored, so the dialog keeps its unselected state. For
     * example, "2" gives correctTimes 2 and automatic mode, and "0" gives hand mode. A value that
     * fails to convert gives -1, and any value outside 0–3 leaves removeType at its old value.
     */
    private fun handleChoiceStatus(bean: WriteExamChoiceStatusBean) {
        val status = bean
        if (status.code == 0) {
            try {
                val statusMode = status.data.user_status_offlineSetting.toInt()
                correctTimes = statusMode // 0: 手动移除, 1: 1次, 2: 2次, 3: 3次
            } catch (e: Exception) {
                correctTimes = -1
            }
            when (correctTimes) {
                0 -> removeType = removeByHandType
                1, 2, 3 -> removeType = removeByAutoType
            }
            updateRemoveTypeSelection()
            updateTimesSelection()
        }
    }

    /**
     * On failure the dialog stays open, so the user can submit again.
     */
    private fun handleUpdateResult(updateResult: Boolean) {
        if (updateResult) {
            ToastUtils.showShort("设置成功")
            dismiss()
        } else {
            ToastUtils.showShort("设置失败")
        }
    }

    interface DismissListener {
        fun onDismiss()
    }
}
