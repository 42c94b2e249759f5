package com.valrelia.xtjonline.ui.dialogfragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoSharePostQrCodeBean
import com.valrelia.xtjonline.databinding.LayoutInfoCollectionShareDialogFragmentBinding
import com.valrelia.xtjonline.utils.WeChatShare
import com.valrelia.xtjonline.viewmodel.InfoCollectionDetailListViewModel
import com.valrelia.xtjonline.viewmodel.InfoCollectionShareViewModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class InfoCollectionShareDialogFragment :
    BaseDialogFragment<InfoCollectionShareViewModel, LayoutInfoCollectionShareDialogFragmentBinding>() {
    val detailListViewModel by activityViewModels<InfoCollectionDetailListViewModel>()
    /**
     * Each of the three click actions launches on its own IO scope, and these scopes are not tied
     * to the view lifecycle, so onDestroy cancels all three explicitly.
     */
    private val wxCircleScope = CoroutineScope(Dispatchers.IO)
    private val postScope = CoroutineScope(Dispatchers.IO)
    private val miniCodeScope = CoroutineScope(Dispatchers.IO)

    companion object {
        // Puts albumId into the arguments bundle and sets the bottom-sheet style and
        // cancelability, so these are in place before the dialog is shown.
        fun newInstance(albumId: Int): InfoCollectionShareDialogFragment {
            val fragment = InfoCollectionShareDialogFragment()
            val bundle = Bundle()
            bundle.putInt("albumId", albumId)
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

    }

    /**
     * Only setOnClickInfoCollectionShareListener can assign this, and a null listener makes
     * notifyClickListener do nothing.
     */
    var onClickListener: OnShareClickListener? = null
        private set
    override fun layoutId(): Int {
        return R.layout.layout_info_collection_share_dialog_fragment
    }

    /**
     * Binds ProxyClick for the layout's click handlers and restores albumId from the arguments,
     * falling back to -1 when the key is absent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ProxyClick()
        arguments?.let {
            albumId = it.getInt("albumId", -1)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Observes three response streams with the fragment as owner, and each one routes to its own
     * handler below.
     */
    override fun initObserver() {
        super.initObserver()

        viewModel.infoShareCollectionWxCircleLiveData.observe(this) {
            handleWxCircleResponse(it)
        }

        viewModel.infoShareCollectionPostQrCodeLiveData.observe(this) {
            handlePostQrCodeResponse(it)
        }

        viewModel.infoShareCollectionPostQrCodeForPostLiveData.observe(this) {
            handlePostForPostQrCodeResponse(it)
        }
    }

    /**
     * Holds -1 until initView reads the arguments, and this value is passed unchanged to all three
     * view model requests.
     */
    private var albumId: Int = -1

    /**
     * Cancels the scopes so that requests still in flight are dropped once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        wxCircleScope.cancel()
        postScope.cancel()
        miniCodeScope.cancel()
        super.onDestroy()
    }

    // Full-width dialog anchored to the bottom with a dimmed background
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // When there is no dialog or window, attributes is null and nothing is changed.
        attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            dimAmount = 0.6f
            // The OR adds dimming while keeping the flags already set on the window.
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = attributes
    }

    /**
     * A response counts as valid only when code is the string "200" and the url is non-empty;
     * otherwise a short toast is shown. A valid url is loaded as a bitmap and handed to
     * ShareBitmapTarget.
     */
    private fun handleWxCircleResponse(res: InfoSharePostQrCodeBean){
        if (res.code == "200" && !res.data.url.isNullOrEmpty()) {
            Glide.with(this).asBitmap().load(res.data.url)
                .into(ShareBitmapTarget())
        } else {
            ToastUtils.showShort("获取分享链接失败")
        }
    }

    /**
     * On success, opens InfoShareCollectionMiniCodeDialogFragment as a child dialog with the url
     * and an empty tag.
     */
    private fun handlePostQrCodeResponse(res: InfoSharePostQrCodeBean){
        if (res.code == "200" && !res.data.url.isNullOrEmpty()) {
            val dialogFragment = InfoShareCollectionMiniCodeDialogFragment.newInstance(res.data.url)
            dialogFragment.show(childFragmentManager, "")
        } else {
            ToastUtils.showShort("获取分享链接失败")
        }
    }

    /**
     * Same success check as the handlers above, but opens InfoPostShareCollectionDialogFragment
     * with the url instead.
     */
    private fun handlePostForPostQrCodeResponse(res: InfoSharePostQrCodeBean){
        if (res.code == "200" && !res.data.url.isNullOrEmpty()) {
            val dialogFragment =
                InfoPostShareCollectionDialogFragment.newInstance(res.data.url)
            dialogFragment.show(childFragmentManager, "")

        } else {
            ToastUtils.showShort("获取分享链接失败")
        }
    }

    inner class ProxyClick {
        fun clickClose() {
            dismiss()
        }

        fun clickWxCircle() {
            // The request runs off the main thread, and the UI reacts only through the LiveData
            // observers registered in initObserver.
            wxCircleScope.launch(Dispatchers.IO) {
                viewModel.getInfoCollectionShareWxCircle(albumId)
            }
        }

        fun clickPost() {
            postScope.launch(Dispatchers.IO) {
                viewModel.getInfoCollectionShareQrCodeForPost(albumId)
            }
        }

        fun clickShareMiniCodeImg() {
            miniCodeScope.launch(Dispatchers.IO) {
                viewModel.getInfoCollectionShareQrCode(albumId)
            }
        }

        /**
         * Forwards the click to the external listener, if one is set.
         */
        fun notifyClickListener() {
            onClickListener?.onShareClick()
        }
    }

    /**
     * Copies the loaded bitmap as mutable before sharing it to the WeChat timeline. When the
     * source config is null, no copy is made and nothing is shared.
     */
    private class ShareBitmapTarget : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val copyBitmap = resource.config?.let { resource.copy(it, true) }
            copyBitmap?.let {
                WeChatShare.shareImageToTimeline(it)
            }
        }

        /**
         * Left empty because the target keeps no reference to the bitmap.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }

    }


    interface OnShareClickListener {
        fun onShareClick()
    }

    /**
     * Passing null clears any listener set earlier.
     */
    fun setOnClickInfoCollectionShareListener(listener: OnShareClickListener?) {
        this.onClickListener = listener
    }

}
