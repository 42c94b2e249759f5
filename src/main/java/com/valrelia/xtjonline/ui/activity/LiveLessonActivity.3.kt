package com.valrelia.xtjonline.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.gone
import com.library.common.ext.isGone
import com.library.common.ext.isLogin
import com.library.common.ext.setHasShowedEnableVibrator
import com.library.common.ext.visible
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddMyCourseBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.dialogfragment.EnableVibrateHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalHintDialogFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.utils.AnalyticsTracker
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.viewmodel.LiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 直播
 */
@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(), View.OnClickListener {
    private var orientationUtils: OrientationUtils? = null
    var lessonId: Long = 0
    private var courseInfo: CourseInfoSearch? = null
    var liveStatus = 0
    private var playPosition: Long = 0
    private var courseId: String = ""
    private var categoryId: String = ""
    private var courseName: String = ""
    private var pageIndex: Int = 0

    private val interactFragment=LiveLessonInteractFragment()

    var coroutineScope2: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    companion object {
        /**
         * This flag is shared by every instance of this activity. It is set on a successful join
         * and is not reset in this class.
         */
        var hasJoinedCourse = false
    }

    /**
     * Dismissing this hint finishes the activity, so an off-shelf course never stays open once the
     * user closes the message. Nothing happens when isOffShelf is false.
     */
    private fun showOffShelfHint(isOffShelf: Boolean) {
        if (isOffShelf) {
            val fragment = NormalHintDialogFragment.newInstance(
                "此课程已下架，当前无法购买，如有疑问请咨询客服",
                false
            )
            fragment.show(supportFragmentManager, "")
            fragment.setOnDismissListener { finish() }
        }
    }

    /**
     * 记录当前播放位置
     */
    private fun savePositionAndPlay(timeRange: String?) {
        playPosition = subBinding.videoPlayer.curPlayer.getGSYVideoManager().currentPosition
        // timeRange must not be null here; the !! throws otherwise. The play position is stored
        // before the screenshot step runs.
        setNoteScreenshot(timeRange!!)
    }

    private fun onCourseInfoLoaded(model: LiveLessonViewModel, it: CourseInfoSearchBean) {
        if (!isLogin()) updatePriceTexts()
        updatePageState()
        courseInfo = it.data.courseInfoSearch
        courseInfo?.let {
            // feeType is copied onto the model first because the branches below, and the
            // add-course check at the end, read it from there.
            model.feeType=it.feeType
            // Only logged-out users get these buttons switched: feeType 0 shows the join button,
            // and any other value shows the open-course button.
            if (!isLogin()) {
                when (model.feeType) {
                    0 -> {
                        subBinding.bottomJoinCourse.visible()
                        subBinding.openCourse.gone()
                    }
                    else -> {
                        subBinding.bottomJoinCourse.gone()
                        subBinding.openCourse.visible()
                    }
                }
            }
        }
        categoryId = it.data.courseInfoSearch.categoryId.toString()
        courseName = model.getCourseName(it.data.courseInfoSearch.courseName)
        liveStatus = it.data.courseInfoSearch.liveStatus
        initViewPager()
        // 课程浏览量上报
        AnalyticsTracker.trackViewCourse(model.getCourseName(courseName), model.courseId)

        if (isLogin()) {
            // Unlock info is requested only for a logged-in user.
            lessonViewModel.myCourseUnlockInfo(model.courseId)
        }
        subBinding.videoPlayer.thumbImageView?.apply {
            // The cover image loads 100 ms later on the thumbnail view's queue, while the URL
            // below reaches the player at once. A null coverImg becomes an empty URL.
            postDelayed({ loadCoverImage(model) }, 100)

            subBinding.videoPlayer.setCurrentLessonCoverImgUrl(model.getCoverImg(courseInfo?.coverImg ?: ""))
        }
        subBinding.include.title.setContent(it.data.courseInfoSearch.courseName)
        subBinding.videoPlayer.setCourseName(model.getCourseName(courseName))
        subBinding.videoPlayer.setCourseHour(it.data.courseInfoSearch.courseHour)
        subBinding.videoPlayer.setHeatNum(it.data.courseInfoSearch.watchCount)
        // Courses of types 1, 2 and 5 are added through baoHanAddMyCourse when feeType is 0, 1 or
        // 2, whether or not the user is logged in. Other fee types skip this.
        when (model.feeType) {
            0,1,2 -> {
                if (courseInfo?.courseType == 1 || courseInfo?.courseType == 2 || courseInfo?.courseType == 5) {
                    lessonViewModel.baoHanAddMyCourse(model.courseId)
                }
            }
        }
    }

    private fun launchPermissionRequest(permission: String) {
        permissionLauncher.launch(permission)
    }

    private fun loadCoverImage(model: LiveLessonViewModel) {
        (subBinding.videoPlayer.thumbImageView as ImageView).load(model.getCoverImg(courseInfo?.coverImg ?: ""))
    }

    private fun onNoteEditClosed(it: Boolean) {
        if (courseId.isNotEmpty()) lessonViewModel.getMyNoteCourse(1, courseId)
        if (subBinding.videoPlayer.isIfCurrentIsFullscreen()) orientationUtils?.backToProtVideo()
        if (subBinding.viewpager.currentItem == 0) {
            onPipStateChanged(false)
        }
        if (isScrollAboveThreshold() && subBinding.layoutNotVideoPlayer.isGone()) showNotVideoPlayerLayout()
        subBinding.layoutEditNote.root.visible()
    }

    private fun onJoinCourseSuccess(model: LiveLessonViewModel, it: AddMyCourseBean) {
        ToastUtils.W("加入成功")
        hasJoinedCourse = true
        // The button is disabled after joining, so the same course cannot be joined twice from
        // here.
        subBinding.bottomJoinCourse.apply {
            setBackgroundResource(R.drawable.drawable_ea_18) // 更改为另一个背景
            setTextColor(ContextCompat.getColor(this@LiveLessonActivity, R.color.color_B9B9B9)) // 更改为另一种文本颜色
            text = "已加入我的课程" // 更改按钮文字
            isEnabled = false // 禁用按钮
        }
        AnalyticsTracker.trackAddCourse(model.courseId, model.getCourseName(courseName), lessonId)
    }

    private fun runRefreshViews() {
        refreshViews()
    }

    private fun showVibrateHint(it: Boolean) {
        // The flag is stored before the dialog is shown.
        setHasShowedEnableVibrator(true)
        EnableVibrateHintDialogFragment.newInstance().show(supportFragmentManager, "")
    }
}
