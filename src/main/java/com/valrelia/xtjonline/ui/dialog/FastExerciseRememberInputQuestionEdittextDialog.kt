/*
 * Collects a typed answer in a dimmed input dialog anchored to the bottom and hands the answer to
 * the caller. The dialog stays open for further answers. The constructor sizes the window to full
 * width and content height, then opens the soft keyboard on etContent. Tapping tvSure either marks
 * the empty field with an error or passes the text to onInputBlankListener.
 */
package com.valrelia.xtjonline.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutFastExersiseInputEdittextFragmentBinding

class FastExerciseRememberInputQuestionEdittextDialog(context: Context, theme: Int) :
    BaseDialog(context, theme) {

    constructor(context: Context) : this(context, R.style.normal_dialog_theme)

    interface OnInputListener {
        fun onInput(str: String)
    }

    companion object {
        private fun onSureClick(
            binding: LayoutFastExersiseInputEdittextFragmentBinding,
            self: FastExerciseRememberInputQuestionEdittextDialog,
            v: View
        ): Unit {
            if (binding.etContent.text.isNullOrEmpty()) {
                binding.etContent.error = "请输入答案"
            } else {
                // The listener gets trimmed text, so "  ab " arrives as "ab". Clearing the field
                // afterwards readies it for the next answer without closing the dialog.
                self.onInputBlankListener?.onInput(binding.etContent.text.trim().toString())
                binding.etContent.setText("")
            }
        }
    }
    var onInputBlankListener: OnInputListener? = null
    private lateinit var binding: LayoutFastExersiseInputEdittextFragmentBinding

    init {
        binding = LayoutFastExersiseInputEdittextFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        //设置dialog显示位置
        params?.gravity = Gravity.BOTTOM
        //设置dialog的透明度
        params?.dimAmount = 0.6f
        params?.flags = (params?.flags
            ?: 0) or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.setAttributes(params)
        KeyboardUtils.showSoftInput(binding.etContent)
        binding.tvSure.setOnClickListener { onSureClick(binding, this, it) }


    }

    /**
     * Closing by any path hides the keyboard from etContent first, while the field is still
     * attached to the window.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.etContent)
        super.dismiss()
    }
}
