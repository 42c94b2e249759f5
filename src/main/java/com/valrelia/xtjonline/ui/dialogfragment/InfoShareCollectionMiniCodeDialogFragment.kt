/*
 * Shows a centered, dimmed, non-cancelable dialog with a mini code image and saves the card as a
 * picture on long press. newInstance puts the image URL in the arguments, and initView loads it
 * into ivMiniCode. On API 33 and up, a long press captures layoutShareContent through
 * ViewCaptureHelper with the dialog's window and saves the bitmap. Older releases first ask for
 * read and write storage through permissionLauncher. That callback either shows a hint dialog
 * listing the denied permissions or runs the same capture and dismiss. onStart sets the window's
 * size, placement and dimming every time the dialog starts.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutShareInfoCollectionMinicodeBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.ViewCaptureHelper
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class InfoShareCollectionMiniCodeDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutShareInfoCollectionMinicodeBinding>() {

    companion object {
        /**
         * The URL travels in the arguments, so it survives recreation. Cancel is turned off, so
         * only explicit dismiss calls close the dialog.
         */
        fun newInstance(miniCodeUrl: String): InfoShareCollectionMiniCodeDialogFragment {
            val args = Bundle()
            args.putString("miniCodeUrl", miniCodeUrl)
            val fragment = InfoShareCollectionMiniCodeDialogFragment()
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = false
            return fragment
        }
    }

    /**
     * Gives callers outside the fragment a way to close this dialog through dismiss.
     */
    inner class DismissHandler {
        fun dismissDialog() {
            this@InfoShareCollectionMiniCodeDialogFragment.dismiss()
        }
    }

    /**
     * Stays empty until initView runs, and also when the argument is missing.
     */
    private var miniCodeUrl: String = ""

    // 权限申请
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        var noPermissionText = ""
        // Only denied entries for the two storage keys add a label. For example, if both are
        // denied, both labels are appended in the result map's order.
        result.forEach {
            val key = it.key
            if (!it.value) {
                when (key) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> noPermissionText += "读文件 "
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> noPermissionText += "写文件 "
                }
            }
        }
        // A non-empty text means a denial, so the hint dialog is shown and this dialog stays open.
        if (noPermissionText.isNotEmpty()) {
            val tips = "保存图片到本地需要您同意 ${noPermissionText}权限"
            RequestPermissionHintDialogFragment.newInstance(tips).show(childFragmentManager, "")
        } else {
            // Capture runs only when a window exists, but dismiss follows in either case.
            dialog?.window?.let {
                ViewCaptureHelper.captureView(binding.layoutShareContent, it) { bitmap ->
                    saveShareImageAfterPermission(bitmap)
                }
            }
            dismiss()
        }
    }

    override fun layoutId() = R.layout.layout_share_info_collection_minicode

    override fun initView(savedInstanceState: Bundle?) {
        // 获取参数
        arguments?.let { args ->
            miniCodeUrl = args.getString("miniCodeUrl") ?: ""
        }
        
        binding.run {
            closeIcon.setOnClickListener {
                dismiss()
            }
            // 设置二维码
            ImageUtils.loadImage(miniCodeUrl, binding.ivMiniCode)
            
            // 长按保存图片
            binding.layoutShareContent.isLongClickable = true
            // Clickable is set alongside long-clickable so the view takes the touch and the long
            // press is detected.
            binding.layoutShareContent.isClickable = true
            binding.layoutShareContent.setOnLongClickListener {
                // The capture is started, and then the dialog is closed right away in the same
                // handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    dialog?.window?.let {
                        ViewCaptureHelper.captureView(binding.layoutShareContent, it) { bitmap ->
                            saveShareImageAfterPermission(bitmap)
                        }
                    }
                    dismiss()
                } else {
                    // Android 13以下需要申请读写权限再保存图片
                    permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
                // Consumes the long press so no click is also sent.
                true
            }
        }
    }

    override fun initData() {}

    override fun initListener() {}

    override fun onStart() {
        super.onStart()
        //设置弹窗属性
        val window = dialog?.window
        // The window's attribute object is changed in place, then assigned back so the window
        // applies it.
        val windowParams = window?.attributes
        windowParams?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT// 设置布局宽
            it.height = WindowManager.LayoutParams.WRAP_CONTENT// 设置布局高
            it.gravity = Gravity.CENTER  // 设置提示框的显示位置
            it.dimAmount = 0.6f// 设置黑暗度
            // The dim-behind flag is OR'd in without clearing other flags, so the 0.6 dimAmount
            // darkens the screen behind.
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = windowParams
    }

    // 保存分享图片到相册
    private fun saveShareImageAfterPermission(bitmap: Bitmap) {
        // The toast confirms the save after the ImageUtils call returns.
        ImageUtils.saveBitmapToGallery(bitmap)
        ToastUtils.showShort("图片已保存到相册")
    }
}
