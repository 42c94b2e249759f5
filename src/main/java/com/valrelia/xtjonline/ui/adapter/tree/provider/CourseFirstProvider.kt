/*
 * Draws the chapter rows of a live lesson course tree and toggles them from two sources: a tap
 * handled by onClick, or a position observed on the view model. Both paths post the chapter to
 * chapterExpandEvent only when it is collapsed, so only openings are reported. Then they toggle
 * with the limit value as payload, which convertPayloads turns into an animated arrow turn.
 * bindItem picks the title text and gathers audition and live-lesson icon ids for
 * ChapterTitleFormatter. It also shows the parent chapter tag and the expand marker.
 */
package com.valrelia.xtjonline.ui.adapter.tree.provider

import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.eventViewModel
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.tree.CourseNodeTreeAdapter
import com.valrelia.xtjonline.ui.fragment.LiveLessonCourseFragment
import com.valrelia.xtjonline.utils.ChapterTitleFormatter
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider

/**
 * 二级课程节点
 */
class CourseFirstProvider(
    liveLessonCourseFragment: LiveLessonCourseFragment, private val liveLessonViewModel: LiveLessonViewModel
) : BaseNodeProvider() {
    init {
        val it = liveLessonViewModel.courseExpandPosition()
        it.observe(liveLessonCourseFragment) {
            val parent = this.getAdapter()?.data?.get(it)
            if (parent != null) {
                // Any node that is not a ChapterBean makes this cast throw.
                val castItem = this.getAdapter()?.data?.get(it) as CourseDataBean.DataBean.ChapterListBean.ChapterBean
                // The event is set before the toggle, while isExpanded still holds the old state.
                // A collapsed row is therefore reported as one being opened.
                if (!castItem.isExpanded) {
                    eventViewModel.chapterExpandEvent().value = castItem
                }
                this.getAdapter()?.expandOrCollapse(it, true, true, CourseNodeTreeAdapter.limit)
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder, view: View, data: BaseNode, position: Int
    ) {
        val castItem = data as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        // Taps are ignored for a chapter whose showChapterTag is false and which has exactly one
        // lesson. A null showChapterTag fails the == false test, so such rows still toggle.
        if (castItem.showChapterTag == false) {
            if (castItem.chapterLesson.size == 1) {
                return
            }
        }
        // The event fires only for a row that is about to open, not for one being closed.
        if (!castItem.isExpanded) {
            eventViewModel.chapterExpandEvent().value = castItem
        }
        this.getAdapter()?.expandOrCollapse(position, true, true, CourseNodeTreeAdapter.limit)
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        //加载的layout
        get() = R.layout.item_course_first_node_view

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        bindItem(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        convertPayloads(helper, item, payloads)
    }

    fun bindItem(helper: BaseViewHolder, item: BaseNode) {
        val castItem = item as CourseDataBean.DataBean.ChapterListBean.ChapterBean

        // Icon ids are collected in order: audition first, then live lesson.
        val audioTitleList = ArrayList<Int>()
        // A non-empty chapterTag takes precedence. chapterName is used when the tag is null or
        // empty.
        val title = if (!castItem.chapterTag.isNullOrEmpty()) castItem.chapterTag else castItem.chapterName
        // The audition icon appears only when the course is not bought. It is added if the chapter
        // itself has isAudition == 1, or if any of its lessons does. For example, a chapter with
        // isAudition 0 and one lesson with isAudition 1 gets the icon.
        if (!liveLessonViewModel.isBought()) {
            if (castItem.isAudition != 1) {
                if (castItem.chapterLesson.any {
                        it.isAudition == 1
                    }) {
                    audioTitleList.add(R.mipmap.audition)
                }
            } else {
                audioTitleList.add(R.mipmap.audition)
            }
        }
        val lesson: Boolean = castItem.hasLivingLesson
        // Independently of purchase state, a chapter with a living lesson adds the live icon after
        // any audition icon.
        if (lesson) {
            audioTitleList.add(R.mipmap.living_lesson)
        }
        // With no icons the title is set as plain text, skipping the formatter.
        if (audioTitleList.isEmpty()) {
            //父标签标题
            helper.setText(R.id.title, title)
        } else {
            //父标签标题
            helper.setText(R.id.title, ChapterTitleFormatter.buildTitleWithIcons(title, audioTitleList))
        }
        // The parent tag line is shown only for a non-empty parentChapterTag. Otherwise it is
        // removed from layout.
        if (!castItem.parentChapterTag.isNullOrEmpty()) {
            // On API 29 and above, force dark is turned off for this TextView only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                helper.getView<TextView>(R.id.tpChapterName).isForceDarkAllowed = false
            }
            helper.setText(R.id.tpChapterName, castItem.parentChapterTag)
            helper.setVisible(R.id.tpChapterName, true)
        } else {
            helper.setGone(R.id.tpChapterName, true)
        }
        // A null showChapterTag counts as false and hides the expand marker.
        if (castItem.showChapterTag?: false) {
            helper.setVisible(R.id.iv_expand, true)
        } else {
            helper.setGone(R.id.iv_expand, true)
        }

        // A full bind sets the arrow angle without animation to match the current state.
        updateExpandIcon(helper, item, false)
    }

    /**
     * Only an Int payload equal to the adapter's limit animates the arrow. Other payloads are
     * ignored.
     */
    fun convertPayloads(helper: BaseViewHolder, item: BaseNode, payloads: List<Any?>) {
        for (payload in payloads) {
            if (payload is Int) {
                if (payload == CourseNodeTreeAdapter.limit)
                    updateExpandIcon(helper, item, true)
            }
        }
    }

    /**
     * Expanded rows point the arrow at 90° and collapsed rows at 0°. With payload true the turn
     * animates over 200 ms; otherwise it is set directly.
     */
    private fun updateExpandIcon(helper: BaseViewHolder, item: BaseNode, payload: Boolean) {
        val castItem = item as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        val expandIconIv = helper.getView<ImageView>(R.id.arrow)
        if (castItem.isExpanded) {
            if (payload) {
                ViewCompat.animate(expandIconIv).setDuration(200)
                    .setInterpolator(DecelerateInterpolator()).rotation(90f).start()
            } else {
                expandIconIv.rotation = 90f
            }
        } else {
            if (payload) {
                ViewCompat.animate(expandIconIv).setDuration(200)
                    .setInterpolator(DecelerateInterpolator()).rotation(0f).start()
            } else {
                expandIconIv.rotation = 0f
            }
        }

    }

}
