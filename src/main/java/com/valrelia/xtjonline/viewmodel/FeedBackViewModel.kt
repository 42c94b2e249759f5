/*
 * Wraps two independent upload requests, a feedback submission and an image upload, each run
 * through rxHttpRequest. Each request publishes its response to its own LiveData. Nothing here
 * feeds the image result into the feedback's imageUrls, so the caller has to pass those URLs in
 * itself.
 */
package com.valrelia.xtjonline.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.UploadFeedbackResultBean
import com.valrelia.xtjonline.data.model.bean.UploadImgResultBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class FeedBackViewModel : BaseViewModel() {
    var uploadFeedbackResult: MutableLiveData<UploadFeedbackResultBean> = MutableLiveData()
    var uploadImgResultBeanLiveData: MutableLiveData<UploadImgResultBean> = MutableLiveData()

    fun submitFeedback(
        uid: String,
        desc: String,
        options: String,
        imageUrls: String,
        contact: String,
        courseId: Int,
        deviceInfos: String
    ) {
        rxHttpRequest {
            onRequest = {
                val result = ApiService.uploadFeedback(
                    uid, desc, options,
                    imageUrls, contact, courseId, deviceInfos
                ).await()
                uploadFeedbackResult.value = result
            }
            // Failures are handed to ErrorToastHelper to display, and uploadFeedbackResult is left
            // unchanged.
            onError = { error ->
                ErrorToastHelper.showError(error)
            }
        }
    }

    fun uploadImgs(file: Uri, guid: String, fileName: String) {
        rxHttpRequest {
            onRequest = {
                uploadImgResultBeanLiveData.value = ApiService.uploadImg(file, guid, fileName).await()
            }
            // Every image-upload failure shows the same fixed toast, whatever the error's message.
            onError = {
                ToastUtils.showShort("图片上传出错，请重试~")
            }
        }
    }
}
