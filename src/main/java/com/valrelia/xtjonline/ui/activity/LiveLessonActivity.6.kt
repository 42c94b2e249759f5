package com.valrelia.xtjonline.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.dismissLoading
import com.library.common.ext.getHandoutBgColor
import com.library.common.ext.isLogin
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.showLoading
import com.valrelia.xtjonline.data.model.bean.CourseGroupAndDiscountInfo
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.LessonHomeworkBean
import com.valrelia.xtjonline.data.model.bean.RollingNoticeBean
import com.valrelia.xtjonline.data.model.bean.RollingNoticeItemBean
import com.valrelia.xtjonline.data.model.bean.Summary
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.databinding.ActivityLiveLessonBinding
import com.valrelia.xtjonline.ui.adapter.RollingNoticeAdapter
import com.valrelia.xtjonline.ui.dialogfragment.CacheCourseDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.RollingNoticeUtils
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.viewmodel.LiveViewModel

// Live lesson screen: handles loaded course data, the PDF view, the rolling notice,
// the summary panel, the homework entry and the cache dialog.
@UnstableApi
class LiveLessonActivity : BaseVmActivity<LiveViewModel, ActivityLiveLessonBinding>(), View.OnClickListener {

    lateinit var fragments: ArrayList<Fragment>
    val interactFragment = LiveLessonInteractFragment()

    /**
     * This holds a chapter id, taken from the lesson's chapterId.
     */
    var courseId2: Long = 0
    var lessonId: Long = 0

    var courseInfo: CourseInfoSearch? = null
    var isCollected = false
    var liveStatus = 0
    var currentIndex = 0


    var videoShareDialog: VideoShareDialogFragment? = null

    val auditionLessons = ArrayList<ChapterLessonBean>()
    var selectedLesson: ChapterLessonBean? = null

    /**
     * -1 means no cached lesson. Any other value is looked up in the chapter list.
     */
    var lessonId2: Long = 0
    var cachedLesson: ChapterLessonBean? = null

    var rollingNoticeAdapter: RollingNoticeAdapter? = null


    fun handleCourseData(model: LiveLessonViewModel, courseDataBean: CourseDataBean) {
        val hasLiveLesson = courseDataBean.data.chapterList.chapter.count { it.hasLivingLesson } > 0
        val buyLog = viewModel.allBuyLogResult.value as? UserCourseBuyLog
        val buyInfo = buyLog?.data?.userCourseBuyLog?.buyInfo

        viewModel.showIndicatorLiveStatusEvent.value = hasLiveLesson


        // A missing or unloaded buy log counts as not bought, so audition lessons are collected.
        if (buyInfo?.isBuy != true) {
            for (chapter in courseDataBean.data.chapterList.chapter) {
                val lessons =
                    chapter.chapterLesson.filter {
                        // Only audition lessons whose audition time is not up and whose liveStatus
                        // is not 2 qualify.
                        it.isAudition == 1 && !isAuditionTimeUp(0, it) && it.liveStatus != 2
                    }

                if (lessons.isNotEmpty()) {
                    // One chapter buy-log request is made per chapter that has at least one
                    // qualifying lesson.
                    viewModel.getChapterBuyLog(model.courseId.toLong(), chapter.id)
                    auditionLessons.addAll(lessons)
                }
            }

            if (auditionLessons.isNotEmpty()) {
                // The first qualifying lesson in chapter order is opened.
                selectedLesson = auditionLessons.first()
            }
        }


        // A selected audition lesson takes priority over the cached lesson and the live lesson;
        // the return skips both of those paths.
        selectedLesson?.let { lesson ->
            courseId2 = lesson.chapterId.toLong()
            setLessonIdInt(lesson.id)
            model.getCourseVideo(model.courseId, lessonId.toString())
            return
        }

        // -1 means there is no cached lesson id to resume.
        if (lessonId2 != -1L) {
            courseDataBean.data.chapterList.chapter.forEach { chapter ->
                val lessons = chapter.chapterLesson.filter { it.id == lessonId2.toInt() }
                // There is no break, so if several chapters match, the last match is kept.
                if (lessons.isNotEmpty()) {
                    cachedLesson = lessons.first()
                }
            }
            // The schedule request is sent even when no chapter contains the cached lesson.
            viewModel.watchCourseScheduleReq(model.courseId.toLong(), lessonId2, 0)
        } else if (liveStatus == 1) {

            // A paid course opens the live lesson only once the buy log is loaded and shows a
            // purchase. Otherwise the method returns and no video is requested.
            if (model.feeType != 0) {
                val logBean = model.allBuyLogResult.value as? UserCourseBuyLog ?: return
                if (logBean.data?.userCourseBuyLog?.buyInfo?.isBuy != true) return
            }

            courseDataBean.data.chapterList.chapter.forEach { chapter ->
                val liveLesson = chapter.chapterLesson.find { it.liveStatus == 1 }
                if (liveLesson != null) {
                    courseId2 = liveLesson.chapterId.toLong()
                    setLessonIdInt(liveLesson.id)
                    model.getCourseVideo(model.courseId, lessonId.toString())
                    return
                }
            }
        } else {
            // Re-emit the cached schedule result, or request it when there is none yet
            if (viewModel.watchCourseScheduleReqResult.value != null) {
                viewModel.watchCourseScheduleReqResult.value =
                    viewModel.watchCourseScheduleReqResult.value
            } else {
                viewModel.watchCourseScheduleReq(model.courseId.toLong(), 0, 0)
            }
        }
    }
    fun onStringEvent(value: String?) {
        if (value != null) {
            setNoteScreenshot(value)
        }
    }
    fun setupCombinePdf(isPdfShowing: Boolean) {
        subBinding.combinePdfView.apply {
            val screenRectF = getHandoutBgColor()
            this.setPdfModeStatus(screenRectF)
            this.setCombinePdfMode(253)
            val path = AppGlobals.eventViewModel.handoutLocalTitleEvent.value as String?
            if (path != null) {
                this.openLocalHandout(path)
            }
            setVisible(this)
        }
    }
    fun showRollingNotice(value: RollingNoticeBean?) {
        if (value != null && value.data.isNotEmpty()) {
            val rollingNoticeList = value.data
            if (rollingNoticeList.isNotEmpty()) {
                // The cast requires the notice data to be an ArrayList at runtime.
                rollingNoticeAdapter = RollingNoticeAdapter(this@LiveLessonActivity, rollingNoticeList as ArrayList<RollingNoticeItemBean>)
                subBinding.rvMarquee.apply {
                    layoutManager = LinearLayoutManager(this@LiveLessonActivity, LinearLayoutManager.HORIZONTAL, false)
                    adapter = rollingNoticeAdapter
                }
                // 判断是否需要多行滚动
                if (RollingNoticeUtils.needsMultiLine(rollingNoticeList, this@LiveLessonActivity)) {
                    subBinding.rvMarquee.startScroll()
                }
                // The notice bar is shown only while the first pager page is selected.
                if (subBinding.viewpager.currentItem == 0) setVisible(subBinding.constraintLayoutRollingNotification)
            } else {
                setGone(subBinding.constraintLayoutRollingNotification)
            }
        }
    }
    fun applyPdfFlag(isPdfShowing: Boolean) {
        subBinding.combinePdfView.updatePdfState(isPdfShowing)
    }
    fun onLoginStateChanged(isLoggedIn: Boolean) {
        dismissLoading()
    }
    fun onPdfPageChanged(pageNumber: Int) {
        subBinding.combinePdfView.setProgress(pageNumber)
    }
    fun onSummaryLoaded(summary: Summary) {
        if (isLogin()) {
            bindSummaryOutline()
            subBinding.layoutShowSummary.ivClose.setOnClickListener { onSummaryCloseClick(it) }
        } else {
            OneKeyLoginUtil.switchLoginType(102)
        }
    }
    fun showPdfFile(value: String?) {
        // Null or empty paths return before the PDF button listener is attached.
        if (value.isNullOrEmpty()) {
            return
        }
        subBinding.combinePdfView.apply {
            if (value.length > 0) {
                openPdf(value)
            } else {
                ToastUtils.W("文件路径无效")
            }

            this.setClickButtonListener(object : PdfViewCallback {
                override fun onShare() {

                }

                override fun onNote() {
                }

                override fun onSummary() {
                }

                override fun onBack() {
                    exitFullScreenPDF()
                }

                override fun onOpenPdf() {
                }

            })
        }
    }
    fun onSummaryCloseClick(view: View) {
        hideSummaryView()
    }
    fun onSetupTabletLayoutClick(view: View) {
        setupTabletLayout2()
    }
    fun onLoginRequired(isRequired: Boolean) {
        OneKeyLoginUtil.switchLoginType(101)
    }
    fun onGroupDiscountLoaded(it: CourseGroupAndDiscountInfo) {
        if (!isLogin()) {
            this.refreshGroupBuyPanel()
        }
    }
    fun pausePlayer(canPlay: Boolean) {
        subBinding.videoPlayer.realPlayer.pause()
    }
    fun onHomeworkClick(homeworkBean: LessonHomeworkBean) {
        // Paid courses need a loaded buy log that shows a purchase. A missing log blocks the
        // homework the same as an unbought course.
        if (viewModel.feeType!= 0) {
            val buyInfo =
                (viewModel.allBuyLogResult.value as? UserCourseBuyLog)?.data?.userCourseBuyLog?.buyInfo
            if (buyInfo?.isBuy != true) {
                NormalMessageDialogFragment.create("购买课程后可以做专属作业哦~")
                    .show(supportFragmentManager, "")
                return
            }
        }

        // The button name is matched ignoring case.
        if (homeworkBean.homeworkButtonName.contains("面试AI", true)) {
            // Inside this branch the name always contains the text, so 108 is the value passed.
            JumpMiniProgramDialogFragment.create(
                if (homeworkBean.homeworkButtonName.contains(
                    "面试AI",
                    true
                )
                ) 108 else 109
            ).apply {
                show(this@LiveLessonActivity.supportFragmentManager, "")
                setOnClickSureListener(object : ValueCallBack<Boolean> {
                    override fun onSuccess(obj: Boolean?) {
                    }

                })
            }
        } else {
            showLoading("加载中...")
            // An empty first argument is sent, and only the homework id identifies the content.
            viewModel.getExamingWriteContent("", homeworkBean.homeworkId)
        }
    }
    fun showCacheCourseDialog(status: Int) {
        CacheCourseDialogFragment.Companion.newInstance(status)
            .show(this.supportFragmentManager, "")
    }


}
