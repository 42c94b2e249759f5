/*
 * Requests a ranking and posts the reply to dataRankBean, which the screen observes; a failure
 * posts nothing.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.DataRankBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class DataRankViewModel : BaseActivityViewModel() {
    var dataRankBean:MutableLiveData<DataRankBean> = MutableLiveData()

    fun getDataRankBean(rankType: Int, dateType: Int){
        rxHttpRequest {
            onRequest{
                // rankType and dateType go through untouched, and the third argument is always 10.
                dataRankBean.value = ApiService.getDataRank(rankType,dateType,10).await()
            }
            onError{}
        }
    }
}
