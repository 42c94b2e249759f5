/*
 * Runs a timed drill of fast-calculation questions: it requests a question set from the view model
 * when it opens, shows one question at a time, and lets the user fill answer blanks from an
 * on-screen digit keypad. Loaded questions go to showNextQuestion, which builds that question's
 * blanks and starts a per-question countdown. Submitting, or letting the timer run out, calls
 * checkAnswer, which colours the blanks, uploads the result and flips the submit key into a
 * next-question key. The view lists built for one question are shared by the keypad, checkAnswer
 * and the reset at the start of the next question. After the last question, the activity opens the
 * report screen with the correct ratio and the total time used.
 */
package com.valrelia.xtjonline.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback

import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.MultipilerCharacteristicQuestionItem
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.ext.getColorById
import com.library.common.ext.getFastCalcFractionToPercentBaseAccumulationIndex
import com.library.common.ext.getFastCalcFractionToPercentNextLevelIndex
import com.library.common.ext.setGone
import com.library.common.ext.setFastCalcFractionToPercentBaseAccumulationIndex
import com.library.common.ext.setFastCalcFractionToPercentNextLevelIndex
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcInputChildBinding
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.viewmodel.MathDataFastCalcChildInputViewModel

import kotlin.math.sin

class MathDataFastCalcInputChildActivity :
    BaseVmActivity<MathDataFastCalcChildInputViewModel, ActivityMathDataFastCalcInputChildBinding>(),
    View.OnClickListener {
    /**
     * Selects which question request initView sends and which layout showNextQuestion builds. Type
     * 2 uses a single blank, and types 3 and 12 use the fraction/percent layouts. With any other
     * value no request is made and nothing loads.
     */
    private var exerciseType = 0
    private var recommendType = 0
    /**
     * Replaced as a whole each time the question data arrives. It is indexed by questionIndex.
     */
    val questionBeans: ArrayList<MultipilerCharacteristicQuestionItem> = ArrayList()
    /**
     * Blanks of the current question in left-to-right order, which is also the order the keypad
     * fills them and the order checkAnswer joins them into the typed answer.
     */
    private var inputBlanks: ArrayList<TextView> = ArrayList()
    private var blankLines: ArrayList<View> = ArrayList()
    private var bracketViews: ArrayList<TextView> = ArrayList()
    private var pointViews: ArrayList<View> = ArrayList()
    /**
     * Starts at -1 so that the first showNextQuestion call moves it to 0.
     */
    var questionIndex = -1
    var countDownSeconds = 0
    /**
     * Seconds counted down for the current question; countDownSeconds minus this value is the time
     * spent on it.
     */
    private var remainingSeconds = 0
    /**
     * Sum of the seconds spent on all answered questions, sent to the report screen.
     */
    private var totalCostTime = 0
    private var correctCount = 0
    private var moduleType = 0

    /**
     * Shakes the time-up icon once when a question's countdown expires.
     */
    var preloadAnimator: ValueAnimator? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityMathDataFastCalcInputChildBinding {
        return ActivityMathDataFastCalcInputChildBinding.inflate(inflater)
    }
    /**
     * True once the current question has been checked. While true, the keypad is ignored and the
     * submit key advances to the next question.
     */
    private var submitted = false
    /**
     * Reads the launch extras, routes both the toolbar back button and the system back action to
     * the same confirmation, prepares the shake animation, wires the keypad and finally requests
     * questions for the exercise type.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val binding = subBinding
        exerciseType = intent.getIntExtra("exerciseType", 0)
        recommendType = intent.getIntExtra("recommendType", 2)
        questionTitle = intent.getStringExtra("questionTitle") ?: ""
        moduleType = intent.getIntExtra("moduleType", 0)
        binding.include.title.text = intent.getStringExtra("title") ?: ""
        binding.tvQuestionTitle.text = questionTitle
        binding.include.backBtn.setOnClickListener { clickBack() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clickBack()
            }
        })

        // Over 600 ms the angle sweeps one full sine period, so the icon tilts to +15 degrees,
        // swings through 0 to -15 degrees and returns. For example, at a quarter of the run the
        // angle is π/2 and the rotation is 15.
        preloadAnimator = ValueAnimator.ofFloat(0f, (Math.PI * 2).toFloat()).apply {
            duration = 600
            addUpdateListener { animation ->
                val angle = animation.animatedValue as Float
                val rotation = sin(angle.toDouble()).toFloat() * 15
                binding.ivTimsUp.rotation = rotation
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The last animated frame may not land exactly on zero, so the rotation is reset
                // here.
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivTimsUp.rotation = 0f
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        binding.tvKeyBoard0.setOnClickListener(this)
        binding.tvKeyBoard1.setOnClickListener(this)
        binding.tvKeyBoard2.setOnClickListener(this)
        binding.tvKeyBoard3.setOnClickListener(this)
        binding.tvKeyBoard4.setOnClickListener(this)
        binding.tvKeyBoard5.setOnClickListener(this)
        binding.tvKeyBoard6.setOnClickListener(this)
        binding.tvKeyBoard7.setOnClickListener(this)
        binding.tvKeyBoard8.setOnClickListener(this)
        binding.tvKeyBoard9.setOnClickListener(this)
        binding.tvKeyBoardClear.setOnClickListener(this)
        binding.tvKeyBoardSubmit.setOnClickListener(this)
        // Types 3 and 12 send a stored index with the request, each from its own stored value.
        // Type 2 sends none.
        when (exerciseType) {
            2 -> {
                mViewModel.getMultiplierCharacteristicQuestion(exerciseType)
            }
            3 -> {
                mViewModel.getMultiplierCharacteristicQuestion(exerciseType, getFastCalcFractionToPercentBaseAccumulationIndex())
            }
            12 -> {
                mViewModel.getMultiplierCharacteristicQuestion(exerciseType, getFastCalcFractionToPercentNextLevelIndex())
            }
        }
    }

    /**
     * Advances or resets the stored index for the next request. If the server's index is at least
     * the stored value, the stored value grows by 5; otherwise it drops back to 5. For example,
     * with a stored 10 and a returned 12 it becomes 15, and with a returned 3 it becomes 5. Type 2
     * stores nothing.
     */
    private fun saveExerciseIndex(exerciseIndex: Int) {
        when(exerciseType) {
            3 -> {
                val base = getFastCalcFractionToPercentBaseAccumulationIndex()
                setFastCalcFractionToPercentBaseAccumulationIndex(if (exerciseIndex >= base) { base + 5 } else 5)
            }
            12 -> {
                val base = getFastCalcFractionToPercentNextLevelIndex()
                setFastCalcFractionToPercentNextLevelIndex(if (exerciseIndex >= base) { base + 5 } else 5)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only responses with code 0 are used. The countdown length applies to every question of
        // the set, and the progress bar's maximum is set to it so the bar starts full.
        mViewModel.multiplierCharacteristicQuestionBeanLiveData.observe(this) {
            if (it.code == 0) {
                saveExerciseIndex(it.data.exercise_index)
                if (!it.data.info.isNullOrEmpty()) {
                    val isLearnDone = it.data.info.first().is_learn_all
                }
                countDownSeconds = it.data.countdown
                subBinding.pbCountDownTimer.progressMax = countDownSeconds.toFloat()
                subBinding.pbCountDownTimer.progress = countDownSeconds.toFloat()
                subBinding.tvCountDownTimer.text = "$countDownSeconds"
                // An empty or missing list leaves the earlier questions in place and shows nothing
                // new.
                if (!it.data.list.isNullOrEmpty()) {
                    questionBeans.clear()
                    questionBeans.addAll(it.data.list)
                    showNextQuestion()
                }
            }
        }
    }

    /**
     * Leaving needs confirmation. On confirm, the running timer is cancelled before finishing so
     * its callbacks cannot reach the closed screen.
     */
    fun clickBack() {
        val dialog = NormalMessageDialogFragment.create("确定放弃本组练习？")
        dialog.show(supportFragmentManager, "")
        dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                countDownTimer?.cancel()
                finish()
            }
        }
    }

    /**
     * Either sets up the next question and starts its timer, or, when none is left, opens the
     * report and finishes. Any exception while building a question, such as a content list shorter
     * than the layout expects, is caught and shown as a toast instead of crashing.
     */
    private fun showNextQuestion() {
        try {
            if (questionIndex + 1 < questionBeans.size) {
                ++questionIndex
                subBinding.tvRightAnswer.setGone()
                subBinding.tvQuestionIndex.text = "${questionIndex + 1}"
                subBinding.tvTotalNum.text = "${questionBeans.size}"
                // The colours are reset before the lists are cleared, because the cleared lists
                // are the only record of which views the previous check turned red or green.
                inputBlanks.forEach { it.text = ""; it.setTextColor(getColorById(R.color.color_323840)) }
                blankLines.forEach { it.setBackgroundColor(getColorById(R.color.color_323840)) }
                bracketViews.forEach { it.setTextColor(getColorById(R.color.color_7b828a)) }
                pointViews.forEach { it.setBackgroundColor(getColorById(R.color.color_323840)) }
                blankLines.clear()
                inputBlanks.clear()
                bracketViews.clear()
                pointViews.clear()
                subBinding.tvKeyBoardSubmit.text = "提交"
                submitted = false
                // Hides the time-up icon that an expired previous question may have shown.
                subBinding.ivTimsUp.setGone()
                val currentItem = questionBeans[questionIndex]
                subBinding.layoutQuestionTail.setGone()
                subBinding.layoutPercentToFraction.setGone()
                subBinding.layoutFractionToPercent.setGone()
                when(exerciseType) {
                    2 -> {
                        inputBlanks.add(subBinding.tvInputBlank)
                        blankLines.add(subBinding.viewInputBlank)
                        subBinding.layoutQuestionTail.setVisible()
                        // The first content item holds the question's two lines separated by a
                        // newline. Any other shape leaves the previous text in place.
                        if (currentItem.question_content.content.size == 2) {
                            val terms = currentItem.question_content.content[0]
                            val split = terms.text.split("\n")
                            if (split.size == 2) {
                                subBinding.tvQuestionTop.text = split[0]
                                subBinding.tvQuestionPart2.text = split[1]
                            }
                        }
                    }
                    3, 12 -> {
                        val firstItem = currentItem.question_content.content.first()
                        // There is one blank per answer character except the decimal point. For
                        // example, for "12.5" the point is at index 2 and three blanks are built,
                        // and for "25" two blanks with no point are built.
                        var inputBlinkCount = currentItem.question_answer.length
                        var pointForIndex = -1
                        currentItem.question_answer.forEachIndexed { i, c ->
                            if (c == '.') {
                                pointForIndex = i
                            }
                        }
                        if (pointForIndex != -1) {
                            --inputBlinkCount
                        }
                        // An empty text on the first content item means it carries a fraction in
                        // nested content. The user then types the percent digits, and content[1]
                        // and the last item supply the text around them.
                        if (firstItem.text.isEmpty()) { // 分数转百分数
                            subBinding.layoutFractionToPercent.setVisible()
                            val fractionContent = firstItem.content
                            if (fractionContent != null && fractionContent.size == 2) {
                                subBinding.tvFractionToPercentNumerator.text = fractionContent.first().text
                                subBinding.tvFractionToPercentDenominator.text = fractionContent[1].text
                            }
                            subBinding.layoutTvFractionToPercentFirstBlank.setGone()
                            subBinding.viewFractionToPercentSecondBlankPoint.setGone()
                            subBinding.layoutTvFractionToPercentSecondBlank.setGone()
                            subBinding.viewFractionToPercentThirdBlankPoint.setGone()
                            subBinding.layoutTvFractionToPercentThirdBlank.setGone()
                            // The point view shown sits before the blank whose position equals
                            // pointForIndex, so "1.5" puts the point between the first and second
                            // blanks.
                            when(pointForIndex) {
                                1 -> {
                                    subBinding.viewFractionToPercentSecondBlankPoint.setVisible()
                                    pointViews.add(subBinding.viewFractionToPercentSecondBlankPoint)
                                }
                                2 -> {
                                    subBinding.viewFractionToPercentThirdBlankPoint.setVisible()
                                    pointViews.add(subBinding.viewFractionToPercentThirdBlankPoint)
                                }
                            }
                            // A third blank is added only when the count is exactly three.
                            if (inputBlinkCount >= 1) {
                                subBinding.layoutTvFractionToPercentFirstBlank.setVisible()
                                inputBlanks.add(subBinding.tvFractionToPercentFirstBlank)
                                blankLines.add(subBinding.viewFractionToPercentFirstBlankBottomLine)
                            }
                            if (inputBlinkCount >= 2) {
                                subBinding.layoutTvFractionToPercentSecondBlank.setVisible()
                                inputBlanks.add(subBinding.tvFractionToPercentSecondBlank)
                                blankLines.add(subBinding.viewFractionToPercentSecondBlankBottomLine)
                            }
                            if (inputBlinkCount == 3) {
                                subBinding.layoutTvFractionToPercentThirdBlank.setVisible()
                                inputBlanks.add(subBinding.tvFractionToPercentThirdBlank)
                                blankLines.add(subBinding.viewFractionToPercentThirdBlankBottomLine)
                            }

                            subBinding.tvFractionToPercentEqual.text = currentItem.question_content.content[1].text
                            subBinding.tvFractionToPercentPercent.text = currentItem.question_content.content.last().text
                        } else { // 百分数转分数
                            // Here the percent is shown and the numerator comes from content[1];
                            // the user types the denominator digits. The brackets join
                            // bracketViews so they take the result colour with the blanks.
                            subBinding.layoutPercentToFraction.setVisible()
                            subBinding.tvPercentToFractionPercent.text = currentItem.question_content.content.first().text
                            subBinding.tvPercentToFractionNumerator.text = currentItem.question_content.content[1].content?.first()?.text ?: ""
                            subBinding.tvPercentToFractionDenominatorFirst.setGone()
                            subBinding.viewPointPercentToFractionDenominatorFirst.setGone()
                            subBinding.tvPercentToFractionDenominatorSecond.setGone()
                            subBinding.viewPointPercentToFractionDenominatorSecond.setGone()
                            subBinding.tvPercentToFractionDenominatorThird.setGone()
                            bracketViews.add(subBinding.tvPercentToFractionBracketStart)
                            bracketViews.add(subBinding.tvPercentToFractionBracketEnd)
                            when(pointForIndex) {
                                1 -> {
                                    subBinding.viewPointPercentToFractionDenominatorFirst.setVisible()
                                    pointViews.add(subBinding.viewPointPercentToFractionDenominatorFirst)
                                }
                                2 -> {
                                    subBinding.viewPointPercentToFractionDenominatorSecond.setVisible()
                                    pointViews.add(subBinding.viewPointPercentToFractionDenominatorSecond)
                                }
                            }
                            if (inputBlinkCount >= 1) {
                                subBinding.tvPercentToFractionDenominatorFirst.setVisible()
                                inputBlanks.add(subBinding.tvPercentToFractionDenominatorFirst)
                            }
                            if (inputBlinkCount >= 2) {
                                subBinding.tvPercentToFractionDenominatorSecond.setVisible()
                                inputBlanks.add(subBinding.tvPercentToFractionDenominatorSecond)
                            }
                            if (inputBlinkCount == 3) {
                                subBinding.tvPercentToFractionDenominatorThird.setVisible()
                                inputBlanks.add(subBinding.tvPercentToFractionDenominatorThird)
                            }
                        }
                    }
                }
                // The countdown starts only after the blanks exist, because an expiring timer
                // checks whatever is in inputBlanks.
                startCountDown()
            } else {
                // Integer count times 1.0 gives a Double ratio; for example, 8 correct out of 10
                // sends 0.8.
                val rightRatio = correctCount * 1.0 / questionBeans.size.toFloat()
                val intent = Intent(this, MathDataFastCalcReportActivity::class.java)
                intent.putExtra("rightRate", rightRatio)
                intent.putExtra("totalCostTime", totalCostTime)
                intent.putExtra("exerciseType", exerciseType)
                intent.putExtra("questionTitle", questionTitle)
                intent.putExtra("recommendType", recommendType)
                intent.putExtra("moduleType", moduleType)
                intent.putExtra("title", subBinding.include.title.text)
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            ToastUtils.showShort("题目加载异常~")
        }
    }

    /**
     * Every key is ignored while submitted is true, except submit, which then moves on.
     */
    override fun onClick(v: View?) {
        val binding = subBinding
        when(v) {
            binding.tvKeyBoard0,
            binding.tvKeyBoard1,
            binding.tvKeyBoard2,
            binding.tvKeyBoard3,
            binding.tvKeyBoard4,
            binding.tvKeyBoard5,
            binding.tvKeyBoard6,
            binding.tvKeyBoard7,
            binding.tvKeyBoard8,
            binding.tvKeyBoard9 -> {
                if (!submitted) {
                    // With a single blank, each digit replaces the previous one. With several, it
                    // fills the first empty blank, and presses are dropped once all are full.
                    if (inputBlanks.size == 1) {
                        inputBlanks.first().text = (v as TextView).text.toString()
                    } else {
                        val emptyTextView = inputBlanks.firstOrNull { it.text.isNullOrEmpty() }
                        emptyTextView?.text = (v as TextView).text.toString()
                    }
                }
            }
            // Empties all blanks so that the next digits fill them from the first again.
            binding.tvKeyBoardClear -> {
                if (!submitted) {
                    inputBlanks.forEach { it.text = "" }
                }
            }
            binding.tvKeyBoardSubmit -> {
                if (!submitted) {
                    checkAnswer()
                } else {
                    showNextQuestion()
                }
            }
        }
    }

    /**
     * Must run before the timer is cancelled or restarted, since startCountDown resets
     * remainingSeconds.
     */
    private fun accumulateCostTime() {
        totalCostTime += countDownSeconds - remainingSeconds
    }

    private var questionTitle: String = ""

    private var countDownTimer: CountDownTimer? = null

    /**
     * Checks the current question once: it adds the time used, stops the timer, grades the blanks,
     * uploads the result and marks the question submitted. The timer's expiry also calls it, which
     * is how unanswered questions are graded.
     */
    fun checkAnswer() {
        // Guards against a call before any question is shown or after the index runs past the
        // list.
        if (questionIndex in 0..<questionBeans.size) {
            accumulateCostTime()
            countDownTimer?.cancel()
            val binding = subBinding
            var inputAnswer = ""
            var isIntegrity = true
            // Empty blanks are skipped, so the joined answer holds only the digits typed, in blank
            // order.
            inputBlanks.forEach {
                val blankAnswer = it.text.toString()
                if (blankAnswer.isEmpty()) {
                    isIntegrity = false
                } else {
                    inputAnswer += blankAnswer
                }
            }
            binding.tvRightAnswer.setGone()
            binding.tvRightAnswer.text = "正确答案：${questionBeans[questionIndex].question_answer}"
            // The upload carries -3 for an incomplete answer, 1 for a correct one and -1 for a
            // wrong one. Only complete, correct answers add to correctCount. Empty blanks are
            // marked "X", and the right answer is revealed.
            val answerExatCheckedValue = if (!isIntegrity) {
                binding.tvRightAnswer.setVisible()
                inputBlanks.forEachIndexed { index, it ->
                    if (it.text.isNullOrEmpty()) {
                        it.text = "X"
                    }
                    it.setTextColor(getColorById(R.color.color_fe5a59))
                    if (blankLines.size > index) {
                        blankLines[index].setBackgroundColor(getColorById(R.color.color_fe5a59))
                    }
                }
                bracketViews.forEach { it.setTextColor(getColorById(R.color.color_fe5a59)) }
                pointViews.forEach { it.setBackgroundColor(getColorById(R.color.color_fe5a59)) }
                -3
            } else if (inputAnswer == questionBeans[questionIndex].question_answer.replace(".", "").trim()) {
                // The typed digits are compared with the answer stripped of its point and trimmed;
                // for example, typing 1, 2, 5 matches "12.5".
                ++correctCount
                inputBlanks.forEachIndexed { index, it ->
                    it.setTextColor(getColorById(R.color.color_2ac798))
                    if (blankLines.size > index) {
                        blankLines[index].setBackgroundColor(getColorById(R.color.color_2ac798))
                    }
                }
                bracketViews.forEach { it.setTextColor(getColorById(R.color.color_2ac798)) }
                pointViews.forEach { it.setBackgroundColor(getColorById(R.color.color_2ac798)) }
                1
            } else {
                // Wrong but complete: the typed digits stay visible, with everything in the error
                // colour next to the revealed answer.
                binding.tvRightAnswer.setVisible()

                inputBlanks.forEachIndexed { index, it ->
                    it.setTextColor(getColorById(R.color.color_fe5a59))
                    if (blankLines.size > index) {
                        blankLines[index].setBackgroundColor(getColorById(R.color.color_fe5a59))
                    }
                }
                bracketViews.forEach { it.setTextColor(getColorById(R.color.color_fe5a59)) }
                pointViews.forEach { it.setBackgroundColor(getColorById(R.color.color_fe5a59)) }
                -1
            }
            // Sends the question fields together with the joined typed answer and the grading
            // value from above.
            mViewModel.uploadMultiplierCharacteristicQuestionResult(UploadMultipilerCharacteristicQuestionParamBean(
                0,
                questionIndex,
                moduleType,
                questionBeans[questionIndex].question_answer,
                questionBeans[questionIndex].question_content,
                questionBeans[questionIndex].question_id,
                null,
                questionBeans[questionIndex].question_type,
                exerciseType,
                inputAnswer,
                answerExatCheckedValue
            ))
            // Set after the upload so that the next submit press calls showNextQuestion instead of
            // grading again.
            submitted = true
            subBinding.tvKeyBoardSubmit.text = "下一题"
        }
    }

    /**
     * Starts the countdown for one question, using the same length for every question of the set.
     */
    private fun startCountDown() {
        remainingSeconds = countDownSeconds
        // Cancels any timer still running so only one countdown drives the shared views and
        // remainingSeconds.
        countDownTimer?.cancel()
        countDownTimer = null
        // One second is added to the total length, so the seconds shown from millisUntilFinished
        // start at the full countdown. For a countdown of 10 the timer runs about 11 s, and early
        // ticks show 10.
        countDownTimer = object : CountDownTimer((remainingSeconds + 1) * 1000L, 1000) {
            // On expiry the current blanks are graded as they stand, so empty blanks count as
            // incomplete. The display is then forced to zero.
            override fun onFinish() {
                subBinding.ivTimsUp.setVisible()
                preloadAnimator?.start()
                checkAnswer()
                subBinding.tvCountDownTimer.text = "0"
                subBinding.pbCountDownTimer.progress = 0f
            }
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                subBinding.tvCountDownTimer.text = "$seconds"
                // One second is taken per tick, so the cost that accumulateCostTime adds equals
                // the ticks delivered before the check. For example, with a countdown of 10 and
                // three ticks, remainingSeconds is 7 and the cost is 3.
                --remainingSeconds
                // The bar shows the seconds left against progressMax. For a countdown of 10 with
                // seconds at 7, progress is 7.
                subBinding.pbCountDownTimer.progress = seconds.toFloat()
            }
        }.apply {
            start()
        }
    }
}
