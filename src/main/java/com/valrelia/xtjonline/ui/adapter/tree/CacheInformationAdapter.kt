/*
 * Lists cached handout items, with the handouts under each one, as a two-level tree. Both
 * providers get the same information view model and this adapter. The click listener goes only to
 * the handout provider.
 */
package com.valrelia.xtjonline.ui.adapter.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import com.valrelia.xtjonline.viewmodel.LiveLessonInformationViewModel
import app.course.provider.CacheFirstProvider
import app.course.provider.CacheSecondProvider

class CacheInformationAdapter (liveLessonInformationViewModel: LiveLessonInformationViewModel,
                                  cacheSecondProviderClickListener: CacheSecondProvider.CacheSecondProviderClickListener) : BaseNodeAdapter() {
    companion object {
        /**
         * This is a companion var, so it is shared by every instance and any of them can change
         * it.
         */
        var limit = 110
    }

    init {
        addNodeProvider(CacheFirstProvider(liveLessonInformationViewModel,this))
        addNodeProvider(CacheSecondProvider(liveLessonInformationViewModel,cacheSecondProviderClickListener,this))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // The is-checks run in order and the first match wins: a HandoutListItem row gives 1, a
        // HandoutBean row gives 2, and anything else gives -1.
        if (node is HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem) {
            return 1
        } else if (node is HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean) {
            return 2
        }
        return -1
    }
}
