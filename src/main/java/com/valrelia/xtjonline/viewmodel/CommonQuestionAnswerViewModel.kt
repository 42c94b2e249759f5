/*
 * Sends the server whether a customer-service question was solved. The server's reply is published
 * through LiveData for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.UpdateCustomerServiceResultBean
import api.ApiService

class CommonQuestionAnswerViewModel : BaseActivityViewModel() {
    var updateCustomerServiceResultBean = MutableLiveData<UpdateCustomerServiceResultBean>()

    /**
     * The reply is assigned only after await returns. If the request fails first,
     * updateCustomerServiceResultBean keeps whatever value it held before.
     */
    fun updateCustomerServiceQuestionsIsComplete(questionId: Int, isSolved: Boolean) {
        rxHttpRequest {
            onRequest = {
                updateCustomerServiceResultBean.value =
                    ApiService.updateCustomerServiceQuestionsIsComplete(questionId = questionId, isSolved = isSolved).await()
            }
            onError = {

            }

        }
    }
}
