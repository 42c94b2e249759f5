package com.valrelia.xtjonline

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import backend.BackendServer
import com.google.gson.Gson
import com.library.common.base.bean.InfoDetailBean
import com.valrelia.xtjonline.db.download.service.DataDownloadService
import com.valrelia.xtjonline.ui.activity.CollectJobActivity
import com.valrelia.xtjonline.ui.activity.DataCollectionDetailActivity
import com.valrelia.xtjonline.ui.activity.InfoAreaExamActivity
import com.valrelia.xtjonline.ui.activity.InfoDetailActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.MyCollectInfoActivity
import com.valrelia.xtjonline.ui.activity.PreviewCombineOnlinePDFActivity
import com.valrelia.xtjonline.ui.activity.SearchDataCollectionActivity
import com.valrelia.xtjonline.ui.activity.SearchDataActivity
import com.valrelia.xtjonline.ui.fragment.InfoNoticeFragment
import com.valrelia.xtjonline.ui.fragment.InfoRecommendFragment
import com.valrelia.xtjonline.ui.fragment.MainDataCollectionChildFragment
import com.valrelia.xtjonline.ui.fragment.MainDataChildFragment
import com.valrelia.xtjonline.ui.fragment.MainDataChildSingleTypeFragment
import com.valrelia.xtjonline.ui.fragment.MainDataFragment
import com.valrelia.xtjonline.ui.fragment.MainInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The 资料 tab lists and searches materials and opens one for preview; the 报考 tab lists notices and a notice can be collected. */
@RunWith(RobolectricTestRunner::class)
class MaterialsAndNoticesTest {
    private val mobile = "13800000017"

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    /** Clicks the row under [root] that shows [text] (its nearest view that takes clicks). */
    private fun clickRow(root: () -> View?, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.contains(text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view: View = StartHost.waitFor { root()?.let { find(it) } }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun materialsAreFoundAndOneOpensForPreview() {
        StartHost.signIn(mobile)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.subBinding.tablayoutMain.getTabAt(1)!!.select()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { texts -> texts.any { "行测常识高频考点汇总" in it } } }
        // 申论资料 lists the essay materials alone.
        StartHost.click("申论资料")
        val essay = StartHost.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainDataFragment>().single().childFragmentManager.fragments
            .filterIsInstance<MainDataChildFragment>().single().childFragmentManager.fragments.filterIsInstance<MainDataChildSingleTypeFragment>().firstOrNull { it.isResumed && it.arguments?.getInt("categoryBeanId") == 12 } }
        StartHost.waitFor { essay.binding.recyclerView.adapter?.itemCount?.takeIf { it == 1 } }
        StartHost.click("全部")
        // The search finds materials by their titles.
        val data = main.supportFragmentManager.fragments.filterIsInstance<MainDataFragment>().single()
        data.childFragmentManager.fragments.filterIsInstance<MainDataChildFragment>().single().binding.ivSearch.performClick()
        val search = Robolectric.buildActivity(SearchDataActivity::class.java, StartHost.nextStarted()).setup().get()
        search.subBinding.etSearch.setText("申论")
        search.subBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartHost.waitFor { search.subBinding.rvSearchResult.adapter?.itemCount?.takeIf { it == 1 } }
        search.finish()
        clickRow({ main.window.decorView }, "行测常识高频考点汇总")
        val preview = StartHost.nextStarted()
        assertEquals(PreviewCombineOnlinePDFActivity::class.java.name, preview.component!!.className)
        assertEquals("${BackendServer.baseUrl()}/files/handout-501.pdf", preview.getStringExtra("pdfOnlineUrl"))
        Robolectric.buildActivity(PreviewCombineOnlinePDFActivity::class.java, preview).setup()
        // The file comes down to the path the list gave, and is renamed to .pdf once complete.
        val local = File(preview.getStringExtra("downloadLocalPath")!! + ".pdf")
        StartHost.waitFor { local.takeIf { it.length() > 0 } }
    }

    @Test
    fun aDownloadTurnsItsOwnRowAloneToShare() {
        StartHost.signIn(mobile)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.subBinding.tablayoutMain.getTabAt(1)!!.select()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { texts -> texts.any { "申论规范词句100条" in it } } }
        // The pages beside it are laid out too (申论资料 lists that title as well): the rows of the page on screen are waited for.
        val list = StartHost.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainDataFragment>().single().childFragmentManager.fragments
            .filterIsInstance<MainDataChildFragment>().single().childFragmentManager.fragments.filterIsInstance<MainDataChildSingleTypeFragment>().first { it.isResumed }.binding.recyclerView
            .takeIf { it.findViewHolderForAdapterPosition(1) != null } }
        fun icon(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.iv_download)
        icon(0).performClick()
        val started = StartHost.waitFor { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.firstOrNull { it.component!!.className == DataDownloadService::class.java.name } }
        Robolectric.buildService(DataDownloadService::class.java, started).create().startCommand(0, 1)
        // The downloaded row turns to its share icon by itself; the next row keeps its download icon.
        val share = ContextCompat.getDrawable(main, R.drawable.icon_share_blue)!!.constantState
        StartHost.waitFor { icon(0).takeIf { it.drawable.constantState == share } }
        assertNotEquals(share, icon(1).drawable.constantState)
    }

    @Test
    fun boxOpensWithItsTitleAndMaterials() {
        StartHost.signIn(mobile)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.subBinding.tablayoutMain.getTabAt(1)!!.select()
        StartHost.idle()
        StartHost.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainDataFragment>().single().binding.tablayout.getTabAt(1) }.select()
        // A row opens on its top: the 合集 row shows the box with its title and its two materials, a material's row its preview.
        fun openRow(root: View, title: String) {
            fun find(v: View): View? = when {
                v is TextView && v.isShown && v.text == title -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var row: View = StartHost.waitFor { StartHost.idle(); find(root) }
            while (row.findViewById<View>(R.id.layout_top) == null) row = row.parent as View
            row.findViewById<View>(R.id.layout_top).performClick()
        }
        openRow(main.window.decorView, "行测高频考点合集")
        val box = Robolectric.buildActivity(DataCollectionDetailActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { box.subBinding.rvCollectionData.adapter?.itemCount?.takeIf { it == 2 } }
        assertEquals("行测高频考点合集", box.subBinding.tvCollectionName.text.toString())
        openRow(box.subBinding.rvCollectionData, "资料分析速算技巧")
        val preview = StartHost.nextStarted()
        assertEquals(PreviewCombineOnlinePDFActivity::class.java.name, preview.component!!.className)
        assertEquals("资料分析速算技巧", preview.getStringExtra("title"))
        // The 合集 search: 清除 shows only once text is typed; a finger on it empties the box and hides it.
        main.supportFragmentManager.fragments.filterIsInstance<MainDataFragment>().single().childFragmentManager.fragments
            .filterIsInstance<MainDataCollectionChildFragment>().first { it.isResumed }.binding.ivSearch.performClick()
        val search = StartHost.open(StartHost.nextStarted()) as SearchDataCollectionActivity
        assertFalse(search.subBinding.searchClearIcon.isShown)
        // It opens with the hot words right under the box; a search shows its results in their place, and 清除 brings them back.
        StartHost.idle()
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val field = search.subBinding.etSearch
        assertFalse(search.subBinding.smartRefreshLayoutSearchResult.isShown)
        assertTrue(top(search.subBinding.rvHotSearchKeys) - top(field) < 2 * field.height)
        search.subBinding.etSearch.setText("行测")
        search.subBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartHost.waitFor { search.subBinding.rvSearchResult.adapter?.itemCount?.takeIf { it == 1 } }
        assertTrue(search.subBinding.rvSearchResult.isShown && !search.subBinding.rvHotSearchKeys.isShown)
        StartHost.tap("清除")
        assertTrue(search.subBinding.etSearch.text.isEmpty() && !search.subBinding.searchClearIcon.isShown)
        assertTrue(search.subBinding.rvHotSearchKeys.isShown && !search.subBinding.smartRefreshLayoutSearchResult.isShown && !search.subBinding.tvNoMore.isShown)
    }

    @Test
    fun noticeListOpensTheDetailWhichCollectsIt() {
        val user = StartHost.signIn(mobile)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.subBinding.tablayoutMain.getTabAt(3)!!.select()
        StartHost.idle()
        val info = main.supportFragmentManager.fragments.filterIsInstance<MainInfoFragment>().single()
        info.binding.tablayout.getTabAt(1)!!.select()
        clickRow({ info.childFragmentManager.fragments.filterIsInstance<InfoNoticeFragment>().singleOrNull()?.binding?.recyclerView }, "2027年广东省考试录用公务员公告")
        val detail = StartHost.nextStarted()
        assertEquals(InfoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(602, detail.getIntExtra("infoId", -1))
        val page = Robolectric.buildActivity(InfoDetailActivity::class.java, detail).setup().get()
        // The detail's body is encrypted with a key the app does not carry; the collect state comes plain.
        StartHost.waitFor { page.mViewModel.getInfoDetailIsCollectLiveData.value }
        // Without the detail its counts are unknown: no 招人 | 共个职位 without numbers.
        assertFalse(page.subBinding.tvPeopleNumTitleLeft.isShown || page.subBinding.tvJobNumTitleRight.isShown)
        page.subBinding.llCollect.performClick()
        StartHost.waitFor { user.noticeCollects.takeIf { 602 in it } }
        // Handed a long detail with attachments as the server's answer would be, a finger on 附件 scrolls the article down to them.
        page.mViewModel.infoDetailBeanLiveData.value = Gson().fromJson("""{"code":0,"data":{"notice_title":"2027年广东省考试录用公务员公告","job_info":{},
            "notice_content":"${"<p>报考人员应当具备下列资格条件。</p>".repeat(60)}","attachment_info":[{"title":"岗位表.xlsx","url":"https://example.org/jobs.xlsx"}]}}""",
            InfoDetailBean::class.java)
        val attachments = StartHost.waitFor { StartHost.idle(); page.findViewById<View>(R.id.rvAttachmentInfos)?.takeIf { it.isShown } }
        StartHost.tap("附件")
        assertTrue(page.findViewById<View>(R.id.nestedScrollView).scrollY > 0 && attachments.getLocalVisibleRect(Rect()))
    }

    @Test
    fun calendarsCityReachesTheNoticePageWithinTheSameProvince() {
        StartHost.signIn(mobile)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.subBinding.tablayoutMain.getTabAt(3)!!.select()
        StartHost.idle()
        val info = main.supportFragmentManager.fragments.filterIsInstance<MainInfoFragment>().single()
        info.binding.tablayout.getTabAt(1)!!.select()
        val notices = StartHost.waitFor { info.childFragmentManager.fragments.filterIsInstance<InfoNoticeFragment>().singleOrNull() }
        // The page places itself first (the province of the phone's location).
        StartHost.waitFor { notices.binding.tvLoc.text.takeIf { it.toString() == "广东" } }
        // The calendar hands back the place picked there: first 广州市, then 深圳市 of the same province.
        for (city in listOf("广州市", "深圳市")) {
            info.binding.ivCalendar.performClick()
            shadowOf(main).receiveResult(StartHost.nextStarted(), Activity.RESULT_OK, Intent().putExtra("mProvince", "广东").putExtra("mCity", city))
            StartHost.idle()
            assertEquals(city, notices.binding.tvLoc.text.toString())
        }
    }

    @Test
    fun collectedNoticesAreListedOfTheTappedType() {
        val user = StartHost.signIn(mobile)
        user.noticeCollects += 601
        val main = StartHost.launchMain()
        StartHost.click("报考")
        StartHost.click("收藏公告", main)
        val page = StartHost.open(StartHost.nextStarted()) as MyCollectInfoActivity
        val all = StartHost.waitFor { page.mViewModel.collectInfoBeanLiveData.value }
        // The notice collected is a 招考公告: 通知公示 lists none.
        StartHost.click("通知公示", page)
        StartHost.waitFor { page.mViewModel.collectInfoBeanLiveData.value.takeIf { it !== all } }
        assertEquals(View.VISIBLE, page.subBinding.emptyGroup.visibility)
    }

    @Test
    fun areaPageOpensTheNoticesOfTheTappedArea() {
        StartHost.signIn(mobile)
        StartHost.launchMain()
        StartHost.click("报考")
        StartHost.tap("考试")
        val area = Robolectric.buildActivity(InfoAreaExamActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { StartHost.idle(); area.subBinding.rvDatas.childCount.takeIf { it > 0 } }
        // A tap on an area's name, in its cell, opens that area's notices.
        StartHost.tap("广东")
        assertEquals("广东", StartHost.nextStarted().getStringExtra("selectAreaName"))
    }

    @Test
    fun albumCardOpensOnATapOnItsTitle() {
        StartHost.signIn(mobile)
        StartHost.launchMain()
        StartHost.click("报考")
        StartHost.tap("合集")
        // A tap on an album's title, in its card, opens that album, whose rows show the day each notice was published.
        StartHost.tap("2027年公务员考试专题")
        val album = StartHost.nextStarted()
        assertEquals(1, album.getIntExtra("albumId", 0))
        StartHost.open(album)
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "发布时间:2026-10-15" in it } }
        // Its counts read with their words: 招 3 人 | 2 个职位.
        assertTrue(StartHost.visibleTexts().containsAll(listOf("招", "人", " | ", "个职位")))
    }

    @Test
    fun collectedPositionIsListedAndTakenBack() {
        val user = StartHost.signIn(mobile)
        user.jobCollects += 7003
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.subBinding.tablayoutMain.getTabAt(3)!!.select()
        StartHost.idle()
        val info = main.supportFragmentManager.fragments.filterIsInstance<MainInfoFragment>().single()
        StartHost.waitFor { info.childFragmentManager.fragments.filterIsInstance<InfoRecommendFragment>().singleOrNull() }.binding.llCollectJob.performClick()
        val jobs = Robolectric.buildActivity(CollectJobActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "基层执法岗" in it } }
        StartHost.click("取消收藏", jobs)
        StartHost.waitFor { user.jobCollects.isEmpty().takeIf { it } }
    }

    @Test
    fun materialIsCollectedIntoTheDefaultFolder() {
        val user = StartHost.signIn(mobile)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.subBinding.tablayoutMain.getTabAt(1)!!.select()
        // The row's collect icon asks for a folder; the default one keeps the material.
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.contains("资料分析速算技巧") -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row: View = StartHost.waitFor { find(main.window.decorView) }
        while (row.findViewById<View>(R.id.iv_collect) == null) row = row.parent as View
        row.findViewById<View>(R.id.iv_collect).performClick()
        StartHost.click("默认收藏夹")
        StartHost.windowRoots().firstNotNullOf { it.findViewById<View>(R.id.layout_finish) }.performClick()
        StartHost.waitFor { user.dataFolders.firstOrNull { it["favorite_name"].asString == "默认收藏夹" }?.getAsJsonArray("items")?.takeIf { it.size() == 1 } }
        assertEquals(502, user.dataFolders.first { it["favorite_name"].asString == "默认收藏夹" }.getAsJsonArray("items")[0].asJsonObject["data_id"].asInt)
    }
}
