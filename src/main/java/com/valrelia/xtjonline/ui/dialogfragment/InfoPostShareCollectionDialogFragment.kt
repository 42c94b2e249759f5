/*
 * Shows a centered, non-cancelable dialog that previews a shareable post for an info collection,
 * using data read from the activity-scoped collection view model and a code image loaded from the
 * URL passed in the arguments. Long-pressing the preview captures it as a bitmap, saves it to the
 * gallery and then dismisses the dialog. From SDK 33 this happens directly. Below that, storage
 * permissions are requested first, and the launcher callback either shows a hint dialog naming the
 * denied permissions or runs the same capture. Create the dialog through newInstance so that the
 * URL argument, style and cancel setting are applied.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutShareInfoCollectionPostBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.ViewCaptureHelper
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel
import com.valrelia.xtjonline.viewmodel.InfoCollectionDetailListViewModel

class InfoPostShareCollectionDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutShareInfoCollectionPostBinding>() {
    // 小程序码图片地址
    var miniCodeUrl: String = ""
    /**
     * Shared with the host activity, so the detail data must already be loaded there; if its value
     * or data is null, the title and list views keep their layout defaults.
     */
    private val infoCollectionViewModel: InfoCollectionDetailListViewModel by activityViewModels<InfoCollectionDetailListViewModel>()

    override fun layoutId() = R.layout.layout_share_info_collection_post

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key leaves the URL empty, and that empty value is still passed to the
            // image loader below.
            miniCodeUrl = it.getString("miniCodeUrl") ?: ""
        }
        infoCollectionViewModel.infoCollectionDetailListBeanLiveData.value?.data?.let {
            binding.tvTitle.setText(it.album_info.title)
            binding.tvCollectionType.setText(it.album_info.album_type)
            // The names and count show only when the list has more than three entries; a null list
            // or one with three or fewer entries hides the whole block.
            if (it.list?.isNotEmpty() == true && it.list.size > 3) {
                setVisible(binding.ivInfoNumsBg)
                setVisible(binding.tvInfoNums)
                setVisible(binding.llInfos)
                binding.tvInfoNameFirst.setText(it.list.first().notice_title)
                binding.tvInfoNameSecond.setText(it.list[1].notice_title)
                binding.tvInfoNameThird.setText(it.list[2].notice_title)
                // The count shown comes from total_count, not from the list size.
                binding.tvInfoNums.setText("共${it.total_count}个公告")
            } else {
                setGone(binding.ivInfoNumsBg)
                setGone(binding.tvInfoNums)
                setGone(binding.llInfos)
            }
        }
        binding.closeIcon.setOnClickListener { dismiss() }
        ImageUtils.loadImage(miniCodeUrl, binding.ivMinicode)
        // These flags let the container receive the long press.
        binding.layoutShareContent.isLongClickable = true
        binding.layoutShareContent.isClickable = true
        binding.layoutShareContent.setOnLongClickListener {
            // From API 33 the capture runs without a runtime request; below it, capture continues
            // in permissionLauncher's callback.
            if (Build.VERSION.SDK_INT >= 33) {
                dialog?.window?.let { window ->
                    ViewCaptureHelper.captureView(
                        binding.layoutShareContent,
                        window
                    ) { bitmap ->
                        ImageUtils.saveBitmapToGallery(bitmap)
                        ToastUtils.showShort("图片已保存到相册")
                    }
                }
                // Dismisses after captureView returns, and also when the window is null and
                // nothing was captured.
                dismiss()
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
            // Returning true consumes the long press.
            true
        }
    }

    inner class Click {
        fun dismissDialog() {
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        lp?.dimAmount = 0.6f
        lp?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        dialogWindow?.attributes = lp
    }

    companion object {
        fun newInstance(miniCodeUrl: String): InfoPostShareCollectionDialogFragment {
            val fragment = InfoPostShareCollectionDialogFragment()
            val bundle = Bundle()
            bundle.putString("miniCodeUrl", miniCodeUrl)
            fragment.arguments = bundle // 2. 设置参数
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme) // 3. 设置样式
            // Back and outside touches will not close the dialog, so it closes only through
            // closeIcon or a save.
            fragment.isCancelable = false
            return fragment
        }
    }


    /**
     * Initialised as a property so it is registered while the fragment is constructed, before it
     * is created, as registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        var s = ""
        for (entry in map) {
            // Each denied permission appends its label and a space; for example, both denied gives
            // "读文件 写文件 ", which the hint joins directly before "权限".
            if (!entry.value) {
                when (entry.key) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> s += "读文件 "       //读文件权限
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> s += "写文件 "      //写文件权限
                }
            }
        }
        if (s.isNotEmpty()) {
            //未授予存储权限时弹出提示
            RequestPermissionHintDialogFragment.newInstance("保存图片到本地需要您同意 ${s}权限")
                .show(childFragmentManager, "")
        } else {
            // With every requested permission granted, it performs the same capture, save and
            // dismiss as the API 33 path.
            dialog?.window?.let { window ->
                ViewCaptureHelper.captureView(
                    binding.layoutShareContent,
                    window
                ) { bitmap ->
                    ImageUtils.saveBitmapToGallery(bitmap)
                    ToastUtils.showShort("图片已保存到相册")
                }
            }
            dismiss()
        }
    }
}
