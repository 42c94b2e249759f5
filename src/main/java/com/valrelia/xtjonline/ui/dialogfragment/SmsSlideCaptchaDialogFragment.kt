/*
 * Hosts a slide captcha view in a dialog sized to its content and passes user actions on to
 * listeners the caller sets. The caller supplies the captcha data through setCaptchaParams, which
 * may be called before or after the view exists. It stores the values and sets hasPendingSlide,
 * and showSlideView sends them to the slide view right away if the view exists, or from initView
 * once it is created. A finished slide goes to SlideListener, the refresh button goes to
 * RefreshListener, and the close button dismisses the dialog.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSmsSlideCaptchaDialogBinding
import com.valrelia.xtjonline.viewmodel.SmsSlideCaptchaViewModel
import com.valrelia.xtjonline.widget.SmsSlideCaptchaView

class SmsSlideCaptchaDialogFragment :
    BaseDialogFragment<SmsSlideCaptchaViewModel, LayoutSmsSlideCaptchaDialogBinding>() {

    /**
     * Plain fields, not arguments, so a fragment recreated by the system starts with both
     * listeners null and drops events until they are set again.
     */
    private var slideListener: SlideListener? = null
    private var refreshListener: RefreshListener? = null

    fun setSlideListener(listener: SlideListener?) {
        slideListener = listener
    }

    fun setRefreshListener(listener: RefreshListener?) {
        refreshListener = listener
    }

    /**
     * Captcha values kept until the view can take them; the sizes stay 0 until setCaptchaParams
     * runs.
     */
    private var captchaKey: String? = null
    private var captchaToken: String? = null
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var blockWidth: Int = 0
    private var blockHeight: Int = 0
    private var blockTop: Int = 0
    private var blockLeft: Int = 0
    // 参数在视图创建前设置时，待 initView 中再应用
    private var hasPendingSlide: Boolean = false

    interface SlideListener {
        /**
         * Receives the two coordinates the slide view reports in onSlideComplete, passed on
         * unchanged.
         */
        fun onSlide(targetX: Int, positionX: Int)
    }

    interface RefreshListener {
        fun onRefresh()
    }

    private fun onCloseClick(view: View) {
        // Unlike plain dismiss, this does not throw when the host's state is already saved.
        dismissAllowingStateLoss()
    }

    private fun onRefreshClick(view: View) {
        // This only notifies the caller; the view keeps its current images until new values arrive
        // through setCaptchaParams.
        refreshListener?.onRefresh()
    }

    override fun layoutId(): Int {
        return R.layout.layout_sms_slide_captcha_dialog
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The callback is set here because the binding exists only once the view has been created.
        binding.slideView.slideCallBack = object : SmsSlideCaptchaView.SlideCallback {
            override fun onSlideComplete(x: Int, y: Int) {
                slideListener?.onSlide(x, y)
            }
        }

        // Applies values that setCaptchaParams stored before the view existed.
        if (hasPendingSlide) {
            showSlideView()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivClose.setOnClickListener { view ->
            onCloseClick(view)
        }

        binding.ivRefresh.setOnClickListener { view ->
            onRefreshClick(view)
        }
    }

    override fun onStart() {
        super.onStart()

        val window: Window? = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes

        layoutParams?.apply {
            // Both dimensions wrap the content, so the dialog takes the size of the captcha layout
            // instead of the screen width.
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = layoutParams
    }

    private fun showSlideView() {
        // Reads every stored field, so it must run only after setCaptchaParams has filled them and
        // while the binding is available.
        binding.slideView.configure(
            backgroundBase64 = captchaKey,
            tileBase64 = captchaToken,
            displayWidth = imageWidth,
            displayHeight = imageHeight,
            pieceWidth = blockWidth,
            pieceHeight = blockHeight,
            tileX = blockTop,
            tileY = blockLeft
        )
    }

    fun setCaptchaParams(
        captchaKey: String?,
        captchaToken: String?,
        imageWidth: Int,
        imageHeight: Int,
        blockWidth: Int,
        blockHeight: Int,
        blockTop: Int,
        blockLeft: Int,
    ) {
        this.captchaKey = captchaKey
        this.captchaToken = captchaToken
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        this.blockWidth = blockWidth
        this.blockHeight = blockHeight
        this.blockTop = blockTop
        this.blockLeft = blockLeft
        // Set before the view check, so values stored while no view exists are shown later by
        // initView.
        this.hasPendingSlide = true

        // The fragment's view is null before it is created and after it is destroyed, and in that
        // case showing is left to initView.
        if (view != null) {
            showSlideView()
        }
    }

    companion object {

        /**
         * The empty bundle carries nothing, because the captcha data comes only through
         * setCaptchaParams.
         */
        fun newInstance(): SmsSlideCaptchaDialogFragment {
            val args = Bundle()
            val dialogFragment = SmsSlideCaptchaDialogFragment()
            dialogFragment.arguments = args
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialogFragment.isCancelable = true
            return dialogFragment
        }
    }
}
