/*
 * Loads a paged list of simulated writing tests, filtered by this view model's mutable fields, and
 * loads the test log for one review id. Each result is published through its own MutableLiveData.
 * The filter fields are read only when the request is built, so callers must set them before
 * calling getExamWriteSimulatedList. loadingHideEvent is set to true after both success and
 * failure, so observers can dismiss a loading indicator either way.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteNewsWeekBean
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.ext.rxHttpRequest
import api.ApiService
import java.util.ArrayList

class ExamWriteSimulatedTestViewModel : BaseActivityViewModel() {
    /**
     * Fixed at 1 and sent as the review type on every list request; unlike the other filters,
     * callers cannot change it.
     */
    val reviewType = 1
    var examCategory = ""
    var examChildCategory = ""
    var subjectCategory = ""
    var reviewCategory = -1
    var province = ""
    var keyWord = ""
    var filterIds:ArrayList<String> = ArrayList()
    val examWriteNewsWeekBeanLiveData = MutableLiveData<ExamWriteNewsWeekBean>()
    var loadingHideEvent = MutableLiveData<Boolean>()
    fun getExamWriteSimulatedList(pageIndex: Int, pageSize:Int) {
        rxHttpRequest {
            onRequest {
                examWriteNewsWeekBeanLiveData.value = ApiService.getExamWriteNewsWeekList(
                    pageIndex,
                    pageSize,
                    province,
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    reviewType,
                    reviewCategory,
                    keyWord,
                    filterIds
                ).await()
                loadingHideEvent.value = true
            }
            onError {
                loadingHideEvent.value = true
            }
        }
    }

    val examWriteNewsWeekTestLogBeanLiveData = MutableLiveData<ExamWriteNewsWeekTestLogBean>()
    fun getExamWriteNewsWeekTestLog(reviewId:String) {
        rxHttpRequest {
            onRequest {
                examWriteNewsWeekTestLogBeanLiveData.value = ApiService.getExamWriteNewsWeekTestLog(reviewId).await()
            }
            // Failures are ignored here: the LiveData keeps its previous value, and no
            // loading-hide event is sent.
            onError {

            }
        }
    }

}
