/*
 * Fetches album share QR code data through two chained requests and publishes it to one of three
 * LiveData fields, picked by which public function is called. All three delegate to the private
 * helper, which skips non-logged-in users, gets a short guid, posts it with the album id, then
 * sets the result on the main thread.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.isLogin
import com.valrelia.xtjonline.data.model.bean.InfoSharePostQrCodeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import api.ApiService

class InfoCollectionShareViewModel : BaseViewModel() {
    /**
     * All three fields carry the same bean type; only the calling function decides which one is
     * updated.
     */
    var infoShareCollectionPostQrCodeLiveData = MutableLiveData<InfoSharePostQrCodeBean>()
    var infoShareCollectionPostQrCodeForPostLiveData = MutableLiveData<InfoSharePostQrCodeBean>()
    var infoShareCollectionWxCircleLiveData = MutableLiveData<InfoSharePostQrCodeBean>()

    suspend fun getInfoCollectionShareQrCode(albumId: Int) {
        getInfoCollectionShareQrCode(albumId, infoShareCollectionPostQrCodeLiveData)
    }

    suspend fun getInfoCollectionShareQrCodeForPost(albumId: Int) {
        getInfoCollectionShareQrCode(albumId, infoShareCollectionPostQrCodeForPostLiveData)
    }

    suspend fun getInfoCollectionShareWxCircle(albumId: Int) {
        getInfoCollectionShareQrCode(albumId, infoShareCollectionWxCircleLiveData)
    }

    private suspend fun getInfoCollectionShareQrCode(albumId: Int, data: MutableLiveData<InfoSharePostQrCodeBean>) {
        //判断用户是否登录如果没有登录逻辑分享则无效
        if (!isLogin()) return
        try {
            val bean = coroutineScope {
                // The QR code post waits on this request, since its sguid is the post's second
                // argument.
                val shortGuid = async {
                    ApiService.getShortGuid().await()
                }
                ApiService.postInfoShareQrCode(albumId, shortGuid.await().sguid).await()
            }
            // LiveData.value must be set on the main thread; if either request throws, this step
            // is skipped and the LiveData keeps its old value.
            withContext(Dispatchers.Main) {
                data.value = bean

            }
        } catch (e: Exception) {
            // request failures are ignored
        }
    }


}
