/*
 * Fetches written-exam areas for a parent and child type name, fills each entry's simpleTitle from
 * its title, then publishes the whole bean through examWriteAreaBeanLiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWritAreaBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ExamWriteUtil
import network.ApiService

class SelectExamWritAreaViewModel : BaseActivityViewModel() {
    val examWriteAreaBeanLiveData = MutableLiveData<ExamWritAreaBean>()

    /**
     * 获取笔试地区
     */
    fun getExamWriteArea(parentTypeName: String, childTypeName: String) {
        rxHttpRequest {
            onRequest {
                val data = ApiService.getExamWriteArea(parentTypeName, childTypeName).await()
                for (datum in data.data) {
                    datum.simpleTitle = ExamWriteUtil.stripProvinceSuffix(datum.title)
                }
                // Assigned only after the loop, so observers receive the bean with every entry's
                // simpleTitle already filled.
                examWriteAreaBeanLiveData.value = data
            }
            onError {
            }
        }
    }
}
