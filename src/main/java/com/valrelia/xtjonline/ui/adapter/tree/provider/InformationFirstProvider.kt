/*
 * Draws the chapter rows of a handout tree in the live lesson information fragment. Each row shows
 * its name followed by its handout count. A row toggles either on tap or when the view model
 * publishes its position. Both paths pass the adapter's limit value as the parent payload, and
 * convertPayloads uses that value to animate the arrow; a full bind sets the angle directly.
 */
package com.valrelia.xtjonline.ui.adapter.tree.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import com.valrelia.xtjonline.ui.adapter.tree.LiveLessonInformationAdapter
import com.valrelia.xtjonline.ui.fragment.LiveLessonInformationFragment
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider

/**
 * 二级信息节点
 */
class InformationFirstProvider(
    liveLessonInformationFragment: LiveLessonInformationFragment, private val liveLessonViewModel: LiveLessonViewModel
) : BaseNodeProvider() {

    init {
        val it = liveLessonViewModel.informationExpandPosition()
        // The observer follows the fragment's lifecycle. It toggles the row at each emitted
        // position, does no range check, and sends no expand event.
        it.observe(liveLessonInformationFragment) {
            this.getAdapter()?.expandOrCollapse(it, true, true, LiveLessonInformationAdapter.limit)
        }
    }

    override fun onClick(
        helper: BaseViewHolder, view: View, data: BaseNode, position: Int
    ) {
        // Every tap toggles the row, with no condition on its contents.
        this.getAdapter()?.expandOrCollapse(position, true, true, LiveLessonInformationAdapter.limit)
    }

    /**
     * The adapter files this provider under the fixed view type 1.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        //加载的layout
        get() = R.layout.item_information_first_node_view

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        bindItem(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        convertPayloads(helper, item, payloads)
    }

    fun bindItem(helper: BaseViewHolder, item: BaseNode) {
        // Any node that is not a HandoutListItem makes this cast throw. The title appends the
        // handout count in parentheses; a chapter named "Ch1" with 3 handouts shows "Ch1(3)".
        val castItem = item as HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem

        //父标签标题
        helper.setText(R.id.title, castItem.chapterName + "(${castItem.handout.size})")

        // A full bind sets the arrow angle without animation.
        updateExpandIcon(helper, item, false)
    }

    /**
     * Only an Int payload equal to the adapter's limit animates the arrow. Other payloads leave
     * the row unchanged.
     */
    fun convertPayloads(helper: BaseViewHolder, item: BaseNode, payloads: List<Any?>) {
        for (payload in payloads) {
            if (payload is Int) {
                if (payload == LiveLessonInformationAdapter.limit)
                    updateExpandIcon(helper, item, true)
            }
        }
    }

    /**
     * Expanded rows point the arrow at 90° and collapsed rows at 0°. With payload true the turn
     * animates over 200 ms with deceleration; otherwise the angle is set directly.
     */
    private fun updateExpandIcon(helper: BaseViewHolder, item: BaseNode, payload: Boolean) {
        val castItem = item as HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem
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
