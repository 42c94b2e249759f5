/*
 * Launch screen that records startup state, shows a privacy consent dialog when needed, and then
 * routes to the next screen. initView(Bundle) saves tablet mode, requests the app config, stores
 * any push message from the intent, clears screenshots and checks the download path. After a 500
 * ms delay it either shows the dialog or calls the private initView(). Accepting the dialog starts
 * the push SDK and the WeChat API before routing, while declining only finishes the activity. The
 * companion currentActivity points at the live instance from initView until that instance's own
 * onDestroy.
 */
package com.valrelia.xtjonline.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DeviceUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.PushMessageBean
import com.library.common.ext.getDownloadPathType
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.hasProvince
import com.library.common.ext.isExamExit
import com.library.common.ext.isExamType
import com.library.common.ext.isFirst
import com.library.common.ext.isLocationExit
import com.library.common.ext.isLogin
import com.library.common.ext.isShow
import com.library.common.ext.isToMainPage
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setDownloadPathType
import com.library.common.ext.setExitKillApp
import com.library.common.ext.setPushMessageBean
import com.library.common.ext.setRecommend
import com.library.common.ext.setShow
import com.library.common.ext.setUmeng
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityWelcomeBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.ExternalSdCardUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.WelcomeViewModel
import push.PushHelper

class WelcomeActivity : BaseVmActivity<WelcomeViewModel, ActivityWelcomeBinding>() {

    companion object {
        /**
         * Static reference that other code can read. Only this activity's onDestroy clears it, and
         * only when it still points at that instance.
         */
        var currentActivity: Activity? = null
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityWelcomeBinding =
        ActivityWelcomeBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()
        // Maps approve "0" to false and "1" to true for setRecommend. Any other value leaves the
        // stored recommend setting unchanged.
        mViewModel.appConfigResult.observe(this){
            val approve = it.data.approve
            when(approve){
                "0" -> {
                    setRecommend(false)
                }
                "1" -> {
                    setRecommend(true)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        currentActivity = this
        // 刚启动app的时候判断应用现在是否处于平板模式
        AppGlobals.getEventViewModel().isTablet = DeviceUtils.isTablet()
        mViewModel.getAppConfig()
        // 推送启动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val pushMessage =
                intent?.getParcelableExtra("pushMessage", PushMessageBean::class.java)
            pushMessage?.let { setPushMessageBean(it) }
        } else {
            val pushMessage = intent?.getParcelableExtra<PushMessageBean>("pushMessage")
            pushMessage?.let { setPushMessageBean(it) }
        }
        ImageUtils.clearScreenShots()

        Handler(Looper.getMainLooper()).postDelayed({
            // The callback runs 500 ms later, so the activity may already be finishing or
            // destroyed by then. Returning here avoids showing a dialog or starting navigation
            // from a dead activity.
            if (isFinishing || isDestroyed) return@postDelayed

            if (isShow()){
                if (!isFinishing){
                    showPrivacyDialog()
                }
            } else {
                // Calls the private no-argument initView that does the routing, not the lifecycle
                // override above.
                initView()
            }

        }, 500)

        checkDownloadPathType()
    }

    // 离线下载路径为内存卡但内存卡已移除时，改回手机存储
    fun checkDownloadPathType() {
        if (getDownloadPathType() == "119"){
            if (ExternalSdCardUtil.getExternalSdCardPath(this).isEmpty()){
                setDownloadPathType("121")
                ToastUtils.showShort("内存卡已移除，视频离线下载路径改为手机")
            }
        }
    }

    var alertDialog: AlertDialog? = null
    fun showPrivacyDialog() {
        alertDialog = AlertDialog.Builder(this).create()
        alertDialog?.setCancelable(false)
        val root = View.inflate(this, R.layout.layout_privacy_policy_dialog_fragment2, null)
        val xyJumpTv = root.findViewById<TextView>(R.id.xie_yi_jump_tv)
        val cancelBtn = root.findViewById<TextView>(R.id.cancel_btn)
        val commitBtn = root.findViewById<TextView>(R.id.commit_btn)

        //设置文案
        xyJumpTv.text =
            SpannableUtil.highlightTwoLinks(resources.getString(R.string.xie_yi_protocol_span))
        xyJumpTv.movementMethod = LinkMovementMethod.getInstance()
        xyJumpTv.highlightColor = Color.TRANSPARENT

        alertDialog?.setView(root)
        alertDialog?.show()
        // The width is 95% of the visible screen width. For example, 1080 px gives (1080 *
        // 0.95).toInt() = 1026 px.
        alertDialog?.window?.attributes?.width = (getVisibleScreenWidth(this) * .95).toInt()
        alertDialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        alertDialog?.window?.setGravity(Gravity.CENTER)
        // A null background drops the dialog's default frame, so only the inflated layout's own
        // background is drawn.
        alertDialog?.window?.setBackgroundDrawable(null)

        cancelBtn.setOnClickListener { //点击取消退出app
            alertDialog?.dismiss()
            // Finishing here skips routing entirely, so no further screen is opened.
            finish()
        }


        commitBtn.setOnClickListener {
            // Consent is recorded and the push SDK is initialized before setShow(false) and
            // routing run. This keeps SDK setup behind the user's acceptance.
            setUmeng(true)
            PushHelper.initUmeng(this)
            setShow(false)
            App.instance.initWXAPI()
            initView()
            alertDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialog keeps its window from outliving the destroyed activity.
        alertDialog?.dismiss()
        // The identity check stops a newer WelcomeActivity's reference from being cleared by an
        // older instance.
        if (currentActivity === this) currentActivity = null
    }

    private fun initView() {
        if (isLogin()){
            // Logged-in users go to exam-type selection first, then address selection, otherwise
            // main. Each branch finishes this activity.
            if (isExamExit() && !isExamType()){
                launchFromActivity(this, ExamTypeActivityNew::class.java)
                finish()
            } else if (isLocationExit() && !hasProvince()) {
                launchFromActivity(this, SelectAddressNewActivity::class.java)
                finish()
            } else {
                launchFromActivity(this, MainActivity::class.java)
                finish()
            }
        } else {
            if (isFirst()){
                // In this branch, and in the else below, the activity is not finished; only
                // switchLoginType is called.
                OneKeyLoginUtil.switchLoginType(100)
            } else {
                if (isToMainPage()){
                    launchFromActivity(this, MainActivity::class.java)
                    finish()
                } else {
                    OneKeyLoginUtil.switchLoginType(100)
                }
            }
        }
        // The exit-kill flag is always the opposite of the login state at the end of routing.
        if (isLogin()){
            setExitKillApp(false)
        } else {
            setExitKillApp(true)
        }
    }


}
