/*
 * Runs a memorize-and-recall session over one group of fill-in-the-blank questions, showing one
 * question at a time as a wrapping list of text and blank items. The view model loads the question
 * list; updateQuestionUi turns the current question into row beans whose state (DEFAULT, EMPTY,
 * ACTIVE, CORRECT, INCORRECT) drives how each blank is drawn. Typed or spoken input is checked
 * against the ACTIVE blank. Marking a question answered uploads a report, and the report result
 * refreshes the answered count. When the upload completes a group that began unfinished, the group
 * list is fetched and a dialog offers to open the next unfinished group in a new instance of this
 * screen.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.library.common.base.bean.FastExerciseRememberInputInfo
import com.library.common.base.bean.FastExerciseRememberInputQuestionItem
import com.library.common.base.bean.UploadFastExerciseRememberInputQuestionReportParamBean
import com.library.common.base.bean.WriteExamContent
import com.library.common.ext.getColorById
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CommonIndexResult
import com.valrelia.xtjonline.data.model.bean.FastExerciseRememberInputQuestionRvBean
import com.valrelia.xtjonline.data.model.bean.FastExerciseRememberInputQuestionRvBlankState
import com.valrelia.xtjonline.databinding.ActivityFastExerciseRememberInputQuestionsLayoutBinding
import com.valrelia.xtjonline.ui.adapter.RvExerciseRememberInputQuestionsAdapter
import com.valrelia.xtjonline.ui.dialog.FastExerciseRememberInputQuestionEdittextDialog
import com.valrelia.xtjonline.ui.dialog.FastExerciseRememberInputQuestionEdittextVoiceDialog
import com.valrelia.xtjonline.ui.dialog.FinishGroupDialog
import com.valrelia.xtjonline.viewmodel.FastExerciseRememberInputQuestionsViewModel
import app.util.ClickGuard

@SuppressLint("SetTextI18n")
class FastExerciseRememberInputQuestionsActivity : BaseVmActivity<FastExerciseRememberInputQuestionsViewModel, ActivityFastExerciseRememberInputQuestionsLayoutBinding>(),
    View.OnClickListener {

    /**
     * Questions of the current group as last delivered by the view model; currentQuestionIndex
     * always points into this list.
     */
    val questionBeans = ArrayList<FastExerciseRememberInputQuestionItem>()
    /**
     * The next four lists are rebuilt from scratch by updateQuestionUi for the question at
     * currentQuestionIndex.
     */
    val questionContents = ArrayList<WriteExamContent>()
    val questionAnswers = ArrayList<String>()
    /**
     * Positions within questionContents that hold blanks (type 5), in order, used to map each
     * blank to its comma-separated answer.
     */
    val questionBlankContentsIndexes = ArrayList<Int>()
    var currentQuestionIndex = 0
    val answerRightQuestionBlankContentsIndexes = ArrayList<Int>()
    /**
     * One row bean per shown text or blank item; the adapter is built over this same list, so
     * state changes here followed by a notify call are what redraw a blank.
     */
    var questionRvBeans: ArrayList<FastExerciseRememberInputQuestionRvBean> = ArrayList()
    var rvExerciseRememberInputQuestionsAdapter: RvExerciseRememberInputQuestionsAdapter? = null

    private var voiceDialog: FastExerciseRememberInputQuestionEdittextVoiceDialog? = null
    private var groupFinishDialog: FinishGroupDialog? = null
    private var inputTextDialog: FastExerciseRememberInputQuestionEdittextDialog? = null
    /**
     * False until the first question list arrives; it decides whether a list delivery resumes at
     * the last_here question or starts again at the first one.
     */
    private var questionsLoaded = false
    /**
     * Set by a long press on the question list and cleared when the finger lifts, so only a
     * release that ends a long press restores the answers.
     */
    var isLongPressed = false
    override fun getViewBinding(inflater: LayoutInflater): ActivityFastExerciseRememberInputQuestionsLayoutBinding {
        return ActivityFastExerciseRememberInputQuestionsLayoutBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()

        // Fires after the group list is fetched, which happens only when an upload finishes this
        // group.
        mViewModel.fastExerciseRememberInputBeanLiveData.observe(this) { fastExerciseRememberInputBean ->
            if (fastExerciseRememberInputBean.code == 0) {

                val groupBeanList = fastExerciseRememberInputBean.data.info
                if (!groupBeanList.isNullOrEmpty()) {

                    // Passed to the dialog so it can tell whether every group, not just this one,
                    // is now finished.
                    val allKeyPointsFinished = isAllGroupAnswered(groupBeanList)

                    groupFinishDialog = FinishGroupDialog(this, allKeyPointsFinished)
                    groupFinishDialog?.show()

                    groupFinishDialog?.setOnClickFinishGroupButtonListener(object : FinishGroupDialog.FinishGroupListener {
                        override fun onMoreKeyPoints() {
                            finish()
                        }

                        override fun onNextGroup() {
                            // mViewModel.commonIndex is the index this screen was opened with, so
                            // the search starts just after the current group or sub-group.
                            val nextCommonIndexWithInfo = getNextCommonIndexWithInfo(fastExerciseRememberInputBean.data.info, mViewModel.commonIndex)
                            if (nextCommonIndexWithInfo != null) {
                                // Opens a fresh instance for the next group with the same extras
                                // initView reads, then finishes this one so screens do not pile
                                // up.
                                startActivity(Intent(this@FastExerciseRememberInputQuestionsActivity, FastExerciseRememberInputQuestionsActivity::class.java).apply {
                                    putExtra("exerciseType", mViewModel.exerciseType)
                                    putExtra("commonIndex", nextCommonIndexWithInfo.commonIndex)
                                    putExtra("title", mViewModel.title)
                                    putExtra("answeredQuestionsNum", nextCommonIndexWithInfo.answerNum)
                                    putExtra("allQuestionsNum", nextCommonIndexWithInfo.questionNum)
                                    putExtra("keyPointTitle", nextCommonIndexWithInfo.title)
                                })

                                finish()

                            } else {
                                ToastUtils.showShort("没有更多了~")
                            }
                        }
                    })
                }
            }
        }

        // Delivered on first load and again whenever nextQuestion passes the last question.
        mViewModel.fastExerciseRememberInputQuestionsBeanLiveData.observe(this) {
            if (it.code == 0) {
                val list = it.data.list
                if (!list.isNullOrEmpty()) {

                    questionBeans.clear()
                    questionBeans.addAll(list)

                    if (!questionsLoaded) {

                        // Returns -1 when no question is flagged last_here; both -1 and 0 lead to
                        // the first question.
                        val lastHereIndex = questionBeans.indexOfFirst { cfi ->
                            cfi.last_here
                        }

                        val needShowIndex = if (lastHereIndex > 0) {
                            lastHereIndex
                        } else {
                            0
                        }

                        currentQuestionIndex = needShowIndex
                    } else {
                        // Reloads after the first one always start from the first question.
                        currentQuestionIndex = 0
                    }

                    updateQuestionUi()

                    questionsLoaded = true


                }
            }
        }

        // learn_num is the server's answered count for the group after the upload.
        mViewModel.uploadFastExerciseRememberInputQuestionReportResultLiveData.observe(this) {
            if (it.code == 0) {
                updateAnsweredCount(it.data.learn_num)

                // Fetch the group list only when this upload completes the group and the group was
                // unfinished on entry; for example starting at 9 of 10 and reaching 10 triggers
                // it, while starting at 10 of 10 never does.
                if (it.data.learn_num == mViewModel.allQuestionsNum) {
                    if (mViewModel.initAnsweredQuestionsNum < mViewModel.allQuestionsNum) {
                        mViewModel.getFastExerciseRememberInputBean()
                    }
                }
            }
        }

    }

    /**
     * Returns true for an empty list. A group with sub-types is judged only by its sub-types'
     * answer_num against question_num; the group's own counts are used only when it has no
     * sub-types.
     */
    fun isAllGroupAnswered(data: List<FastExerciseRememberInputInfo>): Boolean {
        for (groupBean in data) {
            if (!groupBean.sub_type.isNullOrEmpty()) {
                for (subType in groupBean.sub_type) {
                    if (subType.answer_num < subType.question_num) {
                        return false
                    }
                }
            } else {
                if (groupBean.answer_num < groupBean.question_num) {
                    return false
                }
            }
        }
        return true
    }


    /**
     * Finds the next group or sub-group whose answer_num is below question_num and returns its
     * one-based index string ("2" or "2-3") with its title and counts, or null when everything is
     * finished.
     */
    fun getNextCommonIndexWithInfo(data: List<FastExerciseRememberInputInfo>, commonIndex: String): CommonIndexResult? {
        // Parses a one-based index such as "2-3" into zero-based positions 1 and 2; an empty or
        // non-numeric first part makes toInt throw.
        val indexLevels = commonIndex.split("-")
        val startPrimary = indexLevels[0].toInt() - 1
        val startSecondary = indexLevels.getOrNull(1)?.toInt()?.minus(1)

        // Scans groups from startFrom to the end; only in the first scanned group are sub-types
        // skipped up to and including resumeAfter, later groups are searched from their first
        // sub-type.
        fun findUnansweredIndex(startFrom: Int, resumeAfter: Int?): CommonIndexResult? {
            for (i in startFrom until data.size) {
                val groupBean = data[i]

                // For example, "1-2" gives startFrom 0 and resumeAfter 1, so group 0 is searched
                // from sub-type 2 and a hit there returns "1-3".
                val startFrom = if (i == startFrom && resumeAfter != null) {
                    resumeAfter + 1
                } else {
                    0
                }

                if (!groupBean.sub_type.isNullOrEmpty()) {
                    for (j in startFrom until groupBean.sub_type.size) {
                        val subType = groupBean.sub_type[j]
                        if (subType.answer_num < subType.question_num) {
                            val commonIndex = "${i + 1}-${j + 1}"
                            return CommonIndexResult(commonIndex = commonIndex, title = subType.title, questionNum = subType.question_num, answerNum = subType.answer_num)
                        }
                    }
                } else if (groupBean.answer_num < groupBean.question_num) {
                    // A group without sub-types counts as one unit; when the current index has no
                    // second part, the current group itself is checked first.
                    val commonIndex = "${i + 1}"
                    return CommonIndexResult(commonIndex = commonIndex, title = groupBean.title, questionNum = groupBean.question_num, answerNum = groupBean.answer_num)
                }
            }
            return null
        }

        // 第一次尝试：从当前组开始找下一个未完成的 sub_type 或主组
        val result = findUnansweredIndex(startPrimary, startSecondary)
        // The fallback below wraps around from the first group, so it can also return groups
        // before the current one or the current one again.
        if (result != null) return result

        // 第二次尝试：从头重新找所有未完成的组
        return findUnansweredIndex(0, null)
    }


    /**
     * Reads the launch extras into the view model before any view or request uses them; missing
     * extras fall back to 0 or an empty string.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.exerciseType = intent.getIntExtra("exerciseType", 0)
        mViewModel.commonIndex = intent.getStringExtra("commonIndex") ?: ""//这个commonIndex格式是: 1-2
        mViewModel.title = intent.getStringExtra("title") ?: ""
        mViewModel.initAnsweredQuestionsNum = intent.getIntExtra("answeredQuestionsNum", 0)
        mViewModel.allQuestionsNum = intent.getIntExtra("allQuestionsNum", 0)
        mViewModel.keyPointTitle = intent.getStringExtra("keyPointTitle") ?: ""

        with(subBinding) {
            include.title.text = mViewModel.title
            include.backBtn.setOnClickListener {
                finish()
            }
            // The total comes only from the launch extra and is not updated from later responses.
            tvQuestionNums.text = "/" + mViewModel.allQuestionsNum
            tvKeyPointName.text = mViewModel.keyPointTitle
            updateAnsweredCount(mViewModel.initAnsweredQuestionsNum)

            llPreQuestion.setOnClickListener(this@FastExerciseRememberInputQuestionsActivity)
            llSkipQuestion.setOnClickListener(this@FastExerciseRememberInputQuestionsActivity)
            llGoToTest.setOnClickListener(this@FastExerciseRememberInputQuestionsActivity)
            llForget.setOnClickListener(this@FastExerciseRememberInputQuestionsActivity)
            llInputText.setOnClickListener(this@FastExerciseRememberInputQuestionsActivity)
            tvFinishThisSkipToNextQuestion.setOnClickListener(this@FastExerciseRememberInputQuestionsActivity)
            tvRemembered.setOnClickListener(this@FastExerciseRememberInputQuestionsActivity)
            llVoice.setOnClickListener(this@FastExerciseRememberInputQuestionsActivity)

            // The recognition callbacks switch to the main thread before they touch the voice
            // dialog's views.
            setVoiceRecognitionCallbackListener(voiceRecognitionCallback = object : PushCallback {
                override fun onPayload(recText: String?) {
                    runOnUiThread {
                        voiceDialog?.appendContent(recText ?: "")
                    }
                }

                override fun onOpen() {
                    runOnUiThread {
                        voiceDialog?.updateVoiceStatus(status = false)
                    }
                }

                override fun onClose() {
                    runOnUiThread {
                        voiceDialog?.updateVoiceStatus(status = true)
                    }
                }

            })

            initAAI()

            // Row direction with wrapping lets text pieces and blanks flow across lines like a
            // sentence.
            val flexboxLayoutManager = FlexboxLayoutManager(this@FastExerciseRememberInputQuestionsActivity)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            subBinding.rvQuestions.layoutManager = flexboxLayoutManager
            // No item animator, so the frequent per-item state changes redraw without change
            // animations.
            subBinding.rvQuestions.itemAnimator = null


            // While the input panel is hidden, a long press blanks every item so the learner can
            // try to recall the passage.
            val gestureDetector = GestureDetector(rvQuestions.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    if (!llInput.isVisible()) {
                        setAllBlanksState(false)
                        isLongPressed = true
                    }
                }
            })

            // The touch listener feeds the gesture detector and handles release or cancel itself.
            rvQuestions.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)

                // 检测手指抬起 或 CANCEL
                if (!llInput.isVisible() && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
                    // Only a release that ends a long press restores the answers, so an ordinary
                    // tap leaves the states alone.
                    if (isLongPressed) {
                        setAllBlanksState(true)
                        isLongPressed = false
                    }
                }

                // Returning false lets the RecyclerView keep handling the same touches, such as
                // scrolling.
                false
            }

        }

        // Starts the question load whose result is handled by the list observer set up in
        // initObserver.
        mViewModel.getFastExerciseRememberInputQuestionsBean()

    }

    /**
     * Checks input only against the first blank in ACTIVE state and does nothing if there is none.
     * The comparison is exact, with no trimming or case folding, so "Abc" against "abc" is
     * INCORRECT.
     */
    private fun checkBlankAnswer(recognitionResultText: String) {
        val activatePosition = questionRvBeans.indexOfFirst { it.type == 5 && it.state == FastExerciseRememberInputQuestionRvBlankState.ACTIVE }
        if (activatePosition == -1) return

        if (questionRvBeans[activatePosition].content == recognitionResultText) {
            questionRvBeans[activatePosition].state = FastExerciseRememberInputQuestionRvBlankState.CORRECT
            rvExerciseRememberInputQuestionsAdapter?.notifyItemChanged(activatePosition)
        } else {
            questionRvBeans[activatePosition].state = FastExerciseRememberInputQuestionRvBlankState.INCORRECT
            rvExerciseRememberInputQuestionsAdapter?.notifyItemChanged(activatePosition)
        }
    }

    /**
     * Rebuilds every per-question list and a new adapter for currentQuestionIndex; callers must
     * keep that index within questionBeans.
     */
    private fun updateQuestionUi() {
        with(subBinding) {
            questionContents.clear()
            questionAnswers.clear()
            questionBlankContentsIndexes.clear()
            answerRightQuestionBlankContentsIndexes.clear()
            questionRvBeans.clear()

            // The previous-question button is hidden on the first question.
            if (currentQuestionIndex > 0) {
                llPreQuestion.setVisible()
            } else {
                llPreQuestion.setGone()
            }

            tvCurrentPageIndex.text = "第" + (currentQuestionIndex + 1) + "页"

            // The "复习" label depends on the answered count at launch, so a group that starts fully
            // answered shows it for every question; otherwise each question shows mastered or
            // "未掌握" from its own is_answered flag.
            if (mViewModel.initAnsweredQuestionsNum == mViewModel.allQuestionsNum) {
                ivMastered.setGone()
                tvMasterStatus.setVisible()
                tvMasterStatus.text = "复习"
                tvMasterStatus.setTextColor(getColorById(R.color.color_0054FF))
                tvMasterStatus.setBackgroundResource(R.drawable.drawable_eaf1ff_8_bg)
            } else {
                if (questionBeans[currentQuestionIndex].is_answered) {
                    tvMasterStatus.setGone()
                    ivMastered.setVisible()
                } else {
                    ivMastered.setGone()
                    tvMasterStatus.setVisible()
                    tvMasterStatus.setTextColor(getColorById(R.color.color_fe5a59))
                    tvMasterStatus.text = "未掌握"
                    tvMasterStatus.setBackgroundResource(R.drawable.drawable_ffecec_8_bg)
                }
            }

            questionBeans[currentQuestionIndex].question_content.content?.let { questionContents.addAll(it) }

            // Answers are one comma-separated string, so an answer that contains a comma is split
            // into two.
            questionAnswers.addAll(questionBeans[currentQuestionIndex].question_answer.split(","))

            questionContents.forEachIndexed { index, writeExamContent ->
                if (writeExamContent.type == 5) {
                    questionBlankContentsIndexes.add(index)
                }
            }

            // Only text (type 1) and blank (type 5) items become rows; other types are dropped, so
            // row positions can differ from content positions.
            questionContents.forEachIndexed { index, writeExamContent ->
                when (writeExamContent.type) {
                    1 -> {
                        questionRvBeans.add(FastExerciseRememberInputQuestionRvBean(writeExamContent.type, writeExamContent.text, FastExerciseRememberInputQuestionRvBlankState.DEFAULT))
                    }

                    5 -> {
                        // Maps the blank to its answer by its order among blanks. For example,
                        // contents [text, blank, text, blank] with answers "a,b" give the blank at
                        // position 1 the answer "a" and the one at 3 the answer "b". Fewer answers
                        // than blanks throws an index error.
                        val answer = questionAnswers[questionBlankContentsIndexes.indexOf(index)]
                        questionRvBeans.add(FastExerciseRememberInputQuestionRvBean(writeExamContent.type, answer, FastExerciseRememberInputQuestionRvBlankState.DEFAULT))
                    }
                }
            }

            // A new adapter is attached for every question, so the finish listener below has to be
            // set again each time.
            rvExerciseRememberInputQuestionsAdapter = RvExerciseRememberInputQuestionsAdapter(questionRvBeans)
            subBinding.rvQuestions.adapter = rvExerciseRememberInputQuestionsAdapter

            // When the adapter reports every blank done, the finish panel is shown and the input
            // panels and text dialog are closed.
            rvExerciseRememberInputQuestionsAdapter?.finishAllBlankListener = object : RvExerciseRememberInputQuestionsAdapter.FinishAllBlankListener {
                override fun onAllBlankFinished() {
                    subBinding.apply {
                        llFinishThisToNextQuestion.setVisible()
                        llInput.setGone()
                        llSwitch.setGone()
                        inputTextDialog?.dismiss()
                    }
                }
            }

        }
    }

    /**
     * Sets the local is_answered flag at once so the status label is right if the learner comes
     * back, then uploads the report; a reply lands in the upload observer.
     */
    private fun markCurrentAnswered() {
        if (questionBeans.size > currentQuestionIndex) {
            questionBeans[currentQuestionIndex].is_answered = true

            val exerciseType = mViewModel.exerciseType
            val commonIndex = mViewModel.commonIndex

            // Both the list id and the question id sent in the report are taken from question_id.
            val listId = questionBeans[currentQuestionIndex].question_id

            val questionId = questionBeans[currentQuestionIndex].question_id

            mViewModel.uploadFastExerciseRememberInputQuestionReport(UploadFastExerciseRememberInputQuestionReportParamBean(listId, commonIndex, exerciseType, questionId))
        }
    }

    /**
     * Moves to the next question or, past the last one, reloads the list, which then restarts at
     * the first question. With isFinishQuestions true the switch panel is shown again and the
     * input and finish panels are hidden.
     */
    private fun nextQuestion(isFinishQuestions: Boolean = true) {
        if (currentQuestionIndex + 1 < questionBeans.size) {
            currentQuestionIndex++
            updateQuestionUi()
            if (isFinishQuestions) {
                subBinding.apply {
                    llSwitch.setVisible()
                    llInput.setGone()
                    llFinishThisToNextQuestion.setGone()
                }
            }

        } else {
            // The UI is not redrawn here; the list observer calls updateQuestionUi once the reload
            // arrives.
            mViewModel.getFastExerciseRememberInputQuestionsBean()
            if (isFinishQuestions) {
                subBinding.apply {
                    llSwitch.setVisible()
                    llInput.setGone()
                    llFinishThisToNextQuestion.setGone()
                }
            }

        }
    }

    /**
     * 将所有项设为显示答案(DEFAULT)或清空(EMPTY)状态
     */
    private fun setAllBlanksState(showDefaultBlank: Boolean) {
        // Text rows are set too, not only blanks, and any CORRECT or INCORRECT result is
        // overwritten.
        for (questionRvBean in questionRvBeans) {
            setBlankState(
                questionRvBean, if (showDefaultBlank) {
                    FastExerciseRememberInputQuestionRvBlankState.DEFAULT
                } else {
                    FastExerciseRememberInputQuestionRvBlankState.EMPTY
                }
            )
        }
        // Notifies each item through setBlankState and then the whole data set.
        rvExerciseRememberInputQuestionsAdapter?.notifyDataSetChanged()
    }

    /**
     * All bottom buttons share this handler, told apart by comparing the view with the binding's
     * views.
     */
    override fun onClick(v: View?) {
        when (v) {
            subBinding.llVoice -> {
                // The voice dialog is created once and reused, while its listeners are set again
                // on every click.
                if (voiceDialog == null) {
                    voiceDialog = FastExerciseRememberInputQuestionEdittextVoiceDialog(this)
                }
                voiceDialog?.onDialogClickStartStopVoiceRecoginzeListener = object : FastExerciseRememberInputQuestionEdittextVoiceDialog.OnVoiceToggleListener {
                    override fun onToggle() {
                        checkAudioPermission()
                    }
                }

                // checkAudioPermission runs both when the dialog opens and on each toggle inside
                // it.
                checkAudioPermission()

                voiceDialog?.onInputBlankListener = object : FastExerciseRememberInputQuestionEdittextVoiceDialog.OnVoiceInputListener {
                    override fun onInput(inputText: String) {
                        checkBlankAnswer(inputText)
                    }
                }

                voiceDialog?.show()

            }

            // ClickGuard drops rapid repeat clicks so one question is not reported and skipped
            // twice.
            subBinding.tvRemembered -> {
                // Fast double-click prevention
                if (!ClickGuard.isFastClick()) {
                    markCurrentAnswered()
                    // Passing false keeps the current panels as they are.
                    nextQuestion(false)
                }

            }

            // Steps back one question, never below the first.
            subBinding.llPreQuestion -> {
                if (currentQuestionIndex - 1 >= 0) {
                    currentQuestionIndex -= 1
                    updateQuestionUi()
                }
            }

            // Skips without marking the question answered or uploading a report.
            subBinding.llSkipQuestion -> {
                nextQuestion(false)
            }

            // Used from the finish panel shown after all blanks are done; marks, uploads and
            // resets the panels.
            subBinding.tvFinishThisSkipToNextQuestion -> {
                markCurrentAnswered()
                nextQuestion(true)
            }

            // Enters test mode: answers that are still shown are hidden, and the first hidden
            // blank becomes the one that input is checked against. Blanks already CORRECT or
            // INCORRECT keep their state.
            subBinding.llGoToTest -> {

                subBinding.apply {
                    llSwitch.setGone()
                    llInput.setVisible()

                    // The blanks to hide are collected first and changed afterwards.
                    val list = ArrayList<FastExerciseRememberInputQuestionRvBean>()
                    for (questionRvBean in questionRvBeans) {
                        if (questionRvBean.type == 5 && questionRvBean.state == FastExerciseRememberInputQuestionRvBlankState.DEFAULT) {
                            list.add(questionRvBean)
                        }
                    }

                    for (i in list) {
                        setBlankState(i, FastExerciseRememberInputQuestionRvBlankState.EMPTY)
                    }

                    // If no blank is EMPTY, none becomes ACTIVE and checkBlankAnswer does nothing.
                    val firstEmptyIndex = questionRvBeans.indexOfFirst { it.type == 5 && it.state == FastExerciseRememberInputQuestionRvBlankState.EMPTY }

                    if (firstEmptyIndex != -1) {
                        setBlankState(questionRvBeans[firstEmptyIndex], FastExerciseRememberInputQuestionRvBlankState.ACTIVE)
                    }
                }

            }

            // Leaves test mode by showing the answer on every EMPTY or ACTIVE blank; CORRECT and
            // INCORRECT results stay.
            subBinding.llForget -> {

                subBinding.apply {
                    llSwitch.setVisible()
                    llInput.setGone()

                    val list = ArrayList<FastExerciseRememberInputQuestionRvBean>()
                    for (questionRvBean in questionRvBeans) {
                        if (questionRvBean.type == 5 && (questionRvBean.state == FastExerciseRememberInputQuestionRvBlankState.EMPTY || questionRvBean.state == FastExerciseRememberInputQuestionRvBlankState.ACTIVE)) {
                            list.add(questionRvBean)
                        }
                    }

                    for (i in list) {
                        setBlankState(i, FastExerciseRememberInputQuestionRvBlankState.DEFAULT)
                    }

                }
            }

            // A new text dialog is created on every click and replaces the stored one, which
            // onDestroy and the finish listener dismiss.
            subBinding.llInputText -> {
                inputTextDialog = FastExerciseRememberInputQuestionEdittextDialog(this)
                inputTextDialog?.onInputBlankListener = object : FastExerciseRememberInputQuestionEdittextDialog.OnInputListener {
                    override fun onInput(inputText: String) {
                        checkBlankAnswer(inputText)
                    }
                }

                inputTextDialog?.show()

            }
        }
    }

    /**
     * Cancels any dialogs still held so they do not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        inputTextDialog?.cancel()
        groupFinishDialog?.cancel()
        voiceDialog?.cancel()
    }

    /**
     * Changes one bean and redraws only its row.
     */
    private fun setBlankState(rvBean: FastExerciseRememberInputQuestionRvBean, state: FastExerciseRememberInputQuestionRvBlankState) {
        rvBean.state = state
        // The row position comes from indexOf on the shared list; a bean not in the list gives -1.
        rvExerciseRememberInputQuestionsAdapter?.notifyItemChanged(questionRvBeans.indexOf(rvBean))
    }

    /**
     * A count of zero is drawn grey and any other count blue.
     */
    private fun updateAnsweredCount(answeredCount: Int) {
        if (answeredCount == 0) {
            subBinding.tvAnsweredQuestionNum.setTextColor(getColorById(R.color.color_9ba3ad))
        } else {
            subBinding.tvAnsweredQuestionNum.setTextColor(getColorById(R.color.color_0054FF))
        }
        subBinding.tvAnsweredQuestionNum.text = answeredCount.toString()
    }

}
