/*
 * Deletes the user's account after SMS verification. Tapping get-code requests a code for the
 * typed number, and only a reply with code 200 starts a 60-second countdown that blocks further
 * requests. Text watchers on both fields re-evaluate the submit area after every edit. Submitting
 * sends only the SMS code. On success, stored location and user data are reset and MainActivity is
 * launched; on failure, the server message shows for two seconds.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.AccountDeletionVerificationCodeBean
import com.library.common.base.bean.DeleteAccountWithSmsCodeResultBean
import com.library.common.ext.getColorById
import com.library.common.ext.launchClearTop
import com.library.common.ext.launchNewTask
import com.library.common.ext.setExamType
import com.library.common.ext.setLocationId
import com.library.common.ext.setLocationName
import com.library.common.ext.saveUser
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityLogoutMsgCodeBinding
import com.valrelia.xtjonline.viewmodel.LogoutWithPhoneSmsViewModel

/**
 * 输入短信验证码界面
 */
class LogoutMsgCodeActivity : BaseVmActivity<LogoutWithPhoneSmsViewModel, ActivityLogoutMsgCodeBinding>(),
    View.OnClickListener {
    //倒计时
    private var countDownTimer: CountDownTimer? = null
    //短信验证码是否发送中
    private var mIsSmsCodeSending: Boolean = false

    override fun getViewBinding(inflater: LayoutInflater): ActivityLogoutMsgCodeBinding {
        return ActivityLogoutMsgCodeBinding.inflate(inflater)
    }

    private fun updateSubmitButton() {
        // Only the length is checked, not that the characters are digits.
        val isPhoneNumValid = !subBinding.etPhoneNum.text.isNullOrEmpty() && subBinding.etPhoneNum.text.length == 11
        val isSmsCodeValid = !subBinding.etSmscode.text.isNullOrEmpty()

        if (isPhoneNumValid && isSmsCodeValid) {
            subBinding.layoutStartSignOut.setLayoutBackground(getColorById(R.color.color_3366FF))
            // The enabled state exists only as the attached listener; the background colour
            // mirrors it and is reset on every edit.
            subBinding.layoutStartSignOut.setOnClickListener { onSubmitClick(subBinding, it) }
        } else {
            subBinding.layoutStartSignOut.setLayoutBackground(getColorById(R.color.color_c7d8fa))
            // A no-op listener instead of null keeps the area clickable but ignores taps.
            subBinding.layoutStartSignOut.setOnClickListener(this::onDisabledSubmitClick)
        }
    }

    fun onDisabledSubmitClick(view: View) {
        // Do nothing
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.accountDeletionVerificationCodeBeanLiveData.observe(this, this::onSendCodeResult)
        mViewModel.deleteAccountWithSmsCodeResultBeanLiveData.observe(this, this::onDeleteAccountResult)
    }

    private fun onDeleteAccountResult(deleteAccountWithSmsCodeResultBean: DeleteAccountWithSmsCodeResultBean?) {
        // Only code 200 counts as success. A null bean falls into the else branch, where its null
        // msg means nothing is shown.
        if (deleteAccountWithSmsCodeResultBean?.code == 200) {
            ToastUtils.showShort("注销成功")
            // Resets the location to "全国"/"100000" and clears the saved user before MainActivity
            // is launched and this screen closes.
            setLocationName("全国")
            setLocationId("100000")
            saveUser(null)
            launchClearTop(MainActivity::class.java)
            setExamType(false)
            finish()
        } else {
            deleteAccountWithSmsCodeResultBean?.msg?.takeIf { it.isNotEmpty() }?.let {
                // Each failure posts its own clear 2000 ms later, and earlier pending clears are
                // not cancelled, so a newer message can be blanked sooner.
                subBinding.tvError.text = "*" + deleteAccountWithSmsCodeResultBean.msg
                subBinding.tvError.postDelayed({
                    clearError()
                },2000)
            }
        }
    }
    fun clearError(){
        subBinding.tvError.text = ""
    }

    private fun onSendCodeResult(accountDeletionVerificationCodeBean: AccountDeletionVerificationCodeBean?) {
        // Any other code, or a null bean, leaves the countdown off and only toasts a non-empty
        // msg.
        if (accountDeletionVerificationCodeBean?.code == 200) {
            startCountdown()
            ToastUtils.showShort("获取验证码成功")
        } else {
            accountDeletionVerificationCodeBean?.msg?.takeIf { it.isNotEmpty() }?.let {
                ToastUtils.showShort(it)
            }
        }
    }

    private fun startCountdown() {
        // Set before the timer starts, so onClick ignores get-code taps until onFinish clears it.
        mIsSmsCodeSending = true
        // Cancels any earlier timer so two timers never write the label at once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                mIsSmsCodeSending = false
                subBinding.tvGetSmscode.text = "获取验证码"
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, e.g. 45 300 ms gives 45 and shows "45s后重新发送".
                val seconds = millisUntilFinished / 1000 % 60
                subBinding.tvGetSmscode.text = "${seconds}s后重新发送"
            }
        }
        countDownTimer?.start()
    }

    fun onSubmitClick(binding: ActivityLogoutMsgCodeBinding, view: View) {
        KeyboardUtils.hideSoftInput(this)
        // The phone number is not sent here; it only gates whether this click is wired.
        mViewModel.deleteAccountWithSmsCode(binding.etSmscode.text.toString())
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.let {
            it.layoutGetSmscode.setOnClickListener(this)
            it.ivFinish.setOnClickListener(this)
            it.tvClose.setOnClickListener(this)

            it.etPhoneNum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButton()
                }
            })
            it.etSmscode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButton()
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            subBinding.layoutGetSmscode -> {
                // While the countdown runs, taps are silently ignored.
                if (!mIsSmsCodeSending) {
                    if (subBinding.etPhoneNum.text.isNullOrEmpty()) {
                        ToastUtils.showShort("请输入手机号")
                        return
                    }
                    // Counts characters, so a 10-digit entry shows "请输入完整手机号" and sends nothing.
                    if (subBinding.etPhoneNum.text.length != 11) {
                        ToastUtils.showShort("请输入完整手机号")
                        return
                    }
                    KeyboardUtils.hideSoftInput(this)
                    mViewModel.startGetAccountDeleteSmsCode(subBinding.etPhoneNum.text.toString())
                }
            }
            subBinding.ivFinish -> {
                finish()
            }
            subBinding.tvClose -> {
                // Unlike ivFinish, which only closes this screen, tvClose also launches
                // MainActivity before closing.
                launchNewTask(MainActivity::class.java)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Stops the timer so its ticks and onFinish don't write to the binding after destruction.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
