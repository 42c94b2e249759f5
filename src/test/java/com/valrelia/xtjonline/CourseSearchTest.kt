package com.valrelia.xtjonline

import android.view.inputmethod.EditorInfo
import com.library.common.ext.setExamType
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.MyCourseActivity
import com.valrelia.xtjonline.ui.activity.MyCourseSearchActivity
import com.valrelia.xtjonline.ui.activity.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The course search from the course tab. */
@RunWith(RobolectricTestRunner::class)
class CourseSearchTest {

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun courseSearchFindsTheKeywordAndKeepsIt() {
        val user = StartHost.signIn("13800000001")
        setExamType(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        StartHost.tap("搜索")
        val search = Robolectric.buildActivity(SearchActivity::class.java, StartHost.nextStarted()).setup().get()
        // The hot words come from the backend.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "公基" in it } }
        search.subBinding.searchEt.setText("真题")
        search.subBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The one course whose name holds the keyword, with its price in yuan.
        val texts = StartHost.waitFor { StartHost.visibleTexts().takeIf { "检索到1条相关内容..." in it } }
        assertTrue(texts.toString(), texts.any { "教综真题特训班" in it } && "299" in texts)
        StartHost.waitFor { user.searches.firstOrNull { it == "真题" } }
        // The filter bar names its filters; the first tap on 课程类型 opens its list.
        StartHost.click("课程类型", search)
        StartHost.idle()
        assertTrue(search.subBinding.courseTypeRecyclerview.isShown)
        search.subBinding.selectedContainer.performClick()
        // A search without hits shows 暂未搜到相关内容 instead of the last results.
        search.subBinding.searchEt.setText("量子力学")
        search.subBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val none = StartHost.waitFor { StartHost.visibleTexts().takeIf { it.any { t -> t.startsWith("暂未搜到相关内容") } } }
        assertTrue(none.toString(), none.none { "检索到" in it || "教综真题特训班" in it })
        // 地区 keeps the area's courses and the nationwide ones: 四川 leaves out 教综真题特训班 (area 广东), 广东 holds it.
        search.subBinding.searchEt.setText("班")
        search.subBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "检索到2条相关内容..." in it } }
        // The 地区 tab opens its panel (the result rows name their areas too), the area's cell, 确定.
        fun pickArea(name: String) {
            search.subBinding.addressSelectedContainer.performClick()
            StartHost.idle()
            search.subBinding.addressRecyclerview.findViewHolderForAdapterPosition(search.addressFilters.indexOfFirst { it.name == name })!!.itemView.performClick()
            StartHost.click("确定", search)
        }
        pickArea("四川")
        val sichuan = StartHost.waitFor { StartHost.visibleTexts().takeIf { "检索到1条相关内容..." in it } }
        pickArea("广东")
        val guangdong = StartHost.waitFor { StartHost.visibleTexts().takeIf { "检索到2条相关内容..." in it } }
        assertTrue(guangdong.toString(), guangdong.any { "教综真题特训班" in it } && sichuan.none { "教综真题特训班" in it } && sichuan.any { "申论高分精讲班" in it })
        // On 我的课程 a finger on 搜索 opens the search of my courses.
        Robolectric.buildActivity(MyCourseActivity::class.java).setup()
        StartHost.tap("搜索")
        assertEquals(MyCourseSearchActivity::class.java.name, StartHost.nextStarted().component!!.className)
    }
}
