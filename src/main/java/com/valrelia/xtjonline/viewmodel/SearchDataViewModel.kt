/*
 * Backs a data search screen. Each public method starts one ApiService request through
 * rxHttpRequest and puts the awaited result into its own MutableLiveData, which observers react
 * to. The methods do not depend on each other. The only shared field is loadingHideEvent, which
 * addDataShopCart and the searchData error path set to true. After a failed request, the matching
 * LiveData keeps its previous value: four methods show a toast through ErrorToastHelper, and the
 * others ignore the error.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.DataRankBean
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.base.bean.SearchDataHintBean
import com.library.common.base.bean.SearchDataResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class SearchDataViewModel : BaseActivityViewModel() {

    /**
     * Assigning .value on these fields needs the main thread, so the onRequest lambdas must resume
     * there.
     */
    var addDataShopCartResultBean: MutableLiveData<AddDataShopCartResultBean> = MutableLiveData()
    var searchDataResult: MutableLiveData<SearchDataResultBean> = MutableLiveData()
    var removeCollectionPackageResultBean: MutableLiveData<RemoveCollectionPackageResultBean> = MutableLiveData()
    var addCollectionPackageResultBean: MutableLiveData<AddCollectionPackageResultBean> = MutableLiveData()
    var isDataCanPrintBean: MutableLiveData<IsDataCanPrintBean> = MutableLiveData()
    /**
     * This class only ever posts true, never false.
     */
    var loadingHideEvent: MutableLiveData<Boolean> = MutableLiveData()
    var searchDataHintBean: MutableLiveData<SearchDataHintBean> = MutableLiveData()
    var dataRankLookBean: MutableLiveData<DataRankBean> = MutableLiveData()
    var dataRankShareBean: MutableLiveData<DataRankBean> = MutableLiveData()
    var dataRankCollectBean: MutableLiveData<DataRankBean> = MutableLiveData()
    var collectPackageList: MutableLiveData<CollectPackageListBean> = MutableLiveData()

    /**
     * loadingHideEvent is set before the await, so the signal fires as soon as the request starts
     * and again on failure, not when the result arrives.
     */
    fun addDataShopCart(resId: Int) {
        rxHttpRequest {
            onRequest = {
                loadingHideEvent.value = true
                addDataShopCartResultBean.value = ApiService.addDataShopCart(resId).await()
            }
            onError = {
                loadingHideEvent.value = true
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * On success only searchDataResult changes; loadingHideEvent is not touched on this path.
     */
    fun searchData(searchKey: String, categoryId: Int?, page: Int, pageSize: Int) {
        rxHttpRequest {
            onRequest = {
                searchDataResult.value = ApiService.searchData(searchKey, categoryId, page, pageSize).await()
            }
            // Failures show a toast here and end the loading; searchDataResult keeps its previous value.
            onError = {
                loadingHideEvent.value = true
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * Failures are ignored, so observers get no emission and the list stays as it was.
     */
    fun getCollectPackageList() {
        rxHttpRequest {
            onRequest = {
                collectPackageList.value = ApiService.getCollectPackageList().await()
            }
            onError = {

            }
        }
    }

    /**
     * dataIds is passed to the API unchanged as a String, while adding takes a single Int id.
     */
    fun removeListDataCollect(dataIds: String, packageId: Int, typeCode: Int) {
        rxHttpRequest {
            onRequest = {
                removeCollectionPackageResultBean.value = ApiService.removeCollectionPackage(dataIds, packageId, typeCode).await()
            }
            onError = {
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * The result goes to addCollectionPackageResultBean; on failure a toast is shown and no value
     * is posted.
     */
    fun addListDataCollect(dataId: Int, packageId: Int, typeCode: Int) {
        rxHttpRequest {
            onRequest = {
                addCollectionPackageResultBean.value = ApiService.addCollectionPackage(dataId, packageId, typeCode).await()
            }
            onError = {
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * The API takes a list, so the single resId is wrapped in a one-element list.
     */
    fun getIsDataCanPrint(resId: Int) {
        rxHttpRequest {
            onRequest = {
                val datas = mutableListOf<Int>()
                datas.add(resId)
                isDataCanPrintBean.value = ApiService.isDataCanPrint(datas).await()
            }
            onError = {

            }
        }
    }

    /**
     * Errors are ignored, so a failed lookup leaves the last hints in place.
     */
    fun getSearDataHint(categoryId: Int, keyword: String) {
        rxHttpRequest {
            onRequest = {
                searchDataHintBean.value = ApiService.getSearchDataHint(categoryId,keyword).await()
            }
            onError = {

            }
        }
    }

    /**
     * The three rank methods differ only in the first argument (1, 2, 3) and the LiveData they
     * fill; each passes 1 and 10 as the remaining arguments.
     */
    fun getDataRankLookBean() {
        rxHttpRequest {
            onRequest = {
                dataRankLookBean.value = ApiService.getDataRank(1, 1, 10).await()
            }
            onError = {

            }
        }
    }

    /**
     * Same call as getDataRankLookBean with first argument 2; the result goes to
     * dataRankShareBean.
     */
    fun getDataRankShareBean() {
        rxHttpRequest {
            onRequest = {
                dataRankShareBean.value = ApiService.getDataRank(2, 1, 10).await()
            }
            onError = {

            }
        }
    }

    /**
     * Same call with first argument 3; the result goes to dataRankCollectBean, and failures are
     * ignored.
     */
    fun getDataRankCollectBean() {
        rxHttpRequest {
            onRequest = {
                dataRankCollectBean.value = ApiService.getDataRank(3, 1, 10).await()
            }
            onError = {

            }
        }
    }
}
