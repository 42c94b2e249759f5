/*
 * Keeps the filter state and LiveData for a list of wrong write-exam questions. Each server call
 * runs through rxHttpRequest, and its awaited result is written into a matching LiveData for the
 * screen to observe. Set the filter fields before calling the list or download-task requests,
 * because both read them when they are called. Downloading takes two steps: request a task id,
 * then pass that id to the URL request. The list and download requests raise loadingHideEvent so a
 * loading indicator can close.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteWrongQuestionListBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.base.bean.WriteExamDeleteWrongQuestionResultBean
import com.library.common.base.bean.WriteExamWrongQuestionAfterDeleteRefreshBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class ExamWriteWrongQuestionsListViewModel : BaseActivityViewModel() {


    var examCategory = ""

    var examChildCategory = ""

    var subjectCategory = ""

    /**
     * The list request receives keyPoints as a list, but the download-task request joins them with
     * "-", so ["a", "b"] is sent as "a-b".
     */
    var keyPoints = arrayListOf<String>()

    var questionCount = 0

    /**
     * Set to true when any list or download request fails, and after a list loads successfully;
     * neither successful download request sets it.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()

    var examWriteWrongQuestionListBeanLiveData = MutableLiveData<ExamWriteWrongQuestionListBean>()

    var writeExamDeleteWrongQuestionLiveData = MutableLiveData<WriteExamDeleteWrongQuestionResultBean>()

    var getExamWriteCollectQuestionDownloadTaskIdLiveData =
        MutableLiveData<GetExamWriteCollectQuestionDownloadTaskId>()

    var getQuestionDownloadBeanLiveData = MutableLiveData<GetExamWriteCollectQuestionDownloadTaskUrlBean>()

    var writeExamWrongQuestionAfterDeleteRefreshBean = MutableLiveData<WriteExamWrongQuestionAfterDeleteRefreshBean>()

    /**
     * Second download step, taking a task id such as the one posted to
     * getExamWriteCollectQuestionDownloadTaskIdLiveData.
     */
    fun getExamWriteCollectionQuestionDownloadUrl(taskId: String) {
        rxHttpRequest {
            onRequest = {
                getQuestionDownloadBeanLiveData.value =
                    ApiService.getExamWriteCollectQuestionDownloadTaskUrl(taskId).await()
            }
            onError = {
                loadingHideEvent.value = true
            }
        }
    }

    /**
     * First download step, posting a task id; needMore and questionIds are passed through
     * unchanged alongside the joined key points.
     */
    fun getExamWriteWrongQuestionDownloadTaskIdInList(
        needMore: Int,
        questionIds: String
    ) {
        rxHttpRequest {
            onRequest = {
                getExamWriteCollectQuestionDownloadTaskIdLiveData.value =
                    ApiService.getExamWriteWrongQuestionDownloadTaskId(
                        examCategory, examChildCategory, subjectCategory, needMore, keyPoints.joinToString("-"), questionIds
                    ).await()
            }
            onError = {
                loadingHideEvent.value = true
            }
        }
    }

    /**
     * The hide event is set only after the list value is assigned, so observers receive the data
     * before the loading indicator is told to close.
     */
    fun getExamWriteWrongQuestionListBean(pageSize: Int, page: Int) {
        rxHttpRequest {
            onRequest = {
                examWriteWrongQuestionListBeanLiveData.value =
                    ApiService.getExamWriteWrongQuestionList(
                        examCategory,
                        examChildCategory,
                        subjectCategory,
                        keyPoints,
                        questionCount,
                        page,
                        pageSize
                    ).await()
                loadingHideEvent.value = true
            }
            onError = {
                loadingHideEvent.value = true
            }
        }
    }


    fun writeExamDeleteWrongQuestion(questionIds: String, mistakesIds: String) {
        rxHttpRequest {
            onRequest = {
                writeExamDeleteWrongQuestionLiveData.value =
                    ApiService.writeExamDeleteWrongQuestion(questionIds, mistakesIds)
                        .await()

            }
            // A failure posts nothing, here and in the refresh request, so observers
            // keep their previous value.
            onError = {

            }
        }
    }


    /**
     * Takes no filters, and posts to its own LiveData rather than to the list LiveData.
     */
    fun writeExamWrongQuestionAfterDeleteRefresh() {
        rxHttpRequest {
            onRequest = {
                writeExamWrongQuestionAfterDeleteRefreshBean.value =
                    ApiService.writeExamWrongQuestionAfterDeleteRefresh()
                        .await()
            }
            onError = {

            }
        }
    }


}
