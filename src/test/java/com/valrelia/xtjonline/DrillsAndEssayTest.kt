/*
 * Drives the essay exam, the quick-drill menus and the question search through Robolectric
 * activities against an in-process backend that runs for the length of each test. Each test signs
 * a user in through StartHost, then opens screens either by building an activity from its own
 * intent or from the intent StartHost.nextStarted hands back. StartHost.waitFor then repeats a
 * check until the view the backend's reply fills in has appeared. Assertions read both what the
 * screens show and what the backend's per-user state recorded, such as answerLogs and
 * quickAnswers. Under Robolectric a started activity is only recorded, not launched, so the test
 * builds each following screen itself, in the order a user would reach it.
 */
package com.valrelia.xtjonline

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import backend.BackendServer
import backend.BackendState
import com.google.gson.JsonObject
import com.valrelia.xtjonline.ui.activity.DataFastCalcQuestionsActivity
import com.valrelia.xtjonline.ui.activity.DataFindNumActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteAnalysisActivity
import com.valrelia.xtjonline.ui.activity.FastExerciseRecordActivity
import com.valrelia.xtjonline.ui.activity.HighFrequencyChineseExerciseActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteFastPracticeActivity
import com.valrelia.xtjonline.ui.activity.MathDataFastCalcActivity
import com.valrelia.xtjonline.ui.activity.MathDataFastCalcInputChildActivity
import com.valrelia.xtjonline.ui.activity.ExamWriteSearchQuestionActivity
import com.valrelia.xtjonline.ui.activity.ExamingWriteFastPracticePoliticsActivity
import com.valrelia.xtjonline.ui.activity.ShenlunExamActivity
import com.valrelia.xtjonline.ui.activity.WriteExamShenLunReportActivity
import com.valrelia.xtjonline.ui.adapter.RvExamingWriteFastPracticePoliticsAnswerAdapter
import com.valrelia.xtjonline.ui.fragment.ExamingWriteFastPracticePoliticsChildFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Essay (申论) exam, quick drills and question search against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrillsAndEssayTest {
    /**
     * Number every test here signs in with; drillsServeTheirOwnQuestionsAndKeepTheRecord also
     * looks it up again in BackendServer.state.users to find the drill log.
     */
    private val mobile = "13800000012"
    /**
     * A getter rather than a stored value, so each use returns whatever application Robolectric
     * has set up for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each one meets a freshly started backend; stopBackend below shuts
     * it after the test, pass or fail.
     */
    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    /** Clicks the shown text view reading [text] in the topmost window that has one. */
    private fun clickText(text: String) {
        // Depth-first search in child order that returns the first shown TextView whose whole text
        // equals the given text, so "确定" does not match a longer label that merely contains it.
        fun find(view: View): View? = if (view is TextView && view.isShown && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Windows are searched newest first, so a dialog over the activity wins over a same-text
        // view beneath it; firstNotNullOf throws and fails the test when no window holds the text.
        StartHost.windowRoots().reversed().firstNotNullOf { find(it) }.performClick()
    }

    /** Opens the essay page on the log the mock-exam list makes before it opens the exam. */
    private fun openEssay(user: BackendState.User): ShenlunExamActivity {
        // The seeded key 7 and review_id "9002" must match the "logId" and "reviewId" extras
        // below. The answers object starts empty, so later checks see only what the exam itself
        // wrote.
        user.answerLogs[7] = JsonObject().apply { addProperty("review_id", "9002"); add("answers", JsonObject()); addProperty("status", 0) }
        val intent = Intent(app, ShenlunExamActivity::class.java).putExtra("logId", "7").putExtra("reviewId", "9002")
        val exam = Robolectric.buildActivity(ShenlunExamActivity::class.java, intent).setup().get()
        // The exam name only shows once the paper has loaded, so callers can act on the question
        // views as soon as this returns.
        StartHost.waitFor { exam.subBinding.tvExamName.text.toString().takeIf { it == "申论每日一练" } }
        return exam
    }

    @Test
    fun essayAnswerIsSubmittedAndTheReportOpens() {
        val user = StartHost.signIn(mobile)
        val exam = openEssay(user)
        // The question works from the paper's material, which the 资料 page shows.
        exam.subBinding.includeBottomAnswer.tvModeMaterial.performClick()
        // Matches any visible text containing the phrase, since the material is shown as longer
        // paragraphs.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { t -> t.any { "社区工作人员反映" in it } } }
        val answer = exam.subBinding.includeBottomAnswer
        answer.etInputAnswerContent.setText("权责不清，人手不足。")
        // The count reads against the question's word limit.
        assertEquals("10" to "200", answer.tvInputAnswerNum.text.toString() to answer.tvLimitMaxNum.text.toString())
        // Saving first, then submitting; the submit raises a confirmation dialog, which idle lets
        // appear before clickText confirms it in the topmost window.
        answer.tvSaveYourAnswer.performClick()
        exam.subBinding.tvSubmit.performClick()
        StartHost.idle()
        clickText("确定")
        val report = StartHost.nextStarted()
        assertEquals(WriteExamShenLunReportActivity::class.java.name, report.component!!.className)
        assertEquals("7", report.getStringExtra("logId"))
        // The backend keeps the essay in the log's answers object under the question id "90021".
        assertEquals("权责不清，人手不足。", user.answerLogs[7]!!.getAsJsonObject("answers")["90021"].asString)
        // 查看答案 opens the paper's analysis: its 题目 page shows the essay handed in and the reference answer.
        Robolectric.buildActivity(WriteExamShenLunReportActivity::class.java, report).setup()
        StartHost.click("查看答案")
        val analysis = Robolectric.buildActivity(ShenlunExamActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { analysis.subBinding.tvExamName.text.toString().takeIf { it == "申论每日一练" } }
        StartHost.tap("题目")
        // findViewById can return null until the 题目 page is inflated; the ?. keeps waitFor
        // retrying until the view is shown with the submitted text.
        StartHost.waitFor { analysis.findViewById<TextView>(R.id.tv_my_anwer_analysis)?.takeIf { it.isShown && it.text.toString() == "权责不清，人手不足。" } }
        assertTrue("一是权责不清；二是人手不足；三是群众参与不够。" in StartHost.visibleTexts())
    }

    @Test
    fun essayAnswerTypedButNotSavedIsHandedIn() {
        val user = StartHost.signIn(mobile)
        val exam = openEssay(user)
        exam.subBinding.includeBottomAnswer.etInputAnswerContent.setText("权责不清。")
        exam.subBinding.tvSubmit.performClick()
        StartHost.idle()
        clickText("确定")
        // The report intent is taken off the queue but not inspected; the check is on what the
        // backend stored.
        StartHost.nextStarted()
        assertEquals("权责不清。", user.answerLogs[7]!!.getAsJsonObject("answers")["90021"].asString)
    }

    @Test
    fun essayAnswerCardListsTheQuestionsAndAPickOpensIt() {
        val exam = openEssay(StartHost.signIn(mobile))
        // 答题卡 opens the card with the paper's questions; a pick turns the question page to it.
        StartHost.tap("答题卡")
        // The card opens in a new window, so only the last window root is searched, retrying until
        // its recycler view exists.
        val card = StartHost.waitFor { StartHost.windowRoots().last().findViewById<RecyclerView>(R.id.recyclerview) }
        // Reads the index label of every laid-out row; two rows means the paper has exactly two
        // questions.
        assertEquals(listOf("1", "2"), (0 until card.childCount).map { card.getChildAt(it).findViewById<TextView>(R.id.tv_question_index).text.toString() })
        StartHost.tap("2")
        StartHost.waitFor { exam.subBinding.tvNowPage.text.toString().takeIf { it == "2" } }
        // The page label counts from 1 while the ViewPager counts from 0, so picking "2" means
        // currentItem 1.
        assertEquals(1, exam.subBinding.viewPager.currentItem)
    }

    @Test
    fun essayQuestionPickedFromTheListOpensAlone() {
        StartHost.signIn(mobile)
        // Set before launchMain so the main screen starts with this exam-type setting already
        // stored.
        com.library.common.ext.setExamType(true)
        StartHost.launchMain()
        StartHost.click("刷题")
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "申论" in it } }
        StartHost.tap("申论")
        // 自选题目 lists the essay questions; a tap on one opens the exam with that question alone.
        StartHost.click("自选题目")
        // The picked question's own text sets the limit of 300 that the last assertion expects.
        val picked = "针对给定资料反映的问题，提出改进基层治理的对策。要求：有针对性、可操作，不超过300字。"
        StartHost.waitFor { StartHost.visibleTexts().takeIf { picked in it } }
        StartHost.tap(picked)
        val exam = StartHost.open(StartHost.nextStarted()) as ShenlunExamActivity
        StartHost.waitFor { exam.subBinding.tvExamName.text.toString().takeIf { it == "申论每日一练" } }
        StartHost.tap("题目")
        StartHost.waitFor { StartHost.visibleTexts().takeIf { picked in it } }
        // The paper's one question is the picked one, with its own word limit.
        assertEquals("1" to "300", exam.subBinding.tvTotalPage.text.toString() to exam.subBinding.includeBottomAnswer.tvLimitMaxNum.text.toString())
    }

    @Test
    fun politicsDrillSendsTheTappedAnswer() {
        val user = StartHost.signIn(mobile)
        // The menu reads its category from the "exam_category" extra; the search test below uses a
        // differently spelled key, "examCategory".
        val menu = Intent(app, ExamWriteFastPracticeActivity::class.java).putExtra("exam_category", "公务员")
        Robolectric.buildActivity(ExamWriteFastPracticeActivity::class.java, menu).setup()
        // A tap on the entry's word opens it, as a tap on its icon does.
        StartHost.tap("时政考试")
        val drillIntent = StartHost.nextStarted()
        val drill = Robolectric.buildActivity(ExamingWriteFastPracticePoliticsActivity::class.java, drillIntent).setup().get()
        // A total of "5" means the drill's question list has arrived.
        StartHost.waitFor { drill.subBinding.tvQuestionTotalNum.text.toString().takeIf { it == "5" } }
        // Lets the child fragments and their option lists lay out, since
        // findViewHolderForAdapterPosition only returns bound rows and the cast fails on null.
        StartHost.idle()
        // Chosen by questionPosition rather than list order, as the fragment manager can hold
        // several question pages.
        val first = drill.supportFragmentManager.fragments.filterIsInstance<ExamingWriteFastPracticePoliticsChildFragment>().first { it.questionPosition == 0 }
        val option = first.binding.rvAnswer.findViewHolderForAdapterPosition(0) as RvExamingWriteFastPracticePoliticsAnswerAdapter.ViewHolder
        option.binding.rootView.performClick()
        // Waits until the backend has recorded the first quick answer, which the tap sends
        // asynchronously.
        val sent = StartHost.waitFor { user.quickAnswers.firstOrNull() }
        // Reads the three fields in that order, so the expected list pairs "8" with exercise_type,
        // "90011" with question_id and "A" with answer.
        assertEquals(listOf("8", "90011", "A"), listOf("exercise_type", "question_id", "answer").map { sent[it].asString })
        assertEquals("A", first.binding.tvAnalysisRightAnswer.text.toString())
    }

    @Test
    fun politicsDrillShowsEachOptionUnderItsLetterAndScoresTheTappedOne() {
        val user = StartHost.signIn(mobile)
        val menu = Intent(app, ExamWriteFastPracticeActivity::class.java).putExtra("exam_category", "公务员")
        Robolectric.buildActivity(ExamWriteFastPracticeActivity::class.java, menu).setup()
        StartHost.tap("时政考试")
        val drill = StartHost.open(StartHost.nextStarted()) as ExamingWriteFastPracticePoliticsActivity
        StartHost.waitFor { drill.subBinding.tvQuestionTotalNum.text.toString().takeIf { it == "5" } }
        StartHost.idle()
        val first = drill.supportFragmentManager.fragments.filterIsInstance<ExamingWriteFastPracticePoliticsChildFragment>().first { it.questionPosition == 0 }
        // Each letter shows the option the stand-in sends under it.
        val shown = (0 until 2).map { (first.binding.rvAnswer.findViewHolderForAdapterPosition(it) as RvExamingWriteFastPracticePoliticsAnswerAdapter.ViewHolder).binding }
            .map { it.tvAnswerKey.text.toString() to it.webviewAnswerContent.text.toString() }
        assertEquals(listOf("A" to "持之以恒 半途而废", "B" to "一蹴而就 循序渐进"), shown)
        // A finger on the right option records it, and the page takes it as right.
        StartHost.tap("持之以恒 半途而废")
        assertEquals("A", StartHost.waitFor { user.quickAnswers.firstOrNull() }["answer"].asString)
        assertEquals(View.GONE, first.binding.tvYourAnswer.visibility)
    }

    @Test
    fun drillsServeTheirOwnQuestionsAndKeepTheRecord() {
        StartHost.signIn(mobile)
        val intent = Intent(app, ExamWriteFastPracticeActivity::class.java).putExtra("exam_category", "公务员")
        // The menu activity is kept because later entries are clicked inside it through
        // StartHost.click(text, activity).
        val menu = Robolectric.buildActivity(ExamWriteFastPracticeActivity::class.java, intent).setup().get()
        // 数资速算's entries each carry their drill's name, which the drill takes as its title.
        StartHost.click("数资速算", menu)
        val fast = Robolectric.buildActivity(MathDataFastCalcActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.click("尾数计算")
        val tail = StartHost.nextStarted()
        // getIntExtra falls back to 0, so a missing exerciseType fails the pair check instead of
        // throwing.
        assertEquals(2 to "尾数计算", tail.getIntExtra("exerciseType", 0) to tail.getStringExtra("title"))
        // It opens on the first of its sums; every other entry opens on questions of its own.
        val tailDrill = Robolectric.buildActivity(MathDataFastCalcInputChildActivity::class.java, tail).setup().get()
        // The first sum of the drill shows in the top question view once its questions have
        // loaded.
        StartHost.waitFor { tailDrill.subBinding.tvQuestionTop.text.toString().takeIf { it == "3746" } }
        // The sum shows on the screen together with the keys under it.
        StartHost.idle()
        for (v in listOf(tailDrill.subBinding.tvQuestionTop, tailDrill.subBinding.tvKeyBoardSubmit))
            // A view's top on screen plus its height must not pass the window's height; a top of
            // 1500 with a height of 200 fits a 1920-high window, a top of 1800 does not.
            assertTrue(IntArray(2).also { v.getLocationOnScreen(it) }[1] + v.height <= tailDrill.window.decorView.height)
        for (entry in listOf("倍数特性", "奇偶判定", "首位计算", "次位计算", "较精确计算", "简单分数比较", "复杂分数比较", "多个分数比较", "百化分-基础积累", "百化分-进阶提升")) {
            // Each entry is clicked in the 数资速算 screen, and each drill is opened from the intent
            // it starts.
            StartHost.click(entry, fast)
            val drill = StartHost.open(StartHost.nextStarted())
            // toIntOrNull gives null while the total is empty or not a number, and null is outside
            // 2..3, so the wait keeps going until a count of 2 or 3 shows.
            StartHost.waitFor { drill.findViewById<TextView>(R.id.tvTotalNum).text.toString().takeIf { it.toIntOrNull() in 2..3 } }
        }
        // 言语高频词汇 and 言语高频成语 each open on a question of their own.
        for ((entry, question) in listOf("言语高频词汇" to "一时的挫折", "言语高频成语" to "面对突发险情")) {
            StartHost.click(entry, menu)
            Robolectric.buildActivity(HighFrequencyChineseExerciseActivity::class.java, StartHost.nextStarted()).setup()
            StartHost.waitFor { StartHost.visibleTexts().takeIf { t -> t.any { question in it } } }
        }
        // Answered through, 成语's record recommends a 合集, with its cover.
        for ((i, answer) in listOf("临危不乱", "呕心沥血", "杀鸡取卵").withIndex()) {
            // Three questions: after the first two (i = 0, 1) the test moves on with 下一词, and
            // after the third (i = 2) it opens the report.
            StartHost.tap(answer); StartHost.tap("查看解析"); StartHost.tap(if (i < 2) "下一词" else "查看报告")
        }
        val record = StartHost.open(StartHost.nextStarted())
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "言语词汇积累合集" in it } }
        // The wait ends once the cover image has a drawable, meaning it has loaded.
        StartHost.waitFor { record.findViewById<ImageView>(R.id.ivDataImg).drawable }
        StartHost.click("资料找数", menu)
        val findNum = Robolectric.buildActivity(DataFindNumActivity::class.java, StartHost.nextStarted()).setup()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "2025年某市粮食产量为320万吨，比上年增长5%。" in it } }
        // Taps the option "305" as the answer to the 资料找数 question.
        StartHost.click("305")
        // The answer shows among the drill records, with its question; its report recommends a 合集, with its cover.
        StartHost.waitFor { BackendServer.state.users[mobile]!!.quickLogs.firstOrNull() }
        // The answered question's clock stays stopped after the app goes to the background and back.
        val spent = findNum.get().subBinding.tvTimer.text.toString()
        // Pausing, stopping, restarting and resuming the activity mimics leaving the app and
        // coming back.
        findNum.pause().stop().restart().resume()
        // Runs anything the resume posted, so a clock that restarted would have changed the text
        // before the comparison.
        StartHost.idle()
        assertEquals(spent, findNum.get().subBinding.tvTimer.text.toString())
        StartHost.click("查看报告")
        val report = StartHost.open(StartHost.nextStarted())
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "行测高频考点合集" in it } }
        StartHost.waitFor { report.findViewById<ImageView>(R.id.ivDataImg).drawable }
        // The record list is built with no extras and has to show the question answered above.
        Robolectric.buildActivity(FastExerciseRecordActivity::class.java).setup()
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "2024年该市粮食产量约为多少万吨？" in it } }
        // 资料速算进阶版, 涂鸦 on: a finger on the board's 关闭 closes the board and draws no stroke.
        StartHost.click("资料速算进阶版", menu)
        val selector = StartHost.open(StartHost.nextStarted())
        StartHost.waitFor { StartHost.visibleTexts().takeIf { "整除判定" in it } }
        // Clicked in this order: a count, then every topic, then start.
        for (choice in listOf("5题", "全选", "开始答题")) StartHost.click(choice, selector)
        val calc = StartHost.open(StartHost.nextStarted()) as DataFastCalcQuestionsActivity
        // A non-empty total means the questions have arrived.
        StartHost.waitFor { calc.subBinding.tvTotalQuestionNums.text.toString().takeIf { it.isNotEmpty() } }
        // ClickGuard's last click time is shared across screens; zeroing it means the taps below
        // are measured from no earlier click.
        ClickGuard.lastClickTime = 0
        StartHost.tap("涂鸦")
        StartHost.tap("关闭")
        assertEquals(View.GONE, calc.subBinding.layoutDoodle.visibility)
        // An empty path list shows the tap on 关闭 left no stroke on the board.
        assertTrue(calc.subBinding.doodleView.drawPathList.isEmpty())
    }

    @Test
    fun keywordSearchListsTheMatchingQuestion() {
        val intent = Intent(app, ExamWriteSearchQuestionActivity::class.java).putExtra("examCategory", "公务员")
        val search = Robolectric.buildActivity(ExamWriteSearchQuestionActivity::class.java, intent).setup().get()
        search.subBinding.etKey.setText("数列")
        // This button runs the search on the keyword typed above.
        search.subBinding.tvCancelSubmitSearch.performClick()
        // Exactly one question matches "数列".
        StartHost.waitFor { search.subBinding.tvSearchResultQuestionNum.text.toString().takeIf { it == "1" } }
        StartHost.idle()
        assertTrue(StartHost.visibleTexts().any { "数列 2, 4, 8, 16" in it })
        // The first result's row is clicked; !! fails the test if the row is not laid out.
        search.subBinding.rvSearchResult.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val analysis = StartHost.nextStarted()
        assertEquals(ExamWriteAnalysisActivity::class.java.name, analysis.component!!.className)
        // The analysis gets the single matching question's id as a one-element list.
        assertEquals(arrayListOf("90012"), analysis.getStringArrayListExtra("questionIds"))
        // The analysis page shows the question with its options.
        Robolectric.buildActivity(ExamWriteAnalysisActivity::class.java, analysis).setup()
        // Both the numbered stem and the option "32" must appear as whole visible texts.
        StartHost.waitFor { StartHost.visibleTexts().takeIf { it.containsAll(listOf("1、数列 2, 4, 8, 16, ( ) 的下一项是：", "32")) } }
    }
}
