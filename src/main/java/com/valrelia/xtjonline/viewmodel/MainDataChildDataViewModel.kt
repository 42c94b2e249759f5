/*
 * Runs network actions for a screen listing one data category and hands each result to the view
 * through its own LiveData field. Each public method starts an rxHttpRequest block whose onRequest
 * awaits one ApiService call and assigns the response to the matching LiveData, which observers
 * then react to. Most failures show an error toast. Print-permission failures are silent. The
 * methods share no state, so they can be called in any order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.BaseViewModel
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.DataSingleCategoryListBean
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class MainDataChildDataViewModel : BaseViewModel() {

    /**
     * Receives one page per request and replaces the previous page each time, so any accumulation
     * across pages must happen in the observer.
     */
    var singleCategoryDataBeans: MutableLiveData<DataSingleCategoryListBean> =
        MutableLiveData<DataSingleCategoryListBean>()

    /**
     * Only ever set to true, both after a successful page load and after a failed one, so the
     * loading indicator can be hidden whichever way the request ends.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()

    var removeCollectionPackageResultBean: MutableLiveData<RemoveCollectionPackageResultBean> =
        MutableLiveData<RemoveCollectionPackageResultBean>()

    var addCollectionPackageResultBean: MutableLiveData<AddCollectionPackageResultBean> =
        MutableLiveData<AddCollectionPackageResultBean>()

    var isDataCanPrintBean = MutableLiveData<IsDataCanPrintBean>()

    var addDataShopCartResultBean: MutableLiveData<AddDataShopCartResultBean> =
        MutableLiveData<AddDataShopCartResultBean>()

    fun addDataShopCart(resId: Int) {
        rxHttpRequest {
            onRequest = {
                addDataShopCartResultBean.value = ApiService.addDataShopCart(
                    resId
                ).await()
            }
            // On failure addDataShopCartResultBean keeps its previous value and an error message
            // is shown.
            onError = { error ->
                ErrorToastHelper.showError(error)
            }
        }
    }

    fun addListDataCollect(dataId: Int, packageId: Int, typeCode: Int) {
        rxHttpRequest {
            onRequest = {
                addCollectionPackageResultBean.value = ApiService.addListDataCollect(
                    dataId, packageId, typeCode
                ).await()
            }
            onError = {
                error -> ErrorToastHelper.showError(error)
            }
        }
    }

    /**
     * The single resId is wrapped in a one-element list for ApiService.isDataCanPrint.
     */
    fun getIsDataCanPrint(resId: Int) {

        rxHttpRequest {
            onRequest = {
                isDataCanPrintBean.value = ApiService.isDataCanPrint(
                    listOf(resId)
                ).await()
            }
            // Left empty, so a failure leaves isDataCanPrintBean unchanged and shows no message.
            onError = {

            }
        }

    }

    /**
     * Unlike addListDataCollect, which takes a single Int id, the ids here are passed as one
     * String.
     */
    fun removeListDataCollect(dataIds: String, packageId: Int, typeCode: Int) {

        rxHttpRequest {
            onRequest = {
                removeCollectionPackageResultBean.value = ApiService.removeListDataCollect(
                    dataIds, packageId, typeCode
                ).await()
            }
            onError = { error ->
                ErrorToastHelper.showError(error)
            }
        }

    }

    fun getSingleCategoryDataBeans(areaCode: String, categoryId: Int, pageSize: Int, pageNum: Int) {
        rxHttpRequest {
            // The page is published before loadingHideEvent, so observers get the data before the
            // hide signal.
            onRequest = {
                singleCategoryDataBeans.value = ApiService.getSingleCategoryDataBeans(
                    areaCode, categoryId, pageSize, pageNum
                ).await()
                loadingHideEvent.value = true
            }
            onError = {
                loadingHideEvent.value = true
                ErrorToastHelper.showError(it)
            }
        }
    }

}
