/*
 * Loads area data for four selection strings and publishes it in writeExamHistoryAreaBeanLiveData.
 * Callers set examCategory, examChildCategory, subjectCategory and province before calling
 * getWriteExamHistoryArea.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.WriteExamHistoryAreaBean
import com.library.common.ext.rxHttpRequest

import network.ApiService

class WriteExamHistoryAreaViewModel : BaseActivityViewModel() {

    var examCategory: String = ""

    var examChildCategory: String = ""

    var subjectCategory: String = ""

    var province: String = ""


    val writeExamHistoryAreaBeanLiveData = MutableLiveData<WriteExamHistoryAreaBean>()

    /**@des: 真题获取省份*/
    fun getWriteExamHistoryArea() {
        rxHttpRequest {
            // The fields are read when this block runs, so later changes to them do not affect a
            // request already started.
            onRequest = {
                writeExamHistoryAreaBeanLiveData.value = ApiService.getWriteExamHistoryArea(
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    province
                ).await()
            }
            // A failed request leaves the LiveData unchanged.
            onError = {
            }
        }
    }

}
