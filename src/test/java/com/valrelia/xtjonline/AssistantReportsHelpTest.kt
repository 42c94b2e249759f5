/*
 * Drives the interview-prep fragment, the exam assistant, the weekly study report, the FAQ screen
 * and the feedback dialog under Robolectric. Each test signs in where it needs an account, builds
 * its screen with Robolectric.buildActivity, drives it through binding clicks or visible texts,
 * and then checks the screen or what BackendServer.state recorded. Asynchronous results are polled
 * with StartHost.waitFor. StartHost.startBackend runs before every test and stopBackend after it,
 * with the simulated speech sentence reset in the same teardown. The Compose rule starts nothing
 * itself and only serves the FAQ test.
 */
package com.valrelia.xtjonline

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.util.ClickGuard
import backend.BackendServer
import com.library.common.base.AppGlobals
import com.google.gson.JsonObject
import com.library.common.base.bean.TencentVoiceKeySecretBean
import com.tencent.aai.AAIClient
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.valrelia.xtjonline.repository.DataRepository
import com.valrelia.xtjonline.ui.activity.InfoHelperActivity
import com.valrelia.xtjonline.ui.activity.LearningWeeklyActivity
import com.valrelia.xtjonline.ui.compose.CommonQuestionComposeActivity
import com.valrelia.xtjonline.ui.dialogfragment.FeedbackDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.StudyDataShareSmallDialogFragment
import com.valrelia.xtjonline.ui.fragment.MainExamInterviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.util.Locale

/** Interview prep, the exam assistant, the weekly study report and help (FAQ, feedback) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssistantReportsHelpTest {
    /**
     * Every test that needs an account signs in with this number, and the FAQ test looks the
     * backend user up by it again to read the recorded vote.
     */
    private val mobile = "13800000005"

    /**
     * An empty compose rule launches no activity of its own, so the FAQ test builds
     * CommonQuestionComposeActivity itself and uses this rule only to find nodes, click them and
     * wait on them.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startBackend() = StartHost.startBackend()

    /**
     * The sentence goes back to null, the value the recognition test starts with, before the
     * backend stops, so no later test inherits text that was set for this one.
     */
    @After
    fun stopBackend() {
        AAIClient.setSimulatedSentence(null)
        StartHost.stopBackend()
    }

    /** The texts of the last toast: its own text, or those of its view. */
    private fun lastToast(): List<String> {
        // With no toast shown at all the result is an empty list, so a membership check simply
        // fails instead of throwing.
        val toast = ShadowToast.getLatestToast() ?: return emptyList()
        // listOfNotNull drops a null text; a toast built around a custom view may report no text
        // here, which is why its view tree is searched as well.
        val texts = listOfNotNull(ShadowToast.getTextOfLatestToast())
        // This is a depth-first walk: a TextView yields its text, a ViewGroup yields the texts of
        // all its children in order, and any other view yields nothing.
        fun collect(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The same text can appear twice, once from each source, which is harmless because callers
        // only test membership.
        return texts + collect(toast.view)
    }

    @Test
    fun interviewPrepAsksBeforeLeavingForTheMiniProgram() {
        // A bare FragmentActivity hosts the fragment so that no screen logic of the app runs
        // around it, and commitNow attaches it synchronously so its binding exists on the next
        // line.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MainExamInterviewFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.binding.layoutIntroInterview.performClick()
        StartHost.idle()
        // Clicking the intro card must first ask for confirmation before the user leaves for the
        // mini program.
        assertTrue(StartHost.visibleTexts().contains("您即将前往“面试AI”小程序"))
        StartHost.click("确定")
        StartHost.idle()
        // Without WeChat on the phone the mini program can't open: the user is told so.
        assertTrue(fragment.childFragmentManager.fragments.none { it is NormalMessageDialogFragment && it.isAdded })
        // The whole toast list is passed as the failure message, so a failing run shows what the
        // toast actually said.
        assertTrue(lastToast().toString(), "未安装微信" in lastToast())
    }

    @Test
    fun speechKeyComesWithTheStart() {
        StartHost.signIn(mobile)
        // MainActivity asks the backend for the speech key and keeps what it decrypts; initAAI builds its client from it.
        AppGlobals.getEventViewModel().tencentVoiceKeySecretBean = null
        // The bean was cleared just above, so the wait below can only finish on a value that this
        // launch stored.
        StartHost.launchMain()
        // waitFor hands back the bean once it is non-null, and the SecretId it carries is then
        // compared.
        assertEquals("stand-in-secret-id", StartHost.waitFor { AppGlobals.getEventViewModel().tencentVoiceKeySecretBean }.SecretId)
    }

    @Test
    fun assistantHearsTheQuestionAndStreamsAnAnswer() {
        StartHost.signIn(mobile)
        // The speech key as MainActivity keeps it once fetched.
        AppGlobals.getEventViewModel().tencentVoiceKeySecretBean = TencentVoiceKeySecretBean(1, "id", "key", "")
        // The recording permission is granted to the application before InfoHelperActivity is
        // built, so the recording path can run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val helper = Robolectric.buildActivity(InfoHelperActivity::class.java).setup().get()
        // Both the greeting and the example hint arrive asynchronously, so waiting for both makes
        // sure the screen has finished loading before any voice control is touched.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "你好，我是考试助手，可以帮你查找招考公告。" in it } }
        StartHost.waitFor { helper.subBinding.etQuestion.hint?.toString()?.takeIf { it == "广东有哪些公务员公告" } }
        // ivVoice switches the input to its voice mode, which shows the 点击录制 control tapped next.
        helper.subBinding.ivVoice.performClick()
        // Nothing heard: a finger on 点击录制 starts recording, one on 点击结束 ends it and types nothing.
        ClickGuard.lastClickTime = 0
        StartHost.tap("点击录制")
        // takeIf turns the expected isRecognizing state into a non-null value, so each wait ends
        // only when the flag has actually flipped.
        StartHost.waitFor { helper.isRecognizing.takeIf { it } }
        ClickGuard.lastClickTime = 0
        StartHost.tap("点击结束")
        StartHost.waitFor { helper.isRecognizing.takeIf { !it } }
        // An empty field proves that a silent recording types nothing.
        assertEquals("", helper.subBinding.etQuestion.text.toString())
        // The speech stand-in hears this sentence.
        AAIClient.setSimulatedSentence("广东有哪些公告")
        ClickGuard.lastClickTime = 0
        // This time ivVoiceBt is clicked twice, once to start recognition and once to end it,
        // which delivers the simulated sentence.
        helper.subBinding.ivVoiceBt.performClick()
        StartHost.waitFor { helper.isRecognizing.takeIf { it } }
        // The taps come more than a second apart (ClickGuard drops faster ones, by the wall clock).
        ClickGuard.lastClickTime = 0
        helper.subBinding.ivVoiceBt.performClick()
        // The recognised sentence reaches the question field only after the second click.
        StartHost.waitFor { helper.subBinding.etQuestion.text.toString().takeIf { it == "广东有哪些公告" } }
        ClickGuard.lastClickTime = 0
        helper.subBinding.ivSubmit.performClick()
        // The answer streams in, so the bubble is found by its prefix. The exact comparison after
        // it then needs the whole stream to have arrived by the time the wait returns.
        val answer = StartHost.waitFor { StartHost.visibleTexts().firstOrNull { it.startsWith("为你找到以下公告") } }
        assertEquals("为你找到以下公告：\n2027年广东省考试录用公务员公告", answer)
        // The user's own question stays in the conversation next to the answer.
        assertTrue("广东有哪些公告" in StartHost.visibleTexts())
    }

    @Test
    fun weeklyReportSumsTheWeeksWatching() {
        StartHost.signIn(mobile)
        // Both writes are awaited before the report opens. The two values that differ are 5400 and
        // 600, which add up to 6000 seconds, and two records are written.
        runBlocking {
            DataRepository.addWatchCourseHistory(101, 1, 1, 5400, 6000, 0).await()
            DataRepository.addWatchCourseHistory(101, 1, 2, 600, 6000, 0).await()
        }
        // The range is today and the six days before it, seven days inclusive.
        val today = LocalDate.now()
        // The dates as the study data dialog hands them on.
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningWeeklyActivity::class.java)
            .putExtra("startTime", today.minusDays(6).toString()).putExtra("endTime", today.toString())
        val weekly = Robolectric.buildActivity(LearningWeeklyActivity::class.java, intent).setup().get()
        // 6000 s / 60 = 100 minutes in studyMinuteTv, which the next lines show as 1 hour and 40
        // minutes; the two records give lookCourseTv its value of 2.
        StartHost.waitFor { weekly.subBinding.studyMinuteTv.text.toString().takeIf { it == "100" } }
        assertEquals("1", weekly.subBinding.studyShiChangHourTv.text.toString())
        assertEquals("40", weekly.subBinding.studyShiChangMinuteTv.text.toString())
        assertEquals("2", weekly.subBinding.lookCourseTv.text.toString())
        // substringAfter('-') keeps the end of the shown range, which is today's ISO date with its
        // dashes replaced by dots.
        assertEquals(today.toString().replace("-", "."), weekly.subBinding.studyTimeRange.text.toString().substringAfter('-'))
    }

    /**
     * Native graphics mode lets the share card be drawn into a real bitmap for the picture that is
     * sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun weeklyReportSharesItsCardWhereTheWordSays() = StartHost.withWeChat { sent ->
        StartHost.signIn(mobile)
        // A single record of 5400 s makes 90 minutes.
        runBlocking { DataRepository.addWatchCourseHistory(101, 1, 1, 5400, 6000, 0).await() }
        val today = LocalDate.now()
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningWeeklyActivity::class.java)
            .putExtra("startTime", today.minusDays(6).toString()).putExtra("endTime", today.toString())
        val weekly = Robolectric.buildActivity(LearningWeeklyActivity::class.java, intent).setup().get()
        // Waiting for 90 ensures the report has loaded before its share icon is used.
        StartHost.waitFor { weekly.subBinding.studyMinuteTv.text.toString().takeIf { it == "90" } }
        // The share icon at the top opens the week's card; 微信 sends a picture of it to a chat.
        weekly.subBinding.include.rightIv.performClick()
        // singleOrNull is non-null only once exactly one share dialog has been added.
        StartHost.waitFor { weekly.supportFragmentManager.fragments.filterIsInstance<StudyDataShareSmallDialogFragment>().singleOrNull() }
        // Idling lets the dialog lay out its buttons so that 微信 can be found by its text.
        StartHost.idle()
        StartHost.tap("微信")
        // withWeChat hands the test the list of sent requests; exactly one is expected, and its
        // scene must be the chat session rather than the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, (StartHost.waitFor { sent.singleOrNull() } as SendMessageToWX.Req).scene)
    }

    @Test
    fun weeklyReportComparesTheWeeksUnderACommaDecimalLocale() {
        // The signed-in user's watchHistory is filled directly here, so each record carries an
        // updatedAt day of the test's choosing.
        val user = StartHost.signIn(mobile)
        val today = LocalDate.now()
        // 100 minutes this week against 50 the week before.
        for ((day, seconds) in listOf(today to 6000, today.minusDays(7) to 3000)) user.watchHistory += JsonObject().apply {
            // Each id is the list's size plus one, so the two records get ids 1 and 2.
            addProperty("id", user.watchHistory.size + 1); addProperty("courseId", 101); addProperty("chapterId", 1); addProperty("lessonId", 1)
            // 6000 s today falls inside the range, and 3000 s seven days ago falls in the week
            // before it.
            addProperty("duration", seconds); addProperty("updatedAt", "$day 20:00:00")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningWeeklyActivity::class.java)
            .putExtra("startTime", today.minusDays(6).toString()).putExtra("endTime", today.toString())
        // The default locale is saved so that the finally block restores it even when an assertion
        // fails; otherwise later tests in the same JVM would keep the German default.
        val locale = Locale.getDefault()
        // A German phone writes decimals with a comma.
        Locale.setDefault(Locale.GERMANY)
        try {
            val weekly = Robolectric.buildActivity(LearningWeeklyActivity::class.java, intent).setup().get()
            // (100 − 50) / 50 = 1.0, which must read 100.0% with a dot even though the German
            // default formats decimals as 100,0.
            StartHost.waitFor { weekly.subBinding.studyMinutePercentTv.text.toString().takeIf { it == "100.0%" } }
            // 增加 is shown because this week's 100 minutes exceed last week's 50.
            assertEquals("增加", weekly.subBinding.addMinusTv.text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun helpAnswersFaqAndTakesFeedback() {
        StartHost.signIn(mobile)
        Robolectric.buildActivity(CommonQuestionComposeActivity::class.java).setup()
        // The categories load from the backend, hence the 20-second wait for them.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("课程相关问题").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("课程相关问题").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("课程可以回看吗？").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("课程可以回看吗？").performClick()
        compose.waitUntil(20_000) { "已购课程在有效期内可随时回看。" in StartHost.visibleTexts() }
        // After 已解决 is clicked, the backend's resolvedFaq under key 3 must hold 1.
        compose.onNodeWithText("已解决").performClick()
        StartHost.waitFor { BackendServer.state.user(mobile).resolvedFaq[3]?.takeIf { it == 1 } }

        // The feedback part runs on a fresh bare host, separate from the FAQ activity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feedback = FeedbackDialogFragment.newInstance(-1, "", "")
        feedback.show(host.supportFragmentManager, "")
        // Idling runs the pending show transaction so that the dialog's binding exists.
        StartHost.idle()
        feedback.binding.etAdvice.setText("讲义打不开")
        // A screenshot picked from the gallery is uploaded first and named in the feedback.
        val uploaded = StartHost.pickPhoto(host, feedback.binding.rvImgs.findViewHolderForAdapterPosition(0)!!.itemView, feedback.childFragmentManager)
        feedback.binding.tvCommitFeedback.performClick()
        // The dialog removing itself marks the end of the send, so the backend list is read
        // directly after.
        StartHost.waitFor { feedback.isAdded.takeIf { !it } }
        val sent = BackendServer.state.feedbacks.single()
        assertTrue(sent.toString(), sent.toString().contains("/files/$uploaded"))
        // The description ends with a closing bracket followed directly by the typed text.
        assertTrue(sent["desc"].asString.endsWith("]讲义打不开"))
        // The next test gets options 1 after picking APP使用问题, so the untouched dialog submits that
        // same type.
        assertEquals("1", sent["options"].asString)
    }

    @Test
    fun feedbackSentUnderATypeWithoutACourseNamesNoCourse() {
        StartHost.signIn(mobile)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog is created with course 101 and its name already filled in.
        val feedback = FeedbackDialogFragment.newInstance(101, "国考行测入门公开课", "")
        feedback.show(host.supportFragmentManager, "")
        StartHost.idle()
        feedback.binding.etAdvice.setText("视频卡顿")
        // A course picked under 课程问题 is left out once the type goes back to APP使用问题.
        StartHost.click("课程问题")
        feedback.binding.layoutSelectCourse.performClick()
        StartHost.idle()
        StartHost.click("国考行测入门公开课")
        StartHost.idle()
        StartHost.click("APP使用问题")
        feedback.binding.tvCommitFeedback.performClick()
        val sent = StartHost.waitFor { BackendServer.state.feedbacks.singleOrNull() }
        // course_id −1 shows that switching away from 课程问题 drops course 101, even though it was
        // both picked and passed in at creation.
        assertEquals(listOf("1", -1), listOf(sent["options"].asString, sent["course_id"].asInt))
    }

    @Test
    fun feedbackUploadsAPictureNamedWithOneLetter() {
        StartHost.signIn(mobile)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feedback = FeedbackDialogFragment.newInstance(-1, "", "")
        feedback.show(host.supportFragmentManager, "")
        StartHost.idle()
        // The picture is copied under its own name before it is compressed, however short that name is: it is uploaded.
        StartHost.pickPhoto(host, feedback.binding.rvImgs.findViewHolderForAdapterPosition(0)!!.itemView, feedback.childFragmentManager, "a.png")
    }
}
