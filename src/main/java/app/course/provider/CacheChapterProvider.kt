/*
 * Renders the top-level chapter rows of a course-download tree and keeps their expand state in
 * step with a view model. The constructor subscribes to the view model's hideCourseCeiling stream
 * for the activity's lifecycle, and each posted position toggles that chapter through the owning
 * node adapter. A full bind in convert sets the edit-mode checkbox, the title and its highlight,
 * then snaps the arrow to match the expansion. A partial bind whose payload equals the tree
 * adapter's limit value animates the arrow instead; that is the payload expandOrCollapse sends.
 */
package app.course.provider

import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.getColorById
import com.library.common.ext.getLastWatchChapterId
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.CourseCacheDownloadActivity
import com.valrelia.xtjonline.ui.adapter.tree.CacheCourseDownloadNodeTreeAdapter
import com.valrelia.xtjonline.viewmodel.DownloadCourseViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 章（这个一级目录的处理类）
 */
class CacheChapterProvider(
    courseCacheDownloadActivity: CourseCacheDownloadActivity,
    downloadCourseViewModel: DownloadCourseViewModel
) :
    BaseNodeProvider() {
    /**
     * getAdapter() is read inside the callback, so if no adapter is attached yet the size falls
     * back to 0 and nothing happens.
     */
    init {
        //处理章吸顶隐藏
        downloadCourseViewModel.hideCourseCeiling.observe(
            courseCacheDownloadActivity,
            Observer { position ->
                //改变该章的展开状态
                val size = getAdapter()?.data?.size ?: 0
                // Positions past the end are ignored: with 5 rows, a posted position of 5 does
                // nothing.
                if (size > position) {
                    val node = getAdapter()?.data?.get(position)
                    if (node != null) {
                        val adapter2: BaseNodeAdapter? = getAdapter()
                        // This is an animated, notified toggle. The limit value goes out as the
                        // change payload, so the payload convert below turns the arrow rather than
                        // rebinding the whole row.
                        adapter2?.expandOrCollapse(
                            position,
                            true,
                            true,
                            CacheCourseDownloadNodeTreeAdapter.limit
                        )
                    }
                }
            })
    }

    /**
     * Type 1 marks chapter rows; the lesson rows in the same tree use type 2.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_course_cache_download_first_provider


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val chapterBean = item as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        // The checkbox container appears only in edit mode. Both branches set it, so a recycled
        // row never keeps the previous row's visibility.
        if (chapterBean.editState) {
            helper.setGone(R.id.chapter_selected_iv_container, false)
        } else {
            helper.setGone(R.id.chapter_selected_iv_container, true)
        }
        if (chapterBean.selected) {
            helper.setImageResource(
                R.id.chapter_selected_iv,
                R.mipmap.check_box_selected_blue_icon
            )
        } else {
            helper.setImageResource(
                R.id.chapter_selected_iv,
                R.mipmap.check_box_unselected_grey_icon
            )
        }
        helper.setText(
            R.id.title,
            chapterBean.chapterName
        )
        // The chapter whose id matches the last-watched id as text gets the blue color. Every
        // other chapter is reset to the default dark color so recycled views are repainted.
        if (getLastWatchChapterId() == chapterBean.id.toString()) {
            helper.setTextColor(R.id.title, getColorById(R.color.color_0054FF))
        } else {
            helper.setTextColor(R.id.title, getColorById(R.color.color_333333))
        }
        // A full bind never animates, so the arrow jumps straight to the angle for the current
        // state.
        updateArrow(helper, item, false)
    }

    /**
     * Expanded chapters rest at 0° and collapsed ones at 180°. When animate is true, the arrow
     * turns over 200 ms with deceleration from its current angle. Each call also forces the row
     * background to white.
     */
    fun updateArrow(
        holder: BaseViewHolder,
        node: BaseNode,
        animate: Boolean
    ) {
        val chapterBean = node as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        val arrow = holder.getView<ImageView>(R.id.arrow)
        //章的背景颜色直接设置为白色
        holder.getView<ConstraintLayout>(R.id.chapter_view)
            .setBackgroundResource(R.drawable.drawable_white_8)
        if (chapterBean.isExpanded) {
            arrow.let {
                if (animate) {
                    ViewCompat.animate(arrow!!)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(0f)
                        .start()
                } else {
                    arrow.rotation = 0f
                }
            }
        } else {
            arrow.let {
                if (animate) {
                    ViewCompat.animate(arrow!!)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(180f)
                        .start()
                } else {
                    arrow.rotation = 180f
                }
            }
        }
    }

    /**
     * Only Int payloads equal to the limit value trigger work. Any other payload leaves the row
     * untouched, because the full convert is not called from here.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
        payloads: List<Any>
    ) {
        for (payload in payloads) {
            if (payload is Int && payload == CacheCourseDownloadNodeTreeAdapter.limit) {
                updateArrow(helper, item, true)
            }
        }
    }
}
