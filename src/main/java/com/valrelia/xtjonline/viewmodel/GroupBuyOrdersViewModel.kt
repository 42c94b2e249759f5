/*
 * Fetches a page of group-buy orders and deletes an order through ApiService, putting each awaited
 * response into its own LiveData for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.library.common.base.bean.DeleteGroupBuyOrderResultBean
import com.library.common.base.bean.GroupBuyListResultBean
import com.library.common.ext.rxHttpRequest

class GroupBuyOrdersViewModel : BaseActivityViewModel() {
    val groupBuyListResultLiveData = MutableLiveData<GroupBuyListResultBean>()
    var loadingHideEvent = MutableLiveData<Boolean>()
    val deleteGroupBuyOrderResultLiveData = MutableLiveData<DeleteGroupBuyOrderResultBean>()

    /**
     * pageSize and pageNum go unchanged to ApiService.groupBuyList, and each response replaces the
     * LiveData value, so observers see only the latest page.
     */
    fun getGroupBuyListResult(pageSize: Int, pageNum: Int) {
        rxHttpRequest {
            onRequest = {
                groupBuyListResultLiveData.value = ApiService.groupBuyList(pageSize, pageNum).await()
            }
            // Errors are ignored
            onError = {
            }
        }
    }

    /**
     * The delete result goes only to deleteGroupBuyOrderResultLiveData, so the list LiveData keeps
     * its old page until getGroupBuyListResult runs again.
     */
    fun deleteGroupBuyOrderBean(id: Int, env: String) {
        rxHttpRequest {
            onRequest = {
                deleteGroupBuyOrderResultLiveData.value =
                    ApiService.deleteGroupBuyOrder(id,env).await()
            }
            // Errors are ignored
            onError = {
            }
        }
    }

}
