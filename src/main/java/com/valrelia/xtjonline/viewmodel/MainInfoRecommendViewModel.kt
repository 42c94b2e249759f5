/*
 * Holds the filters for the recommended info list and loads three remote datasets into LiveData
 * for observers. Callers set provinceName, infoTypeName, examTypes, keyword and pageSize first.
 * getInfoRecommendList then reads them at call time and packs them with a page index into one
 * upload param. getInfoLoc and getInfoHotExam are independent fetches whose failures leave their
 * LiveData unchanged. loadingHideEvent is set to true after the list request, whether it succeeds
 * or fails.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.InfoHotExamBean
import com.library.common.base.bean.InfoLocBean
import com.library.common.base.bean.InfoRecommendListBean
import com.library.common.base.bean.InfoRecommendListUploadParam
import com.library.common.ext.rxHttpRequest
import api.ApiService

class MainInfoRecommendViewModel:BaseViewModel(){
    var provinceName:String = ""
    var infoTypeName:String = "招考公告"
    var examTypes:ArrayList<String> = ArrayList()
    var keyword:String = ""
    var pageSize:Int = 20
    val infoHotExamBeanLiveData:MutableLiveData<InfoHotExamBean> = MutableLiveData()
    val infoRecommendListBeanLiveData:MutableLiveData<InfoRecommendListBean> = MutableLiveData()
    var loadingHideEvent:MutableLiveData<Boolean> = MutableLiveData()

    var infoLocInfoLiveData:MutableLiveData<InfoLocBean> = MutableLiveData()

    fun getInfoLoc(){
        rxHttpRequest {
            onRequest {
                infoLocInfoLiveData.value = ApiService.getInfoLoc().await()
            }
            onError {
            }
        }
    }

    fun getInfoHotExam(){
        rxHttpRequest {
            onRequest {
                // Requests page 1 with a page size of 9999 rather than paging through the hot-exam
                // list.
                infoHotExamBeanLiveData.value = ApiService.getInfoHotExam(1, 9999).await()
            }
            onError {
            }
        }
    }

    fun getInfoRecommendList(pageIndex:Int){
        rxHttpRequest {
            onRequest {
               // "全部" means no province filter
               infoRecommendListBeanLiveData.value = ApiService.getInfoRecommendList(InfoRecommendListUploadParam(
                   examTypes,infoTypeName,keyword,pageIndex,pageSize,if (provinceName=="全部"){""}else{provinceName}
               )).await()
                // Set after the list value, so observers of the list receive the new data before
                // the loading-hide signal fires.
                loadingHideEvent.value = true
            }
            onError {
                loadingHideEvent.value = true
            }
        }
    }
}
