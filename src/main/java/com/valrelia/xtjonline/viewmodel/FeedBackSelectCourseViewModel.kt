/*
 * Loads the first page of up to 20 watch-history entries with a fixed GraphQL query string. For
 * each entry whose course id matches locally stored course data, it overwrites the entry's course
 * name and cover image. It then publishes the whole response through a LiveData for the screen to
 * observe. Failures with a message are shown as a short toast.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.SearchWatchCourseHistoryListBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import api.ApiService

class FeedBackSelectCourseViewModel : BaseViewModel() {
    var searchWatchCourseHistoryListBeans: MutableLiveData<SearchWatchCourseHistoryListBean> = MutableLiveData()
    fun fetchSearchWatchCourseHistoryListBeans() {
        rxHttpRequest {
            onRequest = {
                val result = ApiService.searchWatchCourseHistoryList(
                    "query SearchWatchCourseHistoryList{SearchWatchCourseHistoryList(input:{page:1,size:20}){cursorNext cursorPrev watchCourseHistory{lessonId courseId id duration updatedAt courseInfo{courseName categoryId liveStatus coverImg} chapterId lessonInfo{name teacherInfo{id avatar name}}  schedule{scheduleList{duration lessonId totalDuration}}}}}"
                ).await()
                // 关联本地的课程信息
                result.data.data.searchWatchCourseHistoryList.watchCourseHistory.forEach {item->
                    ByAreaCourseUtil.findCourseInfo(item.courseId.toString())?.let {localCourse ->
                        item.courseInfo?.apply {
                            // Only entries whose courseId is found locally and whose courseInfo is
                            // non-null are changed; all others keep the server's values.
                            courseName = localCourse.courseName
                            coverImg = localCourse.coverImg
                        }
                    }
                }
                searchWatchCourseHistoryListBeans.value = result
            }
            onError = {
                if (!it.message.isNullOrEmpty()) {
                    // Errors with a null or empty message are dropped silently, and the LiveData
                    // keeps its previous value.
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }
}
