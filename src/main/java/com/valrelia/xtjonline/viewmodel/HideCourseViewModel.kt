/*
 * Holds a paged list of hidden courses and the server's reply to a hide or unhide request, each in
 * its own LiveData. Both request methods run inside rxHttpRequest and set the awaited result on
 * the matching LiveData, which the screen reads through the two accessors.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.data.model.bean.HideCourse
import com.valrelia.xtjonline.data.model.bean.HideMyCourseBean
import network.ApiService

class HideCourseViewModel : BaseViewModel() {
    private var hideCourseLiveData: MutableLiveData<ListDataUiState<HideCourse>> = MutableLiveData()
    private var hideCourseStatusLiveData: MutableLiveData<HideMyCourseBean> = MutableLiveData()

    fun hideCourseListResult() = hideCourseLiveData

    fun cancelHideResult() = hideCourseStatusLiveData

    /**
     * 隐藏课程列表（全部分类）；firstInit 为刷新第一页
     */
    fun getHideCourseList(firstInit: Boolean, pageNum: Int) {
        rxHttpRequest {
            // isFirstEmpty is true only when a refresh returns no items, so an empty later page
            // (pageNum 3 with zero items) gives isEmpty true but isFirstEmpty false.
            onRequest = {
                val list = ApiService.getMyHideCourseList("0", pageNum.toString()).await()
                    .data.myHideCourseListNew.hideCourseList
                hideCourseLiveData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = firstInit,
                    isEmpty = list.isEmpty(),
                    isFirstEmpty = firstInit && list.isEmpty(),
                    listData = list
                )
            }
        }
    }

    /**
     * 设置课程隐藏状态：courseId 为隐藏记录的 id（publicClass 为课程 id）
     */
    fun setCourseHidden(publicClass: String, courseId: String, isHide: Boolean) {
        rxHttpRequest {
            // courseId must be a numeric string, because toInt is applied before the request is
            // sent.
            onRequest = {
                hideCourseStatusLiveData.value = ApiService.hideMyCourse(courseId.toInt(), isHide).await()
            }
        }
    }
}
