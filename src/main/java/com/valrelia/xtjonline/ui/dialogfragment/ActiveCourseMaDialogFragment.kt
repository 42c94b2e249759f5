/*
 * Shows a QR image loaded from a URL, plus an optional mobile number, in a centered, dimmed dialog
 * fragment. A long press saves the image to the gallery. From API 33 it saves directly; below that
 * it first requests read and write storage permissions, and onPermissionResult either saves or
 * shows a hint naming the denied permissions. Values arrive through newInstance arguments and are
 * copied into fields in initView, so url is set before any save.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutActiveCourseMaDialogFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class ActiveCourseMaDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutActiveCourseMaDialogFragmentBinding>() {
    /**
     * Registered in a property initializer because a fragment must register result launchers
     * before it is created.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) {
            onPermissionResult(it)
        }

    companion object {
        /**
         * Arguments are stored in a Bundle so they are available again if the fragment is
         * recreated. The style and cancelability are set before it is shown.
         */
        fun newInstance(url: String, mobile: String): ActiveCourseMaDialogFragment {
            val args = Bundle()
            val fragment = ActiveCourseMaDialogFragment()
            args.putString("url", url)
            args.putString("mobile", mobile)
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    private var url: String = ""
    private var mobile: String = ""
    override fun layoutId(): Int = R.layout.layout_active_course_ma_dialog_fragment


    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click variable calls DismissHandler.onClick, which closes the dialog.
        binding.click = DismissHandler()
        arguments?.apply {
            // A string template renders a missing argument as "null", so only a present, empty
            // mobile hides the container.
            url = "${getString("url")}"
            mobile = "${getString("mobile")}"
            binding.erWeiMaIcon.load(url)
            if (mobile.isEmpty()) {
                binding.mobileContainer.setGone()
            } else {
                binding.mobileContainer.setVisible()
                binding.mobileTv.text = mobile
            }
        }
    }

    override fun initData() {
    }


    /**
     * The dialog's window exists by onStart, so layout and dimming are applied here on every
     * start.
     */
    override fun onStart() {
        super.onStart()
        val window = this.dialog?.window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        params?.dimAmount = 0.6f  //调节透明度
        params?.let {
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }

    override fun initListener() {
        // Returning true consumes the long press so no regular click follows.
        binding.iv.setOnLongClickListener {
            onSaveQrCodeLongClick(it)
        }
    }

    private fun onSaveQrCodeLongClick(v: View): Boolean {
        // On API 33 and above the save runs without requesting these storage permissions. The
        // dismiss and the toast follow whether or not the save succeeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.let { ImageUtils.saveImageFromUrl(url, it) }
            this.dismiss()
            ToastUtils.showShort("已保存到系统相册")
        } else {
            // The result arrives later through the launcher callback in onPermissionResult;
            // nothing else happens here.
            permissionLauncher.launch(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }

        return true
    }

    /**
     * Builds a label from each denied permission. For example, read granted and write denied
     * yields "写文件 ", a non-empty string that leads to the hint dialog. Keys not listed in the when
     * are ignored.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        var deniedPermissionString = ""
        permissions.forEach {
            if (!it.value) {
                when (it.key) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> deniedPermissionString += "读文件 "
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> deniedPermissionString += "写文件 "
                }
            }
        }

        if (deniedPermissionString.isNotEmpty()) {
            // The hint is shown through childFragmentManager with an empty tag, and this dialog
            // stays open.
            RequestPermissionHintDialogFragment.newInstance("保存二维码图片到本地需要您同意 ${deniedPermissionString}权限")
                .show(childFragmentManager, "")
        } else {
            context?.let { ImageUtils.saveImageFromUrl(url, it) }
            this.dismiss()
            ToastUtils.showShort("已保存到系统相册")
        }
    }

    /**
     * Inner class so that onClick can dismiss the enclosing fragment from the data-binding click
     * variable.
     */
    inner class DismissHandler {
        fun onClick() {
            this@ActiveCourseMaDialogFragment.dismiss()
        }
    }
}
