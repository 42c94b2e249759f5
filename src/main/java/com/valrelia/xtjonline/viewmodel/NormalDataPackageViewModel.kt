/*
 * Backs a data package screen by sending backend requests and publishing their results. Each
 * public method starts one request through rxHttpRequest, awaits the ApiService call inside
 * onRequest, and assigns the response to its own MutableLiveData field for the screen to observe.
 * The calls share no state apart from these fields. On failure, the cart and collection actions
 * show ErrorToastHelper, the item page only ends loading, and the print check and collector list
 * do nothing.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.CollectDataUpToTopResult
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.NormalDataPackageItemBeans
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ErrorToastHelper

import api.ApiService

class NormalDataPackageViewModel : BaseActivityViewModel() {
    var normalDataPackageItemBeans = MutableLiveData<NormalDataPackageItemBeans>()
    var isDataCanPrintBean = MutableLiveData<IsDataCanPrintBean>()
    var addDataShopCartResultBean = MutableLiveData<AddDataShopCartResultBean>()
    var removeCollectionPackageResultBean = MutableLiveData<RemoveCollectionPackageResultBean>()
    var addCollectionPackageResultBean = MutableLiveData<AddCollectionPackageResultBean>()
    /**
     * Set to true after both success and failure of the item page request, so observers can hide a
     * spinner either way. No other method sets it.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()
    var collectDataUpToTopResult = MutableLiveData<CollectDataUpToTopResult>()
    var collectPackageList = MutableLiveData<CollectPackageListBean>()

    /**
     * pageSize and pageNum are forwarded unchanged. Each call replaces the LiveData value instead
     * of appending to earlier pages.
     */
    fun getDataPackageItemBeans(packageId: Int, pageSize: Int, pageNum: Int) {
        rxHttpRequest {
            onRequest {
                normalDataPackageItemBeans.value =
                    ApiService.getNormalDataPackageItemBeans(packageId, pageSize, pageNum).await()
                // Assigned after the items, so observers get the data before the loading-hidden
                // signal.
                loadingHideEvent.value = true
            }
            onError {
                loadingHideEvent.value = true
            }
        }
    }

    fun getIsDataCanPrint(resId: Int) {
        rxHttpRequest {
            onRequest {
                // The single id is wrapped in a one-element list, so resId 7 is sent as [7].
                isDataCanPrintBean.value = ApiService.isDataCanPrint(arrayListOf(resId)).await()
            }
            // Failures are swallowed: isDataCanPrintBean keeps its previous value and nothing is
            // shown.
            onError {
            }
        }
    }

    fun addDataShopCart(resId: Int) {
        rxHttpRequest {
            onRequest {
                addDataShopCartResultBean.value = ApiService.addDataShopCart(resId).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * dataIds is a String, while addListDataCollect takes a single Int, and it is passed to the
     * API untouched.
     */
    fun removeListDataCollect(dataIds: String, packageId: Int, typeCode: Int) {
        rxHttpRequest {
            onRequest {
                removeCollectionPackageResultBean.value =
                    ApiService.removeCollectionPackage(dataIds, packageId, typeCode).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

    fun addListDataCollect(dataId: Int, packageId: Int, typeCode: Int) {
        rxHttpRequest {
            onRequest {
                addCollectionPackageResultBean.value =
                    ApiService.addCollectionPackage(dataId, packageId, typeCode).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

    fun collectDataUpToTop(packageId: Int, dataId: Int) {
        rxHttpRequest {
            onRequest {
                collectDataUpToTopResult.value = ApiService.collectDataUpToTop(packageId, dataId).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * 查询数据包收集器列表
     */
    fun getCollectPackageList() {
        rxHttpRequest {
            onRequest {
                val result = ApiService.getCollectPackageList().await()
                val arrayList = result.data
                // Keeps every collector whose type_code is not 1, so type codes [0, 1, 2] leave
                // [0, 2].
                val listSelectNoEdapArrayList = arrayList.filter {
                    //过滤掉 type_code 为 1 的收集器
                    it.type_code != 1
                }
                // The filtered list replaces result.data in place, so observers get the server
                // response without those collectors.
                result.data = listSelectNoEdapArrayList as ArrayList<CollectPackageListBeanData>
                collectPackageList.value = result
            }
            // Errors are ignored, and collectPackageList keeps whatever it held before.
            onError {

            }
        }
    }
}
