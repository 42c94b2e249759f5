package com.valrelia.xtjonline

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.library.common.base.AppGlobals
import com.library.common.ext.setExamType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.MyCollectActivity
import com.valrelia.xtjonline.ui.activity.MyNoteActivity
import com.valrelia.xtjonline.ui.activity.WatchHistoryActivity
import com.valrelia.xtjonline.ui.dialogfragment.DiySpeedPopupWindow
import com.valrelia.xtjonline.ui.fragment.CollectCourseFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Notes written on a lesson, the watch history and the collections of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class NotesHistoryTest {

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    private fun openCourse(): LiveLessonActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveLessonActivity::class.java).putExtra("courseId", "101")
        val screen = Robolectric.buildActivity(LiveLessonActivity::class.java, intent).setup().get()
        // The price, and the 课程 tab's chapters as the page opens.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("免费", "第一章 言语理解")) } }
        return screen
    }

    @Test
    fun noteWrittenOnLessonShowsInMyNotes() {
        val user = StartHost.signIn("13800000001")
        val screen = openCourse()
        val shot = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png")
        shot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.setNoteScreenshot(shot.path)
        screen.subBinding.layoutEditNote.etNoteTitle.setText("主旨题")
        screen.subBinding.layoutEditNote.etNoteContent.setText("先找转折")
        screen.subBinding.layoutEditNote.tvSaveEditNote.performClick()
        val note = StartHost.waitFor { user.notes.firstOrNull { it["course_id"].asInt == 101 && it["title_name"].asString == "主旨题" } }
        // The screenshot, compressed, is uploaded with the note.
        assertTrue(note.toString(), BackendServer.state.uploads.keys.single().let { note["img_url"].asString.endsWith("/files/$it") })
        val notes = Robolectric.buildActivity(MyNoteActivity::class.java).setup().get()
        StartHost.waitFor { texts(notes.window.decorView).takeIf { "国考行测入门公开课" in it } }
    }

    @Test
    fun collectAndWatchAreKeptByTheBackend() {
        val user = StartHost.signIn("13800000001")
        val controller = Robolectric.buildActivity(LiveLessonActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LiveLessonActivity::class.java).putExtra("courseId", "101")).setup()
        val course = controller.get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "免费" in it } }
        course.subBinding.bottomCourseCollectContainer.performClick()
        StartHost.waitFor { user.stars.firstOrNull { it["courseId"].asInt == 101 && it["lessonId"].asInt == 0 } }
        // The same tap takes the star back; a finger on the player's 收藏 stars the lesson 开始学习 plays, which shows in 我的收藏.
        course.subBinding.bottomCourseCollectContainer.performClick()
        StartHost.waitFor { user.stars.isEmpty().takeIf { it } }
        course.subBinding.videoCoverBtn.performClick()
        StartHost.waitFor { course.lessonId.takeIf { it > 0 } }
        // The player's top bar hides itself after a while, and the bottom bar's 收藏 is the course's; the player's own is meant.
        course.findViewById<View>(R.id.video_collect).performClick()
        StartHost.waitFor { user.stars.firstOrNull { it["courseId"].asInt == 101 && it["lessonId"].asInt == course.lessonId.toInt() } }
        val collect = Robolectric.buildActivity(MyCollectActivity::class.java).setup().get()
        StartHost.waitFor { texts(collect.window.decorView).takeIf { "逻辑填空" in it } }
        // 收藏课程 no longer lists the course.
        collect.subBinding.viewpager.currentItem = 1
        StartHost.waitFor { collect.supportFragmentManager.fragments.filterIsInstance<CollectCourseFragment>().firstOrNull()?.viewModel?.collectCourseListResult?.value }
        StartHost.idle()
        assertFalse("国考行测入门公开课" in texts(collect.window.decorView))
        // The player's progress as playback leaves it; leaving the screen records the watch in the history.
        course.lastPlayPosition = 30
        course.totalDuration = 120
        controller.pause().stop()
        StartHost.waitFor { user.watchHistory.firstOrNull { it["courseId"].asInt == 101 && it["duration"].asInt == 30 } }
        // 我的 → 观看历史 lists the lesson and how far it was watched; its tap opens the lesson.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        StartHost.launchMain()
        StartHost.click("我的")
        StartHost.click("观看历史")
        val history = Robolectric.buildActivity(WatchHistoryActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { texts(history.window.decorView).takeIf { "逻辑填空" in it && it.any { t -> t.endsWith("观看至30秒") } } }
        StartHost.click("逻辑填空", history)
        assertEquals(course.lessonId.toString(), StartHost.nextStarted().getStringExtra("lessonId"))
    }

    @Test
    fun lessonsPlayedAndLeftShowInTheWatchHistory() {
        setExamType(true)
        val user = StartHost.signIn("13800000001")
        val main = StartHost.launchMain()
        StartHost.click("国考行测入门公开课", main)
        val controller = Robolectric.buildActivity(LiveLessonActivity::class.java, StartHost.nextStarted()).setup()
        val course = controller.get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "第二章 数量关系" in it } }
        StartHost.click("关闭")
        StartHost.tap("课程")
        // 开始学习 plays the first lesson past several of the player's progress ticks (one a second).
        StartHost.click("开始学习", course)
        val first = StartHost.waitFor { course.lessonId.takeIf { it > 0 } }
        StartHost.waitFor { StartHost.idle(); course.lastPlayPosition.takeIf { it >= 3 } }
        // Leaving it for 数字推理 sends the first lesson's watch.
        StartHost.click("第二章 数量关系", course)
        StartHost.click("数字推理--", course)
        StartHost.waitFor { user.watchHistory.firstOrNull { it["lessonId"].asLong == first && it["duration"].asInt >= 3 } }
        controller.pause().stop()
        // 我的 → 观看历史 shows how far the lesson was watched.
        StartHost.click("我的", main)
        StartHost.click("观看历史")
        val history = Robolectric.buildActivity(WatchHistoryActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { StartHost.idle(); texts(history.window.decorView).takeIf { it.any { t -> "观看至" in t } } }
    }

    private lateinit var lesson: ActivityController<LiveLessonActivity>

    /** From the launcher, the open course's 课程 tab: 开始学习 plays its first lesson. */
    private fun playFirstLesson(): LiveLessonActivity {
        setExamType(true)
        StartHost.signIn("13800000001")
        val main = StartHost.launchMain()
        StartHost.click("国考行测入门公开课", main)
        lesson = Robolectric.buildActivity(LiveLessonActivity::class.java, StartHost.nextStarted()).setup()
        val course = lesson.get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "第二章 数量关系" in it } }
        StartHost.click("关闭")
        StartHost.tap("课程")
        StartHost.click("开始学习", course)
        StartHost.waitFor { course.lessonId.takeIf { it > 0 } }
        return course
    }

    @Test
    fun lessonPlaysAtTheSpeedPickedFromThePanel() {
        val course = playFirstLesson()
        // 倍速 reads the starting 1X; its panel's 2X plays the lesson twice as fast, names it and closes.
        val player = course.subBinding.videoPlayer
        assertEquals("1X", player.tvChangeSpeed.text.toString())
        player.tvChangeSpeed.performClick()
        // The panel hides with the player's controls a few seconds of clock on, so its 2X is clicked while it shows.
        player.findViewById<View>(R.id.speed_2x).also { assertTrue(it.isShown) }.performClick()
        assertEquals("2X", player.tvChangeSpeed.text.toString())
        assertFalse(player.layoutSpeedSetting!!.isShown)
        assertEquals(2f, player.speed)
    }

    @Test
    fun customSpeedPopupTakesOnlyATypedNumber() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked = 0f
        val popup = DiySpeedPopupWindow(host)
        popup.setOnCommitChangeDiySpeedListener(object : DiySpeedPopupWindow.OnCommitSpeedListener {
            override fun onCommit(speed: Float) { picked = speed }
        })
        popup.showAtLocation(host.window.decorView, Gravity.CENTER, 0, 0)
        val input = popup.contentView.findViewById<EditText>(R.id.et_speed)
        val commit = popup.contentView.findViewById<View>(R.id.tv_commit_speed)
        // A lone point is no number: the popup stays open and says so; 2.5 is taken.
        input.setText(".")
        commit.performClick()
        assertEquals("超出倍速范围", input.error.toString())
        assertTrue(popup.isShowing)
        input.setText("2.5")
        commit.performClick()
        assertEquals(2.5f, picked)
        assertFalse(popup.isShowing)
    }

    @Test(timeout = 120_000)
    fun lessonPausedThenPlayedGoesOnWhereItStopped() {
        // A pause that raises its own event again would never return: the 100th event stops it.
        var events = 0
        AppGlobals.eventViewModel.onlineCoursePauseEvent.observeForever { check(++events < 100) }
        val course = playFirstLesson()
        val player = course.subBinding.videoPlayer
        // The main looper runs task by task up to the player's start (at a full idle the silent lesson runs to its end).
        val looper = shadowOf(Looper.getMainLooper())
        while (player.currentState != GSYVideoView.CURRENT_STATE_PLAYING) if (looper.nextScheduledTaskTime == Duration.ZERO) { Thread.sleep(1); SystemClock.sleep(1) } else looper.runOneTask()
        val start = player.findViewById<View>(R.id.start)
        start.performClick()
        assertTrue("the pause event raises itself", events < 100)
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.currentState)
        assertFalse(course.isVideoPlaying())
        // Play goes on from where it stopped.
        val paused = player.gsyVideoManager.currentPosition
        start.performClick()
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)
        assertTrue(player.gsyVideoManager.currentPosition >= paused)
        // Leaving the page pauses the lesson; coming back plays it again, and its play event leaves it playing.
        lesson.pause().stop()
        assertFalse(course.isVideoPlaying())
        lesson.restart().resume()
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)
    }

    @Test
    fun fullScreenLessonGoesBackToThePageByItsBack() {
        val course = playFirstLesson()
        val player = course.subBinding.videoPlayer
        // On the page the player shows no 返回 of its own: the page's title bar has one.
        assertFalse(player.backButton.isShown)
        StartHost.waitFor { player.currentState.takeIf { it == GSYVideoView.CURRENT_STATE_PLAYING } }
        // A finger on 全屏 puts the lesson over the page (the one-second lesson plays to its end there); one on its 返回 brings it back as it was.
        StartHost.tap("全屏")
        val state = player.fullWindowPlayer!!.currentState
        StartHost.tap("返回")
        assertNull(player.fullWindowPlayer)
        assertFalse(player.isIfCurrentIsFullscreen)
        assertEquals(state, player.currentState)
        assertFalse(course.isFinishing)
        assertFalse(player.backButton.isShown)
    }

    /** The texts of the shown text views in [view]. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
