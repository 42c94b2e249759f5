/*
 * Shows an image, loaded from the path passed to `newInstance`, in a centred dialog with a dimmed
 * background. Tapping the image dismisses the dialog, and a long press saves the image to the
 * device. On API 33 and above the save runs at once. On older systems, `PermissionUtils` first
 * shows its prompt, then `permissionLauncher` asks for storage access. Its callback either shows a
 * hint naming the refused permissions or saves the image.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import android.view.WindowManager.LayoutParams
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamWriteBannerDialogFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.MainQueueDialogFragmentViewModel

class ExamWriteBannerDialogFragment :
    BaseDialogFragment<MainQueueDialogFragmentViewModel, LayoutExamWriteBannerDialogFragmentBinding>() {

    companion object {
        /**
         * The path goes under the "contentImgPath" key, and `initView` reads it back from there.
         * Style and cancelability are set before the caller shows the dialog.
         */
        fun newInstance(contentImgPath: String): ExamWriteBannerDialogFragment {
            val fragment = ExamWriteBannerDialogFragment()
            val bundle = Bundle()
            bundle.putString("contentImgPath",contentImgPath)
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * Stays empty until `initView` reads the arguments. Both save paths read it, so they depend on
     * `initView` having run first.
     */
    private var contentImgPath:String = ""
    /**
     * Registered as a field initializer because AndroidX requires `registerForActivityResult` to
     * be called before the fragment is created. Calling it later, for example inside the
     * long-press handler, would throw.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Despite its name, this collects the labels of permissions that were refused, each
            // followed by a space.
            var granted = ""

            // The map goes from each requested permission to its result. Only refused READ or
            // WRITE storage entries add a label; other keys are ignored. If both are refused, two
            // labels are appended, in map order.
            it.forEach { entry ->
                if (!entry.value) {
                    when (entry.key) {
                        Manifest.permission.READ_EXTERNAL_STORAGE -> {
                            granted = "${granted}读文件 "
                        }

                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                            granted = "${granted}写文件 "
                        }
                    }
                }
            }
            // Any refusal shows the hint and leaves this dialog open. Otherwise the image is
            // saved, the dialog dismissed and the toast shown.
            if (granted.isNotEmpty()) {
                RequestPermissionHintDialogFragment.newInstance("保存图片到本地需要您同意 ${granted}权限")
                    .show(childFragmentManager, "")
            }else{
                // If the fragment has no context, the save is skipped, but dismiss and the toast
                // still run.
                context?.let { ctx ->
                    ImageUtils.saveImageFromUrl(contentImgPath,ctx)
                }
                dismiss()
                ToastUtils.showShort("已保存到系统相册")
            }
        }

    inner class ClickHandler {
        fun onClose(){
            dismiss()
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()

        val arg = arguments

        // With no arguments, or no value under the key, the path stays empty.
        arg?.let {
            contentImgPath = it.getString("contentImgPath","")
        }

        binding.ivBg.setOnClickListener{
            dismiss()
        }

        // This must come after the arguments are read, or an empty path would be loaded.
        ImageUtils.loadImage(contentImgPath,binding.ivBg)

        // Returning true consumes the long press, so the tap listener's dismiss does not also
        // fire.
        binding.ivBg.setOnLongClickListener {
            // This branch requests no storage permission at all before saving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 当前手机系统版本时安卓13或安卓13以上
                context?.let { ctx ->
                    ImageUtils.saveImageFromUrl(contentImgPath,ctx)
                }
                dismiss()
                ToastUtils.showShort("已保存到系统相册")
            } else {
                context?.let {
                    // The system request is launched only from `onConfirmed`, after the user
                    // accepts `PermissionUtils`' explanation. Its result arrives in the
                    // `permissionLauncher` callback above.
                    PermissionUtils.requestPermissions(
                        it,
                        childFragmentManager,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        "保存图片到系统相册",
                        object : PermissionUtils.PermissionRequestListener {
                            override fun onConfirmed() {
                                permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE ,Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            }
                        }
                    )
                }
            }
            true
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.layout_exam_write_banner_dialog_fragment
    }

    /**
     * Window attributes are applied in `onStart`, once the dialog window exists. The window is
     * full width and content height, centred, with 60% dimming behind it.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.let {
            val windowLayoutParams = it.attributes
            windowLayoutParams.apply {
                width = LayoutParams.MATCH_PARENT//宽和高也可以具体设置尺寸

                height = LayoutParams.WRAP_CONTENT

                gravity = Gravity.CENTER
                dimAmount = 0.6f
                // OR-ing keeps the window's existing flags while adding background dimming.
                flags = flags or LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = windowLayoutParams
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
