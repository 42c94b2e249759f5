/*
 * Loads a politics practice question set from ApiService and sends answers back. Each response is
 * published through its own LiveData: questions through fastPracticePoliticsBeanLiveData and the
 * submit result through submitResultBeanLiveData. exerciseType and exerciseIndex must be set
 * before getExamWriteFastPracticePolitics is called, because the request reads them when it runs.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsItem
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsSubmitResultBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsUploadBean
import network.ApiService

class ExamingWriteFastPracticePoliticsViewModel : BaseActivityViewModel() {
    var exerciseType: Int = 0
    var exerciseIndex: Int = 0
    var screenWidth = 0

    val showNextQuestionEvent = UnPeekLiveData<Boolean>()
    val showReportEvent = UnPeekLiveData<Boolean>()
    val fastPracticePoliticsBeanLiveData = MutableLiveData<ExamWriteFastPracticePoliticsBean>()
    val questionBeans = ArrayList<ExamWriteFastPracticePoliticsItem>()
    val submitResultBeanLiveData = MutableLiveData<ExamWriteFastPracticePoliticsSubmitResultBean>()

    fun examWriteFastPracticePoliticsSubmitAnswer(
        examWriteFastPracticePoliticsBean: ExamWriteFastPracticePoliticsUploadBean
    ) {
        rxHttpRequest {
            onRequest {
                // The awaited response is assigned with value rather than postValue, so this block
                // has to run on the main thread, as LiveData requires for setValue.
                submitResultBeanLiveData.value =
                    ApiService.submitFastPracticePoliticsAnswer(examWriteFastPracticePoliticsBean).await()
            }
            // On failure nothing is assigned, so observers keep whatever result they last
            // received.
            onError {

            }
        }
    }

    fun getExamWriteFastPracticePolitics() {
        rxHttpRequest {
            onRequest {
                // exerciseType and exerciseIndex are read when this block runs, so changing them
                // afterwards does not alter a request already started.
                fastPracticePoliticsBeanLiveData.value =
                    ApiService.getFastPracticePolitics(exerciseType, exerciseIndex).await()
            }
            onError {

            }
        }
    }
}
