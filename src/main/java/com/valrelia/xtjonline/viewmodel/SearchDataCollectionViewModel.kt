/*
 * Runs server calls for searching data collections and managing favorites folders, each wrapped in
 * rxHttpRequest. Every method awaits its ApiService call inside onRequest and stores the returned
 * bean in its own MutableLiveData field for the screen to observe, and most failures are shown
 * through ErrorToastHelper. loadingHideEvent is shared by the remove and search paths so an
 * observer can dismiss a loading indicator. The methods keep no other shared state, and no call
 * order is required.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.CollectionPackageDownloadBoxEntry
import com.library.common.base.bean.DataCollectionDownloadPathIdBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.base.bean.SearchCollectionResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

class SearchDataCollectionViewModel: BaseActivityViewModel() {


    //查询数据集合的结果
    var searchCollectionResult: MutableLiveData<SearchCollectionResultBean> = MutableLiveData()

    //移除单个数据到收藏夹
    var removeCollectionPackageResultBean: MutableLiveData<RemoveCollectionPackageResultBean> = MutableLiveData()

    //添加单个数据到收藏夹
    var addCollectionPackageResultBean: MutableLiveData<AddCollectionPackageResultBean> = MutableLiveData()

    //获取收藏夹列表
    var collectPackageList: MutableLiveData<CollectPackageListBean> = MutableLiveData()

    //获取数据ID,用于下载原始数据文件
    var dataCollectionDownloadPathIdBean: MutableLiveData<DataCollectionDownloadPathIdBean> = MutableLiveData()


    //移除请求结束后隐藏加载
    var loadingHideEvent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 请求单个数据到收藏夹
     * @param dataId 数据ID
     * @param packageId  收藏夹ID
     * @param typeCode 类型代码
     */
    fun addListDataCollect(dataId:Int, packageId:Int, typeCode:Int) {

        rxHttpRequest {
            // The awaited bean replaces the field's previous value, so observers get one emission
            // for each successful add.
            onRequest = {
                addCollectionPackageResultBean.value =
                    ApiService.addListDataCollect(dataId, packageId, typeCode).await()
            }
            onError = {
                ErrorToastHelper.showError(it)
            }
        }
    }


    /**
     * 获取数据ID
     * @param entrys 下载的数据条目
     */
    fun getCollectionDownloadPathId(entrys: ArrayList<CollectionPackageDownloadBoxEntry>) {

        rxHttpRequest {
            // The entries are passed through as given, and the returned bean carries the ID used
            // to download the original data files.
            onRequest = {
                dataCollectionDownloadPathIdBean.value =
                    ApiService.getCollectionDownloadPathId(entrys).await()
            }
            onError = {
                ErrorToastHelper.showError(it)
            }
        }

    }

    /**
     * 从收藏夹移除数据
     * @param dataIds 数据IDs
     * @param packageId  收藏夹ID
     * @param typeCode 类型代码
     */
    fun removeListDataCollect(dataIds:String, packageId:Int, typeCode:Int) {

        rxHttpRequest {
            // The result is stored before loadingHideEvent is set, so removal observers are
            // notified before the loading indicator is hidden.
            onRequest = {
                removeCollectionPackageResultBean.value =
                    ApiService.removeListDataCollect(dataIds, packageId, typeCode).await()

                loadingHideEvent.value=true
            }
            // Failure also emits loadingHideEvent, so the loading indicator is hidden even when
            // the removal request fails.
            onError = {

                loadingHideEvent.value=true

                ErrorToastHelper.showError(it)
            }
        }
    }






    /**
     * 查询数据结合
     * @param searchKey 检索的内容
     * @param page 当前页数
     * @param pageSize 每页数量
     */
    fun searchCollection(searchKey:String, page:Int, pageSize:Int) {
        rxHttpRequest {
            onRequest = {
                searchCollectionResult.value =
                    ApiService.searchCollection(searchKey, page, pageSize).await()
            }
            // Only a failed search emits loadingHideEvent, while a successful search updates
            // searchCollectionResult alone.
            onError = {
                loadingHideEvent.value = true
                ErrorToastHelper.showError(it)
            }
        }


    }

    /**
     * 获取收藏夹列表
     */
    fun getCollectPackageList() {

        rxHttpRequest {
            onRequest = {
                collectPackageList.value =
                    ApiService.getCollectPackageList().await()
            }
            // This handler is empty, so a failed fetch shows no toast and leaves
            // collectPackageList holding its previous value.
            onError = {

            }
        }
    }



}
