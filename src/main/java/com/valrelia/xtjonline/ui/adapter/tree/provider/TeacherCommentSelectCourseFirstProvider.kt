/*
 * Renders and toggles the chapter rows of a course tree on the teacher-comment screen. Each row
 * shows a title, an optional parent tag, an optional icon and an arrow whose rotation follows the
 * chapter's expanded flag. A chapter can be toggled by a tap or by a position that the view model
 * posts. On both paths the chapter is posted to a shared expand event only when it is about to
 * open, and is then toggled with CourseNodeTreeAdapter.limit as the payload. A later payload
 * rebind that carries that value animates the arrow instead of rebinding the whole row.
 */
package com.valrelia.xtjonline.ui.adapter.tree.provider

import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.eventViewModel
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.SubmitTeacherCommentActivity
import com.valrelia.xtjonline.ui.adapter.tree.CourseNodeTreeAdapter
import com.valrelia.xtjonline.utils.ChapterTitleFormatter
import com.valrelia.xtjonline.viewmodel.SubmitTeacherCommentViewModel

class TeacherCommentSelectCourseFirstProvider(
    activity: SubmitTeacherCommentActivity,
    private val viewModel: SubmitTeacherCommentViewModel
) : BaseNodeProvider() {

    /**
     * The observer is tied to the activity's lifecycle, so it stops receiving positions once the
     * activity is destroyed.
     */
    init {
        // Expands or collapses the chapter at the position posted by the view model
        viewModel.expandPosition.observe(activity) { pos ->
            if (getAdapter()?.data?.get(pos) != null) {
                val bean = getAdapter()?.data?.get(pos) as CourseDataBean.DataBean.ChapterListBean.ChapterBean
                // The expanded flag is checked before toggling, so the event fires only when the
                // chapter opens, never when it collapses.
                if (!bean.isExpanded) {
                    eventViewModel.chapterExpandEvent.value = bean
                }
                getAdapter()?.expandOrCollapse(pos, true, true, CourseNodeTreeAdapter.limit)
            }
        }
    }

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.layout_course_node_tree

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        bindChapter(helper, item)
    }

    /**
     * Payload rebinds skip bindChapter entirely; only the arrow is touched.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        applyArrowPayload(helper, item, payloads)
    }

    fun bindChapter(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        val highlightList = ArrayList<String>()
        // Falls back to chapterName when chapterTag is null or empty.
        val chapterText = if (bean.chapterTag.isNullOrEmpty()) bean.chapterName else bean.chapterTag
        if (highlightList.isEmpty()) {
            helper.setText(R.id.title, chapterText)
        } else {
            helper.setText(R.id.title, ChapterTitleFormatter.highlightText(chapterText, highlightList))
        }

        // The tag view is set to GONE rather than invisible, so a row without a parent tag takes
        // no space for it.
        if (bean.parentChapterTag.isNullOrEmpty()) {
            helper.setGone(R.id.tv_tag, true)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later, this stops force-dark from recolouring the tag.
                helper.getView<TextView>(R.id.tv_tag).isForceDarkAllowed = false
            }
            helper.setText(R.id.tv_tag, bean.parentChapterTag)
            helper.setVisible(R.id.tv_tag, true)
        }
        // A null showChapterTag is handled like false here, so the icon is hidden.
        if (bean.showChapterTag == true) {
            helper.setVisible(R.id.iv_magic, true)
        } else {
            helper.setGone(R.id.iv_magic, true)
        }
        // The arrow is set without animation so a recycled view shows the right angle at once: 90
        // degrees when expanded, 0 when collapsed.
        applyArrowState(helper, item, animate = false)
    }

    private fun applyArrowState(helper: BaseViewHolder, item: BaseNode, animate: Boolean) {
        val bean = (item as CourseDataBean.DataBean.ChapterListBean.ChapterBean)
        val arrow = helper.getView<ImageView>(R.id.iv_option)
        if (bean.isExpanded) {
            if (animate) {
                ViewCompat.animate(arrow).setDuration(200L)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90f)
                    .start()
            } else {
                arrow.rotation = 90f
            }
        } else {
            if (animate) {
                ViewCompat.animate(arrow).setDuration(200L)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                arrow.rotation = 0f
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        handleChapterClick(helper, view, data, position)
    }

    fun handleChapterClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val bean = data as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        // A chapter whose showChapterTag is false and that holds exactly one lesson ignores taps.
        // A null showChapterTag does not equal false, so such a chapter still toggles.
        if (bean.showChapterTag == false && bean.chapterLesson.size == 1) {
            return
        }
        if (!bean.isExpanded) {
            eventViewModel.chapterExpandEvent.value = bean
        }
        getAdapter()?.expandOrCollapse(position, true, true, CourseNodeTreeAdapter.limit)
    }

    fun applyArrowPayload(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        payloads.forEach {
            // Other payloads are ignored. Only the value this provider passes to expandOrCollapse
            // starts the 200 ms arrow rotation.
            if (it is Int && it == CourseNodeTreeAdapter.limit) {
                applyArrowState(helper, item, animate = true)
            }
        }
    }
}
