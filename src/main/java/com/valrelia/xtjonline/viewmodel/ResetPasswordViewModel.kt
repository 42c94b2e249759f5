/*
 * Handles the forgot/reset-password screen: sending an SMS code, optionally through a slider
 * captcha, and submitting the new password. getSmsCode first fetches a random token for the mobile
 * number. If the server requires a captcha, the token data goes to smsCaptchaRequiredEvent, and
 * the UI later calls sendSmsCodeWithCaptcha. Otherwise the code is sent at once. Both send paths
 * finish in handleSendResult, which publishes success or picks a recovery step, and these steps
 * share the pending mobile/random state.
 */
package com.valrelia.xtjonline.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.SmsCodeBean
import com.valrelia.xtjonline.data.model.bean.SmsLoginResultNewBeanData
import com.valrelia.xtjonline.data.model.bean.SmsRandomData
import com.valrelia.xtjonline.utils.SmsErrorHandler

import api.ApiService
import exception.errorMsg

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * description：<忘记密码/重置密码ViewModel>
 */
class ResetPasswordViewModel : BaseActivityViewModel() {
    /**
     * Kept only while a captcha is required and cleared on a direct send, so PositionRequired can
     * show the same captcha again.
     */
    private var lastRandomData: SmsRandomData? = null

    //短信发送结果
    var smsResult=MutableLiveData<SmsCodeBean>()

    //是否需要滑块验证
    var smsCaptchaRequiredEvent = MutableLiveData<SmsRandomData>()

    /**
     * Set only after a successful random fetch, so sendSmsCodeWithCaptcha does nothing until
     * getSmsCode has succeeded once.
     */
    private var pendingMobile: String = ""
    private var pendingRandom: String = ""

    //登录
    var registerResultNew=MutableLiveData<SmsLoginResultNewBeanData>()

    //帐号
    var userName = StringObservableField()

    //验证码
    var verificationCode = StringObservableField()

    //密码
    var password = StringObservableField()
    var passwordVerify = StringObservableField()

    //显示或隐藏密码
    var isShowPwd = BooleanObservableField()
    var isShowPwdVerify = BooleanObservableField()

    //密码输入框内有内容时显示图标，为空时隐藏
    var passwordVisible = object : ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
    var passwordVisibleVerify = object : ObservableInt(passwordVerify) {
        override fun get(): Int {
            return if (passwordVerify.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Success goes to smsResult; a failure is mapped to a toast, a fresh random fetch, or showing
     * the captcha again.
     */
    private fun handleSendResult(bean: SmsCodeBean) {
        if (bean.ok) {
            smsResult.value = bean
            return
        }
        when (val action = SmsErrorHandler.mapError(bean)) {
            is SmsErrorHandler.ErrorAction.Toast -> ToastUtils.showShort(action.msg)
            is SmsErrorHandler.ErrorAction.RetryFromRandom -> {
                action.toastBeforeRetry?.let { ToastUtils.showShort(it) }
                // Retries with the mobile from the last successful random fetch, not the current
                // userName text.
                internalGetSmsCode(pendingMobile)
            }
            SmsErrorHandler.ErrorAction.PositionRequired -> {
                val last = lastRandomData
                if (last != null) smsCaptchaRequiredEvent.value = last
                else internalGetSmsCode(pendingMobile) // 没拿到 random 就重来
            }
        }
    }

    private fun internalGetSmsCode(mobile: String) {
        // An empty number sends no request and shows no message.
        if (mobile.isEmpty()) return
        rxHttpRequest {
            onRequest {
                val res = ApiService.getSmsRandom(mobile).await()
                val r = res.data
                val random = r?.random
                // On failure the pending values keep their earlier contents; the toast uses the
                // server error, or the fallback text if that is empty.
                if (r == null || !res.ok || random.isNullOrEmpty()) {
                    val err = res.error
                    ToastUtils.showShort(if (err.isEmpty()) "获取验证码失败" else err)
                    return@onRequest
                }

                // Stored before branching so the captcha path can reuse them later.
                pendingMobile = mobile
                pendingRandom = random

                // Both conditions must hold; if captcha_required is true but captcha is null, the
                // code is sent directly.
                if (r.captcha_required && r.captcha != null) {
                    lastRandomData = r
                    smsCaptchaRequiredEvent.value = r
                } else {
                    lastRandomData = null
                    val sendRes = ApiService.sendSmsCode(mobile, random).await()
                    handleSendResult(sendRes)
                }
            }
            onError {
                if (!it.errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        }
    }

    fun getSmsCode() {
        // The account field is used as the mobile number.
        internalGetSmsCode(userName.get())
    }

    fun registerLoginNew() {
        rxHttpRequest {
            errorCode = 3
            loadingText = "加载中.."
            showDialog = true
            onRequest {
                registerResultNew.value = ApiService.registerLoginNew(verificationCode.get(),userName.get(),password.get()).await()
            }
            onError {
                if (!it.errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        }
    }

    /**
     * Coordinates come from the user's slider result and are sent with the stored mobile and
     * random.
     */
    fun sendSmsCodeWithCaptcha(captchaX: Int, captchaY: Int) {
        if (pendingMobile.isEmpty() || pendingRandom.isEmpty()) return
        rxHttpRequest {
            onRequest {
                val res = ApiService.sendSmsCodeWithCaptcha(pendingMobile, pendingRandom, captchaX, captchaY).await()
                handleSendResult(res)
            }
            onError {
                if (!it.errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        }
    }
}
