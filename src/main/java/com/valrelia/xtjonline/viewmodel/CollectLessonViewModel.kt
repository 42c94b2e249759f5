/*
 * Loads the starred course list one cursor page at a time with a hand-built query string, and
 * removes stars by id, both through awaited ApiService calls inside rxHttpRequest. A page result
 * is wrapped in ListDataUiState with refresh and empty flags so a paging list can tell a reload
 * from a load-more and an empty first page from the end of data. On failure the list LiveData gets
 * a failed state with the error message and ErrorToastHelper shows the error, while unStarCourse
 * posts nothing on failure.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.data.model.bean.StarCourseItem
import com.valrelia.xtjonline.data.model.bean.UnStarCourseBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class CollectLessonViewModel : BaseViewModel() {

    var deleteData: MutableList<StarCourseItem> = ArrayList()
    var starCourseListResult = MutableLiveData<ListDataUiState<StarCourseItem>>()
    var unStarCourseResult = MutableLiveData<UnStarCourseBean>()

    fun starCourseList(isRefresh: Boolean, cursorPrev: Int) {

        // Fields are separated by trailing spaces and nested selections by braces; cursorPrev is
        // spliced in directly, so cursorPrev 0 yields input:{cursorPrev:0}.
        val query: String = "query starCourseList{" +
                "starCourseList(input:{cursorPrev:${cursorPrev}}){" +
                "cursorNext " +
                "cursorPrev " +
                "starCourseList{" +
                "chapterId " +
                "courseId " +
                "id " +
                "lessonId " +
                "courseInfo{" +
                "categoryId" +
                "} " +
                "lessonInfo{" +
                "chapterId " +
                "id " +
                "liveStatus " +
                "name " +
                "openTime " +
                "teacherId " +
                "teacherInfo{" +
                "avatar " +
                "id " +
                "name " +
                "tScore{" +
                "score " +
                "total" +
                "}" +
                "}" +
                "}" +
                "schedule{" +
                "scheduleList{" +
                "chapterId " +
                "courseId " +
                "duration " +
                "lessonId " +
                "totalDuration" +
                "}" +
                "}" +
                "}" +
                "}" +
                "}"


        rxHttpRequest {
            onRequest {
                val starCourseListResult = ApiService.getStarCourseList(query).await()
                // cursorNext and cursorPrev from the response are not passed on, so the caller
                // supplies the cursor for the next page.
                val curList = starCourseListResult.data.starCourseList.starCourseList
                this@CollectLessonViewModel.starCourseListResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = curList.isEmpty(),
                    isFirstEmpty = isRefresh && curList.isEmpty(),
                    listData = curList
                )
            }

            onError {

                this@CollectLessonViewModel.starCourseListResult.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.message.orEmpty(),
                    listData = arrayListOf()
                )
                // The toast is shown after the failed state is posted.
                ErrorToastHelper.showError(it)
            }
        }
    }

    fun unStarCourse(ids: ArrayList<Int>) {
        rxHttpRequest {
            onRequest {
                // Success posts the response as is; the empty onError leaves the previous value
                // unchanged.
                unStarCourseResult.value = ApiService.unStarCourse(ids).await()
            }

            onError {
            }
        }
    }

}
