/*
 * Fetches week-archived items and a per-review test log, publishing each result to its own
 * LiveData. The filter fields are read each time a week request is built, so callers set them
 * before requesting a page.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteNewsWeekBean
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ExamWriteNewsCollectionListViewModel : BaseActivityViewModel() {
    /**
     * Defaults 1 and 4, like the empty strings and list below, are sent unchanged unless the
     * caller overrides them.
     */
    var reviewType = 1
    var reviewCategory = 4
    var tagName = ""
    var examCategory = ""
    var examChildCategory = ""
    var province = ""
    var subjectCategory = ""
    var extraCategory = arrayListOf<String>()
    val examWriteNewsWeekBeanLiveData = MutableLiveData<ExamWriteNewsWeekBean>()
    /**
     * Set to true on both success and failure of the week request, so observers can end loading
     * either way.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()
    val examWriteNewsWeekTestLogBeanLiveData = MutableLiveData<ExamWriteNewsWeekTestLogBean>()

    /**
     * 申论热点-按周归档
     * @param pageIndex 页码
     * @param pageSize 每页条数
     */
    fun getExamWriteNewsWeek(pageIndex: Int, pageSize: Int) {
        rxHttpRequest {
            onRequest {
                examWriteNewsWeekBeanLiveData.value = ApiService.examWriteNewsWeek(
                    pageIndex,
                    pageSize,
                    examCategory,
                    examChildCategory,
                    reviewType,
                    reviewCategory,
                    tagName,
                    province,
                    subjectCategory,
                    extraCategory
                ).await()
                // Set only after the week result has been stored.
                loadingHideEvent.value = true
            }
            onError { loadingHideEvent.value = true }
        }
    }

    /**
     * 申论热点-获取周测记录
     */
    fun getExamWriteNewsWeekTestLog(
        reviewId: String
    ) {
        rxHttpRequest {
            onRequest {
                examWriteNewsWeekTestLogBeanLiveData.value =
                    ApiService.examWriteNewsWeekTestLog(reviewId).await()
            }
            // A failure posts nothing, so the previous test log value stays.
            onError { }
        }
    }
}
