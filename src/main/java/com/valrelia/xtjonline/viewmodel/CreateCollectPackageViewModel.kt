/*
 * Creates a named data collection package through ApiService and publishes the awaited result into
 * createDataPackageResult for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.CreateDataPackageResultBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class CreateCollectPackageViewModel : BaseViewModel() {

    var createDataPackageResult: MutableLiveData<CreateDataPackageResultBean> =
        MutableLiveData<CreateDataPackageResultBean>()

    fun createDataCollectPackage(packageName: String) {
        rxHttpRequest {
            onRequest {
                // Each request overwrites the LiveData value, so observers see only the latest
                // creation result. packageName goes to the request as given.
                createDataPackageResult.value = ApiService.createDataPackage(packageName).await()
            }
            onError {}
        }
    }
}
