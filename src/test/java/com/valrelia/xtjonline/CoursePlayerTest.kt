package com.valrelia.xtjonline

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.library.common.ext.setExamType
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.SearchActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The course screen opens a course from the backend with its pages and price; the course search from the course tab. */
@RunWith(RobolectricTestRunner::class)
class CoursePlayerTest {

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun courseOpensWithItsPages() {
        StartHost.signIn("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveLessonActivity::class.java).putExtra("courseId", "101")
        Robolectric.buildActivity(LiveLessonActivity::class.java, intent).setup()
        // The course page's tabs, and the free course's price as the backend serves it.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("介绍", "课程", "讲义", "互动", "免费")) } }
    }

    @Test
    fun courseSearchFindsTheKeywordAndKeepsIt() {
        val user = StartHost.signIn("13800000001")
        setExamType(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartHost.waitFor { main.findViewById<View>(R.id.iv_search)?.takeIf { it.isShown } }.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, StartHost.nextStarted()).setup().get()
        // The hot words come from the backend.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "公基" in it } }
        search.subBinding.searchEt.setText("真题")
        search.subBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The one course whose name holds the keyword, with its price in yuan.
        val texts = StartHost.waitFor { StartHost.visibleTexts().takeIf { "检索到1条相关内容..." in it } }
        assertTrue(texts.toString(), texts.any { "教综真题特训班" in it } && "299" in texts)
        StartHost.waitFor { user.searches.firstOrNull { it == "真题" } }
    }
}
