/*
 * Fetches message, announcement and course-push data from ApiService and exposes each response
 * through its own MutableLiveData for observers. Every public method wraps one request in
 * rxHttpRequest, awaits the result inside onRequest and assigns it through value. The methods
 * share no state besides these LiveData fields and need no call order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AllReadMsgBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.MessageLazyBean
import com.valrelia.xtjonline.data.model.bean.MyMsgBean
import com.valrelia.xtjonline.data.model.bean.PushMsgListBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import network.ApiService

/**
 * 我的消息适配viewModel
 */
class MyMsgViewModel : BaseActivityViewModel() {
    var msgResult = MutableLiveData<MyMsgBean>()
    var msgAllReadResult = MutableLiveData<AllReadMsgBean>()
    var messageLazyResult = MutableLiveData<MessageLazyBean>()
    /**
     * These two CourseInfoSearchBean holders are filled only by courseInfoSearch, which picks one
     * of them by template name.
     */
    var courseUpdateCourseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()
    var openCourseCourseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()
    var msgListResult = MutableLiveData<PushMsgListBean>()
    /**
     * 公告数据
     */
    fun getMsg() {
        rxHttpRequest {
            onRequest {
                // Assigning value replaces the previous result, so each successful call overwrites
                // what observers last received.
                msgResult.value = ApiService.getMyMsg().await()
            }
            // This handler sets no LiveData, so a failed request posts nothing and observers keep
            // the last value.
            onError {

            }
        }
    }
    /**
     * 全部已读
     */
    fun getMsgAllRead() {
        rxHttpRequest {
            onRequest {
                msgAllReadResult.value = ApiService.getAllReadMsg().await()
            }
            onError {

            }
        }
    }

    /**
     * 公告数据list
     */
    fun getMsgList(tplId: Int) {
        rxHttpRequest {
            onRequest {
                msgListResult.value = ApiService.getPushMsgList(tplId).await()
            }
            onError {

            }
        }
    }

    /**
     * 推送数据懒加载
     */
    fun getPushNotice() {
        rxHttpRequest {
            onRequest {
                messageLazyResult.value = ApiService.getMessageLazy().await()
            }
            onError {

            }
        }
    }

    /**
     * 获取课程信息搜索推送
     */
    fun courseInfoSearch(courseId : String,tplName:String){
        rxHttpRequest {
            onRequest {
                val courseInfoSearch = ApiService.getCourseInfoSearch(courseId).await()
                // The course id is looked up as a string in ByAreaCourseUtil, and a match
                // overrides the server's course name and cover image before publishing.
                val infoData = ByAreaCourseUtil.findCourseInfo(courseInfoSearch.data.courseInfoSearch.id.toString())
                if (infoData != null) {
                    courseInfoSearch.data.courseInfoSearch.courseName = infoData.courseName
                    courseInfoSearch.data.courseInfoSearch.coverImg = infoData.coverImg
                }
                // Routes by exact template name: "课程上新" fills courseUpdateCourseInfoSearchResult,
                // "开课提醒" fills openCourseCourseInfoSearchResult, and any other name publishes
                // nothing.
                when (tplName) {
                    "课程上新" -> {
                        courseUpdateCourseInfoSearchResult.value = courseInfoSearch
                    }
                    "开课提醒" -> {
                        openCourseCourseInfoSearchResult.value = courseInfoSearch
                    }
                }
            }
            onError {

            }
        }
    }

}
