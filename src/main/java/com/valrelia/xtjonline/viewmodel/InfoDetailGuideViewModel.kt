/*
 * Loads guide data for one info item into a single LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.InfoGuideBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class InfoDetailGuideViewModel : BaseViewModel() {

    val infoGuideBeanLiveData = MutableLiveData<InfoGuideBean>()

    fun getInfoGuide(infoId: Int) {
        rxHttpRequest {
            onRequest {
                // The value is only assigned after the request returns; the onError block is
                // empty, so failures leave it unchanged.
                infoGuideBeanLiveData.value = ApiService.getInfoGuide(infoId).await()
            }
            onError {

            }
        }
    }
}
