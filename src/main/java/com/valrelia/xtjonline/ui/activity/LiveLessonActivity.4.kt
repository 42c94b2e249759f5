package com.valrelia.xtjonline.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import coil.load
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.getWatchCourseVideoDefinitionType
import com.library.common.ext.isLogin
import com.library.common.ext.isRecommend
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.GetCourseVideo
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.dialogfragment.FeedbackDialogFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.utils.HandoutVideoCache
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.viewmodel.LiveViewModel

@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel,ActivityLiveLessonBinding>(), View.OnClickListener{
    private var orientationUtils: OrientationUtils? = null
    private var lessonId = 0L
    private var cachedLesson : CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean?= null
    private var lastActiveMillis= 0L
    private var courseVideoInfo: GetCourseVideo?= null //获取的视频+详细信息
    private var courseInfo: CourseInfoSearch?= null
    private var liveStatus = 0 //当前课程播放状态
    private var currentLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    private var selectedLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    private var feedbackDialog: FeedbackDialogFragment? = null
    private var stateFlag = false
    private val constraintSet = ConstraintSet()
    private val secondConstraintSet = ConstraintSet()
    private var fragments = ArrayList<Fragment>()
    private var coverState = 0
    private var lessonMode = 0
    private val interactFragment = LiveLessonInteractFragment()

    companion object {
        private const val COVER_STATE_UNLOCK = 3
    }

    /**
     * Applies a loaded video response to the screen: cover state, selected tab, play URL list,
     * chosen definition, start of playback and keyframes. Both lesson modes (100 and 101) share
     * this path.
     */
    private fun onCourseVideoLoaded(
        activity: LiveLessonActivity,
        model: LiveLessonViewModel,
        courseVideoInfo: GetCourseVideo?
    ) {
        // Without a course video, only the cover is hidden. No tab, URL list or player setup runs.
        if (courseVideoInfo?.courseVideo == null) {
            setGone(activity.subBinding.videoCoverContainer)
        } else {
            // Here liveStatus comes from the selected lesson. In mode 100 the player status is
            // then overwritten from cachedLesson, but activity.liveStatus keeps this value.
            activity.selectedLesson?.let { lesson ->
                activity.liveStatus = lesson.liveStatus
                activity.subBinding.videoPlayer.setLiveStatus(lesson.liveStatus)
            }
            activity.courseVideoInfo = courseVideoInfo
            when (activity.lessonMode) {
                100 -> {
                    activity.viewModel.collectCourse(activity.lessonId.toString())
                    activity.cachedLesson?.let { activity.subBinding.videoPlayer.setLiveStatus(it.liveStatus) }
                    if (isRecommend()) {
                        activity.interactFragment.setupLesson(model.courseId,activity.lessonId.toString(),courseVideoInfo.courseLive?.avChatRoomId,activity.liveStatus,
                            courseVideoInfo.courseVideo?.chatHistory, activity.subBinding.videoPlayer)
                    }
                }
                101 -> {
                    activity.currentLesson?.let { lesson ->
                        if (lesson.point > 0 && !lesson.isBuy) {
                            setVisible(activity.subBinding.videoCoverContainer)
                            // Marks the cover button as the unlock action, so its click is handled
                            // as "open the course".
                            activity.coverState = COVER_STATE_UNLOCK
                            activity.subBinding.videoCoverBtn.text = "去开通"
                            // Fullscreen is turned off while the pay cover is shown.
                            activity.orientationUtils?.setEnable(false)// 禁止全屏
                        } else {
                            setGone(activity.subBinding.videoCoverContainer)
                            activity.viewModel.collectCourse(activity.lessonId.toString())
                        }
                        if (isRecommend()){
                            courseVideoInfo.courseLive?.avChatRoomId?.let { it1 -> activity.interactFragment.updateAvChatRoomId(it1) }
                        }
                    }
                }
            }
            val playUrlList = ArrayList<String>()
            activity.courseInfo?.let { courseInfo ->
                if (activity.getLiveStatus2() != 1){
                    val buyInfo = activity.viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo
                    // An unpaid course with feeType 3 or courseType 4 lands on tab 0. Every other
                    // replay case lands on tab 1.
                    if (buyInfo != null && !buyInfo.isBuy && (courseInfo.feeType == 3 || courseInfo.courseType == 4)) {
                        activity.selectTab(0)
                    } else {
                        activity.selectTab(1)
                    }
                    //正常回放
                    activity.courseVideoInfo?.let { courseVideoInfo->
                        courseVideoInfo.courseVideo?.let { courseVideo ->
                            playUrlList.add(courseVideo.lowQualityUrl)
                            playUrlList.add(courseVideo.normalQualityUrl)
                            // The order low, normal, high matters. The saved definition type is
                            // used below as an index into this list.
                            playUrlList.add(courseVideo.highQualityUrl)
                        }
                    }
                    // This runs after the buy check, so a selected lesson that matches the shown
                    // replay always ends on tab 1.
                    activity.selectedLesson?.let { lesson ->
                        // 选中的课程和当前展示的回放课程一致
                        activity.courseVideoInfo?.courseVideo?.let { courseVideo ->
                            if (lesson.id == courseVideo.lessonId){
                                activity.selectTab(1)
                            }
                        }
                    }
                }else{
                    val buyInfo = activity.viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo
                    if (buyInfo != null && buyInfo.isBuy) {
                        // Index fragments.size - 1 is the last tab.
                        activity.selectTab(activity.fragments.size - 1)
                    } else if (courseInfo.courseType != 3 && courseInfo.courseType != 4){
                        if (courseInfo.feeType != 3 && courseInfo.feeType != 4) {
                            activity.selectTab(activity.fragments.size - 1)
                        } else {
                            activity.selectTab(0)
                        }
                    } else {
                        activity.selectTab(1)
                    }
                    activity.courseVideoInfo?.let { courseVideoInfo->
                        courseVideoInfo.courseLive?.let { courseLive ->
                            courseLive.playUrl?.let { playUrl -> playUrlList.add(playUrl) }
                        }
                    }
                    // The active timestamp is only recorded on the live branch.
                    activity.lastActiveMillis = System.currentTimeMillis()
                    // For mode 100 this overrides whichever tab was picked above.
                    if (activity.selectedLesson != null && activity.lessonMode == 100) {
                        activity.selectTab(1)
                    }
                }
            }
            activity.currentLesson?.let { lesson ->
                when(lesson.liveStatus){
                    3, 4 -> {//回放
                        // 有回放地址就隐藏上传中的提示
                        val hasReplayUrl = playUrlList.isNotEmpty() && playUrlList.any { it.isNotEmpty() }
                        if (hasReplayUrl) {
                            setGone(activity.subBinding.clipUploadLayout)
                        }else{
                            // The "uploading" layout is shown only to users who can watch: the
                            // lesson is bought, the course is bought, or feeType is 0.
                            if (lesson.isBuy || model.courseIsBuy || model.feeType == 0){
                                setVisible(activity.subBinding.clipUploadLayout)
                                activity.subBinding.videoPlayer.realPlayer.hideClickRetry()
                                setGone(activity.subBinding.liveDefaultIcon)
                                setGone(activity.subBinding.tvLiveNotStartTimeHint)
                                setGone(activity.subBinding.videoCoverBtn)
                                setGone(activity.subBinding.videoCoverTitle)
                                // 加载课程封面图
                                val coverUrl = activity.courseInfo?.coverImg ?: ""
                                val cover = model.getCoverImg(coverUrl)
                                activity.subBinding.ivClipUploadCourseImg.load(cover)
                                activity.orientationUtils?.setEnable(false)// 禁止全屏
                            }else{
                                setGone(activity.subBinding.clipUploadLayout)
                            }
                        }
                    }
                }
            }
            //获取下最合适的视频
            var index = HandoutVideoCache.selectClosestLocalVideoIndex(
                playUrlList,
                activity.lessonId.toInt()
            )
            // If no cached local video matches, the saved definition is used. For example, setting
            // 2 with three replay URLs gives index 2 (high). A live lesson has at most one URL, so
            // only setting 0 applies. Otherwise index stays -1.
            if (index == -1 && playUrlList.isNotEmpty() && playUrlList.size > getWatchCourseVideoDefinitionType()) {// 没有找到时使用设置的清晰度
                index = getWatchCourseVideoDefinitionType()
            }
            activity.subBinding.videoPlayer.curPlayer.setUpMultiDefinition(playUrlList, false, "", index, false)
            when(activity.lessonMode){
                100->{
                    activity.courseInfo?.let { courseInfo ->
                        if (activity.selectedLesson != null && activity.lessonMode == 100) {
                            if (isLogin()){
                                activity.subBinding.videoPlayer.startPlayLogic()
                            }else{
                                activity.subBinding.videoPlayer.hideTopAndBottomContainers()
                            }
                            activity.setVideoKeyframes(courseVideoInfo.courseVideo, activity.liveStatus)
                            // Clearing the selection makes the next load take the normal branch.
                            // Keyframes are set just above because this return skips the call at
                            // the end.
                            activity.selectedLesson = null
                            return
                        }
                        if (
                            ((courseInfo.courseType == 3
                                    || courseInfo.courseType == 4)
                                    && (activity.liveStatus == 1
                                    || activity.liveStatus == 4))
                            || courseInfo.feeType == 3
                        ) {
                            // 未购买时不播放
                            val buyInfo = activity.viewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo
                            if (buyInfo != null && !buyInfo.isBuy){
                                activity.subBinding.videoPlayer.hideTopAndBottomContainers()
                                // Returning here skips playback and the keyframe setup at the end
                                // for unpaid courses.
                                return
                            }
                        }
                        if (activity.getLiveStatus2() == 1) {
                            if (isLogin()){
                                activity.subBinding.videoPlayer.startPlayLogic()
                            }else{
                                activity.subBinding.videoPlayer.hideTopAndBottomContainers()
                            }
                        }
                    }
                }
                101->{
                    // A live lesson in mode 101 resumes without the point or purchase check below.
                    if (activity.liveStatus == 1){
                        activity.resumePlayback()
                    }else{
                        activity.currentLesson?.let {lesson ->
                            if (!lesson.isBuy && lesson.point > 0 && lesson.isAudition != 1){//没有试看，需要付费
                                setVisible(activity.subBinding.videoCoverContainer)
                                activity.coverState = COVER_STATE_UNLOCK
                                activity.subBinding.videoCoverBtn.text = "去开通"
                                // Posts 102 on unLockCourseEvent so observers can react to the
                                // locked lesson.
                                AppGlobals.getEventViewModel().unLockCourseEvent.value = 102
                                activity.orientationUtils?.setEnable(false)// 禁止全屏
                            }else{
                                activity.startPlayback()
                            }
                        }

                    }
                }
            }
            activity.setVideoKeyframes(courseVideoInfo.courseVideo, activity.liveStatus)
        }
    }
    private fun showFeedbackDialog(activity: LiveLessonActivity, showAsFullScreen: Boolean?) {
        if (!isLogin()) {
            // Logged-out users are sent to login with type 102, and no dialog is shown.
            OneKeyLoginUtil.switchLoginType(102)
            return
        }

        // The dialog only opens once the course info search result has loaded.
        activity.viewModel.courseInfoSearchResult.value?.let { courseInfo ->
            courseInfo.data?.courseInfoSearch?.let { courseInfoBean ->
                activity.feedbackDialog = FeedbackDialogFragment.newInstance(courseInfoBean.id,
                    activity.viewModel.getCourseName(courseInfoBean.courseName),
                    activity.viewModel.getCoverImg(courseInfoBean.coverImg)
                )

                activity.feedbackDialog?.show(activity.supportFragmentManager, "")
            }
        }
    }
}
