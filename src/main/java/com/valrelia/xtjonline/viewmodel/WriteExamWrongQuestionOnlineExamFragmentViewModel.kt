/*
 * A view model that fetches the wrong-question exam list, its categories and exam export
 * downloads, and publishes each server result to its own LiveData. Every request runs through
 * rxHttpRequest: onRequest awaits an ApiService call and assigns the result, and onError handles
 * failures. The filter and paging fields are shared request state, so callers set them before
 * calling. Export takes two steps: one request yields a task id object, and a task id string
 * passed to the other request returns the file URL.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.base.bean.WriteExamWrongQuestionExamBean
import com.library.common.base.bean.WriteExamWrongQuestionExamCategoryBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class WriteExamWrongQuestionOnlineExamFragmentViewModel:BaseViewModel() {
    var pageSize: Int = 20//分页大小
    var firstPageNum: Int = 1//当前第一页码
    /**
     * pageNum is copied from firstPageNum once, at construction, so later changes to firstPageNum
     * do not move it.
     */
    var pageNum: Int = firstPageNum//当前页码，初始与firstPageNum相同
    var examCategory: String = "" //考卷分类
    var subjectCategory: String = ""//分类科目
    var fileName: String = ""//文件名称

    var getQuestionDownloadBeanLiveData = MutableLiveData<GetExamWriteCollectQuestionDownloadTaskUrlBean>()


    /**
     * Only the onError blocks of the two download requests set this to true, so observers learn
     * when either of them fails; successful requests never touch it.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()

    var getExamWriteCollectPaperTaskIdLiveData = MutableLiveData<GetExamWriteCollectQuestionDownloadTaskId>()

    /**
     * 根据taskid获取文件下载url
     *
     */
    fun getExamWriteCollectionQuestionDownloadUrl(taskId: String){
        rxHttpRequest {
            onRequest {
                getQuestionDownloadBeanLiveData.value =ApiService.getExamWriteCollectQuestionDownloadTaskUrl(taskId).await()
            }
            onError {
                loadingHideEvent.value=true
            }
        }


    }
    /**
     * 导出考卷，获取下载任务id
     *
     * @param isNeedMore 是否需要加试
     * @param userTestLogIds 考卷记录id
     * return taskId
     */
    fun getExamWriteWrongExamDownloadTaskIdInCategory(isNeedMore: Int, userTestLogIds: String){
        rxHttpRequest {
            onRequest {
                // Besides its arguments, this request reads examCategory, subjectCategory and
                // fileName from the fields, so those must be set before the call.
                getExamWriteCollectPaperTaskIdLiveData.value = ApiService.getExamWriteWrongExamDownloadTaskId(examCategory,subjectCategory,isNeedMore,fileName,userTestLogIds).await()
            }
            onError {
                loadingHideEvent.value=true
            }
        }

    }

    //获取错题考卷列表

    var writeExamWrongQuestionExamBeanLiveData = MutableLiveData<WriteExamWrongQuestionExamBean>()

    var keyPointOrderBy = "desc"//按重点排序，asc：升序，desc：降序
    var startTime = ""//开始时间
    var endTime = ""//结束时间

    fun getWriteExamWrongQuestionExamBean(){

        rxHttpRequest {
            onRequest {
                // The query is built from the current field values, and pageNum is never advanced
                // here, so each further page needs pageNum changed before the call.
                writeExamWrongQuestionExamBeanLiveData.value = ApiService.getWriteExamWrongQuestionExam(examCategory,subjectCategory,pageNum,pageSize,startTime,endTime,keyPointOrderBy).await()
            }
            // A failure here leaves writeExamWrongQuestionExamBeanLiveData unchanged and does not
            // signal loadingHideEvent.
            onError {
            }
        }
    }

    /*
       获取考卷分类
       */
    val writeExamWrongQuestionExamCategoryLiveData: MutableLiveData<WriteExamWrongQuestionExamCategoryBean> = MutableLiveData()
    fun getWriteExamWrongQuestionExamCategory(){
        rxHttpRequest {
            onRequest {
                // Unlike the other requests, this one reads none of the filter fields.
                writeExamWrongQuestionExamCategoryLiveData.value = ApiService.getWriteExamWrongQuestionExamCategory().await()
            }
            onError {
            }
        }
    }


}
