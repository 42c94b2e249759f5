/*
 * Loads a shore's check-in info, its paged rank list and a paged list of square activities, each
 * through rxHttpRequest. Each response is published on its own LiveData for observers. The three
 * calls share no state and may run in any order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ShoreClockInfoBean
import com.library.common.base.bean.ShoreClockRankListBean
import com.library.common.base.bean.SquareActivityListBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

/**
 * @description 海边打卡的排行榜
 */
class ShoreClockRankViewModel : BaseActivityViewModel() {
    val shoreClockRankListBeanLiveData = MutableLiveData<ShoreClockRankListBean>()
    var shoreClockInfoBeanLiveData = MutableLiveData<ShoreClockInfoBean>()
    val activitiesListBeanLiveData = MutableLiveData<SquareActivityListBean>()

    fun getShoreClockInfo(shoreId:Int){
        rxHttpRequest {
            onRequest = {
                shoreClockInfoBeanLiveData.value =
                    ApiService.getShoreClockInfo(shoreId).await()
            }
            // The error block is empty, so a failed request sets nothing, and
            // shoreClockInfoBeanLiveData keeps whatever value it held before.
            onError = {

            }
        }
    }
    fun getShoreClockRankList(
        pageSize: Int,
        pageNum: Int,
        shoreId: Int,
        ranType:Int,
        dayType:Int
    ){
        rxHttpRequest {
            onRequest = {
                shoreClockRankListBeanLiveData.value =
                    ApiService.getShoreClockRankList(pageSize, pageNum,shoreId, ranType,dayType).await()
            }
            onError = {

            }
        }
    }

    /**
     * The arguments reach the API as page, then pageSize, which is the reverse of this method's
     * parameter order.
     */
    fun getSquareActivitiesList(
        pageSize: Int,
        page: Int
    ){
        rxHttpRequest {
            onRequest = {
                activitiesListBeanLiveData.value =
                    ApiService.getSquareActivitiesList(page, pageSize).await()
            }
            onError = {

            }
        }
    }

}
