/*
 * Drives SMS sign-up: getSmsCode first fetches a random token for the mobile, then either sends
 * the SMS at once or, when the server demands a click captcha, posts the captcha data so the page
 * can show it, after which sendSmsCodeWithCaptcha resends with the clicked coordinates.
 * handleSendResult routes every send response, either publishing success or mapping the error to a
 * toast, a restart from the random step, or a reshown captcha. pendingMobile, pendingRandom and
 * lastRandomData are written by the random step and read by the captcha and retry paths, so a
 * random request must succeed before they are usable.
 */
package com.valrelia.xtjonline.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableInt

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.SmsCodeBean
import com.valrelia.xtjonline.data.model.bean.SmsLoginResultNewBeanData
import com.valrelia.xtjonline.data.model.bean.SmsRandomData
import com.valrelia.xtjonline.utils.SmsErrorHandler
import com.valrelia.xtjonline.utils.SmsErrorHandler.ErrorAction

import network.ApiService
import exception.errorMsg

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 注册ViewModel
 */
class RegisterViewModel : BaseActivityViewModel() {
    /** 缓存最近一次 random 响应中的验证码数据。 */
    private var lastRandomData: SmsRandomData? = null

    /** 发送验证码结果。 */
    var smsResult: MutableLiveData<SmsCodeBean> = MutableLiveData()

    /** 需要展示点选验证码控件事件。 */
    var smsCaptchaRequiredEvent: MutableLiveData<SmsRandomData> = MutableLiveData()

    /**
     * Set only after a random response with a non-empty random; while either is empty,
     * sendSmsCodeWithCaptcha does nothing.
     */
    private var pendingMobile: String = ""
    private var pendingRandom: String = ""

    /**注册登录新接口返回结果 */
    var registerResultNew: MutableLiveData<SmsLoginResultNewBeanData> = MutableLiveData()

    var userName = StringObservableField()
    var verificationCode = StringObservableField()
    var password = StringObservableField()
    //密码是否显示，true显示，false不显示
    var isShowPwd: BooleanObservableField = BooleanObservableField(false)

    /**
     * Only an ok bean reaches smsResult; failures never post to it, so observers see successes
     * only.
     */
    private fun handleSendResult(bean: SmsCodeBean) {
        if (bean.ok) {
            smsResult.value = bean
            return
        }
        when (val action = SmsErrorHandler.mapError(bean)) {
            is ErrorAction.Toast -> ToastUtils.showShort(action.msg)
            is ErrorAction.RetryFromRandom -> {
                action.toastBeforeRetry?.let { ToastUtils.showShort(it) }
                // 整条链路需重取 random。
                internalGetSmsCode(pendingMobile)
            }
            // Reshows the cached captcha when one exists; if the last random needed no captcha,
            // lastRandomData is null and the flow restarts from the random step for pendingMobile.
            ErrorAction.PositionRequired -> {
                lastRandomData?.let {
                    smsCaptchaRequiredEvent.value = it
                } ?: internalGetSmsCode(pendingMobile)
            }
        }
    }

    fun getSmsCode() {
        internalGetSmsCode(userName.get())
    }

    /**
     * 获取短信验证码
     */
    private fun internalGetSmsCode(mobile: String) {
        // An empty mobile sends no request and shows no toast.
        if (mobile.isEmpty()) return
        rxHttpRequest {
            errorCode = 3
            loadingText = "获取中.."
            showDialog = true
            onRequest {
                val randomBean = ApiService.getSmsRandom(mobile).await()
                val data = randomBean.data
                val random = data?.random
                // A missing or empty random counts as failure even when ok is true; the server
                // error is shown, or the fallback text if it is empty.
                if (!randomBean.ok || random.isNullOrEmpty()) {
                    val errorMsg = randomBean.error.ifEmpty { "获取验证码失败" }
                    ToastUtils.showShort(errorMsg)
                } else {
                    pendingMobile = mobile
                    pendingRandom = random
                    // The captcha is shown only when the flag is true and captcha data is present;
                    // otherwise the SMS is sent directly. data is non-null here because random was
                    // read from it.
                    if (data!!.captcha_required && data.captcha != null) {
                        // 有验证码：缓存最新 captcha 快照用于重试，并触发页面展示弹窗。
                        lastRandomData = data
                        smsCaptchaRequiredEvent.value = data
                    } else {
                        // Cleared so a later PositionRequired fetches a fresh random rather than
                        // reshowing an older captcha.
                        lastRandomData = null
                        val smsBean = ApiService.sendSmsCode(mobile, random).await()
                        handleSendResult(smsBean)
                    }
                }
            }
            onError {
                if (!it.errorMsg.isNullOrEmpty()) ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    /**
     *  请求注册登录新接口
     */
    fun registerLoginNew() {
        rxHttpRequest {
            errorCode = 3
            loadingText = "注册中.."
            showDialog = true
            onRequest {
                // The response is posted whatever its status, so the observer must check it for
                // success.
                registerResultNew.value =
                    ApiService.registerLoginNew(
                        verificationCode.get(),
                        userName.get(),
                        password.get()
                    ).await()
            }
            onError {
                if (!it.errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        }
    }

    /**
     * 提交点选验证码，重新调用 send 完成获取短信。
     * @param captchaX 点选验证码的 X 坐标
     * @param captchaY 点选验证码的 Y 坐标
     */
    fun sendSmsCodeWithCaptcha(captchaX: Int, captchaY: Int) {
        if (pendingMobile.isEmpty() || pendingRandom.isEmpty()) return
        rxHttpRequest {
            errorCode = 3
            loadingText = "获取中.."
            showDialog = true
            onRequest {
                // Uses the random from the last successful random call, which belongs to the
                // captcha the user clicked.
                val bean = ApiService.sendSmsCodeWithCaptcha(pendingMobile, pendingRandom, captchaX, captchaY).await()
                handleSendResult(bean)
            }
            onError {
                if (!it.errorMsg.isNullOrEmpty()) ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    /**
     * 密码显示
     */
    var passwordVisible: ObservableInt = object : ObservableInt(password) {
        // Recomputed on each read: an empty password gives View.GONE, any text gives View.VISIBLE.
        // Passing password to the constructor makes this field notify whenever password changes.
        override fun get(): Int {
            return if (password.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
