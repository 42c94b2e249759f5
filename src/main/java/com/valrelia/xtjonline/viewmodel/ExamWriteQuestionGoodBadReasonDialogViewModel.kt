/*
 * Fetches the data category list and publishes the response through dataCategoryResult for
 * observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.DataCateResultBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ExamWriteQuestionGoodBadReasonDialogViewModel : BaseViewModel() {

    var dataCategoryResult = MutableLiveData<DataCateResultBean>()

    fun getDataCategory() {
        rxHttpRequest {
            onRequest {
                dataCategoryResult.value = ApiService.getDataCategory().await()
            }
            // Nothing is posted on failure, so dataCategoryResult keeps its previous value, which
            // is null before any success.
            onError {
            }
        }
    }
}
