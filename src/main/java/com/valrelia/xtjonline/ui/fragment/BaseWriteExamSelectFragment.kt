/*
 * Hosts one written-exam question and its answer analysis, driven by an activity-scoped
 * ExamingWriteViewModel shared by every page and by the fragment's own view model. initView first
 * calls the subclass's setupViews, then wires the lists, looks up the question by its argument
 * position and creates the note panel. Option clicks update paperQuestion.user_answer, and
 * refreshAnalysisVisibility then decides whether the analysis is fetched, offered behind a tap or
 * hidden. The fetched analysis comes back through layoutAnalysisBeanLiveData, whose observer fills
 * every section. The AI chat keeps its history in aiMessages, where a trailing "loading" entry
 * marks the one pending request.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import app.util.ClickGuard
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.library.common.base.bean.RelationDataPack
import com.library.common.base.bean.WriteExamBean
import com.library.common.base.bean.WriteExamVideoBean
import com.library.common.base.bean.WriteExamingBeanPaperQuestion
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.*
import com.lihang.ShadowLayout
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionAndAnswerBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionUploadBean
import com.valrelia.xtjonline.data.model.bean.UploadCancelExamWriteQuestionGoodBadReasonBean
import com.valrelia.xtjonline.data.model.bean.UploadExamWriteQuestionGoodBadReasonBean
import com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding
import com.valrelia.xtjonline.ui.activity.BaseVmActivity
import com.valrelia.xtjonline.ui.activity.ExamingWriteActivity
import com.valrelia.xtjonline.ui.adapter.RvExamWriteAiPreparedQuestionsAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamWriteAiQuestionAndAnswerAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamWriteAnalysisVideoAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamWritePointDataAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamingWriteAnswerAdapter
import com.valrelia.xtjonline.ui.adapter.RvWriteExamAnalysisQuestionFromAdapter
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteQuestionGoodBadReasonDialogFragment
import com.valrelia.xtjonline.ui.widget.ExamWriteNotePanel
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntEventCallback
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel
import com.valrelia.xtjonline.viewmodel.ExamingWriteViewModel

/**
 * Subclasses must assign scrollView, analysisContainer, answerRecycler and answerAnalysisBinding
 * inside setupViews, because initView reads them right after that call. Subclasses also implement
 * initData, which runs only when a question was found for the position argument.
 */
abstract class BaseWriteExamSelectFragment<VM : ExamingQuestionViewModel, vb : ViewBinding> : BaseVmFragment<VM, vb>(), View.OnClickListener {

    /**
     * Registered as a property initializer, so it is in place before the fragment starts, as the
     * Activity Result API requires. The chosen image URI, or null on cancel, goes to the note
     * panel if one exists.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        notePanel?.uploadNoteImage(uri)
    }

    /**
     * Only a grant is passed on to the note panel. A denial shows a short toast and nothing else.
     */
    private val audioPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            notePanel?.onRecordPermissionGranted()
        } else {
            ToastUtils.showShort("语音输入需要录音权限")
        }
    }

    abstract fun setupViews()

    abstract fun setupListeners()

    abstract fun initData()

    /**
     * Created at the end of initView only when answerAnalysisBinding is set, and released in
     * onDestroy.
     */
    var notePanel: ExamWriteNotePanel? = null

    var aiQuestionAdapter: RvExamWriteAiQuestionAndAnswerAdapter? = null

    /** Makes a list non-scrolling so it scrolls with the outer scroll view. */
    private fun setupNoScrollRecycler(recyclerView: RecyclerView) {
        // Vertical scrolling is turned off so each list shows all its rows inside the outer
        // NestedScrollView.
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.isFocusable = false
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Runs on the UI thread because the recognizing state can arrive from any thread. It swaps the
     * record button icon, shows or hides the animated status image and sets the status text.
     */
    private fun setVoiceRecording(recording: Boolean) {
        ThreadUtils.runOnUiThread {
            answerAnalysisBinding?.let { bd ->
                if (recording) {
                    bd.includeAiNote.ivVoiceBt.setImageResource(R.drawable.icon_info_helper_voice_stop)
                    ImageUtils.loadImageResource(R.drawable.info_helper_speech_anim, bd.includeAiNote.ivVoiceStatus)
                    setVisible(bd.includeAiNote.ivVoiceStatus)
                    bd.includeAiNote.tvVoiceStatus.text = "点击结束"
                } else {
                    bd.includeAiNote.ivVoiceBt.setImageResource(R.drawable.icon_info_helper_voice_normal)
                    setGone(bd.includeAiNote.ivVoiceStatus)
                    bd.includeAiNote.tvVoiceStatus.text = "点击录制"
                }
            }
        }
    }

    /**
     * Set by the available-count observer when the server reports zero remaining questions.
     * sendAiQuestion refuses to send while it is true.
     */
    var aiQuotaExhausted = false

    var preparedQuestionsAdapter: RvExamWriteAiPreparedQuestionsAdapter? = null

    /**
     * The question shown on this page, taken from examViewModel.writeExamingBeanPaperQuestions at
     * questionPosition. Its user_answer is the live selection, and every answer view reads it.
     */
    var paperQuestion: WriteExamingBeanPaperQuestion? = null

    var answerAdapter: RvExamingWriteAnswerAdapter? = null

    override fun initObserver() {
        // examViewModel is shared by all question pages. The check against showPosition makes sure
        // only the page currently on screen reacts to voice state and recognized text.
        examViewModel.isRecognizingLiveData.observe(this, Observer { recognizing ->
            if (examViewModel.currentQuestionPosition == showPosition) {
                // The !! throws if a null state is ever posted.
                setVoiceRecording(recognizing!!)
            }
        })
        examViewModel.recognizeResultLiveData.observe(this, Observer { result ->
            if (examViewModel.currentQuestionPosition == showPosition) {
                // Recognized text is appended to whatever the user has already typed, so earlier
                // input is kept.
                answerAnalysisBinding?.includeAiNote?.etSendAiQuestionContent?.text?.append(result)
            }
        })
        // A code of 0 opens a new ExamingWriteActivity for the returned log id and marks it as
        // strengthen training. That activity then hides the strengthen-training section through
        // isFromStrengthTraining.
        viewModel.strengthenExerciseLogIdBeanLiveData.observe(this, Observer { bean ->
            if (bean.code == 0) {
                val logId = bean.data
                val intent = Intent(context, ExamingWriteActivity::class.java)
                intent.putExtra("logId", logId)
                intent.putExtra("isFromStrengthTraining", true)
                startActivity(intent)
            } else {
                // The condition is true when message is null or empty. In that case a generic
                // failure toast is shown in place of the server text.
                if (bean.message?.isEmpty() != false) {
                    ToastUtils.showShort("请求失败，请稍后再试~")
                } else {
                    ToastUtils.showShort(bean.message)
                }
            }
        })
        viewModel.aiQuestionResultLiveData.observe(this, Observer { bean ->
            if (aiMessages.lastOrNull()?.type != "loading") return@Observer
            if (bean.code == 0) {
                // The loading entry is swapped for the robot answer at the same index. The list
                // size does not change, so notifyItemChanged is enough.
                aiMessages.removeAt(aiMessages.size - 1)
                aiMessages.add(ExamWriteAiQuestionAndAnswerBean("robot", 2, bean.data))
                aiQuestionAdapter?.notifyItemChanged(aiMessages.size - 1)
                scrollToBottomDelayed()
            } else {
                if (bean.message?.isEmpty() != false) {
                    ToastUtils.showShort("请求失败，请稍后再试~")
                } else {
                    ToastUtils.showShort(bean.message)
                }
                // On failure, only the loading entry is removed. The user's question stays in the
                // history. notifyItemRangeChanged refreshes the rows after it, and right after the
                // removal there are none, since it was the last entry.
                val position = aiMessages.size - 1
                aiMessages.removeAt(position)
                aiQuestionAdapter?.notifyItemRemoved(position)
                aiQuestionAdapter?.notifyItemRangeChanged(position, aiMessages.size - position)
                scrollToBottomDelayed()
            }
        })
        viewModel.aiPrepareQuestionBeanLiveData.observe(this, Observer { bean ->
            if (bean.code == 0 && bean.data?.isNotEmpty() == true) {
                // A new adapter is built for each non-empty list. A tap passes the row index,
                // which is used to look up the text in bean.data and send it as a preset question.
                preparedQuestionsAdapter = RvExamWriteAiPreparedQuestionsAdapter(bean.data)
                answerAnalysisBinding?.includeAiNote?.rvAiPresetsQuestions?.adapter = preparedQuestionsAdapter
                preparedQuestionsAdapter?.onItemClickListener = object : IntResultCallback {
                    override fun onIntResult(i: Int) {
                        sendAiQuestion(bean.data?.get(i) ?: "", true)
                    }
                }
            }
        })
        viewModel.aiQuestionAvailableCountLiveData.observe(this, Observer { bean ->
            if (bean.code == 0) {
                // For example, available_count 0 blocks further questions, while 3 shows the count
                // in the label and allows sending.
                aiQuotaExhausted = bean.data.available_count == 0
                answerAnalysisBinding?.includeAiNote?.tvAiTodayLeftTimes?.text = "今天可提问:" + bean.data.available_count + "次"
            }
        })
        // Font or background changes rerun the subclass's setupViews so that views are restyled.
        examViewModel.changeQuestionFontOrBgEvent.observe(this, Observer { setupViews() })
        examViewModel.changeExamModeEvent.observe(this, Observer { position ->
            if (isExamWriteModeIsNormal()) {
                setGone(analysisContainer)
                answerAnalysisBinding?.layoutAnswerAnalysis?.let { setGone(it) }
            } else {
                if (position != null && position == questionPosition) {
                    refreshAnalysisVisibility()
                }
            }
        })
        // Clearing answers rebuilds the option adapter from paperQuestion, which resets its
        // selection and crossed-out state.
        examViewModel.clearAnswerEvent.observe(this, Observer { setupAnswerAdapter() })
        // Fills every analysis section from one response. Each optional section is shown only when
        // its data is non-empty and is hidden otherwise, so reposting a value through loadAnalysis
        // rebinds everything.
        viewModel.layoutAnalysisBeanLiveData.observe(this, Observer { bean ->
            if (bean.code == 0) {
                val writeMessage = bean.data
                notePanel?.bindUserNote(writeMessage.user_note_info)
                answerAnalysisBinding?.let { viewBinding ->
                    setVisible(viewBinding.layoutAnswerAnalysis)
                    viewBinding.tvRightAnswer.text = writeMessage.question_answer
                    // The option adapter also receives the correct answer, next to the text shown
                    // in tvRightAnswer.
                    answerAdapter?.updateQuestionAnswer(writeMessage.question_answer)
                    val userAnswer = paperQuestion?.user_answer ?: ""
                    viewBinding.tvYourAnswer.text = userAnswer
                    // Green means the user's answer string equals the correct answer exactly, and
                    // red means any other value. Because the comparison is on the whole string,
                    // "A,C" and "C,A" would not count as equal. That is why the multi-select paths
                    // sort their keys.
                    if (userAnswer == writeMessage.question_answer) {
                        viewBinding.tvYourAnswer.setTextColor(getColorById(R.color.color_36D176))
                    } else {
                        viewBinding.tvYourAnswer.setTextColor(getColorById(R.color.color_FE5A59))
                    }
                    // An empty answer shows a placeholder text in place of the blank string. It
                    // stays red unless the correct answer is also empty.
                    if (userAnswer.isEmpty()) {
                        viewBinding.tvYourAnswer.text = "暂无"
                    } else {
                        viewBinding.tvYourAnswer.text = userAnswer
                    }
                    val keypoints = ArrayList<String?>()
                    val allPoints = writeMessage.question_keypoints
                    // Only the last three key points are kept. For example, [a, b, c, d, e]
                    // becomes [c, d, e] and is shown as "c-d-e".
                    if (allPoints.size > 3) {
                        keypoints.addAll(allPoints.subList(allPoints.size - 3, allPoints.size))
                    } else {
                        keypoints.addAll(allPoints)
                    }
                    // questionFrom and examPointText act only as flags for picking the section
                    // title. When both are empty the title is left as it was, and the whole
                    // section is hidden below.
                    var questionFrom = ""
                    val sources = writeMessage.question_source_list
                    if (sources?.isNotEmpty() == true) {
                        questionFrom = "题目来源"
                        questionFromAdapter = RvWriteExamAnalysisQuestionFromAdapter(writeMessage.question_source_list)
                        viewBinding.rvQuestionFrom.adapter = questionFromAdapter
                        setVisible(viewBinding.rvQuestionFrom)
                    } else {
                        setGone(viewBinding.rvQuestionFrom)
                    }
                    var examPointText = ""
                    if (keypoints.isEmpty()) {
                        setGone(viewBinding.layoutExamPoint)
                    } else {
                        setVisible(viewBinding.layoutExamPoint)
                        viewBinding.tvExamPoint.text = keypoints.joinToString("-")
                        examPointText = "考点"
                    }
                    if (writeMessage.question_source_list?.isNotEmpty() == true || keypoints.isNotEmpty()) {
                        setVisible(viewBinding.layoutQuestionFromExamPoint)
                    } else {
                        setGone(viewBinding.layoutQuestionFromExamPoint)
                    }
                    if (questionFrom.isNotEmpty() && examPointText.isNotEmpty()) {
                        viewBinding.tvQuestionFromExamPointTitle.text = "题目来源及考点"
                    } else if (questionFrom.isNotEmpty()) {
                        viewBinding.tvQuestionFromExamPointTitle.text = "题目来源"
                    } else if (examPointText.isNotEmpty()) {
                        viewBinding.tvQuestionFromExamPointTitle.text = "考点"
                    }
                    val analysis = ExamWriteUtil.chooseValidBean(writeMessage.xtj_analysis, writeMessage.question_analysis)
                    val activity = activity
                    // The rich-text analysis is rendered only while the fragment is attached to an
                    // activity. An empty HTML result shows a fixed placeholder text.
                    if (activity != null) {
                        val html = ExamWriteRichTextUtil.toHtml(analysis, indent = true)
                        if (html.isNullOrEmpty()) {
                            viewBinding.tvAnalysis.text = "暂无相关解析"
                        } else {
                            ExamWriteRichTextUtil.renderHtml(html, activity, examViewModel.screenWidth, viewBinding.tvAnalysis)
                        }
                        answerAnalysisBinding?.tvAnalysis?.setTextColor(ExamWriteUtil.getSecondaryTextColor())
                        answerAnalysisBinding?.tvAnalysis?.setTextSize(getExamWriteTextSize())
                    }
                    val relationVideo = writeMessage.relation_video
                    if (relationVideo?.isNotEmpty() == true) {
                        // pointVideos, pointDataPacks and questionVideos are cleared and refilled
                        // in place. The adapters built in initView hold these same list objects,
                        // so the lists must not be replaced.
                        pointVideos.clear()
                        writeMessage.relation_video?.forEach { video ->
                            pointVideos.add(WriteExamVideoBean(video.video_url))
                        }
                        pointVideoAdapter?.notifyDataSetChanged()
                        setVisible(viewBinding.layoutPointVideo)
                    } else {
                        setGone(viewBinding.layoutPointVideo)
                    }
                    val relationDataPack = writeMessage.relation_data_pack
                    if (relationDataPack?.isNotEmpty() == true) {
                        setVisible(viewBinding.layoutPointData)
                        pointDataPacks.clear()
                        pointDataPacks.addAll(writeMessage.relation_data_pack)
                        pointDataAdapter?.notifyDataSetChanged()
                    } else {
                        setGone(viewBinding.layoutPointData)
                    }
                    val totalQuestionVideos = writeMessage.total_question_videos
                    if (totalQuestionVideos?.isNotEmpty() == true) {
                        setVisible(viewBinding.layoutQuestionVideo)
                        questionVideos.clear()
                        writeMessage.total_question_videos?.forEach { video ->
                            questionVideos.add(WriteExamVideoBean(video.url))
                        }
                        questionVideoAdapter?.notifyDataSetChanged()
                    } else {
                        setGone(viewBinding.layoutQuestionVideo)
                    }
                }
            }
        })
        viewModel.examWriteDataInfoBeanLiveData.observe(this, Observer { bean ->
            if (bean.code == 1 && !bean.info.res_url.isNullOrEmpty()) {
                val info = bean.info
                context?.let { ctx ->
                    DataUtil.openResource(info.res_url, info.title_name, info.res_id, ctx, -1)
                }
            }
        })
        // The base class observers are registered after this class's own observers.
        super.initObserver()
    }

    /** Returns the current question's id, or an empty string if none is loaded. */
    private fun getQuestionId(): String = paperQuestion?.question_id ?: ""

    /**
     * Only the in-memory question is updated here. Callers refresh the answer views themselves
     * afterwards.
     */
    fun setUserAnswer(answer: String) {
        paperQuestion?.user_answer = answer
    }

    /** Sends a question to the AI assistant and shows a loading entry until the answer arrives. */
    internal fun sendAiQuestion(question: String, fromPreset: Boolean) {
        // Two guards run before anything is sent: the quota flag, and an existing loading entry.
        // Together they allow only one pending question at a time.
        if (aiQuotaExhausted) {
            ToastUtils.showShort("今日使用次数已用完，请明日再来!")
            return
        }
        if (aiMessages.any { it.type == "loading" }) {
            ToastUtils.showShort("正在思考上一个问题，请稍后再进行提问!")
            return
        }
        if (!fromPreset) {
            // Preset questions don't come from the input box, so the user's draft is cleared only
            // for typed questions.
            answerAnalysisBinding?.includeAiNote?.etSendAiQuestionContent?.text?.clear()
        }
        // The user entry is added before the request is built, so the message list handed to
        // askExamWriteAiQuestion already ends with this question. The loading entry is appended
        // after the call.
        aiMessages.add(ExamWriteAiQuestionAndAnswerBean("user", 1, question))
        viewModel.askExamWriteAiQuestion(
            ExamWriteAiQuestionUploadBean(question, aiMessages, fromPreset, paperQuestion?.question_id ?: "")
        )
        aiMessages.add(ExamWriteAiQuestionAndAnswerBean("loading", -1, ""))
        // For example, 4 earlier messages become 6, and two rows are inserted starting at index 4.
        aiQuestionAdapter?.notifyItemRangeInserted(aiMessages.size - 2, 2)
        scrollToBottomDelayed()
    }

    val examViewModel: ExamingWriteViewModel by activityViewModels()

    var pointVideoAdapter: RvExamWriteAnalysisVideoAdapter? = null

    var pointDataAdapter: RvExamWritePointDataAdapter? = null

    var questionVideoAdapter: RvExamWriteAnalysisVideoAdapter? = null

    var questionFromAdapter: RvWriteExamAnalysisQuestionFromAdapter? = null

    var scrollView: NestedScrollView? = null

    var analysisContainer: ShadowLayout? = null

    var answerRecycler: RecyclerView? = null

    var answerAnalysisBinding: LayoutWriteExamNormalAnalysisBinding? = null

    var questionPosition = -1

    var showPosition = -1

    var questionOptions = ArrayList<WriteExamBean>()

    var pointVideos = ArrayList<WriteExamVideoBean>()

    var pointDataPacks = ArrayList<RelationDataPack>()

    var questionVideos = ArrayList<WriteExamVideoBean>()

    var sourceTag = ""

    var aiMessages = ArrayList<ExamWriteAiQuestionAndAnswerBean>()

    /**
     * when compares the clicked view against each binding view in order and runs the first branch
     * that matches.
     */
    override fun onClick(view: View?) {
        val bd = answerAnalysisBinding
        when (view) {
            bd?.ivCommitSatisfiedBad -> {
                // The toggle state lives only in the icon. If the "bad" icon still shows its
                // normal drawable, a reason dialog opens, and the vote is uploaded only after
                // reasons are chosen. Otherwise a cancel request is sent and the icon resets.
                if (isDrawableSame(answerAnalysisBinding?.ivCommitSatisfiedBad, R.drawable.icon_exam_write_question_bad_normal)) {
                    val dialog = ExamWriteQuestionGoodBadReasonDialogFragment.newInstance(examViewModel.examWriteQuestionBadReasons)
                    dialog.show(childFragmentManager, "")
                    dialog.onSelectReasonResultListener = object : ExamWriteQuestionGoodBadReasonDialogFragment.OnSelectReasonResultListener {
                        override fun onReasonsSelected(resultReasons: ArrayList<String>) {
                            val questionId = paperQuestion?.question_id ?: ""
                            examViewModel.uploadExamQuestionGoodBad(GsonUtils.toJson(UploadExamWriteQuestionGoodBadReasonBean(2, questionId, resultReasons)))
                            answerAnalysisBinding?.ivCommitSatisfiedBad?.setImageResource(R.drawable.icon_exam_write_question_bad_selected)
                            // Choosing "bad" also resets the "good" icon, so at most one of the
                            // two looks selected.
                            answerAnalysisBinding?.ivCommitSatisfiedGood?.setImageResource(R.drawable.icon_exam_write_question_good_normal)
                        }
                    }
                } else {
                    val questionId = paperQuestion?.question_id ?: ""
                    examViewModel.uploadExamQuestionGoodBad(GsonUtils.toJson(UploadCancelExamWriteQuestionGoodBadReasonBean(2, 2, questionId, arrayListOf(""))))
                    answerAnalysisBinding?.ivCommitSatisfiedBad?.setImageResource(R.drawable.icon_exam_write_question_bad_normal)
                }
            }
            bd?.ivCommitSatisfiedGood -> {
                // "Good" uploads right away with no reasons dialog, and it resets the "bad" icon.
                // A second tap while selected sends a cancel request.
                if (isDrawableSame(answerAnalysisBinding?.ivCommitSatisfiedGood, R.drawable.icon_exam_write_question_good_normal)) {
                    val questionId = paperQuestion?.question_id ?: ""
                    examViewModel.uploadExamQuestionGoodBad(GsonUtils.toJson(UploadExamWriteQuestionGoodBadReasonBean(1, questionId, arrayListOf(""))))
                    answerAnalysisBinding?.ivCommitSatisfiedGood?.setImageResource(R.drawable.icon_exam_write_question_good_selected)
                    answerAnalysisBinding?.ivCommitSatisfiedBad?.setImageResource(R.drawable.icon_exam_write_question_bad_normal)
                } else {
                    val questionId = paperQuestion?.question_id ?: ""
                    examViewModel.uploadExamQuestionGoodBad(GsonUtils.toJson(UploadCancelExamWriteQuestionGoodBadReasonBean(2, 1, questionId, arrayListOf(""))))
                    answerAnalysisBinding?.ivCommitSatisfiedGood?.setImageResource(R.drawable.icon_exam_write_question_good_normal)
                }
            }
            // The container is the tap-to-load placeholder. It is hidden before loading, and the
            // observer shows the full analysis once data arrives.
            analysisContainer -> {
                setGone(analysisContainer)
                loadAnalysis()
            }
            answerAnalysisBinding?.includeAiNote?.ivSendAiQuestion -> {
                // An empty input focuses the field and sets an error on it. Otherwise the keyboard
                // is hidden and the text is sent as a typed question.
                val question = answerAnalysisBinding?.includeAiNote?.etSendAiQuestionContent?.text ?: ""
                if (question.isEmpty()) {
                    answerAnalysisBinding?.includeAiNote?.etSendAiQuestionContent?.requestFocus()
                    answerAnalysisBinding?.includeAiNote?.etSendAiQuestionContent?.error = "请输入问题"
                } else {
                    answerAnalysisBinding?.includeAiNote?.etSendAiQuestionContent?.let { KeyboardUtils.hideSoftInput(it) }
                    sendAiQuestion(question.toString(), false)
                }
            }
            answerAnalysisBinding?.tvStartStrengthenTrain -> {
                viewModel.getStrengthenExerciseLogId(paperQuestion?.question_id ?: "")
            }
            // Both icons share one branch. Whether ivVoice is visible decides the direction:
            // visible switches to the voice panel and hides the keyboard, hidden switches back to
            // text input.
            bd?.includeAiNote?.ivVoice, bd?.includeAiNote?.ivKeyboard -> {
                val answerAnalysisBinding = answerAnalysisBinding ?: return
                if (answerAnalysisBinding.includeAiNote.ivVoice.isVisible()) {
                    setGone(answerAnalysisBinding.includeAiNote.ivVoice)
                    setVisible(answerAnalysisBinding.includeAiNote.ivKeyboard)
                    setVisible(answerAnalysisBinding.includeAiNote.layoutVoice)
                    KeyboardUtils.hideSoftInput(answerAnalysisBinding.includeAiNote.etSendAiQuestionContent)
                    scrollToBottomDelayed()
                } else {
                    setVisible(answerAnalysisBinding.includeAiNote.ivVoice)
                    setGone(answerAnalysisBinding.includeAiNote.ivKeyboard)
                    setGone(answerAnalysisBinding.includeAiNote.layoutVoice)
                }
            }
            answerAnalysisBinding?.includeAiNote?.ivVoiceBt -> {
                // Rapid repeated taps are dropped. Otherwise the activity view model is signalled,
                // and the recording state comes back through isRecognizingLiveData, which drives
                // setVoiceRecording.
                if (ClickGuard.isFastClick()) {
                    return
                }
                examViewModel.clickIvVoiceEvent.value = true
            }
        }
    }

    fun setupAnswerAdapter() {
        // questionOptions is a new list, and the adapter and both click handlers index into it by
        // the same row position.
        questionOptions = ArrayList(paperQuestion?.question_options ?: emptyList())
        answerAdapter = RvExamingWriteAnswerAdapter(
            questionOptions,
            ExamWriteUtil.buildHtmlStyle(true),
            examViewModel,
            paperQuestion?.user_answer_status ?: 0,
            ""
        )
        // Question type 1 is used when the type is missing. The saved user_answer becomes the
        // adapter's initial selection.
        answerAdapter?.displayMode = paperQuestion?.question_type ?: 1
        answerAdapter?.selectedKeys = paperQuestion?.user_answer ?: ""
        refreshAnalysisVisibility()
        answerAdapter?.setHasStableIds(true)
        answerRecycler?.adapter = answerAdapter
        // A long press toggles crossing out an option. Crossing out a selected option also removes
        // it from the answer, but un-crossing never reselects it.
        answerAdapter?.onItemLongClickListener = object : IntEventCallback{
            override fun onIntEvent(i: Int) {
                answerAdapter?.let { adapter ->
                    val clickedKey = questionOptions[i].key
                    if (adapter.crossedKeys.contains(clickedKey)) {
                        adapter.crossedKeys.remove(clickedKey)
                    } else {
                        adapter.crossedKeys.add(clickedKey)
                        // Multi-select types drop the crossed key. For example, "A,C" with C
                        // crossed becomes "A". Types 1 and 3 clear the answer only when the
                        // crossed key is the current answer: with "B", crossing B gives "" and
                        // crossing A keeps "B". Any other type yields "".
                        var newSelectedKeys: String = when (paperQuestion?.question_type ?: 1) {
                            2, 11, 12 -> {
                                val selected = paperQuestion?.user_answer ?: ""
                                val keys = ArrayList<String>().apply {
                                    for (key in selected.split(",")) {
                                        if (key.isNotEmpty()) add(key)
                                    }
                                }
                                if (keys.contains(clickedKey)) {
                                    keys.remove(clickedKey)
                                }
                                keys.sort()
                                keys.joinToString(",")
                            }
                            1, 3 -> {
                                if (paperQuestion?.user_answer.isNullOrEmpty() || paperQuestion?.user_answer != clickedKey) {
                                    paperQuestion?.user_answer ?: ""
                                } else {
                                    ""
                                }
                            }
                            else -> ""
                        }
                        answerAdapter?.selectedKeys = newSelectedKeys
                        setUserAnswer(newSelectedKeys)
                        refreshYourAnswerView()
                    }
                    answerAdapter?.notifyDataSetChanged()
                }
            }
        }
        // Types 2, 11 and 12 toggle the key within a sorted, comma-joined list. For example, "A,C"
        // plus B gives "A,B,C", and "A,C" minus A gives "C". Types 1 and 3 replace the answer with
        // the tapped key.
        answerAdapter?.onItemClickListener = object : IntResultCallback{
            override fun onIntResult(i: Int) {
                val clickedKey = questionOptions[i].key
                var canJump: Boolean
                var newSelectedKeys: String = when (paperQuestion?.question_type ?: 1) {
                    2, 11, 12 -> {
                        val selected = paperQuestion?.user_answer ?: ""
                        val keys = ArrayList<String>().apply {
                            for (key in selected.split(",")) {
                                if (key.isNotEmpty()) add(key)
                            }
                        }
                        if (keys.contains(clickedKey)) {
                            keys.remove(clickedKey)
                        } else {
                            keys.add(clickedKey)
                        }
                        keys.sort()
                        canJump = false
                        keys.joinToString(",")
                    }
                    1, 3 -> {
                        // Only single-choice types can ask the activity to move to the next
                        // question, and only in normal or exam-room mode. Every other click posts
                        // false.
                        canJump = isExamWriteModeIsNormal() || examViewModel.isExamRoomMode
                        clickedKey
                    }
                    else -> {
                        canJump = false
                        ""
                    }
                }
                answerAdapter?.selectedKeys = newSelectedKeys
                answerAdapter?.notifyDataSetChanged()
                setUserAnswer(newSelectedKeys)
                refreshYourAnswerView()
                refreshAnalysisVisibility()
                examViewModel.jumpToNextQuestionEvent.value = canJump
            }
        }
    }

    /**
     * Re-applies only the user-answer line after a selection change, using the last analysis
     * response. It does nothing until an analysis has been loaded.
     */
    fun refreshYourAnswerView() {
        viewModel.layoutAnalysisBeanLiveData.value?.let { valu ->
            answerAnalysisBinding?.let { bd ->
                val userAnswer = paperQuestion?.user_answer ?: ""
                bd.tvYourAnswer.text = userAnswer
                if (userAnswer == valu.data.question_answer) {
                    bd.tvYourAnswer.setTextColor(getColorById(R.color.color_36D176))
                } else {
                    bd.tvYourAnswer.setTextColor(getColorById(R.color.color_FE5A59))
                }
                if (userAnswer.isEmpty()) {
                    bd.tvYourAnswer.text = "暂无"
                } else {
                    bd.tvYourAnswer.text = userAnswer
                }
            }
        }
    }

    /**
     * Drawables loaded from the same resource normally share a ConstantState, so this compares the
     * image against a resource id. It returns false if the view, its drawable or the ConstantState
     * is missing.
     */
    fun isDrawableSame(view: ImageView?, drawableResId: Int): Boolean {
        val imageDrawable = view?.drawable ?: return false
        val targetDrawable = ContextCompat.getDrawable(view.context, drawableResId)
        val imageState = imageDrawable.constantState ?: return false
        return imageState == targetDrawable?.constantState
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With ADJUST_PAN, the window pans to keep the AI input visible above the keyboard instead
        // of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setupViews()
        analysisContainer?.setOnClickListener(this)
        answerAnalysisBinding?.includeAiNote?.ivVoice?.setOnClickListener(this)
        answerAnalysisBinding?.includeAiNote?.ivKeyboard?.setOnClickListener(this)
        answerAnalysisBinding?.includeAiNote?.ivVoiceBt?.setOnClickListener(this)
        answerAnalysisBinding?.includeAiNote?.ivSendAiQuestion?.setOnClickListener(this)
        // When isRecommend() is false, the AI and note section is hidden entirely.
        if (!isRecommend()) {
            answerAnalysisBinding?.includeAiNote?.layoutAiAnswerNote?.let { setGone(it) }
        }
        answerAnalysisBinding?.rvQuestionFrom?.let { setupNoScrollRecycler(it) }
        answerAnalysisBinding?.includeAiNote?.rvAiPresetsQuestions?.let { setupNoScrollRecycler(it) }
        answerAnalysisBinding?.includeAiNote?.rvAiQuestionAndAnswers?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            aiQuestionAdapter = RvExamWriteAiQuestionAndAnswerAdapter(aiMessages)
            it.adapter = aiQuestionAdapter
        }
        // A page opened from strengthen training hides the strengthen-training entry.
        answerAnalysisBinding?.layoutStrengthenTraining?.let {
            if (examViewModel.isFromStrengthTraining) {
                setGone(it)
            } else {
                setVisible(it)
            }
        }
        // answerRecycler and answerAnalysisBinding are read here, after setupViews(), so the subclass must set
        // them there.
        answerRecycler?.let { setupNoScrollRecycler(it) }
        answerAnalysisBinding?.rvQuestionPointData?.let {
            setupNoScrollRecycler(it)
            pointDataAdapter = RvExamWritePointDataAdapter(pointDataPacks)
            it.adapter = pointDataAdapter
            pointDataAdapter?.onItemClickListener = object : IntResultCallback{
                override fun onIntResult(i: Int) {
                    viewModel.getExamWriteDataInfo(pointDataPacks[i].id)
                }
            }
        }
        answerAnalysisBinding?.rvVideo?.let {
            setupNoScrollRecycler(it)
            pointVideoAdapter = RvExamWriteAnalysisVideoAdapter(it.context, pointVideos)
            it.adapter = pointVideoAdapter
        }
        answerAnalysisBinding?.rvQuestionVideo?.let {
            setupNoScrollRecycler(it)
            questionVideoAdapter = RvExamWriteAnalysisVideoAdapter(it.context, questionVideos)
            it.adapter = questionVideoAdapter
        }
        // questionPosition indexes the shared question list, and showPosition is compared with
        // examViewModel.currentQuestionPosition. Both default to -1.
        questionPosition = arguments?.getInt("questionPosition", -1) ?: -1
        showPosition = arguments?.getInt("showPosition", -1) ?: -1
        if (questionPosition != -1) {
            val questions = examViewModel.writeExamingBeanPaperQuestions
            // initData runs only for an index inside the list. For example, with 3 questions,
            // position 3 is skipped and paperQuestion stays null.
            if (questions?.isNotEmpty() == true && questions.size > questionPosition) {
                paperQuestion = questions[questionPosition]
                initData()
            }
        }
        // If answerAnalysisBinding is still null here, no note panel is created, and image and voice results are
        // ignored.
        answerAnalysisBinding?.let {
            // The panel reads the question id lazily through a lambda, so it sees the current
            // paperQuestion. It asks this fragment to start the image picker and the permission
            // request, since the launchers are registered here.
            notePanel = ExamWriteNotePanel(
                binding = it.includeAiNote,
                host = requireActivity() as BaseVmActivity<*, *>,
                viewModel = viewModel,
                owner = viewLifecycleOwner,
                questionIdProvider = { getQuestionId() },
                onPickImage = { imagePickerLauncher.launch("image/*") },
                onRequestRecordPermission = { audioPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO) },
            ).also { panel -> panel.bind() }
        }
    }

    /**
     * Besides applying day or night colours, this is the only place that attaches click listeners
     * to the strengthen-training button and the good/bad icons. Those views stay inert until it
     * has run.
     */
    fun applyThemeColors() {
        answerAnalysisBinding?.let { viewBinding ->
            val textColor = ExamWriteUtil.getSecondaryTextColor()
            val cardBgColor = ExamWriteUtil.getCardColor()
            val bgColor = ExamWriteUtil.getBackgroundColor()
            viewBinding.layoutAnswerAnalysis.setBackgroundColor(bgColor)
            viewBinding.layoutAnalysisAnswer.setLayoutBackground(cardBgColor)
            viewBinding.tvAnswerTitle.setTextColor(textColor)
            viewBinding.tvRightAnswerTitle.setTextColor(textColor)
            viewBinding.tvYourAnswerTitle.setTextColor(textColor)
            viewBinding.layoutQuestionFromExamPoint.setLayoutBackground(cardBgColor)
            viewBinding.tvQuestionFromExamPointTitle.setTextColor(textColor)
            questionFromAdapter?.updateTextColor(textColor)
            viewBinding.layoutAnalysis.setLayoutBackground(cardBgColor)
            viewBinding.tvQuestionAnalysisTitle.setTextColor(textColor)
            viewBinding.tvAnalysis.setTextColor(textColor)
            viewBinding.tvAnalysis.textSize = getExamWriteTextSize()
            viewBinding.tvStartStrengthenTrain.setOnClickListener(this)
            viewBinding.layoutPointVideo.setLayoutBackground(cardBgColor)
            viewBinding.tvQuestionPointVideoTitle.setTextColor(textColor)
            viewBinding.layoutQuestionVideo.setLayoutBackground(cardBgColor)
            viewBinding.tvQuestionQuestionVideoTitle.setTextColor(textColor)
            viewBinding.layoutPointData.setLayoutBackground(cardBgColor)
            viewBinding.tvQuestionPointDataTitle.setTextColor(textColor)
            viewBinding.includeAiNote.layoutAiAnswerNote.setLayoutBackground(cardBgColor)
            viewBinding.includeAiNote.tvAiAnswerTitle.setTextColor(textColor)
            viewBinding.includeAiNote.tvAddNoteTitle.setTextColor(textColor)
            preparedQuestionsAdapter?.updateTextColor(textColor)
            viewBinding.includeAiNote.layoutAiAnswerContent.setBackgroundResource(
                if (isExamWriteIsNightMode()) R.drawable.drawable_252525_16_bg else R.drawable.drawable_f6f7fb_16_bg
            )
            viewBinding.includeAiNote.rvAiPresetsQuestions.setBackgroundResource(
                if (isExamWriteIsNightMode()) R.drawable.drawable_353535_14 else R.drawable.drawable_white_14
            )
            viewBinding.includeAiNote.layoutEtSendAiQuestion.setBackgroundResource(
                if (isExamWriteIsNightMode()) R.drawable.drawable_353535_12 else R.drawable.drawable_white_12
            )
            viewBinding.includeAiNote.etSendAiQuestionContent.setTextColor(
                if (isExamWriteIsNightMode()) getColorById(R.color.color_8c8c8c) else getColorById(R.color.color_333333)
            )
            viewBinding.includeAiNote.etSendAiQuestionContent.setHintTextColor(
                if (isExamWriteIsNightMode()) getColorById(R.color.color_8c8c8c) else getColorById(R.color.color_999999)
            )
            aiQuestionAdapter?.updateDarkMode(isExamWriteIsNightMode())
            viewBinding.ivCommitSatisfiedGood.setOnClickListener(this)
            viewBinding.ivCommitSatisfiedBad.setOnClickListener(this)
        }
        // The option adapter is given a freshly built HTML style, so option text follows the
        // current theme.
        answerAdapter?.updateTemplateContent(ExamWriteUtil.buildHtmlStyle(true))
    }

    /**
     * Always hides the tap-to-load container first. Report mode always loads the analysis.
     * Exam-room and normal modes hide it. Otherwise, no answer hides it.
     */
    fun refreshAnalysisVisibility() {
        setGone(analysisContainer)
        if (examViewModel.isReportAnalysis) {
            loadAnalysis()
        } else {
            if (examViewModel.isExamRoomMode || isExamWriteModeIsNormal()) {
                answerAnalysisBinding?.layoutAnswerAnalysis?.let { setGone(it) }
            } else {
                if (paperQuestion?.user_answer.isNullOrEmpty()) {
                    answerAnalysisBinding?.layoutAnswerAnalysis?.let { setGone(it) }
                } else {
                    // Types 2, 11 and 12 wait for enough keys: types 11 and 12 need one and type 2 needs two.
                    // Until then, the method returns with everything hidden.
                    if (paperQuestion?.question_type == 2 || paperQuestion?.question_type == 11 || paperQuestion?.question_type == 12) {
                        val count = paperQuestion?.user_answer?.split(",")?.count { it.isNotEmpty() } ?: 0
                        if (paperQuestion?.question_type == 11 || paperQuestion?.question_type == 12) {
                            if (count < 1) {
                                return
                            }
                        } else if (count <= 1) {
                            return
                        }
                        // For multi-select questions, the tap-to-load container is offered until
                        // an analysis exists. After that the analysis layout is shown directly,
                        // because every option change calls this method again.
                        if (viewModel.layoutAnalysisBeanLiveData.value == null) {
                            setVisible(analysisContainer)
                        } else {
                            answerAnalysisBinding?.layoutAnswerAnalysis?.let { setVisible(it) }
                        }
                    } else {
                        // Single-choice and other types load the analysis as soon as any answer
                        // exists.
                        loadAnalysis()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases every video player when the page pauses, so playback does not continue on a
        // page that is off screen.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        // Visibility is recomputed on resume because the mode or answer may have changed while
        // another page was shown.
        refreshAnalysisVisibility()
    }

    fun loadAnalysis() {
        // The first call fetches the analysis. Later calls set the cached value again, and
        // LiveData sends it to its observers again, so the analysis sections are rebound without a
        // new request.
        if (viewModel.layoutAnalysisBeanLiveData.value == null) {
            viewModel.getExamAnalysis(paperQuestion?.question_id ?: "", true)
        } else {
            viewModel.layoutAnalysisBeanLiveData.value?.let { viewModel.layoutAnalysisBeanLiveData.value = it }
        }
    }

    fun scrollToBottomDelayed() {
        val scrollRef = scrollView
        // The 100 ms delay lets newly inserted rows lay out first. fling(0) stops any fling in
        // progress, then the view scrolls to the bottom of its first child.
        scrollRef?.postDelayed({
            scrollRef.fling(0)
            scrollRef.fullScroll(View.FOCUS_DOWN)
            scrollRef.scrollTo(0, scrollRef.getChildAt(0).measuredHeight)
        }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the point video adapter's items and releases the note panel when the fragment is
        // destroyed.
        pointVideoAdapter?.clearItems()
        notePanel?.release()
    }
}
