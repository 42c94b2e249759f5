/*
 * Loads share data for one info item and publishes each result through its own LiveData. The
 * QR-code path first fetches a short guid and then passes its sguid to the QR-code request. Only
 * the QR-code path shows a toast when it fails. Both URL methods call the same endpoint but fill
 * different LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.BaseViewModel
import com.library.common.ext.isLogin
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.InfoSharePostQrCodeBean
import com.valrelia.xtjonline.data.model.bean.InfoShareUrlResultBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.ApiService

class InfoShareViewModel : BaseViewModel() {
    var infoShareUrlBeanLiveData: MutableLiveData<InfoShareUrlResultBean> = MutableLiveData()
    var infoShareUrlBeanCircleLiveData: MutableLiveData<InfoShareUrlResultBean> = MutableLiveData()
    var infoSharePostQrCodeLiveData: MutableLiveData<InfoSharePostQrCodeBean> = MutableLiveData()
    /**
     * Returns without a request or a toast when not logged in, so the LiveData keeps its old
     * value.
     */
    suspend fun getInfoShareQrCode(infoId: Int) {
        if (!isLogin()) {
            return
        }
        try {
            val infoSharePostQrCodeBean = coroutineScope {
                val shortGuidBean = async { ApiService.getShortGuid().await() }
                // The short guid is awaited here, so the two requests run one after the other.
                ApiService.getInfoSharePostQrCode(infoId, shortGuidBean.await().sguid).await()
            }
            // LiveData.value may only be set on the main thread.
            withContext(Dispatchers.Main) {
                infoSharePostQrCodeLiveData.value = infoSharePostQrCodeBean
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine is not caught below and reported as a failed
            // share.
            throw e
        } catch (e: Exception) {
            // A failed request gets the same message as a failed reply.
            ToastUtils.showShort("获取分享链接失败")
        }
    }

    fun getInfoShareUrl(infoId: Int) {
        rxHttpRequest {
            onRequest {
                infoShareUrlBeanLiveData.value = ApiService.getInfoShareUrl(infoId).await()
            }
            onError {

            }
        }
    }

    fun getInfoShareUrlCircle(infoId: Int) {
        rxHttpRequest {
            onRequest {
                // Same request as getInfoShareUrl; only the receiving LiveData differs.
                infoShareUrlBeanCircleLiveData.value = ApiService.getInfoShareUrl(infoId).await()
            }
            onError {

            }
        }
    }
}
