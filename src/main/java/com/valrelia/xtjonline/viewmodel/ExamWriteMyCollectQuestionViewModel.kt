/*
 * Holds the state for the collected-questions screen and runs three network requests: page
 * content, a download task id, and a download link for a task id. Each successful response
 * replaces the value of its own LiveData. The category and key-point strings must be set before
 * the task-id request, which reads them when it runs.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.ExamWriteMyCollectQuestionContent
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class ExamWriteMyCollectQuestionViewModel : BaseViewModel() {

    var isInSelectMode = false //是否在选择模式

    val examWriteMyCollectQuestionContentLiveData = MutableLiveData<ExamWriteMyCollectQuestionContent>()

    val examWriteMyCollectQuestionDownloadTaskIdLiveData = MutableLiveData<GetExamWriteCollectQuestionDownloadTaskId>()

    var getQuestionDownloadBeanLiveData: MutableLiveData<GetExamWriteCollectQuestionDownloadTaskUrlBean> =
        MutableLiveData()

    /**
     * This field and the next four default to empty and are passed unchanged as filters to the
     * task-id request.
     */
    var examCategory:String = ""

    var examChildCategory:String = ""

    var subjectCategory:String = ""

    var keyPointsTitles: String = "";

    var excludeKeyPointsTitles: String = "";

    /**
     * Only the two download requests set this, and only to true on failure.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()

    /**
     * 获取我的收藏获取题目下载任务id
     */
    fun getExamWriteCollectionQuestionDownloadTaskIdInCategory(needMore: Int) {
        rxHttpRequest {
            onRequest {
                // needMore is sent as the fourth argument, between subjectCategory and
                // keyPointsTitles.
                examWriteMyCollectQuestionDownloadTaskIdLiveData.value = ApiService.getExamWriteCollectQuestionDownloadTaskId(
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    needMore,
                    keyPointsTitles,
                    excludeKeyPointsTitles
                ).await()


            }
            onError {
                loadingHideEvent.value = true
            }
        }
    }

    /**
     * 获取我的收藏题目下载链接
     */
    fun getExamWriteCollectionQuestionDownloadUrl(taskId: String) {
        rxHttpRequest {
            onRequest {
                // The taskId string is forwarded unchanged; each awaited response overwrites the
                // previous download bean.
                getQuestionDownloadBeanLiveData.value = ApiService.getExamWriteCollectQuestionDownloadTaskUrl(taskId).await()
            }
            onError {
                // Of these requests, only this one and the task-id request report failure, by
                // setting loadingHideEvent to true; success is reported only through
                // getQuestionDownloadBeanLiveData.
                loadingHideEvent.value = true;
            }
        }
    }


    /**
     *
     * 获取我的收藏题目页面显示内容
     */
    fun getExamWriteMyCollectQuestionContent() {
        rxHttpRequest {
            onRequest {
                examWriteMyCollectQuestionContentLiveData.value = ApiService.getExamWriteMyCollectQuestionContent().await()
            }
            // A failure here changes no LiveData, so content observers get no callback.
            onError {
            }
        }
    }

}
