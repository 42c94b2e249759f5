/*
 * Holds the login screen's state and runs its network calls: SMS-code login, password login with
 * or without a rotation captcha, WeChat login-id issue and polling, and loading the selected
 * course category. Each request runs inside rxHttpRequest, where onRequest awaits an ApiService
 * call and posts the result into a LiveData field the screen observes. onError shows the mapped
 * message and, on a timeout, raises the shared login-timeout event. Sending an SMS code takes two
 * steps: a random token is fetched first, and the phone and token are kept in pendingMobile and
 * pendingRandom so that sendSmsCodeWithCaptcha can reuse them once a position captcha is answered.
 */
package com.valrelia.xtjonline.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.NewPwdLoginResultBeanData
import com.valrelia.xtjonline.data.model.bean.SelectedCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.SmsCodeBean
import com.valrelia.xtjonline.data.model.bean.SmsLoginResultNewBeanData
import com.valrelia.xtjonline.data.model.bean.SmsRandomData
import com.valrelia.xtjonline.data.model.bean.UserInfoWxLoginBean
import com.valrelia.xtjonline.data.model.bean.WxLoginCheckLoginBean
import com.valrelia.xtjonline.data.model.bean.WxLoginIdBean
import com.valrelia.xtjonline.utils.SmsErrorHandler
import com.valrelia.xtjonline.utils.TimeoutChecker
import exception.ExceptionMapper
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginViewModel : BaseActivityViewModel(){

    var smsLoginResultNew = MutableLiveData<SmsLoginResultNewBeanData>()

    var pwdLoginResultNew = MutableLiveData<NewPwdLoginResultBeanData>()

    var wxLoginResult = MutableLiveData<UserInfoWxLoginBean>()

    var wxLoginIdResult = MutableLiveData<WxLoginIdBean>()

    var wxLoginCheckLoginResult = MutableLiveData<WxLoginCheckLoginBean>()

    var smsResult = MutableLiveData<SmsCodeBean>()

    /**
     * Fires with the random-token payload whenever the server requires a position captcha before
     * the SMS is sent; sendSmsCodeWithCaptcha completes the send afterwards.
     */
    var smsCaptchaRequiredEvent = MutableLiveData<SmsRandomData>()

    /**
     * Phone and token from the latest successful random-token request; both stay empty until one
     * succeeds, and sendSmsCodeWithCaptcha does nothing while either is empty.
     */
    private var pendingMobile: String = ""

    private var pendingRandom: String = ""

    /**
     * Captcha payload of the last token that required one, cleared when a token needs none; it
     * lets handleSendResult re-show the same captcha instead of fetching a new token.
     */
    private var lastRandomData: SmsRandomData? = null

    var userName = StringObservableField()

    var verificationCode = StringObservableField()

    var password = StringObservableField()

    var isShowPwd = BooleanObservableField()

    var selectedCourseCategoryResult = MutableLiveData<SelectedCourseCategoryBean>()

    /**
     * Set to true on any failure of getSelectedCourseCategory; nothing here resets it to false.
     */
    var getSelectedCourseCategoreError = MutableLiveData<Boolean>()

    fun getSelectedCourseCategory(){

        rxHttpRequest {

            onRequest {

                selectedCourseCategoryResult.value = ApiService.selectedCourseCategory().await()

            }

            onError {

                getSelectedCourseCategoreError.value = true

            }
        }
    }

    fun getSmsCode(){

        // Uses the shared token-then-send flow; an empty user name makes this a no-op.
        internalGetSmsCode(userName.get())

    }

    fun getSmsLoginNew(){

        rxHttpRequest {

            errorCode = 3
            loadingText = "登录中.."
            showDialog = true

            onRequest {

                smsLoginResultNew.value = ApiService.smsLoginNew(verificationCode.get(),userName.get()).await()
            }

            onError {
                if (!ExceptionMapper.errorMessage(it).isNullOrEmpty()) {

                    ToastUtils.showShort(ExceptionMapper.errorMessage(it))

                }

                // Checked separately from the toast, so a timeout can both show a message and
                // raise the app-wide event.
                if (TimeoutChecker.isTimeout(it)) {

                    AppGlobals.eventViewModel.isLoginOutofTimeEvent.value = true
                }

            }
        }

    }

    fun getWXLoginCheckLogin(login_id: String){
        // An empty id returns at once without a request.
        if(login_id == "") return
        rxHttpRequest {

            onRequest {
                wxLoginCheckLoginResult.value = ApiService.wxLoginCheckLogin(login_id).await()
            }

            onError {
                if (TimeoutChecker.isTimeout(it)) {

                    AppGlobals.eventViewModel.isLoginOutofTimeEvent.value = true
                }
            }
        }
    }

    fun getWXLoginId(hasWx : Boolean){

        rxHttpRequest {

            errorCode = 3
            loadingText = "加载中.."
            showDialog = true

            onRequest {

                wxLoginIdResult.value = ApiService.wxLoginId(hasWx).await()
            }

            onError {

                ToastUtils.showShort(ExceptionMapper.errorMessage(it))

                if (TimeoutChecker.isTimeout(it)) {

                    AppGlobals.eventViewModel.isLoginOutofTimeEvent.value = true
                }

            }
        }

    }

    fun loginPwdCaptchaNew(captchaKey: String, angle: Float){

        rxHttpRequest {

            errorCode = 3
            loadingText = "登录中.."
            showDialog = true

            onRequest {

                // The captcha key and angle come from the caller, while the credentials are read
                // from the bound fields when the request runs.
                pwdLoginResultNew.value = ApiService.pwdLoginCaptcha(userName.get(), password.get(), captchaKey, angle).await()
            }

            onError {
                if (!ExceptionMapper.errorMessage(it).isNullOrEmpty()) {

                    ToastUtils.showShort(ExceptionMapper.errorMessage(it))

                }
                // Only this exact server message counts as a wrong captcha; every other failure,
                // timeouts included, raises the wrong-password event instead, so exactly one of
                // the two fires.
                if("验证失败，请重试！" == ExceptionMapper.errorMessage(it)) {
                    AppGlobals.eventViewModel.isLoginCaptchaWrongEvent.value = true
                } else {
                    AppGlobals.eventViewModel.isLoginCaptchaPwdWrongEvent.value = true
                }

                if (TimeoutChecker.isTimeout(it)) {

                    AppGlobals.eventViewModel.isLoginOutofTimeEvent.value = true
                }

            }
        }

    }

    fun newGetPwdLogin(){

        rxHttpRequest {

            errorCode = 3
            loadingText = "登录中.."
            showDialog = true

            onRequest {

                // Posts to the same LiveData as loginPwdCaptchaNew, so observers cannot tell which
                // path produced the result.
                pwdLoginResultNew.value = ApiService.pwdLogin(userName.get(), password.get()).await()
            }

            onError {
                if (!ExceptionMapper.errorMessage(it).isNullOrEmpty()) {

                    ToastUtils.showShort(ExceptionMapper.errorMessage(it))

                }

                if (TimeoutChecker.isTimeout(it)) {

                    AppGlobals.eventViewModel.isLoginOutofTimeEvent.value = true
                }

            }
        }

    }

    /** 密码为空时隐藏 */
    var passwordVisible: ObservableInt = object : ObservableInt(password) {
        // Because password is passed as a dependency, any change to it notifies this field and
        // bindings re-read get(); the stored int is never used.
        override fun get(): Int = if (password.get().isEmpty()) View.GONE else View.VISIBLE
    }



    /**
     * A successful send is published to smsResult. Otherwise the mapped action decides: a plain
     * toast; a new token round trip for pendingMobile after an optional toast; or, when a captcha
     * position is required, re-posting lastRandomData if it is cached and else fetching a new
     * token.
     */
    private fun handleSendResult(result: SmsCodeBean) {
        if (result.ok) {
            smsResult.value = result
            return
        }
        when (val action = SmsErrorHandler.mapError(result)) {
            is SmsErrorHandler.ErrorAction.Toast -> ToastUtils.showShort(action.msg)
            is SmsErrorHandler.ErrorAction.RetryFromRandom -> {
                action.toastBeforeRetry?.let { ToastUtils.showShort(it) }
                internalGetSmsCode(pendingMobile)
            }
            SmsErrorHandler.ErrorAction.PositionRequired -> {
                val cached = lastRandomData
                if (cached != null) {
                    smsCaptchaRequiredEvent.value = cached
                } else {
                    internalGetSmsCode(pendingMobile)
                }
            }
        }
    }

    /** 先获取随机码；需要图形验证时通知界面，否则直接发送短信 */
    private fun internalGetSmsCode(phone: String) {
        // An empty phone returns before any request or dialog.
        if (phone.isEmpty()) return
        rxHttpRequest {
            errorCode = 3
            loadingText = "发送中.."
            showDialog = true
            onRequest {
                val randomData = ApiService.smsRandom(phone).await()
                val data = randomData.data
                val random = data?.random
                // A failed response or a missing or empty random stops here with the server error,
                // or a generic message if that is empty, and leaves the pending fields and
                // lastRandomData unchanged.
                if (!randomData.ok || random.isNullOrEmpty()) {
                    val msg = randomData.error
                    ToastUtils.showShort(if (msg.isNotEmpty()) msg else "获取验证码失败")
                    return@onRequest
                }
                // Stored before branching, so both the captcha path and later retries reuse this
                // phone and token.
                pendingMobile = phone
                pendingRandom = random

                // The captcha is shown only when it is both required and present; required with a
                // null captcha falls through to a direct send.
                if (data.captcha_required && data.captcha != null) {
                    lastRandomData = data
                    smsCaptchaRequiredEvent.value = data
                } else {
                    lastRandomData = null
                    // Runs inside the same request block, so one loading dialog covers both calls
                    // and a failure of either reaches the onError below.
                    val result = ApiService.sendSmsCode(phone, random).await()
                    handleSendResult(result)
                }
            }
            onError {
                ToastUtils.showShort(ExceptionMapper.errorMessage(it))

                if (TimeoutChecker.isTimeout(it)) {

                    AppGlobals.eventViewModel.isLoginOutofTimeEvent.value = true
                }

            }
        }
    }

    fun sendSmsCodeWithCaptcha(captchaX: Int, captchaY: Int) {
        // Returns when no token has been fetched yet.
        if (pendingMobile.isEmpty() || pendingRandom.isEmpty()) return
        rxHttpRequest {
            errorCode = 3
            loadingText = "发送中.."
            showDialog = true
            onRequest {
                val result = ApiService.sendSmsCode(
                    pendingMobile,
                    pendingRandom,
                    captchaX,
                    captchaY
                ).await()
                // Rejections go through handleSendResult, so a failed captcha can re-show the
                // cached one or restart the token flow.
                handleSendResult(result)
            }
            // A timeout here is only shown as a toast; the shared timeout event is not raised.
            onError {
                ToastUtils.showShort(ExceptionMapper.errorMessage(it))
            }
        }
    }

}
