package com.valrelia.xtjonline

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valrelia.xtjonline.db.download.service.HandoutDownloadService
import com.valrelia.xtjonline.ui.activity.CacheInformationActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.MyCacheActivity
import com.valrelia.xtjonline.ui.fragment.LiveLessonInformationFragment
import com.valrelia.xtjonline.ui.fragment.MainPersonFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Downloads (J7): 我的 → 下载 with nothing cached yet; a course's handouts cached from its 讲义 tab. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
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
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MainPersonFragment>().single().binding
        mine.courseDonwlooadContainer.performClick()
        Robolectric.buildActivity(MyCacheActivity::class.java, StartHost.nextStarted()).setup()
        // Nothing cached yet.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "暂无缓存" in it } }

        val intent = Intent(app, LiveLessonActivity::class.java).putExtra("courseId", "101")
        val course = Robolectric.buildActivity(LiveLessonActivity::class.java, intent).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "免费" in it } }
        StartHost.click("讲义", course)
        val tab = StartHost.waitFor { course.supportFragmentManager.fragments.filterIsInstance<LiveLessonInformationFragment>().firstOrNull() }
        StartHost.waitFor { tab.binding.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        tab.binding.downloadIcon.performClick()
        val handouts = Robolectric.buildActivity(CacheInformationActivity::class.java, StartHost.nextStarted()).setup().get()
        // The first chapter opens expanded: its handout follows it.
        StartHost.waitFor { handouts.subBinding.recyclerView.adapter?.itemCount?.takeIf { it > 1 } }
        handouts.subBinding.recyclerView.scrollToPosition(1)
        StartHost.waitFor { handouts.subBinding.recyclerView.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        handouts.subBinding.bottomJoinCourse.performClick()
        // The course page also starts its player's notification service.
        val started = StartHost.waitFor { shadowOf(app).nextStartedService?.takeIf { it.component!!.className == HandoutDownloadService::class.java.name } }
        Robolectric.buildService(HandoutDownloadService::class.java, started).create().startCommand(0, 1)
        val pdf = File(app.getExternalFilesDir("Download/pdf/101"), "handout.pdf")
        StartHost.waitFor { pdf.takeIf { it.length() > 0 } }
        assertTrue(pdf.readBytes().decodeToString().startsWith("%PDF"))
        // 我的 → 下载 again: the course's category (公务员) now has a tab, whose handouts page lists the course.
        mine.courseDonwlooadContainer.performClick()
        val cached = Robolectric.buildActivity(MyCacheActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { shows(cached.window.decorView, "国考行测入门公开课").takeIf { it } }
    }

    private fun shows(view: View, text: String): Boolean = view.isShown && when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
