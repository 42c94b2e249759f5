/*
 * Renders the leaf handout rows (view type 3) with the handout name, a converted timestamp and, in
 * edit mode, a checkbox. Tapping the look view hands the node to an ItemClickListener in any mode.
 * A row click in edit mode toggles the handout, reports it to the view model and propagates
 * upward. The chapter's selected count rises or falls, the chapter becomes selected once all its
 * handouts are, and the course's chapter count and flag follow from that. Both parents are located
 * on each click by walking back through the adapter's flat data and are cached in fields.
 */
package app.course.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean
import com.valrelia.xtjonline.ui.adapter.tree.HandoutsCacheAdapter
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.viewmodel.MyCacheViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

class HandoutThirdProvider(
    private val viewModel: MyCacheViewModel,
    cacheThirdProviderClickListener: ItemClickListener,
    private val adapter: HandoutsCacheAdapter
) : BaseNodeProvider() {
    /**
     * This is assigned in init from the constructor argument, so it is set before any bind.
     * setListener can replace it later.
     */
    private lateinit var listener: ItemClickListener
    fun setListener(clickListener: ItemClickListener) {
        listener = clickListener
    }

    /**
     * These four fields are filled by the two lookup methods and describe the parents of the
     * handout clicked most recently.
     */
    private var parentBean: DataHandoutBean.HandoutListBean? = null
    private var parentChapter: DataHandoutBean.HandoutListBean.HandoutListItem? = null
    private var parentPosition = 0
    private var chapterPosition = 0

    init {
        setListener(cacheThirdProviderClickListener)
    }

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.layout_handouts_cache_third_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
        helper.setText(R.id.item_title, entity.name)
        // Falls back to the update time when no creation time is present
        if (entity.createdAt.isNullOrEmpty() && !entity.updatedAt.isNullOrEmpty()) {
            helper.setText(R.id.item_time, DateUtil.isoToLocalDateTime(entity.updatedAt))
        } else {
            // In every case except the fallback, createdAt is converted, even when both timestamps
            // are missing.
            helper.setText(R.id.item_time, DateUtil.isoToLocalDateTime(entity.createdAt))
        }
        val ivSelect = helper.getView<ImageView>(R.id.item_selected_icon)
        if (entity.isEditState) {
            ivSelect.setVisible()
        } else {
            ivSelect.setGone()
        }
        if (entity.selected) {
            ivSelect.setImageResource(R.mipmap.check_box_selected_icon)
        } else {
            ivSelect.setImageResource(R.mipmap.check_box_unselected_grey_icon)
        }
        // The listener is reattached on each bind, so a recycled row always forwards its current
        // node.
        helper.getView<TextView>(R.id.item_look).setOnClickListener {
            listener.onItemClick(item)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val entity = data as DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
        // Outside edit mode a row click does nothing; viewing goes through the look view instead.
        if (!entity.isEditState) return
        // Both lookups run on every click so the cached parents belong to this row, not to one
        // clicked earlier.
        findParentChapter(helper)
        findParentNode(helper)
        entity.selected = !entity.selected
        // If no chapter has ever been found, only the handout flag flips; nothing is counted,
        // reported or redrawn.
        if (parentChapter != null) {
            if (entity.selected) {
                // For example, in a chapter of 3 handouts with 2 selected, this click brings the
                // count to 3, so the chapter is marked selected and the course gains one selected
                // chapter.
                parentChapter?.selectedNum = parentChapter?.selectedNum?.plus(1) ?: 0
                viewModel.getSelectedHandoutThirdNode(entity, true)
                if (parentChapter?.handout?.size == parentChapter?.selectedNum) {
                    parentChapter?.selected = true
                    adapter.notifyItemChanged(chapterPosition)
                    if (parentBean != null) {
                        // The course count only changes when a chapter becomes full, because it
                        // counts fully selected chapters rather than handouts.
                        parentBean?.selectedNum = parentBean?.selectedNum?.plus(1) ?: 0
                        if (parentBean?.handoutList?.size
                            == parentBean?.selectedNum
                        ) {
                            parentBean?.isSelected = true
                            adapter.notifyItemChanged(parentPosition)
                        }
                    }
                }
            } else {
                parentChapter?.selectedNum = parentChapter?.selectedNum?.minus(1) ?: 0
                viewModel.getSelectedHandoutThirdNode(entity, false)
                // Deselecting a handout cascades upward only if its chapter was full. In that case
                // the chapter flag clears, the course loses one counted chapter, and the course
                // flag is cleared.
                if (parentChapter?.selected == true) {
                    parentChapter?.selected = false
                    adapter.notifyItemChanged(chapterPosition)
                    if (parentBean != null) {
                        parentBean?.selectedNum = parentBean?.selectedNum?.minus(1) ?: 0
                        parentBean?.isSelected = false
                        adapter.notifyItemChanged(parentPosition)
                    }
                }
            }
            // The clicked row is always redrawn so its checkbox reflects the new state.
            adapter.notifyItemChanged(position)
        }
    }

    // Walks back from the holder's position to the nearest course node
    private fun findParentNode(holder: BaseViewHolder) {
        val position = holder.layoutPosition
        for (i in position downTo 0) {
            val node = adapter.data[i]
            if (node is DataHandoutBean.HandoutListBean) {
                parentBean = node
                parentPosition = i
                break
            }
        }
    }

    // Walks back from the holder's position to the nearest chapter node
    fun findParentChapter(holder: BaseViewHolder) {
        val position = holder.layoutPosition
        // This relies on each chapter row preceding its handouts in the flat data; the first
        // chapter found walking backward is the owner.
        for (i in position downTo 0) {
            val node = adapter.data[i]
            if (node is DataHandoutBean.HandoutListBean.HandoutListItem) {
                parentChapter = node
                chapterPosition = i
                break
            }
        }
    }

    /**
     * A fun interface lets callers pass the click handler as a lambda.
     */
    fun interface ItemClickListener {
        fun onItemClick(node: BaseNode)
    }
}
