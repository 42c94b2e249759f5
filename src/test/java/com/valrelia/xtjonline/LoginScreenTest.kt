package com.valrelia.xtjonline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import app.net.interceptor.API_HOST_PROPERTY
import backend.BackendServer
import com.library.common.ext.getUser
import com.library.common.ext.isLogin
import com.valrelia.xtjonline.ui.activity.ExamTypeActivityNew
import com.valrelia.xtjonline.ui.activity.LoginActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.ResetPasswordActivity
import com.valrelia.xtjonline.ui.activity.SelectAddressNewActivity
import com.valrelia.xtjonline.ui.dialogfragment.LoginCaptchaDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.WxSaoLoginDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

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
        // The first choices, 公务员 and 教师招聘 in 粤's 深圳市: the 课程 tab's 推荐课 lists the recommended courses with their area.
        val types = Robolectric.buildActivity(ExamTypeActivityNew::class.java, next).setup().get()
        // 下一步 shows only once a type is picked.
        assertFalse(types.subBinding.tvNext.isShown)
        StartHost.click("公务员", types)
        StartHost.click("教师招聘", types)
        types.subBinding.tvNext.performClick()
        val area = Robolectric.buildActivity(SelectAddressNewActivity::class.java, StartHost.nextStarted()).setup().get()
        // The first row under the letter header keeps its gap as wide as the edge margin.
        val grid = area.subBinding.rvProvince
        val row = StartHost.waitFor { (1..2).mapNotNull { grid.findViewHolderForAdapterPosition(it)?.itemView }.takeIf { it.size == 2 } }
        assertEquals(row[0].left - grid.paddingLeft, row[1].left - row[0].right)
        StartHost.click("粤", area)
        StartHost.click("深圳市", area)
        val main = Robolectric.buildActivity(MainActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.click("课程", main)
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("  国考行测入门公开课", "全国")) } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun passwordLoginPassesTheRotationCaptcha() {
        BackendServer.state.user(mobile).password = "pass1234"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.subBinding.loginTypeContainer.performClick()
        login.subBinding.phoneEt.setText(mobile)
        login.subBinding.passwordEt.setText("pass1234")
        login.subBinding.checkbox.isChecked = true
        login.subBinding.loginBtn.performClick()
        val captcha = StartHost.waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginCaptchaDialogFragment>().singleOrNull() }
        val first = StartHost.waitFor { BackendServer.state.captchas.entries.singleOrNull()?.takeIf { captcha.viewModel.getCaptchaBean.value?.data?.captcha_key == it.key } }
        StartHost.idle()
        StartHost.writeScreen(File("target/login-captcha.png"))
        // The piece is cut round: outside its circle but within its square, the background's blue disc shows.
        val v = captcha.binding.verifyView
        val shot = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        val d = (v.circleFixedWidth * 0.42f).toInt()
        assertTrue(Color.red(shot.getPixel(v.width / 2 + d, v.width / 10 + v.backgroundFixedWidth / 2 + d)) < 0x80)
        // A wrong turn fails and brings a new captcha; turning the piece upright logs in.
        captcha.binding.verifyView.rotationCallBack!!.onRotate((first.value + 90f) % 360)
        val next = StartHost.waitFor { BackendServer.state.captchas.entries.singleOrNull()?.takeIf { it.key != first.key && captcha.viewModel.getCaptchaBean.value?.data?.captcha_key == it.key } }
        assertFalse(isLogin())
        captcha.binding.verifyView.rotationCallBack!!.onRotate(next.value.toFloat())
        StartHost.waitFor { isLogin().takeIf { it } }
        assertEquals(mobile, getUser()!!.data.loginByAccount.mobile)
    }

    @Test
    fun wechatLoginShowsItsQrCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.subBinding.checkbox.isChecked = true
        login.subBinding.wxLoginContainer.performClick()
        val dialog = StartHost.waitFor { login.supportFragmentManager.fragments.filterIsInstance<WxSaoLoginDialogFragment>().singleOrNull() }
        StartHost.idle()
        assertEquals("请用微信扫码登录", dialog.binding.typeTv.text.toString())
        assertNotNull(dialog.binding.ivSao.drawable)
    }

    @Test
    fun wechatMiniProgramLoginStopsAskingOnceItsIdHasExpired() {
        // The one-key page's WeChat login opens the mini program with a new id and asks after it every 2 s.
        OneKeyLoginUtil.switchLoginType(OneKeyLoginUtil.PAGER_TYPE_MAIN)
        StartHost.idle()
        val timer = OneKeyLoginUtil::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(null) as CountDownTimer
        OneKeyLoginUtil.getWxLoginId()
        val id = StartHost.waitFor { BackendServer.state.wxLogins.keys.singleOrNull() }
        StartHost.waitFor { shadowOf(timer).hasStarted().takeIf { it } }
        // The user left the mini program without logging in; ten minutes on, the id has expired (204) and the asking stops.
        BackendServer.state.wxLogins[id] = 0L
        shadowOf(timer).invokeFinish()
        StartHost.waitFor { (!shadowOf(timer).hasStarted()).takeIf { it } }
    }

    @Test
    fun resetPasswordCodeWithoutNetworkSaysSo() {
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.subBinding.phoneEt.setText(mobile)
        // Nothing answers at the host: the tap on 获取验证码 tells the user so.
        System.setProperty(API_HOST_PROPERTY, "http://127.0.0.1:1")
        reset.subBinding.verificationGet.performClick()
        StartHost.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == "网络连接失败，请检查网络" } }
    }
}
