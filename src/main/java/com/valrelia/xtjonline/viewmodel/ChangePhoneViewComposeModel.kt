/*
 * Drives a phone-number change flow. It sends and checks an SMS code for the old phone, gets a
 * random token for the new number, sends the new SMS code (directly or after a slider captcha),
 * and submits the change. Each result is posted to its own LiveData. Request errors become a toast
 * only when ExceptionMapper gives a non-empty message. getSmsCode must succeed before
 * sendSmsCodeWithCaptcha, because it stores the number, random and captcha data that the captcha
 * send and handleSendResult reuse.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ReceiveOldPhoneSmsResultBean
import com.valrelia.xtjonline.data.model.bean.SmsCodeBean
import com.valrelia.xtjonline.data.model.bean.SmsRandomData
import com.valrelia.xtjonline.data.model.bean.UpdateMobileBeanNew
import com.valrelia.xtjonline.data.model.bean.VarifyOldPhoneSmsResultBean
import com.valrelia.xtjonline.utils.SmsErrorHandler
import api.ApiService
import exception.ExceptionMapper

class ChangePhoneViewComposeModel : BaseActivityViewModel() {


    var smsResult = MutableLiveData<SmsCodeBean>()
    /**
     * Posted when the random response asks for a captcha, and posted again with the stored data
     * when a send result asks for the position again.
     */
    var smsCaptchaRequiredEvent = MutableLiveData<SmsRandomData>()  // 需要滑块验证码
    private var pendingMobile: String = ""           // 记住正在请求验证码的手机号
    private var pendingRandom: String = ""           // 验证码流程中携带的 random
    /**
     * Non-null only after a captcha was requested. It is cleared on a direct send, so a later
     * position error falls back to fetching a new random.
     */
    private var lastRandomData: SmsRandomData? = null

    var updateUserMobileResultNew = MutableLiveData<UpdateMobileBeanNew>()
    var receiveOldPhoneSmsResult = MutableLiveData<ReceiveOldPhoneSmsResultBean>() //发送验证码结果
    var varifyOldPhoneSmsResult = MutableLiveData<VarifyOldPhoneSmsResultBean>() //校验验证码结果


    //发送验证码
    fun getOldPhoneSmsCode(phoneNumber: String) {
        rxHttpRequest {
            onRequest {
                val resultBean = ApiService.sendOldPhoneSmsCode(phoneNumber)
                    .await()
                // The bean is posted as returned, whatever its content; observers decide success.
                receiveOldPhoneSmsResult.value = resultBean

            }
            onError {
                if (ExceptionMapper.errorMessage(it).isNullOrEmpty().not())
                    ToastUtils.showShort(ExceptionMapper.errorMessage(it))
            }
        }
    }

    // 获取短信验证码随机信息
    fun getSmsCode(phoneNumber: String) {
        // An empty number returns with no request and no toast.
        if (phoneNumber.isEmpty()) return
        rxHttpRequest {
            onRequest {
                val resp = ApiService.getSmsRandom(phoneNumber).await()
                val data = resp.data
                val random = data?.random

                // Either failure shows the server error, or a default text if it is empty, and
                // leaves the pending values from any earlier call unchanged.
                if (!resp.ok || random.isNullOrEmpty()) {
                    val msg = resp.error.ifEmpty { "获取验证码失败" }
                    ToastUtils.showShort(msg)
                    return@onRequest
                }

                // Stored before branching, so captcha submission and retries reuse the same number
                // and random.
                pendingMobile = phoneNumber
                pendingRandom = random // 保留随机数

                // 判断是否需要滑块验证
                if (data.captcha_required && data.captcha != null) {
                    lastRandomData = data
                    smsCaptchaRequiredEvent.value = data
                } else {
                    lastRandomData = null
                    val resultBean = ApiService.sendSmsCode(phoneNumber, random).await()
                    handleSendResult(resultBean)
                }
            }
            onError {
                if (ExceptionMapper.errorMessage(it).isNullOrEmpty().not())
                    ToastUtils.showShort(ExceptionMapper.errorMessage(it))
            }
        }
    }

    /**
     * Success posts to smsResult. Any other result is mapped by SmsErrorHandler to a toast, a
     * fresh random request, or a captcha re-prompt.
     */
    private fun handleSendResult(resultBean: SmsCodeBean) {
        if (resultBean.ok) {
            smsResult.value = resultBean
            return
        }
        val action = SmsErrorHandler.mapError(resultBean)
        when (action) {
            is SmsErrorHandler.ErrorAction.Toast -> ToastUtils.showShort(action.msg)
            is SmsErrorHandler.ErrorAction.RetryFromRandom -> {
                action.toastBeforeRetry?.let { ToastUtils.showShort(it) }
                // Starts the whole flow again with the stored number, which may again lead to a
                // captcha or a direct send.
                getSmsCode(pendingMobile) // 重新请求 random 信息
            }
            SmsErrorHandler.ErrorAction.PositionRequired -> {
                // 有滑块信息则重新弹出，否则重新走 random 流程
                lastRandomData?.let {
                    smsCaptchaRequiredEvent.value = it
                } ?: getSmsCode(pendingMobile)
            }
        }
    }

    fun sendSmsCodeWithCaptcha(captchaX: Int, captchaY: Int) {
        // Silently does nothing unless getSmsCode has already stored a number and a random.
        if (pendingMobile.isEmpty() || pendingRandom.isEmpty()) return
        rxHttpRequest {
            onRequest {
                val resultBean = ApiService.sendSmsCodeWithCaptcha(pendingMobile, pendingRandom, captchaX, captchaY)
                    .await()
                handleSendResult(resultBean)
            }
            onError {
                if (ExceptionMapper.errorMessage(it).isNullOrEmpty().not())
                    ToastUtils.showShort(ExceptionMapper.errorMessage(it))
            }
        }
    }

    //请求换绑
    fun updateMobileNew(phoneNumber: String, smsCode: String) {
        rxHttpRequest {
            onRequest {
                val bean = ApiService.updateMobile(phoneNumber, smsCode)
                    .await()
                // Posted without checking the response, like the other result fields.
                updateUserMobileResultNew.value = bean
            }
            onError {
                if (ExceptionMapper.errorMessage(it).isNullOrEmpty().not())
                    ToastUtils.showShort(ExceptionMapper.errorMessage(it))
            }
        }
    }

    //校验旧手机验证码
    fun varifyOldPhoneSmsCode(smsCode: String) {
        rxHttpRequest {
            onRequest {
                val resultBean = ApiService.verifyOldPhoneSmsCode(smsCode)
                    .await()
                // Only the SMS code is sent here. It is checked against the old phone, whose
                // number this call does not pass.
                varifyOldPhoneSmsResult.value = resultBean

            }
            onError {
                if (ExceptionMapper.errorMessage(it).isNullOrEmpty().not())
                    ToastUtils.showShort(ExceptionMapper.errorMessage(it))
            }
        }
    }


}
