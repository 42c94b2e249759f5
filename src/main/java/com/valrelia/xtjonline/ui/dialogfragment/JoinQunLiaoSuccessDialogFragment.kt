/*
 * Shows an image loaded from the `url` argument and saves it to the system gallery on a long
 * press. From API 33 it saves at once. Below that it first requests read and write storage through
 * `permissionLauncher`. If any permission is refused, the callback shows a hint dialog naming the
 * refused ones; otherwise it saves. Both successful paths dismiss the dialog and show a toast.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutQunLiaoSuccessDialogFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class JoinQunLiaoSuccessDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutQunLiaoSuccessDialogFragmentBinding>() {

    /**
     * Filled in `initView` from the arguments. Because it uses a string template, a missing
     * `"url"` key becomes the text "null".
     */
    private var url: String = ""

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var s = ""
        // Collects a label for each refused permission. Example: if only write is refused, `s`
        // holds just the write label plus a trailing space, and that text is embedded in the hint.
        permissions.forEach { permission ->
            if (!permission.value) {
                when (permission.key) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> s += "读文件 "
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> s += "写文件 "
                }
            }
        }

        // A non-empty `s` means at least one permission was refused; nothing is saved in that
        // case.
        if (s.isNotEmpty()) {
            RequestPermissionHintDialogFragment.newInstance("保存群聊二维码图片到本地需要您同意 ${s}权限")
                .show(childFragmentManager, "")

        } else {
            context?.let { ImageUtils.saveImageFromUrl(url, it) }
            dismiss()
            ToastUtils.showShort("已保存到系统相册")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        // Without arguments, `url` stays empty and no image is loaded.
        arguments?.let {
            url = "${it.getString("url")}"
            val imageUrl = url
            binding.erWeiMaIcon.load(imageUrl)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // The long press is on `binding.iv`, while the image is loaded into `erWeiMaIcon`.
        // Returning true consumes the long press.
        binding.iv.setOnLongClickListener {
            // API 33 and above skip the storage permission request.
            if (Build.VERSION.SDK_INT >= 33) {
                context?.let { ctx -> ImageUtils.saveImageFromUrl(url, ctx) }
                dismiss()
                ToastUtils.showShort("已保存到系统相册")
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,

                        )
                )
            }
            true
        }
    }


    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_qun_liao_success_dialog_fragment
    }

    /**
     * Passing the url through the arguments bundle lets it survive fragment recreation, where a
     * constructor parameter would not.
     */
    companion object Factory {
        fun newInstance(url: String): JoinQunLiaoSuccessDialogFragment {
            val args = Bundle().apply { putString("url", url) }
            val fragment = JoinQunLiaoSuccessDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

    }

    /**
     * Sets full width, wrapped height, centre gravity and 60% dimming, then writes the attributes
     * back to the window.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes

            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                params.dimAmount = 0.6f
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }

        // 将设置好的 LayoutParams 应用到 Window 上
        window?.attributes = params

    }
}
