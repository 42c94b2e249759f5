/*
 * Shows a share card holding a mini program code image and lets the user save that card to the
 * gallery. initView binds the save handler and asks the view model for the code, and initData
 * loads the returned URL into the card once the result arrives. On a save tap, Android 13 and
 * later render and save the card at once. Older versions first request both storage permissions,
 * and permissionLauncher then either saves or explains which permissions were refused. onStart
 * styles the dialog window each time it becomes visible.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutCountDownTimerEndShareDialogFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.CountDownTimerEndShareDialogViewModel

class CountDownTimerEndShareDialogFragment : BaseDialogFragment<CountDownTimerEndShareDialogViewModel, LayoutCountDownTimerEndShareDialogFragmentBinding>() {


    companion object {

        /**
         * Gives the fragment an empty arguments bundle, the shared dialog style and cancelable
         * behaviour, so back press or an outside tap can close it.
         */
        fun newInstance(): CountDownTimerEndShareDialogFragment =
            CountDownTimerEndShareDialogFragment().apply {
                arguments = Bundle()
                setStyle(STYLE_NORMAL, R.style.BaseDialogFragment)
                isCancelable = true
            }

    }


    /**
     * 权限回调
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        var msg = ""
        // Adds a label for each denied permission and ignores any other keys; if only write is
        // refused, msg becomes "写文件 " and the hint names just that one.
        for (entry in map.entries) {
            when (entry.key) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    if (!entry.value) {
                        msg += "读文件 "
                    }
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (!entry.value) {
                        msg += "写文件 "
                    }
                }
            }
        }
        // An empty msg means both permissions were granted, so this runs the same
        // save-toast-dismiss steps as the Android 13+ branch.
        if (msg.isNotEmpty()) {
            //提示缺少的权限
            RequestPermissionHintDialogFragment.newInstance("保存群聊二维码图片到本地需要您同意 ${msg}权限").show(childFragmentManager, "")
        } else {
            // Renders the card as it looks right now, so the saved image holds whatever the QR
            // view shows at that moment.
            val bitmap = binding.cardView.drawToBitmap()
            //保存图片
            ImageUtils.saveBitmapToGallery(bitmap)
            ToastUtils.showShort("图片已保存到相册")
            //确认,关闭分享弹窗
            dismiss()
        }
    }


    override fun layoutId(): Int = R.layout.layout_count_down_timer_end_share_dialog_fragment


    override fun initView(savedInstanceState: Bundle?) {
        // This handler's onSaveClick chooses between saving at once and requesting permissions.
        binding.listener = SaveBitmapHandler()
        // Only starts the request; the result is handled by the observer registered in initData.
        viewModel.getMiniProgramCode()
    }

    override fun initData() {
        viewModel.miniProgramCodeBeanResult.observe(this) {
            binding.ivQrcode.apply {
                // Rounds all four corners by 8 while loading the returned URL into the QR view.
                load(it.data.url) {
                    transformations(RoundedCornersTransformation(8F, 8F, 8F, 8F))
                }
            }
        }
    }

    /**
     * Runs after the dialog and its window exist, so the attributes read here are non-null once
     * the dialog is created.
     */
    override fun onStart() {
        super.onStart()
        //设置Window样式
        val window: Window? = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        if (layoutParams != null) {

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER //设置窗口居中
            // Dims the content behind the dialog to 60%, which takes effect through
            // FLAG_DIM_BEHIND below.
            layoutParams.dimAmount = 0.60f
            layoutParams.flags =
                layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Writes the modified attributes back so the window applies them.
        window?.attributes = layoutParams
    }

    /**
     * Inner so it can reach binding, permissionLauncher and dismiss on the enclosing fragment.
     */
    inner class SaveBitmapHandler {

        fun onSaveClick() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val bitmap = binding.cardView.drawToBitmap()
                //保存图片
                ImageUtils.saveBitmapToGallery(bitmap)
                ToastUtils.showShort("图片已保存到相册")
                //确认,关闭分享弹窗
                dismiss()
            } else {
                // Requests both permissions together; the callback receives one result map
                // covering both.
                permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        }
    }

}
