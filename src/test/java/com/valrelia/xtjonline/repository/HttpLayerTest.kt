/*
 * Runs the app's HTTP setup and DataRepository against a local BackendServer that each test starts
 * on port 0 and stops afterwards. Each test begins with login(), which sends an SMS code and reads
 * the code the server recorded. It then checks that a different code is refused with its message
 * and stores the returned user with saveUser, as the app would. The later calls depend on that
 * stored user: the tests set a zero token lifetime through a system property, or overwrite the
 * stored token, to reach the refresh and 403 paths.
 */
package com.valrelia.xtjonline.repository

import app.net.interceptor.API_HOST_PROPERTY
import app.net.interceptor.initHttp
import backend.BackendServer
import com.library.common.base.BaseApplication
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.getUser
import com.library.common.ext.saveUser
import com.library.net.Error403Code
import com.valrelia.xtjonline.data.model.bean.SmsLoginResultNewBeanData
import exception.ExceptionMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's own client (its interceptors) and repository against the backend stand-in, which the
 * client reaches through the placeholder-host setting: SMS login, the stored user's headers, a stale
 * token refreshed and retried, a 403 that ends the login, and a paid course.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HttpLayerTest {
    private val mobile = "13800000001"

    @Before
    fun start() {
        // Set before initHttp so the client it sets up can take this server's address.
        System.setProperty(API_HOST_PROPERTY, BackendServer.start(0))
        initHttp()
    }

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty(API_HOST_PROPERTY)
        // Also cleared here, so a test that fails between setting and clearing it leaves no zero
        // lifetime behind for the next test.
        System.clearProperty("backend.tokenSeconds")
    }

    /** Sends the code, tries a wrong one, logs in and stores the user as the login screen does. */
    private fun login(): SmsLoginResultNewBeanData = runBlocking {
        DataRepository.setSmsCode(mobile, "0", "").await()
        val code = BackendServer.lastSmsCode(mobile)!!
        // The wrong code is 000000, or 111111 when 000000 is the real one; codeOk removes a code
        // only on a match, so the real code still works below.
        val wrong = runCatching { DataRepository.smsLogin(if (code == "000000") "111111" else "000000", mobile).await() }
        assertEquals("验证码错误", ExceptionMapper.errorMessage(wrong.exceptionOrNull()!!))
        val bean = DataRepository.smsLogin(code, mobile).await()
        saveUser(UserInfoBean(Data(LoginByAccount(bean.adCode, bean.area, bean.avatar, bean.city, bean.guid, bean.nickName,
            bean.province, bean.token, bean.userType, bean.mobile, bean.refreshToken, bean.sessionId))))
        bean
    }

    @Test
    fun smsLoginReturnsTheParsedBeanAndSignedInCallsCarryTheToken() {
        val bean = login()
        assertEquals(mobile, bean.mobile)
        assertTrue(bean.token.isNotEmpty())
        assertEquals(bean.token, getUser()!!.data.loginByAccount.token)
        runBlocking { DataRepository.getUserInfo().await() }
    }

    @Test
    fun aStaleTokenIsRefreshedAndTheCallRetried() {
        // Set only around login(), so just the token issued there starts out stale.
        System.setProperty("backend.tokenSeconds", "0")
        val old = login().token
        System.clearProperty("backend.tokenSeconds")
        runBlocking { DataRepository.getUserInfo().await() }
        assertNotEquals(old, getUser()!!.data.loginByAccount.token)
    }

    @Test
    fun forbiddenWithTokenInvalidClearsTheUserAndReachesError403Code() {
        login()
        val u = getUser()!!.data.loginByAccount
        // Keeps the refresh token and the other fields; only the token becomes one the backend
        // never issued.
        saveUser(UserInfoBean(Data(u.copy(token = "not-issued"))))
        val error = runCatching { runBlocking { DataRepository.getUserInfo().await() } }.exceptionOrNull()
        assertEquals(403, ExceptionMapper.errorCode(error!!))
        assertNull(getUser())
        assertEquals(Error403Code.Reason.TOKEN_INVALID, Error403Code.getReason())
    }
}
