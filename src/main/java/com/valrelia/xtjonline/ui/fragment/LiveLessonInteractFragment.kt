/*
 * Runs the chat and interaction panel of a live lesson: it shows chat, teacher posts, gifts,
 * lotteries, bans and a notice, and it sends the user's own messages and gifts. While a lesson is
 * live, updateLiveState calls connectSocket. The socket listeners then turn events into
 * ChatQuickMultipleBean items and show them on the main thread through chatAdapter. For lessons
 * that are not live, reloadChatHistory asks InteractViewModel for the stored history. Each history
 * message is tagged with its offset in seconds from openTime and is released as
 * videoCurrentPositionEvent reports playback progress. allMessages, teacherMessages, mode,
 * autoScroll and unreadCount are shared by the listeners, the ProxyClick handlers and the
 * observers. resetRoomState must detach the socket before another lesson connects.
 */
package com.valrelia.xtjonline.ui.fragment

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ChatQuickMultipleBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.getClockInLearningGroupCloseDate
import com.library.common.ext.getUser
import com.library.common.ext.observeInFragment
import com.library.common.ext.hideKeyboard
import com.library.common.ext.isLogin
import com.library.common.ext.isVisible
import com.library.common.ext.setClockInLearningGroupCloseDate
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.showKeyboard
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ChatHistoryBean
import com.valrelia.xtjonline.data.model.bean.ChatHistoryWithSecondBean
import com.valrelia.xtjonline.data.model.bean.FlowerMsgBean
import com.valrelia.xtjonline.data.model.bean.LiveAwardBean
import com.valrelia.xtjonline.databinding.LiveLessonInteractFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.ShoreClockInActivitiesListActivity
import com.valrelia.xtjonline.ui.adapter.ChatMultipleItemQuickAdapter
import com.valrelia.xtjonline.ui.dialog.LivingNoteDialog
import com.valrelia.xtjonline.ui.dialogfragment.LiveAwardDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.utils.ViewAnimationUtil
import com.valrelia.xtjonline.viewmodel.InteractViewModel
import com.valrelia.xtjonline.viewmodel.LiveLessonInteractViewModel
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.widget.gsy.CustomVideoPlayer
import app.util.HeatFormatUtil
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Binds LiveLessonInteractFragmentBinding and uses InteractViewModel as its own view model. It
 * shares LiveLessonInteractViewModel, LiveLessonViewModel and AppGlobals.eventViewModel with the
 * hosting activity and other screens.
 */
class LiveLessonInteractFragment : BaseVmFragment<InteractViewModel, LiveLessonInteractFragmentBinding>() {

    val chatAdapter: ChatMultipleItemQuickAdapter by lazy {
        ChatMultipleItemQuickAdapter()
    }

    companion object {
        /**
         * MODE_ALL and MODE_TEACHER_ONLY are the two values of mode. They decide whether the
         * adapter shows allMessages or only teacherMessages.
         */
        const val MODE_ALL = 100
        const val MODE_TEACHER_ONLY = 101
        fun newInstance() = LiveLessonInteractFragment()
    }

    private val interactViewModel: LiveLessonInteractViewModel by activityViewModels()

    /**
     * 直播状态
     */
    private var liveStatus: Int = 0

    /**
     * 消息显示模式：全部或仅看老师
     */
    private var mode = MODE_ALL

    /**
     * 所有消息
     */
    private val allMessages = ArrayList<ChatQuickMultipleBean>()

    /**
     * 老师的消息
     */
    private val teacherMessages = ArrayList<ChatQuickMultipleBean>()

    /**
     * Id of the current lesson, kept as text. It is sent in the socket query and used to look up
     * the stored chat history on a course switch.
     */
    private var lessonId: String = ""

    /**
     * 当前课程的聊天室id
     */
    private var avChatRoomId: String = ""

    /**
     * 当前课程的聊天历史
     */
    private var chatHistory: String = ""

    /**
     * 是否自动滚动到底部
     */
    private var autoScroll = true

    /**
     * 公告的内容
     */
    private var noticeContent = ""

    /**
     * 开播时间
     */
    private var openTime = ""

    /**
     * 带播放秒数的历史消息
     */
    private var chatHistoryList = ArrayList<ChatHistoryWithSecondBean>()

    /**
     * Both scopes are cancelled in onDestroyView and replaced with fresh ones, so coroutines
     * launched for an old view stop and a new view can launch again.
     */
    private var ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private var chatHistoryScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * 是否已发送抽奖口令
     */
    private var awardEnabled = false

    /**
     * 费用类型
     */
    private var feeType = 0

    /**
     * 课程类型
     */
    private var courseType = 0

    /**
     * 礼物动画是否正在播放
     */
    private var isGiftAnimating = false

    /**
     * Kept so that closeLiveAwardDialogEvent can dismiss whichever award dialog is currently
     * showing.
     */
    private var awardDialog: LiveAwardDialogFragment? = null

    /**
     * 用户拖动进度超过60秒
     */
    private var seekedFar = false

    /**
     * 历史消息记录
     */
    private var chatHistoryBeans = ArrayList<ChatHistoryBean>()

    /**
     * lateinit, so it must be assigned in initView before the isOnlyLookTeacherEvent observer
     * calls onlyLookTeacher.
     */
    private lateinit var proxyClick: ProxyClick

    /**
     * 被@的消息
     */
    private var atUserTarget: ChatQuickMultipleBean? = null

    /**
     * Click handlers bound to the layout through binding.click. They read and change the
     * fragment's state directly as an inner class.
     */
    inner class ProxyClick {
        //查看奖品名单
        fun lookAward() {
            // Mode 100 opens the dialog for a user who typed the lottery password (awardEnabled);
            // mode 101 opens it for everyone else. Both get the same prize name and winner list.
            if (awardEnabled) awardDialog =
                LiveAwardDialogFragment.newInstance(
                    awardName, 100, awardUsers
                )
            else awardDialog =
                LiveAwardDialogFragment.newInstance(awardName, 101, awardUsers)
            // The let returns the manager unchanged. When there is no activity the elvis branch
            // returns, so the dialog is never shown without a manager.
            awardDialog?.show(activity?.supportFragmentManager.let {
                it
            } ?: return, "")
        }

        //跳转到未查看的@我的消息
        fun haveNotLookAtMeMessage() {
            try {
                // Finds the first message that @-mentions the logged-in user's guid and hasn't
                // been opened yet. If none is found, indexOfFirst returns -1 and nothing happens.
                val position = chatAdapter.data.indexOfFirst { bean ->
                    bean.atUserMsg?.userId == getUser()?.data?.loginByAccount?.guid.toString() && !bean.hasClickedAtUser
                }
                if (position != -1) {
                    binding.recyclerView.smoothScrollToPosition(position)
                    // Marking the item as clicked before recounting removes it from the badge
                    // count in refreshAtMeCount.
                    chatAdapter.data[position].hasClickedAtUser = true
                    this@LiveLessonInteractFragment.refreshAtMeCount()
                }
            } catch (e: Exception) {
            }
        }

        //抽奖
        fun startDraw() {
            // Puts the lottery password into the input box; the user still has to send it to take
            // part. The button is then disabled for 5 seconds, and onTick does nothing.
            binding.sendGiftEt.setText(awardPassword)
            binding.chouJiangBtn.isEnabled = false
            binding.chouJiangBtn.alpha = 0.5f
            drawCountdown = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    binding.chouJiangBtn.isEnabled = true
                    binding.chouJiangBtn.alpha = 1f
                }
            }
            drawCountdown?.start()
        }

        //学习群
        fun joinStudyGroup() {
            if (isLogin()) {
                // Falls back to region code 1000 when the logged-in account has no adCode.
                val adCode = getUser()?.data?.loginByAccount?.adCode ?: 1000
                lessonViewModel.getClockInStudyGroupInfo(
                    adCode.toString(), lessonViewModel.courseId
                )
            } else OneKeyLoginUtil.switchLoginType(102)
        }

        //关闭更多直播课
        fun closeMoreLive() {
            // liveLessonHidden keeps updateMoreLessonVisibility from showing the banner again
            // until the next course switch resets it.
            liveLessonHidden = true
            binding.layoutMoreLiveLesson.setGone()
        }

        //显示更多直播课
        fun showMoreLive() {
            // The dialog opens only with at least two live lessons; a single one is the current
            // lesson.
            if (liveLessonList.isNotEmpty() && liveLessonList.size > 1) {
                context?.let {
                    setLiveLessonDialog(
                        LivingNoteDialog(
                            it,
                            liveLessonList,
                            getLessonId(),
                            lessonViewModel.courseId
                        )
                    )
                    getLiveLessonDialog()?.show()
                    getLiveLessonDialog()?.listener = object : LivingNoteDialog.LessonSelectListener {
                        override fun onLessonSelected(lesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean) {
                            // Posting the chosen lesson fires the switchCourseEvent observer,
                            // which clears the chat and loads the new lesson.
                            AppGlobals.eventViewModel.switchCourseEvent.value = lesson
                        }
                    }
                }
            }
        }

        //仅看老师
        fun onlyLookTeacher() {
            // The teacher list is rebuilt from scratch on each switch to teacher-only, so it never
            // holds duplicates from earlier toggles.
            teacherMessages.clear()
            when (mode) {
                MODE_ALL -> {
                    binding.onlyLookTeacherBtn
                        .setImageResource(R.mipmap.only_look_teacher_open_icon)
                    binding.onlyLookTeacher.setTextColor(
                        ContextCompat.getColor(
                            context!!, R.color.color_126EFD
                        )
                    )
                    binding.onlyLookTeacher.text = "仅看老师已开启"
                    mode = MODE_TEACHER_ONLY
                    for (i in 0 until allMessages.size) {
                        val msg = allMessages[i]
                        // Category types 1, 2 and 3 are the sender roles that msgListener tags as
                        // staff messages (itemType 102).
                        if (msg.categoryType == 1 ||
                            msg.categoryType == 2 ||
                            msg.categoryType == 3
                        ) teacherMessages.add(msg)
                    }
                    chatAdapter.setNewInstance(teacherMessages)
                    scrollToLatest()
                    // Broadcasting the new mode lets other screens, such as the full-screen
                    // player, show the same filter.
                    AppGlobals.eventViewModel.isOnlyLookTeacherEvent.value = true
                }

                MODE_TEACHER_ONLY -> {
                    binding.onlyLookTeacherBtn
                        .setImageResource(R.mipmap.only_look_teacher_close_icon)
                    binding.onlyLookTeacher.setTextColor(
                        ContextCompat.getColor(
                            context!!, R.color.color_7c828f
                        )
                    )
                    binding.onlyLookTeacher.text = "仅看老师已关闭"
                    mode = MODE_ALL
                    // Switching back restores allMessages. In teacher-only mode msgListener keeps
                    // appending to allMessages, so messages received meanwhile appear.
                    chatAdapter.setNewInstance(allMessages)
                    scrollToLatest()
                    AppGlobals.eventViewModel.isOnlyLookTeacherEvent.value = false
                }
            }
        }

        //游客登录
        fun visitorLogin() {
            if (isLogin().not())
                OneKeyLoginUtil.switchLoginType(101)
        }

        fun onSpreadNotiveClick() {
            // The spread and pack-up handlers toggle between the full notice (notiveTv) and the
            // collapsed notice (notiveTvTwo), swapping which toggle icon is shown.
            binding.spreadTv.setVisible()
            binding.packUpIv.setGone()
            binding.notiveTv.setVisible()
            binding.notiveTvTwo.setGone()
        }

        //送礼物
        fun onSendGiftClick() {
            SendGiftDialogFragment().show(childFragmentManager, "")
        }

        //发送消息
        fun lessonSendGiftDialogFragment() {
            // Empty input is rejected with a toast, and nothing is sent.
            if (binding.sendGiftEt.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入消息")
                return
            }
            // Sending text equal to the current lottery password marks this user as a lottery
            // entrant; lotteryEndListener later uses this to open the winner dialog on its own.
            if (awardPassword == binding.sendGiftEt.text?.toString()) {
                awardEnabled = true
            }
            // buildMessageJson also clears atUserTarget, so each mention applies to one send only.
            val obj = JSONObject(buildMessageJson(binding.sendGiftEt.text.toString()))
            chatSocket?.emit("msg", obj)
            binding.sendGiftEt.text.clear()
            binding.sendGiftIcon.setVisible()
            binding.sendMsgIcon.setGone()
            KeyboardUtils.hideSoftInput(binding.sendGiftEt)
        }

        fun onPackUpNotiveClick() {
            binding.spreadTv.setGone()
            binding.packUpIv.setVisible()
            binding.notiveTv.setGone()
            binding.notiveTvTwo.setVisible()
        }

        //一键打卡
        fun oneKeyClockIn() {
            if (isLogin()) {
                val intent = Intent(context, ShoreClockInActivitiesListActivity::class.java)
                startActivity(intent)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }

        }

        //关闭加入学习群
        fun closeClockInStudyGroup() {
            // Storing today's date hides the study-group entry for the rest of the day; initView
            // shows it again on a later day.
            setClockInLearningGroupCloseDate(DateUtil.getToday())
            binding.groupCloseinStudyGroup.setGone()
        }

        //反馈课程
        fun feedbackCourse() {
            AppGlobals.eventViewModel.showFeedbackDialogEvent.value = true
        }

        //查看新消息
        fun showMoreCourse() {
            // Same effect as scrolling to the bottom by hand: auto-scroll is back on and the
            // unread badge is reset.
            autoScroll = true
            binding.unreadMsgContainer.setGone()
            unreadCount = 0
            scrollToLatest()
        }

    }

    /**
     * socket聊天
     */
    private var chatSocket: Socket? = null

    private val lessonViewModel: LiveLessonViewModel by activityViewModels()
    private var awardPassword: String = ""
    private var awardName: String = ""

    /**
     * 奖品名单
     */
    private val awardUsers = ArrayList<LiveAwardBean>()

    /**
     * 未读消息计数
     */
    private var unreadCount = 0

    /**
     * 视频播放器
     */
    private var videoPlayer: CustomVideoPlayer? = null

    /**
     * 正在直播的课时
     */
    private var liveLessonList =
        ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()

    /**
     * 直播列表对话框
     */
    internal var liveLessonDialog: LivingNoteDialog? = null

    /**
     * 更多直播课提示是否已关闭
     */
    private var liveLessonHidden = false

    /**
     * 抽奖倒计时
     */
    private var drawCountdown: CountDownTimer? = null

    /**
     * 禁言倒计时
     */
    var banCountdown: CountDownTimer? = null

    /**
     * The connect, disconnect and error listeners only post empty blocks to the UI thread. They
     * exist so that connectSocket and resetRoomState register and remove the same instances.
     */
    private val connectListener = Emitter.Listener {
        activity?.runOnUiThread { }
    }

    private val disconnectListener = Emitter.Listener {
        activity?.runOnUiThread { }
    }

    private val connectErrorListener = Emitter.Listener {
        activity?.runOnUiThread { }
    }

    /**
     * A "user join" event becomes a system item with itemType 104. A payload without "username" is
     * dropped.
     */
    private val userJoinListener = Emitter.Listener { args ->
        activity?.runOnUiThread {
            val obj = args[0] as JSONObject
            val userName: String
            try {
                userName = obj.getString("username")
            } catch (e: JSONException) {
                return@runOnUiThread
            }
            val message = ChatQuickMultipleBean(itemType = 104, userName = userName)
            allMessages.add(message)
            // In teacher-only mode the join notice is stored only in allMessages and shows up when
            // the filter is turned off.
            if (mode == MODE_ALL) {
                chatAdapter.setList(allMessages)
                if (autoScroll) {
                    scrollToLatest()
                } else {
                    // Once the badge passes 99 it shows "99+": at 120 unread it reads "99+", at 7
                    // it reads "7".
                    unreadCount++
                    binding.unreadMsgContainer.setVisible()
                    binding.unreadMsgTv.text = getString(
                        R.string.string_chat_new_msg_nums,
                        if (unreadCount > 99) "99+" else unreadCount.toString()
                    )
                }
            }
            if (allMessages.isNotEmpty()) {
                // The newest entry goes to the player overlay with false, the flag used for
                // non-staff messages.
                videoPlayer?.realPlayer?.addChatMessage(allMessages[allMessages.size - 1], false)
            }
        }
    }

    /**
     * Same flow as userJoinListener, but marked with itemType 105 for a user leaving.
     */
    private val userLeaveListener = Emitter.Listener { args ->
        activity?.runOnUiThread {
            val obj = args[0] as JSONObject
            val userName: String
            try {
                userName = obj.getString("username")
            } catch (e: JSONException) {
                return@runOnUiThread
            }
            allMessages.add(ChatQuickMultipleBean(itemType = 105, userName = userName))
            if (mode == MODE_ALL) {
                chatAdapter.setList(allMessages)
                if (autoScroll) {
                    scrollToLatest()
                } else {
                    unreadCount++
                    binding.unreadMsgContainer.setVisible()
                    binding.unreadMsgTv.text = getString(
                        R.string.string_chat_new_msg_nums,
                        if (unreadCount > 99) "99+" else unreadCount.toString()
                    )
                }
            }
            if (allMessages.isNotEmpty()) {
                videoPlayer?.realPlayer?.addChatMessage(allMessages[allMessages.size - 1], false)
            }
        }
    }

    /**
     * 聊天消息：c 为发送者角色，p 为 "0" 文字消息、"1" 礼物消息
     */
    private val msgListener = Emitter.Listener { args ->
        activity?.runOnUiThread {
            // Payload layout as read here: "m" holds the text "g", type "p", gift code "f" and the
            // optional quoted message "t"; the top level holds role "c", sender id "i" and name
            // "u". Any missing required key drops the whole event.
            val data = args[0] as JSONObject
            val m = data.getJSONObject("m")
            val msgTxt: String
            val msgType: String
            val atJson: JSONObject?
            val role: Int
            val guid: String
            val userName: String
            try {
                msgTxt = m.getString("g")
                msgType = m.getString("p")
                atJson = if (m.has("t")) m.getJSONObject("t") else null
                role = data.getInt("c")
                guid = data.getString("i")
                val name = data.getString("u")
                // A sender without a name is shown as a fixed prefix plus the last five characters
                // of the guid; for a guid ending in "12345" that suffix is "12345". Guids shorter
                // than five characters keep the empty name.
                userName =
                    if (name.isNullOrEmpty() && !guid.isNullOrEmpty() && guid.length >= 5) "示例用户" + guid.takeLast(5)
                    else name
            } catch (e: JSONException) {
                return@runOnUiThread
            }
            // The quoted message becomes a nested item whose itemType holds the quoted sender's
            // role and whose userId is the empty string when "i" is absent.
            val atUserMsg = atJson?.let {
                val atText = it.getString("g")
                val atName = it.getString("u")
                val atRole = it.getInt("c")
                val atId = if (it.has("i")) it.getString("i") else ""
                ChatQuickMultipleBean(itemType = atRole, userName = atName, textMsg = atText, userId = atId)
            }
            // Stays null for gift payloads and unknown roles, so no chat row is added for them
            // below.
            var message: ChatQuickMultipleBean? = null
            when (role) {
                0 -> {
                    if (msgType == "0") {
                        message = ChatQuickMultipleBean(
                            itemType = 101,
                            userName = userName,
                            textMsg = msgTxt,
                            atUserMsg = atUserMsg,
                            userId = guid
                        )
                        videoPlayer?.realPlayer?.addChatMessage(message, false)
                    } else if (msgType == "1") {
                        val giftType = m.getString("f")
                        // Gift animations are queued only while the lesson is live.
                        if (liveStatus == 1) enqueueFlower(userName, giftType)
                    }
                }

                1, 2, 3 -> {
                    if (msgType == "0") {
                        message = ChatQuickMultipleBean(
                            itemType = 102,
                            userName = userName,
                            textMsg = msgTxt,
                            categoryType = role,
                            atUserMsg = atUserMsg,
                            userId = guid
                        )
                        // In teacher-only mode staff messages go straight into the adapter. If the
                        // adapter was emptied, it is first pointed back at teacherMessages.
                        if (mode == MODE_TEACHER_ONLY) {
                            if (chatAdapter.data.isEmpty()) chatAdapter.setNewInstance(teacherMessages)
                            chatAdapter.addData(message)
                            scrollToLatest()
                        }
                        videoPlayer?.realPlayer?.addChatMessage(message, true)
                    } else if (msgType == "1") {
                        val giftType = m.getString("f")
                        if (liveStatus == 1) enqueueFlower(userName, giftType)
                    }
                }
            }
            // In MODE_ALL the adapter is refilled from allMessages if empty before appending. Your
            // own messages always scroll down, even when the user has scrolled up.
            when (mode) {
                MODE_ALL -> {
                    if (chatAdapter.data.isEmpty()) chatAdapter.setNewInstance(allMessages)
                    message?.let { chatAdapter.addData(it) }
                    if (autoScroll) {
                        scrollToLatest()
                    } else if (guid == getUser()?.data?.loginByAccount?.guid.toString()) {
                        // 自己发送的消息直接滚动到底部
                        scrollToLatest()
                    } else {
                        unreadCount++
                        binding.unreadMsgContainer.setVisible()
                        binding.unreadMsgTv.text = getString(
                            R.string.string_chat_new_msg_nums,
                            if (unreadCount > 99) "99+" else unreadCount.toString()
                        )
                    }
                }

                // In teacher-only mode every text message, viewer or staff, is kept in allMessages
                // so that turning the filter off shows it.
                MODE_TEACHER_ONLY -> message?.let { allMessages.add(it) }
            }
            try {
                // Keeps the adapter to the newest 250 rows and recounts unread mentions.
                // Exceptions here are swallowed so a failure doesn't stop message handling.
                trimMessages(250)
                refreshAtMeCount()
            } catch (e: Exception) {
            }
        }
    }

    private val heatListener = Emitter.Listener { args ->
        activity?.runOnUiThread {
            if (args != null && args.isNotEmpty()) {
                // The first argument is read as a whole number, formatted by HeatFormatUtil and
                // posted as the player's heat figure.
                val heat = HeatFormatUtil.format(args[0].toString().toLong())
                AppGlobals.eventViewModel.liveVideoHeatEvent.value = heat
            }
        }
    }

    private val allBanListener = Emitter.Listener {
        activity?.runOnUiThread {
            binding.sendGiftEt.hint = "全员禁言中"
            // A room-wide ban changes the input hint and mutes comments in the player.
            // allUnbanListener undoes both.
            videoPlayer?.realPlayer?.setCommentMuted(true)
        }
    }

    private val allUnbanListener = Emitter.Listener {
        activity?.runOnUiThread {
            binding.sendGiftEt.hint = "快来一起讨论吧"
            videoPlayer?.realPlayer?.setCommentMuted(false)
        }
    }

    private val banListener = Emitter.Listener { args ->
        activity?.runOnUiThread {
            // The argument is the ban length in seconds: "30" gives a 30000 ms countdown in the
            // player and in banCountdown.
            videoPlayer?.realPlayer?.startCommentCountdown(args[0].toString().toLong() * 1000)
            // Any running ban countdown is cancelled first, so a repeated ban restarts the timer
            // instead of running two at once.
            banCountdown?.cancel()
            val banMillis = args[0].toString().toLong() * 1000
            banCountdown = object : CountDownTimer(banMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                // Only the end of the countdown matters: the input hint goes back to the normal
                // prompt.
                override fun onFinish() {
                    binding.sendGiftEt.hint = "快来一起讨论吧"
                }
            }
            banCountdown?.start()
        }
    }

    private val unbanListener = Emitter.Listener {
        activity?.runOnUiThread {
            // A zero countdown clears the player's ban display at once.
            videoPlayer?.realPlayer?.startCommentCountdown(0L)
            banCountdown?.cancel()
            binding.sendGiftEt.hint = "快来一起讨论吧"
        }
    }

    private val lotteryListener = Emitter.Listener { args ->
        activity?.runOnUiThread {
            // A new lottery hides the old winner list and resets awardEnabled. The user takes part
            // only by sending the new password.
            binding.awardMingDanIcon.setGone()
            awardEnabled = false
            val obj = args[0] as JSONObject
            awardPassword = obj.getString("password")
            awardName = obj.getString("award")
            binding.chouJiangContainer.setVisible()
        }
    }

    private val lotteryEndListener = Emitter.Listener { args ->
        activity?.runOnUiThread {
            if (liveStatus == 1) {
                binding.awardMingDanIcon.setVisible()
                binding.chouJiangContainer.setGone()
                // Calling onFinish directly re-enables the draw button at once.
                drawCountdown?.onFinish()
                awardUsers.clear()
                val obj = args[0] as JSONObject
                // "user" is an object keyed by entry. Each value supplies guid, nickname, avatar
                // and mobile for one LiveAwardBean, and any missing field throws.
                val users = obj.getJSONObject("user")
                awardName = obj.getString("award")
                if (users.length() != 0) {
                    users.keys().forEach { key ->
                        val user = users.getJSONObject(key.toString())
                        awardUsers.add(
                            LiveAwardBean(
                                user.getString("guid"),
                                user.getString("nickname"),
                                user.getString("avatar"),
                                user.getString("mobile"),
                                false
                            )
                        )
                    }
                }
                // The winner dialog opens on its own only for users who sent the password; others
                // open it from the list icon through lookAward.
                if (awardEnabled) {
                    awardDialog = LiveAwardDialogFragment.newInstance(awardName, 100, awardUsers)
                    activity?.supportFragmentManager?.let { awardDialog?.show(it, "") }
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LiveLessonInteractFragmentBinding {
        // The view is inflated without a parent.
        return LiveLessonInteractFragmentBinding.inflate(inflater)
    }

    private fun scrollToLatest() {
        // Scrolls to the last row and does nothing when the adapter is empty.
        if (chatAdapter.itemCount > 0) binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
    }

    private fun getLessonId(): Int {
        // Reads the id from LiveLessonActivity. It returns 0 when hosted elsewhere, and a
        // non-numeric id throws.
        return (activity as? LiveLessonActivity)?.lessonId?.toInt() ?: 0
    }

    /**
     * Turns one stored history record into a chat row: role 0 becomes a viewer row (itemType 101)
     * and roles 1 to 3 become staff rows (itemType 102). Records with p "1" are ignored.
     */
    fun addChatHistoryMessage(msgBean: ChatHistoryBean) {
        val msg = msgBean.m
        val timeMsg = msgBean.t
        val msgTxt = msg.g
        val isAutoReply = msg.p
        val userName = msgBean.u
        val atText = msgBean.m.t
        val atUserMsg = atText?.let {
            ChatQuickMultipleBean(
                itemType = it.c,
                userName = it.u,
                textMsg = it.g,
                userId = it.i
            )
        }
        val type = msgBean.c

        when (type) {
            0 -> {
                if (isAutoReply == "0") {
                    val message =
                        ChatQuickMultipleBean(
                            itemType = 101,
                            userName = userName,
                            textMsg = msgTxt,
                            sendTime = timeMsg,
                            atUserMsg = atUserMsg
                        )
                    // The player overlay gets the message before the duplicate check, so it
                    // receives every replayed record.
                    videoPlayer?.realPlayer?.addChatMessage(message, false)
                    // A record is treated as a duplicate when text, sender name and send time all
                    // match an adapter row.
                    for (i in chatAdapter.data.iterator()) {
                        if (i.textMsg == msgBean.m.g && i.userName == msgBean.u && i.sendTime == msgBean.t) {
                            // 已存在相同消息则不再添加
                            return
                        }
                    }
                    // 仅看老师关闭时
                    if (mode == 100) addMessage(message)
                } else if (isAutoReply == "1") {
                }
            }

            1, 2, 3 -> {
                if (isAutoReply == "0") {
                    val message = ChatQuickMultipleBean(
                        itemType = 102,
                        userName = userName,
                        textMsg = msgTxt,
                        categoryType = type,
                        sendTime = timeMsg,
                        atUserMsg = atUserMsg
                    )
                    videoPlayer?.realPlayer?.addChatMessage(
                        message, true
                    )
                    for (i in chatAdapter.data.iterator()) {
                        if (i.textMsg == msgBean.m.g && i.userName == msgBean.u && i.sendTime == msgBean.t) {
                            // 已存在相同消息则不再添加
                            return
                        }
                    }

                    addMessage(message)
                } else if (isAutoReply == "1") {
                }
            }
        }
    }

    /**
     * Appends to the adapter and counts the row as unread, without showing the unread badge.
     */
    fun addMessage(message: ChatQuickMultipleBean) {
        unreadCount++
        chatAdapter.addData(message)
    }

    /**
     * Re-runs updateLiveState only once a room id is known, so a live lesson connects with a
     * non-empty channel.
     */
    fun updateAvChatRoomId(avChatRoomId: String) {
        this.avChatRoomId = avChatRoomId
        if (avChatRoomId.isNotEmpty()) {
            updateLiveState(liveStatus)
        }
    }

    private fun setupInputListeners() {
        binding.sendGiftEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Text present shows the send icon instead of the gift icon. Clearing the box also
            // drops the mention target.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty().not()) {
                    binding.sendGiftIcon.setGone()
                    binding.sendMsgIcon.setVisible()
                    if (atUserTarget != null) {
                        if (atUserTarget?.userName?.isEmpty() == true) return
                        // 删除了@的用户名时清空输入框
                        if (!s.toString().contains("@${atUserTarget?.userName}")) {
                            binding.sendGiftEt.setText("")
                            atUserTarget = null
                        }
                    }
                } else {
                    this@LiveLessonInteractFragment.atUserTarget = null
                }
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The list counts as at the bottom when the last fully visible item is the last
                // one. With 50 items, position 49 turns auto-scroll on and clears the unread
                // count; any other position turns it off.
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                if (chatAdapter.itemCount == lastCompletelyVisibleItemPosition + 1) {
                    autoScroll = true
                    binding.unreadMsgContainer.setGone()
                    unreadCount = 0
                } else {
                    autoScroll = false
                }
            }
        })
    }

    /**
     * Input is shown only for a logged-in user during live status 1; otherwise the greyed gift
     * icon and the sendGiftTv label are shown instead.
     */
    fun updateSendGiftUi(isLogin: Boolean, liveStatus: Int) {
        if (isLogin.not() || liveStatus != 1) {
            binding.sendGiftEt.setGone()
            binding.sendGiftIcon.setImageResource(R.mipmap.send_gift_icon)
            binding.sendGiftIcon.alpha = 0.5f
            binding.sendGiftIcon.isEnabled = false
            binding.sendGiftTv.setVisible()
        } else {
            binding.sendGiftEt.setVisible()
            binding.sendGiftIcon.setImageResource(R.mipmap.send_gift_icon)
            binding.sendGiftIcon.alpha = 1f
            binding.sendGiftIcon.isEnabled = true
            binding.sendGiftTv.setGone()
        }
        // Label or hint per case: logged in and live sets the discussion hint; not live shows the
        // live-only notice whatever the login; live but not logged in shows the not-available
        // text.
        if (isLogin) if (liveStatus != 1) binding.sendGiftTv.text =
            "仅直播中可互动哦~"
        else binding.sendGiftEt.hint = "快来一起讨论吧"
        else if (liveStatus != 1) binding.sendGiftTv.text =
            "仅直播中可互动哦~"
        else binding.sendGiftTv.text = "暂未开通"
    }

    /**
     * 按直播状态刷新互动区，liveStatus 为 1 时表示直播中
     */
    fun updateLiveState(liveStatus: Int) {
        // Chooses the chat rule from fee and course type, checked in this order. feeType 3 gives
        // 101 whatever the course type. feeType 1 with course type 1, 2 or 5 gives 102. Otherwise
        // course type 3 gives 103 and 4 gives 104, then feeType 0 gives 105, and everything else
        // gives 0.
        val CHAT_LIMITED = if (feeType == 3) {
            101
        } else if (feeType == 1 && (courseType == 1 || courseType == 2 || courseType == 5)) {
            102
        } else if (courseType == 3) {
            103
        } else if (courseType == 4) {
            104
        } else if (feeType == 0) {
            105
        } else 0

        // The course notice is requested only once; later calls reuse the loaded result.
        if (interactViewModel.courseNoticeInfoResult.value == null) {
            interactViewModel.courseNoticeInfo(lessonViewModel.courseId)
        }
        when (liveStatus) {
            1 -> {
                // Live lessons connect only for logged-in users. Calling resetRoomState first
                // detaches any earlier socket before connectSocket creates a new one.
                if (isLogin()) {
                    binding.zheZhao.setGone()
                    binding.loginLevel.setGone()
                    resetRoomState()
                    connectSocket()
                } else {
                    binding.loginLevel.setVisible()
                }
            }

            // Statuses 3 and 4 replay history. The mask view covers the list only while no history
            // source is set.
            3, 4 -> {
                resetRoomState()
                binding.chouJiangContainer.setGone()
                binding.awardMingDanIcon.setGone()

                if (isLogin()) {
                    binding.loginLevel.setGone()
                    if (chatHistory.isEmpty()) {
                        binding.zheZhao.setVisible()
                    } else {
                        binding.zheZhao.setGone()

                    }
                } else {
                    binding.loginLevel.setVisible()
                }
            }

            else -> {
                resetRoomState()
                binding.chouJiangContainer.setGone()
                binding.awardMingDanIcon.setGone()
                binding.cardView.setGone()
                binding.zheZhao.setVisible()
                binding.loginLevel.setGone()
            }
        }
        when (CHAT_LIMITED) {
            // Rules 101, 103 and 104 enable input only when the course purchase record says it was
            // bought. Rules 102 and 105 treat the user as allowed; rule 0 leaves the input as it
            // was.
            101, 103, 104 -> {
                val allBuyLog = lessonViewModel.allBuyLogResult.value
                // 已购买课程才可以互动
                if (allBuyLog?.data?.userCourseBuyLog?.buyInfo?.isBuy == true) {
                    updateSendGiftUi(true, liveStatus)
                } else {
                    updateSendGiftUi(false, liveStatus)
                }
            }

            102, 105 -> {
                updateSendGiftUi(true, liveStatus)
            }
        }
    }

    /**
     * 连接聊天socket
     */
    fun connectSocket() {
        // Creates a new socket on each call because forceNew is set, and uses only the websocket
        // transport.
        val mSocket: Socket
        try {
            val opts = IO.Options()
            opts.forceNew = true
            opts.transports = arrayOf("websocket")
            // The nickname is URL-encoded before it goes into the query string.
            val nickName = getUser()?.data?.loginByAccount?.nickName?.let {
                // URLEncoder turns spaces into "+", so they are replaced with "%20" to stay spaces
                // in the query string.
                URLEncoder.encode(it, "UTF-8").replace("+", "%20")
            }

            // The query carries the course id, lesson id, the account token as uid, the chat room
            // id as channel and the encoded nickname. A missing user puts the text "null" in the
            // uid and username fields.
            opts.query =
                "courseId=" + lessonViewModel.courseId + "&lessonId=" + this@LiveLessonInteractFragment.lessonId + "&uid=" + getUser()?.data?.loginByAccount?.token + "&channel=" + this@LiveLessonInteractFragment.avChatRoomId + "&username=" + nickName
            mSocket = IO.socket("https://chat.example", opts)
            chatSocket = mSocket
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
        // Listeners are registered before connect() so no early event is missed. resetRoomState
        // removes the same instances under the same event names.
        mSocket.on(Socket.EVENT_CONNECT, connectListener)
        mSocket.on(Socket.EVENT_DISCONNECT, disconnectListener)
        mSocket.on(Socket.EVENT_CONNECT_ERROR, connectErrorListener)
        mSocket.on("user join", userJoinListener)
        mSocket.on("user leave", userLeaveListener)
        mSocket.on("msg", msgListener)
        mSocket.on("heat", heatListener)
        mSocket.on("lottery", lotteryListener)
        mSocket.on("lottery-end", lotteryEndListener)
        mSocket.on("all_ban", allBanListener)
        mSocket.on("all_unban", allUnbanListener)
        mSocket.on("ban", banListener)
        mSocket.on("unban", unbanListener)
        mSocket.connect()
    }

    fun setupSeekListener() {
        videoPlayer?.setOnDragSeekBarTimeSecondDistanceListener(object : CustomVideoPlayer.DragSeekListener {
            override fun onDragSeek(second: Long) {
                // A drag of more than 60 seconds in either direction, such as -75, sets seekedFar.
                if (abs(second) > 60) seekedFar = true
            }
        })
    }

    /**
     * Removes double quotes and backslashes so user text can be concatenated into the hand-built
     * JSON strings without breaking them.
     */
    fun stripQuotes(msg: String) = msg.replace("\"", "").replace("\\", "")

    override fun initView(savedInstanceState: Bundle?) {
        // Returns early when the fragment is no longer attached, before binding or listeners are
        // set up.
        if (isAdded.not()) return
        proxyClick = ProxyClick()
        binding.click = proxyClick
        binding.recyclerView.setupRecyclerView(LinearLayoutManager(activity), chatAdapter)
        setupInputListeners()
        // ADJUST_PAN moves the window up for the keyboard instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // 关闭日期不是今天时重新显示学习群入口
        if (!getClockInLearningGroupCloseDate().isNullOrEmpty() && DateUtil.isToday(
                getClockInLearningGroupCloseDate()
            ).not()
        ) {
            binding.groupCloseinStudyGroup.setVisible()
        }
    }

    override fun onDestroy() {
        // Stops the gift chain and the ban countdown when the fragment is destroyed.
        isGiftAnimating = false
        banCountdown?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the socket first stops listeners from writing into a view that is being
        // destroyed.
        resetRoomState()
        super.onDestroyView()
        drawCountdown?.cancel()
        liveLessonDialog?.cancel()
        ioScope.cancel()
        chatHistoryScope.cancel()
        ioScope = CoroutineScope(Dispatchers.IO)
        chatHistoryScope = CoroutineScope(Dispatchers.IO)
    }

    override fun onPause() {
        // Pausing drops queued gifts and clears the animation flag, so the next gift after
        // resuming starts a new animation at once.
        isGiftAnimating = false
        lessonViewModel.flowerMsgQueue.clear()
        super.onPause()
    }

    override fun onResume() {
        val eventViewModel = AppGlobals.eventViewModel
        // On resume the join-course prompt is hidden and the keyboard is closed, through the
        // shared event model.
        eventViewModel.showOrHideJoinCourseEvent.value = false
        eventViewModel.hideKeyboardEvent.value = true
        super.onResume()
    }

    /**
     * 断开socket并重置互动区
     */
    fun resetRoomState() {
        // Clears the lottery views and the input, then disconnects and removes every listener that
        // connectSocket registered. chatSocket is kept, so a later send goes to the disconnected
        // socket until a new connection replaces it.
        binding.chouJiangContainer.setGone()
        binding.awardMingDanIcon.setGone()
        binding.sendGiftEt.setText("")
        binding.sendGiftEt.hint = ""
        chatSocket?.let {
            it.disconnect()
            it.off(Socket.EVENT_CONNECT, connectListener)
            it.off(Socket.EVENT_DISCONNECT, disconnectListener)
            it.off(Socket.EVENT_CONNECT_ERROR, connectErrorListener)
            it.off("user join", userJoinListener)
            it.off("user leave", userLeaveListener)
            it.off("msg", msgListener)
            it.off("heat", heatListener)
            it.off("lottery", lotteryListener)
            it.off("lottery-end", lotteryEndListener)
            it.off("all_ban", allBanListener)
            it.off("all_unban", allUnbanListener)
            it.off("ban", banListener)
            it.off("unban", unbanListener)
        }
    }

    /**
     * 修剪消息列表，只保留最新的 max 条
     */
    fun trimMessages(max: Int = 70) {
        // Drops the oldest rows from the front. With max 250 and 260 rows, removal is 10, so
        // indices 0 to 9 are removed and the adapter is told about that range.
        if (chatAdapter.itemCount > max) {
            val removal = chatAdapter.data.size - max
            chatAdapter.data.subList(0, removal).clear()
            chatAdapter.notifyItemRangeRemoved(0, removal)
        }
    }

    /**
     * 刷新@我的消息计数
     */
    fun refreshAtMeCount() {
        // Counts rows that mention the logged-in user's guid and haven't been opened through
        // haveNotLookAtMeMessage; a count of zero hides the badge group.
        val atMeMessages = chatAdapter.data.filter { msg ->
            msg.atUserMsg?.userId == getUser()?.data?.loginByAccount?.guid.toString() && !msg.hasClickedAtUser
        }
        if (atMeMessages.isEmpty()) {
            binding.groupAtMeBottom.setGone()
        } else {
            binding.tvAtMeNums.text = atMeMessages.size.toString()
            binding.groupAtMeBottom.setVisible()
        }
    }

    /**
     * 显示礼物动画
     */
    fun showGiftAnimation(flower: FlowerMsgBean) {
        // Each gift inflates a new row into giftContainer, anchored to the bottom end, and fades
        // it out downward over 1500 ms.
        val rootView = LayoutInflater.from(AppGlobals.getApplication())
            .inflate(R.layout.layout_gift_item, binding.giftContainer, false)
        val mRootView = rootView.findViewById<View>(R.id.root_view)
        val mName = mRootView.findViewById<TextView>(R.id.name)
        val mGiftName = mRootView.findViewById<TextView>(R.id.gift_name)
        val mIv = mRootView.findViewById<ImageView>(R.id.iv)

        mName.text = flower.userName
        // Codes "5" to "8" match the gift codes sent from the sendGiftType observer. Any other
        // code keeps the layout's default text and image.
        when (flower.giftType) {
            "5" -> {
                mGiftName.text = "赠送了鲜花"
                mIv.setImageResource(R.mipmap.hu_dong_xian_hua)
            }

            "6" -> {
                mGiftName.text = "赠送了比心"
                mIv.setImageResource(R.mipmap.hu_dong_bi_xin)
            }

            "7" -> {
                mGiftName.text = "赠送了掌声"
                mIv.setImageResource(R.mipmap.hu_dong_zhang_sheng)
            }

            "8" -> {
                mGiftName.text = "赠送了真棒"
                mIv.setImageResource(R.mipmap.hu_dong_bang)
            }
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.END
        }
        binding.giftContainer.addView(rootView, params)
        ViewAnimationUtil.fadeOutDown(mRootView, 1500L).addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Each finished animation starts the next queued gift. The chain ends, and
            // isGiftAnimating is cleared, only when the queue is empty.
            override fun onAnimationEnd(animation: Animator) {
                if (lessonViewModel.flowerMsgQueue.isEmpty().not()) {
                    val flowerBean = lessonViewModel.flowerMsgQueue.poll()
                    flowerBean?.let { showGiftAnimation(it) }
                } else {
                    isGiftAnimating = false
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

    }

    /**
     * 入队鲜花
     */
    fun enqueueFlower(userName: String, giftType: String) {
        val vm = lessonViewModel
        // While an animation is running, gifts only wait in the shared queue. Otherwise the new
        // gift is queued and the head is polled, so older waiting gifts still play first.
        if (isGiftAnimating) {
            vm.flowerMsgQueue.offer(FlowerMsgBean(userName, giftType))
        } else {
            isGiftAnimating = true
            vm.flowerMsgQueue.offer(FlowerMsgBean(userName, giftType))
            val flowerBean = vm.flowerMsgQueue.poll()
            flowerBean?.let { showGiftAnimation(it) }
        }
    }

    /**
     * 更新更多直播课的可见性
     */
    fun updateMoreLessonVisibility() {
        // The banner needs at least two live lessons, the current lesson live, and the user not
        // having closed it.
        if (liveLessonList.isNotEmpty() && liveLessonList.size != 1 && liveStatus == 1 && liveLessonHidden.not()) {
            binding.layoutMoreLiveLesson.setVisible()
        } else {
            binding.layoutMoreLiveLesson.setGone()
        }
    }

    fun setLiveLessonDialog(liveLessonDialog: LivingNoteDialog?) {
        this.liveLessonDialog = liveLessonDialog
    }

    /**
     * 观察者
     */
    override fun initObserver() {
        super.initObserver()
        lessonViewModel.courseInfoSearchResult.observe(this) { info ->
            info.data.courseInfoSearch.let {
                // Fee and course type are stored before updateLiveState because it reads them to
                // choose the chat rule.
                feeType = it.feeType
                courseType = it.courseType
                updateLiveState(it.liveStatus)
            }
        }
        lessonViewModel.courseIsSupportAshoreClockInResult.observe(this) { result ->
            if (result != null && result.data == true) {
                binding.groupFeedbackClockin.setVisible()
                binding.ivFeedBackCourse.setGone()
            } else {
                binding.groupFeedbackClockin.setGone()
                binding.ivFeedBackCourse.setVisible()

            }
        }
        interactViewModel.sendGiftType.observe(this) { type ->
            KeyboardUtils.hideSoftInput(binding.sendGiftEt)
            // Maps picker codes 104 to 107 to gift names and gift codes 5 to 8. An unknown code
            // sends an empty name with gift code 0.
            var msg = ""
            var giftType = 0
            when (type) {
                104 -> {
                    msg = "鲜花"
                    giftType = 5
                }

                105 -> {
                    msg = "比心"
                    giftType = 6
                }

                106 -> {
                    msg = "掌声"
                    giftType = 7
                }

                107 -> {
                    msg = "真棒"
                    giftType = 8
                }
            }
            // p "1" marks a gift. Receivers, including this fragment's msgListener, read "f" to
            // choose the animation.
            val reply =
                "{\n" + "    \"g\":\"" + msg + "\",\n" + "    \"f\":\"" + giftType + "\",\n" + "    \"p\":\"1\"\n" + "}"

            chatSocket?.emit("msg", JSONObject(reply))
        }
        interactViewModel.courseNoticeInfoResult.observe(this) { notice ->
            if (notice.data.courseNoticeInfo.noticeInfo.content.isEmpty()) {
                binding.cardView.setGone()
            } else {
                binding.cardView.setVisible()
                // Three leading spaces are added to the notice. Phone numbers, hotlines and
                // English ids are highlighted as spans, and LinkMovementMethod makes them
                // clickable without a highlight color.
                noticeContent = "   ${notice.data.courseNoticeInfo.noticeInfo.content}"

                val mobileTextSpannable = SpannableUtil.buildNumberHighlights(
                    noticeContent,
                    SpannableUtil.extractMobileNumbers(noticeContent),
                    SpannableUtil.extractHotlines(noticeContent),
                    SpannableUtil.extractEnglishIds(noticeContent)
                )

                binding.notiveTv.text = mobileTextSpannable
                binding.notiveTv.movementMethod = LinkMovementMethod.getInstance()
                binding.notiveTv.highlightColor = Color.TRANSPARENT

                binding.notiveTvTwo.text = mobileTextSpannable
                binding.notiveTvTwo.movementMethod = LinkMovementMethod.getInstance()
                binding.notiveTvTwo.highlightColor = Color.TRANSPARENT
            }
            // The player gets the notice even when it is empty, so an empty notice clears it there
            // too.
            videoPlayer?.realPlayer?.setNoticeContent(noticeContent)
        }
        interactViewModel.chatHistory.observe(this) { chatHistory ->
            chatHistoryBeans = interactViewModel.chatHistoryXmlParseData(chatHistory)
            // The block is sent to the main thread, so the hint and list visibility below are set
            // before it runs. A missing or unparsable openTime leaves chatHistoryList empty.
            chatHistoryScope.launch(Dispatchers.Main) {
                // 按开播时间换算每条历史消息对应的播放秒数
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val openMillis = runCatching { format.parse(openTime)?.time }.getOrNull() ?: return@launch
                chatHistoryList.clear()
                // Records whose time doesn't parse are skipped. A record sent 90 seconds after the
                // open time gets second 90.
                chatHistoryBeans.forEach { bean ->
                    val sendMillis = runCatching { format.parse(bean.t)?.time }.getOrNull() ?: return@forEach
                    // Inside apply, chatHistoryList refers to the new entry's own list, so each
                    // entry holds exactly one record.
                    chatHistoryList.add(ChatHistoryWithSecondBean().apply {
                        second = (sendMillis - openMillis) / 1000
                        chatHistoryList.add(bean)
                    })
                }
            }
            if (chatHistoryBeans.size > 0) {
                binding.tvChatHistoryMsgNumsHint.setVisible()
                binding.tvChatHistoryMsgNumsHint.text =
                    getString(R.string.string_chat_history_nums, chatHistoryBeans.size)
                binding.zheZhao.setGone()
                binding.recyclerView.setVisible()
            }
        }
        val eventViewModel = AppGlobals.eventViewModel
        // Closes the award dialog only if it is actually showing.
        eventViewModel.closeLiveAwardDialogEvent.observeInFragment(this) {
            if (awardDialog?.dialog?.isShowing == true) awardDialog?.dismiss()
        }
        eventViewModel.switchCourseEvent.observeInFragment(this) { switchCourseEventVal ->
            liveStatus = switchCourseEventVal.liveStatus
            // A course switch clears all message lists and the adapter, then loads history for
            // non-live lessons. Only non-live lessons re-run updateLiveState here; a live lesson
            // connects later through setupLesson or updateAvChatRoomId.
            lessonId = switchCourseEventVal.id.toString()
            chatHistory = lessonViewModel.getLessonChatHistory(lessonId)
            openTime = switchCourseEventVal.openTime
            chatHistoryBeans.clear()
            chatHistoryList.clear()
            allMessages.clear()
            teacherMessages.clear()
            chatAdapter.data.clear()
            chatAdapter.notifyDataSetChanged()
            // The adapter is pointed at the emptied allMessages so later appends in MODE_ALL start
            // from the new lesson.
            chatAdapter.setNewInstance(allMessages)

            videoPlayer?.clearChatMessages()
            binding.tvChatHistoryMsgNumsHint.setGone()
            reloadChatHistory()
            if (liveStatus != 1) updateLiveState(liveStatus)
            // The banner dismissal is per lesson, so a switch allows it to show again.
            liveLessonHidden = false
            updateMoreLessonVisibility()
        }
        // Full-screen sends go through the same JSON builder and socket as the inline input, and
        // the inline box is reset to match.
        eventViewModel.fullscreenInteractionSendTextMsg.observeInFragment(this) { msg ->
            val obj = JSONObject(buildMessageJson(msg))
            chatSocket?.emit("msg", obj)
            binding.sendGiftEt.text.clear()
            binding.sendGiftIcon.setVisible()
            binding.sendMsgIcon.setGone()
        }
        eventViewModel.atUserChatBean.observeInFragment(this) {
            atUserTarget = it
        }
        eventViewModel.fullscreenSendGiftEvent.observeInFragment(this) {
            // Full-screen gift picks are passed on to sendGiftType, so one observer builds and
            // sends every gift.
            when (it) {
                104 -> {
                    interactViewModel.sendGiftType.value = 104
                }

                105 -> {
                    interactViewModel.sendGiftType.value = 105
                }

                106 -> {
                    interactViewModel.sendGiftType.value = 106
                }

                107 -> {
                    interactViewModel.sendGiftType.value = 107
                }
            }
        }
        lessonViewModel.courseDataBeanResult.observe(this) { courseInfo ->
            // 查找当前课时的开播时间
            for (item in courseInfo.data.chapterList.chapter) {
                for (lesson in item.chapterLesson) {
                    // Takes the open time from the chapter lesson whose id matches the activity's
                    // lesson id; with several matches the last one wins.
                    if (lesson?.id == getLessonId()) {
                        openTime = lesson.openTime
                    }
                }
            }
            // The live lesson list is rebuilt on each course update; contains() keeps a lesson
            // from being added twice.
            if (liveLessonList.isNotEmpty()) liveLessonList.clear()
            // 收集正在直播的课时
            for (item in courseInfo.data.chapterList.chapter) {
                liveLessonList.addAll(item.chapterLesson.filter { lesson ->
                    lesson.liveStatus == 1 && !liveLessonList.contains(lesson)
                })
            }
            updateMoreLessonVisibility()
        }
        eventViewModel.hideKeyboardEvent.observeInFragment(this) {
            binding.sendGiftEt.hideKeyboard()
        }
        eventViewModel.isOnlyLookTeacherEvent.observeInFragment(this) {
            // Only acts when the broadcast differs from the current mode. mode is set to the
            // opposite of the target because onlyLookTeacher flips it: for true, mode becomes
            // MODE_ALL, and onlyLookTeacher then turns it to MODE_TEACHER_ONLY.
            if ((mode == MODE_TEACHER_ONLY) != it) {
                mode = if (it == true) MODE_ALL else MODE_TEACHER_ONLY
                proxyClick.onlyLookTeacher()
            }
        }
        eventViewModel.videoCurrentPositionEvent.observeInFragment(this) { time ->
            ioScope.launch(Dispatchers.Main) {
                // 把播放位置之前的历史消息加入列表
                val iterator = chatHistoryList.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // The position is in milliseconds and entries hold seconds: at 95000 ms,
                    // entries up to second 95 are added and removed. The loop stops at the first
                    // later entry, so entries are taken in list order.
                    if (item.second > (time ?: 0L) / 1000) break
                    item.chatHistoryList.forEach { addChatHistoryMessage(it) }
                    iterator.remove()
                }
                if (autoScroll) scrollToLatest()
            }
        }
        chatAdapter.onItemClickListener = object : ChatMultipleItemQuickAdapter.OnMessageClickListener {
            override fun onMessageClick(chatQuickMultipleBean: ChatQuickMultipleBean) {
                // Tapping a message starts a mention only when the input is shown and enabled.
                if (binding.sendGiftEt.isEnabled && binding.sendGiftEt.isVisible()) {
                    // The target is cleared before setting "@name" so the text watcher doesn't
                    // test the new text against the old name and clear it. It is assigned only
                    // after the text is in place.
                    atUserTarget = null
                    binding.sendGiftEt.setText("")
                    binding.sendGiftEt.setText("@" + chatQuickMultipleBean.userName)
                    binding.sendGiftEt.setSelection(binding.sendGiftEt.length())
                    binding.sendGiftEt.showKeyboard()
                    atUserTarget = chatQuickMultipleBean
                }
            }
        }
    }

    fun getLiveLessonDialog() =
        this.liveLessonDialog

    fun setupLesson(
        courseId: String,
        lessonId: String,
        avChatRoomId: String,
        liveStatus: Int,
        chatHistory: String,
        videoPlayer: CustomVideoPlayer
    ) {
        // These fields are stored even when the fragment isn't attached yet, so a later call can
        // use them.
        this.lessonId = lessonId
        this.avChatRoomId = avChatRoomId
        this.liveStatus = liveStatus
        this.videoPlayer = videoPlayer
        if (isAdded.not()) return
        // History is reloaded only when the history source changes. The open time is looked up
        // first because the history observer needs it to compute seconds.
        if (this.chatHistory != chatHistory) {
            this.chatHistory = chatHistory
            // 未取到开播时间时从课程数据中查找
            if (openTime.isEmpty()) {
                (lessonViewModel.courseDataBeanResult.value)?.let {
                    for (item in it.data.chapterList.chapter) {
                        for (lesson in item.chapterLesson) {
                            if (lesson?.id == getLessonId()) {
                                openTime = lesson.openTime
                            }
                        }
                    }
                }
            }
            reloadChatHistory()
        }
        // The live state and the seek listener are refreshed on every call, even when the history
        // source is unchanged.
        updateLiveState(this.liveStatus)
        setupSeekListener()
        updateMoreLessonVisibility()
    }

    /**
     * 组装发送的消息，带@对象时附带被@的消息
     */
    fun buildMessageJson(msg: String): String {
        // Treated as a mention only when the target has a name and the text contains "@name". For
        // target "abc" and text "@abc hi", the text after the name, " hi", becomes g, and the
        // quoted message, role, name and id are put under t.
        val reply = if (atUserTarget?.userName.isNullOrEmpty()
                .not() && msg.contains("@${atUserTarget!!.userName}")
        ) {
            val dummyAtUser =
                msg.substring(("@${atUserTarget!!.userName}").length, msg.length)
            val s1 = stripQuotes(dummyAtUser)
            val s2 = atUserTarget?.textMsg ?: ""
            val s3 = stripQuotes(s2)
            val s4 = atUserTarget?.categoryType
            val s5 = atUserTarget?.userName
            val s6 = atUserTarget?.userId
            "{\"g\":\"$s1\",\"t\":{\"g\":\"$s3\",\"p\":\"0\",\"c\":\"$s4\",\"u\":${JSONObject.quote(s5.toString())},\"i\":${JSONObject.quote(s6.toString())}},\"p\":\"0\"}"
        } else {
            "{\n" +
                    "    \"g\":\"" + stripQuotes(msg) + "\",\n" +
                    "    \"p\":\"0\"\n" +
                    "}"
        }
        // The mention target is cleared after every build, whichever branch was taken.
        this@LiveLessonInteractFragment.atUserTarget = null
        return reply
    }

    fun reloadChatHistory() {
        // Live lessons get chat from the socket only; stored history is requested only for other
        // statuses.
        if (liveStatus != 1) {
            interactViewModel.getChatHistory(chatHistory)
        }
    }
}
