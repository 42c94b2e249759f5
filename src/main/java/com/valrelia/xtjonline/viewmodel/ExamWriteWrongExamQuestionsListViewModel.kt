/*
 * Loads the wrong-question list for one exam, requests a download task id for chosen questions,
 * turns a task id into a download link, and deletes wrong questions. Each of these goes through
 * ApiService and publishes its result in its own LiveData. The caller sets examCategory,
 * subjectCategory and examId first, because the requests read them when they are called. The
 * download takes two steps that the caller links: the id published in the task-id LiveData must be
 * passed to getExamWriteCollectionQuestionDownloadUrl.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteWrongExamQuestionListBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.base.bean.WriteExamDeleteWrongQuestionResultBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ExamWriteWrongExamQuestionsListViewModel : BaseActivityViewModel() {
    //考试大类型 行测、申论、面试
    var examCategory: String = ""

    //科目类型 职业能力、审题作答、面试。。。
    var subjectCategory: String = ""

    // 请求参数 测试id
    var examId: String = ""

    // 结束页面刷新界面
    var loadingHideEvent = MutableLiveData<Boolean>()

    //错题列表BEAN
    var examWriteWrongQuestionListBeanLiveData = MutableLiveData<ExamWriteWrongExamQuestionListBean>()

    // 删除错题本
    var writeExamDeleteWrongQuestionLiveData = MutableLiveData<WriteExamDeleteWrongQuestionResultBean>()

    // 下载任务 TaskId BEAN
    var getExamWriteCollectQuestionDownloadTaskIdLiveData =
        MutableLiveData<GetExamWriteCollectQuestionDownloadTaskId>()

    // 得到的试卷链接
    var getQuestionDownloadBeanLiveData = MutableLiveData<GetExamWriteCollectQuestionDownloadTaskUrlBean>()

    /**
     * 得到下载文档的链接
     */
    fun getExamWriteCollectionQuestionDownloadUrl(taskId: String) {
        rxHttpRequest {
            onRequest {
                getQuestionDownloadBeanLiveData.value =
                    ApiService.getCollectQuestionDownloadTaskUrl(taskId).await()
            }
            // Only a failure sends loadingHideEvent here, so after a successful link the observer
            // of getQuestionDownloadBeanLiveData must hide the loading view itself.
            onError {
                loadingHideEvent.value = true
            }
        }
    }

    /**
     * 常见行测申论错题本列表数据
     */
    fun getExamWriteWrongExamQuestionListBean() {
        rxHttpRequest {
            onRequest {
                examWriteWrongQuestionListBeanLiveData.value =
                    ApiService.getExamWriteWrongExamQuestionList(examId).await()
                // This is set after the list is published, so active observers get the data before
                // the loading view is hidden. The error branch sends the same signal, so loading
                // ends either way.
                loadingHideEvent.value = true

            }
            onError {
                loadingHideEvent.value = true
            }
        }
    }

    /**
     * 得到下载的TaskId
     */
    fun getExamWriteWrongQuestionDownloadTaskIdInList(
        needMore: Int,
        questionIds: String
    ) {
        rxHttpRequest {
            onRequest {
                // examCategory, subjectCategory and examId are read from the fields, so empty
                // strings are sent if they were never set.
                getExamWriteCollectQuestionDownloadTaskIdLiveData.value =
                    ApiService.getCollectQuestionDownloadTaskId(
                        examCategory,
                        subjectCategory,
                        needMore,
                        questionIds,
                        examId,
                        questionIds
                    ).await()
            }
            onError {
                loadingHideEvent.value = true
            }
        }
    }


    /**
     * 删除错题本
     */
    fun writeExamDeleteWrongQuestion(questionIds: String, mistakesIds: String) {
        rxHttpRequest {
            onRequest {
                writeExamDeleteWrongQuestionLiveData.value =
                    ApiService.deleteWriteExamWrongQuestion(questionIds, mistakesIds).await()
            }
            // A failed delete posts nothing, not even loadingHideEvent, so the screen gets no
            // event for it.
            onError {

            }
        }
    }
}
