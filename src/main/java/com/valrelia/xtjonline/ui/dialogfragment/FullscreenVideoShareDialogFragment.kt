/*
 * Shows a bottom share panel, styled with MainDialog and fixed at 145 dp tall across the full
 * width. Four share options are placeholders that show a short toast and close the panel. The
 * mini-program option instead writes to the app-wide event view model obtained from AppGlobals, so
 * the actual sharing is done by whatever observes that event. Each option closes the panel after
 * its work.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.dpToPx
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutFullscreenVideoShareDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangePhotoViewModel

class FullscreenVideoShareDialogFragment : BaseDialogFragment<ChangePhotoViewModel, LayoutFullscreenVideoShareDialogFragmentBinding>() {
    companion object {
        fun newInstance(): FullscreenVideoShareDialogFragment {
            val args = Bundle()
            val fragment = FullscreenVideoShareDialogFragment()
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MainDialog)
            fragment.isCancelable = true
            return fragment
        }
    }


    inner class ClickHandler {
        fun onShareOption1() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        fun onShareOption2() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        fun onShareOption3() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        fun onShareOption4() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        fun onMiniProgramShareClick() {
            // shareType is set before the event value so that anything reacting to
            // miniProgramShareEvent can already read the updated type.
            AppGlobals.getEventViewModel().shareType = 100
            AppGlobals.getEventViewModel().miniProgramShareEvent.value = 101
            dismiss()
        }
    }


    override fun layoutId(): Int {
        return R.layout.layout_fullscreen_video_share_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's buttons call ClickHandler through this binding variable, so it must be set
        // before any click can be handled.
        binding.click = ClickHandler()
    }

    override fun initData() {

    }

    override fun initListener() {
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes

        attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // dpToPx converts 145 dp to pixels for this device's density, giving a fixed height
            // rather than one that wraps the content.
            it.height = dpToPx(145f)
            it.gravity = Gravity.BOTTOM
            it.dimAmount = 0f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        window?.attributes = attributes
    }

}
