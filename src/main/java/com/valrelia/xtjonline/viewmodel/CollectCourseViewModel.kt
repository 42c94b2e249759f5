/*
 * Loads the user's starred courses through a GraphQL query and publishes them as list UI state,
 * and sends unstar requests whose responses are published separately. Screens observe the two
 * LiveData fields, and each call to starCourseList or unStarCourse issues one request that sets
 * its field once when it finishes.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.data.model.bean.StarCourseItem
import com.valrelia.xtjonline.data.model.bean.UnStarCourseBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import api.ApiService

class CollectCourseViewModel : BaseViewModel() {

    //收藏的课程列表
    var collectCourseListResult = MutableLiveData<ListDataUiState<StarCourseItem>>()
    var deleteCollectCourseResult = MutableLiveData<UnStarCourseBean>()

    var deleteData:MutableList<StarCourseItem> = ArrayList()


    fun starCourseList(isRefresh: Boolean, cursorUp: Int) {
        rxHttpRequest {
            onRequest {
                // cursorUp is inserted as the cursorPrev paging value and starType is fixed at 1,
                // so cursorUp 0 produces "cursorPrev:0".
                val starCourseListQuery = "query {\n" +
                        "  starCourseList(input: { starType: 1,cursorPrev:"+cursorUp+"}) {\n" +
                        "    starCourseList {\n" +
                        "      courseId\n" +
                        "      id\n" +
                        "      courseInfo {\n" +
                        "        courseName\n" +
                        "        groupPrice\n" +
                        "        discountPrice\n" +
                        "        categoryId\n" +
                        "        liveStatus\n" +
                        "        showOpenTime\n" +
                        "        nextOpenTime\n" +
                        "        firstOpenTime\n" +
                        "        courseHour\n" +
                        "        cityName\n" +
                        "        courseTag\n" +
                        "        watchCount\n" +
                        "        feeType\n" +
                        "        price\n" +
                        "        courseType\n" +
                        "        teacherInfos{\n" +
                        "            avatar\n" +
                        "            name\n" +
                        "        }\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
                val courseListBean = ApiService.starCourseList(starCourseListQuery).await()
                //根据收藏课程的Id查找CourseInfo的courseName和cityName
                for (courseList in courseListBean.data.starCourseList.starCourseList) {
                    // Course name and city are overwritten from the local lookup by course id;
                    // when the lookup returns null, or the item has no courseInfo, the item keeps
                    // the server's values.
                    val courseInfo =
                        ByAreaCourseUtil.findCourseInfo(courseList.courseId.toString())
                    courseInfo?.let {
                        courseList.courseInfo?.courseName = it.courseName
                        courseList.courseInfo?.cityName = it.cityName
                    }
                }

                // isFirstEmpty is true only on a refresh that returns nothing; an empty result on
                // a later page sets isEmpty but leaves isFirstEmpty false.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = courseListBean.data.starCourseList.starCourseList.isEmpty(),
                    isFirstEmpty = isRefresh && courseListBean.data.starCourseList.starCourseList.isEmpty(),
                    listData = courseListBean.data.starCourseList.starCourseList
                )
                // Assigning value instead of postValue means this block must run on the main
                // thread.
                collectCourseListResult.value = listDataUiState
            }
            onError {
                // On failure, observers get an empty list, and a null error message becomes an
                // empty string.
                val listDataUiState = ListDataUiState<StarCourseItem>(
                    isSuccess = false,
                    errMessage = it.message ?: "",
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
                collectCourseListResult.value = listDataUiState
            }
        }
    }

    fun unStarCourse(ids:ArrayList<Int>) {
        rxHttpRequest {
            onRequest {
                // The response is published only on success, because the error handler is empty
                // and leaves the field unchanged.
                deleteCollectCourseResult.value = ApiService.unStarCourse(ids).await()
            }
            onError {

            }
        }
    }


}
