/*
 * Fetches pages of the user's collected and liked videos, each into its own LiveData, so observers
 * of one list are not notified by the other.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class MyVideoViewModel : BaseActivityViewModel() {
    var myVideoLikeResult = MutableLiveData<RecommendVideoBean>()
    var myVideoCollectResult = MutableLiveData<RecommendVideoBean>()
    /**
     * 获取我的视频收藏
     * */
    fun getMyVideoCollectData(page: Int,pageSize:Int) {
        rxHttpRequest {
            onRequest = {
                myVideoCollectResult.value = ApiService.getVideoCollect(page, pageSize).await()
            }
            // Collect failures are ignored, so the collect LiveData keeps its last value and no
            // message is shown.
            onError = {}
        }
    }
    /**
     * 获取我的视频点赞
     * */
    fun getMyVideoLikeData(page: Int,pageSize:Int) {
        rxHttpRequest {
            onRequest = {
                myVideoLikeResult.value = ApiService.getVideoLike(page, pageSize).await()
            }
            // Unlike the collect request, like failures are reported to the user.
            onError = {
                ErrorToastHelper.showError(it)
            }
        }
    }

}
