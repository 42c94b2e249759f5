/*
 * Backs a watch-history screen: each public method starts one request through rxHttpRequest and
 * publishes the result to its matching MutableLiveData field, which observers read. History pages
 * get course and city names replaced from ByAreaCourseUtil lookups before being wrapped in
 * ListDataUiState with refresh and empty flags. Failures are handled differently per call:
 * deletion and course categories ignore them, selectable categories show a toast, and the history
 * list posts an unsuccessful state. None of these methods read or write currentId.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.rxHttpRequest
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.data.model.bean.Cate
import com.valrelia.xtjonline.data.model.bean.RemoveWatchCourseHistoryBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseCategoryListBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseHistory
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class WatchHistoryViewModel :BaseActivityViewModel(){
    var currentId="0"
    var courseCategoryResult = MutableLiveData<List<Cate>>()//课程分类
    var watchCourseCategoryListResult = MutableLiveData<WatchCourseCategoryListBean>()//观看课程的可选分类
    var watchCourseHistoryResult = MutableLiveData<ListDataUiState<WatchCourseHistory>>()//当前分类下的观看记录列表
    var courseDataResult = MutableLiveData<CourseDataBean>()//课程数据接口
    var deleteHistoryResult = MutableLiveData<RemoveWatchCourseHistoryBean>()//删除记录
    /**
     * 课程删除
     * @param deleteList 要删除的课程id集合
     */
    fun deleteWatchHistoryData(deleteList:List<Long>) {
        rxHttpRequest {
            onRequest{
                // The id list is passed to the API unchanged, and the whole response bean is
                // published.
                deleteHistoryResult.value = ApiService.removeWatchCourseHistory(deleteList).await()
            }
            // The error is swallowed, so on failure deleteHistoryResult keeps its previous value
            // and observers get no signal.
            onError {  }
        }
    }
    /**
     * 课程分类
     */
    fun getCourseCategory(){
        rxHttpRequest {
            onRequest {
                val response = ApiService.getCourseCategory().await()
                // The safe cast yields null if cateList is not a MutableList, so observers may
                // receive null.
                val categories = response.data.courseCategory.cateList as? MutableList<Cate>
                courseCategoryResult.value = categories
            }
            onError {  }
        }
    }
    /**
     * 观看记录可选分类
     */
    fun watchCourseCategoryList(){
        rxHttpRequest {
            onRequest {
                watchCourseCategoryListResult.value = ApiService.getWatchCourseCategoryList().await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }
    /**
     * 当前分类下的观看记录列表
     *@param isRefresh 是否刷新
     *@param pageNo 当前页面
     *@param courseCategoryId 当前分类id
     */
    fun watchCourseHistoryList(isRefresh: Boolean, pageNo: Int, courseCategoryId: String){
        rxHttpRequest {
            onRequest {
                // The page number is sent as a string, as the API call takes it.
                val  response = ApiService.getWatchCourseHistoryList(courseCategoryId, pageNo.toString()).await()
                response.data.watchCourseHistoryList.watchCourseHistory.forEach {watch->
                    val findCourseInfo = ByAreaCourseUtil.findCourseInfo(watch.courseId.toString())
                    // Items with no lookup match, or with a null courseInfo, keep their server
                    // names; matches are changed in place, so history below already carries them.
                    if(findCourseInfo!=null){
                        watch.courseInfo?.courseName=findCourseInfo.courseName
                        watch.courseInfo?.cityName=findCourseInfo.cityName
                    }
                }
                val history=response.data.watchCourseHistoryList.watchCourseHistory
                // An empty refresh sets both isEmpty and isFirstEmpty; an empty later page sets
                // only isEmpty.
                watchCourseHistoryResult.value=ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = history.isEmpty(),
                    listData = history,
                    isFirstEmpty = isRefresh && history.isEmpty()
                )
            }
            onError {
                // isRefresh is kept so the observer knows which kind of load failed; a null
                // message becomes an empty string.
                watchCourseHistoryResult.value=ListDataUiState(
                    isSuccess = false,
                    errMessage = it.message ?: "",
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        }
    }


}
