/*
 * Sends a rename request for one data-collection package and hands the server's reply to observers
 * through a LiveData field.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.DataCollectChangeNameResultBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class EditDataPackageNameViewModel:BaseViewModel() {
    var changeDataCollectPackageNameResult = MutableLiveData<DataCollectChangeNameResultBean>()


    fun changeDataCollectPackageName(packageId:Int,newName:String){
        rxHttpRequest{
            onRequest{
                // The value is set only after await returns, so a failed call leaves the previous
                // result in place.
                changeDataCollectPackageNameResult.value = ApiService.changeDataCollectPackageName(packageId, newName).await()
            }
            onError {
            }
        }
    }
}
