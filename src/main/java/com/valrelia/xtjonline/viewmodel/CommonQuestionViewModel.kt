/*
 * Loads the top-level customer-service questions and publishes them through LiveData. It makes the
 * same call as CommonQuestionChildViewModel, but with the parent id fixed at 0.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CustomerServiceQuestionBean
import api.ApiService

class CommonQuestionViewModel : BaseActivityViewModel() {
    var customerServiceQuestionDatas = MutableLiveData<CustomerServiceQuestionBean>()

    /**
     * Each successful response overwrites the held value, so observers get one update per
     * response.
     */
    fun getParentCustomerServiceQuestions() {
        rxHttpRequest {
            onRequest = {
                // Parent id 0 requests the top-level questions
                customerServiceQuestionDatas.value = ApiService.getCustomerServiceQuestions(0).await()
            }
            onError = {

            }

        }
    }
}
