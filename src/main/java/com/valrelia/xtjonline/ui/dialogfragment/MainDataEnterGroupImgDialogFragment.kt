/*
 * Shows an image from a URL in a centered, dimmed dialog, with an optional hint line, a close
 * button and a long-press that saves the image to the system gallery. newInstance packs the URL
 * and hint flag into the arguments Bundle, and initView reads them, loads the image and wires the
 * handlers. On API 33 and later a long press saves the image at once. On earlier versions
 * PermissionUtils first shows the reason for the request, and only then are storage permissions
 * requested; onPermissionResult either saves or names the denied permissions. onStart resizes and
 * dims the dialog window each time the fragment starts.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDataEnterGroupImgDialogFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.EmptyFragmentViewModel

class MainDataEnterGroupImgDialogFragment : BaseDialogFragment<EmptyFragmentViewModel, LayoutDataEnterGroupImgDialogFragmentBinding>(),
    View.OnClickListener {
    /**
     * Set only in initView from the arguments and used both for loading and for saving, so it
     * stays empty if no arguments were passed.
     */
    private var imageUrl = "";
    private var showSaveHintText = true;


    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is created; onConfirmed can then launch it later.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            this.onPermissionResult(result)
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments no image is loaded and no listeners are attached, so close and
        // long-press do nothing.
        arguments?.let {
            imageUrl = it.getString("imageUrl", "")
            showSaveHintText = it.getBoolean("isShowSaveHintText", true)
            if (showSaveHintText) binding.tvHint.setVisible() else binding.tvHint.setGone()
            ImageUtils.loadImage(imageUrl, binding.ivImg)

            binding.ivClose.setOnClickListener { view: View -> this.onCloseClicked(view) }
            binding.ivImg.setOnLongClickListener { view: View -> this.onImageLongClicked(view) }
        }
    }

    override fun initData() {}

    override fun initListener() {}


    override fun onStart() {
        super.onStart()
        val window = this.dialog?.window
        val attributes = window?.attributes
        // The dialog is full width and as tall as its content.
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
        attributes?.dimAmount = 0.6f
        // The dim flag is OR-ed into the existing flags so that dimAmount takes effect without
        // clearing other flags.
        attributes?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        // The dialog's window is null until the dialog exists, so the attributes are applied only
        // when it is present.
        if (window != null) {
            window.setAttributes(attributes)
        }
    }

    override fun onClick(v: View?) {
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onImageLongClicked(view: View): Boolean {
        // From TIRAMISU (API 33) on, no storage permission is requested here and the image is
        // saved straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.let { ImageUtils.saveImageFromUrl(imageUrl, it) }
            dismiss()
            ToastUtils.showShort("已保存到系统相册")
        } else {
            context?.let {
                // Below API 33, the system permission request starts only after the
                // PermissionUtils listener reports onConfirmed.
                PermissionUtils.requestPermissions(
                    it,
                    childFragmentManager,
                    arrayOf<String>(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    "保存图片到系统相册",
                    object : PermissionUtils.PermissionRequestListener {
                        override fun onConfirmed() {
                            permissionLauncher.launch(
                                arrayOf<String>(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            )
                        }
                    })
            }
        }

        // Returning true consumes the long press, so no click is delivered after it.
        return true
    }

    /**
     * Builds a label for each denied storage permission; for example, if only write is denied, sb
     * holds just the write label and the hint dialog is shown instead of saving.
     */
    private fun onPermissionResult(map: Map<String, Boolean>) {
        var sb = ""
        for (entry in map.entries) {
            if (!(entry.value)) {
                when (entry.key) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        sb += "读文件 "
                    }

                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        sb += "写文件 "
                    }
                }
            }
        }

        // An empty sb means neither storage permission came back denied, which includes an empty
        // result map, so the image is saved.
        if (sb.isNotEmpty()) {
            RequestPermissionHintDialogFragment.newInstance("保存群聊二维码图片到本地需要您同意 $sb\u6743限")
                .show(childFragmentManager, "")
        } else {
            context?.let { ImageUtils.saveImageFromUrl(imageUrl, it) }
            dismiss()
            ToastUtils.showShort("已保存到系统相册")
        }
    }

    override fun layoutId(): Int = R.layout.layout_data_enter_group_img_dialog_fragment

    /**
     * Lets code holding an instance of this inner class dismiss the enclosing dialog.
     */
    inner class DismissHandler {
        fun dismissFragment() {
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            imageUrl: String,
            isShowSaveHintText: Boolean
        ): MainDataEnterGroupImgDialogFragment {
            val fragment = MainDataEnterGroupImgDialogFragment()
            // The values travel in the arguments Bundle rather than in fields, so they survive
            // fragment recreation.
            val args = Bundle()
            args.putString("imageUrl", imageUrl)
            args.putBoolean("isShowSaveHintText", isShowSaveHintText)
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }
}
