/*
 * ViewModel that screens observe for a data-collection box: each public method runs one
 * rxHttpRequest, awaits the matching ApiService call and stores the result in its LiveData field.
 * Only addDataShopCart passes errors on, to ErrorToastHelper; the other onError blocks are empty.
 * A request that fails or is never made leaves its LiveData at its last value. startGet chains two
 * requests: it reads the package list and then adds the box to one package.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataCollectionViewHistoryResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.DataCollectionBoxListBean
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.IsDataCollectionGetBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.ErrorToastHelper
import kotlinx.coroutines.async
import api.ApiService

class DataCollectionDetailViewModel : BaseActivityViewModel() {

    //专题数据
    var dataCollectionBoxListBean = MutableLiveData<DataCollectionBoxListBean>()

    //实物打印
    var isDataCanPrintBean = MutableLiveData<IsDataCanPrintBean>()

    //加商品车
    var addDataShopCartResultBean = MutableLiveData<AddDataShopCartResultBean>()

    //领取
    var isDataCollectionGetBean = MutableLiveData<IsDataCollectionGetBean>()

    //开始领取
    val startGetResult = MutableLiveData<AddCollectionPackageResultBean>()

    //添加浏览历史记录
    var addDataCollectionViewHistoryResultBeanLiveData =
        MutableLiveData<AddDataCollectionViewHistoryResultBean>()

    /**
     * Stores the server's reply for the view-history call; observers only see a value once the
     * await returns.
     */
    fun addDataCollectionViewHistory(boxId: Int) {
        rxHttpRequest {
            onRequest = {
                addDataCollectionViewHistoryResultBeanLiveData.value =
                    ApiService.addDataCollectionViewHistory(boxId = boxId).await()
            }
            onError = {
            }
        }
    }

    /**
     * This is the one request whose failure is shown to the user, through
     * ErrorToastHelper.showError.
     */
    fun addDataShopCart(resId: Int) {
        rxHttpRequest {
            onRequest = {
                addDataShopCartResultBean.value = ApiService.addDataShopCart(resId = resId)
                    .await()
            }
            onError = {
                ErrorToastHelper.showError(it)
            }
        }
    }

    //专题数据
    fun getDataCollectionBoxList(boxId: Int) {
        rxHttpRequest {
            onRequest = {
                dataCollectionBoxListBean.value = ApiService.getDataCollectionBoxList(boxId = boxId)
                    .await()
            }
            onError = {
            }
        }
    }

    //实物打印
    fun getIsDataCanPrint(resId: Int) {
        rxHttpRequest {
            onRequest = {
                isDataCanPrintBean.value = ApiService.getIsDataCanPrint(mutableListOf(resId)).await()
            }
            onError = {
            }
        }
    }


    //领取
    fun isDataCollectionGet(boxId: Int) {
        rxHttpRequest {
            onRequest = {
                isDataCollectionGetBean.value = ApiService.isDataCollectionGet(boxId = boxId).await()
            }
            onError = {
            }
        }
    }

    //开始领取
    fun startGet(boxId: Int) {
        rxHttpRequest {
            onRequest = {
                val job = async {
                    ApiService.getCollectPackageList().await()
                }
                // only proceeds when exactly one package has type 2
                val itemBean = job.await().data
                    .singleOrNull { DataUtil.getPackageType(it) == 2 }
                if (itemBean != null) {
                    // Uses the matched package's id, and always sends type 1 whatever the package
                    // type was.
                    startGetResult.value =
                        ApiService.addCollectionPackage(boxId = boxId, packageId = itemBean.id, type = 1).await()
                }
            }
            onError = {
            }
        }
    }


}
