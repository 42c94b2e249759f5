/*
 * Collects an answer by typing or by voice in a dimmed dialog anchored to the bottom. The dialog
 * does no recognition itself: tapping the voice circle only fires
 * onDialogClickStartStopVoiceRecoginzeListener. appendContent and updateVoiceStatus are the public
 * entry points for adding recognised text and showing the recording state. Tapping tvSure sends
 * the trimmed text to onInputBlankListener, clears the field and keeps the dialog open. dismiss
 * hides the keyboard before closing.
 */
package com.valrelia.xtjonline.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutFastExersiseInputEdittextVoiceFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils

class FastExerciseRememberInputQuestionEdittextVoiceDialog(context: Context, theme: Int) :
    BaseDialog(context, theme) {

    constructor(context: Context) : this(context, R.style.normal_dialog_theme)

    interface OnVoiceInputListener {
        fun onInput(str: String)
    }

    interface OnVoiceToggleListener {
        fun onToggle()
    }


    /**
     * Trims the current text before appending, so "ab " plus "c" becomes "abc". The appended piece
     * itself is not trimmed.
     */
    fun appendContent(str: String) {
        binding.etContent.setText(binding.etContent.text.trim().toString()+str)
    }


    /**
     * true shows the recording look: the stop icon, the animated image and the label 点击结束. false
     * restores the normal icon, hides the animation and shows 点击录制. Only views change here.
     */
    fun updateVoiceStatus(status: Boolean) {
        if (status) {
            binding.ivBottomVoiceBlueCircle.setImageResource(R.drawable.icon_info_helper_voice_stop)
            ImageUtils.loadImageResource(
                R.drawable.info_helper_speech_anim,
                binding.ivVoiceStatus
            )
            binding.ivVoiceStatus.setVisible()
            binding.tvVoiceStatus.text = "点击结束"
        } else {
            binding.ivBottomVoiceBlueCircle.setImageResource(R.drawable.icon_info_helper_voice_normal)
            binding.ivVoiceStatus.setGone()
            binding.tvVoiceStatus.text = "点击录制"
        }
    }


    companion object {
        private fun onSureClick(
            binding: LayoutFastExersiseInputEdittextVoiceFragmentBinding,
            self: FastExerciseRememberInputQuestionEdittextVoiceDialog,
            v: View
        ): Unit {
            if (binding.etContent.text.isNullOrEmpty()) {
                binding.etContent.error = "请输入答案"
            } else {
                // Same flow as the text-only dialog: trimmed text goes out, the field is cleared
                // and the dialog stays open.
                self.onInputBlankListener?.onInput(binding.etContent.text.trim().toString())
                binding.etContent.setText("")
            }
        }

        private fun onVoiceClick(
            self: FastExerciseRememberInputQuestionEdittextVoiceDialog,
            v: View
        ): Unit {
            // Only notifies the toggle listener. The icon and label change only when
            // updateVoiceStatus is called, so a missing listener leaves the view unchanged.
            self.onDialogClickStartStopVoiceRecoginzeListener?.onToggle()
        }
    }

    var onInputBlankListener: OnVoiceInputListener? = null
    var onDialogClickStartStopVoiceRecoginzeListener: OnVoiceToggleListener? = null
    private lateinit var binding: LayoutFastExersiseInputEdittextVoiceFragmentBinding

    init {
        binding = LayoutFastExersiseInputEdittextVoiceFragmentBinding.inflate(layoutInflater)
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
        params?.flags =
            (params?.flags
                ?: 0) or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.setAttributes(params)
        KeyboardUtils.showSoftInput(binding.etContent)

        binding.tvSure.setOnClickListener { onSureClick(binding, this, it) }
        binding.ivBottomVoiceBlueCircle.setOnClickListener { onVoiceClick(this, it) }


    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.etContent)
        super.dismiss()
    }
}
