/*
 * Fetches pages of weekly news review items and the test log of one review, publishing each result
 * through its own LiveData. Page requests also raise a loading-hide event on both success and
 * failure.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.ExamWriteNewsWeekBean
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

//每日一练-时事热点
class ExamDailyWriteNewsWeekViewModel : BaseViewModel() {
    val examWriteNewsWeekBeanLiveData =
        MutableLiveData<ExamWriteNewsWeekBean>()
    var loadingHideEvent = MutableLiveData<Boolean>()
    /**
     * These constants and the two category strings are sent unchanged with every page request;
     * only pageIndex and pageSize vary from call to call.
     */
    private val reviewType = 1
    private val reviewCategory = 4
    private val tagName = "周时政"
    private val examCategory: String = ""
    private val examChildCategory: String = ""
    fun getExamWriteNewsWeek(pageIndex: Int, pageSize: Int) {
        rxHttpRequest {
            onRequest {
                examWriteNewsWeekBeanLiveData.value =
                    ApiService.getExamWriteNewsWeek(
                        pageIndex, pageSize, examCategory, examChildCategory,
                        reviewType, reviewCategory, tagName, "", "", arrayListOf()
                    ).await()
                //隐藏
                loadingHideEvent.value = true
            }
            onError {
                // Also set on failure, so the screen's loading indicator is dismissed even when no
                // page arrives.
                loadingHideEvent.value = true
            }
        }
    }

    val examWriteNewsWeekTestLogBeanLiveData =
        MutableLiveData<ExamWriteNewsWeekTestLogBean>()

    /**
     * Only updates the test-log LiveData; unlike the page request, it raises no loading-hide
     * event.
     */
    fun getExamWriteNewsWeekTestLog(reviewId: String) {
        rxHttpRequest {
            onRequest {
                examWriteNewsWeekTestLogBeanLiveData.value = ApiService.getExamWriteNewsWeekTestLog(reviewId)
                    .await()
            }
            onError {
            }
        }
    }
}
