/*
 * Runs a timed quiz in which the user reads a list of material items and answers questions shown
 * one per page in a ViewPager2. initView asks the view model for the question data, and the
 * observed result fills the materials list, builds one fragment per question and wires up the
 * pager. The pager's page callback stores the elapsed seconds of the page being left and then
 * restores and restarts the counter for the new page. The timer is a self-reposting Runnable on a
 * main-thread Handler that increments the view model's seconds field, which all pages share. Once
 * every question has an answer, the last page's button works out the score and total time and
 * opens the report activity.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.library.common.base.bean.DataFindNumQuestionBean
import com.library.common.base.bean.DataFindNumQuestionMaterial
import com.library.common.ext.dpToPx
import com.library.common.ext.dpToPxFloat
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityDataFindNumLayoutBinding
import com.valrelia.xtjonline.ui.adapter.RvDataFindNumMaterialsAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.fragment.DataFindNumFragment
import com.valrelia.xtjonline.viewmodel.DataFindNumViewModel
import java.util.Locale

class DataFindNumActivity :
    BaseVmActivity<DataFindNumViewModel, ActivityDataFindNumLayoutBinding>(),
    View.OnClickListener {

    /**
     * The adapter is given this same list instance, so handleQuestionBean fills it in place and
     * then notifies the adapter instead of creating a new one.
     */
    val materials = arrayListOf<DataFindNumQuestionMaterial>()
    private var materialsAdapter: RvDataFindNumMaterialsAdapter? = null
    /**
     * createFragment hands back instances from this list by position, so its order must match
     * mViewModel.questionBeans.
     */
    var questionFragments = arrayListOf<DataFindNumFragment>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var timerRunnable: Runnable? = null
    /**
     * Guards startTimer so that a second runnable is never posted while one is already ticking.
     */
    private var timerRunning: Boolean = false
    /**
     * Records whether onStop interrupted a running timer, so that onResume restarts it only in
     * that case.
     */
    private var timerStoppedByOnStop: Boolean = false
    /**
     * The value -1 means no page has been selected yet, so the first selection has no previous
     * question to write seconds back to.
     */
    private var lastPageIndex = -1
    private var title: String = "资料找数"

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityDataFindNumLayoutBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()
        mViewModel.showNextOrSubmitButtonEvent.observe(this) {
            onShowButtonChanged(it)
        }
        mViewModel.dataFindNumQuestionBeanLiveData.observe(this) {
            handleQuestionBean(it)
        }
    }

    private fun handleQuestionBean(result: DataFindNumQuestionBean) {
        // A non-zero code or a null data_search_info leaves the screen empty, with no message
        // shown.
        if (result.code == 0) {
            val questionBean = result.data.data_search_info
            if (questionBean != null) {
                mViewModel.questionId = questionBean.id
                materials.addAll(questionBean.materials)
                materialsAdapter?.notifyDataSetChanged()
                mViewModel.questionBeans.addAll(questionBean.questions)
                // 将题目传入viewPager
                for ((index, _) in mViewModel.questionBeans.withIndex()) {
                    // The second argument is true only for the last index.
                    val fragment = DataFindNumFragment.newInstance(
                        index,
                        index == mViewModel.questionBeans.size - 1
                    )
                    questionFragments.add(fragment)
                }
                subBinding.tvTotalQuestionNums.text = "/${mViewModel.questionBeans.size}"
                subBinding.vpAnswers.apply {
                    // 禁止使用状态恢复
                    isSaveEnabled = false
                    // Swiping is turned off when there is exactly one question.
                    isUserInputEnabled = mViewModel.questionBeans.size != 1
                    offscreenPageLimit = 1
                    adapter = object : FragmentStateAdapter(this@DataFindNumActivity) {
                        override fun createFragment(position: Int): Fragment {
                            return questionFragments[position]
                        }

                        override fun getItemCount(): Int {
                            return mViewModel.questionBeans.size
                        }
                    }
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // 翻页时重新设置nextButton
                            setArrowExpanded(false)
                            updateNextButton()
                            subBinding.tvQuestionIndex.text = "${position + 1}"
                            // 翻页时将秒数赋值给上一个问题的questionUsedSeconds
                            if (lastPageIndex != -1) {
                                mViewModel.questionBeans[lastPageIndex].questionUsedSeconds =
                                    mViewModel.seconds
                            }
                            // The timer must be stopped before seconds is replaced, because
                            // startTimer does nothing while timerRunning is still true.
                            stopTimer()
                            mViewModel.seconds = mViewModel.questionBeans[position].questionUsedSeconds
                            startTimer()
                            // 记录上个索引
                            lastPageIndex = position
                        }
                    })
                }
            }
        }
    }

    /**
     * Any emission stops the counter and refreshes the button; the counter then stays stopped
     * until another page is selected.
     */
    private fun onShowButtonChanged(timerStop: Boolean?) {
        stopTimer()
        updateNextButton()
    }

    // 更新计时器的显示
    private fun updateTimerText() {
        // Example: 3725 s gives 1 h 2 min 5 s, shown as "01:02:05", while 125 s has no hours and
        // shows "02:05".
        val hours = mViewModel.seconds / 3600
        val minutes = (mViewModel.seconds % 3600) / 60
        val secs = mViewModel.seconds % 60

        val timeText = if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, secs)
        }

        subBinding.tvTimer.text = timeText
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.apply {
            include.title.text = title
            include.backBtn.setOnClickListener {
                finish()
            }
            rvQuestionMaterials.layoutManager = LinearLayoutManager(this@DataFindNumActivity)
            materialsAdapter = RvDataFindNumMaterialsAdapter(materials)
            rvQuestionMaterials.adapter = materialsAdapter
            viewArrowBg.setOnClickListener(this@DataFindNumActivity)
        }
        // The result arrives asynchronously through dataFindNumQuestionBeanLiveData, which is
        // observed in initObserver.
        mViewModel.getDataFindNumQuestion()
    }

    // 更新下一题按钮
    fun updateNextButton() {
        subBinding.apply {
            // This reads the answer of the page currently shown, so it needs questionBeans to
            // already hold an entry at that index.
            val answer = mViewModel.questionBeans[vpAnswers.currentItem].userAnswer
            // 题目的答案不为空,才显示按钮
            if (!answer.isNullOrEmpty()) {
                // 根据当前题目索引，设置下一题/查看报告按钮的文字
                if (vpAnswers.currentItem < mViewModel.questionBeans.size - 1) {
                    tvNextQuestionOrToReport.text = "下一题"
                    // setOnClickListener replaces the previous listener, so only one action is
                    // attached at a time, even after repeated calls.
                    tvNextQuestionOrToReport.setOnClickListener { goToNextQuestion(it) }
                } else {
                    tvNextQuestionOrToReport.text = "查看报告"
                    tvNextQuestionOrToReport.setOnClickListener { openReport(it) }
                }
                tvNextQuestionOrToReport.setVisible()
            } else {
                tvNextQuestionOrToReport.setGone()
            }
        }
    }

    override fun onClick(v: View?) {
        subBinding.apply {
            when (v) {
                viewArrowBg -> {
                    // The arrow's rotation serves as the expanded state: 0 means collapsed and 180
                    // means expanded.
                    if (subBinding.ivArrow.rotation == 0.0f) {
                        setArrowExpanded(true)
                    } else {
                        setArrowExpanded(false)
                    }
                }

            }
        }
    }


    private fun ActivityDataFindNumLayoutBinding.goToNextQuestion(view: View) {
        vpAnswers.currentItem = vpAnswers.currentItem + 1
    }

    private fun ActivityDataFindNumLayoutBinding.openReport(view: View) {
        val questionBeans = mViewModel.questionBeans
        // 检查是否所有题目已作答
        val unAnswered = questionBeans.count { it.userAnswer.isNullOrEmpty() }
        if (unAnswered > 0) {
            // 显示提示对话框
            NormalMessageDialogFragment.create(
                "您需要答完试题才能查看报告"
            ).show(supportFragmentManager, "")
        } else {
            // The current page's time is still held only in mViewModel.seconds, because it is
            // copied to questionUsedSeconds only on a page change; for example, stored values of
            // 30 and 40 plus a current count of 25 give a total of 95.
            var totalCostTime = 0
            // 计算正确率和总耗时
            val rightCount = questionBeans
                .mapIndexed { index, questionBean ->
                    // 计算每道题的时间
                    totalCostTime += if (index == vpAnswers.currentItem) {
                        mViewModel.seconds
                    } else {
                        questionBean.questionUsedSeconds
                    }
                    // 比较题目答案和用户答案是否相同
                    questionBean.question_answer == questionBean.userAnswer
                }.count { it } // 统计正确的题目数量

            // This gives a ratio between 0 and 1, not a percentage; for example, 2 correct answers
            // out of 3 gives about 0.667.
            val rightRate = rightCount * 1.0 / questionBeans.size.toFloat()

            // 传递正确率和总耗时给 MathDataFastCalcReportActivity
            startActivity(Intent(this@DataFindNumActivity, MathDataFastCalcReportActivity::class.java).apply {
                putExtra("rightRate", rightRate)
                putExtra("totalCostTime", totalCostTime)
                putExtra("exerciseType", mViewModel.questionType)
                putExtra("questionTitle", title)
                putExtra("recommendType", 2)
                putExtra("moduleType", 1)
                putExtra("title", subBinding.include.title.text)
            })
            // 关闭当前页面
            finish()
        }
    }

    fun startTimer() {
        if (!timerRunning) {
            timerRunning = true
            timerRunnable = object : Runnable {
                override fun run() {
                    // 计时逻辑
                    mViewModel.seconds++
                    this@DataFindNumActivity.updateTimerText()
                    mainHandler.postDelayed(this, 1000)
                }
            }
            mainHandler.post(timerRunnable!!)
        }
    }

    fun stopTimer() {
        // Clearing the flag first lets a later startTimer create and post a fresh runnable;
        // removeCallbacks drops the pending repost so the tick chain ends.
        timerRunning = false
        timerRunnable?.let {
            mainHandler.removeCallbacks(it) // 移除回调来停止计时
        }
    }

    override fun onStop() {
        super.onStop()
        // This must be captured before stopTimer sets timerRunning to false.
        timerStoppedByOnStop = timerRunning
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // Reposts the last runnable only if onStop removed it while it was running.
        if (timerStoppedByOnStop) {
            timerStoppedByOnStop = false
            timerRunning = true
            // The same runnable is posted with no delay, so one second is added right on resume,
            // just as with startTimer.
            timerRunnable?.let { mainHandler.post(it) }
        }
    }

    // 控制箭头旋转及动画
    fun setArrowExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            // 箭头旋转180度
            subBinding.ivArrow.rotation = 180f
            // This slides the bottom layout down by 100 dp over 300 ms, and the collapsed branch
            // animates it back to 0; page changes always collapse it.
            subBinding.layoutBottom.animate()
                .translationY(100f.dpToPxFloat())
                .setDuration(300)
                .start()
        } else {
            // 箭头恢复至0度
            subBinding.ivArrow.rotation = 0f
            subBinding.layoutBottom.animate()
                .translationY(0f)
                .setDuration(300)
                .start()
        }
    }
}
