/*
 * Holds the state of the my-course screens in MutableLiveData fields that views observe, and has
 * one method per user action or list load. Thirteen of the methods wrap one request call in the
 * onRequest block of the rxHttpRequest builder. The three paged list loads (myCourseList,
 * myHideCourseList and searchMyCourse) also post a failed ListDataUiState from onError, so the UI
 * can still react when a page fails. getHistoryData uses launch with a work lambda, a success
 * lambda and an error lambda. getIsLoginWrongNumber is a suspend function, so the caller must run
 * it inside a coroutine.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.getMyCourseHistory
import com.library.common.ext.launch
import com.library.common.ext.rxHttpRequest
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.data.model.bean.Cate
import com.valrelia.xtjonline.data.model.bean.Course
import com.valrelia.xtjonline.data.model.bean.HideCourse
import com.valrelia.xtjonline.data.model.bean.HideMyCourseBean
import com.valrelia.xtjonline.data.model.bean.MyCourseCategoryListBean
import com.valrelia.xtjonline.data.model.bean.MyCourseUnlockInfo
import com.valrelia.xtjonline.data.model.bean.MyHideCourseCategoryListBean
import com.valrelia.xtjonline.data.model.bean.TopMyCourseBean
import com.valrelia.xtjonline.utils.ErrorToastHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MyCourseViewModel : BaseActivityViewModel() {
    var courseCategoryResult: MutableLiveData<MutableList<Cate>> = MutableLiveData()

    //课程置顶
    var topMyCourseResult: MutableLiveData<TopMyCourseBean> = MutableLiveData()

    var downMyCourseResult: MutableLiveData<TopMyCourseBean> = MutableLiveData()

    //隐藏课程
    var hideMyCourseResult: MutableLiveData<HideMyCourseBean> = MutableLiveData()

    //我的课程分类列表
    var myCourseCategoryListResult: MutableLiveData<MyCourseCategoryListBean> = MutableLiveData()

    //我的隐藏课程分类列表
    var myHideCourseCategoryListResult: MutableLiveData<MyHideCourseCategoryListBean> =
        MutableLiveData()

    //我的课程
    var myCourseListResult: MutableLiveData<ListDataUiState<Course>> = MutableLiveData()

    //搜索我的课程
    var searchMyCourseResult: MutableLiveData<ListDataUiState<Course>> = MutableLiveData()

    //我正在学习的课程学科包信息
    var studyingCourseUnlockInfoResult: MutableLiveData<MyCourseUnlockInfo> = MutableLiveData()

    //我隐藏的课程学科包信息
    var hideCourseUnlockInfoResult: MutableLiveData<MyCourseUnlockInfo> = MutableLiveData()

    //搜索课程学科包信息
    var searchCourseUnlockInfoResult: MutableLiveData<MyCourseUnlockInfo?> = MutableLiveData()

    //我的课程 隐藏模式密码错误显示错误dialog
    var showLoginWrongDialogEvent: MutableLiveData<Boolean> = MutableLiveData()

    //隐藏课程列表
    var hideCourseResult: MutableLiveData<ListDataUiState<HideCourse>> = MutableLiveData()

    /**
     * Same type as hideMyCourseResult but a separate holder, so a post to one does not notify
     * observers of the other.
     */
    var hideMyCourseResult2: MutableLiveData<HideMyCourseBean> = MutableLiveData()

    //开始搜索历史记录
    var historyData: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * 开始搜索历史记录
     */
    fun getHistoryData() {
        launch({
            getMyCourseHistory()
        }, {
            // Sets the whole history list at once, so observers get the full replacement rather
            // than a change.
            historyData.value = it
        }, { it ->
            if (it.message.isNullOrEmpty()) {

            } else {
                // A toast appears only for a non-empty message; an error with a null or "" message
                // shows nothing.
                ToastUtils.showShort(it.message)
            }
        })
    }


    /**
     * courseId
     * isDown
     */
    fun downMyCourse(courseId: String, isDown: Boolean) {
        rxHttpRequest {
            // The builder runs this lambda to perform the call; both flags pass straight through
            // to the request.
            onRequest = {
                downMyCourseRequest(courseId, isDown)
            }
            onError = {

            }
        }
    }

    /**
     * 获取课程科目tab数据
     */
    fun getCourseCategory() {
        rxHttpRequest {
            onRequest = {
                getCourseCategoryRequest()
            }
            onError = {

            }
        }
    }

    /**
     * 隐藏课程学科包信息
     * courseIds   课程id数组
     *
     */
    fun hideCourseUnlockInfo(courseIds: ArrayList<Int>) {
        // With no ids the method returns at once, so no request is made and
        // hideCourseUnlockInfoResult keeps whatever value it last held.
        if (courseIds.isEmpty()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                hideCourseUnlockInfoRequest(courseIds)
            }
            onError = {

            }
        }
    }

    /**
     * 隐藏课程
     */
    fun hideMyCourse(courseId: String, id: String, ifHide: Boolean) {
        rxHttpRequest {
            // Only id and ifHide reach the request.
            onRequest = {
                hideMyCourseRequest(id, ifHide)
            }
            onError = {

            }
        }
    }

    /**
     * 隐藏课程
     */
    fun hideMyCourse2(courseId: String, id: String, ifHide: Boolean) {
        rxHttpRequest {
            onRequest = {
                hideMyCourse2Request(id, ifHide)
            }
            onError = {

            }
        }
    }

    /**
     * 获取我的课程分类列表
     */
    fun myCourseCategoryList() {
        rxHttpRequest {
            onRequest = {
                myCourseCategoryListRequest()
            }
            // Unlike the other category load, a failure here goes to ErrorToastHelper.showError
            // with the thrown error.
            onError = {
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * 我的课程列表
     * isLoading 是否显示loading
     * page 页码
     * courseCategoryId 科目tab id
     */
    fun myCourseList(isLoading: Boolean, page: Int, courseCategoryId: String) {
        rxHttpRequest {
            // The request takes the category id first, then page and isLoading, which is not the
            // order of this method's own parameters.
            onRequest = {
                myCourseListRequest(courseCategoryId, page, isLoading)
            }
            // A failure still posts a state so observers can stop their loading UI. For example,
            // if page 3 fails with a null message while isLoading is false, the observer gets
            // isSuccess=false, errMessage="", isRefresh=false and an empty list.
            onError = {
                myCourseListResult.value = ListDataUiState<Course>(
                    isSuccess = false,
                    errMessage = it.message ?: "",
                    isRefresh = isLoading,
                    listData = arrayListOf()
                )
            }
        }
    }

    /**
     * 获取隐藏课程分类列表
     */
    fun myHideCourseCategoryList() {
        rxHttpRequest {
            onRequest = {
                myHideCourseCategoryListRequest()
            }
            onError = {

            }
        }
    }

    /**
     * 获取隐藏课程列表
     */
    fun myHideCourseList(isLoading: Boolean, page: Int, courseCategoryId: String) {
        rxHttpRequest {
            onRequest = {
                myHideCourseListRequest(courseCategoryId, page, isLoading)
            }
            // Same failure shape as myCourseList, but posted to hideCourseResult with a HideCourse
            // list.
            onError = {
                hideCourseResult.value = ListDataUiState<HideCourse>(
                    isSuccess = false,
                    errMessage = it.message ?: "",
                    isRefresh = isLoading,
                    listData = arrayListOf()
                )
            }
        }
    }

    /**
     * 获取我正在学习的课程学科包信息
     * courseIds 课程id列表
     */
    fun myStudyingCourseUnlockInfo(courseIds: ArrayList<Int>) {
        // An empty id list skips the request, as in hideCourseUnlockInfo.
        if (courseIds.isEmpty()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                myStudyingCourseUnlockInfoRequest(courseIds)
            }
            onError = {

            }
        }
    }

    /**
     * 获取课程学科包信息
     * courseIds 课程id列表
     */
    fun searchCourseUnlockInfo(courseIds: ArrayList<Int>) {
        // Same empty-list guard. Note that searchCourseUnlockInfoResult is declared nullable,
        // unlike the other two unlock-info holders.
        if (courseIds.isEmpty()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                searchCourseUnlockInfoRequest(courseIds)
            }
            onError = {

            }
        }
    }

    /**
     * 获取我的搜索课程列表
     * isLoading 是否显示loading
     * page 页码
     * searchStr 搜索关键字
     */
    fun searchMyCourse(isLoading: Boolean, page: Int, searchStr: String) {
        rxHttpRequest {
            onRequest = {
                searchMyCourseRequest(searchStr, page, isLoading)
            }
            // Failed searches post the same failed-state shape. isRefresh mirrors isLoading, so
            // the observer can tell a failed first load from a failed later page.
            onError = {
                searchMyCourseResult.value = ListDataUiState<Course>(
                    isSuccess = false,
                    errMessage = it.message ?: "",
                    isRefresh = isLoading,
                    listData = arrayListOf()
                )
            }
        }
    }

    /**
     * 课程置顶
     */
    fun topMyCourse(courseId: String, ifTop: Boolean) {
        // ifTop is passed through to the request together with courseId.
        rxHttpRequest {
            onRequest = {
                topMyCourseRequest(courseId, ifTop)
            }
            onError = {

            }
        }
    }

    /**
     * 尝试登陆错误
     */
    suspend fun getIsLoginWrongNumber()  {
        try {
            // coroutineScope runs isShowLoginWrongHint in the caller's context and returns its
            // result; an exception thrown inside it reaches the catch below.
            val isWrong= coroutineScope {
                isShowLoginWrongHint()
            }
            // LiveData.value may only be set on the main thread, so the result is posted after
            // switching to Dispatchers.Main, whatever dispatcher the caller used.
            withContext(Dispatchers.Main) {
                showLoginWrongDialogEvent.value = isWrong
            }
        } catch (e: Exception) {

        }
    }
}
