/*
 * Fetches a question set for questionType and publishes it in dataFindNumQuestionBeanLiveData,
 * then uploads answers and publishes the server reply in
 * uploadMultipilerCharacteristicQuestionResultBeanLiveData. Callers observe these LiveData rather
 * than reading return values. Both onError blocks are empty, so a failed request leaves its
 * LiveData unchanged. The class stores seconds, questionId and questionBeans for the screen but
 * never reads them.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.DataFindNumQuestionBean
import com.library.common.base.bean.DataFindNumQuestionQuestion
import com.library.common.base.bean.UploadDataFindNumQuestionParamBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionResultBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class DataFindNumViewModel : BaseActivityViewModel() {
    var seconds: Int = 0
    var questionId: String = ""
    val questionBeans  = ArrayList<DataFindNumQuestionQuestion>()
    /**
     * getDataFindNumQuestion reads this value at call time, so set it before calling to fetch
     * another type.
     */
    var questionType: Int = 21  //题类型

    val dataFindNumQuestionBeanLiveData =MutableLiveData<DataFindNumQuestionBean>()
    val showNextOrSubmitButtonEvent  =MutableLiveData<Boolean>()
    val uploadMultipilerCharacteristicQuestionResultBeanLiveData = MutableLiveData<UploadMultipilerCharacteristicQuestionResultBean>()

    fun getDataFindNumQuestion(){
        rxHttpRequest {
            onRequest{
                dataFindNumQuestionBeanLiveData.value = ApiService.getDataFindNumQuestion(questionType).await()
            }
            onError{}
        }
    }

    /**
     * The caller builds the whole parameter bean, and it is sent unchanged.
     */
    fun uploadDataFindNumQuestionResult(paramBean: UploadDataFindNumQuestionParamBean){
        rxHttpRequest {
            onRequest{
                uploadMultipilerCharacteristicQuestionResultBeanLiveData.value = ApiService.uploadDataFindNumQuestionResult(paramBean).await()
            }
            onError{}
        }
    }
}
