/*
 * Presents live-lesson handout material as a two-level tree of handout items and the handouts
 * inside them. The fragment and view model reach only the first-level provider. The second-level
 * provider receives just the click listener. The view model is also exposed as a public property.
 */
package com.valrelia.xtjonline.ui.adapter.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import com.valrelia.xtjonline.ui.fragment.LiveLessonInformationFragment
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import app.course.provider.InformationFirstProvider
import app.course.provider.InformationSecondProvider

class LiveLessonInformationAdapter (liveLessonInformationFragment: LiveLessonInformationFragment,
                                    secondProviderClickListener: InformationSecondProvider.SecondProviderClickListener,
                                    val liveLessonViewModel: LiveLessonViewModel
) : BaseNodeAdapter() {
    companion object {
        /**
         * This is a companion var, so it is shared and writable by all instances.
         */
        var limit = 110
    }

    init {
        addNodeProvider(InformationFirstProvider(liveLessonInformationFragment,liveLessonViewModel))
        addNodeProvider(InformationSecondProvider(secondProviderClickListener))
    }

    /**
     * Returns 1 for a HandoutListItem row and 2 for a HandoutBean row. These values must equal the
     * providers' declared item types for the rows to bind, and any other node gives -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem) {
            return 1
        } else if (node is HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean) {
            return 2
        }
        return -1
    }
}
