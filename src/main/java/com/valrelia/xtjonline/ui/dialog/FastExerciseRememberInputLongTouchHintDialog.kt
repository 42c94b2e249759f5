/*
 * Shows a full-screen dimmed hint about long-pressing and records that the hint was shown. The
 * constructor inflates the layout and lets back press and outside touches close the dialog. It
 * stretches the window over the screen with a 0.6 dim, then stores the shown flag. That flag is
 * saved when the dialog is built, before it is displayed or any button is tapped. Both buttons
 * only dismiss the dialog.
 */
package com.valrelia.xtjonline.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.library.common.ext.setFastPracticeInputQuestionTipLongPressAnswerHasShowed
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutFastExersiseInputLongTouchHintFragmentBinding

class FastExerciseRememberInputLongTouchHintDialog(context: Context, theme: Int) :
    BaseDialog(context, theme) {

    constructor(context: Context) : this(context, R.style.normal_dialog_theme)

    companion object {
        private fun onIKnowClick(self: FastExerciseRememberInputLongTouchHintDialog, v: View): Unit {
            self.dismiss()
        }

        private fun onNoMoreShowingClick(
            self: FastExerciseRememberInputLongTouchHintDialog,
            v: View
        ): Unit {
            self.dismiss()
        }
    }

    private lateinit var binding: LayoutFastExersiseInputLongTouchHintFragmentBinding

    init {
        //全屏
        binding = LayoutFastExersiseInputLongTouchHintFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT

        params?.height = WindowManager.LayoutParams.MATCH_PARENT

        //设置dialog显示位置
        params?.gravity = Gravity.CENTER
        //设置dialog的透明度
        params?.dimAmount = 0.6f
        // FLAG_DIM_BEHIND is ORed into the existing flags, with 0 when there are no attributes, so
        // dimAmount takes effect without clearing other flags.
        params?.flags = (params?.flags
            ?: 0) or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // Writing the changed attributes back applies size, gravity and dim in one step.
        window?.setAttributes(params)

        //标记为显示过
        setFastPracticeInputQuestionTipLongPressAnswerHasShowed(true)

        binding.tvIKnow.setOnClickListener { onIKnowClick(this, it) }
        binding.tvNoMoreShowing.setOnClickListener { onNoMoreShowingClick(this, it) }

    }
}
