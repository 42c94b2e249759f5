/*
 * Fetches the remember-input data for the current exerciseType and publishes it through LiveData;
 * failed requests leave that LiveData unchanged.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.FastExerciseRememberInputBean
import com.library.common.ext.rxHttpRequest

import api.ApiService

class FastExerciseRememberInputViewModel : BaseActivityViewModel() {
    var exerciseType = 0
    var title = ""

    var fastExerciseRememberInputBeanLiveData: MutableLiveData<FastExerciseRememberInputBean> =
        MutableLiveData()

    /**
     * Reads exerciseType when the request runs, so callers set it first; each success replaces the
     * LiveData value.
     */
    fun getFastExerciseRememberInputBean() {
        rxHttpRequest {
            onRequest {
                fastExerciseRememberInputBeanLiveData.value =
                    ApiService.getFastExerciseRememberInputBean(exerciseType).await()
            }
            // Request errors are ignored
            onError { }
        }
    }
}
