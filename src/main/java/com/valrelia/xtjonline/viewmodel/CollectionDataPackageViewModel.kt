/*
 * Runs the package screen's network calls through ApiService inside rxHttpRequest blocks and
 * publishes each response into its own MutableLiveData for the UI to observe. The calls are
 * independent, share no state apart from these fields, and need no particular order. Most failures
 * are shown through ErrorToastHelper and leave the matching field unchanged. Loading a page of
 * items instead signals loadingHideEvent on both success and failure, the print check ignores
 * failures, and the package list is filtered before it is published.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.CollectDataUpToTopResult
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.base.bean.CollectionDataPackageItemBeans
import com.library.common.base.bean.CollectionPackageDownloadBoxEntry
import com.library.common.base.bean.DataCollectionDownloadPathIdBean
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

/**
 * @Desc 收藏数据包列表
 */
class CollectionDataPackageViewModel : BaseActivityViewModel() {
    /**
     * Set only by getDataPackageItemBeans and holds just the page requested by the latest call,
     * not a growing list.
     */
    var collectionDataPackageItemBeans = MutableLiveData<CollectionDataPackageItemBeans>()
    var isDataCanPrintBean = MutableLiveData<IsDataCanPrintBean>()
    var addDataShopCartResultBean = MutableLiveData<AddDataShopCartResultBean>()
    var removeCollectionPackageResultBean = MutableLiveData<RemoveCollectionPackageResultBean>()
    /**
     * Only ever set to true, after an item page load succeeds or fails, so an observer can dismiss
     * a loading indicator either way.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()
    var collectDataUpToTopResult = MutableLiveData<CollectDataUpToTopResult>()
    var dataCollectionDownloadPathIdBean = MutableLiveData<DataCollectionDownloadPathIdBean>()

    var collectPackageList = MutableLiveData<CollectPackageListBean>()

    //Add resources to shopping cart
    fun addDataShopCart(resId: Int) {
        rxHttpRequest {
            onRequest {
                // Each call replaces the previous result, so observers see only the latest
                // response.
                addDataShopCartResultBean.value = ApiService.addDataShopCart(resId).await()
            }
            onError {
                // On failure the toast is the only feedback, and addDataShopCartResultBean keeps
                // its old value.
                ErrorToastHelper.showError(it)
            }
        }
    }

    //Collect the information package to the top function
    fun collectDataUpToTop(packageId: Int, dataId: Int) {
        rxHttpRequest {
            onRequest {
                collectDataUpToTopResult.value =
                    ApiService.collectDataUpToTop(packageId, dataId).await()
            }

            onError {
                ErrorToastHelper.showError(it)
            }

        }
    }

    //Get folder ID
    fun getCollectionDownloadPathId(entrys: ArrayList<CollectionPackageDownloadBoxEntry>) {
        rxHttpRequest {
            onRequest {
                dataCollectionDownloadPathIdBean.value =
                    ApiService.getCollectionDownloadPathId(entrys).await()
            }

            onError {
                ErrorToastHelper.showError(it)
            }
        }

    }

    //Get collection information
    fun getDataPackageItemBeans(packageId: Int, pageSize: Int, pageNum: Int) {
        rxHttpRequest {
            onRequest {
                collectionDataPackageItemBeans.value =
                    ApiService.getDataPackageItemBeans(packageId, pageSize, pageNum).await()
                // Set after the items are stored, so an observer that reacts to this signal can
                // already read the new page.
                loadingHideEvent.value = true
            }
            onError {
                // No error toast on this path, and collectionDataPackageItemBeans keeps its
                // previous page.
                loadingHideEvent.value = true
            }
        }
    }

    //Whether printing is supported
    fun getIsDataCanPrint(resId: Int) {
        rxHttpRequest {
            onRequest {
                // The single id is wrapped in a one-element list because this ApiService call is
                // given a list.
                isDataCanPrintBean.value =
                    ApiService.getIsDataCanPrint(listOf(resId)).await()
            }
            // Failures are dropped silently, so isDataCanPrintBean is not updated and observers
            // get no callback.
            onError {

            }
        }
    }

    //Unit (batch) cancel collection
    fun removeListDataCollect(dataIds: String, packageId: Int, typeCode: Int) {
        rxHttpRequest {
            onRequest {
                // dataIds is passed through as one string, so any joining of several ids has to
                // happen in the caller.
                removeCollectionPackageResultBean.value =
                    ApiService.removeListDataCollect(dataIds, packageId, typeCode).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }

    }

    //Load the collection packages, leaving out those whose type_code is 1
    fun getCollectPackageList() {
        rxHttpRequest {
            onRequest {
                val bean = ApiService.getCollectPackageList().await()
                val list = arrayListOf<CollectPackageListBeanData>()
                // Example: packages with type_code 0, 1 and 2 leave the 0 and 2 packages in their
                // original order, and an empty data list gives an empty list.
                for (b in bean.data) {
                    if (b.type_code != 1) {
                        list.add(b)
                    }
                }
                // The fetched bean is changed in place before it is published, so observers only
                // ever see the filtered list.
                bean.data = list
                collectPackageList.value = bean
            }
            onError {
                ErrorToastHelper.showError(it)
            }

        }
    }
}
