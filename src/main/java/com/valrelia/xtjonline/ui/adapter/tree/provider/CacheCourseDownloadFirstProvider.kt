/*
 * Draws the chapter rows of a tree list on the cache download screen and expands or collapses them
 * when the view model publishes a row position. A full bind fills the check box, title colour and
 * arrow from the chapter bean. A payload-only bind just turns the arrow, and animates it only when
 * the payload equals the adapter's limit value. The observer set up in init follows the activity's
 * lifecycle and reaches the rows through getAdapter(). While no adapter is attached, the size
 * falls back to 0 and nothing is toggled.
 */
package com.valrelia.xtjonline.ui.adapter.tree.provider

import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.getColor
import com.library.common.ext.selectedChapterId
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.CourseCacheDownloadActivity
import com.valrelia.xtjonline.ui.adapter.tree.CacheCourseDownloadNodeTreeAdapter
import com.valrelia.xtjonline.viewmodel.DownloadCourseViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider

/**
 * 二级课程节点
 */
class CacheCourseDownloadFirstProvider(
    courseCacheDownloadActivity: CourseCacheDownloadActivity, downloadCourseViewModel: DownloadCourseViewModel
) : BaseNodeProvider() {
    init {
        // Each emitted position is checked against the current row count first. With 3 rows,
        // position 5 is dropped, while positions 0 to 2 toggle that row.
        downloadCourseViewModel.expandPosition().observe(courseCacheDownloadActivity) {
            val size = this.getAdapter()?.data?.size ?: 0
            if (size > it) {
                val parent = this.getAdapter()?.data?.get(it)
                if (parent != null) {
                    // The two true flags animate and notify. The limit value is sent as the parent
                    // row's payload, which convertPayloads later matches to animate the arrow.
                    this.getAdapter()?.expandOrCollapse(it, true, true, CacheCourseDownloadNodeTreeAdapter.limit)
                }
            }
        }
    }

    /**
     * The adapter files this provider under the fixed view type 1.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        //加载的layout
        get() = R.layout.item_cache_course_download_first_node_view

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        bindItem(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        convertPayloads(helper, item, payloads)
    }

    fun bindItem(helper: BaseViewHolder, item: BaseNode) {
        // Any node that is not a ChapterBean makes this cast throw.
        val castItem = item as CourseDataBean.DataBean.ChapterListBean.ChapterBean

        // The check box area is visible only while the row is in edit mode. setGone(true) removes
        // it from layout otherwise.
        if (castItem.editState) {
            helper.setGone(R.id.check_layout, false)
        } else {
            helper.setGone(R.id.check_layout, true)
        }
        // The check icon mirrors the selected flag on every bind.
        if (castItem.selected) {
            helper.setImageResource(R.id.check_iv, R.mipmap.sel_video_ico)
        } else {
            helper.setImageResource(R.id.check_iv, R.mipmap.unsel_video_ico)
        }
        //父标签标题
        helper.setText(R.id.title, item.chapterName)

        //选中的课程
        if (selectedChapterId() == item.id.toString()) {
            // The title is green when this chapter's id, compared as a string, equals
            // selectedChapterId(), and dark otherwise.
            helper.setTextColor(
                R.id.title,
                getColor(R.color.color_44BE54)
            )
        } else {
            helper.setTextColor(
                R.id.title,
                getColor(R.color.color_252525)
            )
        }

        // A full bind sets the arrow angle without animation, so a recycled view shows the right
        // state at once.
        updateExpandIcon(helper, item, false)
    }

    fun convertPayloads(helper: BaseViewHolder, item: BaseNode, payloads: List<Any?>) {
        for (payload in payloads) {
            // Non-Int payloads and any other Int values are ignored, so such a partial refresh
            // leaves the row unchanged.
            if (payload is Int) {
                if (payload == CacheCourseDownloadNodeTreeAdapter.limit)
                    updateExpandIcon(helper, item, true)
            }
        }
    }

    /**
     * Expanded rows point the arrow at 0° and collapsed rows at 180°. With payload true the turn
     * runs over 200 ms with deceleration; otherwise the angle is set directly.
     */
    private fun updateExpandIcon(helper: BaseViewHolder, item: BaseNode, payload: Boolean) {
        val castItem = item as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        val expandIconIv = helper.getView<ImageView>(R.id.arrow)
        val clParent = helper.getView<ConstraintLayout>(R.id.clParent)
        // The background is reset on every call, both on full binds and on payload updates.
        clParent.setBackgroundResource(R.drawable.bg_f4f4f4_c8)
        if (castItem.isExpanded) {
            if (payload) {
                ViewCompat.animate(expandIconIv).setDuration(200)
                    .setInterpolator(DecelerateInterpolator()).rotation(0f).start()
            } else {
                expandIconIv.rotation = 0f
            }
        } else {
            if (payload) {
                ViewCompat.animate(expandIconIv).setDuration(200)
                    .setInterpolator(DecelerateInterpolator()).rotation(180f).start()
            } else {
                expandIconIv.rotation = 180f
            }
        }

    }

}
