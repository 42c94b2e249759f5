/*
 * Shows a points notice that slides in at the bottom and cannot be cancelled by the user.
 * onDetailClick raises the main-page points icon event, passes the app version name to setJifen,
 * opens PointRulesDetailActivity and dismisses the dialog; onCancel does nothing.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.efs.sdk.base.core.util.PackageUtil
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setJifen
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutJiFenNotificationDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.PointRulesDetailActivity
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 积分通知对话框
 */
class JiFenNotificationDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutJiFenNotificationDialogFragmentBinding>() {

    companion object {
        fun newInstance(): JiFenNotificationDialogFragment {
            val args = Bundle()
            val fragment = JiFenNotificationDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            // Not cancelable, so back presses do not close it; within this class it is dismissed
            // only from onDetailClick.
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_ji_fen_notification_dialog_fragment
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
    }

    override fun initListener() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes = it.attributes

            if (attributes != null) {
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.BOTTOM
                // The dialog sits full width along the bottom, and the rest of the screen is
                // dimmed more strongly, at 0.8.
                attributes.dimAmount = 0.8f
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = attributes

        }

    }

    inner class ClickHandler {
        fun onDetailClick() {
            //展示首页积分图标
            AppGlobals.eventViewModel.showMainPageJiFenIconEvent.value = true
            // The installed app's version name is read here and handed to setJifen.
            val version = PackageUtil.getAppVersionName(AppGlobals.application)
            setJifen(version)
            // If the fragment is no longer attached, activity is null and no screen opens, but the
            // event and setJifen have already run and dismiss still follows.
            activity?.launchFromActivity(PointRulesDetailActivity::class.java)
            dismiss()
        }

        fun onCancel() {
        }
    }
}
