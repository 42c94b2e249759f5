/*
 * Drives a daily writing-practice screen by sending network requests through rxHttpRequest and
 * publishing each response into its own MutableLiveData for observers. The category load chains
 * into a result load for the first listed entry when the response code is 0 and the list has
 * items; otherwise it raises taskLineEmptyLiveData. hideProgressLiveData is shared by every
 * request and set to true on most paths once a request ends or fails. Both log-id requests sign
 * their call with a timestamp-based MD5 built on the client.
 */
package com.valrelia.xtjonline.viewmodel

import android.util.Base64

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.EverydayPracticeCategoryBean
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.base.bean.WriteExamEveryDayPracticeResultBean
import com.library.common.base.bean.WriteExamingBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.Md5Utils

import api.ApiService

import java.util.Date

class WriteExamEveryDayPracticeViewModel : BaseActivityViewModel() {

    /**
     * These three filters are read by getWriteExamEveryDayPracticeCategories when it runs, so they
     * must be assigned before that call; if left unset, empty strings are sent.
     */
    var examCategory = ""
    var examChildCategory = ""
    var subjectCategory = ""

    var everyDayPracticeResultBeanLiveData = MutableLiveData<WriteExamEveryDayPracticeResultBean>()
    val hideProgressLiveData = MutableLiveData<Boolean>()
    val writeExamingBeanLiveData = MutableLiveData<WriteExamingBean>()
    val newWriteExamingBeanLiveData = MutableLiveData<WriteExamingBean>()
    val examWriteTestLogBeanLiveData = MutableLiveData<ExamWriteNewsWeekTestLogBean>()
    var taskLineEmptyLiveData = MutableLiveData<Boolean>()
    val everydayPracticeCategoryBeanLiveData = MutableLiveData<EverydayPracticeCategoryBean>()

    /**
     * On success the log bean is posted before the progress flag, so observers already have the
     * data when the loading state is cleared.
     */
    fun getExamWriteNewsWeekTestLog(reviewId: String) {
        rxHttpRequest {
            onRequest = {
                examWriteTestLogBeanLiveData.value = ApiService.getExamWriteNewsWeekTestLog(reviewId).await()
                hideProgressLiveData.value = true
            }
            onError = {
                hideProgressLiveData.value = true
            }
        }
    }


    /**
     * The response is published to writeExamingBeanLiveData, kept apart from
     * newWriteExamingBeanLiveData, which startNewExamGetLogId fills.
     */
    fun getExamingWriteLogIdForEveryDayPractice(reviewId: String) {
        // Whole seconds since the epoch; this single value goes into the signed string and is also
        // passed as the request's time argument, so the two always agree.
        val timeInSeconds = (Date().time / 1000)

        // Signature: MD5 of the Base64 of timestamp + request path + app id
        val base64String =
            Base64.encodeToString(
                "$timeInSeconds/question-bank/app/u/v1/review/infoYOUR_WX_APP_ID".toByteArray(),
                Base64.NO_WRAP
            )
        val sign = Md5Utils.md5(base64String)

        rxHttpRequest {
            onRequest = {
                writeExamingBeanLiveData.value = ApiService.getExamingWriteLogId(
                    reviewId,
                    sign,
                    timeInSeconds
                ).await()
                hideProgressLiveData.value = true
            }
            onError = {
                hideProgressLiveData.value = true
            }
        }
    }


    /**
     * When the response code is 0 and the list has items, hideProgressLiveData is left untouched
     * on success because the chained result request follows.
     */
    fun getWriteExamEveryDayPracticeCategories() {
        rxHttpRequest {
            onRequest = {
                everydayPracticeCategoryBeanLiveData.value =
                    ApiService.getEverydayPracticeCategories(
                        examCategory,
                        examChildCategory,
                        subjectCategory,
                        1,
                        5,
                        2
                    ).await()
                if (everydayPracticeCategoryBeanLiveData.value?.code == 0) {
                    if (!everydayPracticeCategoryBeanLiveData.value?.data?.list.isNullOrEmpty()) {
                        val firstInfoId =
                            everydayPracticeCategoryBeanLiveData.value?.data?.list?.firstOrNull()?.id
                        // The list was checked as non-empty, so the first element exists; a null
                        // id would still fall back to an empty infoId.
                        getWriteExamEveryDayPracticeResultByInfoId(firstInfoId ?: "")
                    } else {
                        //列表为空
                        hideProgressLiveData.value = true
                        // A code-0 response with a missing or empty list ends the same way as a
                        // non-zero code: progress is hidden and the empty state is shown.
                        taskLineEmptyLiveData.value = true
                    }
                } else {
                    //错误
                    hideProgressLiveData.value = true
                    taskLineEmptyLiveData.value = true
                }
            }
            // A failed request ends in the same empty state as a non-zero code.
            onError = {
                hideProgressLiveData.value = true
                taskLineEmptyLiveData.value = true

            }
        }
    }

    /**
     * Called alone or chained from the category load; on success it only publishes the result bean
     * and leaves hideProgressLiveData unchanged.
     */
    fun getWriteExamEveryDayPracticeResultByInfoId(infoId: String) {
        rxHttpRequest {
            onRequest = {
                everyDayPracticeResultBeanLiveData.value =
                    ApiService.getEverydayPracticeResultByInfoId(infoId).await()
            }
            onError = {
                hideProgressLiveData.value = true
            }
        }
    }

    /**
     * Uses the same signing steps as getExamingWriteLogIdForEveryDayPractice, but sends the
     * response to newWriteExamingBeanLiveData.
     */
    fun startNewExamGetLogId(reviewId: String) {
        val timeInSeconds = (Date().time / 1000)

        // Signature: MD5 of the Base64 of timestamp + request path + app id
        val base64String =
            Base64.encodeToString(
                "$timeInSeconds/question-bank/app/u/v1/review/infoYOUR_WX_APP_ID".toByteArray(),
                Base64.NO_WRAP
            )
        val sign = Md5Utils.md5(base64String)

        rxHttpRequest {
            onRequest = {
                newWriteExamingBeanLiveData.value = ApiService.startNewExamGetLogId(
                    reviewId,
                    sign,
                    timeInSeconds
                ).await()
                hideProgressLiveData.value = true
            }
            onError = {
                hideProgressLiveData.value = true
            }
        }
    }


    fun getWriteExamEveryDayPracticeResult() {
    }

}
