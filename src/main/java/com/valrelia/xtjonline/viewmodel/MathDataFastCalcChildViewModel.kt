/*
 * Fetches a multiplier-characteristic question set for an exercise type and uploads answer
 * results. Each server response goes into its own MutableLiveData for observers. The two requests
 * share no state, so callers may invoke them in any order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.MultipilerCharacteristicQuestionBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionResultBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class MathDataFastCalcChildViewModel:BaseActivityViewModel() {

    val multiplierCharacteristicQuestionBeanLiveData=MutableLiveData<MultipilerCharacteristicQuestionBean>()

    fun getMultiplierCharacteristicQuestion(exerciseType:Int){
        rxHttpRequest {
            // The LiveData value is replaced only if await returns. If it throws, the assignment
            // is skipped and observers keep the previous question set.
            onRequest={
                multiplierCharacteristicQuestionBeanLiveData.value= ApiService.getMultiplierCharacteristicQuestion(exerciseType).await()
            }
            onError={
                // errors are ignored
            }
        }
    }

    val uploadMultipilerCharacteristicQuestionResultLiveData=MutableLiveData<UploadMultipilerCharacteristicQuestionResultBean>()

    fun uploadMultiplierCharacteristicQuestionResult(paramBean: UploadMultipilerCharacteristicQuestionParamBean){
        rxHttpRequest {
            // Each upload overwrites the same LiveData, so observers see only the most recently
            // completed result.
            onRequest={
                uploadMultipilerCharacteristicQuestionResultLiveData.value= ApiService.uploadMultiplierCharacteristicQuestionResult(paramBean).await()
            }
            onError={
                // errors are ignored
            }
        }
    }

}
