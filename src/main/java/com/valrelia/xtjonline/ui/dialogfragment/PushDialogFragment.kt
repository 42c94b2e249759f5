/*
 * Shows a centered dialog that cannot be cancelled. It pages through two bundled images in a
 * banner and offers to open the notification settings. initView binds ClickHandler to the layout's
 * click variable. Both of its buttons end in dismiss, after which onDismiss stores a timestamp one
 * week ahead through setPermissionShowNum. onStart resizes the window each time the dialog becomes
 * visible.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setPermissionShowNum
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutPushDialogFragmentBinding
import com.valrelia.xtjonline.utils.NotificationUtils
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class PushDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutPushDialogFragmentBinding>() {

    companion object {
        /**
         * Arguments start as an empty Bundle. With isCancelable false, back presses and outside
         * taps don't close the dialog, so the two buttons are the shown ways out.
         */
        fun create(): PushDialogFragment {
            return PushDialogFragment().apply {
                arguments = Bundle()
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                isCancelable = false
            }
        }
    }

    override fun initData() {
        val images = mutableListOf<Int>()
        images.add(R.mipmap.push_one_icon)
        images.add(R.mipmap.push_two_icon)
        // Banner items are drawable resource ids that Glide loads into each page's image view. The
        // banner is registered against this fragment's lifecycle, and the indicator is built with
        // the application context.
        binding.bannerContainer.setAdapter(object : BannerImageAdapter<Int>(
            images
        ) {
            override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                Glide.with(holder.itemView).load(data).into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this).setIndicator(RectangleIndicator(AppGlobals.getApplication()))
    }

    override fun initView(bundle: Bundle?) {
        binding.click = ClickHandler()
    }

    override fun initListener() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // 7 * 24 * 3600 * 1000 is 604,800,000 ms, one week, which still fits in Int before it is
        // added to the Long clock. For example, dismissing at t stores t + 604800000.
        setPermissionShowNum(System.currentTimeMillis() + (7 * 24 * 3600 * 1000))
    }

    inner class ClickHandler {
        fun onConfirmClick() {
            // Settings are opened first and then the dialog closes, which also runs the onDismiss
            // timestamp step.
            NotificationUtils.openNotificationSettings()
            dismiss()
        }

        fun onCloseClick() {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // Runs on every start so the window is full width, wraps its content, sits centered and
        // dims what is behind it by 60%. A missing dialog or window leaves the attributes
        // untouched.
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            gravity = Gravity.CENTER
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }

    override fun layoutId(): Int {
        return R.layout.layout_push_dialog_fragment
    }
}
