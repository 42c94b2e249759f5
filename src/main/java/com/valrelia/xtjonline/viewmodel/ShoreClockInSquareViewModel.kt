/*
 * Fetches paged square activities and a shore's clock-in square content, and stars or deletes a
 * square entry. Each method makes one awaited ApiService call inside rxHttpRequest and writes the
 * response into its matching LiveData, which observers read. A LiveData gets a new value only when
 * its request succeeds, so a failure leaves the last value in place.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.DeleteSquareItemResultBean
import com.library.common.base.bean.ShoreClockSquareContentListBean
import com.library.common.base.bean.ShoreClockSquareStarBean
import com.library.common.base.bean.SquareActivityListBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

class ShoreClockInSquareViewModel: BaseActivityViewModel() {
    val activitiesListBeanLiveData = MutableLiveData<SquareActivityListBean>()
    val squareClockListBeanLiveData = MutableLiveData<ShoreClockSquareContentListBean>()
    val shoreClockSquareStarLiveData = MutableLiveData<ShoreClockSquareStarBean>()
    val deleteSquareItemResultBean = MutableLiveData<DeleteSquareItemResultBean>()
    fun getSquareActivitiesList(pageSize: Int, page: Int) {
        rxHttpRequest {
            onRequest = {
                activitiesListBeanLiveData.value = ApiService.getSquareActivityList(page, pageSize).await()
            }
            // A failed activity-list load is ignored: observers get no new value and the user sees
            // no error.
            onError = {}
        }
    }

    fun getSquareClockListBean(pageSize: Int, page: Int, shoreId: Int) {
        rxHttpRequest {
            onRequest = {
                squareClockListBeanLiveData.value = ApiService.getShoreClockSquareContentList(pageSize, page, shoreId).await()
            }
            // As with the activity list, a failed content load is ignored.
            onError = {}
        }
    }
    fun starShoreClockSquare(squareId: Int) {
        rxHttpRequest {
            onRequest = {
                shoreClockSquareStarLiveData.value = ApiService.starShoreClockSquare(squareId).await()
            }
            // Unlike the two list loads, a failed star or delete request is reported to the user
            // through ErrorToastHelper.
            onError = { ErrorToastHelper.showError(it) }
        }
    }
    fun deleteSquareItem(joinId: Int, squareId: Int) {
        rxHttpRequest {
            onRequest = {
                deleteSquareItemResultBean.value = ApiService.deleteSquareItem(joinId, squareId).await()
            }
            onError = { ErrorToastHelper.showError(it) }
        }
    }
}
