/*
 * Builds a centered, dimmed dialog card for one posting and saves that card to the gallery as an
 * image on long press. newInstance stores the QR code URL in the arguments, and initView reads it
 * back. The posting itself comes from the activity-scoped InfoDetailViewModel, whose LiveData
 * value is read once when the view is set up. On long press, API 33 and up capture the card at
 * once; older releases first go through permissionLauncher, whose callback either shows a hint
 * dialog or runs the same capture. In both paths the bitmap goes to saveShareImageAfterPermission,
 * and the dialog is then dismissed.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutShareInfoPostBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.ViewCaptureHelper
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel
import com.valrelia.xtjonline.viewmodel.InfoDetailViewModel
import com.valrelia.xtjonline.widget.richtext.RichTextBuilder

class InfoPostShareDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutShareInfoPostBinding>() {

    companion object {
        /**
         * Arguments are set before the fragment is returned, so initView can read the URL after
         * the fragment is recreated.
         */
        fun newInstance(qrcodeUrl: String): InfoPostShareDialogFragment {
            val args = Bundle()
            args.putString("qrcodeUrl", qrcodeUrl)
            val fragment = InfoPostShareDialogFragment()
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            // With cancel turned off, the back key and outside taps do not close the dialog, so
            // the dialog has to call dismiss itself.
            fragment.isCancelable = false
            return fragment
        }
    }

    /**
     * Lets an outside holder, such as a binding variable, close this dialog without holding the
     * fragment's dismiss method directly.
     */
    inner class DismissHandler {
        fun dismissDialog() {
            this@InfoPostShareDialogFragment.dismiss()
        }
    }

    /**
     * activityViewModels returns the host activity's instance, so this dialog sees the detail data
     * the activity has already loaded.
     */
    private val viewModelDelegate by activityViewModels<InfoDetailViewModel>()
    
    /**
     * Starts empty and is replaced in initView; a missing argument also leaves it as the empty
     * string.
     */
    private var qrcodeUrl: String = ""

    // 权限申请
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        var noPermissionText = ""
        // Only the two requested storage keys add a label. For example, if read is denied and
        // write is granted, the text holds just the read label.
        result.forEach {
            val key = it.key
            if (!it.value) {
                when (key) {
                    android.Manifest.permission.READ_EXTERNAL_STORAGE -> noPermissionText += "读文件 "
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> noPermissionText += "写文件 "
                }
            }
        }
        // Any denial shows the hint and keeps the dialog open; the image is saved only when both
        // permissions are granted.
        if (noPermissionText.isNotEmpty()) {
            val tips = "保存图片到本地需要您同意 ${noPermissionText}权限"
            RequestPermissionHintDialogFragment.newInstance(tips).show(childFragmentManager, "")
        } else {
            // If the dialog has no window, nothing is captured, but the dialog is still dismissed.
            dialog?.window?.let {
                ViewCaptureHelper.captureView(binding.layoutShareContent, it) { bitmap ->
                    saveShareImageAfterPermission(bitmap)
                }
            }
            dismiss()
        }
    }

    override fun layoutId() = R.layout.layout_share_info_post

    override fun initView(savedInstanceState: Bundle?) {
        // 获取参数
        arguments?.let { args ->
            qrcodeUrl = args.getString("qrcodeUrl") ?: ""
        }
        
        binding.run {
            closeIcon.setOnClickListener {
                dismiss()
            }
            // 设置二维码
            ImageUtils.loadImage(qrcodeUrl, binding.ivQrCode)
            
            // 获取招聘信息数据
            getInfoDetailViewModel().infoDetailBeanLiveData.value?.let { detailBean ->
                detailBean.data?.let { data ->
                    // 设置标题
                    tvTitle.text = data.notice_title
                    
                    // notice_content is rendered as rich text rather than assigned as plain text.
                    RichTextBuilder.from(data.notice_content).into(tvContent)
                    
                    // 设置工作时段
                    if (!data.job_info.job_time.isNullOrEmpty()) {
                        val timeInfoBuilder = StringBuilder()
                        // Puts the titles one per line with no trailing newline. For example,
                        // titles A, B and C become "A\nB\nC".
                        data.job_info.job_time.forEachIndexed { index, timeItem ->
                            if (index == data.job_info.job_time.size - 1) {
                                timeInfoBuilder.append(timeItem.time_title)
                            } else {
                                timeInfoBuilder.append(timeItem.time_title).append("\n")
                            }
                        }
                        // The view is made visible again explicitly, because the else branch may
                        // have hidden it.
                        setVisible(binding.tvTimeInfo)
                        binding.tvTimeInfo.text = timeInfoBuilder.toString()
                    } else {
                        setGone(binding.tvTimeInfo)
                    }
                    
                    // 设置用工人数
                    if (data.job_people_num > 0) {
                        // All three people-count views are shown or hidden together, and only for
                        // a count above zero.
                        setVisible(binding.tvPeopleNumTitleLeft)
                        setVisible(binding.tvPeopleNumTitleRight)
                        setVisible(binding.tvPeopleNum)
                        binding.tvPeopleNum.text = data.job_people_num.toString()
                    } else {
                        setGone(binding.tvPeopleNumTitleLeft)
                        setGone(binding.tvPeopleNumTitleRight)
                        setGone(binding.tvPeopleNum)
                    }
                    
                    // 设置用工岗位数
                    if (data.job_position_num > 0) {
                        setVisible(binding.tvJobNumTitleRight)
                        setVisible(binding.tvJobNum)
                        binding.tvJobNum.text = data.job_position_num.toString()
                    } else {
                        setGone(binding.tvJobNumTitleRight)
                        setGone(binding.tvJobNum)
                    }
                    
                    // The left title of the position count shows only when the people count is
                    // absent. For example, people 0 and positions 3 show it; people 2 and
                    // positions 3 hide it.
                    if (data.job_people_num == 0 && data.job_position_num > 0) {
                        setVisible(binding.tvJobNumTitleLeft)
                    } else {
                        setGone(binding.tvJobNumTitleLeft)
                    }
                    
                    // When both counts are 0, the whole row is hidden, so no empty container takes
                    // up space.
                    if (data.job_people_num == 0 && data.job_position_num == 0) {
                        setGone(binding.llJobNum)
                    } else {
                        setVisible(binding.llJobNum)
                    }
                }
            }
            
            // 长按保存图片
            binding.layoutShareContent.isLongClickable = true
            // Making the view clickable as well lets it receive the touch sequence that a long
            // press needs.
            binding.layoutShareContent.isClickable = true
            binding.layoutShareContent.setOnLongClickListener {
                // On API 33 and up, no storage permission is requested before capture and save.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    dialog?.window?.let {
                        ViewCaptureHelper.captureView(binding.layoutShareContent, it) { bitmap ->
                            saveShareImageAfterPermission(bitmap)
                        }
                    }
                    dismiss()
                } else {
                    // The result comes back asynchronously in the permissionLauncher callback,
                    // which does the capture there.
                    permissionLauncher.launch(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
                // Returning true consumes the long press, so no click fires after it.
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
        // The attributes are edited and then written back below, because the window applies the
        // changes only on assignment.
        val windowParams = window?.attributes
        windowParams?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT// 设置布局宽
            it.height = WindowManager.LayoutParams.WRAP_CONTENT// 设置布局高
            it.gravity = Gravity.CENTER  // 设置提示框的显示位置
            it.dimAmount = 0.6f// 设置黑暗度
            // OR keeps the window's existing flags and adds dimming, which dimAmount needs in
            // order to take effect.
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = windowParams
    }

    /**
     * Reading the delegate here resolves the activity's view model lazily, when initView first
     * uses it.
     */
    private fun getInfoDetailViewModel(): InfoDetailViewModel = viewModelDelegate

    /**
     * Passes the captured bitmap to ImageUtils for the gallery write, then shows a short
     * confirmation toast.
     */
    private fun saveShareImageAfterPermission(bitmap: Bitmap) {
        ImageUtils.saveBitmapToGallery(bitmap)
        ToastUtils.showShort("图片已保存到相册")
    }
}
