/*
 * Shows a dialog with a QR image loaded from the URL passed in its arguments, and saves that image
 * to the system gallery when the image view is long-pressed. On API 33 and above the long press
 * saves at once. Below that it first requests read and write storage permission through
 * permissionLauncher, and onPermissionResult then either saves or shows a hint dialog naming the
 * refused permissions. The confirm button reaches dismiss through the handler bound as
 * binding.click.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutQunLiaoSpecialSuccessDialogFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 加入群聊成功后展示群聊二维码的弹出框
 */
class JoinQunLiaoSuccessSpecialDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutQunLiaoSpecialSuccessDialogFragmentBinding>() {

    companion object JoinQunSuccessFactory {
        /**
         * Stores the URL under the "url" key, which initView reads back. Style and cancelability
         * are set here, before the caller shows the dialog.
         */
        fun newInstance(url: String): JoinQunLiaoSuccessSpecialDialogFragment {
            val args = Bundle()
            args.putString("url", url)
            val fragment = JoinQunLiaoSuccessSpecialDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * initView binds an instance of this class to the layout as binding.click, so the layout's
     * confirm action closes the dialog.
     */
    inner class JoinQunDismissHandler {
        /**
         * 点击确定退出弹窗
         */
        fun dismissDialog() {
            dismiss()
        }
    }


    /**
     * 权限申请后调用
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The map holds one entry per requested permission, mapped to whether it was granted.
            // The launcher is registered as a field initializer, so registration happens while the
            // fragment is being created, as registerForActivityResult requires.
            onPermissionResult(it)
        }

    /**
     * Stays empty until initView copies the argument in, and both save paths use whatever value it
     * holds then.
     */
    private var imageUrl = ""


    /**
     * Returning true marks the long press as handled.
     */
    private fun saveQrCodeOnLongClick(view: View): Boolean {
        //长按二维码按钮，保存本地
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //32以上可以不用权限直接保存
            context?.let { ImageUtils.saveImageFromUrl(imageUrl, it) }
            dismiss()
            ToastUtils.showShort("已保存到系统相册")
        } else {
            // On older versions nothing is saved here; saving continues only in onPermissionResult
            // once the user answers.
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
        return true
    }

    /**
     * * 权限申请回调
     */
    private fun onPermissionResult(permissionMap: Map<String, Boolean>) {
        // Collects a label plus a space for each refused storage permission. For example, if only
        // write is refused this becomes "写文件 " and the hint reads "…同意 写文件 权限".
        var permissionString = ""
        for (info in permissionMap) {
            if (!info.value) {
                //未授权的权限为false
                permissionString += if (info.key == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    "读文件" + " "
                } else if (info.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    "写文件" + " "
                } else {
                    // Refused keys other than the two storage permissions add no text and are
                    // skipped.
                    continue
                }
            }
        }
        // If any storage permission was refused, only the hint dialog is shown: the image is not
        // saved and this dialog stays open.
        if (permissionString.isNotEmpty()) {
            RequestPermissionHintDialogFragment.newInstance("保存群聊二维码图片到本地需要您同意 $permissionString" + "权限")
                .show(childFragmentManager, "")
        } else {
            context?.let { ImageUtils.saveImageFromUrl(imageUrl, it) }
            dismiss()
            ToastUtils.showShort("已保存到系统相册")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = JoinQunDismissHandler()
        arguments?.let {
            // toString keeps imageUrl a non-null String even when the key is absent.
            imageUrl = it.getString("url").toString()
            binding.erWeiMaIcon.load(imageUrl)
        }
    }

    override fun initListener() {
        // The long-press listener is on iv, while the QR image is loaded into erWeiMaIcon.
        binding.iv.setOnLongClickListener {
            saveQrCodeOnLongClick(it)
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_qun_liao_special_success_dialog_fragment
    }

    /**
     * Window attributes are applied in onStart, after super.onStart, when the dialog window is
     * available. The dialog is full width, wraps its content in height, is centered and dims what
     * lies behind it by 0.6.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            //整个栈的宽度占满整个屏幕
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            //自定义每个栈的高度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.6f
            //弹窗背后的内容变暗
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = params
        }
    }


}
