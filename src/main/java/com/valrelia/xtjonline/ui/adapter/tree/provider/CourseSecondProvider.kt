/*
 * Binds one lesson row in a node-tree course outline list, reading shared state from
 * LiveLessonViewModel and the local download table to decide what the row shows. convert casts the
 * node to a ChapterLessonBean and sets up several parts of the row: the homework button, the
 * teacher avatar strip, the open time, the points and price, the progress arc, the download status
 * and the title. The order of steps matters. The liveStatus branch loads a status icon,
 * hideLessonPlayingIcon then hides it, and the playing-highlight block decides whether it shows
 * again. The two separators are computed last because they read the visibility set above. Row,
 * title and outline clicks all reach SecondProviderClickListener, and each click path first sets
 * isFirstTimeEnterLiveLessonEvent to false.
 */
package com.valrelia.xtjonline.ui.adapter.tree.provider

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.library.common.ext.dpToPx
import androidx.core.view.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Summary
import com.valrelia.xtjonline.data.model.bean.TeacherNameIdImgBean
import com.valrelia.xtjonline.ui.adapter.RvChapterLessonTeachersInfoAdapter
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.LocalVideoManager
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.widget.ArcProgress
import com.valrelia.xtjonline.widget.AutoIntervalPollRecyclerView
import com.valrelia.xtjonline.widget.ScrollLinearLayoutManager
import com.valrelia.xtjonline.widget.TagTextView

/**
 * Row binder for lesson nodes. The view model is read on every bind, so the row reflects its
 * current values only when the adapter rebinds.
 */
class CourseSecondProvider(
    secondProviderClickListener: SecondProviderClickListener,
    val liveLessonViewModel: LiveLessonViewModel,
    private val onClickDownloadingErrorListener: OnClickDownloadingErrorListener
) : BaseNodeProvider() {

    /**
     * Assigned in init from the constructor argument, so it is set before any bind or click.
     */
    lateinit var listener: SecondProviderClickListener

    init {
        listener = secondProviderClickListener
    }

    /**
     * The adapter sends nodes whose item type is 2 to this provider.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.layout_course_second_provider

    /**
     * Every view whose visibility depends on data is set explicitly in both branches wherever the
     * code allows. Views left untouched by a branch keep whatever state the recycled holder had
     * from an earlier row.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val lesson = item as ChapterBean.ChapterLessonBean

        //view
        val lessonTime = helper.getView<TextView>(R.id.time)
        val ivPlayingIcon = helper.getView<ImageView>(R.id.progress_iv)
        val lockContainer = helper.getView<LinearLayoutCompat>(R.id.lock_container)
        val tvLessonIntegral = helper.getView<TextView>(R.id.lock_num)
        val tvLessonPrice = helper.getView<TextView>(R.id.lock_price)
        val layoutDownloadStatus = helper.getView<LinearLayoutCompat>(R.id.layout_download_status)
        val tvDownloadComplete = helper.getView<TextView>(R.id.tv_download_complete)
        val layoutDownloading = helper.getView<ConstraintLayout>(R.id.layout_downloading)
        val pbDownloading = helper.getView<ProgressBar>(R.id.downloading_progress)
        val tvDownloadError = helper.getView<TextView>(R.id.tv_downloading_error)
        val lessonTeacherFace = helper.getView<AutoIntervalPollRecyclerView>(R.id.rv_teachers_info)
        val lineTime = helper.getView<View>(R.id.line_before_teacher)
        val lineTimeIntegral = helper.getView<View>(R.id.line_before_point)
        val playingProgressView = helper.getView<ArcProgress>(R.id.progress_watch)
        val homeworkTv = helper.getView<TextView>(R.id.tv_homework)

        //作业
        val homework = liveLessonViewModel.lessonHomeworkBeans.singleOrNull { it.lessonId == lesson.id }
        // Lesson summaries from the course outline. A matching summary makes the title clickable
        // in bindTitle.
        val course = liveLessonViewModel.courseOutlineBeanResult.value?.data?.data
        val summaryList = course?.summaryListData?.summaryList
        //识别下与视频是否关联
        val summary = summaryList?.singleOrNull { it1 -> it1.lesson_id == lesson.id }

        // singleOrNull yields null for zero matches and also for two or more, so a lesson with
        // duplicate homework entries shows no button.
        if (homework == null) {
            homeworkTv.text = ""
            homeworkTv.setGone()
        } else {
            // Uses the server button name with "(面试AI)" removed, falling back to "作业" when the
            // name is null or empty; for example "作业(面试AI)" becomes "作业".
            homeworkTv.text = homework.homeworkButtonName.takeIf { it.isNullOrEmpty().not() }
                ?.replace("(面试AI)", "") ?: "作业"
            homeworkTv.setVisible()
            homeworkTv.setOnClickListener {
                liveLessonViewModel.jumpToHomeWorkMiniCodeEvent.value = homework
            }
        }

        lesson.teacherImgs.let { teacherImgs ->
            if (lesson.showTeacher == 0 || teacherImgs.isNullOrEmpty() || teacherImgs == "[]") {
                lessonTeacherFace.setGone()
            } else {
                lessonTeacherFace.setVisible()
                try {
                    // Parses the teacher list and rebuilds the layout manager and adapter on every
                    // bind. Any exception in this block is caught with no further action.
                    val teacherNameIdImgsBeans: ArrayList<TeacherNameIdImgBean> =
                        Gson().fromJson(teacherImgs, object : TypeToken<ArrayList<TeacherNameIdImgBean>>() {}.type)
                    //布局管理器
                    lessonTeacherFace.layoutManager =
                        ScrollLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    //适配器
                    lessonTeacherFace.adapter = RvChapterLessonTeachersInfoAdapter(
                        teacherNameIdImgsBeans,
                        liveLessonViewModel.courseId,
                        lessonId = lesson.id.toString(),
                        chapterId = lesson.chapterId.toString()
                    )
                    // Automatic scrolling starts only with three or more teachers, advancing two
                    // at a time. With two or fewer, no polling is started here.
                    if (teacherNameIdImgsBeans.size > 2) {
                        lessonTeacherFace.scrollNum = 2
                        lessonTeacherFace.startPolling()
                    }
                    // The cast needs the strip's parent to be a LinearLayout. The width is then
                    // fixed at 144dp converted to pixels.
                    val layoutParams = lessonTeacherFace.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = dpToPx(144F)
                    lessonTeacherFace.layoutParams = layoutParams
                } catch (e: Exception) {
                }
            }
        }
        // The whole download status area forwards clicks to the error listener, whatever download
        // state it currently shows.
        layoutDownloadStatus.setOnClickListener {
            if (onClickDownloadingErrorListener != null) {
                onClickDownloadingErrorListener.onClick()
            }
        }

        //课程开播时间是否显示
        liveLessonViewModel.courseInfoSearchResult.value?.data?.courseInfoSearch?.let {
            // showOpenTime 1 shows lesson.openTime unless courseType is 2, and 2 hides it. Other
            // values, or a missing course info result, leave the time view as it was.
            when (it.showOpenTime) {
                1 -> {//显示
                    //直播课除外不显示
                    if (it.courseType == 2) {
                        //直播课
                        lessonTime.setGone()
                    } else {
                        //非直播
                        lessonTime.setVisible()
                        helper.setText(R.id.time, lesson.openTime)
                    }
                }
                2 -> {
                    lessonTime.setGone()
                }
            }
        }


        // liveStatus 1 and 2 hide the progress arc and the download status. Values other than 1 to
        // 4 set neither the title nor the icon here.
        when (lesson.liveStatus) {
            1 -> {
                //播放中
                playingProgressView.setGone()
                //课程名称设置
                bindTitle(R.mipmap.liveing_icon, lesson, helper, summary)
                //播放icon设置
                ImageUtils.loadImageResource(R.mipmap.liveing, ivPlayingIcon)
                //隐藏下载状态
                layoutDownloadStatus.setGone()
            }
            2 -> {
                playingProgressView.setGone()
                //待直播
                bindTitle(R.mipmap.no_liveing_icon, lesson, helper, summary)
                //待直播Icon设置
                ImageUtils.loadImageResource(R.mipmap.dai_zhi_bo_icon, ivPlayingIcon)
                //隐藏下载状态
                layoutDownloadStatus.setGone()
            }
            // Statuses 3 and 4 get a title with no status icon. A paid lesson (point > 0) shows
            // progress only when bought and a lock icon otherwise; a free lesson always shows
            // progress.
            4, 3 -> {
                //课程名称
                bindTitle(null, lesson, helper, summary)
                //显示是否购买
                if (lesson.point > 0) {
                    if (lesson.isBuy) {
                        showProgress(ivPlayingIcon, lesson.progressNum, playingProgressView)
                    } else {
                        //显示未学习状态，隐藏进度
                        playingProgressView.setGone()
                        ImageUtils.loadImageResource(R.mipmap.course_lock_icon, ivPlayingIcon)
                    }
                } else {
                    showProgress(ivPlayingIcon, lesson.progressNum, playingProgressView)
                }
                //课程下载状态显示
                val lessonInfo = findCachedLesson(lesson)
                // With no matching entry in the local download table, the status area is hidden.
                if (lessonInfo == null) {
                    layoutDownloadStatus.setGone()
                } else {
                    //下载状态
                    val downloadState = lessonInfo.state
                    // States 0 and 1 read "等待缓存", 2 shows the progress bar, 3 reads "缓存暂停", 4
                    // shows the complete view, and 5 and 6 read "缓存失败". Any other state leaves the
                    // area as it was.
                    when (downloadState) {
                        0, 1 -> showCacheStatus(
                            tvDownloadComplete, layoutDownloading, tvDownloadError, layoutDownloadStatus, "等待缓存"
                        )
                        2 -> {
                            //下载进度
                            val progress = lessonInfo.progress
                            showDownloading(
                                tvDownloadComplete, layoutDownloading, tvDownloadError, layoutDownloadStatus, pbDownloading, progress
                            )
                        }
                        3 -> showCacheStatus(
                            tvDownloadComplete, layoutDownloading, tvDownloadError, layoutDownloadStatus, "缓存暂停"
                        )
                        4 -> {
                            // Copies the finished file's size and path into the bound node itself,
                            // so code holding this node later sees the local copy.
                            lesson.totalSize = lessonInfo.totalSize
                            lesson.localPath = lessonInfo.localPath
                            showDownloadComplete(
                                tvDownloadComplete, layoutDownloading, tvDownloadError, layoutDownloadStatus
                            )
                        }
                        5, 6 -> showCacheStatus(
                            tvDownloadComplete, layoutDownloading, tvDownloadError, layoutDownloadStatus, "缓存失败"
                        )
                    }
                }
            }
        }

        //课程积分是否显示
        if (lesson.point > 0) {
            // The points label shows whenever the lesson has a point cost. The price label is
            // added only when feeType is not 1.
            lockContainer.setVisible()
            //课程财富积分金额设置
            tvLessonIntegral.text = "${lesson.point}积分"
            //课程价格
            if (liveLessonViewModel.feeType == 1) {
                //正价课
                tvLessonPrice.setGone()
            } else {
                //试听课
                tvLessonPrice.setVisible()
                if (lesson.price > 0) {
                    // Divides the stored price by 100 as a Double, so 1990 gives "/￥19.9" and 1000
                    // gives "/￥10.0".
                    tvLessonPrice.text = "/￥${lesson.price * 1.0 / 100}"
                } else {
                    tvLessonPrice.text = ""
                }
            }
        } else {
            lockContainer.setGone()
        }

        //去除图标
        hideLessonPlayingIcon(ivPlayingIcon)
        //播放高亮显示
        if (lesson.playing) {
            // At this point the icon has just been hidden. A playing row gets the highlight title
            // colour and no progress arc.
            playingProgressView.setGone()
            //标题
            helper.setTextColor(R.id.title, ContextCompat.getColor(AppGlobals.application, R.color.color_126EFD))
            // A non-live playing lesson shows the animated icon when it is free or bought. A paid,
            // unbought lesson re-shows the lock icon loaded earlier.
            if (lesson.liveStatus != 1) {
                if (lesson.point > 0) {
                    if (lesson.isBuy) {
                        updatePlayingIcon(lesson, ivPlayingIcon)
                    } else {
                        //显示未播放样式的图标
                        ivPlayingIcon.setVisible()
                    }
                } else {
                    //显示已播放样式的图标
                    updatePlayingIcon(lesson, ivPlayingIcon)
                }
            } else {
                // A live lesson that is playing always shows the live animation, without the
                // purchase or first-time checks in updatePlayingIcon.
                ImageUtils.loadImageResource(R.drawable.gif_lesson_playing_live, ivPlayingIcon)
                ivPlayingIcon.setVisible()
            }
        } else {
            //标题
            helper.setTextColor(R.id.title, ContextCompat.getColor(AppGlobals.application, R.color.color_262626))
            //显示图标
            ivPlayingIcon.setVisible()
        }
        //时间分割线是否显示
        if ((lessonTime.isVisible || lockContainer.isVisible) && lessonTeacherFace.isVisible) {
            //显示
            lineTime.setVisible()
        } else {
            //不显示
            lineTime.setGone()
        }
        //积分分割线是否显示
        if (lessonTime.isVisible && lockContainer.isVisible) {
            // This separator sits between the open time and the points, so it needs both to be
            // visible.
            lineTimeIntegral.setVisible()
        } else {
            lineTimeIntegral.setGone()
        }
    }

    /**
     * Used for the waiting, paused and failed states. The message goes into the error TextView.
     */
    private fun showCacheStatus(
        tvDownloadComplete: TextView,
        layoutDownloading: ConstraintLayout,
        tvDownloadError: TextView,
        layoutDownloadStatus: LinearLayoutCompat,
        cachedTxt: String
    ) {
        resetDownloadViews(layoutDownloadStatus, tvDownloadComplete, layoutDownloading, tvDownloadError)
        tvDownloadError.text = cachedTxt
        tvDownloadError.setVisible()
    }

    /**
     * Shows the container and hides all three children, so each show* helper that follows displays
     * exactly one of them.
     */
    private fun resetDownloadViews(
        layoutDownloadStatus: LinearLayoutCompat,
        tvDownloadComplete: TextView,
        layoutDownloading: ConstraintLayout,
        tvDownloadingError: TextView
    ) {
        layoutDownloadStatus.setVisible()
        tvDownloadComplete.setGone()
        layoutDownloading.setGone()
        tvDownloadingError.setGone()
    }

    /**
     * The complete view needs no data; its text comes from the layout.
     */
    private fun showDownloadComplete(
        tvDownloadComplete: TextView,
        layoutDownloading: ConstraintLayout,
        tvDownloadError: TextView,
        layoutDownloadStatus: LinearLayoutCompat
    ) {
        resetDownloadViews(layoutDownloadStatus, tvDownloadComplete, layoutDownloading, tvDownloadError)
        tvDownloadComplete.setVisible()
    }

    /**
     * The progress value goes straight to the ProgressBar, whose max is set elsewhere.
     */
    private fun showDownloading(
        tvDownloadComplete: TextView,
        layoutDownloading: ConstraintLayout,
        tvDownloadingError: TextView,
        layoutDownloadStatus: LinearLayoutCompat,
        pbDownloading: ProgressBar,
        progress: Int
    ) {
        resetDownloadViews(layoutDownloadStatus, tvDownloadComplete, layoutDownloading, tvDownloadingError)
        pbDownloading.progress = progress
        layoutDownloading.setVisible()
    }

    /**
     * The tag list mixes drawable ids (Int) and values from TagTextView.createTagBitmap. Tags keep the order in
     * which they are added: status icon, handout, then audition.
     */
    private fun bindTitle(
        courseStatus: Int?,
        lessonListBean: ChapterBean.ChapterLessonBean,
        helper: BaseViewHolder,
        summary: Summary?
    ) {
        // 构建课程状态和其他标签
        val courseStatusAndOtherTagList = ArrayList<Any>()
        // 添加直播状态图标
        courseStatus?.let { courseStatusAndOtherTagList.add(it) }

        // 讲义状态
        if (lessonListBean.hasHandout == 1) {
            // Adds this icon whenever hasHandout equals 1.
            courseStatusAndOtherTagList.add(R.mipmap.icon_no_handout)
        }

        // 试听状态
        if (!liveLessonViewModel.courseIsBuy && !lessonListBean.isBuy && lessonListBean.isAudition == 1) {
            // The audition tag is considered only when neither the course nor the lesson is
            // bought, isAudition is 1 and an end time is present.
            if (!lessonListBean.auditionEndTime.isNullOrEmpty()) {
                // 获取试听时长
                val auditionDuration = lessonListBean.auditionDuration
                // 获取试听结束时间
                val auditionEndTime = lessonListBean.auditionEndTime
                // The non-null assertion holds because of the isNullOrEmpty check above.
                val remainingTime = DateUtil.getSecondsUntil(auditionEndTime!!)
                // A zero or negative value means the audition has ended, so no tag is added.
                if (remainingTime > 0) {
                    // With 1800 seconds or more left, the tag shows the duration, or the generic
                    // audition icon when the duration is empty or "0". With, say, 1200 seconds
                    // left, the tag shows the end time instead.
                    if (remainingTime >= 30 * 60) {
                        // 根据是否有试听时长显示不同的文案
                        if (!auditionDuration.isNullOrEmpty() && auditionDuration != "0") {
                            addTagView("试听·前" + auditionDuration + "分钟", courseStatusAndOtherTagList)
                        } else {
                            courseStatusAndOtherTagList.add(R.mipmap.icon_is_audition)
                        }
                    } else {
                        addTagView(DateUtil.formatMonthDayTime(auditionEndTime) + "前·可试听", courseStatusAndOtherTagList)
                    }
                }
            }
        }

        // Without a summary the title is plain text, or text with image tags. Clearing
        // movementMethod lets a recycled title stop consuming taps, so row clicks reach onClick.
        if (summary == null) {
            if (courseStatusAndOtherTagList.isEmpty()) {
                helper.setText(R.id.title, lessonListBean.name)
            } else {
                //多图混合
                val mixed = SpannableUtil.buildMixedImagesSuffix(
                    lessonListBean.name, courseStatusAndOtherTagList
                )
                helper.setText(R.id.title, mixed)
            }
            helper.getView<TextView>(R.id.title).movementMethod = null
        } else {
            //有一些可点击，一些不可点击，是否要区分开，需要记录点击之后光标在哪一行
            val tvTitle = helper.getView<TextView>(R.id.title)
            // With a summary, the title has two click regions. The outline part depends on whether
            // the whole course is bought; the normal title part always calls the listener without
            // the outline flag.
            val text1 = SpannableUtil.buildCourseOutlineText(
                tvTitle, lessonListBean.name, courseStatusAndOtherTagList, clickCourseOutLine = {
                    if (liveLessonViewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy == true) {
                        //购买标点课
                        //隐藏第一次引导
                        AppGlobals.eventViewModel.isFirstTimeEnterLiveLessonEvent.value = false
                        // A bought course opens the outline: the listener is called with
                        // courseOutlineClick true, then the summary is posted for observers.
                        listener.onItemClick(lessonListBean, true)
                        liveLessonViewModel.clickLessonOutlineEvent.value = summary
                    } else {
                        //未购买整课，去结算
                        //隐藏第一次引导
                        AppGlobals.eventViewModel.isFirstTimeEnterLiveLessonEvent.value = false
                        listener.onItemClick(lessonListBean)
                    }
                }, clickNormalTitle = {
                    //隐藏第一次引导
                    AppGlobals.eventViewModel.isFirstTimeEnterLiveLessonEvent.value = false
                    //去结算
                    listener.onItemClick(lessonListBean)
                })
            helper.setText(R.id.title, text1)
            // ClickableSpans only receive touches when the TextView uses LinkMovementMethod.
            tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * 将试听文案生成标签加入标签列表
     */
    private fun addTagView(showTxt: String, courseStatusAndOtherTagList: ArrayList<Any>) {
        // Inflated with a null parent, so the root's layout params are ignored. The view exists
        // only to be drawn into a tag bitmap.
        val tagView = LayoutInflater.from(context).inflate(R.layout.audition_left_miniutes_smaller_than_30_miniutes, null)
        tagView.findViewById<TextView>(R.id.tv_info).text = showTxt
        courseStatusAndOtherTagList.add(TagTextView.createTagBitmap(tagView))
    }

    /**
     * Queries every stored lesson on each bind and drops those that LocalVideoManager reports
     * outside the download directory. A missing id, a duplicate id or a null lesson all give null.
     */
    private fun findCachedLesson(lesson: ChapterBean.ChapterLessonBean?): ChapterBean.ChapterLessonBean? {
        //获取缓存列表数据
        //是否有缓存或者缓存中
        val cachedList = App.instance
            .chapterLessonDao().getAllLessons().filter {
            LocalVideoManager.isOutsideDownloadDir(it).not()
        }
        return if (cachedList.isEmpty()) {
            // The inner return exits the function directly with null.
            return null
        } else {
            cachedList.singleOrNull { lesson?.id == it.id }
        }
    }

    /**
     * Hides the icon before the playing-highlight logic decides whether to show it again.
     */
    private fun hideLessonPlayingIcon(ivPlayingIcon: ImageView) {
        ivPlayingIcon.setGone()
    }

    private fun updatePlayingIcon(lessonListBean: ChapterBean.ChapterLessonBean, ivPlayingIcon: ImageView) {
        // A lesson in a feeType 3 course that neither the course nor the lesson has bought gets no
        // icon. The icon is also hidden while the first-time guide flag is true.
        if (!liveLessonViewModel.courseIsBuy && !lessonListBean.isBuy && liveLessonViewModel.feeType == 3) {
            ivPlayingIcon.setGone()
        } else {
            if (AppGlobals.eventViewModel.isFirstTimeEnterLiveLessonEvent.value == true) {
                ivPlayingIcon.setGone()
            } else {
                if (lessonListBean.liveStatus == 1) {
                    ImageUtils.loadImageResource(R.drawable.gif_lesson_playing_live, ivPlayingIcon)
                } else {
                    ImageUtils.loadImageResource(R.drawable.gif_lesson_playing_video, ivPlayingIcon)
                }
                ivPlayingIcon.setVisible()
            }
        }
    }

    /**
     * 显示课程学习进度
     */
    private fun showProgress(
        ivPlayingIcon: ImageView, progressNum: Int, playingProgressView: ArcProgress
    ) {
        // Shows the arc, loads the base icon drawn beneath it and sets progressNum as the arc
        // value.
        playingProgressView.setVisible()
        ImageUtils.loadImageResource(R.mipmap.course_progress_zero_icon, ivPlayingIcon)
        playingProgressView.setProgress(progressNum)
    }

    /**
     * Handles a tap on the whole row, ending the first-time guide before passing the node on.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        //隐藏第一次引导
        AppGlobals.eventViewModel.isFirstTimeEnterLiveLessonEvent.value = false
        listener.onItemClick(data)
    }

    interface SecondProviderClickListener {
        /**
         * courseOutlineClick defaults to false. It is true only for a tap on the outline region of
         * a bought course.
         */
        fun onItemClick(item: BaseNode, courseOutlineClick: Boolean = false)
    }

    interface OnClickDownloadingErrorListener {
        /**
         * Called on every tap of the download status area, with no arguments.
         */
        fun onClick()
    }


}
