/*
 * Fetches a user's collected written-exam data and publishes each result to its own
 * MutableLiveData: category lists, paged collected exams filtered by three category strings, a
 * task id for chosen papers, and a download URL for a task id. Each method runs one ApiService
 * call inside rxHttpRequest and awaits it. loadingHideEvent tells observers to stop showing
 * loading.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.base.bean.WriteExamCollectExamBean
import com.library.common.base.bean.WriteExamCollectExamCategoryBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ExamWriteMyCollectExamViewModel : BaseViewModel() {
    var getQuestionDownloadBeanLiveData: MutableLiveData<GetExamWriteCollectQuestionDownloadTaskUrlBean> =
        MutableLiveData()
    /**
     * These filters start empty and are sent unchanged with every list request, so set them before
     * calling getWriteExamCollectExams.
     */
    var examCategory = ""
    var examChildCategory = ""
    var subjectCategory = ""
    /**
     * Set to true when a list request succeeds or fails, and when a URL request fails; no other
     * method sets it.
     */
    var loadingHideEvent: MutableLiveData<Boolean> = MutableLiveData()
    var writeExamCollectExamCategoryBeanLiveData: MutableLiveData<WriteExamCollectExamCategoryBean> =
        MutableLiveData()
    var writeExamCollectExamBeanLiveData: MutableLiveData<WriteExamCollectExamBean> =
        MutableLiveData()
    var getExamWriteCollectPaperTaskIdLiveData: MutableLiveData<GetExamWriteCollectQuestionDownloadTaskId> =
        MutableLiveData()

    fun getExamWriteMyCollectExamCategory() {
        rxHttpRequest {
            onRequest {
                writeExamCollectExamCategoryBeanLiveData.value =
                    ApiService.getExamWriteMyCollectExamCategory().await()
            }
            // Failures are swallowed, so observers keep the previous category value.
            onError {}
        }
    }

    fun getWriteExamCollectExams(page: Int, pageSize: Int) {
        rxHttpRequest {
            onRequest {
                writeExamCollectExamBeanLiveData.value =
                    ApiService.getWriteExamCollectExams(
                        examCategory, examChildCategory, subjectCategory, page, pageSize
                    ).await()
                // Set after the page is assigned, so observers get the new data before loading is
                // hidden.
                loadingHideEvent.value = true
            }
            onError { loadingHideEvent.value = true }
        }
    }

    fun getExamWriteCollectPaperTaskId(needMore: Int, pagerIds: String) {
        rxHttpRequest {
            onRequest {
                getExamWriteCollectPaperTaskIdLiveData.value =
                    ApiService.getExamWriteCollectPaperTaskId(needMore, pagerIds).await()
            }
            // Unlike the URL request, a failure here does not emit loadingHideEvent.
            onError {  }
        }
    }

    fun getExamWriteCollectionQuestionDownloadUrl(taskId: String) {
        rxHttpRequest {
            onRequest {
                getQuestionDownloadBeanLiveData.value =
                    ApiService.getExamWriteCollectionQuestionDownloadUrl(taskId).await()
            }
            onError { loadingHideEvent.value = true }
        }

    }
}
