/*
 * Runs one written-exam or practice session, or a review of a finished report: it loads the paper,
 * builds one question fragment per page in a ViewPager2, and drives the countdown, idle pause,
 * doodle overlay, collect, download, share and submit flows. initView copies the intent extras
 * into the view model and sends the first request, and the LiveData observers registered in
 * initObserver carry each response onward. In analysis mode the report observer fills
 * mWrongPaperQuestions before it requests the paper, so the content observer can keep only wrong
 * questions; otherwise every question is kept. The activity and the question fragments share the
 * view model's two question lists and its events: fragments write answers into the question
 * objects and submitExam reads them back. Lifecycle callbacks stop and restart the countdown and
 * save progress with a pre-submit whenever the page pauses before a final submission.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.PaperQuestion
import com.library.common.base.bean.WriteExamQuestionStarUploadParams
import com.library.common.base.bean.WriteExamUploadParamsBean
import com.library.common.base.bean.WriteExamUserAnswer
import com.library.common.base.bean.WriteExamingBeanPaperQuestion
import com.library.common.base.bean.WriteExamingBeanPaperStruct
import com.library.common.ext.isExamWriteIsNightMode
import com.library.common.ext.setExamWriteIsNightMode
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.setExamWriteTextSize
import com.library.common.ext.isExamWriteModeIsNormal
import com.library.common.ext.dismissLoading
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.showLoading
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamingWriteBinding
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamSubmitMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteAnswerCardDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteMoreSettingPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteSelectModeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.fragment.WriteExamingQuestionLongInputNormalFragment
import com.valrelia.xtjonline.ui.fragment.WriteExamingQuestionLongInputWithMaterialFragment
import com.valrelia.xtjonline.ui.fragment.WriteExamingQuestionSelectNormalFragment
import com.valrelia.xtjonline.ui.fragment.WriteExamingQuestionSelectNormalInputBlankFragment
import com.valrelia.xtjonline.ui.fragment.WriteExamingQuestionSelectWithMaterialFragment
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.ExamingWriteViewModel
import com.valrelia.xtjonline.widget.doodle.widget.ScrawlBoardView
import app.util.ClickGuard
import network.NetworkUtils
import java.util.ArrayList
import kotlin.math.abs

/**
 * Implements View.OnClickListener itself, so every view registered in onBindViewClick is routed
 * through the single onClick method, which tells views apart by reference identity.
 */
class ExamingWriteActivity :
    BaseVmActivity<ExamingWriteViewModel, ActivityExamingWriteBinding>(),
    View.OnClickListener {

    /**
     * Hands the base class a freshly inflated binding for the exam layout.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityExamingWriteBinding {
        return ActivityExamingWriteBinding.inflate(inflater)
    }

    /**
     * Left empty; the close button and the other top controls are wired in onBindViewClick.
     */
    override fun initToolbar() {}

    /**
     * true 已经提交到报告
     */
    var submitToReport = false
    /**
     * Set in one place only, the exit-confirmation dialog. The pre-submit observer checks it so
     * the page finishes after the progress save it started, and not after the automatic save that
     * onPause also sends through pre-submit.
     */
    var exitRequested = false
    /**
     * Questions gathered from every answer structure of the report. In analysis mode they decide
     * which paper questions are shown and supply each one's answer status, and their count appears
     * on the wrong-question label. The list is only ever appended to.
     */
    private val mWrongPaperQuestions: ArrayList<PaperQuestion> = ArrayList()
    /**
     * Question whose collect toggle is waiting for the server. The star-result observer flips its
     * is_collected between 1 and -1 and then clears it. A second tap before the result arrives
     * replaces it.
     */
    private var pendingCollectQuestion: WriteExamingBeanPaperQuestion? = null
    /**
     * Created on the first tap of the more-settings button and reused after that; the idle pause
     * dismisses it if it is showing.
     */
    internal var moreSettingPopupWindow: ExamWriteMoreSettingPopupWindow? = null

    /**
     * Scroll view of the page the doodle was last bound to. It is kept so
     * resetDoodleScrollListeners can detach the old listener after a page change, when the
     * topScrollView getter already points at the new page.
     */
    private var topScrollViewRef: NestedScrollView? = null

    /**
     * Same role as topScrollViewRef, for the page's second, lower scroll region.
     */
    private var bottomScrollViewRef: NestedScrollView? = null
    /**
     * Raw screen coordinates of the ACTION_DOWN on the section hint, used as the origin for the
     * swipe-to-dismiss distance.
     */
    var touchStartY = 0
    var touchStartX = 0
    var sbHeight = 0

    /**
     * 倒计时定时器
     */
    internal var countDownTimer: CountDownTimer? = null

    /**
     * 考试倒计时多少秒
     */
    var timeLeftMillis = 0

    var timeUsedMillis = 0

    var isDarkTheme: Boolean = true

    /** 答题记录 logId */
    var logId: String = ""

    /** 每日一练的 review_short_id */
    var reviewId: String = ""
    /**
     * Wall-clock start of the current stay. submitExam adds the whole seconds since this mark to
     * the timer of the question on the current page. resetAnswers moves the mark.
     */
    var startTime: Long = System.currentTimeMillis()
    /**
     * One fragment per displayed question, in page order, filled by setupQuestionPager. The
     * adapter returns these same instances, and the scroll-view getters find the current page's
     * views through it.
     */
    internal val fragments = ArrayList<Fragment>()

    /**
     * Main-looper handler used only for the idle timeout runnable.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Parallel per-section lists: titles and descriptions here and in STRUCT_DESC, starting page
     * indexes in STRUCT_PAGE. Titles are recorded only when the view model's reviewId is
     * non-empty, and start pages only in normal mode, so in analysis mode STRUCT_PAGE stays empty
     * and no section hint ever shows.
     */
    private val STRUCT_TITLES: ArrayList<String> = ArrayList()
    private val STRUCT_PAGE: ArrayList<Int> = ArrayList()
    private val STRUCT_DESC: ArrayList<String> = ArrayList()

    /** 自动暂停时保存状态栏颜色 */
    private var statusBarColorBeforePause: Int = 0

    /** 分享用的短 ID */
    private var shareShortLink: String = ""

    /**
     * Read from the intent. It switches sharing to a link built from reviewId and is forwarded to
     * the report screen.
     */
    var fromEveryDayPractice: Boolean = false

    /** 解析模式下要定位的题目位置 */
    private var clickAnalysisPosition: Int = -1

    /** 5 分钟无操作自动显示暂停考试 */
    private val idleTimeoutRunnable: Runnable = Runnable { this.runIdleTimeoutOnUi() }

    /**
     * The handler already runs this on the main looper, so runOnUiThread executes the pause
     * display immediately rather than queueing it.
     */
    fun runIdleTimeoutOnUi() {
        runOnUiThread { showStopExamOnIdle() }
    }

    /**
     * Shows the pause overlay; both the idle timeout and a tap on the timer call it. It does
     * nothing in analysis or exam-room mode. It cancels the timer but leaves timeLeftMillis as it
     * is, so resuming continues from the remaining seconds. Unanswered questions are those whose
     * user_answer is null or empty. For example, 20 questions with 5 answered show 15.
     */
    fun showStopExamOnIdle() {
        if (mViewModel.isReportAnalysis) {
            return
        }

        //考场不能暂停
        if (mViewModel.isExamRoomMode) {
            return
        }
        if (moreSettingPopupWindow != null) {
            moreSettingPopupWindow!!.dismiss()
        }
        subBinding.layoutDoodle.setGone()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // 已处于暂停界面时不再覆盖保存的状态栏颜色
        val alreadyPaused = subBinding.layoutStopExam.isVisible()
        subBinding.layoutStopExam.setVisible()
        if (!alreadyPaused) {
            statusBarColorBeforePause = getWindow().getStatusBarColor()
        }
        // Uses the server's questions_count, or 0 when the data is missing.
        subBinding.tvStopTotalQuestionNums.setText(
            (mViewModel.writeExamingBeanLiveData.value?.data?.questions_count ?: 0).toString()
        )
        getWindow().setStatusBarColor(getColor(R.color.color_8D8F94))
        var count = 0
        for (question: WriteExamingBeanPaperQuestion in mViewModel.writeExamingBeanPaperQuestions) {
            if (question.user_answer.isNullOrEmpty()) {
                count++
            }
        }
        subBinding.tvStopReaminingQuestionNums.setText(count.toString())
    }

    /** 重置 5 分钟无操作计时 */
    fun resetIdleTimer() {
        if (mViewModel.isReportAnalysis) {
            return
        }
        handler.removeCallbacks(idleTimeoutRunnable)
        handler.postDelayed(idleTimeoutRunnable, (5 * 60 * 1000).toLong())
    }

    /**
     * Every touch restarts the idle countdown before the event is dispatched, including touches on
     * overlays and dialogs owned by this window. The result of the normal dispatch is returned
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        resetIdleTimer()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        //分析模式
        if (mViewModel.isReportAnalysis) {
            return
        }
        //清除之前倒计时
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
        // Multiplying by a Long keeps the millisecond value from overflowing Int when the
        // remaining time is large.
        val timeLeftInMillis = timeLeftMillis * 1000L

        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val remainingSeconds = millisUntilFinished.toInt()
                subBinding.tvTimeLeft.setText(
                    ExamWriteUtil.formatDuration(remainingSeconds)
                )

                //倒计时结束时自动提交
                if (timeLeftMillis == 0) {
                    onFinish()
                } else {
                    timeLeftMillis--
                }
            }

            // Shows a toast, then after 2 seconds submits with isAutoSubmit true. That path skips
            // every confirmation dialog and sets submitToReport, so a successful response opens
            // the report.
            override fun onFinish() {
                ToastUtils.showShort("交卷时间已到，2秒后为您自动提交试卷~")
                subBinding.layoutCountDownTimer.postDelayed(object : Runnable {
                    override fun run() {
                        //时间到自动交卷
                        submitExam(false, false, true)
                    }
                }, 2000)
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Registers every result observer. Most of them ignore responses whose code is not 0 and leave
     * the screen unchanged.
     */
    override fun initObserver() {
        super.initObserver()

        //差评原因
        mViewModel.examWriteQuestionBadReasonLiveData.observe(this) { data ->
            if (data.code == 0) {
                // The reason list is filled once, while it is still empty, with "其他" appended as
                // the final choice. An empty server list leaves it empty.
                if (mViewModel.examWriteQuestionBadReasons.isNullOrEmpty()) {
                    if (!data.data.isNullOrEmpty()) {
                        mViewModel.examWriteQuestionBadReasons.addAll(data.data)
                        mViewModel.examWriteQuestionBadReasons.add("其他")
                    }
                }
            }
        }

        // The voice-icon event only starts the audio-permission check; the emitted onlyShowText
        // value is not used.
        mViewModel.clickIvVoiceEvent.observe(this) { onlyShowText ->
            this@ExamingWriteActivity.checkAudioPermission()
        }

        // Second step of the download path when the page has no logId: the returned log_id is used
        // to create the download task.
        mViewModel.examWriteNewsWeekTestLogBeanLiveData.observe(this) { data ->
            if (data.code == 0) {
                val newsLogId = data.data.log_id
                if (!newsLogId.isNullOrEmpty()) {
                    mViewModel.makeQuestionDownloadTaskId(data.data.log_id)
                }
            }
        }

        // A shared app-wide event. It turns the status bar black while a video is fullscreen and
        // white otherwise, whatever the night-theme setting.
        AppGlobals.getEventViewModel()
            .enterExamWriteVideoEvent
            .observe(this) { isFullScreen ->
                if (isFullScreen == true) {
                    getWindow().setStatusBarColor(getColor(R.color.black))
                } else {
                    getWindow().setStatusBarColor(getColor(R.color.white))
                }
            }


        //报告详情
        mViewModel.writeExamReportBeanLiveData.observe(this) { data ->
            if (data.code == 0) {
                for (answerStruct in data.data.answer_struct) {
                    mWrongPaperQuestions.addAll(answerStruct.paper_questions)
                }
                subBinding.tvWrongQuestionNum.setText("共" + mWrongPaperQuestions.size + "道")
                //报告获取成功后再加载题目内容
                mViewModel.getExamingWriteContent(logId, mViewModel.reviewId, true)
            }
        }

        //获取shortId
        mViewModel.questionShortIdBeanLiveData.observe(this) { data ->
            if (data.code == 0) {
                val shortId = data.data.short_id
                if (!shortId.isNullOrEmpty()) {
                    shareShortLink = data.data.short_id
                    this@ExamingWriteActivity.shareExamLink()
                }
            }
        }

        //收藏或取消收藏结果
        mViewModel.writeExamQuestionStarResultBeanLiveData.observe(this) { data ->
            if (data.code == 0) {
                if (pendingCollectQuestion != null) {
                    if (pendingCollectQuestion!!.is_collected == 1) {
                        pendingCollectQuestion!!.is_collected = -1
                        subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_normal)
                    } else {
                        pendingCollectQuestion!!.is_collected = 1
                        subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_selected)
                    }
                }
                pendingCollectQuestion = null
            }
        }

        //创建下载任务ID
        mViewModel.questionDownloadTaskIdBeanLiveData.observe(this) { data ->
            if (data.code == 0) {
                if (!data.data.down_load_url.isNullOrEmpty()) {
                    //下载链接已经存在
                    showDownloadConfirm(data.data.down_load_url)
                } else if (!data.data.task_id.isNullOrEmpty()) {
                    this@ExamingWriteActivity.showLoading("正在生成下载链接..", true)
                    //已有下载任务ID，查询下载链接
                    mViewModel.makeQuestionDownloadUrl(data.data.task_id)
                } else {
                    ToastUtils.showShort(data.data.tips)
                }
            }
        }

        //根据创建下载任务ID返回的链接
        mViewModel.questionDownloadUrlBeanLiveData.observe(this) { data ->
            if (data.code == 0) {
                //链接可能还未生成，需要再次查询
                if (!data.data.oss_file_path.isNullOrEmpty()) {
                    this@ExamingWriteActivity.dismissLoading()
                    showDownloadConfirm(data.data.oss_file_path)
                } else {
                    //延时1秒重新查询
                    subBinding.ivStartDownload.postDelayed({
                        val taskId =
                            mViewModel.questionDownloadTaskIdBeanLiveData.value?.data?.task_id
                        if (taskId != null) {
                            mViewModel.makeQuestionDownloadUrl(taskId)
                        }
                    }, 1000)
                }
            }
        }

        mViewModel.makeQuestionDownloadUrlErrorLiveData.observe(this) { data ->
            this@ExamingWriteActivity.dismissLoading()
        }

        //预交卷
        mViewModel.preWriteExamSubmitAnswerResultBeanLiveData.observe(this) { data ->
            if (exitRequested) {
                finish()
            }
        }

        //交卷
        mViewModel.writeExamSubmitAnswerResultBeanLiveData.observe(this) { data ->
            if (data.code == 0) {
                if (submitToReport) {
                    //跳转到报告详情
                    val intent = Intent(
                        this@ExamingWriteActivity,
                        WriteExamReportActivity::class.java
                    )
                    intent.putExtra(
                        "isExamRoomMode",
                        mViewModel.isExamRoomMode
                    )
                    intent.putExtra(
                        "isFromEveryDayPractice",
                        fromEveryDayPractice
                    )
                    intent.putExtra("reviewId", mViewModel.reviewId)
                    intent.putExtra(
                        "logId",
                        if (logId.length != 0) logId else data.data.log_id
                    )
                    startActivity(intent)
                    finish()
                }
            } else if (!data.message.isNullOrEmpty()) {
                ToastUtils.showShort(data.message)
            } else {
                ToastUtils.showShort("答案提交失败，请稍后重试")
            }
        }

        //是否向下跳转
        mViewModel.jumpToNextQuestionEvent.observe(this) { data ->
            if (data) {
                subBinding.vpQuestions.postDelayed(object : Runnable {
                    override fun run() {
                        this.jumpToNextPage()
                    }

                    fun jumpToNextPage() {
                        if (subBinding.vpQuestions.getCurrentItem() < fragments.size - 1) {
                            subBinding.vpQuestions
                                .setCurrentItem(subBinding.vpQuestions.getCurrentItem() + 1, true)
                        }
                    }
                }, 100)
            }
        }

        // Swiping is allowed only when the view model permits it and more than one question is
        // displayed.
        mViewModel.isUserInputEnabledLiveData.observe(this) { data ->
            subBinding.vpQuestions.setUserInputEnabled(data && mViewModel.writeExamingBeanPaperQuestions.size > 1)
        }

        mViewModel.loadingEvent.observe(this) { data ->
            this@ExamingWriteActivity.dismissLoading()
        }

        // Fills both question lists and builds the pager. The remaining seconds are answer_time
        // minus timed: for example 7200 minus 1800 gives a 5400-second countdown. The "申论"
        // category hides the collect and mode buttons.
        mViewModel.writeExamingBeanLiveData.observe(this) { data ->
            if (data.code == 0) {
                //申论题目不支持收藏和切换模式
                if (data.data.subject_category == "申论") {
                    subBinding.ivStartCollect.setGone()
                    subBinding.tvMode.setGone()
                }

                reviewId = data.data.review_short_id
                shareShortLink = data.data.short_log_id
                //剩余答题秒数
                timeLeftMillis = data.data.answer_time - data.data.timed
                //开始计时
                startCountDown()

                // 按大题收集题目
                val paperStructs: List<WriteExamingBeanPaperStruct>? =
                    data.data.paper_structs

                // allWriteExamingBeanPaperQuestions receives every question and serves as the
                // index space fragments use. writeExamingBeanPaperQuestions receives only the
                // questions that get pages.
                if (!paperStructs.isNullOrEmpty()) {
                    for ((index, paperStruct) in paperStructs.withIndex()) {
                        if (!mViewModel.reviewId.isNullOrEmpty()) {
                            STRUCT_TITLES.add(paperStruct.struct_title)
                            STRUCT_DESC.add(paperStruct.struct_desc)
                        }
                        //给fragment用
                        mViewModel.allWriteExamingBeanPaperQuestions.addAll(paperStruct.paper_questions)

                        if (mViewModel.isReportAnalysis) {
                            for (question in paperStruct.paper_questions) {
                                // Matches by question_id. singleOrNull yields null when the report
                                // holds zero or several entries for an id, and that question is
                                // then left out.
                                val wrongQuestion = mWrongPaperQuestions
                                    .singleOrNull { it.question_id == question.question_id }
                                if (wrongQuestion != null) {
                                    question.user_answer_status =
                                        wrongQuestion.user_answer_status
                                    // 分析模式下只添加错题
                                    mViewModel.writeExamingBeanPaperQuestions
                                        .add(question)
                                }
                            }
                        } else {
                            // 正常模式下，添加所有题目
                            if (!mViewModel.reviewId.isNullOrEmpty()) {
                                // Records the page index of the section's first question before
                                // its questions are appended. For example, sections of 10 and 15
                                // questions give STRUCT_PAGE [0, 10].
                                STRUCT_PAGE.add(mViewModel.writeExamingBeanPaperQuestions.size)
                            }
                            mViewModel
                                .writeExamingBeanPaperQuestions
                                .addAll(paperStruct.paper_questions)
                        }
                    }
                }
                // The question lists and the fragments are appended, not cleared, each time this
                // observer sees a successful response.
                setupQuestionPager(mViewModel.writeExamingBeanPaperQuestions)
                subBinding.tvTotalPage.setText(mViewModel.writeExamingBeanPaperQuestions.size.toString())
            }
        }
    }

    /**
     * The intent extras must reach the view model before the first request, because the observers
     * branch on isReportAnalysis and reviewId.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Stops the system's automatic dark rendering on this layout; night colours come only from
        // changeTheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            subBinding.rootView.setForceDarkAllowed(false)
        }
        changeTheme(isExamWriteIsNightMode())
        mViewModel.screenWidth = getVisibleScreenWidth(this)

        // 初始化 5 分钟无操作计时
        resetIdleTimer()

        // An empty logId makes submitExam send reviewId instead, and makes the download button go
        // through the news weekly-test log first.
        logId = intent.getStringExtra("logId")?:""
        // 是否来自每日一练
        fromEveryDayPractice = intent.getBooleanExtra("isFromEveryDayPractice", false)
        mViewModel.reviewId = intent.getStringExtra("reviewId")?:""
        mViewModel.isExamRoomMode = intent.getBooleanExtra("isExamRoomMode", false)
        mViewModel.isReportAnalysis = intent.getBooleanExtra("isReportAnalysis", false)
        mViewModel.isFromStrengthTraining =
            intent.getBooleanExtra("isFromStrengthTraining", false)
        mViewModel.isOnlyAnalysisWrongQuestion =
            intent.getBooleanExtra("isOnlyAnalysisWrongQuestion", false)
        // Defaults to the first page when the caller gives no position.
        clickAnalysisPosition = intent.getIntExtra("clickAnalysisPosition", 0)

        //获取差评原因列表
        mViewModel.getExamWriteQuestionBadReason()

        // The label follows the persisted answer-mode preference.
        subBinding.tvMode.setText(
            if (isExamWriteModeIsNormal()) "普通\n模式" else "解析\n模式"
        )

        //哪些控件能是什么样子的状态
        if (mViewModel.isReportAnalysis) {
            subBinding.layoutCountDownTimer.setGone()
            subBinding.ivStartDownload.setGone()
            subBinding.ivSubmit.setGone()
            subBinding.tvSubmit.setGone()
            subBinding.ivShare.setGone()
        } else {
            //考场和非分析状态
            subBinding.layoutCountDownTimer.setVisible()
            subBinding.ivStartDownload.setVisible()
            subBinding.ivSubmit.setVisible()
            subBinding.tvSubmit.setVisible()
            subBinding.ivShare.setVisible()
        }

        //不能切换答题模式
        if (mViewModel.isExamRoomMode || mViewModel.isReportAnalysis) {
            subBinding.tvMode.setGone()
        } else {
            subBinding.tvMode.setVisible()
        }
        //不能暂停
        if (mViewModel.isExamRoomMode) {
            subBinding.ivPause.setGone()
        } else {
            subBinding.ivPause.setVisible()
        }
        // The loading indicator is dismissed by the loadingEvent observer or the other
        // dismissLoading calls in this class.
        showLoading("加载中...")
        // Analysis mode asks for the report first; the report observer then requests the paper, so
        // the wrong-question list is always ready before the pages are built.
        if (mViewModel.isReportAnalysis) {
            mViewModel.getWriteExamReport(logId, true, mViewModel.isOnlyAnalysisWrongQuestion)
        } else {
            mViewModel.getExamingWriteContent(logId, mViewModel.reviewId, true)
        }

        // When reviewing only wrong questions, the wrong-question count label replaces the page
        // indicator.
        if (mViewModel.isReportAnalysis && mViewModel.isOnlyAnalysisWrongQuestion) {
            subBinding.tvWrongQuestionNum.setVisible()
            subBinding.groupCurrentPage.setGone()
        } else {
            subBinding.tvWrongQuestionNum.setGone()
            subBinding.groupCurrentPage.setVisible()
        }

        sbHeight = getVisibleScreenHeight(this)
        //设置画板
        setupDoodleView()
        if (NetworkUtils.isConnected(this).not()) {
            ToastUtils.showShort("网络连接失败")
        }
        //设置语音识别回调
        setVoiceRecognitionCallbackListener(object : PushCallback {
            override fun onPayload(resultJson: String?) {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        this.updateRecognizeResult(resultJson)
                    }

                    fun updateRecognizeResult(resultJson: String?) {
                        mViewModel.recognizeResultLiveData.setValue(resultJson)
                    }
                })
            }

            override fun onOpen() {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        updateRecognizeHintText()
                    }

                    fun updateRecognizeHintText() {
                        mViewModel.isRecognizingLiveData.value = (false)
                    }
                })
            }

            override fun onClose() {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        this.updateRecognizeHintText()
                    }

                    fun updateRecognizeHintText() {
                        mViewModel.isRecognizingLiveData.value = (true)
                    }
                })
            }
        })
        initAAI()
    }

    /**
     * Creates one fragment per displayed question. The fragment class depends on question_type and
     * on whether question_material is empty. pageIndex is the question's position in the displayed
     * list and realIndex its position in the full list, so a page in analysis mode can still reach
     * its question in allWriteExamingBeanPaperQuestions.
     */
    fun setupQuestionPager(allQuestions: List<WriteExamingBeanPaperQuestion>) {
        var pageIndex = 0
        for (question in allQuestions) {
            // With a single displayed question realIndex is 0, whatever its place in the full
            // list. Otherwise it comes from indexOf, which returns the first equal element.
            val realIndex: Int = if (allQuestions.size == 1) 0 else
                mViewModel.allWriteExamingBeanPaperQuestions.indexOf(
                    question
                )
            when (question.question_type) {
                //选择题
                1, 2, 3, 8, 11, 12 ->
                    if (question.question_material.isNullOrEmpty()) {
                        // 判断是否是最后一题（比较 allWriteExamingBeanPaperQuestions 中的索引）
                        val isLastQuestion =
                            mViewModel.allWriteExamingBeanPaperQuestions.size - 1 == realIndex
                        fragments.add(
                            WriteExamingQuestionSelectNormalFragment
                                .newInstance(pageIndex, realIndex, isLastQuestion)
                        )
                    } else {
                        fragments.add(
                            WriteExamingQuestionSelectWithMaterialFragment
                                .newInstance(pageIndex, realIndex)
                        )
                    }
                //填空题
                4 -> fragments.add(
                    WriteExamingQuestionSelectNormalInputBlankFragment
                        .newInstance(
                            pageIndex,
                            realIndex
                        )
                )

                5, 6, 7, 9, 10 ->
                    if (question.question_material.isNullOrEmpty()) {
                        fragments.add(
                            WriteExamingQuestionLongInputNormalFragment
                                .newInstance(pageIndex, realIndex)
                        )
                    } else {
                        fragments.add(
                            WriteExamingQuestionLongInputWithMaterialFragment
                                .newInstance(pageIndex, realIndex)
                        )
                    }
            }
            pageIndex++
        }

        // Stops the pager from saving and restoring its own state; the pages are always rebuilt
        // from the fragments list.
        subBinding.vpQuestions.setSaveEnabled(false)
        //只有一题时禁止滑动
        subBinding.vpQuestions.setUserInputEnabled(allQuestions.size != 1)
        // Keeps one page on each side of the current one alive.
        subBinding.vpQuestions.setOffscreenPageLimit(1)
        subBinding.vpQuestions.setAdapter(object :
            FragmentStateAdapter(this@ExamingWriteActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragments.get(position)
            }

            override fun getItemCount(): Int {
                return allQuestions.size
            }
        })
        subBinding.vpQuestions
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Refreshes the per-page UI: star icon, page number, section hint and doodle
                // scroll sync. For example, with STRUCT_PAGE [0, 10], selecting position 10 gives
                // index 1 and shows the second section's title and description.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    val currentQuestion = allQuestions.get(position)
                    // 收藏状态跟随当前题目
                    if (currentQuestion.is_collected == 1) {
                        subBinding.ivStartCollect
                            .setImageResource(R.drawable.icon_examing_write_star_selected)
                    } else {
                        subBinding.ivStartCollect
                            .setImageResource(R.drawable.icon_examing_write_star_normal)
                    }
                    subBinding.tvNowPage.setText((position + 1).toString())

                    // 新大题的第一题显示大题提示
                    val structIndex = STRUCT_PAGE.indexOf(position)
                    if (structIndex >= 0 && structIndex < STRUCT_TITLES.size && structIndex < STRUCT_DESC.size) {
                        subBinding.tvStructStartHintTitle.setText(STRUCT_TITLES[structIndex])
                        subBinding.tvStructStartHintDesc.setText(STRUCT_DESC[structIndex])
                        subBinding.layoutStructStartHint.setVisible()
                    } else {
                        subBinding.layoutStructStartHint.setGone()
                    }
                    resetDoodleScrollListeners()
                }
            })
        // answered_index is 1-based: 5 opens page 4, provided more than 4 fragments exist. Zero or
        // negative values leave the first page selected.
        if (!mViewModel.isReportAnalysis) {
            val examingWriteBean = mViewModel.writeExamingBeanLiveData.value
            // 跳转到用户上次答题的位置
            if (examingWriteBean != null && examingWriteBean.data != null) {
                val data = examingWriteBean.data
                if (fragments.size > data.answered_index - 1 && data.answered_index > 0) {
                    subBinding.vpQuestions.setCurrentItem(data.answered_index - 1)
                }
            }
        } else {
            //点击查看历史报告分析需要根据点的题号来去定位看第几题
            if (clickAnalysisPosition != -1) {
                subBinding.vpQuestions.setCurrentItem(clickAnalysisPosition)
            }
        }
    }

    /**
     * Gives the doodle a bitmap the size of the visible screen at 4 bytes per pixel; for example
     * 1080×2000 is about 8.6 MB. Two-finger scrolls pass their vertical delta in dx, and hasSecond
     * decides whether the current page's lower or upper scroll view moves.
     */
    private fun setupDoodleView() {
        val hs = getVisibleScreenHeight(this)
        val bitmap: Bitmap = Bitmap.createBitmap(getVisibleScreenWidth(this), hs, Bitmap.Config.ARGB_8888)
        subBinding.doodleView.setBackgroud(bitmap)
        subBinding.doodleView.setPaintType(2)
        // 双指滚动：hasSecond 为 true 时滚动底部区域，否则滚动顶部区域
        subBinding.doodleView.setOnTwoFingerScrollListener(object : ScrawlBoardView.OnTwoFingerScrollListener {
            override fun onTwoFingerScroll(dx: Float, hasSecond: Boolean, absY: Float) {
                if (hasSecond) {
                    this@ExamingWriteActivity.bottomScrollView?.scrollBy(0, dx.toInt())
                } else {
                    this@ExamingWriteActivity.topScrollView?.scrollBy(0, dx.toInt())
                }
            }
        })
    }

    /**
     * Applies the dark or light palette to the activity's own controls and status bar, then fires
     * changeQuestionFontOrBgEvent so the question pages restyle themselves.
     */
    private fun changeTheme(isNight: Boolean) {
        val binding = subBinding
        if (isNight) {
            getWindow().setStatusBarColor(getColor(R.color.color_171819))
            binding.rootView.setBackgroundColor(getColorById(R.color.color_171819))
            binding.ivClose.setImageResource(R.mipmap.back_arrow_white)
            binding.layoutCountDownTimer.setLayoutBackground(getColorById(R.color.color_383F4A))
            binding.tvTimeLeft.setTextColor(getColorById(R.color.color_8b8c8d))
            binding.tvSubmit.setTextColor(getColorById(R.color.white))
            binding.tvMode.setTextColor(getColorById(R.color.white))
            binding.ivSubmit.setColorFilter(getColorById(R.color.color_8b8c8d))
            binding.layoutStructStartHint.setBackgroundColor(getColorById(R.color.color_171819))
            binding.ivCloseStructHint.setImageResource(R.mipmap.back_arrow_white)
            binding.tvStructStartHintTitle.setTextColor(getColorById(R.color.white))
            binding.tvStructStartHintType.setTextColor(getColorById(R.color.white))
            binding.tvStructStartHintDesc.setTextColor(getColorById(R.color.white))
            binding.ivAnswerCard.setColorFilter(getColorById(R.color.color_8b8c8d))
            binding.ivStartDownload.setColorFilter(getColorById(R.color.color_8b8c8d))
            binding.ivStartCollect.setColorFilter(getColorById(R.color.color_8b8c8d))
            binding.ivMoreSetting.setColorFilter(getColorById(R.color.color_8b8c8d))
            binding.ivStartDoodle.setColorFilter(getColorById(R.color.color_8b8c8d))
            binding.tvTotalPage.setTextColor(getColorById(R.color.color_8b8c8d))
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white))
            binding.rootView.setBackgroundColor(getColorById(R.color.white))
            binding.ivClose.setImageResource(R.mipmap.arrow_back_black)
            binding.layoutCountDownTimer.setLayoutBackground(getColorById(R.color.color_F5F5F5))
            binding.tvTimeLeft.setTextColor(getColorById(R.color.color_464B59))
            binding.tvSubmit.setTextColor(getColorById(R.color.color_464b59))
            binding.tvMode.setTextColor(getColorById(R.color.color_464b59))
            binding.ivSubmit.setColorFilter(getColorById(R.color.transparent))
            binding.layoutStructStartHint.setBackgroundColor(getColorById(R.color.white))
            binding.ivCloseStructHint.setImageResource(R.mipmap.arrow_back_black)
            binding.tvStructStartHintTitle.setTextColor(getColorById(R.color.black))
            binding.tvStructStartHintType.setTextColor(getColorById(R.color.black))
            binding.tvStructStartHintDesc.setTextColor(getColorById(R.color.color_999999))
            binding.ivAnswerCard.setColorFilter(getColorById(R.color.transparent))
            binding.ivStartDownload.setColorFilter(getColorById(R.color.transparent))
            binding.ivStartCollect.setColorFilter(getColorById(R.color.transparent))
            binding.ivMoreSetting.setColorFilter(getColorById(R.color.transparent))
            binding.ivStartDoodle.setColorFilter(getColorById(R.color.transparent))
            binding.tvTotalPage.setTextColor(getColorById(R.color.color_464b59))
        }
        mViewModel.changeQuestionFontOrBgEvent.setValue(true)
    }

    /**
     * Detaches the listeners from the previous page's scroll views and resets the doodle to one
     * region with no offset. Binding is then posted, so it runs after the pager has laid out the
     * new page; measuring earlier could find no scroll view or wrong screen positions.
     */
    fun resetDoodleScrollListeners() {
        this.topScrollViewRef?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        this.bottomScrollViewRef?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        subBinding.doodleView.applyScrollOffsetY(0f)
        subBinding.doodleView.applySecondScrollOffsetY(0f)
        // 切题后默认仅单区域，需要待布局稳定后再判定是否存在底部区域
        subBinding.doodleView.setHasSecondScrollRegion(false)
        subBinding.doodleView.setSecondRegionClipTop(0f)
        subBinding.vpQuestions.post { this@ExamingWriteActivity.bindDoodleScrollListeners() }
    }

    /**
     * 显示下载确认弹窗
     */
    private fun showDownloadConfirm(url: String?) {
        val dialog =
            NormalMessageDialogFragment.create("练习题已导出完毕，确定要下载吗?")
        dialog.show(supportFragmentManager, "")
        dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                //调用APP内置下载
                DataDownloadHelper.startDownload(this@ExamingWriteActivity, url!!, "练习题")
                DownloadCollectionProgressDialogFragment.createInstance(url)
                    .show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Every position is measured on screen relative to the doodle view and clamped at 0. For
     * example, a doodle top at y=200 and an input layout at y=900 give a second-region top of 700.
     * The second region's top follows the answer-input layout when it exists, while its clip top
     * always uses the lower scroll view. Each listener is followed by an immediate offset sync, so
     * a page that is already scrolled lines up at once.
     */
    private fun bindDoodleScrollListeners() {
        val topSv = this.topScrollView
        this.topScrollViewRef = topSv
        subBinding.doodleView.setContentTopOffset(this.getContentTopOffset())
        topSv?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            //同步滚动偏移到画板
            subBinding.doodleView.applyScrollOffsetY(scrollY.toFloat())
        })

        if (topSv != null) {
            subBinding.doodleView.applyScrollOffsetY(topSv.getScrollY().toFloat())
        }

        //底部滑动部分的滚动同步（如果存在）
        val bSv = this.bottomScrollView
        this.bottomScrollViewRef = bSv
        if (bSv != null) {
            subBinding.doodleView.setHasSecondScrollRegion(true)
            val surfaceLocation = IntArray(2)
            subBinding.doodleView.getLocationOnScreen(surfaceLocation)
            // 第二区域的顶部优先对齐作答区输入布局
            val bottomInput = this.getBottomAnswerInputView()
            if (bottomInput != null) {
                val inputLocation = IntArray(2)
                bottomInput.getLocationOnScreen(inputLocation)
                subBinding.doodleView.setSecondRegionTop((inputLocation.get(1) - surfaceLocation.get(1)).toFloat().coerceAtLeast(0f))
            } else {
                // 如果找不到，回退到使用scrollView整体
                val scrollViewLocation = IntArray(2)
                bSv.getLocationOnScreen(scrollViewLocation)
                subBinding.doodleView.setSecondRegionTop((scrollViewLocation.get(1) - surfaceLocation.get(1)).toFloat().coerceAtLeast(0f))
            }

            // 设置第二区域的裁剪顶部
            val scrollViewLocation = IntArray(2)
            bSv.getLocationOnScreen(scrollViewLocation)
            val secondScrollViewTop = (scrollViewLocation.get(1) - surfaceLocation.get(1)).toFloat().coerceAtLeast(0f)
            subBinding.doodleView.setSecondRegionClipTop(secondScrollViewTop)
            bSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                subBinding.doodleView.applySecondScrollOffsetY(scrollY.toFloat())
            })
            subBinding.doodleView.applySecondScrollOffsetY(bSv.getScrollY().toFloat())
        }
    }

    /**
     * Vertical distance from the doodle's top to the upper scroll view's top, never negative; 0
     * when the page has no such view.
     */
    private fun getContentTopOffset(): Float {
        val sv = this.topScrollView ?: return 0f
        val surfaceLoc = IntArray(2)
        val svLoc = IntArray(2)
        subBinding.doodleView.getLocationOnScreen(surfaceLoc)
        sv.getLocationOnScreen(svLoc)
        return (svLoc.get(1) - surfaceLoc.get(1)).toFloat().coerceAtLeast(0f)
    }

    /**
     * Returns null when the index is outside the fragments list or the fragment's view has not
     * been created yet.
     */
    private fun getBottomAnswerInputView(): View? {
        val pos = subBinding.vpQuestions.getCurrentItem()
        if (pos < 0 || pos >= fragments.size) return null
        val fragment = fragments.get(pos)
        val root = fragment.getView()
        if (root != null) {
            return root.findViewById<View?>(R.id.layout_bottom_answer_input)
        }
        return null
    }

    /**
     * Recomputed on every access, so it always reflects the currently selected page.
     */
    private val topScrollView: NestedScrollView?
        get() {
            val pos = subBinding.vpQuestions.getCurrentItem()
            if (pos < 0 || pos >= fragments.size) return null
            val fragment = fragments.get(pos)
            val root = fragment.getView()
            if (root != null) {
                return root.findViewById<View?>(R.id.root_scroll_view) as NestedScrollView?
            }
            return null
        }

    private val bottomScrollView: NestedScrollView?
        get() {
            val pos = subBinding.vpQuestions.getCurrentItem()
            if (pos < 0 || pos >= fragments.size) return null
            val fragment = fragments.get(pos)
            val root = fragment.getView()
            if (root != null) {
                return root.findViewById<View?>(R.id.bottom_scroll_View) as NestedScrollView?
            }
            return null
        }

    /**
     * Kotlin string concatenation turns a missing guid into the text "null" inside the link. The
     * link is copied to the clipboard together with a toast text.
     */
    fun shareExamLink() {
        val user = com.library.common.ext.getUser()
        val guid = if (user?.data?.loginByAccount != null) user.data.loginByAccount.guid else null
        val text: String =
            ("https://share.example/scheme.html?type=custom&uid=" + guid + "&to=bsai&path=pages/test/test&env=release&query=e%3D1000%26i%3D"
                    + shareShortLink)
        ClipboardUtils.copyToClipboard(text, "分享链接已复制到粘贴板")
    }

    /**
     * 交卷
     * @param isPause 是否是暂停 true：暂停 false：交卷
     * @param isBackPress 是否来自于返回 true：返回 false：交卷
     * @param isAutoSubmit 是否是自动提交 true：自动提交 false：手动提交
     */
    fun submitExam(
        isPause: Boolean,
        isBackPress: Boolean,
        isAutoSubmit: Boolean = false
    ) {
        // 1-based positions of multiple-choice questions (type 2) that have exactly one option
        // chosen; the submit dialog shows them as a warning.
        val selectSwitch: ArrayList<Int> = ArrayList<Int>()
        // Saves triggered by back or pause never open the report; every other path does.
        submitToReport = !isBackPress

        //当前答到第几题
        val answerIndex = subBinding.vpQuestions.getCurrentItem() + 1

        //有 logId 时不传 reviewId
        val reviewId: String?
        if (logId.length != 0) {
            reviewId = ""
        } else {
            reviewId = mViewModel.reviewId
        }
        //暂停为0，交卷为5
        val interruptType = if (isPause) 0 else 5
        //已经使用了多少时间了
        var useTime = 0
        // Built with zero time and no answers, and completed after the loop below.
        val uploadParamsBean =
            WriteExamUploadParamsBean(
                answerIndex,
                logId,
                reviewId,
                interruptType,
                1,
                useTime,
                ArrayList<WriteExamUserAnswer>()
            )
        val answers: ArrayList<WriteExamUserAnswer> = ArrayList<WriteExamUserAnswer>()
        //需要遍历检测是不是所有题目都做完了
        var notYet = 0
        for (index in mViewModel.writeExamingBeanPaperQuestions.indices) {
            val question: WriteExamingBeanPaperQuestion =
                (mViewModel.writeExamingBeanPaperQuestions)[index]
            if (question.user_answer.isNullOrEmpty()) {
                notYet++
            }
            //多选题只选了一个选项时记录题号
            if (question.question_type == 2) {
                // Splits on commas and drops empty pieces: "A," gives one choice and is flagged,
                // "A,C" gives two and is not.
                val chooses: List<String> =
                    question.user_answer.split(",")
                val rs = chooses.filter { it.length > 0 }
                if (rs.size == 1) {
                    //题号从1开始，所以+1
                    selectSwitch.add(index + 1)
                }
            }
            //当前题目加上本次停留的秒数
            val timed = if (index == subBinding.vpQuestions.getCurrentItem()) {
                question.timed + ((System.currentTimeMillis() - startTime) / 1000).toInt()
            } else {
                question.timed
            }
            val userAnswer: WriteExamUserAnswer = WriteExamUserAnswer(
                question.user_answer,
                question.user_answer_img,
                question.question_id,
                timed
            )
            answers.add(userAnswer)
            useTime += userAnswer.timed
        }
        uploadParamsBean.timed = useTime
        uploadParamsBean.user_answer = answers

        // Pre-submit is used when both back and pause are set (onPause and the exit dialog).
        // Auto-submit goes straight to submission. A manual submit always asks first. The dialogs
        // hold the bean built here, so answers changed while a dialog is open are not included.
        if (isBackPress) {
            if (isPause) {
                mViewModel.preSubmitWriteExamAnswer(uploadParamsBean)
            } else {
                mViewModel.submitWriteExamAnswer(uploadParamsBean)
            }
        } else {
            if (isAutoSubmit) {
                mViewModel.submitWriteExamAnswer(uploadParamsBean)
            } else {
                //不是强制交卷再去计算答题
                if (notYet > 0 || !selectSwitch.isEmpty()) {
                    //还有未作答题目，弹出提示并显示未作答题目
                    val dialog = ExamSubmitMessageDialogFragment.newInstance(notYet, selectSwitch)
                    dialog.show(supportFragmentManager, "")
                    dialog.onClickSureListener = object :
                        ExamSubmitMessageDialogFragment.OnClickSureListener {
                        override fun onSure() {
                            mViewModel.submitWriteExamAnswer(uploadParamsBean)
                        }
                    }
                } else {
                    //提示需不需要交
                    val dialog =
                        NormalMessageDialogFragment.create("确定要交卷吗?")
                    dialog.show(supportFragmentManager, "")
                    dialog.onClickSureListener = object :
                        NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            mViewModel.submitWriteExamAnswer(uploadParamsBean)
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes the label from the persisted mode and sends the current page index through
     * changeExamModeEvent so the fragments can re-render. Entering normal mode pauses any playing
     * video.
     */
    fun switchExamMode() {
        subBinding.tvMode.setText(
            if (isExamWriteModeIsNormal()) "普通\n模式" else "解析\n模式"
        )
        mViewModel.changeExamModeEvent.setValue(subBinding.vpQuestions.getCurrentItem())

        if (isExamWriteModeIsNormal()) {
            // 切换到普通模式时暂停视频播放
            GSYVideoManager.onPause()
        }
    }

    /**
     * Registers every control with the shared click handler, adds swipe-to-dismiss on the section
     * hint, and sends system back through handleBackPressed.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        subBinding.ivAdvice.setOnClickListener(this)
        subBinding.ivClose.setOnClickListener(this)
        subBinding.ivCloseStructHint.setOnClickListener(this)
        subBinding.layoutCountDownTimer.setOnClickListener(this)
        subBinding.layoutStopExam.setOnClickListener(this)
        subBinding.ivSubmit.setOnClickListener(this)
        subBinding.tvSubmit.setOnClickListener(this)
        subBinding.layoutSubmitBottom.setOnClickListener(this)
        subBinding.ivStartDoodle.setOnClickListener(this)
        subBinding.ivCloseDoodle.setOnClickListener(this)
        subBinding.ivDoodleWithdraw.setOnClickListener(this)
        subBinding.ivDoodleRecovery.setOnClickListener(this)
        subBinding.ivDoodleEraser.setOnClickListener(this)
        subBinding.ivStartDownload.setOnClickListener(this)
        subBinding.ivStartCollect.setOnClickListener(this)
        subBinding.ivMoreSetting.setOnClickListener(this)
        subBinding.ivShare.setOnClickListener(this)
        subBinding.tvMode.setOnClickListener(this)
        subBinding.ivAnswerCard.setOnClickListener(this)
        subBinding.tvWrongQuestionNum.setOnClickListener(this)
        subBinding.tvNowPage.setOnClickListener(this)
        subBinding.tvPageDivider.setOnClickListener(this)
        subBinding.tvTotalPage.setOnClickListener(this)
        // A mainly horizontal drag moves the hint. Past 100 px it hides and resets; for example, a
        // down at x=300 and a move to x=420 give 120 and dismiss it. Returning true consumes every
        // touch, so nothing reaches the pager underneath.
        subBinding.layoutStructStartHint
            .setOnTouchListener { v: View?, event: MotionEvent? ->
                when (event!!.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        touchStartY = event.getRawY().toInt()
                        touchStartX = event.getRawX().toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = (event.getRawX() - touchStartX).toInt()
                        val deltaY = (event.getRawY() - touchStartY).toInt()

                        // 检查是否主要是水平移动
                        if (abs(deltaX) >= abs(deltaY)) {
                            // 更新弹窗x位置
                            subBinding.layoutStructStartHint.setTranslationX(event.getRawX() - touchStartX)

                            // 判断是否需要关闭弹窗
                            if (abs(subBinding.layoutStructStartHint.getTranslationX()) > 100) {
                                subBinding.layoutStructStartHint.setGone()
                                subBinding.layoutStructStartHint.setTranslationX(0f)
                            }
                        }
                    }
                }
                true
            }
        // The callback stays enabled, so system back always runs handleBackPressed instead of
        // finishing the page directly.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@ExamingWriteActivity.handleBackPressed()
                }
            })
    }

    override fun onClick(v: View?) {
        if (v === subBinding.ivAdvice) {
            WxMiniProgramShare.openCustomerServiceAlt()
        } else if (v === subBinding.ivAnswerCard || v === subBinding.tvWrongQuestionNum ||
            v === subBinding.tvNowPage || v === subBinding.tvPageDivider || v === subBinding.tvTotalPage
        ) {
            if (ClickGuard.isFastClick()) {
                return
            }

            // Tapping an item jumps without animation; the card's submit goes through the manual,
            // confirmed submission.
            val fragment = ExamWriteAnswerCardDialogFragment.newInstance()
            fragment.show(supportFragmentManager, "")
            fragment.onClickExamWriteAnswerCardListener = object :
                ExamWriteAnswerCardDialogFragment.OnClickExamWriteAnswerCardListener {
                override fun onItemClick(item: Int) {
                    subBinding.vpQuestions.setCurrentItem(item, false)
                }

                override fun onSubmit() {
                    this@ExamingWriteActivity.submitExam(false, false)
                }
            }
        } else if (v === subBinding.ivShare) {
            // Everyday-practice sharing uses this activity's reviewId, taken from review_short_id.
            // If it is empty, nothing is copied.
            if (fromEveryDayPractice) {
                if (!reviewId.isNullOrEmpty()) {
                    val user = com.library.common.ext.getUser()
                    val guid = if (user != null) {
                        if (user.data != null) {
                            if (user.data.loginByAccount != null)
                                user.data.loginByAccount.guid
                            else null
                        } else null
                    } else null
                    val curItem = this.reviewId
                    val text: String =
                        ("https://share.example/scheme.html?type=custom&uid=" + guid + "&to=bsai&path=pages/test/test&env=release&query=id%3D"
                                + curItem)
                    ClipboardUtils.copyToClipboard(text, "分享链接已复制到粘贴板")
                }
            } else {
                // 没有短 ID 时先从服务器获取，获取到后再复制分享链接
                if (shareShortLink.length > 0) {
                    shareExamLink()
                } else {
                    mViewModel.getShortLogId(logId)
                }
            }
        } else if (v === subBinding.ivMoreSetting) {
            if (ClickGuard.isFastClick()) {
                return
            }

            // The listener is set again on each show. Text size and night mode are saved to
            // preferences before the pages are told to refresh. Restart asks for confirmation and
            // then calls resetAnswers.
            if (moreSettingPopupWindow == null) {
                moreSettingPopupWindow = ExamWriteMoreSettingPopupWindow(
                    this,
                    getExamWriteTextSize(),
                    isExamWriteIsNightMode(),
                    mViewModel.isReportAnalysis
                )
            }
            moreSettingPopupWindow?.showAsDropDown(
                subBinding.ivStartDoodle,
                0,
                dpToPx(10f)
            )
            moreSettingPopupWindow?.setOnClickExamWriteMoreSettingListener(object : ExamWriteMoreSettingPopupWindow.OnClickExamWriteMoreSettingListener {
                    override fun onTextSizeSelected(textSize: Float) {
                        setExamWriteTextSize(textSize)
                        mViewModel.changeQuestionFontOrBgEvent
                            .setValue(true)
                    }

                    override fun onNightModeChanged(isNight: Boolean) {
                        setExamWriteIsNightMode(isNight)
                        this@ExamingWriteActivity.changeTheme(isNight)
                    }

                    override fun onRestart() {
                        // 确认是否重新开始
                        val confirmDialog = NormalMessageDialogFragment
                            .create("确定要重新开始吗？")
                        confirmDialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                            override fun onSureClick() {
                                this@ExamingWriteActivity.resetAnswers()
                            }
                        }
                        confirmDialog.show(supportFragmentManager, "")
                    }
                })
        } else if (v === subBinding.ivStartCollect) {
            if (ClickGuard.isFastClick()) {
                return
            }

            //收藏当前题目
            if (mViewModel.writeExamingBeanPaperQuestions.isNotEmpty() &&
                mViewModel.writeExamingBeanPaperQuestions.size > subBinding.vpQuestions
                    .getCurrentItem()
            ) {
                val question: WriteExamingBeanPaperQuestion =
                    mViewModel.writeExamingBeanPaperQuestions[subBinding.vpQuestions.getCurrentItem()]
                pendingCollectQuestion = question
                if (pendingCollectQuestion != null) {
                    val uploadParams: WriteExamQuestionStarUploadParams =
                        WriteExamQuestionStarUploadParams(true, question.question_id, 1)
                    // The requested state is the opposite of the local flag: 1 collects and -1
                    // removes.
                    if (question.is_collected == 1) {
                        uploadParams.state = -1
                    } else {
                        uploadParams.state = 1
                    }
                    mViewModel.changeWriteExamQuestionStarStatus(uploadParams)
                }
            }
        } else if (v === subBinding.ivStartDownload) {
            if (ClickGuard.isFastClick()) {
                return
            }

            //下载
            val curReviewId = mViewModel.writeExamingBeanLiveData.value?.data?.review_id
            if (logId.length != 0) {
                mViewModel.makeQuestionDownloadTaskId(logId)
            } else {
                if (!curReviewId.isNullOrEmpty()) {
                    mViewModel.getExamWriteNewsWeekTestLog(curReviewId)
                }
            }
        } else if (v === subBinding.ivStartDoodle) {
            if (ClickGuard.isFastClick()) {
                return
            }

            //画板
            subBinding.layoutDoodle.setVisible()
            resetDoodleScrollListeners()
        } else if (v === subBinding.ivCloseDoodle) {
            //关闭涂鸦
            subBinding.layoutDoodle.setGone()
        } else if (v === subBinding.ivDoodleWithdraw) {
            //撤销
            subBinding.doodleView.undo()
        } else if (v === subBinding.ivDoodleRecovery) {
            //恢复
            subBinding.doodleView.redo()
        } else if (v === subBinding.ivDoodleEraser) {
            //清理
            subBinding.doodleView.clearDrawing()
        } else if (v === subBinding.ivClose || v === subBinding.ivCloseStructHint) {
            //退出
            handleBackPressed()
        } else if (v === subBinding.layoutCountDownTimer) {
            //暂停
            showStopExamOnIdle()
        } else if (v === subBinding.layoutStopExam) {
            //从暂停界面继续
            getWindow().setStatusBarColor(statusBarColorBeforePause)
            subBinding.layoutStopExam.setGone()

            //继续计时
            timeLeftMillis++
            startCountDown()
        } else if (v === subBinding.ivSubmit || v === subBinding.tvSubmit || v === subBinding.layoutSubmitBottom) {
            // 交卷
            if (ClickGuard.isFastClick()) {
                return
            }

            submitExam(false, false)
        } else if (v === subBinding.tvMode) {
            if (ClickGuard.isFastClick()) {
                return
            }

            val dialog = ExamWriteSelectModeDialogFragment.newInstance()
            dialog?.onChangeModeListener = object : ExamWriteSelectModeDialogFragment.OnChangeModeListener {
                override fun onModeChanged(onlyRead: Boolean) {
                    switchExamMode()
                }
            }
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Handled in priority order: leave fullscreen video, close the doodle, leave analysis
     * directly, confirm an immediate submit in exam-room mode, refuse when offline, and otherwise
     * confirm the exit. A confirmed exit sets exitRequested and saves progress, and the page
     * finishes only when the pre-submit observer sees the response.
     */
    private fun handleBackPressed() {
        //全屏播放视频时先退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            // When GSYVideoManager.backFromWindowFull(this) returns true, the back press stops here.
            return
        }

        //有涂鸦的先把涂鸦关闭才能继续
        if (subBinding.layoutDoodle.isVisible()) {
            //关闭涂鸦
            subBinding.layoutDoodle.setGone()
            return
        }

        // 历史报告中的退出直接退出页面回到原来的"历史报告"页面
        if (mViewModel.isReportAnalysis) {
            finish()
            return
        }

        //考场模式不能暂停需要立马交卷拿走本次考试作答的数据
        if (mViewModel.isExamRoomMode) {
            val dialog =
                NormalMessageDialogFragment
                    .create("考场模式不能中途暂停，确定要交卷吗?")
            dialog.show(supportFragmentManager, "")
            dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                override fun onSureClick() {
                    this@ExamingWriteActivity.submitExam(false, false)
                }
            }
        } else {
            //如果当前网络是断网的情况，直接提示用户连接网络后重试
            if (NetworkUtils.isConnected(this).not()) {
                ToastUtils.showShort("网络错误,请检查网络后重试~")
                return
            }

            val dialog =
                NormalMessageDialogFragment
                    .create("确定退出练习?退出后未完成的练\n习会保存在答题记录中")
            dialog.show(supportFragmentManager, "")
            dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                override fun onSureClick() {
                    // 预交卷返回后结束页面
                    this@ExamingWriteActivity.exitRequested = true
                    this@ExamingWriteActivity.submitExam(true, true, false)
                }
            }
        }
    }

    /**
     * On API 31 a null bundle is passed, so nothing is restored, including fragments.
     * onSaveInstanceState also skips saving on that level.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Android 12 (API 31) 不恢复保存的状态
        if (Build.VERSION.SDK_INT == 31) {
            super.onCreate(null)
        } else {
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Detaching the adapter and clearing the list stop any later use of the old fragments. The
     * timer and idle runnable are removed so neither fires after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.dismissLoading()
        // 释放ViewPager2的适配器
        subBinding.vpQuestions.adapter = null
        // 清除Fragment列表，避免后续访问已释放的Fragment
        fragments.clear()
        // 释放所有视频资源
        GSYVideoManager.releaseAllVideos()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // 移除无操作计时回调
        handler.removeCallbacks(idleTimeoutRunnable)
    }

    /**
     * Cancels the timer, keeping the remaining seconds in timeLeftMillis. Unless a final
     * submission already happened, progress is saved through pre-submit, and any exception is
     * swallowed so the pause still completes.
     */
    override fun onPause() {
        //取消计时
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        //保存当前答题进度
        if (!submitToReport) {
            try {
                submitExam(true, true)
            } catch (e: Exception) {
            }
        }
        // 暂停所有视频播放
        GSYVideoManager.onPause()
        super.onPause()
    }

    /**
     * Reapplies the persisted mode when returning to this page, except in exam-room and analysis
     * modes.
     */
    override fun onRestart() {
        super.onRestart()
        if (!mViewModel.isExamRoomMode && !mViewModel.isReportAnalysis) {
            switchExamMode()
        }
    }

    /**
     * Restarts only if a timer was created earlier and the pause overlay is hidden. Before the
     * content arrives countDownTimer is null, so nothing starts here.
     */
    override fun onResume() {
        //未暂停时继续计时
        if (!subBinding.layoutStopExam.isVisible()) {
            if (countDownTimer != null) {
                //继续计时
                timeLeftMillis++
                startCountDown()
            }
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Android 12 (API 31) 不保存状态
        if (Build.VERSION.SDK_INT != 31) {
            super.onSaveInstanceState(outState)
        }
    }

    /**
     * 重新开始功能，重置所有答案并跳转到第一题
     */
    fun resetAnswers() {
        // 重置所有题目的答案
        for (question in mViewModel.writeExamingBeanPaperQuestions) {
            question.user_answer = ""
            question.user_answer_img = ""
            question.timed = 0
        }

        // 通知所有Fragment清空答案
        mViewModel.clearAnswerEvent.setValue(true)

        // 重置计时
        startTime = System.currentTimeMillis()

        // 切换到第一题
        subBinding.vpQuestions.setCurrentItem(0)
    }
}
