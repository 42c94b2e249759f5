package com.valrelia.xtjonline.ui.activity

import android.content.BroadcastReceiver
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.widget.ViewPager2
import com.library.common.base.AppGlobals
import com.library.common.ext.getUser
import com.library.common.ext.getVersionName
import com.library.common.ext.getVisibleHeight
import com.library.common.ext.getVisibleWidth
import com.library.common.ext.isLandscape
import com.library.common.ext.isLogin
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.adapter.RollingNoticeAdapter
import com.valrelia.xtjonline.ui.adapter.RvCourseOutlineAdapter
import com.valrelia.xtjonline.ui.dialogfragment.LiveLoginDialogFragment
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import network.NetworkUtils2
import mathutil.TimeConvertUtil

@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {
    lateinit var courseId: String
    var courseId2 = 0L//课程id
    var lessonId = 0L//课节id
    lateinit var fragments: ArrayList<Fragment>
    var rvCourseOutlineAdapter: RvCourseOutlineAdapter? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private var maxVideoHeight = 0
    private var landscapeHeight = 0 //横屏高度
    private var playerMidHeight = 0
    private var lastPlayPosition = 0L
    private var rollingNoticeAdapter: RollingNoticeAdapter? = null//课程滚动推送公告
    private var deviceType = 0//设备类型
    private var broadcastReceiver: BroadcastReceiver? = null
    private var batteryLevel = 100//当前手机电池电量
    private var reserved = 0


    override fun initListener() {
        super.initListener()
        subBinding.layoutShowSummary.ivSummaryToTop.setOnClickListener {
            scrollOutlineToTop(it)
        }
        subBinding.layoutShowSummary.ivSummaryLocation.setOnClickListener {
            scrollToSelectedChapter(it)
        }
        subBinding.layoutEditNote.layoutMarkScreenshot.setOnClickListener(this)
        subBinding.layoutEditNote.tvSaveEditNote.setOnClickListener(this)
        subBinding.layoutEditNote.tvCloseEditNote.setOnClickListener(this)
        subBinding.layoutNoNet.findViewById<TextView>(R.id.refresh_btn).setOnClickListener(this)
        subBinding.bottomJoinCourse.setOnClickListener(this)
        subBinding.videoCoverBtn.setOnClickListener(this)
        subBinding.bottomZiXun.setOnClickListener(this)
        subBinding.openCourse.setOnClickListener(this)
        subBinding.bottomJoinQunLiao.setOnClickListener(this)
        subBinding.bottomCourseCollectContainer.setOnClickListener(this)
        subBinding.bottomClockInActivity.setOnClickListener(this)
        subBinding.ivToggleNotNotPlayerVisible.setOnClickListener(this)//切换播放器区域显示
        subBinding.include.backBtn.setOnClickListener {
            onCloseClick(it)
        }
        subBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Picture-in-picture is allowed only while the first page is selected.
                onPipStateChanged(position == 0)


                when (position) {
                    0 -> {
                        // A null adapter counts as zero items, so the rolling notice shows only on
                        // page 0 and only when it has at least one notice.
                        if (rollingNoticeAdapter?.itemCount ?: 0 > 0) {
                            subBinding.constraintLayoutRollingNotification
                                .setVisible()
                        } else {
                            subBinding.constraintLayoutRollingNotification.setGone()
                        }
                    }

                    else -> {
                        subBinding.constraintLayoutRollingNotification.setGone()
                    }
                }

                // Pages 1 and 2 reload their list from page 1 every time they are selected.
                when (position) {
                    1 -> {//课程列表
                        viewModel.setCourseList(1)
                    }

                    2 -> {//课程讲义
                        viewModel.setHandoutList(1)
                    }

                    // Page 3 needs a login; during a live lesson the dialog is shown, otherwise
                    // one-key login is started.
                    3 -> {
                        if (!isLogin()) {
                            if (liveStatus == 1) {
                                val dialog = LiveLoginDialogFragment.newInstance()
                                dialog.show(supportFragmentManager, "")
                            } else {
                                OneKeyLoginUtil.switchLoginType(101)
                            }
                        }
                    }
                }
            }
        })
    }

    private var liveStatus = 0//直播状态


    fun handleJoinCourse() {
        if (isLogin()) {
            //付费课程已过期时不做任何处理
            if (viewModel.getIsMoneyTypeCourseOutOfDateResult.value == true) {
                return
            }
            viewModel.courseInfoSearchResult.value?.let {
                // A null group price counts as 0, so it goes straight to buy-and-unlock.
                it.data?.courseInfoSearch?.groupPrice.let { groupPrice ->
                    if ((groupPrice ?: 0) > 0) {
                        showGroupBuyDialog(it)
                    } else {
                        checkBuyAndUnlock()
                    }
                }
            }
        } else {
            OneKeyLoginUtil.switchLoginType(101)
        }
    }

    companion object {
        /**
         * Companion values are shared by every instance of this activity.
         */
        var endTimeStamp = 0L

        var lessonDuration = 0L//课节时长
        var lastPlayPosition2 = 0L
    }


    /**
     * 更新章节选中状态
     */
    fun updateChapterSelection(currentTimeMillis: Long) {
        // Nothing to update until an outline summary has been clicked.
        val summary = viewModel.clickLessonOutlineEvent.value ?: return
        // 遍历更新当前播放状态
        summary.summary_json?.chapters?.forEachIndexed { index, chapter ->
            // 检查时间是否在当前区间
            chapter.select =
                DateUtil.isTimeInRange(
                    currentTimeMillis,
                    chapter.start_time,
                    chapter.durationMillSeconds
                )
            // 更新子章节选择状态
            chapter.chapters?.forEachIndexed { _, subChapter ->
                subChapter.select =
                    DateUtil.isTimeInRange(
                        currentTimeMillis,
                        subChapter.start_time,
                        subChapter.durationMillSeconds
                    )
            }
        }
        rvCourseOutlineAdapter?.notifyDataSetChanged()

    }

    fun isFullscreenMode() = liveStatus2 == 1

    /**
     * 计算播放器尺寸，竖屏时按当前视频宽高重新布局
     */
    fun calculatePlayerSize() {
        // 计算播放器尺寸
        maxVideoHeight = (getVisibleHeight(this) * 0.65f).toInt()
        landscapeHeight =
            (getVisibleWidth(this) * 9.0f / 16).toInt()
        playerMidHeight = (maxVideoHeight + landscapeHeight) / 2
        // In landscape only the sizes are stored; the player is re-laid out only in portrait.
        if (!isLandscape(this)) {
            onVideoSizeChanged(videoWidth, videoHeight, true)
        }
    }

    /**
     * True for portrait video, taller than wide.
     */
    fun isScrollAboveThreshold() =
        videoHeight > videoWidth

    /**
     * 上传看课记录
     */
    fun uploadWatchRecord(
        type: Int?,
        elapsedMillis: Long?,
        completed: Boolean?,
    ) {
        // With no logged-in user, toString() on null sends the text "null".
        val adCode = getUser()?.data?.loginByAccount?.adCode.toString()
        val guid = getUser()?.data?.loginByAccount?.guid.toString()
        // 1 for live, 2 for any other status.
        val videoType = if (liveStatus == 1) 1 else 2
        val currentPlaySpeed =
            AppGlobals.getEventViewModel().videoPlaySpeedEvent.value ?: 1.0f
        val prefinition = subBinding.videoPlayer.realPlayer.definition
        // True means not on Wi-Fi and is sent as 1.
        val netType = !NetworkUtils2.isWifi(AppGlobals.getApplication())//false-wifi true-数据
        val isFullScreen =
            subBinding.videoPlayer.isIfCurrentIsFullscreen
        var watchingTime = 0L
        // Stays -1 unless type is 2 or 3, which send the lesson end timestamp.
        var endTime = -1L
        val currentCanJoin = 0
        // During a live lesson types 0, 4 and an elapsed time leave watchingTime at 0.
        when (type) {
            0 -> {
                //如果当前课节处于非播放状态 则不上传数据
                if (subBinding.videoPlayer.currentState != 2) return
                if (liveStatus != 1) {
                    watchingTime = lastPlayPosition2
                }

            }

            1 -> {
                watchingTime = lastPlayPosition
            }

            2 -> {
                watchingTime = lessonDuration//课节时长
                endTime = endTimeStamp
            }

            3 -> {
                watchingTime =
                    lessonDuration//课节时长
                endTime = endTimeStamp
            }

            4 -> {
                if (liveStatus != 1) {
                    val data = viewModel.watchCourseScheduleReqResult.value
                    if (data != null) {
                        // Only the first schedule entry's duration is used.
                        if (data.data.watchCourseScheduleReq.scheduleList.isNotEmpty() == true) {
                            watchingTime = data.data.watchCourseScheduleReq.scheduleList[0].duration
                        }
                    }
                }
            }

            null -> {
                if (elapsedMillis != null) {
                    if (liveStatus != 1) {
                        // Milliseconds to seconds, e.g. 12000 ms gives 12.
                        watchingTime = TimeConvertUtil.roundToLong((elapsedMillis * 1.0) / 1000.0)
                    }
                } else if (completed == true) {//播放完毕上传时间
                    watchingTime = lastPlayPosition
                }
            }
        }

        // courseId is lateinit, so it must be set before this call; an empty id skips the upload,
        // and a non-numeric one makes toInt() throw.
        if (courseId.isEmpty()) return
        viewModel.uploadLookCourseRecordNew(
            "1_" + AppGlobals.getApplication().getVersionName(),
            type ?: 0,
            endTime,
            guid,
            "102",
            courseId.toInt(),
            courseId2.toInt(),
            lessonId.toInt(),
            currentPlaySpeed.toString(),
            watchingTime,
            videoType,
            batteryLevel,//当前系统剩余电量
            deviceType,//设备类型
            if (isFullScreen) 1 else 0,//1-全屏 0-非全屏
            AppInstallUtils.getScreenBrightnessPercent(this, AppGlobals.getApplication()),
            adCode,
            prefinition,//清晰度标识
            if (netType) 1 else 0,   //0：wifi 1:数据
            currentCanJoin,
            if (completed == true) 0 else 1,   //0：已播放完 1:未播放完
        )
    }

    /**
     * 当前播放器是否在播放中
     */
    fun isVideoPlaying() =
        subBinding.videoPlayer.realPlayer.gsyVideoManager.isPlaying
}
