package com.valrelia.xtjonline.ui.activity

import android.app.Activity
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.base.bean.LocalCourseHasNewVersionBean
import com.library.common.ext.getVisibleWidth
import com.library.common.ext.isLandscape
import com.library.common.ext.isRecommend
import com.library.common.ext.saveCourseHasNewVersion
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.adapter.RvCourseOutlineAdapter
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import app.util.TimeUtil

@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {

    private var courseId2: Long = 0

    var lessonId: Long = 0 // 课节ID

    var rvCourseOutlineAdapter: RvCourseOutlineAdapter? = null

    private lateinit var fragments: ArrayList<Fragment>

    private var courseId: String = ""

    private lateinit var combinedScope: CoroutineScope

    private var orientationUtils: OrientationUtils? = null

    // 视频最大高度
    private var maxVideoHeight = 0

    private var liveStatus = 0

    fun resumePlayer() {
        // The PiP flag is cleared before the normal page views are restored.
        AppGlobals.eventViewModel.isShowPipNow.value = false
        subBinding.include.commonTitleContainer.setVisible()
        subBinding.videoCoverContainer.setGone()
        subBinding.magicIndicator.setVisible()
        subBinding.viewpager.setVisible()

        subBinding.bottomJoinCourseContainer.setVisible()
        subBinding.videoPlayer.realPlayer.resolveCast()
        // Only when liveStatus is 1 does playback resume. For any other value, the next-course
        // title is re-requested if it had been shown.
        if (liveStatus == 1) {
            subBinding.videoPlayer.realPlayer.onVideoResume()
        } else {
            if (isNextCourseShown) {
                AppGlobals.eventViewModel.getNextCourseTitleEvent.setValue(true)
            }
        }
        orientationUtils?.isEnable = true
        if (AppGlobals.eventViewModel.isTablet) {
            setupTabletLayout()
            if (isLandscape(this)) {
                subBinding.ivToggleNotNotPlayerVisible.setVisible()
            }
        }
        // The layout is restored only past the threshold, without touching the player height.
        if (isScrollAboveThreshold()) {
            updateVideoLayout()
        }
    }

    fun createPipAction(@DrawableRes iconResId: Int, @StringRes titleResId: Int, requestCode: Int, controlType: Int): RemoteAction? {
        // RemoteAction and Icon.createWithResource need API 26, so on older devices this returns
        // null and callers must cope with having no action.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        val icon = Icon.createWithResource(this, iconResId)
        val title = getString(titleResId)
        // The action string and the extra key are the contract with whoever receives this
        // broadcast, so both must match on the receiving side.
        val intent = Intent("pip_watch_control").putExtra("pip_control_type", controlType)
        // PendingIntent matching ignores extras, so each control needs its own requestCode.
        // Otherwise a later action would reuse the first PendingIntent and carry the wrong
        // pip_control_type. FLAG_IMMUTABLE keeps the extra fixed once the system holds the intent.
        val pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
        return RemoteAction(icon, title, title, pendingIntent)
    }

    fun setupTabletLayout() {
        subBinding.layoutNotVideoPlayer.setVisible()
        subBinding.include.root.setVisible()
        subBinding.videoPlayer.setBackButtonVisibility(false)
        subBinding.videoPlayer.fullscreenButton.setImageResource(R.drawable.video_fullscreen_icon)
    }

    fun refreshGroupBuyPanel() {
        subBinding.run {
            // 拼团相关项面板统一隐藏
            groupOriginalDiscountGroupBuyRoot.setGone()
            groupDiscountOriginalBuyRoot.setGone()
            openCourse.setGone()
            groupGroupOriginalBuy.setGone()

            // 取当前拼团数据
            val data = liveLessonViewModel.courseGroupAndDiscountInfoResult.value
            if (data != null) {
                // 解析“拼团/折扣”数字（数据单位：分）
                val groupBuyPrice = data.groupBuyPrice       // 拼团价（分）
                val discountPrice = data.discountPrice       // 折扣价（分），可能为 -1
                val groupBuyNeedNum = data.groupBuyNeedNum   // 需要几人团

                // 工具：显示/隐藏相关控件
                fun showGroupBuyCombo() {
                    // “拼团”主面板
                    groupOriginalDiscountGroupBuyRoot.setVisible()
                    layoutGroupDiscountOriginalOriginal.setGone()
                    layoutGroupOriginalDiscountBuyDiscountPrice.setGone()
                    layoutGroupOriginalDiscountGroupBuy.setVisible()
                    layoutGroupOriginalDiscountGroupBuy.setViewWidth(210f)

                    // 组装文案
                    // 原价
                    tvGroupOriginalDiscountBuyOriginalPrice.text = "￥" + getPriceText()

                    // 折后价
                    tvGroupOriginalDiscountBuyDiscountPrice.text =
                        "￥" + NumberFormatUtils.formatToTwoDecimals(discountPrice.toDouble() / 100)

                    // 拼团价
                    tvGroupOriginalDiscountGroupBuyPrice.text =
                        "￥" + NumberFormatUtils.formatToTwoDecimals(groupBuyPrice.toDouble() / 100)

                    // 列表文案（显示“XX人拼团”）
                    tvGroupOriginalDiscountGroupBuyPriceHint.text =
                        if (groupBuyNeedNum > 0) "${groupBuyNeedNum}人拼团" else "拼团购买"

                    // 点击拼团
                    layoutGroupOriginalDiscountGroupBuy.setOnClickListener { onCoverClick(it) }
                }

                fun showDiscountCombo() {
                    // “折扣”主面板
                    groupDiscountOriginalBuyRoot.setVisible()
                    tvDiscountOriginalBuyOriginalPrice.setVisible()

                    // 显示原价
                    tvDiscountOriginalBuyOriginalPrice.text = "原价￥" + getPriceText()

                    // 折后按钮
                    layoutDiscountOriginalBuyOriginalRoot.setGone()
                    layoutDiscountOriginalBuyDiscountRoot.setVisible()
                    layoutDiscountOriginalBuyDiscountRoot.setViewWidth(210f)
                    val courseInfoBean = liveLessonViewModel.courseInfoSearchResult.value
                    val coursePrice = courseInfoBean?.data?.courseInfoSearch?.price ?: 0
                    // Prices are in fen. For example, price 9900 and discount 6900 give (9900 -
                    // 6900) / 100 = "立减￥30.00".
                    tvDiscountMinusMoney.text = "立减￥" + NumberFormatUtils.formatToTwoDecimals((coursePrice - discountPrice) * 1.0 / 100.0)

                    layoutDiscountOriginalBuyDiscountRoot.setOnClickListener { onPlayClick(it) }
                }

                when {
                    // Order matters: a group-buy price takes precedence over a discount, and -1
                    // marks either one as absent. With both absent, only the plain open-course
                    // button shows.
                    groupBuyPrice != -1 -> showGroupBuyCombo()
                    discountPrice != -1 -> showDiscountCombo()
                    else -> {
                        // 以上两种都没有，回退到单项“立即开通/开通课程”
                        openCourse.setVisible()
                    }
                }
            }
        }

        hideBottomClockInView()

        // 非推荐场景下，拼团/折扣区域不显示
        if (!isRecommend) {
            subBinding.run {
                groupOriginalDiscountGroupBuyRoot.setGone()
                groupDiscountOriginalBuyRoot.setGone()
                openCourse.setGone()
                groupGroupOriginalBuy.setGone()
            }
        }
    }

    fun updateVideoLayout(isUpdateVideoPlayer: Boolean = false) {
        // On a tablet in landscape the layout is left alone.
        if (AppGlobals.eventViewModel.isTablet && isLandscape(this)) return
        with(subBinding) {
            rootView.setBackgroundColor(getColor(if (AppGlobals.eventViewModel.isTablet) R.color.black else R.color.white))
            layoutNotVideoPlayer.setVisible()
            include.root.setVisible()
            videoPlayer.setBackButtonVisibility(false)
            videoPlayer.fullscreenButton.setImageResource(R.drawable.video_fullscreen_icon)
            // 只有当传入的参数为 true 时才执行视频高度更新
            if (isUpdateVideoPlayer) {
                // maxVideoHeight is applied only on request, so a plain layout refresh keeps the
                // current height.
                setVideoPlayerHeight(maxVideoHeight)
            }
        }
    }

    // 暂无处理
    fun onStateChanged(enabled: Boolean) {}

    // 显示课程新版本弹窗
    fun showCourseNewVersionAlert() {
        // courseId must parse as an Int here, or toInt() throws. singleOrNull yields null when no
        // entry matches and also when more than one does, so the alert shows only for exactly one
        // match.
        AppGlobals.eventViewModel.courseHasNewVersionDatas.value?.singleOrNull { it.course_ids.contains(courseId.toInt()) }
            ?.let { newVersionBean ->
                saveCourseHasNewVersion(LocalCourseHasNewVersionBean(courseId, TimeUtil.getNowTime()))
                // The load is skipped once the activity is no longer alive, so Glide never targets
                // a view of a finished activity.
                if (ImageUtils.isContextAlive(this@LiveLessonActivity)) {
                    Glide.with(AppGlobals.application).load(newVersionBean.cover_img)
                        .into(subBinding.ivCourseNewVersionImg)
                }
                subBinding.layoutCourseNewVersionInfoAlert.setOnClickListener { view ->
                    this@LiveLessonActivity.onCourseClick(newVersionBean, view)
                }
                // Posting to the main looper defers showing the alert until after the current
                // main-thread pass, once the bindings above are set.
                Handler(Looper.getMainLooper()).postDelayed({
                    showNewVersionAlert(this@LiveLessonActivity)
                }, 50L)
                subBinding.ivCloseCourseNewVersion.setOnClickListener { view ->
                    hideNewVersionAlert(this@LiveLessonActivity, view)
                }
            }
    }

    fun updatePipScreenshotButton() {
        if (AppGlobals.eventViewModel.isTablet) {
            if (isLandscape(this)) {
                subBinding.videoPlayer.setEnterPipScreenShotButtonWidthAndHeight(true)
            } else {
                subBinding.videoPlayer.setEnterPipScreenShotButtonWidthAndHeight(false)
            }
        }
    }

    // 设置视频播放器的高度
    fun setVideoPlayerHeight(height: Int) {
        // 获取 ConstraintLayout 的 LayoutParams
        val layoutParams = subBinding.layoutTitleAndVideoPlayer.layoutParams as ConstraintLayout.LayoutParams
        // 设置视频播放器的具体高度
        layoutParams.height = height
        // 重新设置布局参数
        subBinding.layoutTitleAndVideoPlayer.layoutParams = layoutParams
    }

    fun updateOpenCourseButton(isNotAdded: Boolean, isRecommnadAdd: Boolean) {
        if (isNotAdded) {
            subBinding.openCourse.apply {
                setBackgroundResource(R.drawable.drawable_blue_18)
                setTextColor(ContextCompat.getColor(this@LiveLessonActivity, R.color.white))
                text = if (isRecommnadAdd) "立即报名" else "开通课程"
                isEnabled = true
            }
            refreshGroupBuyPanel()
        } else {
            // Comparing with false means a missing or unloaded result leaves the buttons
            // unchanged.
            if (liveLessonViewModel.banHanMyCourseResult.value?.data?.isMyCourse?.isAdd == false) {
                subBinding.openCourse.setGone()
                subBinding.bottomJoinCourse.setVisible()
            }
            subBinding.openCourse.apply {
                setBackgroundResource(R.drawable.drawable_ea_18)
                setTextColor(ContextCompat.getColor(this@LiveLessonActivity, R.color.color_B9B9B9))
                text = "已开通全部课程"
                isEnabled = false
            }
        }
    }

    fun adjustVideoHeight() {
        // 根据屏幕方向更新视频高度
        if (AppGlobals.eventViewModel.isTablet) {
            if (!isLandscape(this)) {
                // 如果是平板并且屏幕是竖屏，根据内容区域宽度计算并设置视频高度
                val videoHeightInLandscape = (getVisibleWidth(this) * 9.0 / 16).toInt()
                // 获取当前的布局参数并更新
                val layoutParams = subBinding.layoutTitleAndVideoPlayer.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = videoHeightInLandscape
                // 将更新后的布局参数应用到视图
                subBinding.layoutTitleAndVideoPlayer.layoutParams = layoutParams
            }
        } else {
            // 如果是手机，根据内容区域宽度计算并设置视频高度
            val videoHeightInLandscape = (getVisibleWidth(this) * 9.0/ 16).toInt()
            // 获取当前的布局参数并更新
            val layoutParams = subBinding.layoutTitleAndVideoPlayer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = videoHeightInLandscape
            // 将更新后的布局参数应用到视图
            subBinding.layoutTitleAndVideoPlayer.layoutParams = layoutParams
        }
    }

    companion object {
        // 持有当前 Activity 的引用
        var currentActivity: Activity? = null
        /**
         * These live in the companion, so one value is shared by every instance and outlives any
         * single activity.
         */
        var hasJoinedCourse = false
        var isNextCourseShown = false
        var isAutoPlayEnabled = false
        var lessonDuration: Long = 0L
        var endTimeStamp: Long = 0
        var lastPlayPosition2: Long = 0L
    }
}
