/*
 * Shows the report for a finished writing exercise and starts the follow-up screens from it.
 * initView reads the log and review ids from the launching intent, then asks
 * WriteExamReportViewModel for the report and the clock-in day count. The report observer fills in
 * the views, builds the keypoint tree and the answer card, and, for daily practice, requests the
 * task list that decides whether a "next practice" row appears. Clicks either open
 * ExamingWriteActivity directly or send a view-model request whose response observer opens it and
 * usually closes this report.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.base.bean.AnswerCardBean
import com.library.common.base.bean.KeypointsAnalyse
import com.library.common.base.bean.SimpleEveryDayPracticeBean
import com.library.common.base.bean.WriteExamReportBeanData
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.getColorById
import com.library.common.ext.launchNewTask
import com.library.common.ext.dismissLoading
import com.library.common.ext.showLoading
import com.valrelia.starway.app.ui.pen.DialogHelper
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityWriteExamReportBinding
import com.valrelia.xtjonline.ui.adapter.ExamWriteReportTreeViewHolder
import com.valrelia.xtjonline.ui.adapter.RvExamWriteReportAnswerNewAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteClockInShareDialogFragment
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.WriteExamReportViewModel
import com.valrelia.xtjonline.widget.treeview.model.TreeNode
import com.valrelia.xtjonline.widget.treeview.view.AndroidTreeView
import app.dorlalio.PenConnectionManager

/**
 * Each report request is answered through mViewModel's LiveData, and one onClick handles every
 * clickable view by id.
 */
class WriteExamReportActivity :
    BaseVmActivity<WriteExamReportViewModel, ActivityWriteExamReportBinding>(),
    View.OnClickListener {
    /**
     * Id of the log this report is for. It is sent again with every analysis screen and with a
     * restart that has no review id.
     */
    private var logId = ""
    /**
     * Review id from the intent, or empty. onClick uses it to choose between the two restart
     * requests.
     */
    private var reviewId = ""
    private var fromEveryDayPractice = false
    /**
     * Starts as the intent value. updateNextEveryDayPractice replaces it with the first incomplete
     * task after the current one, and the next-practice click and observer send it on.
     */
    private var nextEveryDayPracticeDetailId = ""
    /**
     * Flattened daily-practice tasks, rebuilt from scratch on each everyDayPracticeResult
     * delivery.
     */
    val allSimpleEveryDayPracticeBeans = arrayListOf<SimpleEveryDayPracticeBean>()

    private var treeView: AndroidTreeView? = null

    /**
     * Value most recently sent by the collect click: 1 or -1. It is kept so the collect observer
     * can apply it once the request succeeds.
     */
    private var requestedCollectStatus = 0

    override fun initObserver() {
        // Fires only after the collect request succeeds, so the local is_collected flag and the
        // star icon are set together to the value sent from the last iv_collect_status
        // click. -1 is the "not collected" value.
        mViewModel.collectPageStatus.observe(this) {
            if (it.code == 0) {
                mViewModel.writeExamReportBeanLiveData.value?.data?.apply {
                    if (requestedCollectStatus != 1) {
                        is_collected = -1
                        subBinding.ivCollectStatus.setImageResource(R.drawable.icon_examing_write_star_normal)
                    } else {
                        is_collected = 1
                        subBinding.ivCollectStatus.setImageResource(R.drawable.icon_examing_write_star_selected)
                    }
                }
            }
        }
        // Answer to the restart request sent when reviewId is empty. It opens a new attempt with
        // the returned log id, then finishes so the old report is not left on the back stack.
        mViewModel.restartExamLogIdBeanLiveData.observe(this) {
            if (it.code == 0) {
                mViewModel.writeExamReportBeanLiveData.value?.data?.apply {
                    val intent = Intent(
                        this@WriteExamReportActivity,
                        ExamingWriteActivity::class.java
                    )
                    intent.putExtra("logId", it.data.log_id)
                    intent.putExtra(
                        "isExamRoomMode", review_name.contains("考场模式")
                    )
                    startActivity(intent)
                    finish()
                }
            } else {
                ToastUtils.showShort("题目获取失败，请稍后再试")
            }
        }
        // Answer to the restart request made with reviewId. It forwards that id, and it does
        // nothing on failure or when the log id is empty.
        mViewModel.restartTestLogBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (!it.data.log_id.isNullOrEmpty()) {
                    mViewModel.writeExamReportBeanLiveData.value?.data?.apply {
                        val intent = Intent(
                            this@WriteExamReportActivity,
                            ExamingWriteActivity::class.java
                        )
                        intent.putExtra("logId", it.data.log_id)
                        intent.putExtra("reviewId", reviewId)
                        intent.putExtra(
                            "isExamRoomMode", review_name.contains("考场模式")
                        )
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }

        // Answer to the next-practice click. The new attempt is marked as daily practice and
        // carries the next detail id on. If this report has no review_id, the apply block returns
        // early and nothing is started.
        mViewModel.examWriteTestLogBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (!it.data.log_id.isNullOrEmpty()) {
                    mViewModel.writeExamReportBeanLiveData.value?.data?.apply {
                        val reviewId1 = review_id ?: return@apply
                        val intent = Intent(
                            this@WriteExamReportActivity,
                            ExamingWriteActivity::class.java
                        )
                        intent.putExtra("logId", it.data.log_id)
                        intent.putExtra("isFromEveryDayPractice", true)
                        intent.putExtra(
                            "nextEveryDayPracticeDetailId",
                            nextEveryDayPracticeDetailId
                        )
                        intent.putExtra("reviewId", reviewId1)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }

        // Nothing is done on arrival. The clock-in dialog and the all-right screen read this value
        // later, and they use 0 days if it has not arrived.
        mViewModel.writeExamDaysBeanLiveData.observe(this) {
            if (it.code == 0) {

            }
        }
        // Answer to the start-new-exam request. Unlike the restart paths, it keeps this report
        // open underneath the new attempt.
        mViewModel.getWriteExamLogIdLiveData.observe(this) {
            if (it.code == 0) {
                val intent = Intent(this, ExamingWriteActivity::class.java)
                intent.putExtra("logId", it.data.log_id)
                startActivity(intent)
            } else {
                ToastUtils.showShort("题目获取失败，请稍后再试")
            }
        }
        // Only tasks with at least one detail entry are kept, each under its first detail's id.
        // Example: tasks [X with details d1 and d2, Y with none] give one entry, X/d1.
        mViewModel.everyDayPracticeResultBeanLiveData.observe(this) {
            allSimpleEveryDayPracticeBeans.clear()
            it.data.tasks.forEach { taskBean ->
                if (!taskBean.detail.isNullOrEmpty()) {
                    allSimpleEveryDayPracticeBeans.add(
                        SimpleEveryDayPracticeBean(
                            taskBean.is_complete, taskBean.name,
                            taskBean.detail[0].detail_id
                        )
                    )
                }
            }
            // The list is rebuilt before this call, so the next task is always chosen from the
            // latest data.
            updateNextEveryDayPractice()
        }
        mViewModel.taskLineEmptyLiveData.observe(this) {
            subBinding.llNextEveryDayPractice.setGone()
        }
        mViewModel.hideProgressLiveData.observe(this) {
            dismissLoading()
        }

        // Main render path. Each successful report sets visibility from the report's flags, and it
        // builds the tree and the answer card only when their source lists are non-empty.
        mViewModel.writeExamReportBeanLiveData.observe(this) {
            if (it.code == 0) {
                subBinding.apply {

                    // Restart is offered when multiple answers are allowed or the report has no
                    // paper id.
                    if (it.data.is_multiple_answer == 1 || it.data.paper_id.isNullOrEmpty()) {
                        subBinding.ivRestartExam.setVisible()
                        subBinding.tvReStartAnswer.setVisible()
                    } else {
                        subBinding.ivRestartExam.setGone()
                        subBinding.tvReStartAnswer.setGone()
                    }

                    // Without a review_id there is nothing to collect against, so the star is
                    // hidden.
                    if (!it.data.review_id.isNullOrEmpty()) {
                        subBinding.ivCollectStatus.setVisible()
                        subBinding.ivCollectStatus.setOnClickListener(this@WriteExamReportActivity)
                        if (it.data.is_collected == 1) {
                            //已收藏
                            subBinding.ivCollectStatus.setImageResource(R.drawable.icon_examing_write_star_selected)
                        } else {
                            //未收藏
                            subBinding.ivCollectStatus.setImageResource(R.drawable.icon_examing_write_star_normal)
                        }
                    } else {
                        subBinding.ivCollectStatus.setGone()
                    }

                    // Categories are copied from the report into view-model state.
                    mViewModel.apply {
                        examCategory = it.data.exam_category
                        examChildCategory = it.data.exam_child_category
                        subjectCategory = it.data.subject_category
                    }
                    // Starting a new exam is offered only when the report has no review, no
                    // handouts and paper_question_type 0.
                    if (it.data.review_id.isNullOrEmpty() &&
                        it.data.handouts_id.isNullOrEmpty() &&
                        it.data.paper_question_type == 0
                    ) {
                        //显示开始新的答题
                        subBinding.tvStartNewExam.setVisible()
                        subBinding.ivStartNewExam.setVisible()
                    } else {
                        subBinding.tvStartNewExam.setGone()
                        subBinding.ivStartNewExam.setGone()
                    }
                    // The daily-practice list is requested only here, after the report has
                    // arrived. updateNextEveryDayPractice needs this report's review_id to find
                    // where it stands in the list.
                    if (fromEveryDayPractice) {
                        mViewModel.getWriteExamEveryDayPracticeResult()
                    }
                    examTitle.text = it.data.review_name
                    tvUseTime.text = "用时：${it.data.timed_str}"
                    tvSubmitTime.text = "交卷时间：${it.data.finish_time}"
                    // This count uses ExamWriteUtil.isAnswerReviewable, not the user_answer_status
                    // test in the layout_analysis_wrong click, and it only decides whether that
                    // layout is shown.
                    val realErrorQuestion =
                        mViewModel.writeExamReportBeanLiveData.value?.data?.let { reportData ->
                            reportData.answer_struct?.sumOf { struct ->
                                struct.paper_questions.count { question ->
                                    ExamWriteUtil.isAnswerReviewable(question)
                                }
                            } ?: 0
                        } ?: 0
                    if (realErrorQuestion == 0) {
                        layoutAnalysisWrong.setGone()
                    } else {
                        layoutAnalysisWrong.setVisible()
                    }

                    //考情分析
                    tvExamSituationTotalQuestionNum.text = "${it.data.question_count}题"
                    tvExamSituationRightQuestionNum.text = "${it.data.answer_right_count}题"
                    tvExamSituationWrongQuestionNum.text = "${it.data.answer_error_count}题"
                    tvExamSituationHalfRightQuestionNum.text = "${it.data.answer_half_right_count}题"
                    tvExamSituationNotAnsweredQuestionNum.text = "${it.data.unanswered_count}题"
                    tvExamSituationUnderLineAnsweredQuestionNum.text =
                        "${it.data.not_answered_count}题"
                    //得分
                    if ((it.data.paper_question_type == 1 || it.data.paper_question_type == 2) &&
                        !it.data.review_id.isNullOrEmpty()
                    ) {
                        subBinding.groupZhuguanScore.setVisible()
                        subBinding.groupScore.setGone()
                    } else {
                        subBinding.groupScore.setVisible()
                        subBinding.groupZhuguanScore.setGone()
                        // toInt() drops any fractional part for the bar only. Example: a score of
                        // 87.5 fills 87 units, while the text below still shows 87.5.
                        progressBarAnswerNum.setProgress(it.data.score.toInt())
                        progressBarAnswerNum.setProgressMax(it.data.paper_score.toInt())
                        tvAnsweredQuestionNum.text = "${it.data.score}"
                        tvTotalQuestionNums.text = "/${it.data.paper_score}"
                    }
                    // An average of 0 hides the highest, average, exceed-ratio and ranking row.
                    if (it.data.average_score == 0f) {
                        //练习没有数据
                        subBinding.llMaxPointAverageWinRank.setGone()
                    } else {
                        subBinding.llMaxPointAverageWinRank.setVisible()
                        subBinding.tvMaxPoint.text = "${it.data.highest_score}"
                        subBinding.tvAveragePoint.text = "${it.data.average_score}"
                        subBinding.tvWinPercent.text = "${it.data.exceed_ratio}"
                        subBinding.tvRank.text = "${it.data.ranking}"
                    }
                    //知识点掌握
                    if (!it.data.keypoints_analyses.isNullOrEmpty()) {
                        // The root from buildKeypointTree holds one child per top-level keypoint,
                        // and the tree's view is added to treeRootView.
                        treeView = AndroidTreeView(
                            this@WriteExamReportActivity,
                            buildKeypointTree(it.data)
                        ).apply {
                            setUseAutoToggle(false)
                        }

                        subBinding.treeRootView.addView(treeView?.view)
                    }
                    //答题卡
                    if (!it.data.answer_struct.isNullOrEmpty()) {
                        // Flattens the structure into one list: a 212 item holding each
                        // struct_title, followed by one 866 item per question. Example: structs
                        // with 3 and 2 questions give 7 items, H Q Q Q H Q Q.
                        val answerStructBeans = arrayListOf<AnswerCardBean>()

                        for (answerStructBean in it.data.answer_struct) {
                            answerStructBeans.add(
                                AnswerCardBean(
                                    212,
                                    answerStructBean.struct_title,
                                    null
                                )
                            )
                            for (paperQuestion in answerStructBean.paper_questions) {
                                answerStructBeans.add(
                                    AnswerCardBean(
                                        866,
                                        null,
                                        paperQuestion
                                    )
                                )
                            }
                        }

                        val rvExamWriteReportAnswerNewAdapter =
                            RvExamWriteReportAnswerNewAdapter(answerStructBeans)

                        // Five columns. Through the lookup below, each 212 item fills a whole row
                        // and every other item takes one cell.
                        val gridLayoutManager = GridLayoutManager(
                            this@WriteExamReportActivity,
                            5
                        )

                        subBinding.rvAnswerCard.layoutManager = gridLayoutManager
                        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return if (rvExamWriteReportAnswerNewAdapter.getItemViewType(position) == 212) {
                                    5
                                } else 1
                            }

                        }
                        // The adapter reports an int, and it is passed on as clickAnalysisPosition
                        // to open the full analysis at that point.
                        rvExamWriteReportAnswerNewAdapter.onItemClickListener = object :
                            IntResultCallback {
                            override fun onIntResult(r: Int) {
                                val intent = Intent(
                                    this@WriteExamReportActivity,
                                    ExamingWriteActivity::class.java
                                )
                                intent.putExtra("logId", logId)
                                intent.putExtra("isReportAnalysis", true)
                                intent.putExtra("isOnlyAnalysisWrongQuestion", false)
                                intent.putExtra("clickAnalysisPosition", r)
                                startActivity(intent)
                            }

                        }
                        subBinding.rvAnswerCard.adapter = rvExamWriteReportAnswerNewAdapter
                    }
                }
            } else {
                // A failed report shows the server message, or a fixed text when the message is
                // null or empty.
                if (!it.message.isNullOrEmpty())
                    ToastUtils.showShort(it.message)
                else {
                    ToastUtils.showShort( "获取练习报告失败")
                }
            }
        }
        super.initObserver()
    }

    /**
     * Builds the keypoint tree under a fresh root, one subtree per top-level entry in
     * keypoints_analyses.
     */
    fun buildKeypointTree(data: WriteExamReportBeanData): TreeNode {
        val root: TreeNode = TreeNode.root()
        data.keypoints_analyses.forEach {
            root.addChild(buildKeypointNode(it))
        }
        return root
    }

    /**
     * Recurses through child_keypoints, so the tree is as deep as the data. Each node gets its own
     * ExamWriteReportTreeViewHolder. A keypoint with no children becomes a leaf.
     */
    fun buildKeypointNode(keypoint: KeypointsAnalyse): TreeNode {
        val node =
            TreeNode(keypoint).setViewHolder(ExamWriteReportTreeViewHolder(this@WriteExamReportActivity))
        keypoint.child_keypoints.forEach {
            node.addChild(buildKeypointNode(it))
        }
        return node
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }


    /**
     * Missing extras become empty strings or false. The report and day-count requests go out
     * before the listeners are set, and their answers arrive through the observers in
     * initObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        logId = intent.getStringExtra("logId").orEmpty()
        reviewId = intent.getStringExtra("reviewId").orEmpty()
        fromEveryDayPractice =
            intent.getBooleanExtra("isFromEveryDayPractice", false)
        nextEveryDayPracticeDetailId =
            intent.getStringExtra("nextEveryDayPracticeDetailId")
                .orEmpty()
        mViewModel.getWriteExamReport(logId,true)
        mViewModel.getWriteExamDays()
        subBinding.apply {
            ivClose.setOnClickListener(this@WriteExamReportActivity)
            ivHome.setOnClickListener(this@WriteExamReportActivity)
            ivRestartExam.setOnClickListener(this@WriteExamReportActivity)
            tvReStartAnswer.setOnClickListener(this@WriteExamReportActivity)
            // The report observer sets this listener again when it shows the star, and it hides
            // the star when there is no review_id.
            ivCollectStatus.setOnClickListener(this@WriteExamReportActivity)
            layoutEveryDayClockIn.setOnClickListener(this@WriteExamReportActivity)
            ivStartNewExam.setColorFilter(getColorById(R.color.color_3366FF))
            ivStartNewExam.setOnClickListener(this@WriteExamReportActivity)
            tvStartNewExam.setOnClickListener(this@WriteExamReportActivity)
            layoutAnalysisWrong.setOnClickListener(this@WriteExamReportActivity)
            layoutAnalysisAll.setOnClickListener(this@WriteExamReportActivity)
            llNextEveryDayPractice.setOnClickListener(this@WriteExamReportActivity)

        }
    }


    /**
     * Hides the next-practice row, then shows it only if an incomplete task comes after the
     * current review in allSimpleEveryDayPracticeBeans. With no review_id it returns with the row
     * hidden.
     */
    fun updateNextEveryDayPractice() {
        subBinding.llNextEveryDayPractice.setGone()
        val currentReviewId =
            mViewModel.writeExamReportBeanLiveData.value?.data?.review_id ?: return
        // Gives -1 when the current review is not in the list, so the search below then starts
        // from the first task.
        val currentClickPosition = allSimpleEveryDayPracticeBeans.indexOfFirst { taskBean ->
            taskBean.detail_id == currentReviewId
        }

        // Example: [A done, B current, C not done, D not done] gives current index 1, so C is
        // chosen. When nothing qualifies, the row stays hidden and the id keeps its previous
        // value.
        allSimpleEveryDayPracticeBeans.forEachIndexed { index, simpleEveryDayPracticeBean ->
            if (index > currentClickPosition && simpleEveryDayPracticeBean.is_complete != 1
            ) {
                nextEveryDayPracticeDetailId = simpleEveryDayPracticeBean.detail_id
                subBinding.llNextEveryDayPractice.setVisible()
                return
            }
        }
        return
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityWriteExamReportBinding {
        return ActivityWriteExamReportBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The clock-in dialog gets the day total (0 if not loaded), the name, the score and a
            // ratio formatted from right answers over question count. It shows nothing until the
            // report has loaded.
            R.id.layout_every_day_clock_in -> {

                mViewModel.writeExamReportBeanLiveData.value?.data?.apply {

                    val correctRatio =
                        ExamWriteUtil.formatPercent(answer_right_count, question_count)
                    ExamWriteClockInShareDialogFragment.newInstance(
                        mViewModel.writeExamDaysBeanLiveData.value?.data?.total_days_count
                            ?: 0,
                        review_name,
                        score,
                        correctRatio
                    )
                        .show(
                            supportFragmentManager, ""
                        )
                }
            }
            R.id.iv_close, -> {
                finish()
            }
            // While the pen is connected or connecting, leaving asks for confirmation first.
            // Otherwise it exits straight away.
            R.id.iv_home, -> {
                //退出主UI
                if (isPenConnected()) {
                    DialogHelper.showExitConfirmDialog(
                        this,
                        "提示",
                        "退出会断开智慧笔连接"
                    ) {
                        exitToMainTab()
                    }
                } else {
                    exitToMainTab()
                }
            }
            // Both restart views share this path. With no reviewId it restarts by logId. Otherwise
            // it starts a new test log for the review. Each request has its own response observer.
            R.id.iv_restart_exam,
            R.id.tv_re_start_answer -> {
                if (reviewId.isNullOrEmpty()) {
                    mViewModel.getRestartWriteExamLogId(logId)
                } else {
                    mViewModel.getRestartTestLog(reviewId)
                }

            }

            R.id.iv_collect_status -> {
                mViewModel.writeExamReportBeanLiveData.value?.data?.apply {
                    // Sends the opposite of the current state. The local flag is not changed here;
                    // the collectPageStatus observer sets it to the sent value once the server
                    // reports code 0, so a failed request leaves the icon as it was.
                    requestedCollectStatus = if (is_collected == 1) -1 else 1
                    mViewModel.changeWriteExamCollectPageStatus(
                        review_id,
                        requestedCollectStatus
                    )
                }
            }
            // In exam-room mode this only closes the report. Otherwise it shows a non-cancelable
            // loading dialog and requests a new log from the report's categories and keypoints.
            // The keypoints are copied into a new list, which stays empty when they are null or
            // empty.
            R.id.iv_start_new_exam, R.id.tv_start_new_exam -> {
                mViewModel.writeExamReportBeanLiveData.value?.data?.apply {

                    if (review_name.contains("考场模式")) {
                        finish()
                    } else {
                        showLoading("加载中...", false)
                        val list = arrayListOf<String>()
                        if (!question_keypoints.isNullOrEmpty()) {
                            list.addAll(question_keypoints)
                        }
                        mViewModel.getWriteExamLogId(
                            exam_category,
                            exam_child_category,
                            subject_category,
                            list
                        )
                    }
                }

            }

            // Counts questions whose user_answer_status is not 1. If any exist, only those are
            // analysed. If none do, the all-right screen opens with the clock-in days, name, score
            // and ratio.
            R.id.layout_analysis_wrong -> {
                val realErrorQuestion =
                    mViewModel.writeExamReportBeanLiveData.value?.data?.let { reportData ->
                        reportData.answer_struct?.sumOf { struct ->
                            struct.paper_questions.count { question ->
                                question.user_answer_status != 1
                            }
                        } ?: 0
                    } ?: 0
                if (realErrorQuestion > 0) {
                    val intent = Intent(
                        this@WriteExamReportActivity,
                        ExamingWriteActivity::class.java
                    )
                    intent.putExtra("logId", logId)
                    intent.putExtra("isReportAnalysis", true)
                    intent.putExtra("isOnlyAnalysisWrongQuestion", true)
                    startActivity(intent)
                } else {
                    // This branch needs the report data. Before the report loads, the count is 0
                    // and nothing opens.
                    mViewModel.writeExamReportBeanLiveData.value?.data?.apply {
                        val correctRatio =
                            ExamWriteUtil.formatPercent(answer_right_count, question_count)

                        val intent = Intent(
                            this@WriteExamReportActivity,
                            WriteExamAllAnswerRightActivity::class.java
                        )
                        intent.putExtra(
                            "totalClockInDays",
                            mViewModel.writeExamDaysBeanLiveData.value?.data?.total_days_count ?: 0
                        )
                        intent.putExtra("examName", review_name)
                        intent.putExtra("score", score)
                        intent.putExtra("rightRatio", correctRatio)
                        startActivity(intent)
                    }
                }
            }

            // Opens the analysis of every question, from the start.
            R.id.layout_analysis_all -> {
                val intent = Intent(
                    this@WriteExamReportActivity,
                    ExamingWriteActivity::class.java
                )
                intent.putExtra("logId", logId)
                intent.putExtra("isReportAnalysis", true)
                intent.putExtra("isOnlyAnalysisWrongQuestion", false)
                startActivity(intent)
            }
            // The id is non-empty only after updateNextEveryDayPractice found a task or the intent
            // supplied one. The answer arrives in the examWriteTestLogBeanLiveData observer.
            R.id.ll_next_every_day_practice -> {
                if (nextEveryDayPracticeDetailId.isNotEmpty()) {
                    mViewModel.getExamWriteNewsWeekTestLog(
                        nextEveryDayPracticeDetailId
                    )
                }
            }
        }
    }

    /**
     * A non-empty connectingMac also counts, so an attempt that is still connecting still triggers
     * the exit confirmation.
     */
    fun isPenConnected(): Boolean {
        return PenConnectionManager.getInstance().isConnected() || PenConnectionManager.getInstance().connectingMac.isNotEmpty()
    }

    /**
     * Both app-wide events are set before MainActivity is launched, then this report finishes.
     */
    fun exitToMainTab() {
        AppGlobals.getEventViewModel().closePiPRealEvent.value = true
        AppGlobals.getEventViewModel().goToExamTabEvent.value = true
        launchNewTask(MainActivity::class.java)
        finish()
    }


}
