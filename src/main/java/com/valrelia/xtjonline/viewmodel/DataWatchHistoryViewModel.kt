/*
 * Fetches watch history plus collect, print-check and cart results through ApiService, and
 * publishes each awaited response into its own MutableLiveData. Every request method works the
 * same way: rxHttpRequest runs onRequest, awaits the call and assigns the result to the matching
 * holder. Observers obtained from the getters then receive it. No method reads another's result,
 * so calls may come in any order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.DataWatchHistoryBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

class DataWatchHistoryViewModel:BaseActivityViewModel() {
    /**
     * Declared val with no setter, unlike the other holders, so the object returned by
     * getDataWatchHistoryLiveData stays the one every history result is written to.
     */
    private val dataWatchHistoryLiveData = MutableLiveData<DataWatchHistoryBean>()
    private var removeCollectionPackageResultBean = MutableLiveData<RemoveCollectionPackageResultBean>()
    private var addCollectionPackageResultBean = MutableLiveData<AddCollectionPackageResultBean>()
    private var collectPackageList = MutableLiveData<CollectPackageListBean>()
    private var isDataCanPrintBean = MutableLiveData<IsDataCanPrintBean>()
    private var addDataShopCartResultBean = MutableLiveData<AddDataShopCartResultBean>()
    fun getDataWatchHistoryLiveData():MutableLiveData<DataWatchHistoryBean>{
        return dataWatchHistoryLiveData
    }

    /**
     * The arguments reach ApiService in the order page then pageSize, so getDataWatchHistory(20,
     * 1) issues getDataWatchHistory(1, 20).
     */
    fun getDataWatchHistory(pageSize: Int,page:Int){
        rxHttpRequest {
            onRequest {
                dataWatchHistoryLiveData.value = ApiService.getDataWatchHistory(page,pageSize).await()

            }
            onError {

            }

        }
    }

    fun addListDataCollect(dataId: Int, packageId: Int, typeCode: Int) {
        rxHttpRequest {
            onRequest {
                addCollectionPackageResultBean.value = ApiService.addDataCollect(dataId,packageId,typeCode).await()
            }
            // The add and remove collect calls and the add to cart report failures through
            // ErrorToastHelper. The other requests leave their LiveData unchanged.
            onError {
                ErrorToastHelper.showError(it)

            }

        }
    }
    fun getRemoveCollectionPackageResultBean(): MutableLiveData<RemoveCollectionPackageResultBean> {
        return removeCollectionPackageResultBean
    }

    /**
     * Replaces the holder rather than its value, so observers attached to the previous
     * MutableLiveData get nothing from later removeListDataCollect calls and must be attached to
     * the new object.
     */
    fun setRemoveCollectionPackageResultBean(removeCollectionPackageResultBean: MutableLiveData<RemoveCollectionPackageResultBean>) {
        this.removeCollectionPackageResultBean = removeCollectionPackageResultBean
    }

    fun getAddCollectionPackageResultBean(): MutableLiveData<AddCollectionPackageResultBean> {
        return addCollectionPackageResultBean
    }

    fun setAddCollectionPackageResultBean(addCollectionPackageResultBean: MutableLiveData<AddCollectionPackageResultBean>) {
        this.addCollectionPackageResultBean = addCollectionPackageResultBean
    }

    fun getCollectPackageList(): MutableLiveData<CollectPackageListBean> {
        return collectPackageList
    }

    fun setCollectPackageList(collectPackageList: MutableLiveData<CollectPackageListBean>) {
        this.collectPackageList = collectPackageList
    }

    /**
     * 加载数据包列表
     */
    fun loadCollectPackageList(){
        // Takes no arguments, so each call requests the list again and overwrites the previous
        // value.
        rxHttpRequest {
            onRequest {
                collectPackageList.value = ApiService.getCollectPackageList().await()
            }
            onError {

            }
        }
    }

    /**
     * dataIds is passed through as one String, while addListDataCollect takes a single Int id; no
     * parsing or checking happens here.
     */
    fun removeListDataCollect(dataIds: String, packageId: Int,typeCode:Int) {
        rxHttpRequest {
            onRequest {
                removeCollectionPackageResultBean.value = ApiService.removeDataCollect(dataIds,packageId,typeCode).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

    fun getIsDataCanPrint(resId: Int) {
        rxHttpRequest {
            onRequest {
                // The single resId is wrapped in a one-element list, so getIsDataCanPrint(42)
                // sends listOf(42).
                isDataCanPrintBean.value = ApiService.isDataCanPrint(listOf(resId)).await()
            }
            onError {

            }
        }
    }

    fun isDataCanPrintBean(): MutableLiveData<IsDataCanPrintBean> = isDataCanPrintBean

    fun setDataCanPrintBean(isDataCanPrintBean: MutableLiveData<IsDataCanPrintBean>) {
        this.isDataCanPrintBean = isDataCanPrintBean
    }

    /**
     * 加入超市
     */
    fun addDataShopCart(resId: Int) {
        rxHttpRequest {
            onRequest {
                // Each call adds one resId, and each result overwrites the last one in
                // addDataShopCartResultBean.
                addDataShopCartResultBean.value = ApiService.addDataShopCart(resId).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }

        }
    }

    fun getAddDataShopCartResultBean(): MutableLiveData<AddDataShopCartResultBean> {
        return addDataShopCartResultBean
    }

    /**
     * Swapping this holder while a request is pending sends that result to the new object, because
     * the field is read only when the response is assigned.
     */
    fun setAddDataShopCartResultBean(addDataShopCartResultBean: MutableLiveData<AddDataShopCartResultBean>) {
        this.addDataShopCartResultBean = addDataShopCartResultBean
    }
}
