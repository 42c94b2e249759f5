/*
 * Hosts a translucent chat panel where the user asks questions by typing, by voice or by tapping
 * suggested prompts, and shows the streamed answers in a list. onCreate copies the intent extras
 * into the view model and wires both lists and all listeners. It then either restores an earlier
 * conversation from the global event view model or asks the view model to open a new chat, and
 * initObserver fills the list from the view model's LiveData. sendQuestion appends the question
 * and a placeholder row, starts a cancellable job on ioScope that reads the reply line by line,
 * and sets isAnswering. stopAnswering, reached from the answer and error observers or from the
 * submit button, clears that flag and drops the placeholder. On destroy with noticeId 0, the
 * conversation is copied back to global state for the next opening.
 */
package com.valrelia.xtjonline.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.library.common.base.AppGlobals
import com.library.common.base.bean.InfoChatAnswerItemBean
import com.library.common.base.bean.InfoHelperChatShowBean
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.setGone
import com.library.common.ext.isVisible
import com.library.common.ext.launchNewTask
import com.library.common.ext.rxHttpRequest
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutInfoHelperDialogBinding
import com.valrelia.xtjonline.ui.adapter.ItemSizes
import com.valrelia.xtjonline.ui.adapter.RvInfoHelperChatAdapter
import com.valrelia.xtjonline.ui.adapter.RvInfoHelperMenuPromtListAdapter
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.InfoHelperViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.ApiService

class InfoHelperActivity : BaseVmActivity<InfoHelperViewModel, LayoutInfoHelperDialogBinding>(),
    View.OnClickListener {

    /**
     * Adapter for the horizontal prompt chips, backed by menuPromptList, so adding to that list
     * and notifying refreshes the chips.
     */
    private var menuPromptAdapter: RvInfoHelperMenuPromtListAdapter? = null
    /**
     * Job of the current streaming request, replaced on each request and cancelled on stop, on a
     * new request and in onDestroy.
     */
    private var infoChatJob: Job? = null

    /**
     * Raw touch position and chat list height captured on ACTION_DOWN, then compared on ACTION_UP
     * in handleTouchDrag.
     */
    private var touchDownY = 0
    private var touchDownX = 0
    private var chatHeightAtDown = 0
    /**
     * Recorded on an ACTION_DOWN only while it is still 0, so it keeps the first height seen.
     */
    private var initialChatHeight = 0
    /**
     * Visible screen height measured in initView; the upper bound for expanding the panel.
     */
    private var screenHeight = 0

    /**
     * Pixel step for each swipe: half the gap between screen and root height, so a 2000 px screen
     * and a 1200 px root give 400. It stays 0 until a layout pass computes it, and toggleInputMode
     * resets it so the next layout recomputes it.
     */
    private var keyboardOffset = 0

    /**
     * 回答列表适配器
     */
    private var chatAdapter: RvInfoHelperChatAdapter? = null

    /**
     * 是否正在回答
     */
    private var isAnswering = false

    /**
     * 回答列表
     */
    private var chatMessages = arrayListOf<InfoHelperChatShowBean>()

    /**
     * 菜单推荐问题列表
     */
    private var menuPromptList = arrayListOf<String>()

    /**
     * Runs the streaming requests; it is cancelled in onDestroy, so no request outlives the
     * activity.
     */
    val ioScope = CoroutineScope(Dispatchers.IO)

    override fun initObserver() {
        super.initObserver()
        mViewModel.infoLocInfoLiveData.observe(this) { infoLocInfoBean ->
            mViewModel.provinceName = infoLocInfoBean.provinceS
            mViewModel.cityName = infoLocInfoBean.cityS
        }
        mViewModel.infoTryAskBeanLiveData.observe(this) { infoTryAskBean ->
            if (infoTryAskBean?.code == 0) {
                // The suggested question is taken from the first pair of full-width quotes, so
                // `try “how to apply” now` makes the hint `how to apply`; text with no such pair
                // leaves the hint unchanged.
                val tryAskMe = infoTryAskBean.data.try_ask_me
                if (!tryAskMe.isNullOrEmpty()) {
                    // 匹配第一个双引号之间的内容
                    val regex = "“(.*?)”".toRegex()
                    val match = regex.find(tryAskMe)
                    val getTryAskMe = match?.groups?.get(1)?.value
                    if (getTryAskMe != null) {
                        // A hint that differs from the default string is sent as the question when
                        // submit is pressed with empty input.
                        subBinding.etQuestion.hint = getTryAskMe
                    }
                }
            }
        }
        mViewModel.infoHelperOpenLiveData.observe(this) { infoHelperOpenData ->
            if (infoHelperOpenData?.code == 0) {
                // The chat id from the open call is reused by every later chatStream request; the
                // prologue becomes the first row.
                mViewModel.chatId = infoHelperOpenData.data.chat_id
                chatMessages.add(
                    InfoHelperChatShowBean(
                        infoHelperOpenData.data.chat_front_options.prologue,
                        ItemSizes.getFirstSize()
                    )
                )
                chatAdapter?.notifyDataSetChanged()
                // The prompt row is hidden when the server gives no prompts.
                if (infoHelperOpenData.data.chat_front_options.menu_prompt_list.isNullOrEmpty()) {
                    subBinding.rvMenuPromptList.setGone()
                } else {
                    subBinding.rvMenuPromptList.setVisible()
                    menuPromptList.addAll(infoHelperOpenData.data.chat_front_options.menu_prompt_list)
                    menuPromptAdapter?.notifyDataSetChanged()
                }
            }
        }
        mViewModel.answerErrorLiveData.observe(this) {
            // The error path ends answering too, which removes the placeholder row.
            stopAnswering()
        }
        mViewModel.answerLiveData.observe(this) {
            // stopAnswering must run first: it removes the placeholder only while that is the last
            // row, so the answer then takes its place at the end.
            stopAnswering()
            chatMessages.add(InfoHelperChatShowBean(it, ItemSizes.getFirstSize()))
            chatAdapter?.notifyItemInserted(chatMessages.size - 1)
            subBinding.rvChat.scrollToPosition(chatMessages.size - 1)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) =
        LayoutInfoHelperDialogBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        screenHeight = getVisibleScreenHeight(this)
        // Runs on each layout pass, but the zero check means keyboardOffset is computed only after
        // a reset.
        subBinding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(
            ViewTreeObserver.OnGlobalLayoutListener {
                subBinding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener { }
                if (keyboardOffset == 0) {
                    keyboardOffset = (screenHeight - subBinding.layoutRoot.height) / 2
                }
            })
        subBinding.ivClose.setOnClickListener {
            finish()
        }
        // Consuming every event keeps the gesture stream, so handleTouchDrag gets both ACTION_DOWN
        // and ACTION_UP.
        subBinding.layoutToggle.setOnTouchListener { _, motionEvent ->
            handleTouchDrag(motionEvent)
            true
        }
        subBinding.layoutBg.setOnClickListener {
            finish()
        }
        // Resize mode makes the soft keyboard shrink the window, which changes the root height
        // read when computing keyboardOffset.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // 初始化语音识别引擎
        initAAI()
        // 设置语音监听
        setVoiceRecognitionCallbackListener(object : PushCallback {
            override fun onPayload(comment: String?) {
                // Recognized text is appended to what the field already holds, not put in its
                // place.
                subBinding.etQuestion.setText(subBinding.etQuestion.text.toString() + comment)
            }

            override fun onOpen() {
                refreshVoiceUi()
            }

            override fun onClose() {
                refreshVoiceUi()
            }
        })
    }

    /**
     * 切换输入方式
     */
    private fun toggleInputMode() {
        keyboardOffset = 0
        // A visible ivVoice means text mode is showing; switching to voice reveals the voice panel
        // and hides the keyboard.
        if (subBinding.ivVoice.isVisible()) {
            subBinding.ivVoice.setGone()
            subBinding.ivKeyboard.setVisible()
            subBinding.layoutVoice.setVisible()
            KeyboardUtils.hideSoftInput(subBinding.etQuestion)
        } else {
            subBinding.ivVoice.setVisible()
            subBinding.ivKeyboard.setGone()
            subBinding.layoutVoice.setGone()
        }
    }

    /**
     *  设置语音暂停、开始
     */
    private fun refreshVoiceUi() {
        // Wrapped in runOnUiThread so the views are touched on the main thread even when the
        // recognizer callbacks arrive elsewhere.
        runOnUiThread {
            when (isRecognizing) {
                true -> {
                    subBinding.ivVoiceBt.setImageResource(R.drawable.icon_info_helper_voice_stop)
                    ImageUtils.loadImageResource(
                        R.drawable.info_helper_speech_anim,
                        subBinding.ivVoiceStatus
                    )
                    subBinding.ivVoiceStatus.setVisible()
                    subBinding.tvVoiceStatus.text = "点击结束"
                }

                false -> {
                    subBinding.ivVoiceBt.setImageResource(R.drawable.icon_info_helper_voice_normal)
                    subBinding.ivVoiceStatus.setGone()
                    subBinding.tvVoiceStatus.text = "点击录制"
                }
            }
        }
    }

    /**
     * 拖动展开对话框
     */
    private fun handleTouchDrag(event: MotionEvent) {
        // Only DOWN and UP matter; the panel jumps one step after the finger lifts, and MOVE is
        // ignored.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = event.rawY.toInt()
                touchDownX = event.rawX.toInt()
                chatHeightAtDown = subBinding.rvChat.height
                if (initialChatHeight == 0) initialChatHeight = chatHeightAtDown
            }

            MotionEvent.ACTION_UP -> {
                val deltaX = (event.rawX - touchDownX).toInt()
                val deltaY = (event.rawY - touchDownY).toInt()

                // Mostly horizontal gestures are ignored.
                if (abs(deltaX) > abs(deltaY)) return

                // Down shrinks and up grows by keyboardOffset from the height at touch-down: with
                // 800 px and a 400 px offset, down gives 400 and up gives 1200, but only if the
                // root plus 400 stays under the screen height.
                if (deltaY > 0) {
                    animateChatHeight(chatHeightAtDown - keyboardOffset)
                } else {
                    // 上滑展开，限制最大为屏幕
                    if (subBinding.layoutRoot.height + keyboardOffset < screenHeight) {
                        animateChatHeight(chatHeightAtDown + keyboardOffset)
                    }
                }
            }
        }
    }

    private fun animateChatHeight(target: Int) {
        // Animates from the current layoutParams height to the target in 150 ms, setting the
        // params again on each frame so the list is laid out anew.
        val animator = ValueAnimator.ofInt(subBinding.rvChat.layoutParams.height, target)
        animator.duration = 150
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            val params = subBinding.rvChat.layoutParams
            params.height = value
            subBinding.rvChat.layoutParams = params
        }
        animator.start()
    }

    /**
     * 提交问题
     */
    fun sendQuestion(question: String) {
        // A second question is ignored while an answer is in progress.
        if (isAnswering) return
        // The user's row is followed by an empty row of the third type, a placeholder that
        // stopAnswering removes when the answer or an error arrives.
        chatMessages.add(InfoHelperChatShowBean(question, ItemSizes.getSecondSize()))
        chatAdapter?.notifyItemInserted(chatMessages.size - 1)
        subBinding.rvChat.scrollToPosition(chatMessages.size - 1)
        chatMessages.add(InfoHelperChatShowBean("", ItemSizes.getThirdSize()))
        chatAdapter?.notifyItemInserted(chatMessages.size - 1)
        subBinding.rvChat.scrollToPosition(chatMessages.size - 1)
        // Clearing the field triggers the TextWatcher, which turns the background grey; the line
        // after the request turns it blue again for stop mode.
        subBinding.etQuestion.setText("")
        KeyboardUtils.hideSoftInput(subBinding.etQuestion)
        //开始请求
        startInfoChatStream(question)
        subBinding.ivSubmit.setImageResource(R.drawable.icon_info_helper_input_stop)
        subBinding.viewSubmitBg.setBackgroundResource(R.drawable.drawable_0054ff_circle_bg)
        isAnswering = true
    }

    private fun startInfoChatStream(question: String) {
        // A fresh Job is the parent of the launched coroutine, so cancelling infoChatJob stops the
        // coroutine and is seen by the isCancelled checks.
        infoChatJob?.cancel()
        val chatJob = Job()
        infoChatJob = chatJob
        ioScope.launch(chatJob) {
            mViewModel.rxHttpRequest {
                onRequest {
                    val infoChatResponseBody = ApiService.chatStream(
                        mViewModel.chatId,
                        question,
                        mViewModel.provinceName,
                        mViewModel.cityName,
                        mViewModel.noticeId
                    ).await()
                    // use closes the response body when reading ends; run on chatJob makes
                    // isCancelled refer to this request's job.
                    infoChatResponseBody.use { chatJob.run {
                        if (!isCancelled) {
                            val inputStream = infoChatResponseBody.byteStream()
                            val reader = BufferedReader(InputStreamReader(inputStream))
                            var text = StringBuilder()
                            // 逐行读取流式回答，跳过空行，直到收到结束标记
                            while (!isCancelled) {
                                val line = reader.readLine() ?: break
                                if (line.isNotEmpty()) {
                                    val bean = Gson().fromJson(
                                        line.replace("data: ", ""),
                                        InfoChatAnswerItemBean::class.java
                                    )
                                    text = text.append(bean.content)
                                    if (bean.is_end) {
                                        // Checked again so a stopped answer is never shown.
                                        if (!isCancelled) mViewModel.answerLiveData.value = text.toString()
                                        break
                                    }
                                }
                            }
                        }
                    }
                    }
                }
                onError {
                    // Posting to answerErrorLiveData makes its observer call stopAnswering.
                    mViewModel.answerErrorLiveData.value = it.localizedMessage
                    ToastUtils.showShort("请求失败，请稍后再试~")
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {

            // The submit button stops while answering: it cancels the job and resets the UI.
            // Otherwise, with empty input it sends a non-default hint and fetches a new hint.
            subBinding.ivSubmit, subBinding.viewSubmitBg -> {
                if (ClickGuard.isFastClick()) return
                if (isAnswering) {
                    infoChatJob?.cancel()
                    stopAnswering()
                } else {
                    if (subBinding.etQuestion.text.isNullOrEmpty()) {
                        if (subBinding.etQuestion.hint.toString() != getString(R.string.info_helper_ask_question_hint)) {
                            sendQuestion(subBinding.etQuestion.hint.toString())
                            mViewModel.getInfoTryAskBean()
                        } else {
                            ToastUtils.showShort("请输入问题")
                        }
                    } else {
                        sendQuestion(subBinding.etQuestion.text.toString())
                    }
                }
            }

            subBinding.viewVoiceBg, subBinding.ivVoice, subBinding.ivKeyboard -> {
                toggleInputMode()
            }

            subBinding.ivVoiceBt -> {
                if (ClickGuard.isFastClick()) return
                // The voice button passes to checkAudioPermission, with the fast-click guard
                // first.
                checkAudioPermission()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies when the window is created.
        setTheme(R.style.Theme_AppCompat_Translucent)
        super.onCreate(savedInstanceState)
        // noticeId defaults to 0, and onDestroy uses that value to decide whether to save the
        // conversation.
        mViewModel.noticeId = intent.getIntExtra("noticeId", 0)
        mViewModel.isSaveChatHistory = intent.getBooleanExtra("isSaveChatHistory", false)
        // Location and hint are fetched each time the panel opens.
        mViewModel.getInfoLoc()
        mViewModel.getInfoTryAskBean()
        window.statusBarColor = getColor(R.color.transparent)

        subBinding.rvMenuPromptList.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        menuPromptAdapter = RvInfoHelperMenuPromtListAdapter(menuPromptList)
        subBinding.rvMenuPromptList.adapter = menuPromptAdapter
        menuPromptAdapter?.onClickQuestion = object :
            RvInfoHelperMenuPromtListAdapter.QuestionClickListener {
            override fun onQuestionClick(question: String) {
                sendQuestion(question)
            }
        }

        subBinding.rvChat.layoutManager = LinearLayoutManager(this)
        // The adapter shares chatMessages, so each change to that list followed by a notify call
        // shows up in the list.
        chatAdapter = RvInfoHelperChatAdapter(chatMessages)
        subBinding.rvChat.adapter = chatAdapter
        chatAdapter?.onClickChatListener = object :
            RvInfoHelperChatAdapter.ChatActionListener {
            // Link taps send their key as a new question, so they are ignored while answering.
            override fun onLinkClick(key: String) {
                sendQuestion(key)
            }

            @UnstableApi
            override fun onCourseClick(courseId: String) {
                startActivity(
                    Intent(
                        this@InfoHelperActivity,
                        LiveLessonActivity::class.java
                    ).apply { putExtra("courseId", courseId) })
            }

            // Editing only fills the input field; the user still has to submit.
            override fun onEditClick(question: String) {
                subBinding.etQuestion.setText(question)
            }

            override fun onHomeClick() {
                // Sets the event flag before launching MainActivity, then closes this panel.
                AppGlobals.eventViewModel.goToCourseTabEvent.value = true
                launchNewTask(MainActivity::class.java)
                finish()
            }

            override fun onServiceClick() {
                AppGlobals.eventViewModel.goToInfoTabEvent.value = true
                launchNewTask(MainActivity::class.java)
                finish()
            }

        }
        subBinding.etQuestion.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (subBinding.etQuestion.text.isEmpty()) {
                    ToastUtils.showShort("请输入搜索词")
                } else {
                    sendQuestion(subBinding.etQuestion.text.toString())
                }
            }
            false
        }
        subBinding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Grey background for empty input, blue otherwise.
                if (subBinding.etQuestion.text.isNullOrEmpty()) {
                    subBinding.viewSubmitBg.setBackgroundResource(R.drawable.drawable_c4d7da_circle_bg)
                } else {
                    subBinding.viewSubmitBg.setBackgroundResource(R.drawable.drawable_0054ff_circle_bg)
                }
            }
        })
        subBinding.viewVoiceBg.setOnClickListener(this)
        subBinding.ivSubmit.setOnClickListener(this)
        subBinding.viewSubmitBg.setOnClickListener(this)
        subBinding.ivVoice.setOnClickListener(this)
        subBinding.ivKeyboard.setOnClickListener(this)
        subBinding.ivVoiceBt.setOnClickListener(this)
        // Restoring needs both the save flag and a stored chat id, and the stored id is reused for
        // requests; otherwise a new chat is opened and its observer adds the prologue.
        if (mViewModel.isSaveChatHistory && AppGlobals.eventViewModel.homeInfoChatId.isNotEmpty()) {
            if (!AppGlobals.eventViewModel.homeChatShowBeans.isNullOrEmpty()) {
                chatMessages.addAll(AppGlobals.eventViewModel.homeChatShowBeans)
                chatAdapter?.notifyDataSetChanged()
                subBinding.rvChat.scrollToPosition(chatMessages.size - 1)
            }
            if (!AppGlobals.eventViewModel.homeMenuPromtList.isNullOrEmpty()) {
                menuPromptList.addAll(AppGlobals.eventViewModel.homeMenuPromtList)
                menuPromptAdapter?.notifyDataSetChanged()
            }
            mViewModel.chatId = AppGlobals.eventViewModel.homeInfoChatId
        } else
            mViewModel.getInfoHelperOpen()
    }

    override fun onDestroy() {
        // Only a panel opened with noticeId 0 writes back. The global lists are cleared before
        // copying, so they hold just this conversation.
        if (mViewModel.noticeId == 0) {
            AppGlobals.eventViewModel.homeChatShowBeans?.clear()
            AppGlobals.eventViewModel.homeMenuPromtList?.clear()
            AppGlobals.eventViewModel.homeInfoChatId = ""
            if (chatMessages.isNotEmpty()) AppGlobals.eventViewModel.homeChatShowBeans?.addAll(
                chatMessages
            )
            if (menuPromptList.isNotEmpty()) AppGlobals.eventViewModel.homeMenuPromtList?.addAll(
                menuPromptList
            )
            AppGlobals.eventViewModel.homeInfoChatId = mViewModel.chatId
        }
        // The request job and the scope are cancelled before super.onDestroy.
        infoChatJob?.cancel()
        ioScope.cancel()
        super.onDestroy()
    }


    /**
     * 停止回答
     */
    private fun stopAnswering() {
        // Resets the submit icon and background to idle.
        isAnswering = false
        subBinding.ivSubmit.setImageResource(R.drawable.icon_info_helper_input_submit)
        subBinding.viewSubmitBg.setBackgroundResource(R.drawable.drawable_c4d7da_circle_bg)
        if (chatMessages.isNotEmpty()) {
            val lastIndex = chatMessages.size - 1
            // Only a trailing placeholder of the third type is removed; answer and question rows
            // stay.
            if (chatMessages[lastIndex].type == ItemSizes.getThirdSize()) {
                chatMessages.removeAt(chatMessages.size - 1)
                chatAdapter?.notifyItemRemoved(lastIndex)
                chatAdapter?.notifyItemRangeChanged(lastIndex, chatMessages.size - lastIndex)
            }
        }
    }

}
