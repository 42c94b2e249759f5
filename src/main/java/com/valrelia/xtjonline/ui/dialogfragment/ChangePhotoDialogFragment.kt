/*
 * Shows a bottom sheet offering the gallery or the camera as the source for a new avatar. Each
 * choice is reported two ways and then the sheet closes. One is an optional listener set with
 * setOnSelectGetPhotoTypeListener. The other is changePhotoEvent on the app-wide event view model,
 * with 2 for gallery and 1 for camera. Closing the sheet without a choice reports nothing through
 * either path.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutChangePhotoDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangePhotoViewModel

/**
 * <p>文件描述：更换头像的弹框</p>
 */
class ChangePhotoDialogFragment : BaseDialogFragment<ChangePhotoViewModel, LayoutChangePhotoDialogFragmentBinding>() {

    /**
     * Settable only through setOnSelectGetPhotoTypeListener. It is held in a plain field rather
     * than in the arguments, so it is not restored if the system recreates the fragment. When it
     * is null, only the event is sent.
     */
    var photoTypeListener: OnPhotoTypeSelectListener? = null
        private set

    companion object {
        fun newInstance(): ChangePhotoDialogFragment {
            val fragment = ChangePhotoDialogFragment()
            val bundle = Bundle()
            // The bundle stays empty, and this dialog reads no arguments.
            fragment.arguments = bundle
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    inner class ClickHandler {
        // 点击关闭按钮
        fun onCloseClick() {
            dismiss()
        }

        // 点击相册
        fun onGalleryClick() {
            // The gallery path calls the listener before setting the event, while the camera path
            // sets the event first. Code that observes both should not rely on their relative
            // order.
            photoTypeListener?.onGallerySelected()
            AppGlobals.getEventViewModel().changePhotoEvent.value = 2
            dismiss()
        }

        // 点击相机
        fun onCameraClick() {
            AppGlobals.getEventViewModel().changePhotoEvent.value = 1
            photoTypeListener?.onCameraSelected()
            dismiss()
        }
    }

    interface OnPhotoTypeSelectListener {
        // 选中相册
        fun onGallerySelected()

        // 选种相机
        fun onCameraSelected()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(ClickHandler())
    }

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams?
        val dialog = dialog
        val window = dialog?.window
        params = window?.attributes
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Anchored to the bottom edge at full width and content height, with the dim flag
            // added to the existing flags.
            params.gravity = Gravity.BOTTOM

            params.dimAmount = 0.6f

            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        window?.attributes = params

    }

    fun setOnSelectGetPhotoTypeListener(listener: OnPhotoTypeSelectListener?) {
        this.photoTypeListener = listener
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_change_photo_dialog_fragment
    }
}
