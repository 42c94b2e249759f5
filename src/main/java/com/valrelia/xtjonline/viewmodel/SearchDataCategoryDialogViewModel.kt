/*
 * Fetches data categories from ApiService and publishes the awaited result through a LiveData
 * field that observers read.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.DataCateResultBean
import com.library.common.ext.rxHttpRequest

import api.ApiService

class SearchDataCategoryDialogViewModel : BaseActivityViewModel(){

    var dataCategoryResult = MutableLiveData<DataCateResultBean>()

    fun getDataCategory() {
        rxHttpRequest {
            // The value is assigned only after await returns, so a failed request leaves
            // dataCategoryResult unchanged.
            onRequest =  { dataCategoryResult.value = ApiService.getDataCategory().await() }
            onError = { }
        }
    }
}
