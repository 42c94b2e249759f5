/*
 * Supports a course search screen by loading hot search terms, filter options, local search
 * history, keyword search results and a recommended course list, and publishing each one through
 * its own MutableLiveData. Each network method wraps an ApiService call in rxHttpRequest and
 * awaits it inside onRequest. Failures in either list load become a failed ListDataUiState holding
 * an empty list. Courses from both list loads are patched in place with a name and city from
 * ByAreaCourseUtil before they are published. Search paging depends on the shared pageNo field,
 * which a refresh resets and each successful page advances.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.getHistory
import com.library.common.ext.launch
import com.library.common.ext.rxHttpRequest
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.data.model.bean.CourseInfo
import com.valrelia.xtjonline.data.model.bean.CourseSearchFilterBean
import com.valrelia.xtjonline.data.model.bean.SearchHotBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class SearchViewModel :BaseActivityViewModel() {

    /**
     * Paging cursor read and changed only by getSearchData.
     */
    var pageNo = 1
    var hotData = MutableLiveData<SearchHotBean>()
    var courseSearchFilterData = MutableLiveData<CourseSearchFilterBean>()
    var historyData = MutableLiveData<List<String>>()
    var searchResultData = MutableLiveData<ListDataUiState<CourseInfo>>()
    var searchResultCount = MutableLiveData<Int>()
    var recommendListData = MutableLiveData<ListDataUiState<CourseInfo>>()

    /**
     * The pageNo parameter shadows the field, so this method never moves the search cursor, and
     * its results go to recommendListData.
     */
    fun getCourseList(isRefresh: Boolean,pageNo: Int,areaCode:String,categoryId: String) {
        rxHttpRequest {
            onRequest  {
                val bean = ApiService.getCourseList(areaCode,categoryId,pageNo).await()
                for (entry in bean.data.courseList.courseInfoList){
                    // Entries are matched by their id as a string; when findCourseInfo returns
                    // null, the entry keeps the name and city sent by the server.
                    ByAreaCourseUtil.findCourseInfo(entry.id.toString())?.let {
                        entry.courseName = it.courseName
                        entry.cityName = it.cityName
                    }
                }
                // isFirstEmpty tells "no results at all" apart from "no more pages": an empty page
                // 3 gives isEmpty true but isFirstEmpty false.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = bean.data.courseList.courseInfoList.isEmpty(),
                    isFirstEmpty = isRefresh && bean.data.courseList.courseInfoList.isEmpty(),
                    listData = bean.data.courseList.courseInfoList
                )
                recommendListData.value = listDataUiState

            }
            onError  {
                // errMessage falls back to an empty string when the exception carries no message.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.message ?: "",
                    isRefresh = isRefresh,
                    listData = arrayListOf<CourseInfo>()
                )
                recommendListData.value = listDataUiState

            }
        }
    }

    /**
     * filterId is sent as a comma-joined string, so [3, 7] becomes "3,7" and an empty list becomes
     * "". The page size is fixed at "10".
     */
    fun getSearchData(isRefresh: Boolean, searchStr: String, areaCode: Int, filterId: ArrayList<Int> = arrayListOf()) {
        if (isRefresh) {
            // Resetting before the request makes every refresh ask for page 1.
            pageNo = 1
        }
        rxHttpRequest {
            onRequest  {
                val bean = ApiService.searchCourse(searchStr,areaCode.toString(),filterId.joinToString(","),pageNo.toString(),"10").await()
                // The server list may be null, so the patching loop is guarded.
                if (!bean.data.courseSearchByKeywordBetter.courseInfoList.isNullOrEmpty()){
                    for (entry in bean.data.courseSearchByKeywordBetter.courseInfoList){
                        ByAreaCourseUtil.findCourseInfo(entry.id.toString())?.let {
                            entry.courseName = it.courseName
                            entry.cityName = it.cityName
                        }
                    }
                }
                // The cursor advances only after a successful response: a refresh requests page 1
                // and leaves pageNo at 2, while a failed page is requested again with the same
                // number.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = bean.data.courseSearchByKeywordBetter.courseInfoList.isNullOrEmpty(),
                    isFirstEmpty = isRefresh && bean.data.courseSearchByKeywordBetter.courseInfoList.isNullOrEmpty(),
                    listData = if (bean.data.courseSearchByKeywordBetter.courseInfoList.isNullOrEmpty()) arrayListOf<CourseInfo>() else bean.data.courseSearchByKeywordBetter.courseInfoList
                )
                // A null server list is replaced by an empty list, so observers never receive null
                // listData.
                searchResultData.value = listDataUiState
                // The total count is published only on refresh, so later pages keep the count from
                // the first page.
                if (isRefresh){
                    searchResultCount.value = bean.data.courseSearchByKeywordBetter.count
                }
            }
            onError  {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.message ?: "",
                    isRefresh = isRefresh,
                    listData = arrayListOf<CourseInfo>()
                )
                searchResultData.value = listDataUiState
                // Unlike the other loads, a search failure also shows an error message to the
                // user.
                ErrorToastHelper.showError(it)

            }
        }
    }

    fun getSearchFilterData() {
        rxHttpRequest {
            onRequest  {
                // The raw query text asks for the id, filterName and filterType of each search
                // filter.
                courseSearchFilterData.value = ApiService.getCourseSearchFilter("\nquery {\n" +
                        "\tCourseSearchFilter{\n" +
                        "\t\tsearchFilter{\n" +
                        "\t\t\tid\n" +
                        "\t\t\tfilterName  \n" +
                        "\t\t\tfilterType   \n" +
                        "\t\t}\n" +
                        "\t}\n" +
                        "}").await()

            }
            // Failures are ignored, and courseSearchFilterData keeps its previous value.
            onError  {  }
        }

    }

    fun uploadSearchStr(searchStr: String) {
        // Escape the user text so it stays inside the quoted query string
        val escaped = searchStr.replace("\\", "\\\\").replace("\"", "\\\"")
        val query = "query addSearchHistory{addSearchHistory(input:{search:\"" + escaped + "\"}){status{code msg}}}"
        rxHttpRequest {
            onRequest  {
                // The response is discarded, so the upload's outcome never reaches the screen.
                ApiService.uploadSearchHistory(query).await()
            }
            onError  {  }
        }
    }

    fun loadHistoryData() {
        // getHistory runs through launch and its result goes to historyData; on error, a toast
        // appears only when the exception has a non-empty message.
        launch({
            getHistory()
        }, {
            historyData.value = it
        }, error = {
            if (!(it.message.isNullOrEmpty())) {
                ToastUtils.showShort(it.message)
            }
        })
    }


    fun loadHotData() {
        rxHttpRequest {
            onRequest  {
                // Only the content field of the hot searches is requested, and errors leave
                // hotData unchanged.
                hotData.value = ApiService.getSearchHot("query {\n" +
                        "\tCourseHotSearch{\n" +
                        "\t\tcontent\n" +
                        "\t}\n" +
                        "}").await()
            }
            onError  {  }
        }
    }
}
