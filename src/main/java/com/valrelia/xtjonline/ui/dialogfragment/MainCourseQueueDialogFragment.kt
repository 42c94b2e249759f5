/*
 * A full-width, centered, cancelable dialog that shows a content image and a close image, both
 * loaded from paths passed as arguments. Tapping the content reports onContentClicked and then
 * dismisses; the close control dismisses through CloseClickHandler. Every call to dismiss() also
 * records setHasShowedPointUpdate(true). onDismiss reports onDismissed for each close of the
 * dialog, including back press or an outside tap.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setHasShowedPointUpdate
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutMainQueueDialogFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.MainQueueDialogFragmentViewModel

class MainCourseQueueDialogFragment :
    BaseDialogFragment<MainQueueDialogFragmentViewModel, LayoutMainQueueDialogFragmentBinding>() {

    interface Listener {
        fun onDismissed()
        fun onContentClicked()
    }

    var onClickMainCourseQueueDialogListener: Listener? = null
    private var contentImgPath: String = ""
    private var closeImgPath: String = ""

    companion object Factory {
        fun newInstance(contentImgPath: String, closeImgPath: String): MainCourseQueueDialogFragment {
            val dialogFragment = MainCourseQueueDialogFragment()
            val bundle = Bundle().apply {
                putString("contentImgPath", contentImgPath)
                putString("closeImgPath", closeImgPath)
            }
            dialogFragment.arguments = bundle
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialogFragment.isCancelable = true
            return dialogFragment
        }
    }

    /**
     * Only closes that go through this method record the flag, so a back press or outside tap
     * closes the dialog without it.
     */
    override fun dismiss() {
        super.dismiss()
        setHasShowedPointUpdate(true)
    }

    /**
     * The listener hears the close before the base class tears down. On a content tap the order is
     * onContentClicked, then the flag, then onDismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onClickMainCourseQueueDialogListener?.onDismissed()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialog ->
            dialog.attributes?.let {
                // MATCH_PARENT width, so the content image can span the screen.
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                //设置dialog显示位置
                it.gravity = Gravity.CENTER
                //背景变暗程度
                it.dimAmount = 0.6f
                //背景变暗
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            dialog.attributes = dialog.attributes
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = CloseClickHandler()
        // Missing arguments leave both paths as empty strings, and those are still passed to
        // loadImage.
        arguments?.let {
            contentImgPath = it.getString("contentImgPath", "")
        }
        arguments?.let {
            closeImgPath = it.getString("closeImgPath", "")
        }
        // The content image acts as the main action: the listener is told first, then the dialog
        // closes.
        binding.ivBg.setOnClickListener {
            onClickMainCourseQueueDialogListener?.onContentClicked()
            dismiss()
        }
        // Loading happens after the paths are read, so the fields must be set above this point.
        ImageUtils.loadImage(contentImgPath, binding.ivBg)
        ImageUtils.loadImage(closeImgPath, binding.ivClose)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun layoutId(): Int {
        return R.layout.layout_main_queue_dialog_fragment
    }

    /**
     * It is an inner class so the binding can trigger the fragment's dismiss().
     */
    inner class CloseClickHandler {
        fun onCloseClick() {
            dismiss()
        }

    }
}
