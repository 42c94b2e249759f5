/*
 * Loads an author's profile data over the network and stores each result in its own LiveData. Each
 * method wraps an ApiService call in rxHttpRequest, awaits it inside onRequest and assigns the
 * bean to its LiveData. The two list loaders call getRecommendVideoList with the same arguments
 * and differ only in which LiveData receives the result. They show a toast only when the host
 * cannot be resolved, while status-lookup errors are dropped.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RecommendVideoAttentionCollectLikeStatusBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import network.ApiService
import java.net.UnknownHostException

/**
 * 个人中心的ViewModel
 */
class VideoPersonCenterViewModel : BaseActivityViewModel() {

    /**
     * Filled by getVideoPersonInfoData, while videoPersonAttentionResult is filled by
     * getVideoPersonAttentionData.
     */
    var videoPersonInfoResult: MutableLiveData<RecommendVideoBean> = MutableLiveData()
    var videoPersonAttentionResult: MutableLiveData<RecommendVideoBean> = MutableLiveData()

    /**
     * Holds the follow, collect and like status for the author passed to
     * getPersonCenterRecommendAttentionData.
     */
    var personCenterRecommendVideoAttentionResult: MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean> =
        MutableLiveData()

    /**
     * 获取关注、收藏、点赞状态的接口
     */
    fun getPersonCenterRecommendAttentionData(author_id: String) {
        rxHttpRequest {
            onRequest {
                personCenterRecommendVideoAttentionResult.value =
                    ApiService.getAttentionCollectLikeStatus(author_id).await()
            }
            // An empty handler leaves the previous status in place, so observers get no signal
            // that the request failed.
            onError {}
        }
    }

    /**
     * 获取关注数据的接口
     *
     */
    fun getVideoPersonAttentionData(author_id: String, page: Int, pageSize: Int) {
        rxHttpRequest {
            onRequest {
                // Each call replaces the stored bean, so loading page 2 replaces page 1 instead of
                // appending to it.
                videoPersonAttentionResult.value =
                    ApiService.getRecommendVideoList(author_id, page, pageSize).await()
            }
            onError {
                // Only an unresolved host raises the no-network toast; every other error passes
                // silently.
                if (it is UnknownHostException) {
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                }
            }
        }
    }

    /**
     * 获取作品的接口
     *
     */
    fun getVideoPersonInfoData(author_id: String, page: Int, pageSize: Int) {
        rxHttpRequest {
            onRequest {
                videoPersonInfoResult.value =
                    ApiService.getRecommendVideoList(author_id, page, pageSize).await()
            }
            onError {
                if (it is UnknownHostException) {
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                }
            }
        }
    }
}
