/*
 * Sends a clock-in image upload and a clock-in submission as separate network requests, each
 * writing its awaited ApiService result into its own LiveData so the UI reacts by observing it.
 * The two calls share no state here, and the caller supplies the img string used for submission.
 */
package com.valrelia.xtjonline.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CommitShoreClockInResultBean
import com.valrelia.xtjonline.data.model.bean.ShoreClockInUploadImgResultBean
import network.ApiService

class ShoreClockInDialogViewModel : BaseViewModel() {
    var shoreClockInUploadImgResult: MutableLiveData<ShoreClockInUploadImgResultBean> = MutableLiveData()
    var commitShoreClockInResultLiveData: MutableLiveData<CommitShoreClockInResultBean> = MutableLiveData()
    fun getShoreClockInUploadImg(file: Uri) {
        rxHttpRequest {
            onRequest = {
                shoreClockInUploadImgResult.value = ApiService.uploadShoreClockInImg(file).await()
            }
            onError = {
            }
        }
    }
    fun commitShoreClockIn(shoreId:Int,joinId:Int, contact:String, img:String){
        rxHttpRequest {
            onRequest ={
                commitShoreClockInResultLiveData.value = ApiService.commitShoreClockIn(shoreId,joinId,contact,img).await()
            }
        }
    }


}
