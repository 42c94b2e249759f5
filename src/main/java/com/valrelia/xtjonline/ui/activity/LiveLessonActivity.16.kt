package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ForegroundServiceStartNotAllowedException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import broadcast.BroadcastActions
import coil.load
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.isGone
import com.library.common.ext.isLandscape
import com.library.common.ext.isLogin
import com.library.common.ext.isVisible
import com.library.common.ext.permissionShowNum
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.BuyInfo
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.dialogfragment.BuyZeroIntegralDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.PushDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.utils.NotificationUtils
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import network.NetworkUtils2
import app.util.TimeUtil
import videomanager.ExoSubtitleVideoManager

@UnstableApi
class LiveLessonActivity :
    BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(), View.OnClickListener {

    // 视频全屏管理实体
    var orientationUtils: OrientationUtils? = null
    /**
     * 当前播放课时
     */
    var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? =
        null

    //收费课计时补全缺少时间逻辑
    var pendingSeekTime: Long = 0
    //笔记
    var playPosition: Long = 0

    var deviceType: Int = 0 // 设备类型: 1 表示充电中，0 表示未充电

    var broadcastReceiver: BroadcastReceiver? = null
    var batteryLevel: Int = 100 // 默认100%电量

    lateinit var courseId: String
    lateinit var courseName: String
    var viewType: Int = 0
    val interactFragment = LiveLessonInteractFragment()
    /**
     * This is lateinit. Reading it before setNoteScreenshot or resetNoteEditor assigns it throws.
     */
    lateinit var noteScreenshotUrl: String

    companion object {
        @SuppressLint("StaticFieldLeak")
        var currentActivity: Activity? = null
    }

    override fun initStatusBar() {
        subBinding.rootView.fitsSystemWindows = true
        if (AppGlobals.eventViewModel.isTablet()) {
            // 平板使用黑色背景及系统栏，并取消浅色状态栏
            subBinding.rootView.setBackgroundColor(getColor(R.color.black))
            window.statusBarColor = getColor(R.color.black)
            window.navigationBarColor = getColor(R.color.black)
            // Clears only the light-status-bar bit, so icons turn light on the black bar and other
            // flags are kept.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun initView(bundle: Bundle?) {
        // Static reference to this activity, used by code outside this class.
        currentActivity = this
        calculatePlayerSize()

        setupTouchListeners()
        // 处理返回键事件，根据当前状态执行不同的返回操作
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While picture-in-picture is showing, the callback still consumes the back press
                // and does nothing, so the activity does not finish.
                if (AppGlobals.eventViewModel.isShowPipNow.value != true) {
                    // Branch order matters. Fullscreen, handout and summary are each closed one
                    // step at a time before any layout change or finish() happens.
                    when {
                        // 1. 全屏模式
                        subBinding.videoPlayer.isIfCurrentIsFullscreen -> {
                            if (orientationUtils != null) {
                                orientationUtils?.backToProtVideo()
                            }
                        }

                        // 2. PDF讲义显示
                        subBinding.combinePdfView.isVisible() -> {
                            closeHandout()
                        }

                        subBinding.layoutShowSummary.root.isVisible() -> {
                            hideSummaryView()
                        }

                        // 3. 平板横屏
                        AppGlobals.eventViewModel.isTablet() && isLandscape(this@LiveLessonActivity) && subBinding.layoutNotVideoPlayer.isGone() -> {
                            setupTabletLayout2()
                        }


                        // 4. 滚动状态
                        isScrollAboveThreshold() && subBinding.layoutNotVideoPlayer.isGone() -> {
                            backFromLiveView()
                        }

                        // 5. 默认返回行为
                        else -> {
                            finish()
                        }
                    }
                }
            }
        })



        //内容是否有网络,加载其他接口
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            setVisible(subBinding.layoutNoNet)
            setGone(subBinding.bottomJoinCourseContainer)
            return
        } else {
            initFromIntent()
        }
        val filter = IntentFilter().apply {
            addAction(BroadcastActions.actionName())
        }

        val pushOpen =
            NotificationUtils.isNotificationEnabled(AppGlobals.application)
        //可以弹，并且当前时间大于上次关闭的时间
        if (!pushOpen && permissionShowNum <= System.currentTimeMillis() && !(isFinishing || isDestroyed)) {
            val pushDialog = PushDialogFragment.newInstance()
            // show() can throw IllegalStateException after the state has been saved. The dialog is
            // then skipped silently.
            try {
                pushDialog.show(getSupportFragmentManager(), "")
            } catch (e: IllegalStateException) {
            }

        }
        // From Android 13 a runtime receiver must say whether it is exported. It is exported here
        // so that "pip_watch_control" broadcasts from outside this activity can arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                pipBroadcastReceiver,
                IntentFilter("pip_watch_control"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(pipBroadcastReceiver, IntentFilter("pip_watch_control"))
        }
        subBinding.layoutShowSummary.rvCourseOutline.setLayoutManager(LinearLayoutManager(this))

        updatePipScreenshotButton()
    }

    fun showLiveNotStarted() {
        setGone(subBinding.clipUploadLayout)
        subBinding.liveDefaultIcon.load("https://static.example/online/img/noLiveCover.png")
        setVisible(subBinding.liveDefaultIcon)
        subBinding.videoPlayer.realPlayer.N0()
        setGone(subBinding.tvLiveNotStartTimeHint)
        orientationUtils?.setEnable(false)
        currentLesson?.let { lesson ->
            val openTimeStr = lesson.openTime ?: ""
            val diffMillis = TimeUtil.getMillisUntil(openTimeStr)
            // The start-time hint shows only for a future open time. A null openTime is passed as
            // "".
            if (diffMillis > 0) {
                setVisible(subBinding.tvLiveNotStartTimeHint)
                subBinding.tvLiveNotStartTimeHint.text =
                    "开播时间：${TimeUtil.formatRelativeDay(lesson.openTime)}"
            } else {
                setGone(subBinding.tvLiveNotStartTimeHint)
            }
        }
    }

    fun startPreviewTimer() {
        if (isLogin) {
            pendingSeekTime = System.currentTimeMillis()
            // Sends a duration of 0 to mark the start. reportWatchDuration later sends the elapsed
            // seconds measured from pendingSeekTime.
            viewModel.getShouFeiCourseLiuLan(courseId, viewType,  0)
        }
    }

    /**
     * 安全启动前台服务
     */
    fun startForegroundServiceSafely(intent: Intent): Boolean {
        // Any failure returns false instead of crashing. On API 31+ this includes
        // ForegroundServiceStartNotAllowedException, thrown when the app starts the service from
        // the background.
        return try {
            ContextCompat.startForegroundService(this, intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                e is ForegroundServiceStartNotAllowedException
            ) {
                //错误原因是在 Android 12 (API 31) 及以上版本 后台启动被限制
            }
            false
        }
    }

    fun reportWatchDuration() {
        // Elapsed seconds since startPreviewTimer stored pendingSeekTime, truncated by integer
        // division. For example, a start at 1,000,000 ms and a call at 1,045,500 ms give 45. If
        // the timer was never started, pendingSeekTime is still 0 and the result counts from the
        // epoch.
        val duration = (System.currentTimeMillis() - pendingSeekTime)/1000
        viewModel.getShouFeiCourseLiuLan(courseId, viewType,duration)


    }
    fun closeService() {
        sendPlayerNotification("CLOSE_SERVICE_ACTION")
    }

    fun registerBatteryReceiver() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The level is -1 when the extra is missing, and batteryLevel takes that value as
                // is.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                batteryLevel = level
                // Only BATTERY_STATUS_CHARGING maps to 1. Full, discharging and unknown all give
                // 0.
                deviceType = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> 1
                    else -> 0
                }
            }
        }
        // ACTION_BATTERY_CHANGED is sticky, so onReceive runs at once with the current state.
        registerReceiver(broadcastReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun handleConfigurationChange(newConfig: Configuration) {
        val exoPlayerInstance = ExoSubtitleVideoManager.instance()?.player
        // Without a player instance, the fullscreen and rotation settings are left as they were.
        if (exoPlayerInstance == null) return

        subBinding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        // 系统未开启自动旋转时只允许横屏旋转
        val isRotateMode = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
        val isAllowRotation = isRotateMode == 1
        orientationUtils?.setOnlyRotateLand(!isAllowRotation)


    }
    /**
     * 加载笔记截图
     */
    fun setNoteScreenshot(url: String) {
        noteScreenshotUrl = url
        Glide.with(this).load(url).into(subBinding.layoutEditNote.ivNoteScreenshot)
    }
    /**
     * 更新购买相关的价格文本显示
     */
    fun updatePriceTexts() {
        val binding = subBinding // 使用当前活动的绑定对象

        // 更新拼团折扣原价
        binding.tvGroupOriginalDiscountBuyOriginalPrice.text = "￥$priceText"

        // 更新折扣原价
        binding.tvDiscountOriginalBuyOriginalPrice.text = "原价￥$priceText"

        // 更新拼团原价
        binding.tvGroupOriginalBuyOriginalPrice.text = "￥$priceText"

        //更新立减金额 = 原价 - 折扣价
        val value = viewModel.courseGroupAndDiscountInfoResult.value
        // A discountPrice of -1 means no discount, so the minus-money text is left unchanged.
        if (value!=null && value.discountPrice!= -1){
            val originalPrice =
                (viewModel.courseInfoSearchResult.value?.data?.courseInfoSearch?.price ?: 0)
            val discountPrice=value.discountPrice
            binding.tvDiscountMinusMoney.text="立减￥${
               NumberFormatUtils.formatToTwoDecimals(
                    (originalPrice - discountPrice) * 1.0/100
                )
            }"

        }


    }
    /**
     * 重置笔记编辑器的状态
     * 清空所有输入框
     */
    fun resetNoteEditor() {
        playPosition = 0 // 重置播放位置
        noteScreenshotUrl = ""
        subBinding.layoutEditNote.etNoteTitle.setText("") // 清空笔记标题
        subBinding.layoutEditNote.etNoteContent.setText("") // 清空笔记内容
        subBinding.layoutEditNote.ivNoteScreenshot.setImageDrawable(null)
    }
    fun checkBuyAndUnlock() {

        if (isLogin) {
            //查找当前课程，查看是否存在
            val searchResult: CourseInfoSearchBean = viewModel.courseInfoSearchResult.value ?: return
            //用户的购买记录
            val buyState: UserCourseBuyLog? = viewModel.allBuyLogResult.value
            val alreadyBuy: BuyInfo? = buyState?.data?.userCourseBuyLog?.buyInfo
            // A course that is already bought needs no dialog or unlock event.
            if (alreadyBuy != null && alreadyBuy.isBuy) {
                //已购买，不处理

            } else {

                when (searchResult.data.courseInfoSearch.courseType) {

                    3 -> {

                        showContactDialog()
                    }

                    4 -> {

                        showContactDialog()
                        // Course type 4 and fee type 3 both mark the click and report watch
                        // duration. Both rely on startPreviewTimer having run.
                        viewModel.setClicked(1)
                        //课程试看时长
                        reportWatchDuration()
                    }

                    else -> {
                        when (viewModel.feeType) {
                            0 -> {
                                BuyZeroIntegralDialogFragment.newInstance(viewModel.getCourseName(courseName))
                                    .show(supportFragmentManager, "")

                            }

                            3 -> {
                                viewModel.setClicked(1)
                                AppGlobals.eventViewModel.unLockCourseEvent.value = 103
                                //课程试看时长
                                reportWatchDuration()
                            }

                            else -> {
                                AppGlobals.eventViewModel.unLockCourseEvent.value = 103
                            }
                        }


                    }
                }


            }

        } else {
            // 用户未登录
            OneKeyLoginUtil.switchLoginType(101)

        }
    }
    /**
     * 显示解锁课程弹窗
     */
    fun showUnlockCourseDialog() {
        val unlockDialog = UnlockCourseDialogFragment.newInstance(103, "")

        unlockDialog.show(supportFragmentManager, "")


    }
    /**
     * 显示跳转小程序弹窗
     * 显示确认跳转小程序的对话框
     */
    fun showJumpMiniProgramDialog() {
        // 创建弹窗实例
        val dialog = JumpMiniProgramDialogFragment.newInstance(110)

        dialog.show(supportFragmentManager, "")
        // 设置确认监听器
        dialog.onClickSureListener =
            object : JumpMiniProgramDialogFragment.JumpMiniSureListener {
                override fun onSure() {
                    // 跳转小程序课程播放页面
                    WxMiniProgramShare.openCoursePlay(courseId)
                }

            }
    }


}
