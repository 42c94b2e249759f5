package com.valrelia.xtjonline

import backend.BackendServer
import com.library.common.ext.getUser
import com.library.common.ext.isLogin
import com.valrelia.xtjonline.ui.activity.ExamTypeActivityNew
import com.valrelia.xtjonline.ui.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** SMS-code login through the login screen against the backend stand-in; a first login goes on to pick an exam type. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val mobile = "13800000002"

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun smsCodeLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.subBinding.phoneEt.setText(mobile)
        login.subBinding.verificationGet.performClick()
        val code = StartHost.waitFor { BackendServer.lastSmsCode(mobile) }
        login.subBinding.verificationEt.setText(code)
        login.subBinding.checkbox.isChecked = true
        login.subBinding.loginBtn.performClick()
        val next = StartHost.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(ExamTypeActivityNew::class.java.name, next.component!!.className)
        assertTrue(isLogin())
        assertEquals(mobile, getUser()!!.data.loginByAccount.mobile)
    }
}
