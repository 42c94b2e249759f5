/*
 * Loads a course's details and a push-message list from the network for a screen, and publishes
 * each result through its own LiveData. courseInfoSearch waits for the server record, then patches
 * its name and cover from a local lookup before publishing it. getMsgList publishes the response
 * unchanged. Both leave their LiveData untouched when the request fails.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.PushMsgListBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import network.ApiService

class DrataViaViewModel: BaseActivityViewModel() {
    var msgListResult = MutableLiveData<PushMsgListBean>()

    /**课程信息搜索结果*/
    var courseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()

    var courseInfoSearchImgResult = MutableLiveData<CourseInfoSearchBean>()

    /**
     * 课程信息搜索
     */
    fun courseInfoSearch(courseId: String) {
        rxHttpRequest {
            onRequest {
                val courseInfoResult = ApiService.courseInfoSearch(courseId).await()
                //入参：课程id
                val data = ByAreaCourseUtil.findCourseInfo(courseInfoResult.data.courseInfoSearch.id.toString())
                if(data!=null){
                    courseInfoResult.data.courseInfoSearch?.courseName = data.courseName
                    courseInfoResult.data.courseInfoSearch?.coverImg = data.coverImg
                }
                courseInfoSearchResult.value = courseInfoResult
            }
            onError {  }
        }
    }

    fun getMsgList(tplId:Int){
        rxHttpRequest {
            onRequest {
                msgListResult.value = ApiService.getPushMsgList(tplId).await()
            }
            onError {  }
        }
    }
}
