package com.valrelia.xtjonline

import android.graphics.Rect
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.setExamType
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.fragment.MainGuokaoCountDownTimerFragment
import com.valrelia.xtjonline.widget.TagTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        val user = StartHost.signIn("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Exam types and a recommended course's teacher, as the backend stand-in serves them.
        val wanted = listOf("课程", "公务员", "事业单位", "李老师")
        val texts = StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(wanted) } }
        assertTrue(texts.toString(), texts.containsAll(wanted))
        // 公务员 lists both of its courses, each row with its hours.
        StartHost.click("公务员")
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("  申论高分精讲班", "3课时")) } }
        // Its rolling notice shows once: the course page hides its own bar for a category with sub-categories.
        fun notices(v: View): Int = when {
            !v.isShown -> 0
            v is TextView -> if (v.text == "开课提醒" && v.getGlobalVisibleRect(Rect())) 1 else 0
            v is ViewGroup -> (0 until v.childCount).sumOf { notices(v.getChildAt(it)) }
            else -> 0
        }
        assertEquals(1, StartHost.windowRoots().sumOf { notices(it) })
        // On the course page a one-lesson chapter opens on its tap.
        StartHost.click("国考行测入门公开课", main)
        val page = Robolectric.buildActivity(LiveLessonActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "第二章 数量关系" in it } }
        StartHost.click("关闭")
        StartHost.tap("课程")
        StartHost.click("第二章 数量关系", page)
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "数字推理--" in it } }
        // 开始学习 plays the first lesson; once it has played to its end (重播 shows), tapping another lesson keeps its watch.
        StartHost.click("开始学习", page)
        val left = StartHost.waitFor { page.lessonId.takeIf { it > 0 } }
        StartHost.waitFor { StartHost.idle(); StartHost.visibleTexts().takeIf { "重播" in it } }
        StartHost.click("数字推理--", page)
        StartHost.waitFor { user.watchHistory.firstOrNull { it["lessonId"].asLong == left && it["duration"].asInt > 0 } }
        // On the 课程 tab under the lesson page a finger on the province name opens the area picker; 取消 closes its
        // location hint, then the picker.
        StartHost.tap("北京")
        StartHost.waitFor { StartHost.visibleTexts().takeIf { t -> "定位" in t && t.any { "筛选对应地区课程" in it } } }
        StartHost.click("取消")
        StartHost.click("取消")
        assertTrue("定位" !in StartHost.visibleTexts())
    }

    @Test
    fun countdownCourseTagShowsAndIsNotKept() {
        // The countdown tab's page (no tab bar hosts it now) in an activity of its own.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val countdown = MainGuokaoCountDownTimerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, countdown).commitNow()
        StartHost.waitFor { countdown.viewModel.getGuokaoCountDownTimerBean().value }
        // 更多 lists the recommended courses; a title's tag (its hours, none of the four fixed images) is drawn for it.
        countdown.binding.courseMore.performClick()
        val courses = StartHost.open(StartHost.nextStarted())
        val list = StartHost.waitFor { courses.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        val title = list.getChildAt(0).findViewById<TextView>(R.id.tvCourseName)
        assertNotNull((title.text as Spanned).getSpans(0, 1, ImageSpan::class.java).first().drawable)
        // Binding again, as scrolling does, keeps none of the drawn tags.
        list.adapter!!.notifyDataSetChanged()
        StartHost.idle()
        val kept = TagTextView.javaClass.getDeclaredField("tagBitmaps").apply { isAccessible = true }.get(null) as Map<*, *>
        assertEquals(0, kept.size)
    }
}
