/*
 * Shows the summary report for one written (申论) exam attempt. initView reads logId and reviewId
 * from the intent, requests the report and the day count from the view model, and routes every
 * button to onClick. initObserver fills the header, progress bar, score and a keypoint tree when
 * the report arrives, building the tree recursively from keypoints_analyses. Restarting requests a
 * new test log and opens ShenlunExamActivity with its log_id, while the answer-detail entry
 * reopens that activity in analysis mode for the current logId.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.eventViewModel
import com.library.common.base.bean.KeypointsAnalyse
import com.library.common.base.bean.WriteExamReportBeanData
import com.library.common.ext.dismissLoading
import com.library.common.ext.launchNewTask
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityWriteExamShenlunReportBinding
import com.valrelia.xtjonline.ui.adapter.ExamWriteShunlunReportTreeViewHolder
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteClockInShareDialogFragment
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.WriteExamShenlunReportViewModel
import com.valrelia.xtjonline.widget.treeview.model.TreeNode
import com.valrelia.xtjonline.widget.treeview.view.AndroidTreeView

/**
 * 申论考试总结报告
 */
class WriteExamShenLunReportActivity : BaseVmActivity<WriteExamShenlunReportViewModel, ActivityWriteExamShenlunReportBinding>(), View.OnClickListener {

    /**
     * Becomes empty when the "logId" extra is missing; it is used both for the report request and
     * for the analysis screen.
     */
    private var logId = ""
    /**
     * Not used for any request here except restarting; it is forwarded to ShenlunExamActivity so
     * the next screen keeps the same review.
     */
    private var reviewId = ""
    /**
     * Stays null unless a report arrives with a non-empty keypoints_analyses list.
     */
    private var treeView: AndroidTreeView? = null
    override fun getViewBinding(inflater: LayoutInflater): ActivityWriteExamShenlunReportBinding {
        return ActivityWriteExamShenlunReportBinding.inflate(inflater)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        logId = intent.getStringExtra("logId") ?: ""
        reviewId = intent.getStringExtra("reviewId") ?: ""
        // Both requests only start work here; their results reach the screen through the LiveData
        // registered in initObserver.
        mViewModel.getWriteExamReport(logId, true)
        mViewModel.getWriteExamDays()

        subBinding.run {
            ivClose.setOnClickListener(this@WriteExamShenLunReportActivity)
            ivHome.setOnClickListener(this@WriteExamShenLunReportActivity)
            ivRestartExam.setOnClickListener(this@WriteExamShenLunReportActivity)
            tvReStartAnswer.setOnClickListener(this@WriteExamShenLunReportActivity)
            ivCollectStatus.setOnClickListener(this@WriteExamShenLunReportActivity)
            layoutCheckAnswerDetail.setOnClickListener(this@WriteExamShenLunReportActivity)
            layoutEveryDayClockIn.setOnClickListener(this@WriteExamShenLunReportActivity)
        }

    }

    override fun initObserver() {
        // Result of the restart request. A reply with code 0 but an empty log_id gets the same
        // failure toast as a non-zero code, so the exam screen never opens without a log id.
        mViewModel.examWriteNewsWeekTestLogBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (it.data.log_id.isNullOrEmpty()) {
                    ToastUtils.showShort("获取题目失败")
                } else {
                    val intent = Intent(this, ShenlunExamActivity::class.java)
                    intent.putExtra("logId", it.data.log_id)
                    intent.putExtra("reviewId", reviewId)
                    startActivity(intent)
                }
            } else {
                ToastUtils.showShort("获取题目失败")
            }
        }
        // The observer body is empty, but onClick later reads this LiveData's current value for
        // the clock-in dialog.
        mViewModel.writeExamDaysBeanLiveData.observe(this, {

        })
        // Unlike the restart path above, this opens the exam screen with only logId and no
        // reviewId.
        mViewModel.getWriteExamLogIdLiveData.observe(this, {
            if (it.code == 0) {
                val examIntent = Intent(this, ShenlunExamActivity::class.java)
                examIntent.putExtra("logId", it.data.log_id)
                startActivity(examIntent)
            } else {
                ToastUtils.showShort("题目获取失败，请稍后再试")
            }
        })
        // Any emission closes the loading indicator, whatever the value.
        mViewModel.hideProgressLiveData.observe(this, {
            dismissLoading()
        })
        mViewModel.writeExamReportBeanLiveData.observe(this) {
            if (it.code == 0) {
                val data = it.data
                subBinding.run {
                    // The restart icon and text appear only when is_multiple_answer is exactly 1;
                    // any other value hides both.
                    if (data.is_multiple_answer == 1) {
                        ivRestartExam.setVisible()
                        tvReStartAnswer.setVisible()
                    } else {
                        ivRestartExam.setGone()
                        tvReStartAnswer.setGone()
                    }
                    examTitle.text = data.review_name
                    tvUseTime.text = data.timed_str.toString()
                    tvSubmitTime.text = "交卷时间：${data.finish_time}"

                    when(data.is_collected){
                        1 -> ivCollectStatus.setImageResource(R.drawable.icon_examing_write_star_selected)
                        else -> ivCollectStatus.setImageResource(R.drawable.icon_examing_write_star_normal)
                    }
//                    总题数
                    tvExamSituationTotalQuestionNum.text = "${data.question_count}题"
                    tvExamSituationNotAnsweredQuestionNum.text = "${data.unanswered_count}题"
                    // Answered count is derived, not sent: with question_count 10 and
                    // unanswered_count 4 the bar shows 6 of 10.
                    progressBarAnswerNum.progress = data.question_count - data.unanswered_count
                    progressBarAnswerNum.progressMax = data.question_count
                    // The numerator shows the earned score and the denominator the paper total, so
                    // a report with score 36 and paper_score 50 reads "36" and "/50".
                    tvAnsweredQuestionNum.text = "${data.score}"
                    tvTotalQuestionNums.text = "/${data.paper_score}"
                    // No tree is built when keypoints_analyses is empty, so the container stays as
                    // laid out.
                    if (!data.keypoints_analyses.isNullOrEmpty()) {
                        treeView = AndroidTreeView(this@WriteExamShenLunReportActivity, buildKeypointTree(data))
                        treeView?.setDefaultAnimation(false)
                        treeRootView.addView(treeView?.getView())
                    }
                }
            } else {
                if (!it.message.isNullOrEmpty()) {
                    ToastUtils.showShort(it.message)
                } else {
                    ToastUtils.showShort("获取练习报告失败")
                }
            }
        }
        // The base observers are registered after this screen's own LiveData observers.
        super.initObserver()
    }

    /**
     * The root node is only a container; each top-level keypoint becomes its child and carries the
     * visible row.
     */
    private fun buildKeypointTree(data: WriteExamReportBeanData): TreeNode {
        val root = TreeNode.root()
        data.keypoints_analyses.forEach {
            val describe = buildKeypointNode(it)
            root.addChild(describe)
        }
        return root
    }

    /**
     * Recurses depth-first through child_keypoints, giving each node its own view holder; a
     * keypoint with an empty child list ends the recursion at that branch.
     */
    private fun buildKeypointNode(keypoint: KeypointsAnalyse): TreeNode {
        val describe = TreeNode(keypoint)
        describe.setViewHolder(ExamWriteShunlunReportTreeViewHolder(this))
        keypoint.child_keypoints.forEach {
            describe.addChild(buildKeypointNode(it))
        }
        return describe
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                finish()
            }
            // Home and both restart controls share this branch, and the inner when separates them
            // by id again.
            R.id.iv_home, R.id.iv_restart_exam, R.id.tv_re_start_answer -> {
                when (v?.id) {
//                    重新开始做题
                    R.id.iv_restart_exam, R.id.tv_re_start_answer -> {
                        // The new log id comes back through examWriteNewsWeekTestLogBeanLiveData,
                        // which starts the exam.
                        mViewModel.getExamWriteNewsWeekTestLog(reviewId)
                    }
                    else -> {
                        // Both events are posted before MainActivity is launched, so observers of
                        // eventViewModel receive them as the report screen closes.
                        eventViewModel.closePiPRealEvent.value = true
                        eventViewModel.goToExamTabEvent.value = true
                        launchNewTask(MainActivity::class.java)
                        finish()
                    }
                }

            }
//            查看答案详情
            R.id.layout_check_answer_detail -> {
                val examIntent = Intent(this, ShenlunExamActivity::class.java)
                examIntent.putExtra("logId", logId)
                examIntent.putExtra("reviewId", reviewId)
                examIntent.putExtra("isAnalysis", true)
                startActivity(examIntent)
                // The report closes once the analysis screen opens.
                finish()
            }
            R.id.layout_every_day_clock_in -> {
                // Tapping before the report has loaded does nothing, because there is no data to
                // share yet.
                val reportData = mViewModel.writeExamReportBeanLiveData.value?.data ?: return
//                正确率
                val percentString = ExamWriteUtil.formatPercent(reportData.answer_right_count, reportData.question_count)
                // Falls back to 0 days when the day-count request has not returned or carried no
                // data.
                val contactDays = mViewModel.writeExamDaysBeanLiveData.value?.data?.total_days_count ?: 0
                ExamWriteClockInShareDialogFragment.newInstance(contactDays, reportData.review_name, reportData.score, percentString).show(supportFragmentManager, "")
            }
        }
    }

    companion object
}
