package com.valrelia.xtjonline

import android.widget.TextView
import com.library.common.ext.setExamType
import com.library.common.ext.setShow
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.valrelia.xtjonline.ui.activity.LoginActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.WelcomeActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The program's start as the manifest joins it: App, then the launcher WelcomeActivity, which asks
 * for consent on a first start and routes on to login, or straight to MainActivity for a stored user.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() {
        PhoneNumberAuthHelper.setSimulatedToken(null)
        StartHost.stopBackend()
    }

    private fun nextStarted(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun firstStartAsksConsentThenOpensLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        StartHost.idle(Duration.ofSeconds(1))
        val dialog = welcome.alertDialog!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.commit_btn)!!.performClick()
        StartHost.idle()
        // No one-key login on this host: the stand-in refuses, and the app falls back to the login screen.
        assertEquals(LoginActivity::class.java.name, nextStarted())
    }

    @Test
    fun firstStartWhoseOneKeyLoginTheBackendRefusesOpensLogin() {
        // The carrier issues a token, but the backend refuses the one-key login: the user is told and goes on to the login screen.
        PhoneNumberAuthHelper.setSimulatedToken("carrier-token")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        StartHost.idle(Duration.ofSeconds(1))
        welcome.alertDialog!!.findViewById<TextView>(R.id.commit_btn)!!.performClick()
        assertEquals(LoginActivity::class.java.name, StartHost.waitFor { nextStarted() })
        // ToastUtils shows its text in a view of its own.
        assertEquals("一键登录失败切换到其他登录方式", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }

    @Test
    fun storedUserGoesStraightToMain() {
        setShow(false)
        setExamType(true)
        StartHost.signIn("13800000001")
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        StartHost.idle(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, nextStarted())
    }
}
