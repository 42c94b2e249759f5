/*
 * Renders chapter rows (view type 2), showing the chapter name and, in edit mode, a checkbox in
 * place of the left icon. A click in edit mode toggles the chapter and cascades the change to its
 * handouts, reporting each changed one to the view model. It also keeps the owning course's count
 * of selected chapters in step, marking the course selected when the count reaches its chapter
 * total and clearing it on any deselect. The owning course is found by walking back through the
 * adapter's flat data and is kept in fields between clicks.
 */
package app.course.provider

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean
import com.valrelia.xtjonline.ui.adapter.tree.HandoutsCacheAdapter
import com.valrelia.xtjonline.viewmodel.MyCacheViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

class HandoutSecondProvider(
    private val viewModel: MyCacheViewModel,
    private val adapter: HandoutsCacheAdapter
) : BaseNodeProvider() {

    /**
     * This field and the one below are set only by findParentNode and hold the most recently found
     * course, so they must be refreshed before each use.
     */
    private var parentBean: DataHandoutBean.HandoutListBean? = null
    private var parentPosition = 0
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_handouts_cache_second_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast assumes only chapter beans are routed to this provider.
        val entity = item as DataHandoutBean.HandoutListBean.HandoutListItem
        helper.setText(R.id.item_title, entity.chapterName)
        val ivStar = helper.getView<View>(R.id.left_iv)
        val ivSelect = helper.getView<ImageView>(R.id.item_selected_icon)
        if (entity.isEditState) {
            ivStar.setGone()
            ivSelect.setVisible()
        } else {
            ivStar.setVisible()
            ivSelect.setGone()
        }
        if (entity.isSelected) {
            ivSelect.setImageResource(R.mipmap.check_box_selected_icon)
        } else {
            ivSelect.setImageResource(R.mipmap.check_box_unselected_grey_icon)
        }
    }

    // Walks back from the holder's position to the nearest course node
    fun findParentNode(holder: BaseViewHolder) {
        val position = holder.layoutPosition
        // This relies on the flat data listing each course before its chapters. If no course is
        // found, the previously cached course and position stay in place.
        for (i in position downTo 0) {
            val node = adapter.data[i]
            if (node is DataHandoutBean.HandoutListBean) {
                parentBean = node
                parentPosition = i
                break
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val entity = data as DataHandoutBean.HandoutListBean.HandoutListItem
        if (entity.isEditState) {
            findParentNode(helper)
            entity.selected = !entity.selected
            // A chapter with a null or empty handout list only flips its flag, with no count
            // change, report or redraw.
            if (entity.handout != null && entity.handout.isNotEmpty()) {
                if (entity.selected) {
                    // The course count rises by one per selected chapter. For example, a course
                    // with 3 chapters and 2 already selected reaches 3 here, matches its chapter
                    // count and is marked selected.
                    parentBean?.selectedNum = parentBean?.selectedNum?.plus(1) ?: 0
                    val list =
                        mutableListOf<DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>()
                    // Only handouts not yet selected are collected, so the view model receives
                    // just the newly selected ones.
                    entity.handout.forEach { childNode ->
                        if (childNode.selected == false) {
                            childNode.selected = entity.selected
                            list.add(childNode)
                        }
                    }
                    // The chapter's selectedNum counts selected handouts, so a fully selected
                    // chapter equals its handout count.
                    entity.selectedNum = entity.handout.size
                    viewModel.getSelectedHandoutSecondNodeAll(list, true)
                    if (parentBean?.handoutList?.size == parentBean?.selectedNum) {
                        parentBean?.isSelected = true
                        adapter.notifyItemChanged(parentPosition)
                    }
                } else {
                    parentBean?.selectedNum = parentBean?.selectedNum?.minus(1) ?: 0
                    val list =
                        mutableListOf<DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>()
                    // Only handouts that were selected are collected and cleared, so the view
                    // model is told to drop just those.
                    entity.handout.forEach { childNode ->
                        if (childNode.selected == true) {
                            childNode.selected = entity.selected
                            list.add(childNode)
                        }
                    }
                    entity.selectedNum = 0
                    viewModel.getSelectedHandoutSecondNodeAll(list, false)
                    // Deselecting any chapter means the course can no longer be fully selected, so
                    // its flag is cleared and its row redrawn.
                    if (parentBean?.isSelected == true) {
                        parentBean?.isSelected = false
                        adapter.notifyItemChanged(parentPosition)
                    }
                }
                val pos = helper.layoutPosition
                // When expanded, the chapter's handout rows sit directly after it, so the chapter
                // row and its handout rows are redrawn together. For example, a chapter at
                // position 5 with 4 handouts refreshes rows 5 to 9.
                if (entity.isExpanded) {
                    adapter.notifyItemRangeChanged(pos, entity.handout.size + 1)
                } else {
                    adapter.notifyItemChanged(pos)
                }
            }
        }
    }
}
