/*
 * Exercises the message centre, a push click, the short-video feed, search and author follows, and
 * the check-in campaign screens against BackendServer, asserting both on-screen text and the
 * per-user sets in BackendState. Most tests sign in with one mobile through StartHost, then build
 * each next activity by hand from the intent the previous screen started, since Robolectric
 * records started activities without launching them. Asynchronous loads are awaited with
 * StartHost.waitFor, fed lambdas that give null until the condition holds; takeIf turns a Boolean
 * or value check into that null. The all helper flattens nested fragments so pages hosted in child
 * fragment managers can be found.
 */
package com.valrelia.xtjonline

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.library.common.ext.setExamType
import backend.BackendServer
import backend.BackendState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.library.common.base.bean.ShoreClockInfoBean
import com.valrelia.xtjonline.ui.activity.LearningWeeklyActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.MyMsgActivity
import com.valrelia.xtjonline.ui.activity.MyVideoActivity
import com.valrelia.xtjonline.ui.activity.ShoreClockActivityDetailActivity
import com.valrelia.xtjonline.ui.activity.ShoreClockInActivitiesListActivity
import com.valrelia.xtjonline.ui.activity.ShoreClockInCalendarActivity
import com.valrelia.xtjonline.ui.activity.ShoreClockInPrizeActivity
import com.valrelia.xtjonline.ui.activity.ShoreClockInSquareActivity
import com.valrelia.xtjonline.ui.activity.VideoLookActivity
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.activity.VideoSearchActivity
import com.valrelia.xtjonline.ui.activity.WelcomeActivity
import com.valrelia.xtjonline.ui.activity.mfr.MfrMessageActivity
import com.valrelia.xtjonline.ui.adapter.VideoSearchClientAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ShoreClockInDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.StudyDataDialogFragment
import com.valrelia.xtjonline.ui.fragment.MainAttentionFragment
import com.valrelia.xtjonline.ui.fragment.MainKnowledgeFragment
import com.valrelia.xtjonline.ui.fragment.MyVideoLikeFragment
import com.valrelia.xtjonline.ui.fragment.VideoSearchClientFragment
import com.valrelia.xtjonline.widget.ControllerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/** Short videos, push messages and the message centre, and study check-ins against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideosMessagesCheckInTest {
    /**
     * Every sign-in in this class uses this number, so the likes, follows, reads and check-in
     * joins asserted later are read from that one BackendState user.
     */
    private val mobile = "13800000005"
    /**
     * A getter rather than a stored value, so each use reads the application RuntimeEnvironment
     * holds at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    /**
     * Returns the fragments given, then recursively those of each one's child fragment manager, so
     * a page nested inside a tab fragment, such as MainAttentionFragment, is found from the
     * activity's list.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun messageCentreListsTypesAndMarksThemRead() {
        val user = StartHost.signIn(mobile)
        val msg = Robolectric.buildActivity(MyMsgActivity::class.java).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("系统通知", "课程提醒")) } }
        // Each type shows its one unread message; the clear icon marks all read.
        assertEquals(2, StartHost.visibleTexts().count { it == "1" })
        msg.subBinding.include.rightIv.performClick()
        // Waits until no "1" badge remains, showing the screen reloaded the counts after marking
        // them read.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "1" !in it } }
        // The backend recorded message ids 1 and 2 as read for the user.
        assertEquals(setOf(1, 2), user.readMessages)
    }

    @Test
    fun messageCentreShowsTheWeeksReportInFull() {
        // 1800 seconds watched this week shows up below as 30 minutes in the report text.
        watchHalfAnHour(StartHost.signIn(mobile))
        Robolectric.buildActivity(MyMsgActivity::class.java).setup()
        // The report's template is filled with the week's days and minutes, and its text after them stays.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "学习周报" in it } }
        // The visible texts are passed as the failure message, so a mismatch shows what the screen
        // held.
        assertTrue(StartHost.visibleTexts().toString(), "本周（${monday}至${monday.plusDays(6)}）你共学习了30分钟，点击查看学习数据。" in StartHost.visibleTexts())
    }

    @Test
    fun pushClickOpensTheLiveLesson() {
        StartHost.signIn(mobile)
        // The vendor channel opens its click screen with the message; the app starts through the welcome screen.
        val body = """{"msg_id":"m1","display_type":"notification","body":{"after_open":"go_activity","text":"开课了",""" +
            """"ticker":"开课了","title":"开课提醒","custom":"","activity":"{\"type\":2,\"courseId\":101}"}}"""
        Robolectric.buildActivity(MfrMessageActivity::class.java, Intent(app, MfrMessageActivity::class.java).putExtra("body", body)).setup()
        val welcome = StartHost.nextStarted()
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        // The welcome screen is built from the very intent it was started with, so the push
        // payload's extras reach it.
        Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Other screens may start first, so this waits for the started intent that targets
        // LiveLessonActivity and skips the rest.
        val lesson = StartHost.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == LiveLessonActivity::class.java.name } }
        // The course id 101, a number in the push JSON, arrives as the string extra "101".
        assertEquals("101", lesson.getStringExtra("courseId"))
    }

    @Test
    fun likedVideoPlaysAndItsAuthorIsFollowed() {
        val user = StartHost.signIn(mobile)
        // Video 1 is liked in the backend before the screen opens, so the liked tab lists it.
        user.likedVideos += 1
        val my = Robolectric.buildActivity(MyVideoActivity::class.java).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "三分钟读懂材料题" in it } }
        // single() fails if the liked tab's fragment is missing or added twice.
        val liked = my.supportFragmentManager.fragments.filterIsInstance<MyVideoLikeFragment>().single()
        liked.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val player = Robolectric.buildActivity(VideoLookActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "@申论王老师" in it } }
        // The like icon takes the like back; the follow icon follows the author and goes.
        val controller = player.findViewById<ControllerView>(R.id.controller)
        controller.findViewById<View>(R.id.like_icon).performClick()
        // Waits until the backend has dropped the like, proving the icon undid it rather than only
        // changing its look.
        StartHost.waitFor { user.likedVideos.isEmpty().takeIf { it } }
        val follow = controller.findViewById<View>(R.id.attention_icon)
        follow.performClick()
        // The follow icon turns INVISIBLE once following succeeds, and the backend then holds
        // author 7 in the user's follows.
        StartHost.waitFor { (follow.visibility == View.INVISIBLE).takeIf { it } }
        assertEquals(setOf(7), user.follows)
        // On the author's page a finger on 已关注 unfollows the author and on 关注 follows again.
        StartHost.tap("作者")
        val page = StartHost.open(StartHost.nextStarted()) as VideoPersonCenterActivity
        StartHost.waitFor { page.subBinding.attentionBtn.text.takeIf { it == "已关注" } }
        // A row of the author's videos, its avatar loaded, lies within the screen with the author's name on it.
        val row = StartHost.waitFor { page.subBinding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<ImageView>(R.id.small_iv).drawable != null } }
        StartHost.idle()
        // The row is shorter than the window's decor view, so a single row does not fill the whole
        // screen.
        assertTrue(row.height < page.window.decorView.height)
        // getGlobalVisibleRect is true only if part of the name view is within the visible screen.
        assertTrue(row.findViewById<View>(R.id.small_name).getGlobalVisibleRect(Rect()))
        StartHost.tap("已关注")
        // Both the backend's follows and the button text must change, so the unfollow is checked
        // end to end.
        StartHost.waitFor { (user.follows.isEmpty() && page.subBinding.attentionBtn.text == "关注").takeIf { it } }
        StartHost.tap("关注")
        StartHost.waitFor { (user.follows == setOf(7) && page.subBinding.attentionBtn.text == "已关注").takeIf { it } }
        // The 关注 page of 短视频 lists the followed author.
        setExamType(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartHost.click("短视频", main)
        // MainKnowledgeFragment sits inside another fragment, so it is searched through all; its
        // tvFocus switches to the follow page.
        StartHost.waitFor { all(main.supportFragmentManager.fragments).filterIsInstance<MainKnowledgeFragment>().firstOrNull() }.binding.tvFocus.performClick()
        // Only a resumed MainAttentionFragment counts, so the page the user now sees is the one
        // checked.
        val attention = StartHost.waitFor { all(main.supportFragmentManager.fragments).filterIsInstance<MainAttentionFragment>().firstOrNull { it.isResumed } }
        StartHost.waitFor { attention.binding.recyclerviewAuthor.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.name_tv)?.text?.takeIf { it == "申论王老师" } }
    }

    @Test
    fun shortVideoTabShowsTheFeedAndAVideoIsCollected() {
        val user = StartHost.signIn(mobile)
        setExamType(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        StartHost.click("短视频")
        // The recommended feed, as the backend serves it; a video tapped plays with its author, and a finger on 收藏
        // collects it, one on 点赞 likes it.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("三分钟读懂材料题", "数量关系速算技巧")) } }
        StartHost.click("数量关系速算技巧")
        val player = Robolectric.buildActivity(VideoLookActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "@行测李老师" in it } }
        StartHost.tap("收藏")
        // Video 2 is the one tapped in the feed, so the collect lands on it.
        StartHost.waitFor { user.collectedVideos.takeIf { it == setOf(2) } }
        StartHost.tap("点赞")
        StartHost.waitFor { user.likedVideos.takeIf { it == setOf(2) } }
        // Each word lies below its icon's art, in the icon's box; a finger on it again takes it back.
        for ((icon, word) in listOf(R.id.collect_icon to R.id.stack_1, R.id.like_icon to R.id.stack_3)) {
            val art = player.findViewById<ControllerView>(R.id.controller).findViewById<View>(icon)
            // The label is looked up through the icon's parent, the box the two share.
            val text = (art.parent as View).findViewById<TextView>(word)
            // The text's top must sit at or below the art's bottom, which is the icon's bottom
            // less its bottom padding, and the label must end by the icon's bottom; for an icon
            // spanning 0 to 100 with 30 bottom padding the art ends at 70, so a label whose text
            // starts at 72 and ends at 98 passes.
            assertTrue(text.text.toString(), text.top + text.totalPaddingTop >= art.bottom - art.paddingBottom && text.bottom <= art.bottom)
        }
        StartHost.tap("收藏")
        // A second tap on each word takes the collect and the like back in the backend.
        StartHost.waitFor { user.collectedVideos.takeIf { it.isEmpty() } }
        StartHost.tap("点赞")
        StartHost.waitFor { user.likedVideos.takeIf { it.isEmpty() } }
    }

    @Test
    fun shortVideoSearchShowsItsResultsOnScreen() {
        StartHost.signIn(mobile)
        setExamType(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        StartHost.click("短视频")
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "数量关系速算技巧" in it } }
        StartHost.tap("搜索")
        val search = Robolectric.buildActivity(VideoSearchActivity::class.java, StartHost.nextStarted()).setup().get()
        search.subBinding.searchEt.setText("速算")
        // Sending IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.subBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The matching video's title lies on the search page's screen, under the 视频/用户 strip.
        fun onScreen(v: View): Boolean = v.isShown && (v is TextView && v.text.toString() == "数量关系速算技巧" && v.getGlobalVisibleRect(Rect())
            || v is ViewGroup && (0 until v.childCount).any { onScreen(v.getChildAt(it)) })
        StartHost.waitFor { onScreen(search.window.decorView).takeIf { it } }
    }

    @Test
    fun authorFollowedFromTheSearchStaysFollowedWhenThePageIsRecreated() {
        val user = StartHost.signIn(mobile)
        // The controller is kept rather than only the activity, so the page can be recreated
        // below.
        val page = Robolectric.buildActivity(VideoSearchActivity::class.java).setup()
        page.get().subBinding.searchEt.setText("王老师")
        page.get().subBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Switches to the 用户 results, where authors are listed with a follow button.
        StartHost.click("用户", page.get())
        // Looked up afresh at each call, since recreating the page puts a new fragment instance in
        // its manager.
        fun client() = page.get().supportFragmentManager.fragments.filterIsInstance<VideoSearchClientFragment>().single()
        StartHost.waitFor { client().binding.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.attention_btn).performClick()
        StartHost.waitFor { user.follows.takeIf { it == setOf(7) } }
        // Waits until the adapter's own data marks the author as followed, not only the backend.
        StartHost.waitFor { (client().binding.recyclerView.adapter as VideoSearchClientAdapter).data.single().is_follow.takeIf { it } }
        // Recreated (as on a rotation), the page keeps the result and the author as followed.
        page.recreate()
        StartHost.idle()
        // After recreation the single result must still be marked as followed.
        assertTrue((client().binding.recyclerView.adapter as VideoSearchClientAdapter).data.single().is_follow)
    }

    @Test
    fun checkInCampaignIsJoinedAndCheckedInOnTheSquare() {
        val user = StartHost.signIn(mobile)
        val list = Robolectric.buildActivity(ShoreClockInActivitiesListActivity::class.java).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "21天行测打卡" in it } }
        list.subBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(ShoreClockActivityDetailActivity::class.java, StartHost.nextStarted()).setup().get()
        val join = detail.subBinding.tvParticipateStatus
        StartHost.waitFor { join.text.toString().takeIf { it == "参与打卡" } }
        // Joining shows the campaign as joined, and the backend keeps the user's entry.
        join.performClick()
        StartHost.waitFor { join.text.toString().takeIf { it == "已参与" } }
        // The count shows 1 participant once the user joins, and the backend keys the user's entry
        // by campaign id 1.
        assertEquals("1人", detail.subBinding.tvNumberOfParticipants.text.toString())
        assertTrue(user.checkInJoins.containsKey(1))
        // The joined campaign's calendar opens on it.
        detail.subBinding.tvCalendar.performClick()
        val calendar = StartHost.nextStarted()
        assertEquals(ShoreClockInCalendarActivity::class.java.name, calendar.component!!.className)
        val days = Robolectric.buildActivity(ShoreClockInCalendarActivity::class.java, calendar).setup().get()
        StartHost.waitFor { days.subBinding.tvSelectActivityName.text.toString().takeIf { it == "21天行测打卡" } }
        // The square opens on the campaign; today's check-in goes up there and counts a day.
        detail.subBinding.tvGoToSquare.performClick()
        val square = Robolectric.buildActivity(ShoreClockInSquareActivity::class.java, StartHost.nextStarted()).setup().get()
        // Today's count starts at 0 before the user checks in.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "今日打卡0人" in it } }
        // The campaign list and the check-ins load side by side; the button does nothing until the campaigns are in.
        val dialog = StartHost.waitFor {
            square.supportFragmentManager.fragments.filterIsInstance<ShoreClockInDialogFragment>().singleOrNull()
                ?: null.also { square.subBinding.ivStartClockIn.performClick() }
        }
        StartHost.idle()
        // The content line shows the text runs of the square's latest check-in.
        assertEquals("今天学完了言语理解第一节。", dialog.binding.tvClockInContent.text.toString())
        // A photo picked and deleted again leaves only the add slot, and 提交 then sends nothing.
        StartHost.pickPhoto(square, dialog.binding.rvImgs.findViewHolderForAdapterPosition(0)!!.itemView, dialog.childFragmentManager)
        dialog.binding.rvImgs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        // Submitting with no photo left sends no check-in, so today's count is still 0 below.
        dialog.binding.tvCommitFeedback.performClick()
        // The upload log is cleared so only the upload of the photo picked next stays in it.
        BackendServer.state.uploads.clear()
        // A check-in carries a photo: one picked from the gallery is uploaded first.
        val uploaded = StartHost.pickPhoto(square, dialog.binding.rvImgs.findViewHolderForAdapterPosition(0)!!.itemView, dialog.childFragmentManager)
        dialog.binding.tvCommitFeedback.performClick()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "今日打卡1人" in it } }
        // The first check-in counts day 1 of the user's join to campaign 1.
        assertEquals(1, user.checkInJoins[1]!!["check_in_day"].asInt)
        // The stored post's image_url is the backend's base url, then /files/, then the uploaded
        // file name.
        assertEquals("${BackendServer.baseUrl()}/files/$uploaded", BackendServer.state.squares.last()["image_url"].asString)
    }

    @Test
    fun firstCheckInIsMadeOnASquareWithNoCheckInsYet() {
        val user = StartHost.signIn(mobile)
        // The square holds a post of another campaign only, so this campaign's square is empty.
        BackendServer.state.squares += Gson().fromJson("""{"id": 1, "shore_id": 2, "join_id": 0, "guid": "u0000000001", "nick_name": "学员0001", "avatar": "",
            "course_id": 102, "course_name": "", "contact": "", "image_url": "", "date": "2026-12-01", "created_at": "2026-12-01T21:30:00",
            "square_check_in_day": 1, "star": []}""", JsonObject::class.java)
        val list = Robolectric.buildActivity(ShoreClockInActivitiesListActivity::class.java).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "21天行测打卡" in it } }
        list.subBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(ShoreClockActivityDetailActivity::class.java, StartHost.nextStarted()).setup().get()
        val join = detail.subBinding.tvParticipateStatus
        StartHost.waitFor { join.text.toString().takeIf { it == "参与打卡" } }
        join.performClick()
        StartHost.waitFor { join.text.toString().takeIf { it == "已参与" } }
        detail.subBinding.tvGoToSquare.performClick()
        val square = Robolectric.buildActivity(ShoreClockInSquareActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "今日打卡0人" in it } }
        // With no posts for the campaign, the empty-state group is shown.
        assertTrue(square.subBinding.emptyGroup.isShown)
        // The first check-in of the campaign can be made: the button opens the dialog.
        val dialog = StartHost.waitFor {
            square.supportFragmentManager.fragments.filterIsInstance<ShoreClockInDialogFragment>().singleOrNull()
                ?: null.also { square.subBinding.ivStartClockIn.performClick() }
        }
        StartHost.idle()
        StartHost.pickPhoto(square, dialog.binding.rvImgs.findViewHolderForAdapterPosition(0)!!.itemView, dialog.childFragmentManager)
        dialog.binding.tvCommitFeedback.performClick()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "今日打卡1人" in it } }
        assertEquals(1, user.checkInJoins[1]!!["check_in_day"].asInt)
        // Exactly one post of campaign 1 exists afterwards, the one just made.
        assertEquals(1, BackendServer.state.squares.count { it["shore_id"].asInt == 1 })
    }

    @Test
    fun checkInPrizeShowsEveryPictureOfTheIntro() {
        // No sign-in is needed: the test feeds the view model directly instead of loading from the
        // backend.
        val prize = Robolectric.buildActivity(ShoreClockInPrizeActivity::class.java).setup().get()
        val img = "${BackendServer.baseUrl()}/files/cover.png"
        // A campaign whose intro holds two prize pictures.
        prize.mViewModel.shoreClockInfoBeanLiveData.value = Gson().fromJson("""{"code":0,"data":{"intro":"<p><img src='$img'/></p><p><img src='$img'/></p>"}}""",
            ShoreClockInfoBean::class.java)
        // Setting the LiveData on the main thread reaches the resumed screen's observer at once,
        // which adds one child per img tag, here 2.
        assertEquals(2, prize.subBinding.imgLl.childCount)
    }

    @Test
    fun squareOpenedWithoutACampaignShowsItsFirstCampaign() {
        StartHost.signIn(mobile)
        // Opened with no intent extras, the square falls back to the first campaign the backend
        // lists.
        val square = Robolectric.buildActivity(ShoreClockInSquareActivity::class.java).setup().get()
        StartHost.waitFor { square.subBinding.tvSelectActivity.text.toString().takeIf { it == "21天行测打卡" } }
    }

    @Test
    fun squarePostWithoutPicturesShowsNoPicture() {
        StartHost.signIn(mobile)
        val square = Robolectric.buildActivity(ShoreClockInSquareActivity::class.java).setup().get()
        // The data set's post has an empty image_url.
        val row = StartHost.waitFor { square.subBinding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView }
        // With no image url the single-picture view stays hidden.
        assertFalse(row.findViewById<View>(R.id.iv_img_one).isShown)
    }

    @Test
    fun weeksStudyReportOpensTheStudyDataAndTheWeeklyReport() {
        val dialog = studyData()
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        // The range is this week's Monday in ISO form with dashes replaced by dots, a dash, then
        // the following Sunday in the same form.
        assertEquals(monday.toString().replace("-", ".") + "-" + monday.plusDays(6).toString().replace("-", "."), dialog.binding.studyTimeRange.text.toString())
        dialog.binding.chaKanBtn.performClick()
        val weekly = StartHost.nextStarted()
        assertEquals(LearningWeeklyActivity::class.java.name, weekly.component!!.className)
        // The weekly report opens on the week that starts with Monday, passed as its ISO date.
        assertEquals(monday.toString(), weekly.getStringExtra("startTime"))
    }

    @Test
    fun weeksStudyReportSharesTheReport() {
        val dialog = studyData()
        StartHost.tap("分享")
        // The share captured the view to a bitmap, which the screen logs under the tag
        // captureView.
        assertTrue(ShadowLog.getLogsForTag("captureView").any { it.msg.contains("获取到 bitmap") })
        // The info container is laid out with a nonzero height and still holds the range view it
        // was captured from.
        assertTrue(dialog.binding.infoContainer.height > 0 && dialog.binding.infoContainer.findViewById<View>(R.id.study_time_range) != null)
        // Sharing closes the dialog.
        assertFalse(dialog.isAdded)
    }

    /** Half an hour watched this week: the week's report message comes. */
    private fun watchHalfAnHour(user: BackendState.User) {
        // The watch entry is stamped with the current time so it falls within this week; 1800
        // seconds gives the 30 minutes seen in the reports.
        user.watchHistory += JsonObject().apply {
            addProperty("id", 1); addProperty("courseId", 101); addProperty("chapterId", 1); addProperty("lessonId", 1)
            addProperty("duration", 1800); addProperty("updatedAt", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
        }
    }

    /**
     * Signs in, records half an hour watched, opens MainActivity and returns the study-data dialog
     * once it has popped up and resumed over it.
     */
    private fun studyData(): StudyDataDialogFragment {
        // The main screen shows the week's report data.
        watchHalfAnHour(StartHost.signIn(mobile))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return StartHost.waitFor { main.supportFragmentManager.fragments.filterIsInstance<StudyDataDialogFragment>().singleOrNull()?.takeIf { it.isResumed } }
    }
}
