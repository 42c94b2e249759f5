/*
 * Shows a bottom-anchored dialog that plays an animated image loaded from a remote address into
 * the binding's image view. newInstance fixes the theme and makes the dialog cancelable, initView
 * starts the image load, and onStart turns the created window into a full-width, content-height
 * sheet over a dimmed backdrop. No arguments are read and the view model is not used.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.ChangePhotoViewModel

class FastExerciseRememberInputQuestionVoiceAnimDialogFragment :
    BaseDialogFragment<ChangePhotoViewModel, LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding>() {
    companion object {
        fun newInstance(): FastExerciseRememberInputQuestionVoiceAnimDialogFragment {
            // An empty argument Bundle is attached, so arguments is non-null after creation even
            // though it holds no keys.
            val args = Bundle()
            val fragment = FastExerciseRememberInputQuestionVoiceAnimDialogFragment()
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }



    inner class DismissHandler {
        fun onCloseClick() {
            dismiss()
        }

    }

    override fun layoutId(): Int {
        return R.layout.layout_fast_exercise_remember_input_question_voice_anim_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImageUtils.loadImage("https://cdn.example/package-applet/voiceing1.gif", binding.ivAnim)
    }

    override fun initListener() {
    }

    override fun initData() {
    }



    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so the layout is applied here
        // rather than in initView; each step is null-safe, so without a dialog this does nothing.
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes

        attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
            it.dimAmount = 0.6f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        window?.attributes = attributes
    }
}
