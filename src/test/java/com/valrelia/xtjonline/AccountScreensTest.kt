/*
 * Robolectric tests that drive the account screens against BackendServer, which StartHost starts
 * before and stops after each test. Most tests sign in a fixed number, open a screen with
 * Robolectric and act on its views. They then check the backend's user records, the local login,
 * the next started intent or what the page shows. Each StartHost.waitFor block yields null until
 * its condition holds, with takeIf, and some tests use the value the wait returns.
 */
package com.valrelia.xtjonline

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.google.gson.JsonObject
import com.library.common.ext.isLogin
import com.library.common.ext.saveUser
import com.library.common.ext.setExamType
import com.library.common.ext.setShow
import com.valrelia.xtjonline.ui.activity.AboutMeActivity
import com.valrelia.xtjonline.ui.activity.ChangePhoneActivity
import com.valrelia.xtjonline.ui.activity.IntegralDetailsActivity
import com.valrelia.xtjonline.ui.activity.LogoutActivity
import com.valrelia.xtjonline.ui.activity.LogoutMsgCodeActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.MyIntegralActivity
import com.valrelia.xtjonline.ui.activity.WebViewActivity
import com.valrelia.xtjonline.ui.compose.VipRightsComposeActivity
import com.valrelia.xtjonline.ui.dialogfragment.LogoutDialogFragment
import com.valrelia.xtjonline.ui.fragment.MainPersonFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The older account screens (about, points, account deletion, phone change) and the VIP rights page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * One number shared by the tests; BackendServer.state.users is keyed by it, and signIn returns
     * that user's record.
     */
    private val mobile = "13800000003"

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun aboutShowsNoUpdateAndOpensTheAgreement() {
        // setup() takes the page through create, start and resume before the checks below.
        val about = Robolectric.buildActivity(AboutMeActivity::class.java).setup().get()
        // The backend's version needs no update: the plain line shows, the market line goes.
        StartHost.waitFor { (about.subBinding.fourthText.visibility == View.GONE).takeIf { it } }
        assertEquals(View.VISIBLE, about.subBinding.thirdText.visibility)
        assertTrue(about.subBinding.firstText.text.startsWith("Version "))
        about.subBinding.secondText.performClick()
        val web = StartHost.nextStarted()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("用户服务协议", web.getStringExtra("title"))
    }

    /**
     * NATIVE graphics make root.draw paint real pixels, so the sampled color can match the
     * picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun vipRightsShowTheirPictures() {
        setShow(false)
        setExamType(true)
        StartHost.signIn(mobile)
        // MainActivity is built from the intent the launcher started, so it gets the extras the
        // launcher put in.
        StartHost.launchLauncher()
        val main = Robolectric.buildActivity(MainActivity::class.java, StartHost.nextStarted()).setup().get()
        // Tab 4 adds MainPersonFragment, and single() below requires exactly one of it.
        main.subBinding.tablayoutMain.getTabAt(4)!!.select()
        StartHost.idle()
        main.supportFragmentManager.fragments.filterIsInstance<MainPersonFragment>().single().binding.vipRightsContainer.performClick()
        val rights = StartHost.nextStarted()
        assertEquals(VipRightsComposeActivity::class.java.name, rights.component!!.className)
        val page = Robolectric.buildActivity(VipRightsComposeActivity::class.java, rights).setup().get()
        // Below the title, the first picture from the image host fills the width.
        val root = page.window.decorView
        // Redraws the whole window on each try, because the picture arrives later. The sample
        // point is centered horizontally at a fifth of the height, e.g. (540, 384) on a 1080×1920
        // window.
        StartHost.waitFor {
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            (shot.getPixel(root.width / 2, root.height / 5) == Color.rgb(255, 214, 153)).takeIf { it }
        }
    }

    @Test
    fun pointsShowTheBackendsTotal() {
        // Sets the backend total before the page opens, so 35 is what the page must show.
        StartHost.signIn(mobile).points = 35
        val points = Robolectric.buildActivity(MyIntegralActivity::class.java).setup().get()
        StartHost.waitFor { points.subBinding.thirdInfo.text.toString().takeIf { it == "35" } }
        points.subBinding.firstAction.performClick()
        val details = StartHost.nextStarted()
        assertEquals(IntegralDetailsActivity::class.java.name, details.component!!.className)
        // The details page receives the total as the string extra jf.
        assertEquals("35", details.getStringExtra("jf"))
    }

    @Test
    fun confirmedLogoutDeletesTheAccount() {
        StartHost.signIn(mobile)
        val controller = Robolectric.buildActivity(LogoutActivity::class.java).setup()
        val logout = controller.get()
        logout.subBinding.logoutButton.performClick()
        // Runs the main looper so the dialog fragment's transaction commits before the lookup
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = logout.supportFragmentManager.fragments.filterIsInstance<LogoutDialogFragment>().single()
        // The dialog's second button confirms.
        (dialog.binding.root as ViewGroup).getChildAt(1).performClick()
        // Waits for the page to finish before checking the backend record and the local login.
        StartHost.waitFor { logout.isFinishing.takeIf { it } }
        assertFalse(BackendServer.state.users.containsKey(mobile))
        assertFalse(isLogin())
        // After deletion the app returns to MainActivity.
        assertEquals(MainActivity::class.java.name, StartHost.nextStarted().component!!.className)
    }

    @Test
    fun mineKeepsNoCountOfTheAccountLoggedOut() {
        // A single cart line with num 1 gives the mine page a cart count of 1 to wait for.
        StartHost.signIn(mobile).cart += JsonObject().apply { addProperty("id", "1"); addProperty("goods_id", 801); addProperty("num", 1); addProperty("type", 1) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().subBinding.tablayoutMain.getTabAt(4)!!.select()
        val mine = controller.get().supportFragmentManager.fragments.filterIsInstance<MainPersonFragment>().single().binding
        StartHost.waitFor { mine.guWuCheNum.text.toString().takeIf { it == "1" } }
        // Logged out (as 退出登录 does), the page shows none of that account's counts when it comes back.
        saveUser(null)
        // Pause then resume reruns the page's resume path with no stored user, and the count must
        // drop to 0.
        controller.pause().resume()
        assertEquals("0", mine.guWuCheNum.text.toString())
    }

    @Test
    fun phoneChangesToTheVerifiedNumber() {
        StartHost.signIn(mobile)
        val newMobile = "13900000009"
        // phoneStr carries the current number, which the page echoes in phoneText.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity::class.java).putExtra("phoneStr", mobile)
        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java, intent).setup().get()
        assertEquals("当前使用手机号：$mobile", change.subBinding.phoneText.text.toString())
        change.subBinding.phoneEdit.setText(newMobile)
        // The send button must already be enabled once the new number is typed.
        assertTrue(change.subBinding.sendCodeButton.isEnabled)
        change.subBinding.sendCodeButton.performClick()
        // Waits until the backend has issued a code for the new number, then types that code.
        val code = StartHost.waitFor { BackendServer.lastSmsCode(newMobile) }
        change.subBinding.codeEdit.setText(code)
        assertTrue(change.subBinding.submitButton.isEnabled)
        change.subBinding.submitButton.performClick()
        StartHost.waitFor { change.isFinishing.takeIf { it } }
        // The change moves the user record from the old number's key to the new one.
        assertTrue(BackendServer.state.users.containsKey(newMobile))
        assertFalse(BackendServer.state.users.containsKey(mobile))
    }

    @Test
    fun accountIsDeletedWithTheCodeSentForIt() {
        StartHost.signIn(mobile)
        val page = Robolectric.buildActivity(LogoutMsgCodeActivity::class.java).setup().get()
        page.subBinding.etPhoneNum.setText(mobile)
        page.subBinding.layoutGetSmscode.performClick()
        // The code must be the one sent to the signed-in number; deletion then removes both the
        // backend record and the local login.
        val code = StartHost.waitFor { BackendServer.lastSmsCode(mobile) }
        page.subBinding.etSmscode.setText(code)
        page.subBinding.layoutStartSignOut.performClick()
        StartHost.waitFor { page.isFinishing.takeIf { it } }
        assertFalse(BackendServer.state.users.containsKey(mobile))
        assertFalse(isLogin())
    }
}
