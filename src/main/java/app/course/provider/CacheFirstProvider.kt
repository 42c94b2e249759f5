/*
 * Renders the chapter rows of the cache-selection tree and manages each chapter's select-all
 * checkbox. convert binds the title, the icon and the arrow angle. A chapter that is already
 * cached shows the cache icon and ignores taps on it. Any other chapter shows a checkbox that runs
 * toggleChildSelection. That function flips the chapter flag and copies it to every uncached child
 * HandoutBean, keeps selectedNum in step, and reports the changed children to the view model. It
 * then rebinds the chapter row and its visible children in cacheAdapter, while a tap on the row
 * itself expands or collapses it.
 */
package app.course.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
import com.valrelia.xtjonline.ui.adapter.tree.CacheInformationAdapter
import com.valrelia.xtjonline.ui.adapter.tree.CourseNodeTreeAdapter
import com.valrelia.xtjonline.viewmodel.LiveLessonInformationViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

class CacheFirstProvider(
    private val viewModel: LiveLessonInformationViewModel,
    private val cacheAdapter: CacheInformationAdapter
) :BaseNodeProvider() {

    /**
     * View type 1 routes chapter nodes here, while lesson nodes use type 2 in CacheSecondProvider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_cache_information_first_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast assumes the adapter sends only HandoutListItem nodes to view type 1.
        val chapterEntity : HandoutListItem = item as HandoutListItem
        val childNode = chapterEntity.childNode
        val iv = helper.getView<ImageView>(R.id.iv)
        helper.setText(R.id.title, chapterEntity.chapterName)
        if (chapterEntity.isCache) {
            helper.setImageResource(R.id.iv, R.mipmap.item_cache_icon)
            // Holders are recycled, so a listener left from an uncached chapter bound earlier to
            // this holder has to be cleared here.
            iv.setOnClickListener(null)
            iv.isClickable = false
        } else {
            if (chapterEntity.selected)
            {
                helper.setImageResource(R.id.iv, R.mipmap.check_box_selected_blue_icon)
            }else{
                helper.setImageResource(R.id.iv, R.mipmap.check_box_unselected_grey_icon)
            }
            // The listener captures this binding's chapter and child list, and the next bind
            // replaces it.
            iv.setOnClickListener {
                toggleChildSelection(chapterEntity,childNode,this,helper,it)
            }
        }
        // This call does not animate, so a recycled holder shows the arrow at the angle for the
        // current expanded state at once.
        rotateArrow(helper,item,false)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        payloads.forEach {
            // Only a partial rebind whose payload is the Int equal to CourseNodeTreeAdapter.limit
            // animates the arrow, and other payloads leave the row untouched.
            if (it is Int && it == CourseNodeTreeAdapter.limit) {
                rotateArrow(helper,item,true)
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // The last argument is the payload the library sends with the parent row's change
        // notification.
        getAdapter()?.expandOrCollapse(position, true, true, CacheInformationAdapter.limit)
    }

    /**
     * 展开箭头旋转动画
     */
    private fun rotateArrow(holder: BaseViewHolder, item: BaseNode, animate: Boolean) {
        val chapterEntity : HandoutListItem = item as HandoutListItem
        val ivArrow = holder.getView<ImageView>(R.id.arrow)
        // An expanded chapter shows the arrow at 90 degrees and a collapsed one at 0 degrees, and
        // animated turns take 200 ms with deceleration.
        if (chapterEntity.isExpanded) {
            if (animate) {
                ViewCompat.animate(ivArrow)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90f)
                    .start()
            } else {
                ivArrow.rotation = 90f
            }
        } else {
            if (animate) {
                ViewCompat.animate(ivArrow)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                ivArrow.rotation = 0f
            }
        }
    }


    companion object {

        /**
         * 切换章节的全选状态，并同步未缓存的子节点
         */
        fun toggleChildSelection(
            item: HandoutListItem,
            list: MutableList<BaseNode>?,
            provider: CacheFirstProvider,
            holder: BaseViewHolder,
            view: View
        ) {
            // The chapter flips first, and its new value is the one copied onto the children.
            item.selected = !item.selected
            // With a null or empty child list, only the chapter's own flag changes.
            if (list!=null && !list.isNullOrEmpty())
            {
                if (item.selected)
                {
                    val childList = mutableListOf<HandoutBean>()
                    list.forEach {
                        with(it as HandoutBean)
                        {
                            // Cached children and children that are already selected are skipped,
                            // so selectedNum grows only by the newly selected ones. For example,
                            // with 5 children, 1 cached and 1 already selected, 3 are added to the
                            // count and passed to the view model.
                            if (!isCache && selected == false)
                            {
                                selected = item.selected
                                childList.add(this)
                                item.selectedNum = item.selectedNum+1
                            }
                        }
                    }
                    provider.viewModel.getSelectedInformationSecondNodeList(childList,true)
                }else{
                    val childList = mutableListOf<HandoutBean>()
                    list.forEach {
                        with(it as HandoutBean)
                        {
                            // Deselecting clears only uncached children that were selected, and
                            // afterwards the counter is reset to 0 rather than decremented.
                            if (!isCache && selected == true)
                            {
                                selected = item.selected
                                childList.add(this)
                            }
                        }
                    }
                    item.selectedNum = 0
                    provider.viewModel.getSelectedInformationSecondNodeList(childList,false)
                }
                val adapterPosition = holder.layoutPosition
                if (item.isExpanded)
                {
                    // An expanded chapter has its children directly below it, so the range covers
                    // the chapter plus list.size rows. For example, a chapter at position 4 with 3
                    // children rebinds rows 4 to 7.
                    provider.cacheAdapter.notifyItemRangeChanged(adapterPosition,list.size+1)
                }else{
                    // Collapsed children are not in the adapter's visible rows, so only the
                    // chapter row rebinds.
                    provider.cacheAdapter.notifyItemChanged(adapterPosition)
                }
            }
        }
    }

}
