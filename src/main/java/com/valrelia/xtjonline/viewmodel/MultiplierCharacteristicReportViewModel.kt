/*
 * Fetches recommendation data for a recommend type and publishes it to one LiveData, with the same
 * request and handling as MathDataFastCalcReportModel.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.MultiplierCharacteristicRecommandDataBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

/**
 * 乘数的特点 - 练习报告
 */
class MultiplierCharacteristicReportViewModel:BaseActivityViewModel() {
    val multiplierCharacteristicRecommandDataBeanLiveData=MutableLiveData<MultiplierCharacteristicRecommandDataBean>()

    //知识点推荐理由
    fun getMutiplierCharacteristicRecommandData(recommendType:Int){
            rxHttpRequest {
                // Calls with different recommendType values overwrite the single LiveData, so
                // observers see only the most recently completed response.
                onRequest={
                    multiplierCharacteristicRecommandDataBeanLiveData.value= ApiService.getMultiplierCharacteristicRecommendData(recommendType).await()
                }
                onError={
                    // errors are ignored
                }
            }

    }


}
