/*
 * Loads the collect package list for the dialog, drops some entries and publishes the rest in
 * collectPackageList; a failed request posts nothing.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class DataSelectPackageDialogViewModel:BaseViewModel() {
    var collectPackageList : MutableLiveData<CollectPackageListBean> = MutableLiveData()

    fun requestCollectPackageList(){
        rxHttpRequest {
            onRequest{
                //过滤掉type_code为1的数据
                val collectPackageListBean = ApiService.getCollectPackageList().await()
                val tempList = collectPackageListBean.data.filter { it.type_code != 1 }

                // The reply object is changed in place, so observers get the filtered list inside
                // the original bean instead of the full one.
                collectPackageListBean.data = tempList

                collectPackageList.value = collectPackageListBean
            }
            onError{

            }
        }
    }
}
