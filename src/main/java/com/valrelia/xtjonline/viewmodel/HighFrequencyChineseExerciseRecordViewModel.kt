/*
 * Fetches three kinds of exercise data from ApiService and publishes each result to its own
 * LiveData field for observers. Each method wraps one ApiService call in rxHttpRequest and assigns
 * the awaited result to its matching field; the methods share no other state and may be called in
 * any order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.HighFrequencyChineseExerciseBean
import com.library.common.base.bean.HighFrequencyChineseExerciseRecommandBean
import com.library.common.base.bean.MultiplierCharacteristicRecommandDataBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class HighFrequencyChineseExerciseRecordViewModel : BaseActivityViewModel() {

    /**
     * Declared var, unlike the other two fields, so the instance itself can be replaced; observers
     * of the old instance would then get no further updates.
     */
    var highFrequencyChineseExerciseBeanLiveData: MutableLiveData<HighFrequencyChineseExerciseBean> =
        MutableLiveData<HighFrequencyChineseExerciseBean>()

    val highFrequencyChineseExerciseRecommandBeanLiveData: MutableLiveData<HighFrequencyChineseExerciseRecommandBean> =
        MutableLiveData<HighFrequencyChineseExerciseRecommandBean>()

    val multiplierCharacteristicRecommandDataBeanLiveData: MutableLiveData<MultiplierCharacteristicRecommandDataBean> =
        MutableLiveData<MultiplierCharacteristicRecommandDataBean>()

    /**
     * A successful response overwrites the previous value, so observers only see the latest
     * exercise fetched.
     */
    fun getHighFrequencyChineseExercise(exerciseType: Int, exerciseIndex: Int) {
        rxHttpRequest {
            onRequest = {
                highFrequencyChineseExerciseBeanLiveData.value = ApiService.getHighFrequencyChineseExercise(exerciseType, exerciseIndex).await()
            }
            // Request failures are ignored
            onError = {
            }
        }
    }

    fun getHighFrequencyChineseExerciseRecommandData(recommendType: Int) {
        rxHttpRequest {
            onRequest = {
                highFrequencyChineseExerciseRecommandBeanLiveData.value = ApiService.getHighFrequencyChineseExerciseRecommandData(recommendType).await()
            }
            // On failure the LiveData keeps its previous value, so observers get no failure
            // signal.
            onError = {
            }
        }
    }

    fun getMutiplierCharacteristicRecommandData(recommendType: Int) {
        rxHttpRequest {
            onRequest = {
                multiplierCharacteristicRecommandDataBeanLiveData.value = ApiService.getMutiplierCharacteristicRecommandData(recommendType).await()
            }
            onError = {
            }
        }
    }
}
