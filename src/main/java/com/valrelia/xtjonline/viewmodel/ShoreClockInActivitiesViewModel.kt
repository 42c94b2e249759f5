/*
 * Holds two activity lists, a paged list of all activities and a separate unpaged list, each
 * filled when rxHttpRequest awaits an ApiService call. The empty onError blocks mean a failed load
 * keeps the last list that was posted.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ShoreClockActiviesListBean
import com.library.common.base.bean.ShoreClockInActivitiesMyListBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ShoreClockInActivitiesViewModel : BaseActivityViewModel() {
    val myActivitiesListBeanLiveData = MutableLiveData<ShoreClockInActivitiesMyListBean>()
    val activitiesListBeanLiveData = MutableLiveData<ShoreClockActiviesListBean>()

    /**
     * The parameters arrive as (pageSize, page) but go to ApiService as (page, pageSize), so
     * callers must pass the size first.
     */
    fun getActivitiesList(pageSize: Int, page: Int) {
        rxHttpRequest {
            onRequest {
                activitiesListBeanLiveData.value =
                    ApiService.getShoreClockActivities(page, pageSize).await()
            }
            onError {
            }
        }
    }


    fun getMyActivitiesList() {
        rxHttpRequest {
            onRequest {
                myActivitiesListBeanLiveData.value =
                    ApiService.getMyShoreClockActivities().await()
            }
            onError {
            }
        }
    }

}
