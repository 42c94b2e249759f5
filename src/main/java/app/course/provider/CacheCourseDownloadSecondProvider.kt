/*
 * Renders the lesson rows under each chapter of the course-download tree, turning each lesson's
 * download state into icons, size text and a status label. convert first resets edit-mode
 * visibility, the checkbox, title, teacher, duration and open date, then branches on state and
 * progress. A finished download (state 4 at 100%) shows the total size, the locally recorded watch
 * percentage and the last-watched highlight. States 2, 3, 5 and any other value show the progress
 * bar, each with its own icon and label. A click listener is handed in through the constructor and
 * kept in a public field.
 */
package app.course.provider

import android.widget.ProgressBar
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.bean.LocalVideoPlayingTimeBean
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.getColorById
import com.library.common.ext.getLastWatchLessonId
import com.library.common.ext.getLocalVideoPlayingDatas
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.DateUtil
import app.util.FileSizeUtil
import app.util.TimeUtil
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 课时（这个二级目录的处理类）
 */
class CacheCourseDownloadSecondProvider(cacheSecondProviderClickListener: ItemClickListener) :
    BaseNodeProvider() {
    /**
     * Set in init from the constructor argument and replaceable through setClickListener.
     */
    @JvmField
    var clickListener: ItemClickListener? = null

    init {
        setClickListener(cacheSecondProviderClickListener)
    }

    /**
     * Type 2 marks lesson rows; the chapter rows use type 1.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_course_cache_download_second_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val lesson =
            item as CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
        // Edit mode swaps the status flag for the checkbox, and the reverse applies outside edit
        // mode.
        if (lesson.isEditState) {
            helper.setGone(R.id.video_cache_item_flag, true)
            helper.setGone(R.id.video_cache_item_selected_icon, false)
        } else {
            helper.setGone(R.id.video_cache_item_flag, false)
            helper.setGone(R.id.video_cache_item_selected_icon, true)
        }
        if (lesson.selected) {
            helper.setImageResource(
                R.id.video_cache_item_selected_icon,
                R.mipmap.check_box_selected_blue_icon
            )
        } else {
            helper.setImageResource(
                R.id.video_cache_item_selected_icon,
                R.mipmap.check_box_unselected_grey_icon
            )

        }
        helper.setText(R.id.video_cache_item_title, lesson.name)
        // The title color is reset to the default on every bind. Only the finished branch may
        // switch it to the highlight, so recycled rows never keep a stale blue title.
        helper.setTextColor(R.id.video_cache_item_title, getColorById(R.color.color_333333))
        helper.setText(R.id.video_cache_item_name, lesson.teacherName)
        //时长格式化输出
        try {
            // If converting or formatting the duration throws, the time is left blank instead of
            // failing the bind.
            helper.setText(R.id.video_cache_item_time, TimeUtil.formatDurationCn(lesson.duration.toInt()))
        } catch (e: Exception) {
            helper.setText(R.id.video_cache_item_time, "")
        }
        val dataStr: String = lesson.openTime
        val formattedDate = DateUtil.formatChineseDate(dataStr)
        helper.setText(R.id.tv_video_open_time, formattedDate)
        // The divider between the open time and the teacher name shows only when there is a
        // teacher name.
        if (lesson.teacherName.isNullOrEmpty()) {
            helper.setGone(R.id.view_divider_open_time_teacher_name, true)
        } else {
            helper.setVisible(R.id.view_divider_open_time_teacher_name, true)
        }
        val progressBar = helper.getView<ProgressBar>(com.valrelia.starway.R.id.progressBar)
        progressBar.progress = lesson.progress
        //已完成
        if (lesson.progress == 100 && lesson.state == 4) {
            helper.setGone(R.id.progressBar_container, true)
            // For example, a totalSize of 120 gives "120M".
            helper.setText(R.id.item_size, "${lesson.totalSize}M")
            helper.setText(R.id.download_state_tv, "已完成")
            //课程视频观看信息数据
            val localVideoPlayingRecord: LocalVideoPlayingTimeBean? =
                getLocalVideoPlayingDatas().singleOrNull { it.localPath == lesson.localPath }
            if (localVideoPlayingRecord != null && localVideoPlayingRecord!!.playingPercent != 0) {
                helper.setVisible(R.id.tv_watch_percent, true)
                // -1 reads as not started and 100 as finished; any other value is shown as a
                // percentage, so 37 gives "已学37%". A value of 0 never reaches this point because
                // of the check above.
                when (localVideoPlayingRecord!!.playingPercent) {
                    -1 -> {
                        helper.setText(R.id.tv_watch_percent, "未学习")
                    }
                    100 -> {
                        helper.setText(R.id.tv_watch_percent, "已学完")
                    }
                    else -> {
                        helper.setText(
                            R.id.tv_watch_percent,
                            "已学" + localVideoPlayingRecord!!.playingPercent + "%"
                        )
                    }
                }
            } else {
                helper.setGone(R.id.tv_watch_percent, true)
            }

            // The lesson id is compared with getLastWatchLessonId() as text; only a match gets the
            // blue title.
            if (getLastWatchLessonId() == lesson.id.toString()) {
                helper.setTextColor(R.id.video_cache_item_title, getColorById(R.color.color_0054FF))
            } else {
                helper.setTextColor(R.id.video_cache_item_title, getColorById(R.color.color_333333))
            }

        } else if (lesson.state == 2) {//下载中
            helper.setGone(R.id.progressBar_container, false)
            helper.setVisible(R.id.download_icon, true)
            // A downloading row shows the pause icon, while paused and failed rows show the
            // download icon.
            helper.setImageResource(R.id.download_icon, R.mipmap.video_cache_item_zan_ting_icon)
            // Shows the formatted downloaded amount, a slash, then the total followed by M.
            helper.setText(
                R.id.item_size,
                "${FileSizeUtil.formatSize(lesson.currentSize)}/${lesson.totalSize}M"
            )
            // An empty or null speed is written as a blank, so a recycled row never shows another
            // lesson's speed.
            if (lesson.netSpeed.isNullOrEmpty()) {
                helper.setText(R.id.download_state_tv, "")
            } else {
                helper.setText(R.id.download_state_tv, lesson.netSpeed.toString())
            }
            helper.setGone(R.id.tv_watch_percent, true)
        } else if (lesson.state == 3) {//下载状态 暂停
            helper.setGone(R.id.progressBar_container, false)
            helper.setVisible(R.id.download_icon, true)
            helper.setImageResource(R.id.download_icon, R.mipmap.video_cache_item_download_icon)
            helper.setText(
                R.id.item_size,
                "${FileSizeUtil.formatSize(lesson.currentSize)}/${lesson.totalSize}M"
            )
            helper.setText(R.id.download_state_tv, "已暂停")
            helper.setGone(R.id.tv_watch_percent, true)
        } else if (lesson.state == 5) {//下载失败
            helper.setGone(R.id.progressBar_container, false)
            helper.setVisible(R.id.download_icon, true)
            helper.setImageResource(R.id.download_icon, R.mipmap.video_cache_item_download_icon)
            helper.setText(
                R.id.item_size,
                "${FileSizeUtil.formatSize(lesson.currentSize)}/${lesson.totalSize}M"
            )
            helper.setText(R.id.download_state_tv, "下载失败")
            helper.setGone(R.id.tv_watch_percent, true)
        } else {//等待中
            helper.setGone(R.id.progressBar_container, false)
            helper.setVisible(R.id.download_icon, false)
            helper.setText(R.id.item_size, "${lesson.totalSize}M")
            helper.setText(R.id.download_state_tv, "等待缓存")
            helper.setGone(R.id.tv_watch_percent, true)
        }
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Callback that receives the tapped node and its adapter position.
     */
    interface ItemClickListener {
        fun onItemClick(item: BaseNode, position: Int)
    }

}
