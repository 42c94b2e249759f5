/*
 * ViewModel that holds the filter and export settings for the wrong-question key-point screen and
 * runs its network calls through rxHttpRequest, publishing each awaited result to its own
 * LiveData. Callers set the public fields first, because every request reads them at call time.
 * Exporting takes two requests: one returns a download task id built from the filters and file
 * name, and a second takes a task id and returns its download URL. Only these two export requests
 * set loadingHideEvent, and only on failure.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.ExamWriteWrongQuestionCategoryBean
import com.library.common.base.bean.ExamWriteWrongQuestionKeyPointBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class WriteExamWrongQuestionOnlineKeyPointFragmentViewModel :
    BaseViewModel() {

    // 是否处于选择模式
    var isInSelectMode: Boolean = false
    // 导出的错题本文件名称
    var fileName: String = ""
    // 考试分类
    var examCategory: String = ""
    /**
     * These filter fields are sent as request parameters; the key-point request passes subject
     * before child category, while the task-id request passes child category before subject.
     */
    var examChildCategory: String = ""
    var subjectCategory: String = ""
    /**
     * Key-point title filters are sent only by the task-id request.
     */
    var keyPointsTitles: String = ""
    var excludeKeyPointsTitles: String = ""
    /**
     * Sort order is sent only by the key-point request; the default is "desc".
     */
    var keyPointOrderBy: String = "desc"
    var startTime: String = ""
    var endTime: String = ""

    /**
     * Only ever set to true here, never reset to false.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()

    val examWriteMyCollectQuestionDownloadTaskIdCategoryLiveData = MutableLiveData<GetExamWriteCollectQuestionDownloadTaskId>()
    /**
     * 根据任务id拿下载链接
     */
    var getQuestionDownloadBeanLiveData = MutableLiveData<GetExamWriteCollectQuestionDownloadTaskUrlBean>()
    /**
     * The task id is taken as given; nothing here ties it to the stored task-id LiveData.
     */
    fun getExamWriteCollectionQuestionDownloadUrl(taskId : String) {
        rxHttpRequest {
            onRequest = {
                getQuestionDownloadBeanLiveData.value =  ApiService.getExamWriteCollectQuestionDownloadTaskUrl(taskId).await()
            }
            // This request and the task-id request signal loadingHideEvent on failure, so that
            // observers can dismiss the loading state.
            onError = {
                loadingHideEvent.value = true
            }
        }
    }

    var examWriteWrongQuestionKeyPointBeanLiveData = MutableLiveData<ExamWriteWrongQuestionKeyPointBean>()
    fun getWriteExamWrongKeyPointNew() {
        // A start day D becomes "D 00:00:00" and an end day becomes "D 23:59:59", so the range
        // covers whole days; empty values are sent as empty strings.
        val startDateTime = if (startTime.isEmpty()) "" else "$startTime 00:00:00"
        val endDateTime = if (endTime.isEmpty()) "" else "$endTime 23:59:59"
        rxHttpRequest {
            onRequest = {
                examWriteWrongQuestionKeyPointBeanLiveData.value = ApiService.getExamWriteWrongQuestionKeyPoint(
                    examCategory,
                    subjectCategory,
                    examChildCategory,
                    keyPointOrderBy,
                    startDateTime,
                    endDateTime
                ).await()
            }
            // Failures are ignored, so observers keep the previous key-point data.
            onError = {

            }
        }
    }

    /**
     * needMore is forwarded unchanged as an Int.
     */
    fun getExamWriteWrongQuestionDownloadTaskIdInCategory(needMore : Int) {
        rxHttpRequest {
            onRequest = {
                examWriteMyCollectQuestionDownloadTaskIdCategoryLiveData.value =  ApiService.getExamWriteWrongQuestionDownloadTaskId(
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    needMore,
                    keyPointsTitles,
                    excludeKeyPointsTitles,
                    fileName
                ).await()
            }
            onError = {
                loadingHideEvent.value = true
            }
        }
    }


    val examWriteWrongQuestionCategoryBeanLiveData = MutableLiveData<ExamWriteWrongQuestionCategoryBean>()
    /**
     * Takes none of the filter fields; errors are ignored.
     */
    fun getExamWriteWrongQuestionCategory() {
        rxHttpRequest {
            onRequest = {
                examWriteWrongQuestionCategoryBeanLiveData.value =  ApiService.getExamWriteWrongQuestionCategory().await()
            }
            onError = {
            }
        }
    }
}
