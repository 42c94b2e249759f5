/*
 * Shows a dialog for switching the answer mode between normal and analysis. The current mode is
 * read and written through isExamWriteModeIsNormal and setExamWriteModeIsNormal. initData
 * highlights the current option and then wires both options. Each option stores the new mode,
 * repaints, and notifies onChangeModeListener only when the mode actually differs, then dismisses
 * in every case. The dialog is not cancelable, so the back key does not close it; the two option
 * handlers call dismiss.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getColorById
import com.library.common.ext.isExamWriteModeIsNormal
import com.library.common.ext.setExamWriteModeIsNormal
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamWriteSelectModeDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class ExamWriteSelectModeDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutExamWriteSelectModeDialogFragmentBinding>() {

    companion object {
        /**
         * 构建答题模式选择对话框
         */
        fun newInstance(): ExamWriteSelectModeDialogFragment {
            val fragment = ExamWriteSelectModeDialogFragment()
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            // Not cancelable, so the user has to pick one of the two options to leave.
            fragment.isCancelable = false
            return fragment
        }
    }

    /**
     * This is called only when the stored mode actually changes, never when the active option is
     * tapped again.
     */
    var onChangeModeListener: OnChangeModeListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        val arg = arguments
    }

    override fun initData() {
        // The highlight is synced with the stored mode before the click handlers are attached.
        updateModeUi(mode = isExamWriteModeIsNormal())
        binding.layoutModeNormal.setOnClickListener {
            // Tapping the already active option skips the write and the callback but still closes.
            // For example, if the mode is normal, tapping normal only dismisses.
            if (!isExamWriteModeIsNormal()) {
                setExamWriteModeIsNormal(true)
                updateModeUi(mode = true)
                // The listener runs after the mode has been written and the UI repainted.
                onChangeModeListener?.onModeChanged(true)
            }
            dismiss()
        }
        binding.layoutModeAnalysis.setOnClickListener {
            // This mirrors the normal branch: the write and callback happen only when leaving
            // normal mode.
            if (isExamWriteModeIsNormal()) {
                setExamWriteModeIsNormal(false)
                updateModeUi(mode = false)
                onChangeModeListener?.onModeChanged(false)
            }
            dismiss()
        }
    }

    override fun initListener() {
    }

    override fun layoutId() = R.layout.layout_exam_write_select_mode_dialog_fragment

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { w ->
            //宽度铺满屏幕
            val layoutParams: WindowManager.LayoutParams = w.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Unlike the bottom sheets, this dialog is centred vertically while still spanning the
            // full width.
            layoutParams.gravity = Gravity.CENTER
            layoutParams.dimAmount = 0.6f
            //设置背景变暗
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // Writing attributes back applies width, gravity, and dimming; FLAG_DIM_BEHIND is
            // needed for dimAmount to take effect.
            w.attributes = layoutParams
        }
    }

    /**
     * mode true means normal is selected. The chosen option gets the F5F8FF background, the 3366FF
     * stroke, and the selected icon; the other gets white, F1F1F1, and the normal icon. Both
     * branches set all six properties, so the result never depends on what was shown before.
     */
    fun updateModeUi(mode: Boolean) {
        binding.apply {
            if (mode) {
                layoutModeNormal.setLayoutBackground(
                    getColorById(R.color.color_F5F8FF)
                )
                layoutModeNormal.setStrokeColor(
                    getColorById(R.color.color_3366FF)
                )
                ivNormalCheckStatus.setImageResource(
                    R.drawable.icon_exam_mode_check_selected
                )

                layoutModeAnalysis.setLayoutBackground(
                    getColorById(R.color.white)
                )
                layoutModeAnalysis.setStrokeColor(
                    getColorById(R.color.color_F1F1F1)
                )
                ivAnalysisCheckStatus.setImageResource(
                    R.drawable.icon_exam_mode_check_normal
                )
            } else {
                layoutModeAnalysis.setLayoutBackground(
                    getColorById(R.color.color_F5F8FF)
                )
                layoutModeAnalysis.setStrokeColor(
                    getColorById(R.color.color_3366FF)
                )
                ivAnalysisCheckStatus.setImageResource(
                    R.drawable.icon_exam_mode_check_selected
                )

                layoutModeNormal.setLayoutBackground(
                    getColorById(R.color.white)
                )
                layoutModeNormal.setStrokeColor(
                    getColorById(R.color.color_F1F1F1)
                )
                ivNormalCheckStatus.setImageResource(
                    R.drawable.icon_exam_mode_check_normal
                )
            }
        }
    }

    interface OnChangeModeListener {
        /**
         * isNormal is true for normal mode and false for analysis mode.
         */
        fun onModeChanged(isNormal: Boolean)
    }
}
