/*
 * Loads multiplier question sets and uploads answers through ApiService, each request run inside
 * rxHttpRequest with an onRequest body and an empty onError. Results are published through two
 * MutableLiveData fields that the screen observes.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.MultipilerCharacteristicQuestionBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionResultBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class MathDataFastCalcChildInputViewModel : BaseActivityViewModel() {

    /**
     * Both question-loading overloads write here, so whichever response is assigned last is what
     * observers see.
     */
    val multiplierCharacteristicQuestionBeanLiveData = MutableLiveData<MultipilerCharacteristicQuestionBean>()

    val uploadMultipilerCharacteristicQuestionResultLiveData =
        MutableLiveData<UploadMultipilerCharacteristicQuestionResultBean>()

    fun getMultiplierCharacteristicQuestion(exerciseType: Int) {
        rxHttpRequest {
            onRequest {
                // The assignment runs only after await returns, so a failed request leaves the
                // previous value in place.
                multiplierCharacteristicQuestionBeanLiveData.value =
                    ApiService.getMultiplierCharacteristicQuestion(exerciseType).await()
            }
            onError {
            }
        }
    }

    /**
     * Sends the caller-built answer bean and publishes the server reply in the upload LiveData.
     */
    fun uploadMultiplierCharacteristicQuestionResult(paramBean: UploadMultipilerCharacteristicQuestionParamBean) {
        rxHttpRequest {
            onRequest {
                uploadMultipilerCharacteristicQuestionResultLiveData.value =
                    ApiService.uploadMultiplierCharacteristicQuestionResult(paramBean).await()
            }
            onError {
            }
        }
    }


    /**
     * Also passes exerciseIndex to the API, otherwise matching the one-argument overload.
     */
    fun getMultiplierCharacteristicQuestion(
        exerciseType: Int,
        exerciseIndex: Int
    ) {
        rxHttpRequest {
            onRequest {
                multiplierCharacteristicQuestionBeanLiveData.value =
                    ApiService.getMultiplierCharacteristicQuestion(
                        exerciseType,
                        exerciseIndex
                    ).await()
            }
            onError {
            }
        }
    }
}
