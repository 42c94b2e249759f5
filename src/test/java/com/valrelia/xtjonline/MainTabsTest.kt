package com.valrelia.xtjonline

import android.os.Looper
import com.library.common.ext.setExamType
import com.valrelia.xtjonline.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity with its tab fragments shows the backend's data for a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun courseTabShowsCourses() {
        setExamType(true)
        StartHost.signIn("13800000001")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        StartHost.idle()
        val texts = StartHost.visibleTexts()
        // Exam types and a recommended course's teacher, as the backend stand-in serves them.
        assertTrue(texts.toString(), texts.containsAll(listOf("课程", "公务员", "事业单位", "李老师")))
    }
}
