/*
 * Fetches and changes the user's collection packages over the network, and publishes each response
 * in its own MutableLiveData field for the screen to observe. Every method wraps one ApiService
 * call in rxHttpRequest. onRequest awaits the call and assigns the result to the matching field.
 * onError either shows a toast through ErrorToastHelper or does nothing. The methods share no
 * state besides these fields, and they need no call order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.CollectionDataPackageDetailBean
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

class DataCollectPackageCollectionViewModel : BaseActivityViewModel() {
    /**
     * Holds the print check for the last resource queried; it stays empty until the first call
     * succeeds.
     */
    var isDataCanPrintBean: MutableLiveData<IsDataCanPrintBean> = MutableLiveData()
    var addDataShopCartResultBean: MutableLiveData<AddDataShopCartResultBean> =
        MutableLiveData()
    var collectionDataPackageDetailBean: MutableLiveData<CollectionDataPackageDetailBean> =
        MutableLiveData()
    var removeCollectionPackageResultBean: MutableLiveData<RemoveCollectionPackageResultBean> =
        MutableLiveData()
    var addCollectionPackageResultBean: MutableLiveData<AddCollectionPackageResultBean> =
        MutableLiveData()
    var collectPackageList: MutableLiveData<CollectPackageListBean> = MutableLiveData()

    /**
     * 资料是否可以打印
     */
    fun getIsDataCanPrint(resId: Int) =
        rxHttpRequest {
            // The single resId is sent as a one-item list.
            onRequest = {
                isDataCanPrintBean.value = ApiService.isDataCanPrint(arrayListOf(resId)).await()
            }
            // Failures are ignored here, as in getCollectionPackageDetail and
            // getCollectPackageList, so observers get no update and the field keeps its previous
            // value.
            onError = {
            }
        }

    /**
     *
     * 将资料添加到购物车
     */
    fun addDataShopCart(resId: Int) =
        rxHttpRequest {
            onRequest = {
                addDataShopCartResultBean.value = ApiService.addDataShopCart(resId).await()
            }
            // Failures from the write calls (add to cart, add to or remove from a package) are
            // shown to the user as a toast.
            onError = {
                ErrorToastHelper.showError(it)
            }
        }

    /**
     * 获得收藏夹包详情
     */
    fun getCollectionPackageDetail(boxId: Int) =
        rxHttpRequest {
            onRequest = {
                collectionDataPackageDetailBean.value =
                    ApiService.getCollectionPackageDetail(boxId).await()
            }
            onError = {
            }
        }

    /**
     *
     *  从收藏夹包中删除收藏夹
     *  dataIds,资料id集合
     */
    fun removeListDataCollect(dataIds: String, packageId: Int, typeCode: Int) =
        rxHttpRequest {
            // dataIds is sent as given in one string; it is neither split nor checked here.
            onRequest = {
                removeCollectionPackageResultBean.value =
                    ApiService.removeCollectionPackage(dataIds, packageId, typeCode).await()
            }
            onError = {
                ErrorToastHelper.showError(it)
            }
        }

    /**
     *
     * 收藏夹 添加对应包收藏
     */
    fun addListDataCollect(dataId: Int, packageId: Int, typeCode: Int) =
        rxHttpRequest {
            onRequest = {
                addCollectionPackageResultBean.value =
                    ApiService.addCollectionPackage(dataId, packageId, typeCode).await()
            }
            onError = {
                ErrorToastHelper.showError(it)
            }
        }


    /**
     * Loads the user's collection packages into collectPackageList.
     */
    fun getCollectPackageList() =
        rxHttpRequest {
            onRequest = {
                collectPackageList.value = ApiService.getCollectPackageList().await()
            }
            onError = {
            }
        }

}
