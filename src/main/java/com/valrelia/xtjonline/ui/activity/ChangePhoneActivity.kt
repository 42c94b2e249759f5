/*
 * Lets the user change their phone number by entering a new 11-digit number and a 6-digit code.
 * Two text watchers keep the send-code button and the submit button in step with the input
 * lengths. VerifyHandler is bound to the layout and offers startCountdown and submitVerification;
 * startCountdown locks the send-code button, starts a 60-second ResendTimer and requests a code.
 * isCountingDown is shared between the phone watcher and the timer: while it is true, typing
 * leaves the send-code button alone. When the timer ends, ResendTimer.onFinish clears it and
 * restores the button from phoneNumber.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.activity.BaseVmActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityChangePhoneBinding
import com.valrelia.xtjonline.viewmodel.ChangePhoneViewModel

// 更换手机号
class ChangePhoneActivity : BaseVmActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>(),
    View.OnClickListener {

    /**
     * Assigned only in startCountdown. It is lateinit, so onDestroy checks isInitialized first,
     * because the user may never start a countdown.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * The latest text of phoneEdit, copied by the phone watcher. onFinish reads it to set the
     * button state when a countdown ends.
     */
    private var phoneNumber: String = ""
    /**
     * True from startCountdown until ResendTimer.onFinish. It stops the phone watcher from
     * re-enabling the send-code button while the countdown runs.
     */
    private var isCountingDown: Boolean = false

    /**
     * An instance is set as the binding's listener in initView, so the layout can call these
     * methods.
     */
    inner class VerifyHandler {

        fun submitVerification() {
            // Only empty fields are rejected here. The exact 11 and 6 lengths are checked in
            // isButtonEnabled.
            if (mViewModel.phone.get().isEmpty()) {
                ToastUtils.showShort("请填写手机号")
                return
            }
            if (mViewModel.code.get().isEmpty()) {
                ToastUtils.showShort("请填写验证码")
                return
            }

            mViewModel.updateMobile()
        }

        /**
         * Ticks once per 1000 ms. It holds the activity explicitly so it can update the activity's
         * views and flag.
         */
        inner class ResendTimer(val activity: ChangePhoneActivity, millisInFuture: Long) :
            CountDownTimer(millisInFuture, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // For example, 45000 ms left gives "45s后重试". The shown number is the whole
                // seconds left, up to 60 for the 60-second run.
                activity.subBinding.sendCodeButton.text =
                    "${(millisUntilFinished / 1000)}s后重试"
            }

            override fun onFinish() {
                activity.isCountingDown = false
                activity.subBinding.sendCodeButton.text = "获取验证码"
                // This mirrors the phone watcher's rule on the stored phoneNumber. For example, if
                // the number was edited down to 10 digits during the countdown, the button stays
                // disabled and grey when the countdown ends.
                when {
                    activity.phoneNumber.length == 11 -> {
                        activity.subBinding.sendCodeButton.isEnabled = true
                        activity.subBinding.sendCodeButton.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.themeColor
                            )
                        )
                        activity.subBinding.sendCodeButton.background =
                            activity.resources.getDrawable(R.drawable.shape_write_25_bg)
                    }
                    else -> {
                        activity.subBinding.sendCodeButton.isEnabled = false
                        activity.subBinding.sendCodeButton.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color9CA3AF
                            )
                        )
                        activity.subBinding.sendCodeButton.background =
                            activity.resources.getDrawable(R.drawable.shape_write_24_bg)
                    }
                }
            }
        }

        // 开始倒计时
        fun startCountdown() {
            // The flag is set first, so the phone watcher cannot re-enable the button while the
            // countdown is running.
            isCountingDown = true
            subBinding.sendCodeButton.isEnabled = false
            subBinding.sendCodeButton.setTextColor(
                ContextCompat.getColor(
                    this@ChangePhoneActivity,
                    R.color.color9CA3AF
                )
            )
            subBinding.sendCodeButton.background =
                resources.getDrawable(R.drawable.shape_write_24_bg)
            // 60 * 1000L gives a 60000 ms run with one tick per second. A new timer replaces the
            // stored reference each time this method runs.
            countDownTimer = ResendTimer(this@ChangePhoneActivity, 60 * 1000L)
            countDownTimer.start()
            // The code is requested after the timer starts, so the button stays locked for the
            // full 60 seconds whatever the request returns.
            mViewModel.sendCode()
        }
    }

    override fun initListener() {
        subBinding.titleBinding.backButton.setOnClickListener(this)

        subBinding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // isButtonEnabled reads the view model's phone and code, not this copy.
                // phoneNumber drives only the send-code button.
                phoneNumber = p0.toString()
                isButtonEnabled()
                // Exactly 11 characters gives the enabled theme look, and any other length gives
                // the disabled grey look. Both branches are skipped during a countdown. For
                // example, typing the 11th digit enables the button, and deleting one digit
                // disables it again.
                when {
                    phoneNumber.length != 11 -> {
                        if (!isCountingDown) {
                            subBinding.sendCodeButton.isEnabled = false
                            subBinding.sendCodeButton.setTextColor(
                                ContextCompat.getColor(
                                    this@ChangePhoneActivity,
                                    R.color.color9CA3AF
                                )
                            )
                            subBinding.sendCodeButton.background =
                                resources.getDrawable(R.drawable.shape_write_24_bg)
                        }
                    }
                    phoneNumber.length == 11 -> {
                        if (!isCountingDown) {
                            subBinding.sendCodeButton.isEnabled = true
                            subBinding.sendCodeButton.setTextColor(
                                ContextCompat.getColor(
                                    this@ChangePhoneActivity,
                                    R.color.themeColor
                                )
                            )
                            subBinding.sendCodeButton.background =
                                resources.getDrawable(R.drawable.shape_write_25_bg)
                        }
                    }
                }
            }

        })

        subBinding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The code field affects only the submit button, so this watcher just re-evaluates
                // it.
                isButtonEnabled()
            }

        })
    }

    private fun isButtonEnabled() {
        // Submit is enabled only when the phone has exactly 11 characters and the code exactly 6.
        // For example, 11 digits with a 5-digit code keeps it disabled with the pale text colour.
        if (mViewModel.phone.get().length == 11 && mViewModel.code.get().length == 6) {
            subBinding.submitButton.setBackgroundResource(R.drawable.shape_blue_26_bg)
            subBinding.submitButton.isEnabled = true
            subBinding.submitButton.setTextColor(resources.getColor(R.color.white))
        } else {
            subBinding.submitButton.setBackgroundResource(R.drawable.shape_write_26_bg)
            subBinding.submitButton.isEnabled = false
            subBinding.submitButton.setTextColor(resources.getColor(R.color.colorAECBFF))
        }
    }

    override fun initObserver() {
        mViewModel.updateMobileResult().observe(this) {
            // Success shows a toast and closes the screen. A failure shows the server's msg and
            // keeps the screen open for another try.
            when (it.success) {
                true -> {
                    ToastUtils.showShort("修改成功")
                    finish()
                }
                else -> {
                    ToastUtils.showShort(it.msg)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.titleBinding.titleText.text = "更换手机号"
        subBinding.viewModel = mViewModel
        // A fresh VerifyHandler, whose methods reach this activity's view model and views through
        // the inner-class link.
        subBinding.listener = VerifyHandler()

        // Taken from the launching intent's "phoneStr" extra and used only for this label.
        val phoneStr = intent.getStringExtra("phoneStr")
        subBinding.phoneText.text = "当前使用手机号：$phoneStr"
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Only the back button is handled here. The tracking call below runs for any view.
        if (v?.id == R.id.backButton) {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onDestroy()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(inflater)
    }
}
