/*
 * Fetches the exam writing-news collection for one fixed paper type and exposes the server's reply
 * through LiveData for a screen to observe.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.ExamWriteNewsCollectionBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ExamDailyWriteNewsCollectionViewModel : BaseViewModel() {
    val examWriteNewsCollectionBeanLiveData = MutableLiveData<ExamWriteNewsCollectionBean>()
    /**
     * Fixed value passed as the only argument of every collection request this class makes.
     */
    val paperType = 4
    fun getExamWriteNewsCollection() {
        rxHttpRequest {
            onRequest {
                examWriteNewsCollectionBeanLiveData.value =
                    ApiService.getExamWriteNewsCollection(paperType).await()
            }
            onError {
            }
        }

    }

}
