/*
 * Each public method sends one request for a resource id through rxHttpRequest, awaits the
 * ApiService result and stores it in its own MutableLiveData for screens to observe; the methods
 * are independent of each other.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.DataZipItemBean
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.DataAddHistoryResultBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class ZipDataViewModel : BaseActivityViewModel() {

    var getZipDataBeans = MutableLiveData<DataZipItemBean>()
    var isDataCanPrintBean = MutableLiveData<IsDataCanPrintBean>()
    var addDataShopCartResultBean = MutableLiveData<AddDataShopCartResultBean>()
    val dataAddHistoryResultLiveData = MutableLiveData<DataAddHistoryResultBean>()

    fun getZipDataBeans(resId: Int) {
        this.rxHttpRequest {
            onRequest {
                getZipDataBeans.value = ApiService.getDataZipItem(resId).await()
            }
            // The empty handler drops failures, so observers get no new value and keep any earlier
            // result.
            onError {
            }
        }
    }

    fun getIsDataCanPrint(resId: Int) {
        this.rxHttpRequest {
            onRequest {
                // The endpoint takes a list, so the single id is wrapped as a one-element list.
                isDataCanPrintBean.value = ApiService.isDataCanPrint(listOf(resId)).await()
            }
            onError {
            }
        }
    }

    fun addDataShopCart(resId: Int) {
        this.rxHttpRequest {
            onRequest {
                addDataShopCartResultBean.value = ApiService.addDataShopCart(resId).await()
            }
            onError {
                // Only this request shows the user an error; the other three fail silently.
                ErrorToastHelper.showError(it)
            }
        }
    }

    fun addDataHistory(resId: Int) {
        this.rxHttpRequest {
            onRequest {
                dataAddHistoryResultLiveData.value = ApiService.addDataHistory(resId).await()
            }
            onError {

            }
        }
    }
}
