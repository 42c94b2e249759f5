/*
 * Runs a timed multiple-choice drill: it loads a question list from the view model, shows one
 * question at a time with a per-question countdown, sends each chosen answer back to the view
 * model, and opens a report screen after the last question. initView reads the intent extras, sets
 * up the two lists, requests the questions and builds the shake animator. initObserver stores the
 * questions and starts the first one through showNextQuestion. Each question gets a fresh answer
 * adapter whose click callback stops the timer, adds the elapsed time, uploads the result, and
 * then either advances after 500 ms or shows the next button. The timer's finish path also adds
 * elapsed time and reveals the right option, so questionIndex, remainingSeconds, totalCostTime and
 * correctCount are shared by the click, timer and navigation paths.
 */
package com.valrelia.xtjonline.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.library.common.base.bean.MultipilerCharacteristicQuestionItem
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.base.bean.WriteExamContent
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcChildBinding
import com.valrelia.xtjonline.ui.adapter.RvMultiCompareQuestionAdapter
import com.valrelia.xtjonline.ui.adapter.RvMultiplierCharacteristicAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.MathDataFastCalcChildViewModel

import kotlin.math.sin

class MathDataFastCalcChildActivity : BaseVmActivity<MathDataFastCalcChildViewModel, ActivityMathDataFastCalcChildBinding>() {

    /**
     * Per-question time limit in seconds, taken from the server response; it is also the progress
     * bar maximum and the start value of each countdown.
     */
    var countDownSeconds = 0
    /**
     * Decremented once per timer tick; recordElapsedTime subtracts it from countDownSeconds to get
     * the seconds spent.
     */
    private var remainingSeconds = 0
    private var questionTitle = ""
    private var exerciseType = 0//训练类型
    private var recommendType = 0
    private var moduleType = 0
    /**
     * Sum of seconds spent over all answered or timed-out questions, passed to the report screen.
     */
    private var totalCostTime = 0
    val questionBeans = ArrayList<MultipilerCharacteristicQuestionItem>()
    /**
     * Starts at -1 so the first showNextQuestion call moves to index 0.
     */
    var questionIndex = -1
    /**
     * Position of the option whose key equals question_answer, or -1 if no option matches, in
     * which case no click counts as correct.
     */
    var rightAnswerIndex = -1
    private var answerAdapter: RvMultiplierCharacteristicAdapter? = null
    private var compareItems = ArrayList<WriteExamContent>()
    private var compareAdapter: RvMultiCompareQuestionAdapter? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Raised only by a correct click; wrong answers and timeouts leave it unchanged.
     */
    private var correctCount = 0
    var preloadAnimator: ValueAnimator? = null


    override fun getViewBinding(inflater: LayoutInflater): ActivityMathDataFastCalcChildBinding {
        return ActivityMathDataFastCalcChildBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Only responses with code 0 are used; the countdown values are applied even when the list
        // is null or empty, but questions start only for a non-empty list.
        mViewModel.multiplierCharacteristicQuestionBeanLiveData.observe(this) {
            if (it.code == 0) {
                it.data.apply {
                    countDownSeconds = it.data.countdown
                    subBinding.pbCountDownTimer.progressMax = countDownSeconds.toFloat()
                    subBinding.pbCountDownTimer.progress = countDownSeconds.toFloat()
                    subBinding.tvCountDownTimer.text = countDownSeconds.toString()
                    list?.let {
                        if (it.isNotEmpty()) {
                            questionBeans.clear()
                            questionBeans.addAll(it)
                            showNextQuestion()
                            // The next button only advances; it becomes visible after a wrong
                            // answer or a timeout.
                            subBinding.tvNextQuestion.setOnClickListener {
                                showNextQuestion()
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Advances to the next question, or opens the report when none is left. For example, with 10
     * questions and questionIndex at 9, 10 is not below 10, so the report branch runs.
     */
    fun showNextQuestion() {
        if ((questionIndex + 1) < questionBeans.size) {
            questionIndex++
            subBinding.apply {
                // For the two-fraction types the comparison sign is reset to a grey "?" until the
                // question is answered or times out.
                if (exerciseType == 15 || exerciseType == 4) {
                    subBinding.tvTwoFractionCompareStatus.text = "?"
                    subBinding.tvTwoFractionCompareStatus.setTextColor(getColorById(R.color.color_b9bcc0))
                }
                setGone(ivTimsUp)
                setGone(tvNextQuestion)
                subBinding.tvQuestionIndex.text = (questionIndex + 1).toString()
                subBinding.tvTotalNum.text = questionBeans.size.toString()
                // Only the text question and the multi-compare list are hidden here; the branch
                // for the exercise type then shows the view it needs.
                setGone(tvQuestion)
                setGone(rvMultiFractionCompare)
                when (exerciseType) {
                    1, 10, 11, 13, 14 -> {
                        com.library.common.ext.setVisible(tvQuestion)
                        tvQuestion.text = questionBeans[questionIndex].question_content.text
                    }

                    4, 15 -> {
                        // 两个分数比较大小
                        com.library.common.ext.setVisible(layoutTwoFraction)
                        val content = questionBeans[questionIndex].question_content.content
                        // Content is read as three items, with the first and third holding the two
                        // fractions. Each fraction must be a numerator and denominator pair,
                        // otherwise its previous text stays.
                        if (content.size == 3) {
                            //第一个分数：分子、分母
                            val firstFraction = content.first().content
                            if (firstFraction != null && firstFraction.size == 2) {
                                tvFirstNumerator.text = firstFraction.first().text
                                tvFirstDenominator.text = firstFraction[1].text
                            }
                            //第二个分数：分子、分母
                            val secondFraction = content[2].content
                            if (secondFraction != null && secondFraction.size == 2) {
                                tvSecondNumerator.text = secondFraction.first().text
                                tvSecondDenominator.text = secondFraction[1].text
                            }
                        }
                    }

                    16 -> {
                        // 多个数比较大小
                        com.library.common.ext.setVisible(rvMultiFractionCompare)
                        // compareItems is the same list held by compareAdapter, so it is cleared
                        // and refilled in place rather than replaced.
                        compareItems.clear()
                        questionBeans[questionIndex].question_content.content?.let {
                            if (it.isNotEmpty()) {
                                compareItems.addAll(it)
                                compareAdapter?.notifyDataSetChanged()
                            }
                        }

                    }

                }
                rightAnswerIndex =
                    questionBeans[questionIndex].question_options.indexOfFirst { it.key == questionBeans[questionIndex].question_answer }
                // A new adapter is built for each question with that question's options, answer
                // and exercise type, then attached to rvAnswers below.
                answerAdapter = RvMultiplierCharacteristicAdapter(
                    questionBeans[questionIndex].question_options,
                    questionBeans[questionIndex].question_answer,
                    exerciseType
                )

                answerAdapter?.onItemClickListener = object : IntResultCallback {
                    override fun onIntResult(result: Int) {
                        // Elapsed time is recorded before the timer is cancelled, using
                        // remainingSeconds as of the last tick.
                        recordElapsedTime()
                        countDownTimer?.cancel()
                        questionBeans[questionIndex].user_anser =
                            questionBeans[questionIndex].question_options[result].key
                        // The last argument is 1 when the chosen key equals the answer and -1
                        // otherwise.
                        mViewModel.uploadMultiplierCharacteristicQuestionResult(
                            UploadMultipilerCharacteristicQuestionParamBean(
                                0,
                                questionIndex,
                                moduleType,
                                questionBeans[questionIndex].question_answer,
                                questionBeans[questionIndex].question_content,
                                questionBeans[questionIndex].question_id,
                                questionBeans[questionIndex].question_options,
                                questionBeans[questionIndex].question_type,
                                exerciseType,
                                questionBeans[questionIndex].question_options[result].key,
                                if (questionBeans[questionIndex].question_answer == questionBeans[questionIndex].question_options[result].key) {
                                    1
                                } else {
                                    -1
                                }
                            )
                        )
                        // Reveals the correct sign: "大于" shows ">" and "小于" shows "<"; any other
                        // answer keeps "?" but still turns it green.
                        if (exerciseType == 15 || exerciseType == 4) {
                            if (questionBeans[questionIndex].question_answer == "大于") {
                                subBinding.tvTwoFractionCompareStatus.text = ">"
                            } else if (questionBeans[questionIndex].question_answer == "小于") {
                                subBinding.tvTwoFractionCompareStatus.text = "<"
                            }
                            subBinding.tvTwoFractionCompareStatus.setTextColor(getColorById(R.color.color_2ac798))
                        }
                        // A correct choice advances automatically after 500 ms and counts at once;
                        // a wrong one waits for the next button.
                        if (result == rightAnswerIndex) {
                            subBinding.rvAnswers.postDelayed({
                                showNextQuestion()
                            }, 500)

                            correctCount += 1
                        } else {
                            updateNextButton()
                        }
                    }

                }
                subBinding.rvAnswers.adapter = answerAdapter
                startCountDown()
            }

        } else {
            //结束总结页面
            val correctRate = correctCount * 1.0 / questionBeans.size.toFloat()
            startActivity(
                Intent(
                    this,
                    MathDataFastCalcReportActivity::class.java
                ).apply {
                    putExtra("rightRate", correctRate)
                    putExtra("totalCostTime", totalCostTime)
                    putExtra("exerciseType", exerciseType)
                    putExtra("questionTitle", questionTitle)
                    putExtra("recommendType", recommendType)
                    putExtra("moduleType", moduleType)
                    // Passes the current toolbar text through so the report keeps the same title.
                    putExtra("title", subBinding.include.title.text)
                }
            )
            finish()
        }
    }

    /**
     * Configures a list that cannot scroll vertically and has a fixed size; change animations are
     * turned off, which relies on the item animator being a SimpleItemAnimator (as RecyclerView's
     * default animator is).
     */
    private fun setupRecycler(view: RecyclerView, isHorizontal: Boolean = false) {
        view.apply {
            layoutManager =
                object : LinearLayoutManager(
                    this@MathDataFastCalcChildActivity,
                    if (isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
                    false
                ) {
                    // Only vertical scrolling is blocked, so the horizontal compare list can still
                    // scroll sideways.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        subBinding.apply {
            exerciseType = intent.getIntExtra("exerciseType", 0)
            // recommendType falls back to 2 when the extra is absent.
            recommendType = intent.getIntExtra(
                "recommendType",
                2
            )
            questionTitle = intent.getStringExtra("questionTitle") ?: ""
            moduleType = intent.getIntExtra("moduleType", 0)
            include.title.text = intent.getStringExtra("title") ?: ""
            tvQuestionTitle.text = questionTitle
            include.backBtn.setOnClickListener { clickBack() }
            setupRecycler(rvAnswers)
            setupRecycler(rvMultiFractionCompare, true)
            compareAdapter = RvMultiCompareQuestionAdapter(compareItems)
            rvMultiFractionCompare.adapter = compareAdapter
            // The question request is made after both adapters exist, since the observer's
            // showNextQuestion uses them.
            mViewModel.getMultiplierCharacteristicQuestion(exerciseType)


            // Animates from 0 to 2π over 600 ms and sets rotation to 15·sin(value), so the timeout
            // icon swings to +15°, back through 0 to −15°, and returns; at π/2 (about 150 ms) it
            // is at 15°.
            preloadAnimator = ValueAnimator.ofFloat(0f, (2 * Math.PI).toFloat()).apply {
                duration = 600
                addUpdateListener {
                    // value 是当前的浮点类型值
                    val value: Float = it.animatedValue as Float
                    ivTimsUp.rotation = 15f * sin(value.toDouble()).toFloat()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Resets the rotation so the icon ends upright.
                        ivTimsUp.rotation = 0f
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })
            }
        }
        // System back goes through the same confirmation dialog as the toolbar back button.
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clickBack()
            }

        })
    }

    /**
     * Asks before leaving; confirming cancels the timer and finishes without opening the report,
     * while the timer keeps running as long as the dialog is open.
     */
    fun clickBack() {
        val dialog =
            NormalMessageDialogFragment.create("确定放弃本组练习？")
        dialog.show(supportFragmentManager, "")
        dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                countDownTimer?.cancel()
                finish()

            }

        }
    }

    /**
     * For example, a limit of 10 with 6 seconds remaining adds 4 to totalCostTime.
     */
    fun recordElapsedTime() {
        val elapsedTime = countDownSeconds - remainingSeconds
        totalCostTime += elapsedTime
    }

    /**
     * On the last question the label says "查看报告" because the next showNextQuestion call opens the
     * report; otherwise it says "下一题".
     */
    fun updateNextButton() {
        subBinding.apply {
            com.library.common.ext.setVisible(tvNextQuestion)
            if (questionIndex == questionBeans.size - 1) {
                tvNextQuestion.text = "查看报告"
            } else {
                tvNextQuestion.text = "下一题"
            }
        }
    }


    /**
     * Starts a fresh countdown for the current question. The timer length is one second longer
     * than the limit, so a 10 s limit gives an 11000 ms timer ticking every 1000 ms, and the
     * whole-second display p0 / 1000 starts near the limit.
     */
    private fun startCountDown() {
        remainingSeconds = countDownSeconds
        // Any running timer is cancelled before being replaced, so only one timer ticks and calls
        // onFinish.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer((remainingSeconds + 1) * 1000L, 1000L) {
            override fun onTick(p0: Long) {
                val second = p0 / 1000
                subBinding.tvCountDownTimer.text = second.toString()
                // The counter is decremented per tick on its own and is not derived from p0.
                remainingSeconds--
                subBinding.pbCountDownTimer.progress = second.toFloat()
            }

            // Time is up: the elapsed time is recorded, the timeout icon is shown and shaken, the
            // fraction types show a red "?", the next button appears, and the adapter selects the
            // correct option.
            override fun onFinish() {
                recordElapsedTime()
                com.library.common.ext.setVisible(subBinding.ivTimsUp)
                preloadAnimator?.start()
                if (exerciseType == 15 || exerciseType == 4) {
                    subBinding.tvTwoFractionCompareStatus.text = "?"
                    subBinding.tvTwoFractionCompareStatus.setTextColor(getColorById(R.color.color_fe5a59))
                }
                // 超时，直接显示答案
                updateNextButton()
                answerAdapter?.selectPosition(rightAnswerIndex)
                subBinding.tvCountDownTimer.text = "0"
                subBinding.pbCountDownTimer.progress = 0f
            }

        }
        countDownTimer?.start()
    }


}
