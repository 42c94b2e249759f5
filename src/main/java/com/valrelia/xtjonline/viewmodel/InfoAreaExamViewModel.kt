/*
 * Fetches the info-area exam data on each getInfoAreaExam call and publishes the response through
 * infoAreaExamLiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.InfoAreaExamBean
import com.library.common.ext.rxHttpRequest

import network.ApiService

class InfoAreaExamViewModel : BaseActivityViewModel(){
    /**
     * 获取资讯专区考试
     */
    val infoAreaExamLiveData = MutableLiveData<InfoAreaExamBean>()
    fun getInfoAreaExam(){
        rxHttpRequest {
            onRequest = {
                infoAreaExamLiveData.value = ApiService.getInfoAreaExam().await()
            }
            onError = { }
        }
    }
}
