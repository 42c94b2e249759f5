/*
 * Fetches a batch of fast-calculation questions and uploads answer results through ApiService,
 * with each call wrapped in rxHttpRequest and each awaited response assigned to its own
 * MutableLiveData for observers. The class also holds practice state that other code fills in:
 * elapsed seconds, the question list and the chosen category types. Two Boolean LiveData act as
 * signals for moving on to the next question and for starting answer submission.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionResultBean
import com.library.common.core.bean.DataFastCalcQuestionsBean
import com.library.common.core.bean.DataFastCalcQuestionsItem
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.DataFastCalcCategoryMapBean
import api.ApiService

class DataFastCalcQuestionsViewModel : BaseActivityViewModel() {
    var seconds = 0
    val questionBeans = ArrayList<DataFastCalcQuestionsItem>()
    var questionTypes = ArrayList<DataFastCalcCategoryMapBean>()
    /**
     * This fixed value is sent as the first argument of every question request.
     */
    val exerciseType = 8

    val dataFastCalcQuestionsBeanLiveData = MutableLiveData<DataFastCalcQuestionsBean>()

    fun getDataFastCalcQuestions(questionNum: Int, questionTypeIds: ArrayList<String>) {
        rxHttpRequest {
            onRequest {
                // The call suspends on await until the response arrives, and only then replaces
                // the LiveData value, so observers see only complete results.
                dataFastCalcQuestionsBeanLiveData.value = ApiService.getDataFastCalcQuestions(exerciseType, questionNum, questionTypeIds).await()
            }

            onError {

            }
        }
    }

    val uploadMultipilerCharacteristicQuestionResultLiveData = MutableLiveData<UploadMultipilerCharacteristicQuestionResultBean>()

    fun uploadMultiplierCharacteristicQuestionResult(paramBean: UploadMultipilerCharacteristicQuestionParamBean) {
        rxHttpRequest {
            onRequest {
                uploadMultipilerCharacteristicQuestionResultLiveData.value = ApiService.uploadMultiplierCharacteristicQuestionResult(paramBean).await()
            }

            onError {

            }
        }
    }

    /**
     * These carry no data from this class; other code sets them.
     */
    val nextQuestionEvent = MutableLiveData<Boolean>()
    val startSubmitAnswerEvent = MutableLiveData<Boolean>()
}
