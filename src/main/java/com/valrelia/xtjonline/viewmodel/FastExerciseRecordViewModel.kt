/*
 * Fetches a page of practice records filtered by date, answer status and two module types. The
 * filter and paging values are mutable fields that getFastExerciseRecord reads each time it runs.
 * loadingHideEvent is set to true on both success and failure, so a loading indicator can be
 * dismissed either way.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.FastExerciseRecordBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class FastExerciseRecordViewModel : BaseActivityViewModel() {
    var quickExerciseDate = ""
    var userAnswerStatus = 0
    var moduleType = -1
    var secondModuleType = -1
    var firstPageNum = 1
    var pageNum = 1
    var pageSize = 20
    var loadingHideEvent = MutableLiveData<Boolean>()
    val fastExerciseRecordBeanLiveData = MutableLiveData<FastExerciseRecordBean>()

    fun getFastExerciseRecord() {
        rxHttpRequest {
            onRequest {
                // Only pageNum and pageSize control paging here, so callers advance pageNum
                // between calls to load later pages.
                fastExerciseRecordBeanLiveData.value =
                    ApiService.getFastExerciseRecord(
                        moduleType = moduleType,
                        pageSize = pageSize,
                        pageNum = pageNum,
                        quickExerciseDate = quickExerciseDate,
                        userAnswerStatus = userAnswerStatus,
                        secondModuleType = secondModuleType
                    )
                        .await()
                // This runs after the record is published, so observers receive the new data
                // before the hide signal.
                loadingHideEvent.value = true
            }
            onError {
                loadingHideEvent.value = true
            }
        }
    }

}
