/*
 * Loads the followed-video list and the followed-author list through ApiService inside
 * rxHttpRequest, and publishes each result into its own MutableLiveData for observers. The author
 * list is fetched only for a logged-in user, with the page size fixed at 100. On failure the
 * matching LiveData is left unchanged.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.BaseViewModel
import com.library.common.ext.isLogin
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBean
import api.ApiService
import java.net.UnknownHostException

class MainAttentionViewModel : BaseViewModel() {

    /**
     * Each successful page load replaces the previous value rather than adding to it.
     */
    var attentionVideoDataResult = MutableLiveData<RecommendVideoBean>()

    var videoAttentionAuthorResult = MutableLiveData<VideoAttentionAuthorBean>()

    /**
     * 获取关注视频列表
     */
    fun getAttentionVideoData(page:Int,pageSize:Int){
        rxHttpRequest {
            onRequest = {
                attentionVideoDataResult.value = ApiService.getAttentionVideoList(page,pageSize).await()
            }
            // Observers receive nothing when the request fails; an UnknownHostException shows the
            // no-network toast.
            onError = {
                if (it is UnknownHostException){
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                }
            }
        }
    }

    /**
     * 视频关注的作者
     */
    fun getVideoAttentionAuthorData(page:Int){
        // When not logged in, no request is made and videoAttentionAuthorResult keeps its previous
        // value, so observers get no callback.
        if (isLogin()){
            rxHttpRequest {
                // Page size is fixed at 100 here, while getAttentionVideoData takes it from the
                // caller.
                onRequest = {
                    videoAttentionAuthorResult.value = ApiService.getVideoAttentionAuthorList(page,100).await()
                }
                // As in getAttentionVideoData, failures other than UnknownHostException are
                // ignored silently.
                onError = {
                    if (it is UnknownHostException){
                        ToastUtils.showShort("当前无网络，请检查你的网络设置")
                    }
                }
            }
        }
    }
}
