/*
 * Fetches one page of collection detail items, publishes the response through LiveData, and builds
 * the order-type choices from the first response that carries them.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.InfoCollectionDetailListBean
import com.library.common.base.bean.InfoCollectionDetailListOrderType
import com.library.common.ext.rxHttpRequest
import api.ApiService

class InfoCollectionDetailListViewModel : BaseActivityViewModel() {
    var cid = 0

    var albumId = -1

    var pageSize = 10

    var orderType = ""
    var orderTypeName=""

    val infoCollectionDetailListBeanLiveData = MutableLiveData<InfoCollectionDetailListBean>()

    val orderTypes = ArrayList<InfoCollectionDetailListOrderType>()

    /**
     * Only searchKey and pageIndex come from the caller; cid, albumId, pageSize and orderType are
     * read from the fields at request time, so set them before calling.
     */
    fun getInfoCollectionDetailListBeans(searchKey: String, pageIndex: Int) {
        rxHttpRequest {
            onRequest {
                infoCollectionDetailListBeanLiveData.value = ApiService.getInfoCollectionDetailList(
                    albumId, pageIndex, pageSize, orderType, cid, searchKey
                ).await()
                val bean = infoCollectionDetailListBeanLiveData.value
                val types = bean?.data?.order_types
                // If the response has no order_types, orderTypes keeps its current contents.
                types?.let {
                    // Order types are filled once, led by a default "sort" entry
                    if (orderTypes.isEmpty()) {
                        orderTypes.add(InfoCollectionDetailListOrderType("排序", ""))
                        orderTypes.addAll(it)
                    }
                }

            }
            // The empty handler leaves both the LiveData value and orderTypes as they were when a
            // request fails.
            onError {
            }
        }
    }
}
