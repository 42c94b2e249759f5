/*
 * Shows a group QR code image loaded from a URL and lets the user save it to the device with a
 * long press. On Android 13 and later the long press saves at once through
 * ImageUtils.saveImageFromUrl. On older versions it first asks for read and write external storage
 * through permissionLauncher, whose callback either shows a RequestPermissionHintDialogFragment
 * naming the refused permissions or runs the same save. Each save path then dismisses the dialog
 * and shows a toast saying the image is in the system album. newInstance passes the URL in the
 * arguments, and onStart sizes and dims the window.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutShoreClockJoinGroupDialogFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 加入群聊
 */
class ShoreClockInJoinGroupDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutShoreClockJoinGroupDialogFragmentBinding>(){

    /**
     * Read from the arguments in initView and used by both save paths, so it must be set before a
     * long press arrives.
     */
    private var imageUrl:String = ""

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Builds one label for each refused storage permission; for example, if only write is
            // refused, the hint reads "保存群聊二维码图片到本地需要您同意 写文件 权限".
            val sb= StringBuilder()
            it.forEach { entry ->
                if (entry.value.not()){
                    if (entry.key==READ_EXTERNAL_STORAGE){
                        sb.append("读文件").append(" ")
                    }
                    if (entry.key== WRITE_EXTERNAL_STORAGE){
                        sb.append("写文件").append(" ")
                    }
                }

            }
            val tip = sb.toString()
            // An empty tip means neither permission was refused, so the save goes ahead.
            if (tip.isNotEmpty()){
                val requestPermissionHintDialogFragment = RequestPermissionHintDialogFragment.newInstance("保存群聊二维码图片到本地"
                        + "需要您同意 " + sb.toString() + "权限")
                requestPermissionHintDialogFragment.show(childFragmentManager,"")
            }else{
                // The context is null once the fragment is detached, and the save is skipped in
                // that case.
                context?.let { ctx -> ImageUtils.saveImageFromUrl(imageUrl, ctx) }
                dismiss()
                ToastUtils.showShort("已保存到系统相册")
            }
        }


    override fun layoutId(): Int=R.layout.layout_shore_clock_join_group_dialog_fragment
    override fun initView(savedInstanceState: Bundle?) {
        binding.click=DismissClickHandler()
        arguments?.let {
             imageUrl="${it.getString("url")}"

            // Coil's load extension fetches the URL into the QR code image view.
            binding.erWeiMaIcon.load(imageUrl)
        }

    }



    override fun initData() {

    }

    override fun initListener() {
        // Returning true consumes the long press, so no ordinary click follows it.
        binding.iv.setOnLongClickListener { v ->
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                context?.let { ctx -> ImageUtils.saveImageFromUrl(imageUrl, ctx) }
                dismiss()
                ToastUtils.showShort("已保存到系统相册")
            }else{
                permissionLauncher.launch(arrayOf(
                    READ_EXTERNAL_STORAGE,
                    WRITE_EXTERNAL_STORAGE
                ))
            }
            true
        }
    }

    inner class DismissClickHandler {
        fun onClose() {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // 获取弹窗的 Window
        val window = dialog?.window

        // 使用 WindowManager.LayoutParams 设置属性
        val layoutParams = window?.attributes
        // Full width, content height, centred, with the backdrop dimmed to 0.6.
        layoutParams?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度与父视图一致
            it.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应内容
            it.gravity = Gravity.CENTER // 居中
            it.dimAmount = 0.6f // 设置是否有暗幕，如果不需要可以移除这行
            //设置背景半透明
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = layoutParams
    }

    companion object{
        fun newInstance(url:String): ShoreClockInJoinGroupDialogFragment {
            val args = Bundle()
            args.putString("url", url)
            val dialogFragment = ShoreClockInJoinGroupDialogFragment()
            dialogFragment.arguments = args
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialogFragment.isCancelable = true
            return dialogFragment
        }
    }
}
