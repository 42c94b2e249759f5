/*
 * Takes course 101 through the download screens. The main test sees the empty cache, caches a
 * handout and two lessons, then stops the backend and finds them in the cache lists and a local
 * player. Smaller tests cover a failed handout fetch, handouts of size 0, a half-written handout
 * file, the player notification channel and chapter selection when a lesson has only a low-quality
 * URL. Robolectric does not run started services, so each test takes the started Intent from the
 * shadow application and runs the service itself with buildService and startCommand.
 */
package com.valrelia.xtjonline

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
import com.valrelia.xtjonline.db.download.service.CourseDownloadService
import com.valrelia.xtjonline.db.download.service.HandoutDownloadService
import com.valrelia.xtjonline.service.VideoPlayerNotificationService
import com.valrelia.xtjonline.ui.activity.CacheCourseActivity
import com.valrelia.xtjonline.ui.activity.CacheInformationActivity
import com.valrelia.xtjonline.ui.activity.CourseCacheDownloadActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.LocalPlayingActivity
import com.valrelia.xtjonline.ui.activity.MyCacheActivity
import com.valrelia.xtjonline.ui.adapter.tree.CacheCourseNodeTreeAdapter
import com.valrelia.xtjonline.ui.adapter.tree.LiveLessonInformationAdapter
import com.valrelia.xtjonline.ui.fragment.LiveLessonCourseFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInformationFragment
import com.valrelia.xtjonline.ui.fragment.MainPersonFragment
import com.valrelia.xtjonline.ui.fragment.VideoCacheCourseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Downloads (J7): 我的 → 下载 with nothing cached yet; a course's handouts and videos cached from its 讲义 and 课程 tabs, listed offline, a video played from its file. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * This is a getter, so every use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun handoutsAreCachedFromTheCoursePage() {
        StartHost.signIn("13800000007")
        val main = StartHost.launchMain()
        StartHost.click("我的")
        // The binding is kept so the same 下载 entry can be clicked again after the backend is gone.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MainPersonFragment>().single().binding
        mine.courseDonwlooadContainer.performClick()
        Robolectric.buildActivity(MyCacheActivity::class.java, StartHost.nextStarted()).setup()
        // Nothing cached yet.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "暂无缓存" in it } }

        val intent = Intent(app, LiveLessonActivity::class.java).putExtra("courseId", "101")
        val course = Robolectric.buildActivity(LiveLessonActivity::class.java, intent).setup().get()
        // 免费 on screen marks the course detail as loaded.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "免费" in it } }
        StartHost.click("讲义", course)
        val tab = StartHost.waitFor { course.supportFragmentManager.fragments.filterIsInstance<LiveLessonInformationFragment>().firstOrNull() }
        // The download icon is used only after the handout list has items.
        StartHost.waitFor { tab.binding.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        tab.binding.downloadIcon.performClick()
        val handouts = Robolectric.buildActivity(CacheInformationActivity::class.java, StartHost.nextStarted()).setup().get()
        // The first chapter opens expanded: its handout follows it.
        StartHost.waitFor { handouts.subBinding.recyclerView.adapter?.itemCount?.takeIf { it > 1 } }
        // Scrolling makes sure the view holder at position 1 is bound before it is clicked.
        handouts.subBinding.recyclerView.scrollToPosition(1)
        StartHost.waitFor { handouts.subBinding.recyclerView.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        handouts.subBinding.bottomJoinCourse.performClick()
        // The course page also starts its player's notification service.
        val started = StartHost.waitFor { shadowOf(app).nextStartedService?.takeIf { it.component!!.className == HandoutDownloadService::class.java.name } }
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(HandoutDownloadService::class.java, started).create().startCommand(0, 1)
        val pdf = File(app.getExternalFilesDir("Download/pdf/101"), "handout.pdf")
        StartHost.waitFor { pdf.takeIf { it.length() > 0 } }
        // Every PDF file begins with %PDF, so the saved bytes are the document itself.
        assertTrue(pdf.readBytes().decodeToString().startsWith("%PDF"))

        // The 课程 tab's 下载: the first chapter's two lessons, sized in megabytes, go to the download service.
        val lessons = StartHost.waitFor { course.supportFragmentManager.fragments.filterIsInstance<LiveLessonCourseFragment>().firstOrNull() }
        StartHost.idle()
        lessons.binding.downloadIcon.performClick()
        val videos = Robolectric.buildActivity(CacheCourseActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { videos.subBinding.recyclerView.adapter?.itemCount?.takeIf { it > 1 } }
        StartHost.click("第一章 言语理解", videos)
        StartHost.click("逻辑填空", videos)
        StartHost.click("片段阅读", videos)
        StartHost.idle()
        // Clicking the chapter and then each of its two lessons selects both, which gives 2M in
        // size and a count of 2.
        assertEquals("已选 2M", videos.subBinding.memoryTv.text.toString())
        assertEquals("立即下载(2)", videos.subBinding.bottomJoinCourse.text.toString())
        videos.subBinding.bottomJoinCourse.performClick()
        // generateSequence drains the started-service queue until it reaches the
        // CourseDownloadService intent, discarding the services started before it.
        val service = StartHost.waitFor { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component!!.className == CourseDownloadService::class.java.name } }
        Robolectric.buildService(CourseDownloadService::class.java, service).create().startCommand(0, 1)
        // The wait ends when the DAO holds exactly two lessons and both have state 4.
        StartHost.waitFor { App.instance.chapterLessonDao().getAllLessons().takeIf { l -> l.size == 2 && l.all { it.state == 4 } } }

        // 我的 → 下载 again, offline: the course's category (公务员) now has a tab; its handouts and its videos list the course.
        BackendServer.stop()
        mine.courseDonwlooadContainer.performClick()
        val cached = Robolectric.buildActivity(MyCacheActivity::class.java, StartHost.nextStarted()).setup().get()
        // shows checks visibility, so text in a hidden view does not count.
        StartHost.waitFor { shows(cached.window.decorView, "国考行测入门公开课").takeIf { it } }
        // The search recurses through child fragment managers, so a list fragment nested inside
        // another fragment is found too.
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        // The video list that must hold one item is the cached course.
        StartHost.waitFor { all(cached.supportFragmentManager.fragments).filterIsInstance<VideoCacheCourseFragment>().firstOrNull { it.binding.recyclerView.adapter?.itemCount == 1 } }
        assertFalse(cached.subBinding.emptyInclude.emptyIv.isShown)
        // The course lists its cached lessons (all done: no 继续/暂停); a lesson plays from its downloaded file.
        StartHost.click("国考行测入门公开课", cached)
        val chapters = Robolectric.buildActivity(CourseCacheDownloadActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.click("逻辑填空", chapters)
        // tvAllPause being hidden means no lesson is left to pause or resume.
        assertFalse(chapters.subBinding.tvAllPause.isShown)
        val player = Robolectric.buildActivity(LocalPlayingActivity::class.java, StartHost.nextStarted()).setup().get()
        // The player's URL is the localPath of the lesson, and the canonical-path check places
        // that file under Download/course.
        assertEquals(App.instance.chapterLessonDao().getAllLessons().single { it.name == "逻辑填空" }.localPath, player.subBinding.videoPlayer.url)
        assertTrue(File(player.subBinding.videoPlayer.url).canonicalPath.startsWith(app.getExternalFilesDir("Download/course")!!.canonicalPath))
        // The player stays open on the local file.
        assertFalse(player.isFinishing)
    }

    /** Course 101's 讲义 tab, signed in, with its first chapter expanded. */
    private fun openHandoutsOfCourse101(): RecyclerView {
        StartHost.signIn("13800000007")
        val intent = Intent(app, LiveLessonActivity::class.java).putExtra("courseId", "101")
        val course = Robolectric.buildActivity(LiveLessonActivity::class.java, intent).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "免费" in it } }
        StartHost.click("讲义", course)
        val tab = StartHost.waitFor { course.supportFragmentManager.fragments.filterIsInstance<LiveLessonInformationFragment>().firstOrNull() }
        val list = tab.binding.recyclerView
        // Clicking position 0 expands the first chapter so its handout rows are bound.
        StartHost.waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        return list
    }

    @Test
    fun aHandoutThatCannotBeFetchedEndsItsDownloadWithATip() {
        val list = openHandoutsOfCourse101()
        // look_tv is searched among the bound child views, since its row position is not fixed.
        val look = StartHost.waitFor { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.look_tv) } }
        // The server is gone: 查看 tries once, then hides its loading view and says so.
        StartHost.stopBackend()
        look.performClick()
        // The toast text is read from its view's message TextView.
        StartHost.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == "讲义下载失败~请稍后重试~" } }
        // false is the hidden state of the loading view.
        assertEquals(false, AppGlobals.eventViewModel.handoutLoadingViewIsShowEvent.value)
    }

    @Test
    fun aHandoutWhoseSizeIsNotKnownYetIsStillDownloaded() {
        // A size of 0 is what a handout list gives before the size is known.
        val intent = Intent(app, HandoutDownloadService::class.java).putExtra("courseId", "102")
            .putStringArrayListExtra("handoutList", arrayListOf("${BackendServer.baseUrl()}/files/handout.pdf"))
            .putStringArrayListExtra("sizeByteList", arrayListOf("0"))
        // No screen is involved: the service is built straight from this intent with one URL and
        // one size.
        Robolectric.buildService(HandoutDownloadService::class.java, intent).create().startCommand(0, 1)
        val pdf = File(app.getExternalFilesDir("Download/pdf/102"), "handout.pdf")
        // A non-empty file shows that a size of 0 did not stop the download.
        StartHost.waitFor { pdf.takeIf { it.length() > 0 } }
    }

    @Test
    fun aHalfDownloadedHandoutWhoseSizeIsNotKnownIsDownloadedInFull() {
        val list = openHandoutsOfCourse101()
        val download = StartHost.waitFor { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.download_tv) } }
        // The list gives no size yet (0), and an earlier download left half of the file.
        (list.adapter as LiveLessonInformationAdapter).data.filterIsInstance<HandoutBean>().forEach { it.sizeByte = 0 }
        val full = File(BackendServer.dir, "files/handout.pdf").readBytes()
        // copyOf(size / 2) keeps the first half of the file, for example 1000 bytes of a 2000-byte
        // file.
        val pdf = File(app.getExternalFilesDir("Download/pdf/101"), "handout.pdf").apply { writeBytes(full.copyOf(full.size / 2)) }
        download.performClick()
        val started = StartHost.waitFor { shadowOf(app).nextStartedService?.takeIf { it.component!!.className == HandoutDownloadService::class.java.name } }
        Robolectric.buildService(HandoutDownloadService::class.java, started).create().startCommand(0, 1)
        // Only an exact byte match passes, so neither the half file nor the half with a full copy
        // appended counts as done.
        StartHost.waitFor { pdf.takeIf { it.readBytes().contentEquals(full) } }
    }

    @Test
    fun theCachedLessonsPlayerNotificationIsUpdatedWithoutSound() {
        // Every play/pause re-posts the notification; on its channel that must not alert.
        Robolectric.buildService(VideoPlayerNotificationService::class.java).create()
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("timber_channel_01")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
    }

    @Test
    fun aChapterIsSelectedWholeWithALessonThatHasOnlyItsLowQualityFile() {
        StartHost.signIn("13800000007")
        StartHost.launchMain()
        val intent = Intent(app, LiveLessonActivity::class.java).putExtra("courseId", "101")
        val course = Robolectric.buildActivity(LiveLessonActivity::class.java, intent).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "免费" in it } }
        val lessons = StartHost.waitFor { course.supportFragmentManager.fragments.filterIsInstance<LiveLessonCourseFragment>().firstOrNull() }
        StartHost.idle()
        lessons.binding.downloadIcon.performClick()
        val videos = Robolectric.buildActivity(CacheCourseActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { videos.subBinding.recyclerView.adapter?.itemCount?.takeIf { it > 1 } }
        StartHost.click("第一章 言语理解", videos)
        StartHost.idle()
        // 逻辑填空 has its low-quality file only.
        val chapter = (videos.subBinding.recyclerView.adapter as CacheCourseNodeTreeAdapter).data[0] as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        chapter.chapterLesson.single { it.name == "逻辑填空" }.videoDownload.apply { normalQualityUrl = null; highQualityUrl = null }
        // The chapter's iv control selects the whole chapter; the count must still be 2 with the
        // higher-quality URLs cleared.
        videos.subBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv).performClick()
        StartHost.idle()
        assertEquals("立即下载(2)", videos.subBinding.bottomJoinCourse.text.toString())
    }

    /**
     * A match requires the view and all its ancestors to be shown and the text to be exactly
     * equal.
     */
    private fun shows(view: View, text: String): Boolean = view.isShown && when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
