/*
 * Shows cached handouts as a three-level tree: handout list, then list item, then single handout.
 * Each level has its own provider. All three share the cache view model and a reference to this
 * adapter, and only the third gets the item click listener.
 */
package com.valrelia.xtjonline.ui.adapter.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import com.valrelia.xtjonline.viewmodel.MyCacheViewModel
import app.course.provider.HandoutFirstProvider
import app.course.provider.HandoutSecondProvider
import app.course.provider.HandoutThirdProvider

/**
 * 课件缓存适配器
 */
class HandoutsCacheAdapter(myCacheViewModel: MyCacheViewModel,
                           cacheThirdProviderClickListener: HandoutThirdProvider.ItemClickListener
) : BaseNodeAdapter() {
    companion object {
        /**
         * This is a companion var, so the value is shared by every instance of the adapter.
         */
        var limit = 110
    }

    init {
        addNodeProvider(HandoutFirstProvider(myCacheViewModel,this))
        addNodeProvider(HandoutSecondProvider(myCacheViewModel,this))
        addNodeProvider(HandoutThirdProvider(myCacheViewModel,cacheThirdProviderClickListener,this))
    }

    /**
     * Checks run from the outer level to the inner one, so [list, item, handout, handout] yields
     * 1, 2, 3, 3, and an unrelated node yields -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is HandoutDataBean.DataHandoutBean.HandoutListBean) {
            return 1
        } else if (node is HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem) {
            return 2
        } else if (node is HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean) {
            return 3
        }
        return -1
    }
}
