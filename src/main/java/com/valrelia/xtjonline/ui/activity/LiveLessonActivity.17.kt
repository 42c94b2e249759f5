package com.valrelia.xtjonline.ui.activity

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.hideActivityKeyboard
import com.library.common.ext.isLandscape
import com.library.common.ext.isLogin
import com.library.common.ext.isVisible
import com.library.common.ext.launchNewTask
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.compose.CommonQuestionComposeActivity
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoAddressDialogFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.UriFileCopier
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.launch
import network.NetworkUtils2

@UnstableApi
class LiveLessonActivity() : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {

    var courseId2 = 0L

    var startTime = 0L

    // 非首节课时继续播放的位置
    var lastPlayPosition = 0L

    var isStarted = false

    // 当前直播状态
    private var liveStatus = 0

    var isInPipMode = false

    var isSmallWindowSuppressed = false

    // 当前直播的课程
    var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null

    var broadcastReceiver: BroadcastReceiver? = null

    private val constraintSet = ConstraintSet() // 默认布局

    private val constraintSet2 = ConstraintSet() // 平板横屏布局

    var viewType = 0

    // 1、2 需要判断购买状态  3 直接解锁
    var lessonPlayType = 0

    val interactFragment = LiveLessonInteractFragment()

    // 笔记截图的本地路径
    var noteScreenshotUrl = ""

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 判断 屏幕模式 平板或手机
        if (AppGlobals.getEventViewModel().isTablet) {
            // 横屏播放状态开启时 将屏幕重新设置成竖屏
            if (isScrollAboveThreshold() && AppGlobals.getEventViewModel().isShowPipNow.value == true) {
                // 将屏幕重新设置成 竖屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                setupTabletLayout()
            } else {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    constraintSet2.applyTo(subBinding.rootView)
                    // 展示切换按钮
                    subBinding.ivToggleNotNotPlayerVisible.setVisible()
                    setTitleBarTheme(true)
                } else {
                    constraintSet.applyTo(subBinding.rootView)
                    subBinding.videoPlayer.hideBottomBar()
                    setupTabletLayout2()
                    adjustVideoHeight()
                    // 隐藏切换按钮
                    subBinding.ivToggleNotNotPlayerVisible.setGone()
                    setTitleBarTheme(false)
                }
                // 是否在开启横屏播放时触发配置改变  需要进入小窗播放
                if (AppGlobals.getEventViewModel().isShowPipNow.value == true) {
                    enterPipMode()
                }
            }
            // 调整按钮状态  图片或者图标
            updatePipScreenshotButton()
        } else {
            if (isScrollAboveThreshold()) {
                // 将屏幕重新设置成 竖屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                if (AppGlobals.getEventViewModel().isShowPipNow.value == true) {
                    setupTabletLayout()
                }
            } else {
                // 处理手机的竖屏和横屏布局改变
                if (!isInPipMode) {
                    handleConfigurationChange(newConfig)
                } else {
                    if (!isSmallWindowSuppressed) {
                        handleConfigurationChange(newConfig)
                    }
                }
            }
        }

        // 竖屏和横屏走不同的操作
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            hideTitleBar()
        } else {
            hideTitleBar2()
        }

        // The player size is not recalculated while in small-window mode, but the inner player
        // layout is always refreshed.
        if (!isInPipMode) {
            calculatePlayerSize()
        }
        subBinding.videoPlayer.realPlayer.refreshLayout()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_toggle_not_not_player_visible -> {
                if (AppGlobals.getEventViewModel().isTablet) {
                    // The left panel toggle only acts on a tablet in landscape. In every other
                    // case the click does nothing.
                    if (isLandscape(this)) {

                        if (subBinding.layoutNotVideoPlayer.isVisible()) {
                            // 隐藏功能左侧布局
                            hideNotNotVideoPlayer()
                            subBinding.ivToggleNotNotPlayerVisible.setImageResource(R.drawable.icon_pad_horizontal_player_toggle_open)
                        } else {
                            subBinding.layoutNotVideoPlayer.setVisible()
                            setupTabletLayout2()
                            subBinding.ivToggleNotNotPlayerVisible.setImageResource(R.drawable.icon_pad_horizontal_player_toggle_close)
                        }

                    }
                }
            }
            R.id.layout_mark_screenshot -> { // 截图后 进入标注
                // Without a screenshot path there is nothing to mark, so no doodle event is sent.
                if (noteScreenshotUrl.isNullOrEmpty()) {
                    return
                }
                AppGlobals.getEventViewModel().startDoodleEvent.value = noteScreenshotUrl
            }
            R.id.tv_save_edit_note -> { // 保存笔记
                val title = subBinding.layoutEditNote.etNoteTitle.text
                // The title is checked first, so when both fields are empty only the title gets
                // focus and an error. Either check returns before the editor closes or anything is
                // uploaded.
                if (title.isNullOrEmpty()) {
                    subBinding.layoutEditNote.etNoteTitle.run {
                        requestFocus() // 让 EditText 获取焦点
                        error = "请输入标题"
                    }
                    return
                }
                val content = subBinding.layoutEditNote.etNoteContent.text
                if (content.isNullOrEmpty()) {
                    subBinding.layoutEditNote.etNoteContent.run {
                        requestFocus() // 让 EditText 获取焦点
                        error = "请输入内容"
                    }
                    return
                }
                hideActivityKeyboard(this)
                AnimUtils.slideOutDown(subBinding.layoutEditNote.root)
                if (subBinding.viewpager.currentItem == 0) {
                    onPipStateChanged(true)
                }
                // 点击保存的时候  上传图片
                lifecycleScope.launch {
                    // 将 file:// 路径复制成临时文件
                    val fileUri = Uri.fromFile(File(noteScreenshotUrl))
                    val tempFile = UriFileCopier.copyUriToTempFile(this@LiveLessonActivity, fileUri)
                    // 开始压缩了
                    val compressedFile = Compressor.compress(this@LiveLessonActivity, tempFile)
                    getLessonViewModel().uploadNote(
                        compressedFile.path,
                        courseId,
                        courseId2.toString(),
                        getLessonId().toString(),
                        subBinding.layoutEditNote.etNoteTitle.text.toString(),
                        subBinding.layoutEditNote.etNoteContent.text.toString()
                    )
                }
            }
            R.id.tv_close_edit_note -> { // 关闭编辑页面
                hideActivityKeyboard(this)
                AnimUtils.slideOutDown(subBinding.layoutEditNote.root)
                // The small window is restored only when the first page of the view pager is
                // showing.
                if (subBinding.viewpager.currentItem == 0) {
                    onPipStateChanged(true)
                }
                resetNoteEditor()
            }
            R.id.bottom_course_collect_container -> { // 课程收藏
                getLessonViewModel().starGlobalCourse(courseId)
            }

            R.id.refresh_btn -> { // 刷新按钮

                // The page is only reloaded and the no-network layout hidden when a connection
                // exists. Otherwise only a toast is shown.
                if (NetworkUtils2.isConnected(this)) {
                    initFromIntent()
                    subBinding.layoutNoNet.setGone()
                    subBinding.bottomJoinCourseContainer.setVisible()
                } else {
                    ToastUtils.W("请先开启网络")
                }
            }
            R.id.bottom_clock_in_activity -> { // 底部打卡按钮
                if (isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            ShoreClockInActivitiesListActivity::class.java
                        )
                    )
                } else {
                    // Clock-in passes a different login type than joining a group or a course.
                    OneKeyLoginUtil.switchLoginType(102)
                }
            }
            R.id.bottom_join_qun_liao -> { // 底部加群聊按钮
                if (isLogin()) {
                    JoinQunLiaoAddressDialogFragment.newInstance().show(
                        supportFragmentManager,
                        ""
                    )
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }
            R.id.bottom_join_course -> { // 底部添加课程按钮
                // 如果未登录切换为登录页面
                if (isLogin()) {
                    getLessonViewModel().addMyCourse(courseId)
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }
            R.id.video_cover_btn -> {
                // Types 1 and 2 check purchase state before playing. Type 3 always sends the
                // unlock event. Any other value does nothing.
                when (lessonPlayType) {
                    1, 2 -> { // 底部的展示
                        val viewModel = getLessonViewModel()
                        val courseInfo = viewModel.courseInfoSearchResult.value
                        // The click is ignored until the course info has loaded.
                        if (courseInfo != null) {
                            // 判断是否购买课程
                            if (viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy == true) {
                                val lesson = currentLesson
                                // 未选择课程  默认去第一课
                                if (lesson == null) {
                                    AppGlobals.getEventViewModel().switchFirstCourseEvent.value =
                                        true
                                    return
                                }
                                liveStatus = lesson.liveStatus
                                // Type 1 always starts from 0. Other types resume from
                                // lastPlayPosition, for example 0 for the first lesson and the
                                // saved position for later ones.
                                playFromPosition(if (lessonPlayType != 1) lastPlayPosition else 0L)
                                return
                            }
                            // 是否是试听课
                            if (currentLesson?.isAudition == 1) {
                                AppGlobals.getEventViewModel().updateLessonPlayingLessonAndRefreshAdapterEvent.value =
                                    currentLesson
                                playFromPosition(if (lessonPlayType != 1) lastPlayPosition else 0L)
                                return
                            }
                            val courseType = courseInfo.data.courseInfoSearch.courseType
                            // Course types 3 and 4 only open the contact dialog. They never play
                            // or unlock here.
                            if (courseType != 3 && courseType != 4) {
                                if (viewModel.feeType == 3) { // 展示弹框
                                    showUnlockCourseDialog()
                                } else {
                                    val lesson = currentLesson
                                    // 未选择课程  默认去第一课
                                    if (lesson == null) {
                                        AppGlobals.getEventViewModel().switchFirstCourseEvent.value =
                                            true
                                    } else if (lesson.point > 0 && !lesson.isBuy) {
                                        // 获取不到章节购买状态
                                        if (lessonPlayType != 1 && getLessonViewModel().chapterBuyLogResult.value == null) {
                                            ToastUtils.W(StringUtils.getString(R.string.string_continue_look_course_net_error))
                                        } else {
                                            AppGlobals.getEventViewModel().unLockCourseEvent.value =
                                                102
                                        }
                                    } else {
                                        playFromPosition(if (lessonPlayType != 1) lastPlayPosition else 0L)
                                    }
                                }
                            } else {
                                showContactDialog()
                            }
                        }
                    }

                    3 -> { // 中间的展示
                        AppGlobals.getEventViewModel().unLockCourseEvent.value = 102
                    }
                }
            }
            R.id.bottom_zi_xun -> { // 在线咨询
                launchNewTask(
                    CommonQuestionComposeActivity::class.java
                )
            }
            R.id.open_course -> { // 开通课程
                handleJoinCourse()
            }
        }
    }


    private lateinit var courseId: String

    /**
     * The saved state is read before super.onCreate, so these fields are already set when the base
     * class runs its own setup. When a key is missing, courseId becomes "", lessonId becomes 0 and
     * viewType becomes 2. The stored Long lessonId is narrowed with toInt(), so values outside the
     * Int range wrap around.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            courseId = it.getString("courseId") ?: ""
            setLessonIdInt(it.getLong("lessonId", 0L).toInt())
            viewType = it.getInt("viewType", 2)
        }
        super.onCreate(savedInstanceState)

        adjustVideoHeight()

        AppGlobals.getEventViewModel().isFirstTimeEnterLiveLessonEvent.value = true

        // 判断 屏幕模式 平板或手机
        if (AppGlobals.getEventViewModel().isTablet) {
            // 在设置布局时保存原始约束
            constraintSet.clone(subBinding.rootView)
            constraintSet2.clone(subBinding.rootView)
            applyLayoutConstraints(constraintSet2)

            // 获取当前屏幕方向  平板横屏时 使用横屏约束设置
            val currentOrientation = resources.configuration.orientation
            // 适配当前屏幕模式和方向
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                constraintSet2.applyTo(subBinding.rootView)
            } else {
                constraintSet.applyTo(subBinding.rootView)
            }
        }

    }

}
