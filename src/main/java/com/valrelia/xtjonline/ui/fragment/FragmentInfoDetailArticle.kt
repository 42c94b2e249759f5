/*
 * Fills the article tab of the detail screen from the detail bean that the host activity's shared
 * InfoDetailViewModel already holds: the time list, attachment links, disclaimer and notice body,
 * which shows in a WebView when it holds table markup and as rich text otherwise. Long-pressing an
 * image stores its URL in selectedImageUrl and calls saveImage. On older Android versions that
 * save is deferred to permissionLauncher's result callback, which reads the same field. The
 * fragment casts its activity to InfoDetailActivity to toggle the job-list gif, so it must be
 * hosted there.
 */
package com.valrelia.xtjonline.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutFragmentInfoDetailArticleBinding
import com.valrelia.xtjonline.ui.activity.ImageExamScalesActivity
import com.valrelia.xtjonline.ui.activity.InfoDetailActivity
import com.valrelia.xtjonline.ui.adapter.RvInfoLinkAdapter
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.LinkOpener
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.InfoDetailArticleViewModel
import com.valrelia.xtjonline.viewmodel.InfoDetailViewModel
import com.valrelia.xtjonline.widget.richtext.ImageHolder
import com.valrelia.xtjonline.widget.richtext.RichTextBuilder
import callback.ImageFixCallback

/**
 * 详情-文章信息
 */
class FragmentInfoDetailArticle : BaseVmFragment<InfoDetailArticleViewModel, LayoutFragmentInfoDetailArticleBinding>() {

    /**
     * Scoped to the activity, so this reads whatever the activity has loaded; initView reads the
     * value once without observing, so data arriving later is not shown here.
     */
    private val infoDetailViewModel: InfoDetailViewModel by activityViewModels()


    /**
     * Written by the image long-click handler before saveImage runs; the permission callback reads
     * it later, so it must still hold that URL when the result returns.
     */
    private var selectedImageUrl: String = ""

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. Denied permissions are appended to one label string, e.g. both
     * denied gives two labels, each followed by a space.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var permissionDeniedMessage = ""
        // 检查每个权限的请求结果
        permissions.forEach { entry ->
            if (!entry.value) { // 如果某个权限被拒绝
                // 这里可以根据具体的权限类型来判断具体是哪个权限
                when (entry.key) {
                    // Only these two keys add a label; a denial of any other key leaves the
                    // message empty and falls through to the save branch.
                    Manifest.permission.READ_EXTERNAL_STORAGE -> permissionDeniedMessage += "读文件 "
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> permissionDeniedMessage += "写文件 "
                }
            }
        }
        // 如果有权限被拒绝，显示说明文字
        if (permissionDeniedMessage.isNotEmpty()) {
            RequestPermissionHintDialogFragment.newInstance(
                "保存图片到本地需要您同意 ${permissionDeniedMessage}权限")
                .show(childFragmentManager, "") // 显示说明文字
        } else {
            // The save is skipped when the fragment has no context at callback time.
            context?.let {
                ImageUtils.saveImageFromUrl(selectedImageUrl, it)
            }
            // 处理权限请求成功的操作
            ToastUtils.showShort("已保存到系统相册")
        }
    }


    override fun initView(view: Bundle?) {
        // Stops before any binding or activity access when the fragment is not attached.
        if (!isAdded) return
        val value = infoDetailViewModel.infoDetailBeanLiveData.value
        if (value != null) {
            val value2 = value.data
            if (value2 != null) {
                binding.run {
                    value2.run {
                        // A notice under 200 characters hides the gif up front; the scroll
                        // listener below can still show it again.
                        if (notice_content.length < 200) (activity as InfoDetailActivity).setJobListGifVisible(false)
                        if (job_info.job_time.isNullOrEmpty()) {
                            tvTimeInfo.setGone()
                        } else {
                            val builder = StringBuilder()
                            // Titles are joined by newlines with none after the last, e.g. entries
                            // A, B, C give "A\nB\nC".
                            for ((index1, value) in job_info.job_time.withIndex()) {
                                if (index1 == job_info.job_time.size -1) {
                                    builder.append(value.time_title)
                                } else {
                                    builder.append(value.time_title).append("\n")
                                }
                            }
                            tvTimeInfo.setVisible()
                            tvTimeInfo.text = builder.toString()
                        }
                    }

                    // All remaining content setup depends on a non-null context, which the
                    // adapter, link opener and image intent use.
                    context?.let {
                        if (value2.attachment_info.isNullOrEmpty()) {
                            rvAttachmentInfos.setGone()
                        } else {
                            val rvInfoLinkAdapter = RvInfoLinkAdapter(value2.attachment_info)
                            rvAttachmentInfos.layoutManager = LinearLayoutManager(it)
                            rvAttachmentInfos.adapter = rvInfoLinkAdapter
                            rvAttachmentInfos.setVisible()
                        }

                        if (value2.disclaimer.isNullOrEmpty()) {
                            tvDisclaimer.setGone()
                        } else {
                            RichTextBuilder.from(value2.disclaimer)
                                .into(tvDisclaimer)
                            tvDisclaimer.setVisible()
                        }

                        // 检测是否是表格形式
                        if (value2.notice_content.contains("<table", false) && value2.notice_content.contains("<tr", false)) {
                            wvNoticeContent.setVisible()
                            tvNoticeContent.setGone()
                            wvNoticeContent.loadUrl(value2.source_page_url)
                        } else {
                            wvNoticeContent.setGone()
                            tvNoticeContent.setVisible()
                            // Every "data-src" is rewritten to "src" so that image tags carrying
                            // only that attribute get a source the rich-text renderer loads.
                            RichTextBuilder.from(value2.notice_content.replace("data-src", "src"))
                                .autoFix(false)
                                .urlClick { link ->
                                    LinkOpener.openUrl(link, it)
                                    true
                                }
                                .imageLongClick { imageUrls, position ->
                                    selectedImageUrl = imageUrls[position]
                                    saveImage(it)
                                    true
                                }
                                .clickable(true)
                                .imageClick { imageUrls, position ->
                                    if (!imageUrls.isNullOrEmpty()) {
                                        val intent = Intent(it, ImageExamScalesActivity::class.java)
                                        // The cast list goes in as a Serializable extra; the
                                        // viewer reads "imageUrls" and "imageIndex" to open at the
                                        // tapped image.
                                        intent.putExtra("imageUrls", imageUrls as ArrayList<String>)
                                        intent.putExtra("imageIndex", position)
                                        startActivity(intent)
                                    }
                                }
                                .imageFixCallback(ImageLoadListener())
                                .into(tvNoticeContent)
                        }
                    }
                }
            }
        }

        binding.run {
            nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                val infoDetailActivity = (activity as InfoDetailActivity)
                // The bottom counts as reached only when scrollY equals the child's height minus
                // the viewport height; the gif hides there and shows at every other position.
                if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                    infoDetailActivity.setJobListGifVisible(false)
                } else {
                    infoDetailActivity.setJobListGifVisible(true)
                }
            }
        }
    }

    /**
     * Stops any running fling, then scrolls to the bottom twice: 130 equals View.FOCUS_DOWN for
     * fullScroll, and scrollTo targets the child's full measured height.
     */
    fun scrollToBottom() {
        binding.run {
            nestedScrollView.fling(0)
            nestedScrollView.fullScroll(130)
            nestedScrollView.scrollTo(0, nestedScrollView.getChildAt(0).measuredHeight)
        }

    }

    /**
     * On API 33 and above the image is saved immediately. Below that, PermissionUtils shows its
     * flow first, and only onConfirmed launches permissionLauncher, whose callback performs the
     * save.
     */
    fun saveImage(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上无需请求存储权限，直接保存
            ImageUtils.saveImageFromUrl(selectedImageUrl, context)
            ToastUtils.showShort("已保存到系统相册")
        } else {
            // Android 13 以下需要请求存储权限
            PermissionUtils.requestPermissions(context, childFragmentManager, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), "保存图片到系统相册",
                object : PermissionUtils.PermissionRequestListener {
                    // Runs only when the user confirms in the PermissionUtils flow; the system
                    // request and the save both happen after this.
                    override fun onConfirmed() {
                        // 用户确认后再次请求权限
                        permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }
                }
            )
        }
    }

    /**
     * Every callback is empty, so image load, size and failure events are ignored. As a nested,
     * non-inner class it holds no reference to the fragment.
     */
    class ImageLoadListener: ImageFixCallback {
        override fun onInit(holder: ImageHolder?) {

        }

        override fun onImageReady(holder: ImageHolder?, width: Int, height: Int) {}

        override fun onFailure(holder: ImageHolder?, e: Exception?) {}

        override fun onSizeReady(holder: ImageHolder?, imageWidth: Int, imageHeight: Int, sizeHolder: ImageHolder.SizeHolder?) {}

        override fun onLoading(holder: ImageHolder?) {
        }
    }

    /**
     * Inflates with no parent, so the layout root's layout params are not resolved against the
     * container.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): LayoutFragmentInfoDetailArticleBinding {
        return LayoutFragmentInfoDetailArticleBinding.inflate(inflater)
    }
}
