/*
 * Loads one page of the user's collected items and publishes the result through
 * collectInfoBeanLiveData. Callers set the filter fields examTypes, isCollected, infoTypeName and
 * pageSize, then call getMyCollectInfo with a page index, so the request uses whatever values
 * those fields hold at that moment.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.MyCollectInfoBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class MyCollectInfoViewModel : BaseActivityViewModel() {
    //科目id
    var examTypes: ArrayList<String> = arrayListOf()

    //是否收藏
    var isCollected: Int = 1

    //考试信息类型
    var infoTypeName: String = ""

    //分页pageSize
    var pageSize: Int = 10

    //获取我的所有收藏
    var collectInfoBeanLiveData = MutableLiveData<MyCollectInfoBean>()
    fun getMyCollectInfo(pageIndex: Int) {
        val realExamTypes = ArrayList<String>()
        // A list holding only "全部" sends an empty subject list instead, so ["全部"] becomes [],
        // while ["全部", "x"] is passed through with both entries.
        if (!(examTypes.size == 1 && examTypes.first() == "全部")) {
            realExamTypes.addAll(examTypes)
        }
        rxHttpRequest {
            onRequest {
                collectInfoBeanLiveData.value = ApiService.getCollectInfo(
                    examTypes = realExamTypes,
                    isCollected = isCollected,
                    pageIndex = pageIndex,
                    pageSize = pageSize,
                    infoTypeNames = infoTypeName
                ).await()
            }
            onError {

            }
        }
    }
}
