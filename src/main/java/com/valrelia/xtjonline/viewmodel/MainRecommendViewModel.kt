/*
 * Fetches a page of recommended videos for a category through ApiService and publishes the
 * response in recommendVideoDataResult, turning a missing list into an empty one.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import api.ApiService
import java.net.UnknownHostException

class MainRecommendViewModel : BaseViewModel() {
    var recommendVideoDataResult: MutableLiveData<RecommendVideoBean> = MutableLiveData()
    fun getRecommendVideoData(page: Int,categoryId: Int,pageSize: Int) {
        rxHttpRequest {
            onRequest {
                var bean = ApiService.getRecommendVideo(page, categoryId, pageSize).await()
                // A null data list is replaced with an empty ArrayList, so observers can iterate
                // without null checks.
                if (bean.data==null){
                    bean.data = ArrayList()
                }
                recommendVideoDataResult.value = bean
            }
            onError {
                // Only host-resolution failures raise a toast; any other error is swallowed and
                // the LiveData keeps its previous value.
                if (it is UnknownHostException){
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                }
            }
        }
    }
}
