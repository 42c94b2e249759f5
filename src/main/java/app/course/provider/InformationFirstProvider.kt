/*
 * Binds the first-level chapter rows of a two-level node list, each showing the chapter name with
 * its handout count and an arrow at 90 degrees when expanded or 0 when collapsed. A tap on the
 * row, or a position emitted by the view model's hideInformationCeiling, asks the owning adapter
 * to expand or collapse that node. LiveLessonInformationAdapter.limit is passed as the change
 * payload. The payload overload of convert reacts to it by animating the arrow, while a full bind
 * sets the rotation instantly.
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
import com.valrelia.xtjonline.ui.adapter.tree.LiveLessonInformationAdapter
import com.valrelia.xtjonline.ui.fragment.LiveLessonInformationFragment
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

class InformationFirstProvider(
    liveLessonInformationFragment: LiveLessonInformationFragment,
    liveLessonViewModel: LiveLessonViewModel
) : BaseNodeProvider() {

    val viewModel: LiveLessonViewModel = liveLessonViewModel

    init {

        // Observation follows the fragment's lifecycle. While the provider has no adapter,
        // emissions do nothing, and a null emission throws at the !!.
        liveLessonViewModel.hideInformationCeiling.observe(liveLessonInformationFragment) { integer ->
            // 刷新展示效果
            getAdapter()?.expandOrCollapse(
                integer!!,
                true,
                true,
                LiveLessonInformationAdapter.limit
            )
        }
    }


    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_information_first_provider


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast assumes only HandoutListItem nodes are bound here; any other node throws
        // ClassCastException.
        val listItem = item as HandoutListItem
        // For example, chapterName "Intro" with 3 handouts shows "Intro(3)".
        helper.setText(R.id.title, "${listItem.chapterName}(${listItem.handout.size})")

        // A full bind sets the angle without animation, so a recycled row never keeps the previous
        // node's arrow.
        updateArrowRotation(helper, item, animate = false)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
        payloads: List<Any>
    ) {
        for (payLoad in payloads) {
            // Other payloads leave the row untouched, and each matching payload restarts the
            // animation toward the same target.
            if (payLoad is Int && payLoad == LiveLessonInformationAdapter.limit) {
                updateArrowRotation(helper, item, animate = true)
            }
        }
    }

    private fun updateArrowRotation(
        helper: BaseViewHolder,
        item: BaseNode,
        animate: Boolean
    ) {
        val listItem = item as HandoutListItem
        val imageView = helper.getView<ImageView>(R.id.arrow)
        // Targets are absolute angles, so repeated calls end at the same rotation; expanded
        // reaches 90f over 200 ms with deceleration.
        if (listItem.isExpanded) {
            if (animate) {
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90f)
                    .start()
            } else {
                imageView.rotation = 90f
            }

        } else {
            if (animate) {
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                imageView.rotation = 0f
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        getAdapter()?.expandOrCollapse(position,true,true, LiveLessonInformationAdapter.limit)
    }
}
