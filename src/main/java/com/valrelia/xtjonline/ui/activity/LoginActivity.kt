/*
 * Runs the login screen with three routes: an SMS code, a password checked behind a rotation
 * captcha, and WeChat, which either launches a mini program or shows a QR code that is polled.
 * Text watchers decide when the login and send-code buttons are enabled, and LoginViewModel
 * results come back through the observers set up in initObserver. Each successful login builds a
 * UserInfoBean, saves it, publishes it to appViewModel, records loginResultType and then requests
 * the selected course category. That result, or its error, calls navigateAfterLogin, which picks
 * the next screen by loginResultType. loginType, loginId and smsCounting are shared across the
 * handlers, and onDestroy cancels both timers.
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
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.isExamType
import com.library.common.ext.isExitKillApp
import com.library.common.ext.isFirst
import com.library.common.ext.setExamType
import com.library.common.ext.setExitKillApp
import com.library.common.ext.setToMainPage
import com.library.common.ext.saveUser
import com.library.common.ext.launchClearTop
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchNewTask
import com.library.common.ext.setGoneAll
import com.library.common.ext.setVisibleAll
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SmsRandomData
import com.valrelia.xtjonline.databinding.ActivityLoginBinding
import com.valrelia.xtjonline.ui.dialogfragment.LoginCaptchaDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NewWxLoginDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SmsSlideCaptchaDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.WxLoginDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.WxSaoLoginDialogFragment
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.LoginViewModel
import network.NetworkUtils
import app.config.AppConfig

class LoginActivity : BaseVmActivity<LoginViewModel, ActivityLoginBinding>(), View.OnClickListener {
    /**
     * Created in initView and null before that, so the ?. start calls do nothing until then. While
     * the scan dialog is showing, it restarts itself every 2 s to poll the login state for
     * loginId.
     */
    private var wxPollTimer: CountDownTimer? = null
    private var wxSaoLoginDialog: WxSaoLoginDialogFragment? = null

    /**
     * True from startSmsCountdown until that timer finishes. While true, sendSmsCode does nothing
     * and the phone watcher leaves the send-code button alone.
     */
    private var smsCounting = false
    private var smsCountDownTimer: CountDownTimer? = null
    private var slideCaptchaDialog: SmsSlideCaptchaDialogFragment? = null
    /**
     * Empty until wxLoginIdResult delivers an id. onResume and the poll timer send whatever value
     * it holds, including the empty one.
     */
    private var loginId = ""
    private var loginType = 100  //100==验证码登录  101==密码登录
    private var phoneNumber = ""
    /**
     * Picks the post-login route in navigateAfterLogin: 101 WeChat, 102 SMS, 103 password. Each
     * login observer sets it before requesting the course category.
     */
    private var loginResultType = 103
    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.viewModel = mViewModel
        subBinding.click = ClickHandler()
        setGoneAll(subBinding.include.rightBtn)

        // Runs for 2000 ms with an empty onTick, so the only work happens in onFinish, one poll
        // about every 2 s.
        wxPollTimer =
            object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // Polls only while the scan dialog's window is showing. Once it is dismissed,
                    // the timer stops and the reference is cleared, so the next wxLoginIdResult
                    // creates a fresh dialog.
                    if (null != wxSaoLoginDialog && null != wxSaoLoginDialog?.dialog && wxSaoLoginDialog?.dialog!!.isShowing) {
                        mViewModel.getWXLoginCheckLogin(loginId)
                        wxPollTimer?.start()
                    } else {
                        wxPollTimer?.cancel()
                        wxSaoLoginDialog = null
                    }
                }
            }
    }

    override fun initObserver() {
        AppGlobals.getEventViewModel().isLoginOutofTimeEvent.observe(this, Observer {
            if (it == true){
                finish()
            }})
        // Asks for a new login id. The reply goes through the wxLoginIdResult observer below,
        // which refreshes the QR image when WeChat is not installed.
        AppGlobals.getEventViewModel().wxLoginRefreshImgEvent.observe(this, Observer {
            mViewModel.getWXLoginId(false)
        })
        // Ticks the checkbox that onLoginClick and onWechatLoginClick check before starting WeChat
        // login. Without a network connection it only shows a toast.
        AppGlobals.getEventViewModel().wxLoginEvent.observe(this, Observer {
            if (NetworkUtils.isConnected(this)) {
                subBinding.checkbox.isChecked = true
                goToWechatLogin()
            } else
                ToastUtils.showShort(R.string.no_network_tip)
        })
        // Same pattern as above, but it continues with goToLogin for the current loginType.
        AppGlobals.getEventViewModel().loginTypeDialogEvent.observe(this, Observer {
            if (NetworkUtils.isConnected(this)) {
                subBinding.checkbox.isChecked = true
                goToLogin()
            } else
                ToastUtils.showShort(R.string.no_network_tip)
        })
        // Sets the given login type directly, unlike switchLoginType, which toggles. Values other
        // than 100 and 101 are ignored. Clearing both fields fires their watchers, and those
        // disable the login button.
        AppGlobals.getEventViewModel().loginTypeEvent.observe(this, Observer {
            when (it) {
                100 -> {
                    loginType = 100
                    setVisibleAll(subBinding.verificationContainer)
                    setGoneAll(subBinding.passwordContainer)
                    setGoneAll(subBinding.forgetPassword)
                    subBinding.loginTypeTip.text = "验证码登录"
                    subBinding.phoneTv.text = "+86"
                    subBinding.loginTypeIcon.setImageResource(R.mipmap.mm_login_icon)
                    subBinding.loginTypeTv.text = "密码登录"
                    subBinding.verificationEt.setText("")
                    subBinding.passwordEt.setText("")
                }
                101 -> {
                    loginType = 101
                    setGoneAll(subBinding.verificationContainer)
                    setVisibleAll(subBinding.passwordContainer)
                    setVisibleAll(subBinding.forgetPassword)
                    subBinding.loginTypeTip.text = "密码登录"
                    subBinding.phoneTv.text = "账号"
                    subBinding.loginTypeIcon.setImageResource(R.mipmap.yzm_login_icon)
                    subBinding.loginTypeTv.text = "验证码登录"
                    subBinding.verificationEt.setText("")
                    subBinding.passwordEt.setText("")
                }
            }
        })
        // Checks the WeChat login state at once instead of waiting for the next timer tick.
        AppGlobals.getEventViewModel().wxLoginCodeEvent.observe(this, Observer {
           mViewModel.getWXLoginCheckLogin(loginId)
        })

        // Every SMS send result starts the 60 s countdown. The server text is shown only when it
        // is non-empty.
        mViewModel.smsResult.observe(this) {
            if (!it.data.isNullOrEmpty()) {
                ToastUtils.showShort(it.data)
            }
            startSmsCountdown()
        }
        
        // 需要验证码时显示弹窗
        mViewModel.smsCaptchaRequiredEvent.observe(this) {
            showSlideCaptcha(it)
        }
        // Only 202, 203 and 204 are handled, and any other code is ignored. 202 and 204 only
        // update the scan dialog, while 203 means the login finished and carries the user data.
        mViewModel.wxLoginCheckLoginResult.observe(this, Observer {
            when (it.code) {
                "202" -> {
                    wxSaoLoginDialog?.updateScanState("202")
                }

                "203" -> {
                    // A null nickName is stored as an empty string, and the other fields are
                    // copied as they are.
                    val userInfoBean = UserInfoBean(Data(LoginByAccount(
                        it.data.adCode,
                        it.data.area,
                        it.data.avatar,
                        it.data.city,
                        it.data.guid,
                        it.data.nickName ?: "",
                        it.data.province,
                        it.data.token,
                        it.data.userType,
                        it.data.mobile,
                        it.data.refreshToken,
                        it.data.sessionId
                    )))
                    saveUser(userInfoBean)
                    appViewModel.userInfo.value = userInfoBean
                    // Makes navigateAfterLogin choose the WeChat route once the category request
                    // returns.
                    loginResultType = 101
                    mViewModel.getSelectedCourseCategory()
                }

                "204" -> {
                    wxSaoLoginDialog?.updateScanState("204")
                }
            }
        })
        // If WeChat is installed, the mini program is launched with login_id as its scene
        // parameter, and the poll timer is not started; checks then come from onResume and
        // wxLoginCodeEvent. Otherwise the QR image is shown. login_img must contain a comma, and
        // the text after the first comma (up to the next one) is used, so "a,b" gives "b".
        mViewModel.wxLoginIdResult.observe(this, Observer {
            loginId = it.data.login_id
            if (AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication()))
                WXAPIFactory.createWXAPI(AppGlobals.getApplication(), "YOUR_WX_APP_ID")
                    .also { iwxApi ->
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_WX_MINI_PROGRAM_ID" // 填小程序原始id
                        req.path = "/pages/login/login?scene=${it.data.login_id}"//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = 0// 可选打开 开发版，体验版和正式版
                        iwxApi.sendReq(req)
                    }
            else {
                // Reuses a dialog that is already showing so that refreshing the image does not
                // stack a second dialog.
                if (null != wxSaoLoginDialog && null != wxSaoLoginDialog?.dialog && wxSaoLoginDialog?.dialog!!.isShowing) {
                    wxSaoLoginDialog?.showQrCode(it.data.login_img.split(",")[1])
                } else {
                    wxSaoLoginDialog = WxSaoLoginDialogFragment.newInstance(it.data.login_img.split(",")[1])
                    wxSaoLoginDialog?.show(supportFragmentManager, "")
                }
                // Starts polling, and the first check runs when the timer finishes about 2 s
                // later.
                wxPollTimer?.start()
            }
        })
        // Password login success. loginResultType 103 selects navigateAfterPwdLogin.
        mViewModel.pwdLoginResultNew.observe(this,Observer {
            SensorsDataAPI.sharedInstance().login(it.guid)
            val loginByAccount = LoginByAccount(
                it.adCode,
                it.area,
                it.avatar,
                it.city,
                it.guid,
                it.nickName,
                it.province,
                it.token,
                it.userType,
                it.mobile,
                it.refreshToken,
                it.sessionId
            )
            val userInfoBean = UserInfoBean(Data(loginByAccount))
            saveUser(userInfoBean)
            appViewModel.userInfo.value = userInfoBean
            loginResultType = 103
            mViewModel.getSelectedCourseCategory()
        })

        // SMS login success. This is the same saving sequence as the password result, but it sets
        // loginResultType 102.
        mViewModel.smsLoginResultNew.observe(this,Observer {
            SensorsDataAPI.sharedInstance().login(it.guid)
            val loginByAccount = LoginByAccount(
                it.adCode,
                it.area,
                it.avatar,
                it.city,
                it.guid,
                it.nickName,
                it.province,
                it.token,
                it.userType,
                it.mobile,
                it.refreshToken,
                it.sessionId
            )
            val userInfoBean = UserInfoBean(Data(loginByAccount))
            saveUser(userInfoBean)
            appViewModel.userInfo.value = userInfoBean
            loginResultType = 102
            mViewModel.getSelectedCourseCategory()
        })

        mViewModel.wxLoginResult.observe(this, Observer {
        })
        // The exam type is marked set only when the category id list is non-null and non-empty and
        // its first entry is non-empty. For example, ["", "5"] gives false, and ["5"] gives true.
        mViewModel.selectedCourseCategoryResult.observe(this) {
            val courseCategoryId = it.data.courseCategoryList.courseCategoryId
            if(!courseCategoryId.isNullOrEmpty()&&!courseCategoryId[0].isNullOrEmpty()){
                setExamType(true)
            }else{
                setExamType(false)
            }
            navigateAfterLogin()
        }
        mViewModel.getSelectedCourseCategoreError.observe(this) {
            // 异常情况下也要继续流程
            navigateAfterLogin()
        }
    }

    override fun initListener() {
        subBinding.include.backBtn.setOnClickListener(this)
        // An 11-character phone enables login when the ViewModel's code has exactly 6 characters
        // or its password has 5 or more. Both fields are checked whatever loginType is.
        subBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                phoneNumber = s.toString()
                if (phoneNumber.length == 11) {
                    if (mViewModel.verificationCode.get().length == 6 || mViewModel.password.get().length >= 5)
                        setLoginBtnEnable(true)
                    else
                        setLoginBtnEnable(false)
                    // 仅在非倒计时/非发送中状态允许修改发送按钮状态
                    if (!smsCounting) {
                        // When the countdown is not running, the send-code button follows the
                        // phone length: enabled and blue at 11 characters, disabled and grey
                        // otherwise.
                        subBinding.verificationGet.isEnabled = true
                        subBinding.verificationGet.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.color_0054FF
                            )
                        )
                    }
                } else{
                    setLoginBtnEnable(false)
                    // 仅在非倒计时/非发送中状态时禁用并改色
                    if (!smsCounting) {
                        subBinding.verificationGet.isEnabled = false
                        subBinding.verificationGet.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.color_515356
                            )
                        )
                    }
                }
            }
        })
        // Typing the 6th character with an 11-character phone submits at once if the checkbox is
        // ticked; otherwise it opens WxLoginDialogFragment. With a shorter phone the button is not
        // changed.
        subBinding.verificationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any length other than 6, including 7 or more, disables the login button.
                if(s.toString().length==6){
                    if(phoneNumber.length==11){
                        if( subBinding.checkbox.isChecked){
                            setLoginBtnEnable(true)
                            goToLogin()
                        }else{
                            setLoginBtnEnable(true)
                            WxLoginDialogFragment.newInstance().show(supportFragmentManager,"")
                        }
                    }
                } else
                    setLoginBtnEnable(false)
            }
        })
        // A password of 5 or more characters with an 11-character phone enables login without
        // submitting it. A password shorter than 5 always disables the button.
        subBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if(s.toString().length >=5){
                    if(phoneNumber.length==11){
                        if( subBinding.checkbox.isChecked){
                            setLoginBtnEnable(true)
                        }else{
                            setLoginBtnEnable(true)
                        }
                    }
                }else
                    setLoginBtnEnable(false)
            }
        })
    }

    /**
     * When pagerType is 101, back just closes the screen. Otherwise it flags the main page and
     * opens MainActivity before closing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> if(AppGlobals.getEventViewModel().pagerType==101)
                finish()
            else{
                setToMainPage(true)
                launchFromActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    /**
     * SMS mode calls getSmsLoginNew right away. Password mode only shows the rotation captcha, and
     * the login request is sent when the user rotates the image, passing captchaKey and numberX.
     * Other loginType values do nothing.
     */
    fun goToLogin() {
        when (loginType) {
            100 -> {
                mViewModel.getSmsLoginNew()
            }

            101 -> {
                val loginCaptchaDialog = LoginCaptchaDialogFragment.newInstance()
                loginCaptchaDialog.show(supportFragmentManager, "")
                loginCaptchaDialog.rotationCallback = object :
                    LoginCaptchaDialogFragment.OnRotationListener {
                    override fun onRotate(numberX: Float, captchaKey: String) {
                        mViewModel.loginPwdCaptchaNew(captchaKey, numberX)
                    }
                }
            }
        }
    }

    /**
     * Passes true when WeChat is installed and false when it is not. The wxLoginIdResult observer
     * makes its own install check when the reply arrives.
     */
    fun goToWechatLogin() {
        if (AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication()))
            mViewModel.getWXLoginId(true)
        else
            mViewModel.getWXLoginId(false)
    }

    /**
     * Cancels both timers so their onFinish callbacks cannot update views or start polls after the
     * screen is destroyed.
     */
    override fun onDestroy() {
        smsCountDownTimer?.cancel()
        wxPollTimer?.cancel()
        wxPollTimer = null
        super.onDestroy()
    }

    /**
     * Polls on every resume, which covers coming back from the WeChat mini program; loginId may
     * still be empty at this point.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getWXLoginCheckLogin(loginId)
    }

    /**
     * Bound to the layout through subBinding.click in initView, so its methods are the layout's
     * click targets.
     */
    inner class ClickHandler {
        /**
         * Mirrors the checked state into isShowPwd, which controls whether the password is
         * visible.
         */
        var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isShowPwd.set(isChecked)
            }

        /**
         * Requires a network connection and the ticked checkbox. If the box is unticked, it shows
         * WxLoginDialogFragment instead of logging in.
         */
        fun onLoginClick() {
            if (NetworkUtils.isConnected(this@LoginActivity)) {
                if (subBinding.checkbox.isChecked) {
                    goToLogin()
                } else {
                    WxLoginDialogFragment.newInstance().show(supportFragmentManager, "")
                }
            } else
                ToastUtils.showShort(R.string.no_network_tip)

        }

        /**
         * Same gate as onLoginClick, but an unticked checkbox opens NewWxLoginDialogFragment.
         */
        fun onWechatLoginClick() {
            if (!NetworkUtils.isConnected(AppGlobals.getApplication())) {
                ToastUtils.showShort(R.string.no_network_tip)
                return
            }
            if (subBinding.checkbox.isChecked) {
                goToWechatLogin()

            } else {
                NewWxLoginDialogFragment.newInstance()
                    .show(supportFragmentManager, "")
            }
        }


        /**
         * Setting the text fires the field watchers, and with empty text they disable the login
         * button.
         */
        fun clearInputs() {
            subBinding.verificationEt.setText("")
            subBinding.passwordEt.setText("")
        }

        fun openResetPassword() {
            this@LoginActivity.launchFromActivity(ResetPasswordActivity::class.java)
        }

        /**
         * Toggles between SMS mode (100) and password mode (101), swapping the visible containers
         * and labels and clearing both inputs.
         */
        fun switchLoginType() {
            when (loginType) {
                100 -> {
                    loginType = 101
                    setGoneAll(subBinding.verificationContainer)
                    setVisibleAll(subBinding.passwordContainer)
                    setVisibleAll(subBinding.forgetPassword)
                    subBinding.loginTypeTip.text = "密码登录"
                    subBinding.phoneTv.text = "账号"
                    subBinding.loginTypeIcon.setImageResource(R.mipmap.yzm_login_icon)
                    subBinding.loginTypeTv.text = "验证码登录"
                    clearInputs()
                }

                101 -> {
                    loginType = 100
                    setVisibleAll(subBinding.verificationContainer)
                    setGoneAll(subBinding.passwordContainer)
                    setGoneAll(subBinding.forgetPassword)
                    subBinding.loginTypeTip.text = "验证码登录"
                    subBinding.phoneTv.text = "+86"
                    subBinding.loginTypeIcon.setImageResource(R.mipmap.mm_login_icon)
                    subBinding.loginTypeTv.text = "密码登录"
                    clearInputs()
                }
            }
        }

        /**
         * Does nothing while the countdown runs. The ViewModel then answers either through
         * smsResult, which starts the countdown, or through smsCaptchaRequiredEvent, which shows
         * the slide captcha.
         */
        fun sendSmsCode() {
            if (NetworkUtils.isConnected(this@LoginActivity)) {
                if (smsCounting) return
                mViewModel.getSmsCode()
            } else
                ToastUtils.showShort(R.string.no_network_tip)
        }

        fun openRegister() {
            this@LoginActivity.launchFromActivity(RegisterActivity::class.java)
        }

        /**
         * Opens WebViewActivity in a new task with a "url" and "title" bundle.
         */
        fun openUserAgreement() {
            Bundle().apply {
                putString("url", "https://m.app.example/protocol/")
                putString("title", "用户服务协议")
            }.also {
                launchNewTask(WebViewActivity::class.java,it)
            }
        }

        /**
         * Same as openUserAgreement, with the URL taken from AppConfig.platformName.
         */
        fun openPrivacyPolicy() {
            Bundle().apply {
                putString("url", AppConfig.platformName)
                putString("title", "隐私政策")
            }.also {
                launchNewTask(WebViewActivity::class.java,it)
            }
        }

    }
    /**
     * Changes the background and the enabled state together, so a disabled button always shows the
     * unselected drawable.
     */
    fun setLoginBtnEnable(enable: Boolean) {
        if (enable) {
            subBinding.loginBtn.setBackgroundResource(R.drawable.drawable_login_btn_bg)
            subBinding.loginBtn.isEnabled = true
        } else {
            subBinding.loginBtn.setBackgroundResource(R.drawable.drawable_login_btn_unselected_bg)
            subBinding.loginBtn.isEnabled = false
        }
    }
    /**
     * Locks the send-code button for 60 s, ticking every second. The label shows whole seconds, so
     * 45300 ms left gives 45300 / 1000 % 60 = 45 and the text "45s后重试".
     */
    private fun startSmsCountdown() {
        smsCounting = true
        subBinding.verificationGet.isEnabled = false
        subBinding.verificationGet.setTextColor(ContextCompat.getColor(this, R.color.color_515356))
        smsCountDownTimer =
            object : CountDownTimer(60000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val l = millisUntilFinished / 1000 % 60
                    subBinding.verificationGet.text = "${l}s后重试"
                }

                // Clears the lock and then sets the button from the current phone: 11 characters
                // enables it using color_126EFD, anything else disables it.
                override fun onFinish() {
                    smsCounting = false
                    subBinding.verificationGet.text = "获取验证码"
                    // 守卫：根据当前输入是否有效，恢复可点击与样式
                    if (phoneNumber.length == 11) {
                        subBinding.verificationGet.isEnabled = true
                        subBinding.verificationGet.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.color_126EFD
                            )
                        )
                    } else {
                        subBinding.verificationGet.isEnabled = false
                        subBinding.verificationGet.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.color_515356
                            )
                        )
                    }
                }
            }.apply {
                start()
            }
    }
    
    /**
     * Does nothing when the captcha is null. A dialog that is still added only gets new image
     * parameters instead of being shown a second time.
     */
    private fun showSlideCaptcha(smsRandomData: SmsRandomData) {
        val captcha = smsRandomData.captcha ?: return

        // 如果已有弹窗且已添加，则仅刷新参数并复位，避免重复弹窗
        val existing = slideCaptchaDialog
        if (existing != null && existing.isAdded) {
            existing.setCaptchaParams(
                captcha.master_image,
                captcha.tile_image,
                captcha.width,
                captcha.height,
                captcha.tile_width,
                captcha.tile_height,
                captcha.tile_start_x,
                captcha.tile_start_y
            )
            return
        }

        val dialog = SmsSlideCaptchaDialogFragment.newInstance()
        dialog.setCaptchaParams(
            captcha.master_image,
            captcha.tile_image,
            captcha.width,
            captcha.height,
            captcha.tile_width,
            captcha.tile_height,
            captcha.tile_start_x,
            captcha.tile_start_y
        )
        // Dismissing the dialog leaves it no longer added, so the next captcha event builds a new
        // dialog instead of reusing this one.
        dialog.setSlideListener(object : SmsSlideCaptchaDialogFragment.SlideListener {
            override fun onSlide(x: Int, y: Int) {
                // 滑动完成后关闭弹窗，并携带滑块位置发送验证码
                dialog.dismissAllowingStateLoss()
                mViewModel.sendSmsCodeWithCaptcha(x, y)
            }
        })
        // Asks for a new code request, whose new captcha data comes back through
        // smsCaptchaRequiredEvent into the reuse branch above.
        dialog.setRefreshListener(object : SmsSlideCaptchaDialogFragment.RefreshListener {
            override fun onRefresh() {
                // 点击刷新后重新获取验证码，保持弹窗显示
                mViewModel.getSmsCode()
            }
        })

        slideCaptchaDialog = dialog
        dialog.show(supportFragmentManager, "sms_slide_captcha")
    }
    /**
     * Runs after both the category result and its error. A value outside 101 to 103 leads nowhere.
     */
    private fun navigateAfterLogin() {
        when (loginResultType) {
            103 -> navigateAfterPwdLogin()
            102 -> navigateAfterSmsLogin()
            101 -> navigateAfterWechatLogin()
        }
    }

    /**
     * Branch order matters. First the first-run check sends users without an exam type to
     * ExamTypeActivityNew. Next, the exit flag is cleared and MainActivity opened. Then pagerType
     * 102 opens MainActivity. Otherwise the live page is asked to refresh and this screen closes.
     */
    private fun navigateAfterWechatLogin() {
        when {
            isFirst() -> {
                if (!isExamType()) {
                    launchFromActivity(ExamTypeActivityNew::class.java)
                    finish()
                }  else {
                    OneKeyLoginUtil.authHelper?.quitLoginPage()
                    launchClearTop(MainActivity::class.java)
                }
            }
            isExitKillApp() -> {
                setExitKillApp(false)
                OneKeyLoginUtil.authHelper?.quitLoginPage()
                launchClearTop(MainActivity::class.java)

            }
            AppGlobals.getEventViewModel().pagerType== 102 ->{
                OneKeyLoginUtil.authHelper?.quitLoginPage()
                launchClearTop(MainActivity::class.java)
            }
            else-> {
                AppGlobals.getEventViewModel().livePageRefresh.value = true
                OneKeyLoginUtil.authHelper?.quitLoginPage()
                finish()
            }
        }
    }
    /**
     * Same branches and order as navigateAfterWechatLogin.
     */
    private fun navigateAfterSmsLogin() {
        if (isFirst()) {
            if (!isExamType()) {
                launchFromActivity(ExamTypeActivityNew::class.java)
                finish()
            } else {
                OneKeyLoginUtil.authHelper?.quitLoginPage()
                launchClearTop(MainActivity::class.java)
            }
        } else if (isExitKillApp()) {
            setExitKillApp(false)
            OneKeyLoginUtil.authHelper?.quitLoginPage()
            launchClearTop(MainActivity::class.java)

        } else if (AppGlobals.getEventViewModel().pagerType == 102) {
            OneKeyLoginUtil.authHelper?.quitLoginPage()
            launchClearTop(MainActivity::class.java)
        } else {
            AppGlobals.getEventViewModel().livePageRefresh.value = true
            OneKeyLoginUtil.authHelper?.quitLoginPage()
            finish()
        }
    }
    /**
     * Same branches, except that on the first run with an exam type already set it opens
     * MainActivity without calling quitLoginPage.
     */
    private fun navigateAfterPwdLogin() {
        if (isFirst()) {
            if (!isExamType()) {
                launchFromActivity(ExamTypeActivityNew::class.java)
                finish()
            } else {
                launchClearTop(MainActivity::class.java)
            }
        } else if (isExitKillApp()) {
            setExitKillApp(false)
            OneKeyLoginUtil.authHelper?.quitLoginPage()
            launchClearTop(MainActivity::class.java)
        } else if (AppGlobals.getEventViewModel().pagerType == 102) {
            OneKeyLoginUtil.authHelper?.quitLoginPage()
            launchClearTop(MainActivity::class.java)
        } else {
            AppGlobals.getEventViewModel().livePageRefresh.value = true
            OneKeyLoginUtil.authHelper?.quitLoginPage()
            finish()
        }
    }

}
