/*
 * Fetches the answer-correct status for a dialog and updates the delete-after-N-correct setting.
 * Each result goes to its own LiveData. The update sends two API calls at the same time and
 * reports true only when both return code 0.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.BaseViewModel
import com.library.common.base.bean.WriteExamChoiceStatusBean
import com.library.common.ext.rxHttpRequest

import kotlinx.coroutines.async

import api.ApiService

class ExamWriteWrongDeleteTypeSelectDialogFragmentViewModel : BaseViewModel() {
    //获取答对情况
    var writeExamChoiceStatusBeanLiveData = MutableLiveData<WriteExamChoiceStatusBean>()

    //修改结果
    var updateResultLiveData = MutableLiveData<Boolean>()

    //获取答对情况
    fun getWriteExamChoiceStatusBean() {
        rxHttpRequest {
            onRequest {
                // The value is set only after a successful response; onError is empty, so
                // observers get nothing on failure.
                writeExamChoiceStatusBeanLiveData.value = ApiService.getWriteExamChoiceStatus().await()
            }
            onError {

            }
        }
    }

    //更新答对多少次再删除错题
    fun updateAnswerCorrectTimesRemoveWrongQuestion(times: Int) {
        rxHttpRequest {
            onRequest {
                // Both requests start before either is awaited, so they run concurrently with the
                // same times.
                val removeRightTimesFirst =
                    async { ApiService.removeRightTimesFirst(times).await() }
                val removeRightTimesSecond =
                    async { ApiService.removeRightTimesSecond(times).await() }
                val first=removeRightTimesFirst.await()
                // A nonzero first code posts false at once, even though the second request has
                // already started.
                if (first.code!=0){
                    updateResultLiveData.value=false
                    return@onRequest
                }
                val second=removeRightTimesSecond.await()
                updateResultLiveData.value=(second.code==0)
            }
            onError {
                // An exception from either request also posts false.
                updateResultLiveData.value=false
            }
        }
    }
}
