/*
 * Loads the question set and the remember-input data for one exercise from ApiService and uploads
 * an answer report, exposing each result through its own MutableLiveData for observers to react
 * to. Callers fill exerciseType and commonIndex before requesting, since the requests read them
 * only when they run. Each request runs inside rxHttpRequest, which awaits the call and assigns
 * the result in onRequest. On failure the empty onError leaves the LiveData untouched, so
 * observers get no update and keep any earlier value.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.FastExerciseRememberInputBean
import com.library.common.base.bean.FastExerciseRememberInputQuestionBean
import com.library.common.base.bean.FastExerciseRememberInputQuestionItem
import com.library.common.base.bean.UploadFastExerciseRememberInputQuestionReportParamBean
import com.library.common.base.bean.UploadFastExerciseRememberInputQuestionReportResultBean
import com.library.common.ext.rxHttpRequest

import api.ApiService

import java.util.ArrayList

class FastExerciseRememberInputQuestionsViewModel : BaseActivityViewModel() {
    val questionBeans = ArrayList<FastExerciseRememberInputQuestionItem>()
    var exerciseType = 0
    var title = ""
    var commonIndex = ""
    var allQuestionsNum = 0
    var initAnsweredQuestionsNum = 0
    var keyPointTitle = ""
    val uploadFastExerciseRememberInputQuestionReportResultLiveData: MutableLiveData<UploadFastExerciseRememberInputQuestionReportResultBean> =
        MutableLiveData()
    val fastExerciseRememberInputQuestionsBeanLiveData: MutableLiveData<FastExerciseRememberInputQuestionBean> =
        MutableLiveData()
    var fastExerciseRememberInputBeanLiveData: MutableLiveData<FastExerciseRememberInputBean> =
        MutableLiveData()

    /**
     * Sends the current exerciseType and commonIndex, so both must already be set. A successful
     * response replaces the value of fastExerciseRememberInputQuestionsBeanLiveData and notifies
     * its observers.
     */
    fun getFastExerciseRememberInputQuestionsBean() {
        rxHttpRequest {
            onRequest {
                fastExerciseRememberInputQuestionsBeanLiveData.value =
                    ApiService.getFastExerciseRememberInputQuestionsBean(exerciseType, commonIndex)
                        .await()
            }
            // Request errors are ignored
            onError { }
        }
    }

    /**
     * Needs only exerciseType and publishes to fastExerciseRememberInputBeanLiveData, the same
     * request made in FastExerciseRememberInputViewModel.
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

    /**
     * Passes paramBean to ApiService as given. Observers of the result LiveData hear nothing if
     * the upload fails.
     */
    fun uploadFastExerciseRememberInputQuestionReport(paramBean: UploadFastExerciseRememberInputQuestionReportParamBean) {
        rxHttpRequest {
            onRequest {
                uploadFastExerciseRememberInputQuestionReportResultLiveData.value =
                    ApiService.uploadFastExerciseRememberInputQuestionReport(paramBean)
                        .await()
            }
            // Request errors are ignored
            onError { }
        }
    }
}
