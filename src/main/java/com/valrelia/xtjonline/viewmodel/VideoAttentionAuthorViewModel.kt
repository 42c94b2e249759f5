/*
 * Exposes two LiveData fields that network calls fill. attentionResult gets the follow endpoint's
 * response for one author. videoAttentionAuthorResult gets one page of the author list as the full
 * response bean. Nothing here merges pages or updates the list after a follow.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RecommendVideoAttentionCollectLikeStatusBean
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBean
import com.valrelia.xtjonline.utils.ErrorToastHelper

import api.ApiService

class VideoAttentionAuthorViewModel: BaseActivityViewModel() {

    var attentionResult = MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()
    var videoAttentionAuthorResult = MutableLiveData<VideoAttentionAuthorBean>()


    /**推荐关注*/
    fun getRecommendAttentionData(author_id: String) {
        rxHttpRequest {
            onRequest = {
                attentionResult.value = ApiService.attentionAuthor(author_id).await()
            }
            // Failures are dropped silently, so attentionResult keeps its previous value and
            // observers see no change.
            onError = {
            }
        }
    }


    /**
     * Each call overwrites the previous page's bean.
     */
    fun getVideoAttentionAuthorData(page: Int) {
        rxHttpRequest {
            onRequest = {
                videoAttentionAuthorResult.value = ApiService.getVideoAttentionAuthor(page).await()
            }
            onError ={
                ErrorToastHelper.showError(it)
            }
        }
    }

}
