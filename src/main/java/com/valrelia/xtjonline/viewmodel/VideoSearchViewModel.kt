/*
 * Holds the search screen's results, each in its own MutableLiveData that the screen observes.
 * Each request method awaits one ApiService call and writes what it returns into its matching
 * field. Only the video search passes failures to ErrorToastHelper. The history loader puts
 * getVideoHistory's result into historyData and toasts any non-empty error message. No method
 * reads another's fields, so they can be called in any order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.getVideoHistory
import com.library.common.ext.launch
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RecommendVideoAttentionCollectLikeStatusBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

/**
 * 描述　: 搜索页面viewModel
 */

class VideoSearchViewModel :BaseActivityViewModel(){

    //搜索内容
    var queStr :String = ""
    var videoPage :Int = 1
    var clientPage :Int = 1

    //视频搜索结果
    var videoResult = MutableLiveData<RecommendVideoBean>()

    //客户搜索结果
    var clientResult = MutableLiveData<VideoAttentionAuthorBean>()

    //视频点赞关注收藏状态
    var attentionResult = MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()

    //搜索历史记录
    var historyData = MutableLiveData<MutableList<String>>()


    fun getRecommendAttentionData(author_id :String) {
        rxHttpRequest {
            onRequest {
                // The LiveData is set only if await returns. A thrown failure skips the assignment
                // and leaves the previous value in place.
                attentionResult.value = ApiService.getAuthorAttentionStatus(author_id).await()
            }
            onError {

            }
        }
    }


    /**
     * 通过搜索内容获取客户列表
     */
    fun getVideoSearchClientData(video_info :String,page :Int) {
        rxHttpRequest {
            onRequest {
                // Each page replaces clientResult's value rather than adding to it, so observers
                // must merge pages themselves.
                clientResult.value = ApiService.searchVideoAuthors(video_info, page).await()
            }
            onError {

            }
        }
    }
    /**
     * 通过搜索内容获取视频列表
     */
    fun getVideoSearchVideoData(video_info :String,page :Int) {
        rxHttpRequest {
            onRequest {
                videoResult.value = ApiService.searchVideos(video_info, page).await()
            }
            onError {
                // This is the only request whose failure is passed to ErrorToastHelper.
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * 加载搜索历史
     */
    fun loadHistoryData() {
        launch ({
            getVideoHistory()
        }, {
            historyData.value =it
        }, {
            // An error with a null or empty message shows no toast.
            if (!it.message.isNullOrEmpty()) {
                ToastUtils.showShort(it.message)
            }
        })
    }

}
