/*
 * Shows one question page of a paged exam, taking its question by position from the view model
 * shared with the host activity. In normal mode it renders the question HTML and the saved answer.
 * In report-analysis mode it also shows the standard answer, answer points and score or
 * correction, and builds the AI question-and-answer and note panel on first use. Theme changes and
 * answer saves arrive as events on the shared view model and are reapplied here. Chat history
 * lives in aiMessages, which the Q&A adapter shares; a trailing loading entry is replaced or
 * removed when the AI result arrives.
 */
package com.valrelia.xtjonline.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ShenLunPaperQuestion
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.isExamWriteIsNightMode
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionAndAnswerBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionUploadBean
import com.valrelia.xtjonline.databinding.FragmentShenlunQuestionItemBinding
import com.valrelia.xtjonline.ui.activity.BaseVmActivity
import com.valrelia.xtjonline.ui.activity.PushCallback
import com.valrelia.xtjonline.ui.adapter.RvExamWriteAiPreparedQuestionsAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamWriteAiQuestionAndAnswerAdapter
import com.valrelia.xtjonline.ui.widget.ExamWriteNotePanel
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.EmptyFragmentViewModel
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel
import com.valrelia.xtjonline.viewmodel.ShenLunExamActivityViewModel

class ShenunQuestionItemFragment : BaseVmFragment<EmptyFragmentViewModel, FragmentShenlunQuestionItemBinding>() {

    /**
     * Shared with the host activity and sibling pages; it supplies the question list, screen
     * width, report-analysis flag and the theme and save events.
     */
    private val activityViewModel: ShenLunExamActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each page has its own AI and note requests and LiveData.
     */
    val questionViewModel: ExamingQuestionViewModel by viewModels()
    /**
     * Index into activityViewModel.paperQuestionBeans, read in initView from the "position"
     * argument that newInstance stores.
     */
    private var position = 0
    private var question: ShenLunPaperQuestion? = null
    private var notePanel: ExamWriteNotePanel? = null
    /**
     * Stops setupAiAndNote from building the panel twice for one view and makes applyAiNoteTheme a
     * no-op until the panel exists; onDestroyView resets it.
     */
    private var aiAndNoteInitialized = false
    private var qaAdapter: RvExamWriteAiQuestionAndAnswerAdapter? = null
    private var presetsAdapter: RvExamWriteAiPreparedQuestionsAdapter? = null
    /**
     * Set only from the available-count result, so it stays false and sending is allowed until
     * that result arrives.
     */
    private var todayLimitReached = false
    /**
     * Owned here and handed to qaAdapter as its backing list, so every add or remove below must be
     * followed by a matching notify call on that adapter.
     */
    private val aiMessages = ArrayList<ExamWriteAiQuestionAndAnswerBean>()

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires; the returned uri is null if the picker is
     * cancelled, and it is passed on as is.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            notePanel?.uploadNoteImage(uri)
        }
    /**
     * The note panel is told only when the record-audio permission is granted; a denial just shows
     * a toast.
     */
    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) notePanel?.onRecordPermissionGranted()
            else ToastUtils.showShort("语音输入需要录音权限")
        }

    /**
     * Both events refresh this page in place: one reapplies font and colours, the other re-reads
     * the saved answer.
     */
    override fun initObserver() {
        activityViewModel.changeQuestionFontOrBgEvent.observe(this) {
            applyTextAndColors()
        }
        activityViewModel.updateSaveAnswerEvent.observe(this) {
            // The answer card is hidden when user_answer is null or empty; otherwise it shows the
            // current text.
            if (question?.user_answer.isNullOrEmpty()) {
                setGone(binding.layoutMyAnswer)
            } else {
                setVisible(binding.layoutMyAnswer)
                binding.tvMyAnwer.text = question?.user_answer
            }
        }
        super.initObserver()
    }

    private fun showQuestionContent() {
        // Does nothing when the fragment is detached or no question was found for this position.
        val ctx = activity ?: return
        val q = question ?: return
        val s = StringBuilder().let { ExamWriteRichTextUtil.appendContentHtml(q.question_content, it) }
        context?.let {
            ExamWriteRichTextUtil.renderHtml(s, it, activityViewModel.screenWidth, binding.tvContent)
        }

        // Report-analysis mode shows the analysis cards and the AI and note panel in place of the
        // plain answer card.
        if (activityViewModel.isReportAnalysis) {
            setVisible(binding.layoutAnalysis)
            setGone(binding.layoutMyAnswer)
            val bodyB = binding
            // Answer points are joined with no separator; a null list gives "", which becomes the
            // placeholder below.
            val pointStr = q.answer_ideas?.joinToString("") { it.content } ?: ""
            val userAnswer = question?.user_answer
            // A plain-text standard answer wins; otherwise the bean picked by chooseValidBean is
            // rendered as HTML, and the placeholder is used if that HTML comes out null or empty.
            if (q.standard_answer.isNullOrEmpty()) {
                val bean = ExamWriteUtil.chooseValidBean(q.xtj_analysis, q.question_analysis)
                val htmlStr = ExamWriteRichTextUtil.toHtml(bean)
                if (!htmlStr.isNullOrEmpty()) {
                    ExamWriteRichTextUtil.renderHtml(htmlStr, ctx, activityViewModel.screenWidth, bodyB.tvStandardAnwerAnalysis)
                } else {
                    bodyB.tvStandardAnwerAnalysis.text = "暂无"
                }
            } else {
                bodyB.tvStandardAnwerAnalysis.text = q.standard_answer
            }
            bodyB.tvMyAnwerAnalysis.text = if (userAnswer.isNullOrEmpty()) "暂无" else userAnswer
            bodyB.tvAnswerPointAnalysis.text = pointStr.ifEmpty { "暂无" }
            showCorrection()
            // Safe to reach more than once, because setupAiAndNote returns early after its first
            // successful run.
            setupAiAndNote()
        } else {
            setGone(binding.layoutAnalysis)
            setGone(binding.includeAiNote.root)
            setVisible(binding.layoutMyAnswer)
            // The card was just made visible and is hidden again here when there is no saved
            // answer.
            if (q.user_answer.isNullOrEmpty()) {
                setGone(binding.layoutMyAnswer)
            } else {
                setVisible(binding.layoutMyAnswer)
                binding.tvMyAnwer.text = q.user_answer
            }
        }
    }

    /**
     * Runs on each press of the record button. It registers a callback on the host activity that
     * appends recognised text to the question input, then asks the activity to check the audio
     * permission.
     */
    fun setupVoiceRecognition(activity: BaseVmActivity<*, *>) {
        activity.setVoiceRecognitionCallbackListener(object : PushCallback {
            override fun onPayload(payLoad: String?) {
                binding.includeAiNote.etSendAiQuestionContent.text?.append(payLoad)
            }

            override fun onOpen() {
                setVoiceRecordingState(false)
            }

            override fun onClose() {
                setVoiceRecordingState(true)
            }
        })
        activity.checkAudioPermission()
    }

    /**
     * Uses the visibility of ivVoice as the current mode. When it is visible the page is in
     * keyboard mode, so it switches to voice: the soft keyboard is hidden and the page scrolls so
     * the voice panel can be seen. Otherwise it switches back.
     */
    fun toggleVoiceInput() {
        val note = binding.includeAiNote
        if (note.ivVoice.isVisible()) {
            setGone(note.ivVoice)
            setVisible(note.ivKeyboard)
            setVisible(note.layoutVoice)
            KeyboardUtils.hideSoftInput(note.etSendAiQuestionContent)
            scrollToBottom()
        } else {
            setVisible(note.ivVoice)
            setGone(note.ivKeyboard)
            setGone(note.layoutVoice)
        }
    }

    /**
     * All view changes are posted to the UI thread, so callers on other threads can use this
     * method.
     */
    fun setVoiceRecordingState(isRecording: Boolean) {
        activity?.runOnUiThread {
            val note = binding.includeAiNote
            if (isRecording) {
                note.ivVoiceBt.setImageResource(R.drawable.icon_info_helper_voice_stop)
                ImageUtils.loadImageResource(R.drawable.info_helper_speech_anim, note.ivVoiceStatus)
                setVisible(note.ivVoiceStatus)
                note.tvVoiceStatus.text = "点击结束"
            } else {
                note.ivVoiceBt.setImageResource(R.drawable.icon_info_helper_voice_normal)
                setGone(note.ivVoiceStatus)
                note.tvVoiceStatus.text = "点击录制"
            }
            // Uses the same night and day colours as applyAiNoteTheme, so the status text matches
            // the current theme.
            note.tvVoiceStatus.setTextColor(
                if (isExamWriteIsNightMode()) getColorById(R.color.color_8c8c8c)
                else getColorById(R.color.color_333333)
            )
        }
    }

    /**
     * Colours are applied first. The question is then looked up; if the list is null or empty, or
     * the position is past its end, nothing is rendered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        applyTextAndColors()

        arguments?.let {
            position = it.getInt("position", 0)
            if (activity != null) {
                val list = activityViewModel.paperQuestionBeans
                if (!list.isNullOrEmpty() && list.size > position) {
                    question = list[position]
                    showQuestionContent()
                }
            }
            binding.tvContent.setTextSize(getExamWriteTextSize())
            binding.tvContent.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        }
    }

    /**
     * Reads every colour and size from the current settings, so calling it again on each font or
     * background event brings the page up to date.
     */
    fun applyTextAndColors() {
        binding.tvContent.setTextSize(getExamWriteTextSize())
        binding.tvContent.setTextColor(ExamWriteUtil.getSecondaryTextColor())

        binding.layoutMyAnswer.setBackgroundColor(ExamWriteUtil.getCardColor())
        binding.tvMyAnswerTitle.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        binding.tvMyAnwer.setTextColor(ExamWriteUtil.getSecondaryTextColor())

        binding.layoutMyAnswerAnalysis.setBackgroundColor(ExamWriteUtil.getCardColor())
        binding.tvMyAnwerAnalysis.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        binding.tvStandardAnwerAnalysis.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        binding.tvAnswerPointAnalysis.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        binding.layoutAnalysis.setBackgroundColor(ExamWriteUtil.getCardColor())

        if (isExamWriteIsNightMode()) {
            binding.viewDividerLayoutMyAnswer.setBackgroundColor(getColorById(R.color.black))
            binding.viewDividerLayoutStandardAnswerAnalysis.setBackgroundColor(getColorById(R.color.black))
            binding.viewDividerLayoutMyAnswerAnalysis.setBackgroundColor(getColorById(R.color.black))
            binding.viewDividerLayoutAnswerPointAnalysis.setBackgroundColor(getColorById(R.color.black))
        } else {
            binding.viewDividerLayoutMyAnswer.setBackgroundColor(getColorById(R.color.color_f6f7fb))
            binding.viewDividerLayoutStandardAnswerAnalysis.setBackgroundColor(getColorById(R.color.color_f6f7fb))
            binding.viewDividerLayoutMyAnswerAnalysis.setBackgroundColor(getColorById(R.color.color_f6f7fb))
            binding.viewDividerLayoutAnswerPointAnalysis.setBackgroundColor(getColorById(R.color.color_f6f7fb))
        }

        // Themes the AI and note part only if it has already been built.
        applyAiNoteTheme()

        binding.tvCorrectionResult.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        // Night mode uses black dividers; otherwise the light grey resource is used.
        val dividerColor = if (isExamWriteIsNightMode()) getColorById(R.color.black) else getColorById(R.color.color_f6f7fb)
        binding.viewDividerLayoutCorrection.setBackgroundColor(dividerColor)
    }

    fun setupAiAndNote() {
        // The flag is set only after the host-activity check, so a call made while the host is not
        // a BaseVmActivity leaves a later call free to retry.
        if (aiAndNoteInitialized) return
        val activity = activity as? BaseVmActivity<*, *> ?: return
        // An empty string stands in when no question is loaded.
        val qid = question?.question_id ?: ""
        aiAndNoteInitialized = true

        val note = binding.includeAiNote
        setVisible(note.root)

        // 初始化笔记面板
        val panel = ExamWriteNotePanel(
            note,
            activity,
            questionViewModel,
            viewLifecycleOwner,
            { question?.question_id ?: "" },
            { imagePickerLauncher.launch("image/*") },
            { audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO) }
        )
        // The panel wires its views first and is then filled with the saved note text, images and
        // voices; its question-id lambda reads the question on each call.
        panel.bind()
        panel.bindAllData(
            question?.user_note_info?.content,
            question?.user_note_info?.image_urls,
            question?.user_note_info?.voices
        )
        // Kept so the image and permission results and onDestroyView can reach the panel.
        notePanel = panel

        // AI问答列表
        qaAdapter = RvExamWriteAiQuestionAndAnswerAdapter(aiMessages)
        note.rvAiQuestionAndAnswers.layoutManager = LinearLayoutManager(context)
        // With nested scrolling off the list moves with the outer scroll view, which
        // scrollToBottom then scrolls.
        note.rvAiQuestionAndAnswers.isNestedScrollingEnabled = false
        note.rvAiQuestionAndAnswers.adapter = qaAdapter

        // 预设问题列表
        note.rvAiPresetsQuestions.layoutManager = object : LinearLayoutManager(context) {
            // The preset list never scrolls by itself, so all of its rows are laid out inside the
            // page.
            override fun canScrollVertically() = false
        }
        note.rvAiPresetsQuestions.isNestedScrollingEnabled = false

        // 发送AI问题
        note.ivSendAiQuestion.setOnClickListener {
            // Empty input shows an error on the field and sends nothing; whitespace-only text is
            // not empty and is sent.
            val text = note.etSendAiQuestionContent.text?.toString() ?: ""
            if (text.isEmpty()) {
                note.etSendAiQuestionContent.apply {
                    requestFocus()
                    error = "请输入问题"
                }
            } else {
                sendAiQuestion(text, false)
            }
        }

        // 语音输入
        note.ivVoice.setOnClickListener { toggleVoiceInput() }
        note.ivKeyboard.setOnClickListener { toggleVoiceInput() }
        note.ivVoiceBt.setOnClickListener { setupVoiceRecognition(activity) }

        // 获取AI可用次数和预设问题
        questionViewModel.getExamWriteAiQuestionAvailableCount()
        questionViewModel.getExamWriteAiPrepareQuestion(qid)
        questionViewModel.aiPrepareQuestionBeanLiveData.observe(viewLifecycleOwner) {
            // A non-zero code or an empty list leaves the preset list with no adapter.
            if (it.code == 0 && !it.data.isNullOrEmpty()) {
                val adapter = RvExamWriteAiPreparedQuestionsAdapter(it.data)
                adapter.onItemClickListener = object : IntResultCallback {
                    override fun onIntResult(index: Int) {
                        // The index points into the same data list; for example, tapping the third
                        // preset sends data[2] and leaves the input box untouched.
                        val selectedq = it.data[index]
                        sendAiQuestion(selectedq, true)
                    }
                }
                presetsAdapter = adapter
                note.rvAiPresetsQuestions.adapter = adapter
                applyAiNoteTheme()
            }
        }
        questionViewModel.aiQuestionAvailableCountLiveData.observe(viewLifecycleOwner) {
            if (it.code == 0) {
                // For example, an available_count of 0 blocks further sends, and a count of 3
                // shows "今天可提问:3次".
                todayLimitReached = it.data.available_count == 0
                note.tvAiTodayLeftTimes.text = "今天可提问:${it.data.available_count}次"
            }
        }
        questionViewModel.aiQuestionResultLiveData.observe(viewLifecycleOwner) {
            // Ignores results when the history is empty, which keeps removeAt(size - 1) from
            // getting index -1.
            if (aiMessages.isEmpty()) return@observe
            if (it.code == 0) {
                // On success the last entry, the loading placeholder, is replaced by the answer at
                // the same index. For example, [user, loading] of size 2 becomes [user, robot],
                // and row 1 is changed.
                aiMessages.removeAt(aiMessages.size - 1)
                aiMessages.add(ExamWriteAiQuestionAndAnswerBean("robot", 2, it.data))
                qaAdapter?.notifyItemChanged(aiMessages.size - 1)
                scrollToBottom()
            } else {
                ToastUtils.showShort(if (it.message.isNullOrEmpty()) "请求失败，请稍后再试~" else it.message)
                // On failure the placeholder is dropped; its old index equals the new size. For
                // example, size 2 becomes 1, and row 1 is removed.
                aiMessages.removeAt(aiMessages.size - 1)
                qaAdapter?.notifyItemRemoved(aiMessages.size)
                scrollToBottom()
            }
        }

        applyAiNoteTheme()
    }

    private fun sendAiQuestion(content: String, isFromPreset: Boolean) {
        // Blocks sending once the daily count has reached zero, and while a loading entry shows
        // that an earlier question is still waiting for its answer.
        if (todayLimitReached) {
            ToastUtils.showShort("今日使用次数已用完，请明日再来!")
            return
        }
        if (aiMessages.isNotEmpty() && aiMessages.any { it.type == "loading" }) {
            ToastUtils.showShort("正在思考上一个问题，请稍后再进行提问!")
            return
        }
        // Only typed questions clear the input box; preset taps leave it as it is.
        if (!isFromPreset) {
            binding.includeAiNote.etSendAiQuestionContent.text?.clear()
        }
        // The user entry is added before the upload bean is built, so the history passed along
        // includes this question; the loading entry is added after it.
        aiMessages.add(ExamWriteAiQuestionAndAnswerBean("user", 1, content))
        questionViewModel.askExamWriteAiQuestion(
            ExamWriteAiQuestionUploadBean(content, aiMessages, isFromPreset, question?.question_id ?: "")
        )
        aiMessages.add(ExamWriteAiQuestionAndAnswerBean("loading", -1, ""))
        // The two new rows are the last two. For example, the size goes from 0 to 2, so rows start
        // at index 0 and the count is 2.
        qaAdapter?.notifyItemRangeInserted(aiMessages.size - 2, 2)
        scrollToBottom()
    }

    /**
     * Waits 300 ms so that inserted rows and keyboard changes are laid out before the scroll; it
     * does nothing if the root view is not a NestedScrollView.
     */
    private fun scrollToBottom() {
        val scrollView = binding.root as? NestedScrollView
        scrollView?.postDelayed({
            scrollView.fullScroll(View.FOCUS_DOWN)
        }, 300)
    }

    /**
     * Called at the end of setup, when the preset adapter arrives and from applyTextAndColors on
     * each theme event.
     */
    fun applyAiNoteTheme() {
        if (!aiAndNoteInitialized) return
        val nightMode = isExamWriteIsNightMode()
        val textColor = ExamWriteUtil.getSecondaryTextColor()
        val cardColor = ExamWriteUtil.getCardColor()
        val note = binding.includeAiNote

        note.layoutAiAnswerNote.setLayoutBackground(cardColor)
        note.tvAiAnswerTitle.setTextColor(textColor)
        note.tvAddNoteTitle.setTextColor(textColor)

        // Preset text is white in night mode instead of the usual secondary text colour.
        presetsAdapter?.updateTextColor(if (nightMode) getColorById(R.color.white) else textColor)

        if (nightMode) {
            note.layoutAiAnswerContent.setBackgroundResource(R.drawable.drawable_252525_16_bg)
            note.rvAiPresetsQuestions.setBackgroundResource(R.drawable.drawable_353535_14)
            note.layoutEtSendAiQuestion.setBackgroundResource(R.drawable.drawable_353535_12)
            note.etSendAiQuestionContent.setTextColor(getColorById(R.color.color_8c8c8c))
            note.etSendAiQuestionContent.setHintTextColor(getColorById(R.color.color_8c8c8c))
        } else {
            note.layoutAiAnswerContent.setBackgroundResource(R.drawable.drawable_f6f7fb_16_bg)
            note.rvAiPresetsQuestions.setBackgroundResource(R.drawable.drawable_white_14)
            note.layoutEtSendAiQuestion.setBackgroundResource(R.drawable.drawable_white_12)
            note.etSendAiQuestionContent.setTextColor(getColorById(R.color.color_333333))
            note.etSendAiQuestionContent.setHintTextColor(getColorById(R.color.color_999999))
        }

        note.tvVoiceStatus.setTextColor(
            if (nightMode) getColorById(R.color.color_8c8c8c) else getColorById(R.color.color_333333)
        )

        qaAdapter?.updateDarkMode(nightMode)
    }

    fun showCorrection() {
        setVisible(binding.layoutCorrection)

        // The score line shows only when the full score is above zero; for example, a user_score
        // of 18 and a score of 25 give "得分 18/25".
        val score = question?.score ?: 0
        val userScore = question?.user_score ?: 0
        if (score > 0) {
            setVisible(binding.tvCorrectionScore)
            binding.tvCorrectionScore.text = "得分 $userScore/$score"
        } else {
            setGone(binding.tvCorrectionScore)
        }

        val comment = question?.gpt_comment
        // A null or empty comment shows the placeholder, a comment containing '<' is rendered as
        // HTML, and anything else is set as plain text.
        if (comment.isNullOrEmpty()) {
            binding.tvCorrectionResult.text = NO_CORRECTION_TEXT
        } else if (comment.contains("<")) {
            activity?.let { act ->
                ExamWriteRichTextUtil.renderHtml(
                    comment, act, activityViewModel.screenWidth, binding.tvCorrectionResult
                )
            }
        } else {
            binding.tvCorrectionResult.text = comment
        }
        binding.tvCorrectionResult.setTextColor(ExamWriteUtil.getSecondaryTextColor())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShenlunQuestionItemBinding {
        // Inflated with no parent, so the root gets no layout params from the container.
        return FragmentShenlunQuestionItemBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        // The panel is released before super tears the view down. The cleared flag lets the next
        // view build a fresh panel, and since aiMessages is kept, the new adapter starts with the
        // earlier history.
        notePanel?.release()
        notePanel = null
        aiAndNoteInitialized = false
        super.onDestroyView()
    }

    companion object {
        const val NO_CORRECTION_TEXT = "暂无批改内容"

        @JvmStatic
        fun newInstance(posotion: Int): ShenunQuestionItemFragment {
            val args = Bundle()
            args.putInt("position", posotion)
            val fragment = ShenunQuestionItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
