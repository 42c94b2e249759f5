/*
 * Loads the customer-service questions under a given parent and publishes them through
 * customerServiceQuestionDatas for the screen to observe.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CustomerServiceQuestionBean
import api.ApiService

class CommonQuestionChildViewModel : BaseActivityViewModel() {
    var customerServiceQuestionDatas = MutableLiveData<CustomerServiceQuestionBean>()

    /**
     * parentId goes to the server unchanged, and each successful response replaces the previously
     * held list.
     */
    fun getCustomerServiceQuestions(parentId: Int) {
        rxHttpRequest {
            onRequest = {
                customerServiceQuestionDatas.value = ApiService.getCustomerServiceQuestions(parentId).await()
            }
            onError = {

            }

        }
    }
}
