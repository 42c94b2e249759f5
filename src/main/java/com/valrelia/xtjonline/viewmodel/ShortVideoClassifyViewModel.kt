/*
 * Fetches the short-video classification list and posts it to ShortVideoClassifyDataResult.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShortVideoClassifyBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class ShortVideoClassifyViewModel:BaseViewModel() {
    var ShortVideoClassifyDataResult = MutableLiveData<ShortVideoClassifyBean>()

    fun getShortVideoClissifies(){
        rxHttpRequest {
            onRequest= {
                ShortVideoClassifyDataResult.value= ApiService.getShortVideoClassifies().await()
            }
            // On failure the error is shown through ErrorToastHelper, and the LiveData is left
            // unassigned.
            onError = {error ->
                ErrorToastHelper.showError(error)
            }
        }
    }
}
