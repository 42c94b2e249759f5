/*
 * Holds a list of followed authors and the latest follow response as LiveData.
 * getVideoAttentionAuthorDataNew fills the list, and getRecommendAttentionData then calls the
 * follow endpoint for one author and patches that author's is_follow in the held list. The list
 * must be loaded first for the patch to take effect.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RecommendVideoAttentionCollectLikeStatusBean
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBeanData
import com.valrelia.xtjonline.utils.ErrorToastHelper

import api.ApiService

class VideoAttentionAuthorComposeViewModel: BaseActivityViewModel() {

    var attentionResult = MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()

    var videoAttentionAuthorListsLiveData = MutableLiveData<List<VideoAttentionAuthorBeanData>>()

    /**推荐关注*/
    fun getRecommendAttentionData(author_id: String) {
        rxHttpRequest {
            onRequest = {
                attentionResult.value = ApiService.attentionAuthor(author_id).await()
                val newList = videoAttentionAuthorListsLiveData.value?.map {
                    val newItem = if (it.id.toString() == author_id) {
                        it.copy(is_follow = attentionResult.value?.is_attention ?:false)
                    } else it
                    newItem
                }
                videoAttentionAuthorListsLiveData.value = newList
                // 请求成功后忽略后续错误
                onError = {}
            }
        }
    }


    /**
     * Fetches one page with the second argument fixed at 100. It replaces the whole list rather
     * than appending, so observers see only the latest page requested.
     */
    fun getVideoAttentionAuthorDataNew(page: Int) {
        rxHttpRequest {
            onRequest = {
               val list = ApiService.getVideoAttentionAuthorNew(page, 100).await()
                //设置默认为已关注
                list.data.forEach {
                    it.is_follow = true
                }
                videoAttentionAuthorListsLiveData.value = list.data
            }
            onError ={
                ErrorToastHelper.showError(it)
            }
        }
    }

}
