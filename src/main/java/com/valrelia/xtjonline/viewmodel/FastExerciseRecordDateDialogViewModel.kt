/*
 * Fetches the practice record for a single date string from ApiService and publishes it through
 * fastExerciseRecordDateBeanLiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.FastExerciseRecordDateBean
import network.ApiService

class FastExerciseRecordDateDialogViewModel  : BaseActivityViewModel() {

    val fastExerciseRecordDateBeanLiveData = MutableLiveData<FastExerciseRecordDateBean>()

    fun getFastExerciseRecordDate(dateString : String) {
        rxHttpRequest {
            onRequest {
                fastExerciseRecordDateBeanLiveData.value =
                    ApiService.getFastExerciseRecordDate(dateString).await()
            }
            onError {

            }
        }
    }
}
