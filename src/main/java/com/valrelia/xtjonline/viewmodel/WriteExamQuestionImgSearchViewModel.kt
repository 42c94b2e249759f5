/*
 * Uploads the image at the given Uri through ApiService and publishes the server's result in
 * examUploadImgResultBeanLiveData.
 */
package com.valrelia.xtjonline.viewmodel

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ExamUploadImgResultBean
import com.library.common.ext.rxHttpRequest

import network.ApiService

class WriteExamQuestionImgSearchViewModel : BaseActivityViewModel() {
    var examUploadImgResultBeanLiveData = MutableLiveData<ExamUploadImgResultBean>()

    fun examUploadImg(file: Uri) {
        rxHttpRequest {
            onRequest = {
                examUploadImgResultBeanLiveData.value = ApiService.uploadExamImg(file).await()
            }
            // A failed upload shows a short toast, and the LiveData keeps its previous value.
            onError = {
                ToastUtils.showShort("图片上传失败")
            }
        }
    }
}
