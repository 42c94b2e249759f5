/*
 * Seeds one fully downloaded lesson into the lesson table, shows VideoCacheFragment for that
 * lesson's category and follows a click on its row to local playback. The fragment starts
 * CourseDownloadService with the category's stored lessons; Robolectric only records a started
 * service, so the test creates and runs it by hand, and the list fills once that has happened.
 * Clicking the single row then starts LocalPlayingActivity with a local path named after the
 * lesson id.
 */
package com.valrelia.xtjonline

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.valrelia.xtjonline.db.download.service.CourseDownloadService
import com.valrelia.xtjonline.ui.activity.LocalPlayingActivity
import com.valrelia.xtjonline.ui.fragment.VideoCacheFragment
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

/** The older cache page lists the stored downloads of its category; a finished one plays locally. */
@RunWith(RobolectricTestRunner::class)
class VideoCacheFragmentTest {

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun storedDownloadIsListed() {
        // currentSize equal to totalSize and progress 100 describe a complete download; categoryId
        // 3 matches the categoryId argument given to the fragment below.
        App.instance.chapterLessonDao().insertLessons(listOf(ChapterLessonBean().apply {
            id = 9001; categoryId = 3; courseId = "101"; chapterId = 11; name = "第一讲 总论"
            teacherName = "王老师"; url = "https://video.cdn.example/1.mp4"; duration = "45"
            totalSize = 1024; currentSize = 1024; progress = 100; state = 4; subtitleUrl = ""
            videoDownload = ChapterLessonBean.VideoDownload()
        }))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The category is passed the way the page reads it, as the int argument categoryId.
        val fragment = VideoCacheFragment().apply { arguments = Bundle().apply { putInt("categoryId", 3) } }
        // commitNow attaches the fragment at once, so its view exists when the waits below begin.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The page hands the category's stored lessons to the download service, as the app does.
        val started = StartHost.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        // The recorded intent is replayed into a real service instance; startCommand with flags 0
        // and start id 1 runs its start logic as the system would.
        Robolectric.buildService(CourseDownloadService::class.java, started).create().startCommand(0, 1)
        // Waits until the adapter holds exactly the one seeded lesson.
        val list = StartHost.waitFor { host.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.adapter?.itemCount == 1 } }
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "第一讲 总论" in it } }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = StartHost.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(LocalPlayingActivity::class.java.name, play.component!!.className)
        // The path passed for playback ends in the lesson id 9001 plus .mp4, so the file name
        // follows the lesson and not its url.
        assertTrue(play.getStringExtra("localPath")!!.endsWith("/9001.mp4"))
    }
}
