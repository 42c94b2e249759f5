/*
 * Loads one page of courses for an area and category, patches each course's name and city from
 * ByAreaCourseUtil, and drops fee-type-3 courses priced at zero. Every request ends by posting
 * exactly one ListDataUiState to courseListData. The post comes from the success block or the
 * error block. A 404 error is treated as the end of the list, not as a failure.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.data.model.bean.CourseInfo
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import exception.ExceptionMapper
import network.ApiService

class CourseChildViewModel : BaseViewModel() {

    /**
     * Observers use isRefresh in each state to tell a first page from an appended page.
     */
    var courseListData = MutableLiveData<ListDataUiState<CourseInfo>>()

    /**
     * pageNo goes to the API unchanged; isRefresh is only copied into the posted state.
     */
    fun getCourseList(isRefresh: Boolean, pageNo: Int, areaCode: String, categoryId: String) {
        rxHttpRequest {
            onRequest {
                val response = ApiService.getCourseList(areaCode, categoryId, pageNo).await()
                // Items are changed in place before filtering, so the patched names reach the
                // posted list. Items the lookup can't find keep the server's name and city.
                response.data.courseList.courseInfoList.forEach {
                    val search = ByAreaCourseUtil.findCourseInfo(it.id.toString())
                    if (search != null) {
                        it.courseName = search.courseName
                        it.cityName = search.cityName
                    }
                }
                // Drops free courses of fee type 3
                val courseInfoList = response.data.courseList.courseInfoList.filter {
                    // A fee-type-3 course at price 0 is dropped and one at price 100 is kept.
                    // Courses of any other fee type are kept whatever their price.
                    if (it.feeType == 3) {
                        return@filter it.price != 0
                    }
                    return@filter true
                }
                // The filtered list is written back so the state below reads the filtered list.
                response.data.courseList.courseInfoList = courseInfoList
                // Emptiness is judged after filtering. If page 2 holds only free fee-type-3
                // courses, isEmpty is true but isFirstEmpty is false, because isFirstEmpty also
                // needs isRefresh.
                val uiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = response.data.courseList.courseInfoList.isEmpty(),
                    isFirstEmpty = isRefresh && response.data.courseList.courseInfoList.isEmpty(),
                    listData = response.data.courseList.courseInfoList
                )
                courseListData.value = uiState
            }
            onError {
                // A 404 gives a successful, empty state, so paging stops quietly after a toast.
                // isFirstEmpty mirrors isRefresh.
                val uiState: ListDataUiState<CourseInfo> = if (ExceptionMapper.errorCode(it) == 404) {
                    ToastUtils.showShort("没有更多数据啦~")
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        isFirstEmpty = isRefresh,
                        listData = arrayListOf()
                    )
                } else {
                    // Any other error is a failure. Its message falls back to the exception's
                    // toString when message is null.
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.message ?: it.toString(),
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                }
                courseListData.value = uiState
            }
        }
    }
}
