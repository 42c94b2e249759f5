/*
 * Loads a paged list of collected questions and runs a two-step download flow: one request returns
 * a task id bean, and another takes a task id string and returns a download URL bean. The four
 * filter fields are mutable state read by both the list and task-id requests, so callers set them
 * before calling either. Each result goes to its own LiveData. loadingHideEvent is set to true
 * after a list succeeds and after any of the three requests fails.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteCollectQuestionListBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class ExamWriteCollectQuestionsListViewModel : BaseActivityViewModel() {

    // 知识点(多个知识点数组)
    var keyPoints = ArrayList<String>()

    // 考试类型考公/考编
    var examCategory = ""

    // 考试子类
    var examChildCategory = ""

    // 科目一/二
    var subjectCategory=""
    /**
     * Observers treat true as "stop showing loading". Only the list success path and every onError
     * block set it, so a successful task-id or URL request leaves it unchanged.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()
    var examWriteCollectQuestionListBeanLiveData = MutableLiveData<ExamWriteCollectQuestionListBean>()
    var getExamWriteCollectQuestionDownloadTaskIdLiveData = MutableLiveData<GetExamWriteCollectQuestionDownloadTaskId>()
    var getQuestionDownloadBeanLiveData = MutableLiveData<GetExamWriteCollectQuestionDownloadTaskUrlBean>()


    //获取申论收藏列表
    fun getExamWriteCollectQuestionList(
        pageNum: Int,
        pageSize: Int

    ) {
        // keyPoints is passed here as the whole list, while the task-id request joins it into one
        // string.
        rxHttpRequest {
            // The list is posted before loading is hidden.
            onRequest = {
                val result = ApiService.getExamWriteCollectQuestionList(
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    keyPoints,
                    pageNum,
                    pageSize
                ).await()
                examWriteCollectQuestionListBeanLiveData.value = result
                loadingHideEvent.value = true
            }
            onError = {
                loadingHideEvent.value=true
            }
        }
    }


    fun getExamWriteCollectionQuestionDownloadTaskId(
        needMore: Int,
        questionIds: String
    ) {
        rxHttpRequest {
            // keyPoints.joinToString() uses the default ", " separator, so ["a","b"] is sent as
            // "a, b" and an empty list is sent as an empty string.
            onRequest = {
                val result = ApiService.getExamWriteCollectQuestionDownloadTaskId(
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    needMore,
                    keyPoints.joinToString(),
                    questionIds
                ).await()
                getExamWriteCollectQuestionDownloadTaskIdLiveData.value = result
            }
            // A failure updates no result LiveData here; it only hides the loading state.
            onError = {
                loadingHideEvent.value = true
            }
        }

    }

    /**
     * Needs only the task id and ignores the filter fields. Success does not touch
     * loadingHideEvent.
     */
    fun getExamWriteCollectionQuestionDownloadUrl(taskId:String){
        rxHttpRequest {
            onRequest = {
                getQuestionDownloadBeanLiveData.value = ApiService.getExamWriteCollectQuestionDownloadUrl(taskId).await()
            }
            onError = {
                loadingHideEvent.value=true
            }
        }
    }

}
