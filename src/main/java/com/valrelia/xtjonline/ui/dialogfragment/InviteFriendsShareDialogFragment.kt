/*
 * Shows a full-screen share card with the signed-in user's avatar and nickname plus a mini program
 * code image, and lets the user save the card to the gallery or send it through WeChatShare.
 * initData asks the view model for the code, and the observer set in initObserver passes each
 * result to loadMiniProgramImage, which fills binding.miniProgramIv. Each save or share action in
 * ClickHandler captures binding.rootView as a bitmap through ViewCaptureHelper, using the dialog
 * window, hands it to a helper, then calls dismiss.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getUser
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.MiniProgramCodeBean
import com.valrelia.xtjonline.databinding.LayoutInviteFriendsShareDialogFragmentBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.ViewCaptureHelper
import com.valrelia.xtjonline.utils.WeChatShare
import com.valrelia.xtjonline.viewmodel.InviteFriendsShareViewModel

/**
 * 邀请好友分享图片预览对话框
 */
class InviteFriendsShareDialogFragment : BaseDialogFragment<InviteFriendsShareViewModel, LayoutInviteFriendsShareDialogFragmentBinding>() {

    companion object {
        fun newInstance(): InviteFriendsShareDialogFragment {
            val args = Bundle()
            val fragment = InviteFriendsShareDialogFragment()
            fragment.arguments = args
            // The empty args Bundle and this style are set here, so every caller gets the same
            // setup; isCancelable true lets the user cancel the dialog.
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

        @JvmStatic
        fun loadMiniProgramImage(view: InviteFriendsShareDialogFragment, data: MiniProgramCodeBean) {
            view.apply {
                // Glide is bound to the application context, so this load is not tied to the
                // fragment's lifecycle, unlike the avatar load in initView.
                Glide.with(AppGlobals.application)
                    .load(data.data.url)
                    .into(binding.miniProgramIv)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_invite_friends_share_dialog_fragment
    }

    override fun initData() {
        viewModel.getMiniProgramCode()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        // If the user, its data or loginByAccount is null, the header and name keep their layout
        // defaults.
        getUser()?.data?.loginByAccount?.apply {
            Glide.with(this@InviteFriendsShareDialogFragment)
                .load(avatar)
                .into(binding.header)
            binding.name.text = nickName
        }
    }

    override fun initListener() {
    }

    override fun initObserver() {
        super.initObserver()
        // LiveData delivers results only while this fragment is at least started.
        viewModel.miniProgramCodeBeanResult.observe(this, { result ->
            loadMiniProgramImage(this, result)
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes = it.attributes

            if (attributes != null) {
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes.gravity = Gravity.CENTER
                // dimAmount runs from 0 (no dimming) to 1 (fully dark); OR-ing the flag keeps the
                // flags already set and adds dimming behind the dialog.
                attributes.dimAmount = 0.6f
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // Assigning the attributes back is what applies the changed values to the window.
            it.attributes = attributes

        }

    }

    inner class ClickHandler {
        // 保存图片到相册
        fun saveCardImage() {
            // If the dialog has no window, nothing is captured, yet dismiss below still runs.
            dialog?.window?.let { window ->
                ViewCaptureHelper.captureView(binding.rootView, window) { bitmap ->
                        // 将位图保存到本地相册
                        saveBitmapToAlbum(bitmap)
                    }
            }
            dismiss()
        }
        fun saveBitmapToAlbum(bitmap: Bitmap) {
            ImageUtils.saveBitmapToGallery(bitmap)
            ToastUtils.showShort("\u56fe\u7247\u5df2\u4fdd\u5b58\u5230\u76f8\u518c")
        }
        // 分享图片到微信朋友圈
        fun shareCardToSession() {
            dialog?.window?.let { window ->
                ViewCaptureHelper.captureView(binding.rootView, window) { bitmap ->
                    shareToWeChatSession(bitmap)
                }
            }
            dismiss()
        }
        fun shareToWeChatSession(bitmap: Bitmap) {
            WeChatShare.shareImageToMoments(bitmap)
        }

        // 分享图片到微信好友
        fun shareCardToTimeline() {
            dialog?.window?.let { window ->
                ViewCaptureHelper.captureView(binding.rootView, window) { bitmap ->
                    shareToWeChatTimeline(bitmap)
                }
            }
            dismiss()
        }
        fun shareToWeChatTimeline(bitmap: Bitmap) {
            WeChatShare.shareImageToSession(bitmap)
        }
        fun close() {
            dismiss()
        }
    }
}
