/*
 * Loads a set of fast-calculation questions chosen by count and type IDs from the launching
 * intent, shows each one as a fragment page in a ViewPager2, times how long is spent on each
 * question and offers a doodle overlay for scratch work. initView reads the extras and asks the
 * view model for questions, and the data observer then fills questionBeans, builds the fragments
 * and installs the adapter and page callback. On each page change the running count in
 * mViewModel.seconds is saved into the page being left and reloaded from the page being entered,
 * so the one Handler timer serves every question in turn. Submitting checks that every question
 * has an answer, saves the current page's time and hands the list to the result screen through
 * AppGlobals' event view model.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.ClickGuard
import com.library.common.base.AppGlobals
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.isEnableStylusPen
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.DataFastCalcCategoryMapBean
import com.valrelia.xtjonline.databinding.ActivityDataFastCalcQuestionsLayoutBinding
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.fragment.DataFastCalcQuestionFragment
import com.valrelia.xtjonline.viewmodel.DataFastCalcQuestionsViewModel
import java.util.Locale

/**
 * 资料速算习题作答页
 * - 顶部显示题型标签与总题数，使用 ViewPager2 承载单题 Fragment
 * - 集成计时器与涂鸦功能（开关/涂鸦/橡皮/撤销/恢复）
 */
class DataFastCalcQuestionsActivity : BaseVmActivity<DataFastCalcQuestionsViewModel, ActivityDataFastCalcQuestionsLayoutBinding>(), View.OnClickListener {
    // 已选题目数量来自上页，用于请求题目
    var selectQuestionNum = 0
    // 已选题型IDs，用于请求题目
    var selectQuestionTypesIds = ArrayList<String>()
    // ViewPager2 中各题的 Fragment 集合
    var questionFragments = ArrayList<DataFastCalcQuestionFragment>()
    override fun getViewBinding(inflater: LayoutInflater): ActivityDataFastCalcQuestionsLayoutBinding {
        return ActivityDataFastCalcQuestionsLayoutBinding.inflate(inflater)
    }

    /**
     * Registers three observers: next-question paging, the submit confirmation dialog and the
     * question data that builds the pager.
     */
    override fun initObserver() {
        super.initObserver()
        // 接收“下一题”事件 -> 滚动到下一页
        mViewModel.nextQuestionEvent.observe(this) {
            // Moves forward only when a later page exists; with 5 questions and currentItem 4 the
            // event is ignored.
            if (subBinding.vpQuestions.currentItem < mViewModel.questionBeans.size - 1) {
                subBinding.vpQuestions.currentItem = subBinding.vpQuestions.currentItem + 1
            }
        }

        mViewModel.startSubmitAnswerEvent.observe(this) {
            // Confirming only calls submitAnswers, which still refuses while any question is
            // unanswered.
            NormalMessageDialogFragment.create("是否提交答案?").let { dialog ->
                dialog.show(supportFragmentManager, "")
                dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {
                        submitAnswers()
                    }
                }
            }
        }

        // Only a response with code 0 and a non-empty list builds the pager; any other response
        // leaves the page without questions.
        mViewModel.dataFastCalcQuestionsBeanLiveData.observe(this) { it ->
            if (it.code == 0) {
                if (!it.data.list.isNullOrEmpty()) {
                    // Clearing first keeps questionBeans from holding the same questions twice if
                    // the LiveData emits again.
                    mViewModel.questionBeans.clear()
                    mViewModel.questionBeans.addAll(it.data.list)
                    subBinding.tvTotalQuestionNums.text = it.data.list.size.toString()
                    // One fragment is created per question, given its index and whether it is the
                    // last one.
                    mViewModel.questionBeans.forEachIndexed { index, dataFastCalcQuestionsItem ->
                        questionFragments.add(DataFastCalcQuestionFragment.newInstance(index, index == mViewModel.questionBeans.size - 1))
                    }
                    subBinding.vpQuestions.apply {
                        // With state saving off, ViewPager2 does not save or restore its pages,
                        // and the adapter serves the fragments held in questionFragments.
                        isSaveEnabled = false
                        // Swiping is turned off when there is only one question, because there is
                        // no other page to reach.
                        isUserInputEnabled = mViewModel.questionBeans.size != 1
                        offscreenPageLimit = 1
                        adapter = object : FragmentStateAdapter(this@DataFastCalcQuestionsActivity) {
                            override fun getItemCount(): Int = mViewModel.questionBeans.size
                            // Returns the prebuilt fragment for this position, so the adapter and
                            // questionFragments must stay the same length and in the same order as
                            // questionBeans.
                            override fun createFragment(position: Int): Fragment = questionFragments[position]
                        }
                        // 注册页面变化回调，负责更新题目类型、当前题号与计时
                        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                // The drawing is cleared on every page change unless
                                // isEnableStylusPen() returns true.
                                if (!isEnableStylusPen()) subBinding.doodleView.clearDrawing()
                                // 题型标签：使用当前题的 keypoints 展示
                                mViewModel.questionBeans[position].question_keypoints.takeIf { !it.isNullOrEmpty() }?.let {
                                    // Only the first keypoint is shown; a null or empty list
                                    // leaves the label blank.
                                    subBinding.tvQuestionType.text = it.first()
                                } ?: run {
                                    subBinding.tvQuestionType.text = ""
                                }
                                // 切页后更新当前题号
                                subBinding.tvCurrentQuestionIndex.text = (position + 1).toString()
                                // 记录上一页的用时并切换到当前题的用时
                                if (currentPageIndex != -1) {
                                    // Skipped on the first selection, when currentPageIndex is
                                    // still -1 and there is no previous page to save.
                                    mViewModel.questionBeans[currentPageIndex].questionUsedSeconds = mViewModel.seconds
                                }
                                // The timer must be stopped before seconds is swapped and
                                // restarted, because startTimer returns early while timerRunning
                                // is true. For example, if page 0 is left at 42 seconds and page 1
                                // had 10 saved, page 0 keeps 42 and counting resumes from 10.
                                stopTimer()
                                mViewModel.seconds = mViewModel.questionBeans[position].questionUsedSeconds
                                startTimer()
                                // 记录当前页，便于下次切页时累积用时
                                currentPageIndex = position
                            }
                        })
                    }
                }
            }
        }
    }

    // 上一次选中的页索引记录，用于追加用时
    private var currentPageIndex = -1


    /**
     * Wires the click handlers, prepares the doodle canvas, reads the intent extras and starts the
     * question request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        subBinding.apply {
            ivBack.setOnClickListener {
                handleBack()
            }
            ivDoodle.setOnClickListener(this@DataFastCalcQuestionsActivity)
            ivCloseDoodle.setOnClickListener(this@DataFastCalcQuestionsActivity)
            ivDoodleWithdraw.setOnClickListener(this@DataFastCalcQuestionsActivity)
            ivDoodleRecovery.setOnClickListener(this@DataFastCalcQuestionsActivity)
            ivDoodleEraser.setOnClickListener(this@DataFastCalcQuestionsActivity)
            tvSubmit.setOnClickListener(this@DataFastCalcQuestionsActivity)
        }
        // 设置画布背景，透明以方便与题目内容叠加
        val visibleHeight = getVisibleScreenHeight(this@DataFastCalcQuestionsActivity)
        val visibleWidth = getVisibleScreenWidth(this@DataFastCalcQuestionsActivity)
        // A new ARGB_8888 bitmap starts fully transparent, so the doodle layer covers the visible
        // screen without hiding the question underneath.
        val bgTransparent = Bitmap.createBitmap(visibleWidth, visibleHeight, Bitmap.Config.ARGB_8888)
        subBinding.doodleView.setBackgroud(bgTransparent)
        subBinding.doodleView.setPaintType(2)
        // From API 33 the typed getParcelableArrayListExtra overload is used; older versions use
        // the generic form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("questionTypes", DataFastCalcCategoryMapBean::class.java)?.let {
                mViewModel.questionTypes.addAll(it)
            }
        } else {
            intent.getParcelableArrayListExtra<DataFastCalcCategoryMapBean>("questionTypes")?.let {
                mViewModel.questionTypes.addAll(it)
            }
        }
        // Falls back to 0 when the extra is missing.
        selectQuestionNum = intent.getIntExtra("selectQuestionNum", 0)
        // A missing list becomes an empty list, so the request never receives null.
        selectQuestionTypesIds = intent.getStringArrayListExtra("selectQuestionTypesIds") ?: arrayListOf()
        mViewModel.getDataFastCalcQuestions(selectQuestionNum, selectQuestionTypesIds)
        initOnBackPressedCallback()
    }

    private fun initOnBackPressedCallback() {
        // The callback stays enabled and is tied to this activity's lifecycle, so system back
        // always goes through handleBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    /**
     * Back first closes an open doodle layer and only finishes the activity when the layer is
     * already hidden.
     */
    private fun handleBack() {
        if (subBinding.layoutDoodle.isVisible()) {
            subBinding.layoutDoodle.setGone()
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v == subBinding.ivDoodle) {
            // Only opening the doodle layer is debounced; the other buttons act on every click.
            if (ClickGuard.isFastClick()) return
            subBinding.layoutDoodle.setVisible()
        } else if (v == subBinding.ivCloseDoodle) {
            subBinding.layoutDoodle.setGone()
        } else if (v == subBinding.ivDoodleWithdraw) {
            subBinding.doodleView.undo()
        } else if (v == subBinding.ivDoodleRecovery) {
            subBinding.doodleView.redo()
        } else if (v == subBinding.ivDoodleEraser) {
            // The eraser button wipes the whole drawing rather than switching to an erasing brush.
            subBinding.doodleView.clearDrawing()
        } else if (v == subBinding.tvSubmit) {
            submitAnswers()
        }
    }

    /**
     *  提交答案
     */
    private fun submitAnswers() {
        // A question counts as unanswered when user_anser is null or empty.
        val unAnsweredCount = mViewModel.questionBeans.count {
            it.user_anser.isNullOrEmpty()
        }
        if (unAnsweredCount > 0) {
            // Any unanswered question blocks submission and only shows the count.
            NormalMessageDialogFragment.create("还有${unAnsweredCount}题未答,答完题才能看答案").let { dialog ->
                dialog.show(supportFragmentManager, "")
            }
        } else {
            // 退出编辑时需要将最后一页的用时补上
            if (subBinding.vpQuestions.currentItem < mViewModel.questionBeans.size) {
                // The page callback saves time only when the page changes, so the current page's
                // running seconds must be written here before the list is handed on.
                mViewModel.questionBeans[subBinding.vpQuestions.currentItem].questionUsedSeconds = mViewModel.seconds
            }
            val intent = Intent(this@DataFastCalcQuestionsActivity, DataFastCalcResultActivity::class.java)
            // The question list is handed over by reference through the global event view model
            // instead of as an intent extra.
            AppGlobals.getEventViewModel().dataFastCalcQuestionResultBean = mViewModel.questionBeans
            startActivity(intent)
            // Finishing here means going back from the result screen does not return to the
            // questions.
            finish()
        }
    }

    // 计时器
    private var timerRunning = false
    private var timerRunnable: Runnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * timerRunning is set back to true and any existing tick chain is reposted. removeCallbacks
     * first ensures only one chain runs. Before the first page is selected there is no runnable
     * yet, so nothing is posted.
     */
    override fun onResume() {
        super.onResume()
        timerRunning = true
        timerRunnable?.let {
            mainHandler.removeCallbacks(it)
            mainHandler.post(it)
        }
    }

    /**
     * The timer stops whenever the activity is no longer visible, so time in the background is not
     * counted.
     */
    override fun onStop() {
        super.onStop()
        stopTimer()
    }

    /**
     * 开始计时(秒)
     */
    private fun startTimer() {
        // Prevents a second tick chain from running at the same time, which would count two
        // seconds per second.
        if (timerRunning) return
        timerRunning = true

        timerRunnable = object : Runnable {
            override fun run() {
                mViewModel.seconds++
                updateTimeText()
                // The runnable reschedules itself every 1000 ms until stopTimer removes it.
                mainHandler.postDelayed(this, 1000)
            }
        }
        // The first tick runs right away instead of after a one-second delay.
        mainHandler.post(timerRunnable!!)
    }

    /**
     * 停止计时
     */
    private fun stopTimer() {
        // The runnable is kept after stopping so onResume can repost it.
        timerRunning = false
        timerRunnable?.let { mainHandler.removeCallbacks(it) }
    }

    /**
     * 更新计时文本
     */
    @SuppressLint("SetTextI18n")
    private fun updateTimeText() {
        // 3725 seconds has a nonzero hour part and shows as 01:02:05. 125 seconds shows as 02:05,
        // where seconds % 3600 / 60 equals seconds / 60 below one hour.
        if (mViewModel.seconds / 3600 > 0) {
            // 有小时，格式化为 HH:MM:SS
            subBinding.tvUsedTime.text = String.format(
                Locale.getDefault(), "%02d:%02d:%02d",
                mViewModel.seconds / 3600,
                (mViewModel.seconds % 3600) / 60,
                mViewModel.seconds % 60
            )
        } else {
            // 只有分钟和秒，格式化为 MM:SS
            subBinding.tvUsedTime.text = String.format(
                Locale.getDefault(), "%02d:%02d",
                (mViewModel.seconds % 3600) / 60,
                mViewModel.seconds % 60
            )
        }
    }

}
