/*
 * Runs a phone-number one-key login through PhoneNumberAuthHelper, with a WeChat mini-program
 * login as a polled alternative, and routes the user to the right screen afterwards.
 * switchLoginType records the page type, builds the helper with a TokenResultHandler and requests
 * a token; a 600000 result goes to getResultWithTokenNew, which exchanges the token with the
 * server, saves the user, then getSelectedCourseCategory sets the exam-type flag and navigates. On
 * the WeChat path, getWxLoginId opens the mini program and starts LoginCountDownTimer, which calls
 * getWxLoginResult every cycle until code 203 or 204 cancels it. All state lives in this singleton
 * object, so timer only exists after switchLoginType has run.
 */
package com.valrelia.xtjonline.utils

import android.os.CountDownTimer
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.isExamType
import com.library.common.ext.isExitKillApp
import com.library.common.ext.isFirst
import com.library.common.ext.launchClearTop
import com.library.common.ext.launchNewTask
import com.library.common.ext.rxHttpRequest
import com.library.common.ext.setExamType
import com.library.common.ext.setExitKillApp
import com.library.common.ext.saveUser
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrelia.xtjonline.ui.activity.ExamTypeActivityNew
import com.valrelia.xtjonline.ui.activity.LoginActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.WelcomeActivity
import api.ApiService
import authpage.LoginPageHelper

object OneKeyLoginUtil {
    private var tokenListener: TokenResultListener? = null
    var authHelper: PhoneNumberAuthHelper? = null
    private var loginPageHelper: LoginPageHelper? = null
    /**
     * Holds one of the PAGER_TYPE constants; switchLoginType mirrors it into
     * eventViewModel.pagerType, and navigation reads both copies.
     */
    var pagerType = 100
    /**
     * Set by getWxLoginId and read by getWxLoginResult, so polling always checks the most recently
     * fetched id; empty before the first fetch.
     */
    private var loginId = ""

    const val PAGER_TYPE_DEFAULT = 100
    const val PAGER_TYPE_SECONDARY = 101
    const val PAGER_TYPE_MAIN = 102

    /**
     * Created on the UI thread in switchLoginType; until then every start or cancel call through
     * it does nothing.
     */
    private var timer: CountDownTimer? = null

    class TokenResultHandler : TokenResultListener {
        override fun onTokenFailed(s: String?) {

            try {
                val tokenRet = TokenRet.fromJson(s)
                // A null tokenRet also differs from "700000", so it falls back to LoginActivity as
                // well; only 700000 skips the fallback.
                if ("700000" != tokenRet?.code) {
                    ToastUtils.showShort("一键登录失败切换到其他登录方式")
                    launchNewTask(LoginActivity::class.java)
                    WelcomeActivity.currentActivity?.finish()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs whether or not parsing threw, so every failure callback detaches this handler
            // from authHelper.
            authHelper?.setAuthListener(null)
        }

        override fun onTokenSuccess(s: String?) {
            try {
                val tokenRet = JSON.parseObject(s, TokenRet::class.java)
                // The three code checks are independent ifs; 600001 closes the welcome screen only
                // when pagerType is PAGER_TYPE_DEFAULT.
                if ("600001" == tokenRet.code) {
                    if (pagerType == PAGER_TYPE_DEFAULT) {
                        WelcomeActivity.currentActivity?.finish()
                    }
                }
                if ("600000" == tokenRet.code) {
                    getResultWithTokenNew(tokenRet.token)
                    // The listener is detached only for 600000; other success codes leave it
                    // attached for further callbacks.
                    authHelper?.setAuthListener(null)
                }
                if ("600002" == tokenRet.code) {
                    val msg = tokenRet.msg
                    // When the message says the auth page already exists, the page is closed and
                    // switchLoginType rebuilds the helper and requests a new token with the same
                    // pagerType.
                    if (msg.contains("授权页已存在")) {
                        authHelper?.quitLoginPage()
                        switchLoginType(pagerType)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** 每次结束后重新计时，并查询一次微信登录结果 */
    class LoginCountDownTimer :
        CountDownTimer(2000L, 1000) {
        override fun onTick(l: Long) {}
        override fun onFinish() {
            // Restarting before the query keeps polling roughly every two seconds regardless of
            // the network result; only getWxLoginResult stops it.
            timer?.start()
            getWxLoginResult()
        }
    }

    /**
     * 获取微信登录 id 并拉起小程序登录页，随后启动轮询登录结果的计时器。
     */
    fun getWxLoginId() {
        AppGlobals.eventViewModel.rxHttpRequest {
            onRequest {
                val loginIdBean = ApiService.getWxLoginId(true).await()
                loginId = loginIdBean.data.login_id
                val api =
                    WXAPIFactory.createWXAPI(AppGlobals.application, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                // The login id is passed as the scene parameter, tying the mini-program session to
                // the id that getWxLoginResult polls.
                req.path = "/pages/login/login?scene=$loginId" // 拉起小程序页面的可带参路径
                req.miniprogramType = 0
                api.sendReq(req)
                // Polling starts only after the request is sent; a failure in any earlier step
                // goes to onError and no timer starts.
                timer?.start()
            }
            onError {
                ToastUtils.showShort("微信登录失败，请稍后重试")
            }
        }
    }

    fun getWxLoginResult() {
        AppGlobals.eventViewModel.rxHttpRequest {
            onRequest {
                val checkBean = ApiService.checkWxLogin(loginId).await()
                // Code "203" stores the user and stops polling; "204" (the login id has expired)
                // stops it too. Any other code leaves the timer running, so the next tick queries
                // again.
                if (checkBean.code == "203") {
                    // Only nickName gets a default ("" when null); every other field is passed as
                    // returned.
                    val userLoginBean = LoginByAccount(
                        checkBean.data.adCode,
                        checkBean.data.area,
                        checkBean.data.avatar,
                        checkBean.data.city,
                        checkBean.data.guid,
                        checkBean.data.nickName ?: "",
                        checkBean.data.province,
                        checkBean.data.token,
                        checkBean.data.userType,
                        checkBean.data.mobile,
                        checkBean.data.refreshToken,
                        checkBean.data.sessionId
                    )
                    val data = Data(userLoginBean)
                    saveUser(UserInfoBean(data))
                    // false means navigation runs directly through navigateAfterCourseCheck
                    // instead of the async hop.
                    getSelectedCourseCategory(false)
                    if (timer != null) {
                        timer?.cancel()
                    }
                }
                if (checkBean.code == "204") {
                    timer?.cancel()
                }
            }
            // Errors are ignored here; the timer keeps running, so the next cycle retries.
            onError {

            }
        }
    }

    fun switchLoginType(pagerType: Int) {
        this.pagerType = pagerType
        AppGlobals.eventViewModel.pagerType = pagerType
        // setupAuthHelper must run first because it creates the tokenListener that initAuthHelper
        // hands to getInstance.
        setupAuthHelper()
        // Any exception while initialising or requesting the token falls back to account login and
        // closes the welcome screen.
        try {
            initAuthHelper()
        } catch (e: Exception) {
            ToastUtils.showShort("一键登录失败切换到其他登录方式")
            launchNewTask(LoginActivity::class.java)
            WelcomeActivity.currentActivity?.finish()
        }
        // The timer is built through ThreadUtils on the UI thread, so the assignment may land
        // after this method returns.
        ThreadUtils.runOnUiThread {
            timer = LoginCountDownTimer()
        }
    }

    private fun initAuthHelper() {
        authHelper = PhoneNumberAuthHelper.getInstance(AppGlobals.application, tokenListener)
        // loginPageHelper wraps the helper instance just fetched, so it is rebuilt on every
        // switchLoginType call.
        loginPageHelper = LoginPageHelper(authHelper)
        requestLoginToken()
    }

    private fun setupAuthHelper() {
        tokenListener = TokenResultHandler()
        authHelper = PhoneNumberAuthHelper.getInstance(AppGlobals.application, tokenListener)
        authHelper?.reporter?.setLoggerEnable(false)
        authHelper?.setAuthSDKInfo(
            "YOUR_AUTH_SDK_INFO"
        )
    }

    private fun runNavigationAsync() {
        // postNavigation then moves the actual screen change back to the UI thread.
        AsyncRunner.run { postNavigation() }
    }

    /** 切换到主线程执行登录后的页面跳转 */
    private fun postNavigation() {
        ThreadUtils.runOnUiThread { navigateAfterLogin() }
    }

    private fun navigateAfterLogin() {
        // For the default page type the target depends only on the exam-type flag: unset goes to
        // ExamTypeActivityNew, set goes to MainActivity.
        if (pagerType == PAGER_TYPE_DEFAULT) {
            if (!isExamType()) {
                launchClearTop(ExamTypeActivityNew::class.java)
            } else {
                launchClearTop(MainActivity::class.java)
            }
            authHelper?.quitLoginPage()
        } else {
            // This branch reads the view model copy: PAGER_TYPE_MAIN reopens MainActivity, any
            // other value signals livePageRefresh and just closes the auth page so the current
            // screen stays.
            if (AppGlobals.eventViewModel.pagerType == PAGER_TYPE_MAIN) {
                authHelper?.quitLoginPage()
                launchClearTop(MainActivity::class.java)
            } else {
                AppGlobals.eventViewModel.livePageRefresh.value = true
                authHelper?.quitLoginPage()
            }
        }
    }

    private fun navigateAfterCourseCheck() {
        // isFirst takes precedence over the exit flag, which is cleared once used so later logins
        // follow the pagerType branch.
        if (isFirst()) {
            if (!isExamType()) {
                authHelper?.quitLoginPage()
                launchClearTop(ExamTypeActivityNew::class.java)
            } else {
                authHelper?.quitLoginPage()
                launchClearTop(MainActivity::class.java)
            }
        } else {
            if (isExitKillApp()) {
                setExitKillApp(false)
                authHelper?.quitLoginPage()
                launchClearTop(MainActivity::class.java)
            } else {
                if (AppGlobals.eventViewModel.pagerType == PAGER_TYPE_MAIN) {
                    authHelper?.quitLoginPage()
                    launchClearTop(MainActivity::class.java)
                } else {
                    AppGlobals.eventViewModel.livePageRefresh.value = true
                    authHelper?.quitLoginPage()
                }
            }
        }
    }

    private fun requestLoginToken() {
        // The result arrives asynchronously through tokenListener's onTokenSuccess or
        // onTokenFailed.
        authHelper?.getLoginToken(AppGlobals.application, 5000)
    }

    fun getResultWithTokenNew(token: String) {
        AppGlobals.eventViewModel.rxHttpRequest {
            onRequest {
                val loginData = ApiService.oneKeyLogin(token).await()
                // The analytics identity is bound to the returned guid before the user is saved.
                SensorsDataAPI.sharedInstance().login(loginData.guid)
                val userLoginBean = LoginByAccount(
                    loginData.adCode,
                    loginData.area,
                    loginData.avatar,
                    loginData.city,
                    loginData.guid,
                    loginData.nickName,
                    loginData.province,
                    loginData.token,
                    loginData.userType,
                    loginData.mobile,
                    loginData.refreshToken,
                    loginData.sessionId
                )
                val data = Data(userLoginBean)
                saveUser(UserInfoBean(data))
                // true routes navigation through runNavigationAsync rather than
                // navigateAfterCourseCheck.
                getSelectedCourseCategory(true)
            }
            // Covers failures of the token exchange, analytics login and saving; course-category
            // failures are handled in getSelectedCourseCategory.
            onError {
                ToastUtils.showShort("一键登录失败切换到其他登录方式")
                authHelper?.quitLoginPage()
                launchNewTask(LoginActivity::class.java)
                WelcomeActivity.currentActivity?.finish()
            }
        }
    }

    /** 查询所选课程类别：isTokenQuery 为 true 时异步导航，否则直接导航 */
    private fun getSelectedCourseCategory(isTokenQuery: Boolean) {
        AppGlobals.eventViewModel.rxHttpRequest {
            onRequest {
                val categoryBean = ApiService.getSelectedCourseCategory().await()
                val courseCategoryId = categoryBean.data.courseCategoryList.courseCategoryId
                // The exam type is set only when the list is non-empty and its first entry is
                // non-empty; a list whose first entry is empty gives false.
                if (courseCategoryId.isNullOrEmpty() || categoryBean.data.courseCategoryList.courseCategoryId.isNullOrEmpty() || categoryBean.data.courseCategoryList.courseCategoryId[0].isNullOrEmpty()) {
                    setExamType(false)
                } else {
                    setExamType(true)
                }
                if (isTokenQuery) {
                    runNavigationAsync()
                } else {
                    navigateAfterCourseCheck()
                }
            }
            // A failed category query still navigates, leaving the exam-type flag at its stored
            // value.
            onError {
                if (isTokenQuery) {
                    runNavigationAsync()
                } else {
                    navigateAfterCourseCheck()
                }
            }
        }
    }
}
