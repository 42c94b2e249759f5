/*
 * Renders the top-level course rows of a three-level handout cache tree (course, chapter, handout)
 * as view type 1. In edit mode a checkbox replaces the star icon. Tapping the checkbox selects or
 * clears every chapter and handout under the course, updates the course's selected count and
 * passes the changed handouts to the view model. Tapping the row expands or collapses it. The
 * expand call sends a payload, so the row rebinds through the payload convert, which animates the
 * arrow and swaps the open and close indicators.
 */
package app.course.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean
import com.valrelia.xtjonline.ui.adapter.tree.CacheInformationAdapter
import com.valrelia.xtjonline.ui.adapter.tree.HandoutsCacheAdapter
import com.valrelia.xtjonline.viewmodel.MyCacheViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

class HandoutFirstProvider(
    private val viewModel: MyCacheViewModel,
    private val adapter: HandoutsCacheAdapter
) :
    BaseNodeProvider() {

    /**
     * Type 1 marks course nodes; the chapter and handout providers use 2 and 3, and the adapter
     * routes each node to the provider with the matching type.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_handouts_cache_first_provider

    override fun convert(helper: BaseViewHolder, node: BaseNode) {
        // The cast assumes only course beans reach this provider; any other node type throws
        // ClassCastException here.
        val item = node as DataHandoutBean.HandoutListBean
        helper.setText(R.id.item_title, item.courseName)
        helper.setText(R.id.item_count_tv, item.beanCount.toString())
        val ivStar = helper.getView<ImageView>(R.id.common_zi_liao_icon)
        val ivSelect = helper.getView<ImageView>(R.id.item_selected_icon)
        // Edit mode and normal mode show exactly one of the two icons, never both.
        if (item.isEditState) {
            ivStar.setGone()
            ivSelect.setVisible()
        } else {
            ivStar.setVisible()
            ivSelect.setGone()
        }
        if (item.isSelected) {
            ivSelect.setImageResource(R.mipmap.check_box_selected_icon)
        } else {
            ivSelect.setImageResource(R.mipmap.check_box_unselected_grey_icon)
        }
        // Toggling a course selects or clears all of its chapters and handouts
        ivSelect.setOnClickListener {
            // The listener is attached on every bind but does nothing outside edit mode, so a
            // stale click while leaving edit mode changes no state.
            if (!item.isEditState) return@setOnClickListener
            item.isSelected = !item.isSelected
            // With a null or empty chapter list only the course flag flips and nothing is
            // reported, but the list is still redrawn below.
            if (item.handoutList != null && item.handoutList.isNotEmpty()) {
                if (item.isSelected) {
                    val list =
                        mutableListOf<DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>()
                    // Only chapters not yet selected are visited, and only their unselected
                    // handouts are collected, so the view model receives just the newly selected
                    // ones. For example, chapter A already selected and chapter B with 3 of 4
                    // handouts unselected yields a list of those 3.
                    item.handoutList.forEach { childNode ->
                        if (!childNode.isSelected) {
                            childNode.isSelected = item.isSelected
                            childNode.handout.forEach { grandChildNode ->
                                if (!grandChildNode.selected) {
                                    grandChildNode.selected = item.isSelected
                                    list.add(grandChildNode)
                                }
                            }
                        }
                    }
                    // The course's selectedNum counts selected chapters, not handouts, so a fully
                    // selected course equals its chapter count.
                    item.selectedNum = item.handoutList.size
                    viewModel.getSelectedHandoutFirstNodeAll(list, true)
                } else {
                    val list =
                        mutableListOf<DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>()
                    // This mirrors the select branch: only chapters currently selected are
                    // visited, and only their selected handouts are reported as removed.
                    item.handoutList.forEach { childNode ->
                        if (childNode.isSelected) {
                            childNode.isSelected = item.isSelected
                            childNode.handout.forEach { grandChildNode ->
                                if (grandChildNode.selected) {
                                    grandChildNode.selected = item.isSelected
                                    list.add(grandChildNode)
                                }
                            }
                        }
                    }
                    item.selectedNum = 0
                    viewModel.getSelectedHandoutFirstNodeAll(list, false)
                }
            }
            // A full refresh is used because chapter and handout rows anywhere below this course
            // may have changed.
            adapter.notifyDataSetChanged()
        }
        // A full bind sets the arrow instantly, so recycled rows show the right angle without
        // replaying an animation.
        rotateArrow(helper, node, false)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
        payloads: List<Any>
    ) {
        // The payload bind runs after expand or collapse, so the arrow animates to its new angle
        // instead of jumping.
        rotateArrow(helper, item, true)
        val entity = item as DataHandoutBean.HandoutListBean
        // BaseViewHolder.setGone(id, true) hides the view, so an expanded course shows the divider
        // and the open view and hides the close view.
        if (entity.isExpanded) {
            helper.getView<View>(R.id.eb_line).setVisible()
            helper.setGone(R.id.close, true)
            helper.setGone(R.id.open, false)
        } else {
            helper.getView<View>(R.id.eb_line).setGone()
            helper.setGone(R.id.close, false)
            helper.setGone(R.id.open, true)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Expanding or collapsing animates and notifies the adapter. The last argument goes out as
        // the change payload, which routes the rebind to the payload convert.
        adapter.expandOrCollapse(position, true, true, CacheInformationAdapter.limit)
    }

    /**
     * Expanded rows point the arrow at 0 degrees and collapsed rows at 180. The animated path
     * turns it over 200 ms with deceleration.
     */
    private fun rotateArrow(holder: BaseViewHolder, node: BaseNode, animate: Boolean) {
        val item = node as DataHandoutBean.HandoutListBean
        val arrow = holder.getView<ImageView>(R.id.arrow)
        if (item.isExpanded) {
            if (animate) {
                ViewCompat.animate(arrow)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                arrow.rotation = 0f
            }
        } else {
            if (animate) {
                ViewCompat.animate(arrow)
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
