/*
 * Bottom share dialog whose buttons are bound through VideoShareClickHandler. Four of the share
 * actions only show a short toast and dismiss. The mini program action instead writes to the
 * shared event view model from AppGlobals, so whatever observes miniProgramShareEvent can react,
 * and then dismisses. newInstance applies DownTopDialogTheme with an empty arguments bundle and
 * leaves the dialog cancelable, and onStart places the window at the bottom at full width, with
 * the area behind dimmed.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutVideoShareDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangePhotoViewModel

class VideoShareDialogFragment : BaseDialogFragment<ChangePhotoViewModel, LayoutVideoShareDialogFragmentBinding>() {


    /**
     * Bound to the layout in initView; every handler ends with dismiss, so each choice closes the
     * dialog.
     */
    inner class VideoShareClickHandler {
        fun onWechatShare() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        fun onMomentsShare() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        fun onQqShare() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        fun onQzoneShare() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        /**
         * shareType is written before the event value, so an observer that reads shareType when
         * miniProgramShareEvent changes sees the new value.
         */
        public fun onShareMiniProgram() {
            AppGlobals.getEventViewModel().shareType = 100
            AppGlobals.getEventViewModel().miniProgramShareEvent.value = 101
            dismiss()
        }

        fun onCancel() {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(VideoShareClickHandler())
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun layoutId() = R.layout.layout_video_share_dialog_fragment

    /**
     * Same window setup as the other dialogs except for Gravity.BOTTOM, which pins the sheet to
     * the bottom edge of the screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes: WindowManager.LayoutParams = it.attributes
                ?: return@let
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            attributes.dimAmount = 0.6f
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = attributes
        }
    }

    companion object VideoShareFactory {
        fun newInstance(): VideoShareDialogFragment {
            val newFragment = VideoShareDialogFragment()
            val bundle = Bundle()
            // The bundle is empty because this dialog reads no arguments.
            newFragment.arguments = bundle
            newFragment.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.DownTopDialogTheme
            )
            // Cancelable, so a back press or an outside tap closes the dialog without going
            // through any handler.
            newFragment.isCancelable = true
            return newFragment
        }
    }
}
