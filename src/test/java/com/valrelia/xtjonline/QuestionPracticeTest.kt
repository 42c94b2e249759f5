package com.valrelia.xtjonline

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import backend.BackendServer
import com.library.common.base.bean.WriteExamUploadParamsBean
import com.library.common.base.bean.WriteExamUserAnswer
import com.library.common.ext.setExamType
import com.valrelia.xtjonline.data.model.bean.ExamWriteRoomModeKeyPointBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteRoomModeKeyPointUploadBean
import com.valrelia.xtjonline.repository.DataRepository
import com.valrelia.xtjonline.ui.activity.ExamWritePagerExerciseMenuActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteSearchCameraActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteSearchImgQuestionResultActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.MyCollectWriteExamActivity
import com.valrelia.xtjonline.ui.fragment.BaseWriteExamSelectAnalysisFragment
import com.valrelia.xtjonline.ui.fragment.MainExamWritChildFragment
import com.valrelia.xtjonline.ui.fragment.MainExamWritFragment
import com.valrelia.xtjonline.ui.activity.ExamWriteNewsCollectionListActivity
import com.valrelia.xtjonline.ui.activity.ExamWritePracticeRecordActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteWrongExamQuestionListActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteWrongQuestionListActivity
import com.valrelia.xtjonline.ui.activity.WriteExamWrongQuestionActivity
import com.valrelia.xtjonline.ui.fragment.WriteExamWrongQuestionOnlineKeyPointFragment
import com.valrelia.xtjonline.ui.activity.ExamingWriteActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteAnalysisActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteAnalysisWrongQuestionsReDoActivity
import com.valrelia.xtjonline.ui.activity.WriteExamReportActivity
import com.valrelia.xtjonline.ui.adapter.RvExamWriteReportAnswerNewAdapter
import com.valrelia.xtjonline.ui.adapter.RvWriteExamMiddleButtonBannerAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteChangeQuestionNumDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamSubmitMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteChangeQuestionNumAndTimeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteAnswerCardDialogFragment
import com.valrelia.xtjonline.viewmodel.MainExamWritViewModel
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/** Written-exam practice: a paper answered and handed in gives its report; the wrong-question book and records keep it; a photo searches. */
@RunWith(RobolectricTestRunner::class)
class QuestionPracticeTest {
    private val mobile = "13800000011"

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun writtenExamTabOpensAPaperOfItsSubject() {
        val user = StartHost.signIn(mobile)
        setExamType(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartHost.click("刷题")
        // The subject tabs of the default exam type (公务员); the 行测 page lists its papers in 考场模式, 全套.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("行测", "申论")) } }
        val child = StartHost.waitFor { all(main.supportFragmentManager.fragments).filterIsInstance<MainExamWritChildFragment>().firstOrNull { it.isResumed } }
        child.binding.tvExamRoomModeNormal.performClick()
        child.binding.viewBgQuantao.performClick()
        StartHost.click("国考行测每日一练")
        assertFalse("申论每日一练" in StartHost.visibleTexts())
        child.binding.layoutStartExam.performClick()
        val exam = StartHost.nextStarted()
        assertEquals(ExamingWriteActivity::class.java.name, exam.component!!.className)
        assertEquals("9001", user.answerLogs[exam.getStringExtra("logId")!!.toInt()]!!["review_id"].asString)
    }

    @Test
    fun questionCountResetIsSentWhenTheDialogCloses() {
        val user = StartHost.signIn(mobile)
        setExamType(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartHost.click("刷题")
        val child = StartHost.waitFor { all(main.supportFragmentManager.fragments).filterIsInstance<MainExamWritChildFragment>().firstOrNull { it.isResumed } }
        // 题量年份 opens with the user's count (10 as the backend keeps it, no year limit); 重新开始 moves the bar to 20, and closing sends it.
        StartHost.waitFor { ViewModelProvider(main)[MainExamWritViewModel::class.java].examWriteQuestionNumAndYearLiveData.value }
        child.binding.layoutSetExamNumYear.performClick()
        val dialog = StartHost.waitFor { child.childFragmentManager.fragments.filterIsInstance<ExamWriteChangeQuestionNumDialogFragment>().singleOrNull() }
        StartHost.idle()
        assertEquals(10, dialog.binding.seekBar.progress)
        StartHost.click("重新开始")
        dialog.binding.ivClose.performClick()
        StartHost.waitFor { user.examSettings["question_count"]?.asInt?.takeIf { it == 20 } }
    }

    @Test
    fun mockPapersButtonCountsOnlyTheChosenArea() {
        val user = StartHost.signIn(mobile)
        // The area last picked on the question screens is 山东省, which has no papers (the backend's are all 国家).
        user.examChoice.addProperty("province", "山东省")
        setExamType(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartHost.click("刷题")
        val child = StartHost.waitFor { all(main.supportFragmentManager.fragments).filterIsInstance<MainExamWritChildFragment>().firstOrNull { it.isResumed && it.arguments?.getString("selectArea") == "山东省" } }
        // Once both counts are in, 套题练习 joins the buttons; 模拟试卷 stays out, as 山东省 has no papers to count.
        val titles = StartHost.waitFor { (child.binding.bannerMiddleButtons.adapter as? RvWriteExamMiddleButtonBannerAdapter)?.let { a -> (0 until a.realCount).flatMap { a.getRealData(it) }.map { it.title } }?.takeIf { "套题练习" in it } }
        assertFalse("模拟试卷" in titles)
    }

    @Test
    fun roomModeCountPickedOnTheBarSurvivesTheRowDrawnAgain() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 考场模式's count dialog for a key point of 30 questions: a finger at the bar's far end picks 30.
        val dialog = ExamWriteChangeQuestionNumAndTimeDialogFragment.newInstance(arrayListOf(ExamWriteRoomModeKeyPointBean(arrayListOf("言语理解"), 0, 30)))
        var sent: List<Int>? = null
        dialog.onSelectRandomQuestionNumAndTimeListener = object : ExamWriteChangeQuestionNumAndTimeDialogFragment.OnSelectRandomQuestionNumAndTimeListener {
            override fun onRandomSelected(time: Int, examWriteRoomModeKeyPointUploadBeans: ArrayList<ExamWriteRoomModeKeyPointUploadBean>) {
                sent = examWriteRoomModeKeyPointUploadBeans.map { it.exercises_question_count }
            }
        }
        dialog.show(host.supportFragmentManager, "")
        StartHost.idle()
        val list = dialog.binding.rvKeyPointQuestionNum
        val bar = list.findViewById<SeekBar>(R.id.seek_bar)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(0, 0, action, bar.width - 1f, bar.height / 2f, 0).also { bar.dispatchTouchEvent(it) }.recycle()
        // The row drawn again (scrolled away and back) keeps the pick, and 完成 hands it on.
        list.adapter!!.notifyDataSetChanged()
        StartHost.idle()
        dialog.binding.layoutFinish.performClick()
        assertEquals(listOf(30), sent)
    }

    @Test
    fun answersAPaperAndSeesTheReport() {
        val user = StartHost.signIn(mobile)
        Robolectric.buildActivity(ExamWriteNewsCollectionListActivity::class.java).setup()
        StartHost.click("国考行测每日一练")
        val exam = StartHost.open(StartHost.nextStarted()) as ExamingWriteActivity
        StartHost.waitFor { exam.subBinding.tvTotalPage.text.toString().takeIf { it.isNotEmpty() } }
        StartHost.idle()
        // A finger swipes the part's hint aside and answers: the doodle board lies over the page only while 涂鸦 is on.
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f))
            MotionEvent.obtain(time, time, action, x, 1000f, 0).also { exam.window.decorView.dispatchTouchEvent(it) }.recycle()
        StartHost.tap("持之以恒 半途而废")
        // 涂鸦 on, a finger on the board's 关闭 closes the board and draws no stroke.
        ClickGuard.lastClickTime = 0
        StartHost.tap("涂鸦")
        StartHost.tap("关闭")
        assertEquals(View.GONE, exam.subBinding.layoutDoodle.visibility)
        assertTrue(exam.subBinding.doodleView.drawPathList.isEmpty())
        // The taps come more than a second apart (ClickGuard drops faster ones, by the wall clock).
        ClickGuard.lastClickTime = 0
        exam.subBinding.ivStartCollect.performClick()
        ClickGuard.lastClickTime = 0
        exam.subBinding.tvSubmit.performClick()
        // Two questions are left: the dialog asks first; its second view confirms.
        val dialog = StartHost.waitFor { exam.supportFragmentManager.fragments.filterIsInstance<ExamSubmitMessageDialogFragment>().firstOrNull() }
        (dialog.binding.root as ViewGroup).getChildAt(1).performClick()
        val report = StartHost.open(StartHost.nextStarted()) as WriteExamReportActivity
        StartHost.waitFor { report.subBinding.tvAnsweredQuestionNum.text.takeIf { it.isNotEmpty() } }
        assertEquals("1.0", report.subBinding.tvAnsweredQuestionNum.text.toString())
        // An objective paper shows its score ring; the subjective score's picture stays hidden.
        assertEquals(View.GONE, report.subBinding.ivZhuguanScore.visibility)
        assertEquals("1题", report.subBinding.tvExamSituationRightQuestionNum.text.toString())
        assertTrue(StartHost.visibleTexts().containsAll(listOf("答对：", "答错：")))
        // The question collected while answering (the answer turned to the next) and the paper collected on its report show in 我的收藏.
        report.subBinding.ivCollectStatus.performClick()
        StartHost.waitFor { user.paperCollects.takeIf { "9001" in it } }
        val collected = Robolectric.buildActivity(MyCollectWriteExamActivity::class.java).setup().get()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "数量关系" in it } }
        StartHost.click("我的试卷", collected)
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "3道题目" in it } }
        // The answer card draws each question's number on its circle; a tap on it opens the question's analysis.
        val card = (report.subBinding.rvAnswerCard.findViewHolderForAdapterPosition(1) as RvExamWriteReportAnswerNewAdapter.DataViewHolder).binding
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        assertEquals("1", card.tvQuestionIndex.text.toString())
        assertTrue(box(card.viewBg).contains(box(card.tvQuestionIndex)))
        ClickGuard.lastClickTime = 0
        card.rootView.performClick()
        StartHost.open(StartHost.nextStarted())
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("正确答案", "你的答案", "解析")) } }
        // 全部解析 shows the paper handed in: its pages have no 提交 at the bottom.
        ClickGuard.lastClickTime = 0
        StartHost.click("全部解析", report)
        val analysis = StartHost.open(StartHost.nextStarted()) as ExamingWriteActivity
        StartHost.waitFor { analysis.subBinding.vpQuestions.adapter }
        assertFalse(analysis.subBinding.layoutSubmitBottom.isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun keypointOfSpecialPracticeOpensItsQuestionsAndTheReportCountsThem() {
        StartHost.signIn(mobile)
        setExamType(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartHost.click("刷题")
        // 行测's 专项练习 lists its key points; a finger on a row's open/close icon toggles it, and the tree stays on screen.
        val tree = StartHost.waitFor { all(main.supportFragmentManager.fragments).filterIsInstance<MainExamWritChildFragment>().firstOrNull { it.isResumed } }.binding.treeViewSpecialPracticeRoot
        val icon = StartHost.waitFor { tree.findViewById<View>(R.id.iv_open_close) }
        StartHost.idle()
        val at = IntArray(2).also { icon.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) main.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, action, at[0] + icon.width / 2f, at[1] + icon.height / 2f, 0))
        StartHost.idle()
        assertTrue(Rect().let { tree.getGlobalVisibleRect(it) && it.height() > 0 })
        // A tap on a key point's name opens its one question; its row's 继续做题 then goes on with that practice.
        StartHost.tap("言语理解")
        val practice = StartHost.nextStarted()
        StartHost.tap("继续做题")
        assertEquals(practice.getStringExtra("logId"), StartHost.nextStarted().getStringExtra("logId"))
        val exam = StartHost.open(practice) as ExamingWriteActivity
        StartHost.waitFor { exam.subBinding.tvTotalPage.text.toString().takeIf { it == "1" } }
        StartHost.click("持之以恒 半途而废")
        ClickGuard.lastClickTime = 0
        exam.subBinding.tvSubmit.performClick()
        StartHost.tap("确定")
        // Handed in, the report counts that question: answered, and right.
        val report = StartHost.open(StartHost.nextStarted()) as WriteExamReportActivity
        StartHost.waitFor { report.subBinding.tvExamSituationTotalQuestionNum.text.toString().takeIf { it == "1题" } }
        assertEquals(listOf("1题", "0题"), listOf(report.subBinding.tvExamSituationRightQuestionNum, report.subBinding.tvExamSituationNotAnsweredQuestionNum).map { it.text.toString() })
        // 重新开始 opens the key point's question again, not its paper's three.
        report.subBinding.tvReStartAnswer.performClick()
        val again = StartHost.open(StartHost.nextStarted()) as ExamingWriteActivity
        assertEquals("1", StartHost.waitFor { again.subBinding.tvTotalPage.text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun leftPracticeRecordCountsOnlyTheAnsweredQuestions() {
        StartHost.signIn(mobile)
        Robolectric.buildActivity(ExamWriteNewsCollectionListActivity::class.java).setup()
        StartHost.click("国考行测每日一练")
        val exam = StartHost.open(StartHost.nextStarted()) as ExamingWriteActivity
        StartHost.click("持之以恒 半途而废")
        // Left with one of three answered: the blank two go up as "", and the record reads 进度:1/3.
        exam.subBinding.ivClose.performClick()
        StartHost.tap("确定")
        StartHost.waitFor { exam.isFinishing.takeIf { it } }
        Robolectric.buildActivity(ExamWritePracticeRecordActivity::class.java).setup()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("进度:1", "/3")) } }
    }

    @Test
    fun answerCardNumberTurnsToItsQuestion() {
        StartHost.signIn(mobile)
        Robolectric.buildActivity(ExamWriteNewsCollectionListActivity::class.java).setup()
        StartHost.click("国考行测每日一练")
        val exam = StartHost.open(StartHost.nextStarted()) as ExamingWriteActivity
        StartHost.waitFor { exam.subBinding.tvTotalPage.text.toString().takeIf { it == "3" } }
        // 答题卡 opens the card; a tap on a number turns to that question and closes the card.
        ClickGuard.lastClickTime = 0
        exam.subBinding.ivAnswerCard.performClick()
        StartHost.tap("2")
        assertEquals(1, exam.subBinding.vpQuestions.currentItem)
        assertFalse(exam.supportFragmentManager.fragments.any { it is ExamWriteAnswerCardDialogFragment })
    }

    @Test
    fun handedInPaperShowsInTheWrongBookAndTheRecords() {
        val user = StartHost.signIn(mobile)
        // A paper handed in with the second and third questions wrong.
        runBlocking {
            val log = DataRepository.getExamWriteNewsWeekTestLog("9001").await().data.log_id
            DataRepository.submitWriteExamAnswer(WriteExamUploadParamsBean(3, log, "", 5, 1, 0, listOf(
                WriteExamUserAnswer("A", "", "90011", 0), WriteExamUserAnswer("B", "", "90012", 0), WriteExamUserAnswer("A", "", "90013", 0)))).await()
        }
        Robolectric.buildActivity(WriteExamWrongQuestionActivity::class.java).setup()
        StartHost.click("试卷")
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "2题" in it } }
        StartHost.click("国考行测每日一练")
        // The paper's list holds only the questions answered wrong.
        val list = StartHost.open(StartHost.nextStarted())
        assertEquals(ExamWriteWrongExamQuestionListActivity::class.java, list.javaClass)
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "数列 2, 4, 8, 16, ( ) 的下一项是：" in it } }
        assertFalse("依次填入横线处最恰当的一项是：做事要____，不可____。" in StartHost.visibleTexts())
        // 重新练习 opens the questions on the analysis page, with their options.
        StartHost.click("重新练习", list)
        val analysis = StartHost.open(StartHost.nextStarted()) as ExamWriteAnalysisActivity
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("1、数列 2, 4, 8, 16, ( ) 的下一项是：", "32")) } }
        // On the multiple-choice question each tapped option joins the answer: A, B and D give A,B,D, shown right.
        analysis.subBinding.vpQuestions.currentItem = 1
        val abd = listOf("人民代表大会制度", "民族区域自治制度", "基层群众自治制度")
        for (option in abd) StartHost.click(option, analysis)
        val yours = all(analysis.supportFragmentManager.fragments).filterIsInstance<BaseWriteExamSelectAnalysisFragment<*, *>>()
            .single { it.questionAnalysis?.question_id == "90013" }.answerAnalysisBinding!!.tvYourAnswer
        assertEquals("A,B,D", yours.text.toString())
        assertEquals(analysis.getColor(R.color.color_36D176), yours.currentTextColor)
        // Redone from its keypoint's list, the whole selection is uploaded, as right, when the page is closed.
        val book = Robolectric.buildActivity(WriteExamWrongQuestionActivity::class.java).setup().get()
        StartHost.click("常识判断", book)
        val keypoint = StartHost.open(StartHost.nextStarted()) as ExamWriteWrongQuestionListActivity
        StartHost.waitFor { keypoint.subBinding.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        // Its list stands right under the bars, its rows at the top of the page.
        StartHost.idle(); assertEquals(keypoint.subBinding.layoutEditNormal.bottom, keypoint.subBinding.smartRefreshLayout.top)
        StartHost.click("重新", keypoint)
        val redo = StartHost.open(StartHost.nextStarted()) as ExamWriteAnalysisWrongQuestionsReDoActivity
        for (option in abd) StartHost.click(option, redo)
        redo.subBinding.ivClose.performClick()
        val sent = StartHost.waitFor { user.answerLogs.values.firstNotNullOfOrNull { it.getAsJsonObject("redo")?.getAsJsonObject("90013") } }
        assertEquals(listOf("A,B,D", "1"), listOf(sent["user_answer"].asString, sent["is_right"].asString))
        // 日期 → 自定义 opens the range dialog; its range, which leaves out the day the paper was handed in, empties the keypoints.
        user.answerLogs.values.forEach { it.addProperty("finish_time", "2020-01-01 10:00:00") }
        val dated = Robolectric.buildActivity(WriteExamWrongQuestionActivity::class.java).setup().get()
        val keypointTab = all(dated.supportFragmentManager.fragments).filterIsInstance<WriteExamWrongQuestionOnlineKeyPointFragment>().single()
        val keypoints = keypointTab.viewModel.examWriteWrongQuestionKeyPointBeanLiveData
        val shown = StartHost.waitFor { keypoints.value?.takeIf { it.data.isNotEmpty() } }
        val head = keypointTab.binding
        StartHost.idle(); val dateTop = head.llDate.top
        StartHost.tap("日期")
        StartHost.tap("自定义")
        StartHost.waitFor { keypoints.value.takeIf { it !== shown } }
        assertTrue(StartHost.visibleTexts().containsAll(listOf("选择时间", "开始时间", "结束时间")))
        StartHost.tap("完成")
        StartHost.waitFor { keypoints.value?.takeIf { it.data.isEmpty() } }
        // 7天内 hands the view model whole days, to which it adds the times of day once.
        StartHost.tap("日期")
        StartHost.tap("7天内")
        val range = keypointTab.viewModel
        assertEquals(listOf(LocalDate.now().minusDays(7).toString(), LocalDate.now().toString()), listOf(range.startTime, range.endTime))
        // 7天内 reads beside 日期, above the list; the header stays put and no spinner band lies over the list.
        assertEquals(listOf("7天内", dateTop, View.GONE), listOf(head.tvSelectDate.text.toString(), head.llDate.top, head.loadingProgress.visibility))
        assertTrue(head.tvSelectDate.top < head.llDate.bottom && head.tvSelectDate.bottom <= head.shadowLayout.top)

        val records = Robolectric.buildActivity(ExamWritePracticeRecordActivity::class.java).setup().get()
        StartHost.click("国考行测每日一练", records)
        val report = StartHost.nextStarted()
        assertEquals(WriteExamReportActivity::class.java.name, report.component!!.className)
        assertEquals("1", report.getStringExtra("logId"))
        // The report's answer card draws the wrong second question as 答错 (a full circle, white number), not as 半对.
        val card = (StartHost.open(report) as WriteExamReportActivity).subBinding.rvAnswerCard
        val wrong = StartHost.waitFor { (0 until card.childCount).map { card.getChildViewHolder(card.getChildAt(it)) }
            .filterIsInstance<RvExamWriteReportAnswerNewAdapter.DataViewHolder>().firstOrNull { it.binding.tvQuestionIndex.text.toString() == "2" } }
        assertEquals(View.GONE, wrong.binding.viewHalfBg.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.white), wrong.binding.tvQuestionIndex.currentTextColor)
    }

    @Test
    fun handoutMenuShowsASubSectionOnItsOwnRow() {
        StartHost.signIn(mobile)
        val menu = Robolectric.buildActivity(ExamWritePagerExerciseMenuActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            ExamWritePagerExerciseMenuActivity::class.java).putExtra("download_log_num_id", 7001)).setup().get()
        // 片段阅读's sub-section 主旨概括 is a row of its own, its 去答题 beside its title; the tap opens its questions.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "主旨概括" in it } }
        val row = menu.subBinding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvChild).getChildAt(0)
        val title = row.findViewById<TextView>(R.id.tv_title)
        val go = row.findViewById<TextView>(R.id.tvGoToExam)
        assertEquals("主旨概括", title.text.toString())
        assertEquals(title.top + title.height / 2, go.top + go.height / 2)
        go.performClick()
        assertEquals(ExamingWriteActivity::class.java.name, StartHost.nextStarted().component!!.className)
    }

    @Test
    fun photoSearchUploadsAPictureFromTheGallery() {
        StartHost.signIn(mobile)
        setExamType(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartHost.click("刷题")
        val writ = StartHost.waitFor { all(main.supportFragmentManager.fragments).filterIsInstance<MainExamWritFragment>().firstOrNull { it.isResumed } }
        writ.binding.tvSearchExercise.performClick()
        StartHost.open(StartHost.nextStarted())
        StartHost.click("拍照")
        // The camera was allowed earlier; the picture comes from the gallery and is cropped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val camera = StartHost.open(StartHost.nextStarted()) as ExamWriteSearchCameraActivity
        StartHost.click("相册", camera)
        val pick = StartHost.nextStarted()
        val photo = File(camera.cacheDir, "photo.png").apply { writeBytes(File(BackendServer.dir, "files/cover.png").readBytes()) }
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        StartHost.waitFor { camera.subBinding.ivCrop.imageUri }
        StartHost.click("上传", camera)
        // The cropped picture is kept by the backend, and the results page is opened on its URL.
        val results = StartHost.nextStarted()
        assertEquals("${BackendServer.baseUrl()}/files/${BackendServer.state.uploads.keys.single()}", results.getStringExtra("imagePath"))
        val page = StartHost.open(results) as ExamWriteSearchImgQuestionResultActivity
        StartHost.waitFor { page.subBinding.ivImg.drawable }
        // The stand-in has no image recognition: the search of the uploaded picture answers 服务暂不可用.
        StartHost.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == "服务暂不可用" } }
    }
}
