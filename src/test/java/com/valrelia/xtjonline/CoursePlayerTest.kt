package com.valrelia.xtjonline

import android.content.Intent
import android.os.Looper
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.saveUser
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The course screen opens a course from the backend with its pages and price. */
@RunWith(RobolectricTestRunner::class)
class CoursePlayerTest {

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun courseOpensWithItsPages() {
        saveUser(UserInfoBean(Data(LoginByAccount(110000, "北京", "", "北京市", "g1", "学员", "北京",
            "token", 1, "13800000001", "refresh", "s1"))))
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveLessonActivity::class.java).putExtra("courseId", "101")
        Robolectric.buildActivity(LiveLessonActivity::class.java, intent).setup()
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val texts = StartHost.visibleTexts()
        // The course page's tabs, and the free course's price as the backend serves it.
        assertTrue(texts.toString(), texts.containsAll(listOf("介绍", "课程", "讲义", "互动", "免费")))
    }
}
