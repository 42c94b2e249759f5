/*
 * Holds the LiveData for a data-collection screen and fills each one from a single network call:
 * adding to or removing from a collection package, resolving download path ids, and loading one
 * page of a category. Each method runs its request inside rxHttpRequest, awaits the ApiService
 * result and assigns it to the matching LiveData for observers. On failure, ErrorToastHelper shows
 * the error and the LiveData keeps its old value. Only the category load also emits
 * loadingHideEvent, on both success and error.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.CollectionPackageDownloadBoxEntry
import com.library.common.base.bean.DataCollectionDownloadPathIdBean
import com.library.common.base.bean.DataCollectionSingleCategoryListBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ErrorToastHelper
import java.util.ArrayList
import network.ApiService

class MainDataChildDataCollectionViewModel : BaseViewModel(){
    //byid 分类内页数据
    var singleCategoryDataBeans = MutableLiveData<DataCollectionSingleCategoryListBean>()

    /**
     * Set to true when the category page request finishes, whether it succeeded or failed, so the
     * observer can hide its loading state.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()
    var removeCollectionPackageResultBean = MutableLiveData<RemoveCollectionPackageResultBean>()//移除相应内容
    var addCollectionPackageResultBean = MutableLiveData<AddCollectionPackageResultBean>()
    var dataCollectionDownloadPathIdBean = MutableLiveData<DataCollectionDownloadPathIdBean>()

    //新增
    fun addListDataCollect(dataId:Int,packageId:Int,typeCode:Int){
        rxHttpRequest {
            onRequest {
                addCollectionPackageResultBean.value = ApiService.addCollectionPackage(dataId, packageId, typeCode).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }

    }

    fun getCollectionDownloadPathId(entrys : ArrayList<CollectionPackageDownloadBoxEntry>){
        rxHttpRequest {
            onRequest {
                // The whole entry list goes out in one request, and a single bean comes back.
                dataCollectionDownloadPathIdBean.value = ApiService.getCollectionDownloadPathId(entrys).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

    fun getCollectionTypeDatas(areaCode: String,categoryId:Int,pageSize:Int,pageNum:Int){
        rxHttpRequest {
            onRequest {
                singleCategoryDataBeans.value = ApiService.getDataCollectionSingleCategoryList(areaCode, categoryId, pageSize, pageNum).await()
                // Set after the list value, so observers get the data before the loading signal.
                loadingHideEvent.value = true
            }
            onError {
                // Repeated here so that a failed page load still clears the loading state.
                loadingHideEvent.value = true
                ErrorToastHelper.showError(it)
            }
        }

    }

    //remove
    fun removeListDataCollect(dataIds:String,packageId:Int,typeCode:Int){
        rxHttpRequest {
            onRequest {
                removeCollectionPackageResultBean.value = ApiService.removeCollectionPackage(dataIds, packageId, typeCode).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }

    }
}
