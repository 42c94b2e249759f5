package com.valrelia.xtjonline.ui.activity

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.util.UnstableApi
import app.lesson.db.CourseCategoryIdDao
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.core.bean.CourseCategoryIdBean
import com.library.common.core.bean.KeyframeDescType
import com.library.common.core.bean.NewCourse
import com.library.common.ext.gone
import com.library.common.ext.launchNewTaskWithExtras
import com.library.common.ext.visible
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.BuyCourseIsNeedAddressBean
import com.valrelia.xtjonline.data.model.bean.CollectCourseBean
import com.valrelia.xtjonline.data.model.bean.CourseFenLei
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.CoursePayWxBean
import com.valrelia.xtjonline.data.model.bean.PaymentDistributionCourseBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.StarCourseBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByPoint
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByVoucher
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.adapter.RvCourseOutlineAdapter
import com.valrelia.xtjonline.ui.dialogfragment.BuyCourseNeedAddressNoticeFragment
import com.valrelia.xtjonline.ui.dialogfragment.SuccessfulDialogFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import com.valrelia.xtjonline.wxapi.WXPayEntryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(),
    View.OnClickListener {
    val viewModel: LiveLessonViewModel by viewModels()
    private lateinit var interactFragment: LiveLessonInteractFragment
    private var durationMillis: Long = 0L
    private lateinit var combinedScope: CoroutineScope // 定义一个职责相关的父 Scope
    private lateinit var coroutineScope2: CoroutineScope // 定义一个职责相关的父 Scope
    private var orientationUtils: OrientationUtils? = null
    var courseOutlineAdapter: RvCourseOutlineAdapter? = null
    var courseInfo: CourseInfoSearch? = null
    var liveStatus = 0
    var broadcastReceiver: BroadcastReceiver? = null
    var currentPosition = 0

    //默认是否收藏
    private var isCollected = false
    private val constraintSet = ConstraintSet() // 创建一个 ConstraintSet
    private lateinit var courseCategoryDao: CourseCategoryIdDao

    private fun updateKeyframeDesc(type: KeyframeDescType) {
        subBinding.videoPlayer.realPlayer.setKeyframeDesc(type)
    }

    private fun saveCourseCategory(model: LiveLessonViewModel, courseFenLei: CourseFenLei) {
        // Join the category ids as a comma separated string
        val buffer = StringBuffer()
        val size = courseFenLei.data.size
        // Joins the ids in order with no trailing comma, e.g. [3, 7, 12] becomes "3,7,12". Empty
        // data gives "".
        for (index in 0 until size) {
            if (index == courseFenLei.data.size - 1) {
                buffer.append(courseFenLei.data[index])
            } else {
                buffer.append(courseFenLei.data[index])
                buffer.append(",")
            }
        }
        // Inserts only when no row exists for this courseId, so a saved category string is never
        // overwritten by later calls.
        if (courseCategoryDao.findByCourseId(model.courseId) == null) {
            val bean = CourseCategoryIdBean()
            bean.courseId = model.courseId
            bean.categoryIdStr = buffer.toString()
            courseCategoryDao.insert(bean)
        }
    }

    private fun onKeyframeDescReset(flag: Boolean) {
        subBinding.videoPlayer.realPlayer.resetKeyframeDesc()
    }

    private fun applyCollectState(collect: CollectCourseBean) {
        if (collect.data.isStarCourse.isStar) {
            isCollected = true
            subBinding.courseCollectIv.setImageResource(R.mipmap.course_collect_selected_icon)
        } else {
            isCollected = false
            subBinding.courseCollectIv.setImageResource(R.mipmap.course_collect_normal_icon)
        }
    }

    private fun toggleCollect(collect: StarCourseBean) {
        // Flips the local state without reading the response. It relies on isCollected having been
        // set by applyCollectState.
        if (isCollected) {
            isCollected = false
            subBinding.courseCollectIv.setImageResource(R.mipmap.course_collect_normal_icon)
            ToastUtils.W("取消收藏")
        } else {
            isCollected = true
            subBinding.courseCollectIv.setImageResource(R.mipmap.course_collect_selected_icon)
            ToastUtils.W("收藏成功")
        }
    }

    private fun updateLiveHeat(liveData: String) {
        // Heat updates that arrive while liveStatus is not 1 are dropped.
        if (liveStatus == 1) {
            subBinding.videoPlayer.realPlayer.setLiveVideoHeat(liveData)
        }
    }

    // Nothing to do for this event
    private fun ignoreEvent(flag: Boolean) {
    }

    private fun showNextChapter(title: String) {
        subBinding.videoPlayer.realPlayer.showNextLessonHint("下一节：$title")
        // Auto-rotation is switched off only outside fullscreen. In fullscreen the orientation
        // handling is left as is.
        if (!subBinding.videoPlayer.isIfCurrentIsFullscreen) {
            orientationUtils?.isEnable = false
        }
    }

    private fun onEnterPictureInPicture(flag: Boolean) {
        enterPictureInPicture()
    }

    private fun launchWxPay(buyCourseBean: CoursePayWxBean) {
        val data = buyCourseBean.data
        // This is a positional list, so the order prepay_id, nonce_str, time_stamp, sign_type must
        // be kept.
        val infoList =
            arrayListOf(
                data.prepay_id,
                data.nonce_str,
                data.time_stamp.toString(),
                data.sign_type
            )
        WXPayEntryActivity.startPay(infoList, 100)
    }

    private fun setPlayLastChapter(isPlayLastChapter: Boolean) {
        subBinding.videoPlayer.curPlayer.setIsPlayLastChapterLesson(isPlayLastChapter)
    }

    private fun onDistributionChecked(model: LiveLessonViewModel, bean: PaymentDistributionCourseBean?) {
        // A null bean or a non-distributable course goes on to the address check.
        if (bean?.data?.distributable == true) {
            showJumpMiniProgramDialog()
        } else {
            viewModel.checkBuyCourseIsNeedAddress(model.courseId)
        }
    }

    private fun onMiniProgramButtonClick(view: View) {
        showJumpMiniProgramDialog()
    }

    private fun onAddressSaved(address: ShoppingAddressBeanResult) {
        unlockCourseByWechat(address.id)
    }

    private fun onAddressCheck(addressBean: BuyCourseIsNeedAddressBean?) {
        // A null anywhere in the chain counts as "no gift book", so the purchase goes ahead with
        // address id 0.
        if (addressBean?.data?.data?.buyCourseGiftBook?.isGift ?: false) {
            BuyCourseNeedAddressNoticeFragment.newInstance().apply {
                show(this@LiveLessonActivity.supportFragmentManager, "")
                setOnclickSureListener(AddressNoticeListener(this@LiveLessonActivity))
            }
        } else {
            unlockCourseByWechat(0L)
        }
    }

    private fun onMiniProgramTipClick(view: View) {
        showJumpMiniProgramDialog()
    }

    private fun onHideSummary(flag: Boolean) {
        hideSummaryView()
    }

    private fun onShareResult(shareCircleLesseon: TaskShareBean) {
        // Only a code of 0 triggers the share task request.
        if (shareCircleLesseon.code == 0) {
            viewModel.getShareCourseTask("3")
        }
    }

    private fun onSeekRequested(position: Int) {
        var seekPosition = position
        // A position of 0 is moved to 1
        if (seekPosition == 0) {
            seekPosition = 1
        }
        updateChapterSelection(seekPosition.toLong())
        if (subBinding.videoPlayer.realPlayer.isInPlayingState) {
            subBinding.videoPlayer.realPlayer.seekTo(seekPosition.toLong())
        } else {
            // Remember the position until playback starts
            durationMillis = seekPosition.toLong()
            startPlayback()
        }
    }

    private fun onSignInResult(signInTask: SignInTaskBean) {
        // Reads only the first result, so the list must not be empty. The dialog shows only when
        // user_value equals target_value exactly.
        val result = signInTask.result[0]
        if (result.target_value == result.user_value) {
            SuccessfulDialogFragment.newInstance(result.points).show(supportFragmentManager, "")
        }
    }

    private fun onNewCourseClick(course: NewCourse, view: View) {
        val bundle = Bundle()
        // The target course id is passed as a string under "courseId" and opened in a new task.
        bundle.putString("courseId", course.to_course.toString())
        launchNewTaskWithExtras(LiveLessonActivity::class.java, bundle)
    }

    private fun exitFullscreen(flag: Boolean) {
        // Only acts when already fullscreen, so calling it in portrait does nothing.
        if (subBinding.videoPlayer.isIfCurrentIsFullscreen) {
            orientationUtils?.backToProtVideo()
        }
    }

    private fun handleBuyLog(model: LiveLessonViewModel, userCourseBuyLog: UserCourseBuyLog) {
        viewModel.setCourseIsBuy(userCourseBuyLog.data.userCourseBuyLog.buyInfo.isBuy)
        hideTrialBadge()
        if (userCourseBuyLog.data.userCourseBuyLog.buyInfo.isBuy) {
            courseInfo?.let {
                // The open-course view is shown only for fee type 1. Other fee types leave its
                // visibility unchanged.
                if (it.feeType == 1) {
                   subBinding.openCourse.visible()
                }
            }
            model.setCourseIsBuy(true)
            updateOpenCourseButton(false, false)
        } else {
            // If courseInfo is null, only the bought flag is set and no button or timer changes.
            model.setCourseIsBuy(false)
            courseInfo?.let { course ->
                when (course.courseType) {
                    // Course types 3 and 4 start the preview timer whatever their fee type.
                    3, 4 -> {
                        startPreviewTimer()
                        updateOpenCourseButton(true, true)
                    }
                    else -> {
                        // Only fee types 1 and 3 update the button. Fee type 3 also starts the
                        // preview timer. Any other fee type leaves the UI unchanged.
                        when (course.feeType) {
                            1 -> {
                                updateOpenCourseButton(true, false)
                            }
                            3 -> {
                                startPreviewTimer()
                                updateOpenCourseButton(true, false)
                            }
                        }
                    }
                }
            }
        }

    }

    private fun showNewVersionAlert() {
        val alertLayout = subBinding.layoutCourseNewVersionInfoAlert
        AnimUtils.showWithAnim(alertLayout)
        // Hide the alert again after five seconds
        alertLayout.postDelayed({ hideNewVersionAlert(alertLayout) }, 5000L)
    }

    private fun onBackgroundMessage(message: String) {
        // Runs on the IO dispatcher, not the main thread, so views must not be touched directly
        // from handleBackgroundMessage.
        coroutineScope2.launch(Dispatchers.IO) {
            handleBackgroundMessage(message)
        }
    }

    private fun onUnlockedByVoucher(model: LiveLessonViewModel, voucher: UnlockCourseByVoucher) {
        // The cover is hidden before playback starts. The buy log is then fetched again so the
        // purchase state and buttons follow the unlock.
        subBinding.videoCoverContainer.gone()
        subBinding.videoPlayer.startPlayLogic()
        viewModel.getAllCourseBuyLog(model.courseId.toLong())
    }

    private fun hideNewVersionAlert(layout: ConstraintLayout) {
        AnimUtils.hideWithAnim(layout)
    }

    private fun onReloadCourse(flag: Boolean) {
        loadCombinedCourseDate(true, false)
    }

    private fun onUnlockedByPoint(model: LiveLessonViewModel, point: UnlockCourseByPoint) {
        // Same sequence as the voucher unlock: hide the cover, play, then refresh the buy log.
        subBinding.videoCoverContainer.gone()
        subBinding.videoPlayer.startPlayLogic()
        viewModel.getAllCourseBuyLog(model.courseId.toLong())
    }

    fun bindSummaryOutline() {
        val summary = viewModel.clickLessonOutlineEvent.value

        summary?.let {
            if (summary.summary_json?.chapters != null) {
                // Example: chapters starting at 00:00 and 05:00 in a 12:00 video get 5:00 and
                // 7:00. The durations are written into the chapter objects before the adapter
                // below is built, so the adapter sees them.
                summary.summary_json?.chapters?.forEachIndexed { index, result ->
                    // The last chapter ends with the video, the others where the next one starts
                    val nextResult = if (index == summary.summary_json.chapters.size - 1) {
                        DateUtil.millisToTime(subBinding.videoPlayer.realPlayer.duration)
                    } else {
                        summary.summary_json.chapters[index + 1].start_time
                    }
                    val formattedDuration = DateUtil.formatDuration(result.start_time, nextResult)
                    result.duration = formattedDuration.first
                    result.durationMillSeconds = formattedDuration.second
                    // Each sub-chapter ends where the next sub-chapter starts. The last one ends
                    // at nextResult, which is the next top-level chapter's start or the video's
                    // end.
                    result.chapters?.forEachIndexed { timeIndex, timeResult ->
                        if (timeIndex == result.chapters.size - 1) {
                            val timeFormattedDuration =
                                DateUtil.formatDuration(timeResult.start_time, nextResult)
                            timeResult.duration = timeFormattedDuration.first
                            timeResult.durationMillSeconds = timeFormattedDuration.second
                        } else {
                            val timeFormattedDuration = DateUtil.formatDuration(
                                timeResult.start_time,
                                result.chapters[timeIndex + 1].start_time
                            )
                            timeResult.duration = timeFormattedDuration.first
                            timeResult.durationMillSeconds = timeFormattedDuration.second
                        }
                    }
                }
            }
            // When there are no chapters, the adapter is not replaced and the summary layout is
            // not shown, so any earlier adapter stays.
            summary.summary_json?.chapters?.let {
                courseOutlineAdapter = RvCourseOutlineAdapter(it, summary.lesson_id)
                subBinding.layoutShowSummary.rvCourseOutline.adapter =
                    courseOutlineAdapter
                showSummaryLayout()
            }
        }

    }
}
