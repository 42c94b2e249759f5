package com.valrelia.xtjonline

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.ui.activity.IntegralDetailsActivity
import com.valrelia.xtjonline.ui.activity.IntegralDrawActivity
import com.valrelia.xtjonline.ui.activity.SignInActivity
import com.valrelia.xtjonline.ui.compose.MyIntegralComposeActivity
import com.valrelia.xtjonline.ui.dialogfragment.DrawResultDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.InviteFriendsShareDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.InviteRecordDialogFragment
import com.valrelia.xtjonline.ui.fragment.IntegraXhFragment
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Points through the sign-in screen 我的 opens: the day's sign-in, its line in the details, a lottery draw and its gate. */
@RunWith(RobolectricTestRunner::class)
class PointsSignInTest {
    private val mobile = "13800000020"

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun dailySignInAddsTheDaysPointsAndTheDetailsListIt() {
        val user = StartHost.signIn(mobile)
        // From the launcher: 我的, then a tap on the word 签到 under its icon.
        StartHost.launchMain()
        StartHost.click("我的")
        StartHost.tap("签到")
        val sign = Robolectric.buildActivity(SignInActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { sign.subBinding.jiFenTv.text.toString().takeIf { it == "0积分" } }
        StartHost.click("签 到", sign)
        StartHost.waitFor { sign.subBinding.jiFenTv.text.toString().takeIf { it == "5积分" } }
        assertEquals(5, user.points)
        assertEquals("已签到", sign.subBinding.signInBtn.text.toString())
        assertTrue(StartHost.visibleTexts().toString(), " 5 " in StartHost.visibleTexts())
        StartHost.click("我的积分", sign)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(MyIntegralComposeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The points screen opens the details with the total under "jf". Its 获取记录 list is read in its own window: the
        // sign-in screen behind it shows the task 每日签到 and its +5 too.
        val intent = Intent(app, IntegralDetailsActivity::class.java).putExtra("jf", "5")
        val details = Robolectric.buildActivity(IntegralDetailsActivity::class.java, intent).setup().get()
        val texts = StartHost.waitFor { StartHost.visibleTexts(listOf(details.window.decorView)).takeIf { "每日签到" in it } }
        assertTrue(texts.toString(), "+5" in texts)
        // The gain is no spending: the 消耗记录 tab shows its empty view, and the month's spending at once.
        assertTrue(spending(details).binding.emptyContainer.isShown)
        assertEquals("本月消耗 0", details.subBinding.currentMonthJiFen.text.toString())
    }

    @Test
    fun lotteryDrawTakesItsPointsKeepsThePrizeThenStopsAtItsGate() {
        // The user has saved up the points of one draw.
        val user = StartHost.signIn(mobile).apply { points = 100 }
        val draw = Robolectric.buildActivity(IntegralDrawActivity::class.java).setup().get()
        // The six slots carry the prizes' names.
        StartHost.waitFor { draw.subBinding.tvPrizeNameSixth.text.toString().takeIf { it == "50积分" } }
        StartHost.waitFor { draw.subBinding.tvIntegrals.text.toString().takeIf { it == "100" } }
        draw.subBinding.ivStartDrawButton.performClick()
        val won = StartHost.waitFor { user.draws.singleOrNull() }
        // The wheel turns for 4 s, then shows the prize and reads the balance again: 100 spent, won points added.
        StartHost.idle(Duration.ofSeconds(5))
        StartHost.waitFor { draw.supportFragmentManager.fragments.filterIsInstance<DrawResultDialogFragment>().singleOrNull() }
        val left = if (won["type"].asInt == 1) won["with_id"].asInt else 0
        StartHost.waitFor { draw.subBinding.tvIntegrals.text.toString().takeIf { it == "$left" } }
        draw.subBinding.ivStartDrawButton.performClick()
        // The toast carries its text in its own view.
        val toast = StartHost.waitFor { ShadowToast.getLatestToast()?.view as? ViewGroup }
        assertEquals("您的积分不足~", toast.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(left, user.points)
        assertEquals(1, user.draws.size)
        // The details list the draw's 100 as the one spending, and (on coming back to the tab) as this month's.
        val details = Robolectric.buildActivity(IntegralDetailsActivity::class.java).setup().get()
        assertEquals(1, spending(details).binding.recyclerView.adapter!!.itemCount)
        StartHost.click("获取记录", details)
        StartHost.idle()
        StartHost.click("消耗记录", details)
        StartHost.waitFor { details.subBinding.currentMonthJiFen.text.toString().takeIf { it == "本月消耗 100" } }
    }

    /** Opens the details' 消耗记录 tab and waits for its list. */
    private fun spending(details: IntegralDetailsActivity): IntegraXhFragment {
        StartHost.click("消耗记录", details)
        return StartHost.waitFor { details.supportFragmentManager.fragments.filterIsInstance<IntegraXhFragment>().singleOrNull()?.takeIf { it.viewModel.xhResult.value != null } }
    }

    @Test
    fun watchTaskRowShowsItsMinutesAndItsOwnState() {
        StartHost.signIn(mobile)
        val sign = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        StartHost.waitFor { sign.tasksAdapter.data.takeIf { it.isNotEmpty() } }
        // Handed, as the server's answer would be, a done task, then in its row the watch task (id 1) with a short
        // title before its minutes and none watched yet.
        fun tasks(json: String) {
            sign.mViewModel.signInTaskResult.value = Gson().fromJson("""{"code":0,"msg":"","result":[$json]}""", SignInTaskBean::class.java)
            StartHost.idle()
        }
        tasks("""{"id":2,"description":"每日签到","detail":"每天签到一次","points":5,"maximum_completion":1,"user_completion":1,"target_value":1}""")
        tasks("""{"id":1,"description":"看课","detail":"看课[value]","points":5,"maximum_completion":1,"user_completion":0,"user_value":0,"target_value":10}""")
        val row = sign.subBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("看课 (今日已看0分钟)", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("去完成", row.findViewById<TextView>(R.id.tv_to_complete).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inviteTaskSharesTheCardWhereItsWordSays() = StartHost.withWeChat { sent ->
        StartHost.signIn(mobile)
        val sign = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val row = StartHost.waitFor { sign.tasksAdapter.data.indexOfFirst { it.id == 6 }.takeIf { it >= 0 } }
        StartHost.idle()
        // The invite task's button opens the card to share; 朋友圈 posts it to Moments, 微信 to a chat.
        sign.subBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tv_to_complete).performClick()
        StartHost.waitFor { sign.supportFragmentManager.fragments.filterIsInstance<InviteFriendsShareDialogFragment>().singleOrNull() }
        StartHost.idle()
        StartHost.tap("朋友圈")
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, (StartHost.waitFor { sent.singleOrNull() } as SendMessageToWX.Req).scene)
    }

    @Test
    fun inviteTaskListsTheFriendsInvited() {
        val user = StartHost.signIn(mobile)
        // A friend signed up through the user's share page (outside the app).
        BackendServer.state.user("13800000021").invitedBy = user.guid
        val sign = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val row = StartHost.waitFor { sign.tasksAdapter.data.indexOfFirst { it.id == 6 }.takeIf { it >= 0 } }
        assertEquals(1, sign.tasksAdapter.data[row].user_completion)
        StartHost.idle()
        sign.subBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.invite_friends).performClick()
        StartHost.waitFor { sign.supportFragmentManager.fragments.filterIsInstance<InviteRecordDialogFragment>().singleOrNull() }
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "学员0021" in it } }
    }
}
