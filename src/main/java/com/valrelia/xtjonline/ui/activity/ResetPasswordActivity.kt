/*
 * Runs a password reset screen: the user enters a phone number, an SMS code and a new password
 * twice, then submits through ResetPasswordViewModel. Text watchers on the four fields decide
 * whether the submit button and the send-code button are enabled. An SMS result starts a 60-second
 * countdown, and isCountingDown is shared by the watchers, the timer and the click handler so that
 * none of them re-enables the send-code button early. A captcha event opens or refreshes a slide
 * captcha dialog whose slide coordinates are sent back to the view model. A registerResultNew
 * emission is saved as the logged-in user, and the app opens MainActivity with the back stack
 * cleared.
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
import com.library.common.ext.launchClearTop
import com.library.common.ext.saveUser
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SmsCodeBean
import com.valrelia.xtjonline.data.model.bean.SmsLoginResultNewBeanData
import com.valrelia.xtjonline.data.model.bean.SmsRandomData
import com.valrelia.xtjonline.databinding.ActivityResetPasswordBinding
import com.valrelia.xtjonline.ui.dialogfragment.SmsSlideCaptchaDialogFragment
import com.valrelia.xtjonline.viewmodel.ResetPasswordViewModel

import network.NetworkUtils

class ResetPasswordActivity : BaseVmActivity<ResetPasswordViewModel, ActivityResetPasswordBinding>(),
    View.OnClickListener {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by startCountDown and cleared only in the timer's onFinish; while it is true, the phone
     * watcher leaves the send-code button alone and onSendCodeClick ignores taps.
     */
    private var isCountingDown = false
    /**
     * Kept so that a later captcha event updates a dialog that is still added instead of stacking
     * a second one.
     */
    private var slideCaptchaDialog: SmsSlideCaptchaDialogFragment? = null
    /**
     * Copied from the phone field on every edit; onFinish reads it to decide whether the send-code
     * button becomes usable again.
     */
    private var phoneNumber: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.viewModel = mViewModel
        // Exposes ClickHandler to the layout as its click variable, next to the view model.
        subBinding.click = ClickHandler()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityResetPasswordBinding {
        return ActivityResetPasswordBinding.inflate(inflater)
    }

    override fun initListener() {
        subBinding.include.backBtn.setOnClickListener(this)

        subBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // With exactly 11 characters, the submit button follows the same rule as
            // verifyLoginBtn: code length 6 and both passwords at least 5 long. For example, code
            // "12345" keeps it disabled. Any other length disables submit, and also disables
            // send-code when no countdown runs.
            override fun afterTextChanged(editable: Editable?) {
                phoneNumber = editable.toString()

                if (phoneNumber.length == 11) {
                    if (mViewModel.verificationCode.get().length == 6 && mViewModel.password.get()
                            .length >= 5 && mViewModel.passwordVerify.get().length >= 5
                    ) {
                        setLoginBtnEnable(true)
                    } else {
                        setLoginBtnEnable(false)
                    }

                    // During a countdown the timer owns the send-code button's state, and onFinish
                    // restores it, so typing must not enable it.
                    if (!isCountingDown) {
                        subBinding.verificationGet.isEnabled = true
                        subBinding.verificationGet.setTextColor(
                            ContextCompat.getColor(
                                this@ResetPasswordActivity, R.color.color_126EFD
                            )
                        )
                    }
                } else {
                    setLoginBtnEnable(false)
                    if (!isCountingDown) {
                        subBinding.verificationGet.isEnabled = false
                        subBinding.verificationGet.setTextColor(
                            ContextCompat.getColor(
                                this@ResetPasswordActivity,
                                R.color.color_515356
                            )
                        )
                    }
                }
            }
        })

        subBinding.verificationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The code and both password fields share verifyLoginBtn, which reads the view
                // model fields rather than this editable.
                verifyLoginBtn()
            }
        })

        subBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                verifyLoginBtn()
            }
        })

        subBinding.resetPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                verifyLoginBtn()
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.smsResult.observe(this) { result ->
            handleSmsCodeResult(result)
        }

        mViewModel.smsCaptchaRequiredEvent.observe(this) { data ->
            handleCaptchaRequired(data)
        }

        mViewModel.registerResultNew.observe(this) { result ->
            handleRegisterResult(result)
        }
    }

    /**
     * The countdown starts whether or not the result carries a message; only a non-empty data
     * string is shown.
     */
    private fun handleSmsCodeResult(result: SmsCodeBean) {
        if (!result.data.isNullOrEmpty()) {
            ToastUtils.showShort(result.data)
        }
        startCountDown()
    }

    private fun handleCaptchaRequired(data: SmsRandomData) {
        showSlideCaptcha(data)
    }

    /**
     * Copies the result fields into LoginByAccount in constructor order, then wraps it in Data and
     * UserInfoBean. The user is persisted and published to appViewModel before MainActivity is
     * launched with the stack cleared.
     */
    private fun handleRegisterResult(data: SmsLoginResultNewBeanData) {
        val loginUserData =
            com.library.common.base.bean.LoginByAccount(
                data.adCode,
                data.area,
                data.avatar,
                data.city,
                data.guid,
                data.nickName,
                data.province,
                data.token,
                data.userType,
                data.mobile,
                data.refreshToken,
                data.sessionId,
            )
        val infoData = com.library.common.base.bean.Data(loginUserData)
        val userInfoBean = com.library.common.base.bean.UserInfoBean(infoData)
        saveUser(userInfoBean)
        appViewModel.userInfo.value = userInfoBean
        launchClearTop(MainActivity::class.java)
    }

    private fun startCountDown() {
        isCountingDown = true
        subBinding.verificationGet.isEnabled = false
        subBinding.verificationGet.setTextColor(
            ContextCompat.getColor(
                this@ResetPasswordActivity,
                R.color.color_515356
            )
        )

        // Cancelling any earlier timer keeps two timers from ticking and finishing over each
        // other.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left; for example, 45300 ms gives 45, shown as "45s后重试".
                val seconds = millisUntilFinished / 1000 % 60
                subBinding.verificationGet.text = "${seconds}s后重试"
            }

            override fun onFinish() {
                isCountingDown = false
                subBinding.verificationGet.text = "获取验证码"

                // After the countdown, the button is enabled only if the phone number currently
                // has 11 characters.
                if (phoneNumber.length == 11) {
                    subBinding.verificationGet.isEnabled = true
                    subBinding.verificationGet.setTextColor(
                        ContextCompat.getColor(
                            this@ResetPasswordActivity,
                            R.color.color_126EFD
                        )
                    )
                } else {
                    subBinding.verificationGet.isEnabled = false
                    subBinding.verificationGet.setTextColor(
                        ContextCompat.getColor(
                            this@ResetPasswordActivity,
                            R.color.color_515356
                        )
                    )
                }
            }
        }
        countDownTimer?.start()
    }

    private fun showSlideCaptcha(data: SmsRandomData) {
        // Without captcha data, no dialog is shown or updated.
        val captcha = data.captcha ?: return
        // If the earlier dialog is still attached, for example after its refresh asked for a new
        // code, only its images and geometry are replaced.
        slideCaptchaDialog?.let {
            if (it.isAdded) {
                it.setCaptchaParams(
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
        // The slide dismisses the dialog first, then resends the code request with the slide
        // position x, y.
        dialog.setSlideListener(object : SmsSlideCaptchaDialogFragment.SlideListener {
            override fun onSlide(x: Int, y: Int) {
                dialog.dismissAllowingStateLoss()
                mViewModel.sendSmsCodeWithCaptcha(x, y)
            }
        })
        // A refresh repeats the plain code request; if the view model answers with another captcha
        // event, the isAdded branch above updates this dialog.
        dialog.setRefreshListener(object : SmsSlideCaptchaDialogFragment.RefreshListener {
            override fun onRefresh() {
                mViewModel.getSmsCode()
            }
        })
        slideCaptchaDialog = dialog
        dialog.show(supportFragmentManager, "sms_slide_captcha")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> finish()
        }
    }

    inner class ClickHandler {
        var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked -> mViewModel.isShowPwd.set(isChecked) }
        var onCheckedChangeListenerVerify: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked -> mViewModel.isShowPwdVerify.set(isChecked) }

        /**
         * The two passwords must match before the network check; a successful call comes back
         * through the registerResultNew observer.
         */
        fun onSubmitClick() {
            if (mViewModel.password.get() != mViewModel.passwordVerify.get()) {
                ToastUtils.showShort("两次密码不一致")
                return
            }
            if (NetworkUtils.isNetworkAvailable(this@ResetPasswordActivity)) {
                mViewModel.registerLoginNew()
            } else {
                ToastUtils.showShort(R.string.no_network_tip)
            }
        }

        fun onSendCodeClick() {
            // Taps during the countdown are ignored, so no second code request goes out.
            if (!isCountingDown) {
                mViewModel.getSmsCode()
            }
        }

        fun onBackClick() {
            // The event value is set before finishing so that observers of loginTypeEvent see it
            // as this screen closes.
            AppGlobals.getEventViewModel().loginTypeEvent.value = 100
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the timer so that onTick and onFinish do not touch the binding after the activity
        // is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 登录按钮是否可点击
     */
    fun setLoginBtnEnable(isEnable: Boolean) {
        // Background and enabled state change together, so the look always matches whether taps
        // are accepted.
        if (isEnable) {
            subBinding.loginBtn.setBackgroundResource(R.drawable.drawable_login_btn_bg)
            subBinding.loginBtn.isEnabled = true
        } else {
            subBinding.loginBtn.setBackgroundResource(R.drawable.drawable_login_btn_unselected_bg)
            subBinding.loginBtn.isEnabled = false
        }
    }

    fun verifyLoginBtn() {
        // Needs a userName of exactly 11 characters, a 6-character code and both passwords at
        // least 5 long. For example, "12345678901", "123456", "abcde", "abcdx" enables submit.
        // Equality of the passwords is checked only in onSubmitClick.
        if (mViewModel.userName.get().length == 11 && mViewModel.verificationCode.get().length == 6 && mViewModel.password.get().length >= 5 && mViewModel.passwordVerify.get().length >= 5) {
            setLoginBtnEnable(true)
        } else {
            setLoginBtnEnable(false)
        }
    }

}
