/*
 * Drives the registration screen. Text watchers on the phone, code and password fields enable or
 * disable the submit and get-code buttons, and ClickHandler actions call into RegisterViewModel. A
 * code request goes through getSmsCode, and two observers handle the outcome: smsResult starts a
 * 60-second countdown, while smsCaptchaRequiredEvent opens a slide captcha whose result
 * CaptchaVerifier sends back. smsCounting, set by the countdown, is shared with the phone watcher
 * and requestSmsCode, so neither re-enables the button nor re-requests while it runs. A
 * registerResultNew emission saves the user, publishes it to appViewModel and routes to the next
 * screen.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.finishActivityByClass
import com.library.common.ext.finishAllActivities
import com.library.common.ext.isExamType
import com.library.common.ext.isExitKillApp
import com.library.common.ext.isFirst
import com.library.common.ext.launchClearTop
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchNewTask
import com.library.common.ext.setExitKillApp
import com.library.common.ext.setToMainPage
import com.library.common.ext.saveUser
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SmsRandomData
import com.valrelia.xtjonline.databinding.ActivityRegisterBinding
import com.valrelia.xtjonline.ui.dialogfragment.SmsSlideCaptchaDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.RegisterViewModel
import app.config.AppConfig
import network.NetworkUtils

class RegisterActivity : BaseVmActivity<RegisterViewModel, ActivityRegisterBinding>(),
    View.OnClickListener {

    // 短信倒计时状态
    private var smsCounting = false
    /**
     * Only one timer exists at a time: startCountdown cancels any previous one before replacing
     * it, and onDestroy cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    // 滑块验证码弹窗
    private var captchaDialog: SmsSlideCaptchaDialogFragment? = null
    /**
     * Latest phone text, written by the phone watcher; onFinish reads it, so an 11-character
     * number re-enables the get-code button and a 10-character one leaves it disabled.
     */
    private var phoneNumber = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(inflater)
    }

    /**
     * Runs the base observers first, then subscribes to the SMS result, the captcha demand and the
     * registration result, all tied to this activity's lifecycle.
     */
    override fun initObserver() {
        super.initObserver()
        
        // 短信发送结果观察（倒计时 + Toast）
        mViewModel.smsResult.observe(this) { result ->
            val message = result.data
            // The toast appears only for a non-empty message, but the countdown starts on every
            // emission, even with a null or empty message.
            if (!message.isNullOrEmpty()) ToastUtils.showShort(result.data)
            startCountdown()
        }
        
        // 滑块验证码需求观察（弹出验证码弹窗）
        mViewModel.smsCaptchaRequiredEvent.observe(this) { captcha ->
            showCaptchaDialog(captcha)
        }
        
        // 注册结果观察（登录埋点 + 持久化 + 跳转）
        mViewModel.registerResultNew.observe(this) { result ->
            SensorsDataAPI.sharedInstance().login(result.guid)
            // LoginByAccount takes its twelve values by position, so this argument order must
            // match its constructor parameters.
            val userInfoBean = UserInfoBean(
                Data(
                    LoginByAccount(
                        result.adCode, result.area, result.avatar, result.city, result.guid,
                        result.nickName, result.province, result.token, result.userType,
                        result.mobile, result.refreshToken, result.sessionId
                    )
                )
            )
            // The user is saved and published to appViewModel.userInfo before any screen is
            // finished or launched.
            saveUser(userInfoBean)
            appViewModel.userInfo.value = userInfoBean
            finishActivityByClass(LoginActivity::class.java)
            // When isFirst() is false, the exit flag and then pagerType 102 choose between
            // clearing to MainActivity and simply closing this screen. When it is true,
            // ExamTypeActivityNew opens unless isExamType() already holds; otherwise MainActivity
            // opens.
            if (!isFirst()) {
                if (isExitKillApp()) {
                    // The flag is cleared once consumed, so a later result does not take this
                    // branch again.
                    setExitKillApp(false)
                    OneKeyLoginUtil.authHelper?.quitLoginPage()
                    launchClearTop(MainActivity::class.java)
                } else if (AppGlobals.eventViewModel.pagerType == 102) {
                    OneKeyLoginUtil.authHelper?.quitLoginPage()
                    launchClearTop(MainActivity::class.java)
                } else {
                    // This screen closes back to whatever is below it, and livePageRefresh is
                    // raised for its observers to react to.
                    AppGlobals.eventViewModel.livePageRefresh.value = true
                    finishActivityByClass(LoginActivity::class.java)
                    finishActivityByClass(LoginActivity::class.java)
                    OneKeyLoginUtil.authHelper?.quitLoginPage()
                    finish()
                }
            } else if (!isExamType()) {
                // Clears the whole activity stack before launching ExamTypeActivityNew, then
                // finishes this screen too.
                finishAllActivities()
                launchFromActivity(this, ExamTypeActivityNew::class.java)
                finish()
            } else {
                launchClearTop(MainActivity::class.java)
            }
        }
    }

    /** 启动60秒倒计时 */
    private fun startCountdown() {
        // Set first, so that during the countdown the phone watcher stops re-enabling the button
        // and requestSmsCode ignores taps.
        smsCounting = true
        subBinding.verificationGet.isEnabled = false
        subBinding.verificationGet.setTextColor(
            ContextCompat.getColor(this@RegisterActivity, R.color.color_515356)
        )
        countDownTimer?.cancel()
        // 60,000 ms in total, ticking every 1,000 ms. The callbacks run on the creating thread's
        // looper, here the main thread, so they may update views.
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left: 42,300 ms gives 42,300 / 1,000 = 42, and % 60 keeps 42, so
                // the button reads 42s后重试.
                val second = millisUntilFinished / 1_000 % 60
                subBinding.verificationGet.text = "${second}s后重试"
            }

            override fun onFinish() {
                smsCounting = false
                subBinding.verificationGet.text = "获取验证码"
                // After the countdown, the button comes back enabled only if the phone field still
                // holds 11 characters; otherwise it stays grey until the watcher sees 11.
                if (phoneNumber.length == 11) {
                    subBinding.verificationGet.isEnabled = true
                    subBinding.verificationGet.setTextColor(
                        ContextCompat.getColor(this@RegisterActivity, R.color.color_126EFD)
                    )
                } else {
                    subBinding.verificationGet.isEnabled = false
                    subBinding.verificationGet.setTextColor(
                        ContextCompat.getColor(this@RegisterActivity, R.color.color_515356)
                    )
                }
            }
        }
        countDownTimer?.start()
    }

    /** 展示滑块验证码弹窗 */
    private fun showCaptchaDialog(data: SmsRandomData) {
        // Without a captcha payload there is nothing to show, so no dialog opens.
        val captcha = data.captcha ?: return
        val existing = captchaDialog
        // A dialog that is still attached gets the new images in place rather than a second dialog
        // stacking on top.
        if (existing != null && existing.isAdded) {
            existing.setCaptchaParams(captcha.master_image, captcha.tile_image, captcha.width, captcha.height, captcha.tile_width, captcha.tile_height, captcha.tile_start_x, captcha.tile_start_y)
            return
        }
        // A new dialog receives its parameters and both listeners before show, and is kept in
        // captchaDialog so later captcha events reach it while it stays added.
        val dialog = SmsSlideCaptchaDialogFragment.Companion.newInstance()
        dialog.setCaptchaParams(captcha.master_image, captcha.tile_image, captcha.width, captcha.height, captcha.tile_width, captcha.tile_height, captcha.tile_start_x, captcha.tile_start_y)
        dialog.setSlideListener(CaptchaVerifier(dialog, this))
        dialog.setRefreshListener(object : SmsSlideCaptchaDialogFragment.RefreshListener {
            override fun onRefresh() {
                // Refresh goes through the normal code request. If the view model demands a
                // captcha again, showCaptchaDialog takes the existing-dialog branch.
                mViewModel.getSmsCode()
            }
        })
        captchaDialog = dialog
        dialog.show(supportFragmentManager, "sms_slide_captcha")
    }

    override fun initListener() {
        subBinding.include.backBtn.setOnClickListener(this@RegisterActivity)
        subBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable turns into the four-character text "null", which falls into the
                // disabled branch.
                phoneNumber = s.toString()
                when (phoneNumber.length) {
                    11 -> {
                        // Submit needs a 6-character code and a password of at least 5 characters,
                        // the same limits verifyLoginBtn applies.
                        if (mViewModel.verificationCode.get().length == 6
                            && mViewModel.password.get().length >= 5
                        ) {
                            setLoginBtnEnable(true)
                        } else {
                            setLoginBtnEnable(false)
                        }
                        // While counting down, the get-code button is left as the countdown set
                        // it; onFinish restores it later.
                        if (!smsCounting) {
                            subBinding.verificationGet.isEnabled = true
                            subBinding.verificationGet.setTextColor(
                                ContextCompat.getColor(this@RegisterActivity, R.color.color_0054FF)
                            )
                        }
                    }
                    else -> {
                        setLoginBtnEnable(false)
                        if (!smsCounting) {
                            subBinding.verificationGet.isEnabled = false
                            subBinding.verificationGet.setTextColor(
                                ContextCompat.getColor(this@RegisterActivity, R.color.color_515356)
                            )
                        }
                    }
                }
            }
        })
        subBinding.verificationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The code and password fields re-check all three limits through verifyLoginBtn
                // instead of their own logic.
                verifyLoginBtn()
            }
        })
        subBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                verifyLoginBtn()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands the view model and a ClickHandler to the layout binding so the layout can reach
        // both.
        subBinding.viewModel = mViewModel
        subBinding.click = ClickHandler()
    }

    inner class ClickHandler {
        /**
         * Mirrors the checkbox state into isShowPwd, which controls password visibility.
         */
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isShowPwd.set(isChecked)
            }

        /** 提交注册 */
        fun register() {
            // Checks run in order, network first and then the agreement box, each with a toast and
            // early return; registerLoginNew runs only if both pass.
            if (!NetworkUtils.isNetworkAvailable(this@RegisterActivity)) {
                ToastUtils.showShort(R.string.no_network_tip)
                return
            }
            if (!subBinding.checkbox.isChecked) {
                ToastUtils.showShort("请阅读并同意相关协议政策")
                return
            }
            mViewModel.registerLoginNew()
        }

        /** 返回登录页 */
        fun goBackToLogin() {
            // Publishes 101 on loginTypeEvent before finishing, for whichever screen observes it.
            AppGlobals.eventViewModel.loginTypeEvent.value = 101
            finish()
        }

        /** 打开隐私政策 */
        fun openPrivacyPolicy() {
            // Both agreement links pass a url and a title in a Bundle to WebViewActivity, launched
            // in a new task.
            val bundle = Bundle()
            bundle.putString("url", AppConfig.platformName)
            bundle.putString("title", "隐私政策")
            launchNewTask(WebViewActivity::class.java, bundle)
        }

        /** 打开用户协议 */
        fun openUserAgreement() {
            val bundle = Bundle()
            bundle.putString("url", "https://m.vendor.example/protocol/")
            bundle.putString("title", "用户服务协议")
            launchNewTask(WebViewActivity::class.java, bundle)
        }

        /** 请求短信验证码 */
        fun requestSmsCode() {
            // Taps during the countdown do nothing; otherwise the view model answers through
            // smsResult or a captcha demand.
            if (!smsCounting) {
                mViewModel.getSmsCode()
            }
        }
    }

    /** 设置登录按钮可点击状态 */
    fun setLoginBtnEnable(enable: Boolean) {
        // Background and enabled state change together, so the button never looks active while
        // disabled.
        if (enable) {
            subBinding.loginBtn.setBackgroundResource(R.drawable.drawable_login_btn_bg)
            subBinding.loginBtn.isEnabled = true
        } else {
            subBinding.loginBtn.setBackgroundResource(R.drawable.drawable_login_btn_unselected_bg)
            subBinding.loginBtn.isEnabled = false
        }
    }

    /** 校验登录按钮状态 */
    fun verifyLoginBtn() {
        val phoneValid = mViewModel.userName.get().length == 11
        val codeValid = mViewModel.verificationCode.get().length == 6
        val pwdValid = mViewModel.password.get().length >= 5
        // All three limits must hold: a phone of 11, a code of 6 and a password of 4 characters
        // still disables submit, because 4 < 5.
        if (phoneValid && codeValid && pwdValid) {
            setLoginBtnEnable(true)
        } else {
            setLoginBtnEnable(false)
        }
    }

    /** 点击事件（返回按钮） */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_btn -> {
                // pagerType 101 only closes this screen; any other value sets the main-page flag
                // and launches MainActivity before finishing.
                if (AppGlobals.eventViewModel.pagerType == 101) {
                    finish()
                } else {
                    setToMainPage(true)
                    launchFromActivity(this, MainActivity::class.java)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super, so no pending tick or finish callback writes to the views of a
        // destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
