/*
 * Loads recommendation data chosen by a recommend type and publishes it to a single LiveData for
 * observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.MultiplierCharacteristicRecommandDataBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class MathDataFastCalcReportModel:BaseActivityViewModel() {

    val multiplierCharacteristicRecommandDataBeanLiveData=MutableLiveData<MultiplierCharacteristicRecommandDataBean>()

    //知识点推荐理由
    fun getMutiplierCharacteristicRecommandData(recommendType:Int){
        rxHttpRequest {
            // A failed await skips the assignment, so the LiveData keeps whatever value it last
            // held.
            onRequest={
                multiplierCharacteristicRecommandDataBeanLiveData.value= ApiService.getMultiplierCharacteristicRecommendData(recommendType).await()
            }
            onError={
                // errors are ignored
            }
        }

    }

}
