/*
 * Builds a teacher-specific course outline for choosing a lesson. It requests course info and the
 * cached chapter list at the same time, then keeps only the lessons that this teacher teaches and
 * that are not in live status 2. It attaches teacher name and avatar data to each kept lesson and
 * decides which lesson is selected and which chapter is expanded. The result is wrapped in a
 * CourseDataBean and posted to courseDataBeanResult on the main dispatcher. Any exception is
 * swallowed, so nothing is posted when a step fails.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.toDisplayString
import com.valrelia.xtjonline.data.model.bean.TeacherNameIdImgBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import api.ApiService

class TeacherCommentSelectCourseViewModel : SubmitTeacherCommentViewModel() {

    /**
     * selectLesson is set as a side effect. When hasSelectedChapterLesson is false, the first
     * lesson of the first remaining chapter overrides any match on selectLessonId.
     */
    suspend fun getCourseDatas(courseId: String, selectLessonId: Int, teacherId : String, hasSelectedChapterLesson: Boolean) {
        try {
            val courseDataBean = coroutineScope {

                // Both requests start together. Course info is awaited only inside the lesson
                // loop, so its fetch overlaps with the chapter filtering.
                val courseInfoSearchResult = async {
                    ApiService.getCourseInfoSearch(courseId).await()
                }

                val courseChapterListCachedResult =
                    async { ApiService.getCourseChapterListCached(courseId).await() }

                val courseChapterListCachedBean = courseChapterListCachedResult.await()

                val tempChapterList = courseChapterListCachedBean.data.chapterListCached.chapter
                for (tempChapter in tempChapterList) {
                    // This is computed before filtering, so a chapter stays flagged even if its
                    // live lesson is removed below.
                    tempChapter.hasLivingLesson = tempChapter.chapterLesson.filter{it.liveStatus == 1}.count() > 0
                    // A lesson is kept only if teacherIds is non-empty, the raw string contains
                    // teacherId and liveStatus is not 2. The check runs on the unsplit string, so
                    // "1" is found within "12,30".
                    tempChapter.chapterLesson.removeAll {
                        if (it.teacherIds.isNullOrEmpty()) {
                            true
                        } else  {
                            val lessonTeacherIds = it.teacherIds
                            if (!lessonTeacherIds.contains(teacherId)) {
                                true
                            } else if (it.liveStatus == 2){
                                true
                            } else {
                                false
                            }
                        }
                    }
                    for (tempChapterLesson in tempChapter.chapterLesson) {
                        if (tempChapterLesson.id == selectLessonId) {
                            // If several lessons share the id, the last one visited stays
                            // selected.
                            selectLesson = tempChapterLesson
                            tempChapter.isExpanded = true
                        }

                        if (tempChapterLesson.teacherIds.isNullOrEmpty()) {
                            continue
                        }

                        // Awaiting a completed Deferred returns at once, so only the first lesson
                        // actually waits for the request.
                        val courseInfoSearchBean = courseInfoSearchResult.await()

                        val teacherIdsArray = tempChapterLesson.teacherIds.split(",")
                        if (null != courseInfoSearchBean) {
                            val teacherNameIdImgList = ArrayList<TeacherNameIdImgBean>()
                            for (teacherId in teacherIdsArray) {
                                val teacherInfoFind =
                                    courseInfoSearchBean.data.courseInfoSearch.teacherInfos.singleOrNull {
                                        it.id.toString() == teacherId
                                    }
                                if (null != teacherInfoFind) {
                                    teacherNameIdImgList.add(
                                        TeacherNameIdImgBean(
                                            teacherInfoFind.name,
                                            teacherInfoFind.avatar,
                                            teacherInfoFind.id
                                        )
                                    )
                                }
                            }

                            tempChapterLesson.teacherImgs = teacherNameIdImgList.toDisplayString()
                            // The first resolved teacher, in teacherIds order, becomes the
                            // lesson's primary teacher. For "7,3" with both found, teacherId
                            // becomes 7.
                            if (teacherNameIdImgList.size > 0) {
                                tempChapterLesson.teacherId =
                                    teacherNameIdImgList[0].id
                                tempChapterLesson.teacherName =
                                    teacherNameIdImgList[0].name
                            }
                        }
                    }
                }

                val courseDataBean = CourseDataBean()
                val dataBean = CourseDataBean.DataBean()
                val chapterListBean =
                    CourseDataBean.DataBean.ChapterListBean()
                // Chapters emptied by the filter are dropped, so index 0 below always has lessons.
                val chapterList =
                    tempChapterList.filter { !it.chapterLesson.isNullOrEmpty() }
                        .toMutableList()

                // This runs after the loop, so it replaces any selection made there.
                if (!hasSelectedChapterLesson && chapterList.size > 0) {
                    if ((chapterList[0]?.chapterLesson?.size ?: 0) > 0) {
                        chapterList[0].isExpanded = true
                        selectLesson = chapterList[0].chapterLesson[0]
                    }
                }

                chapterListBean.chapter = chapterList.toList()

                dataBean.chapterList = chapterListBean

                courseDataBean.data = dataBean
                courseDataBean
            }
            // The result is published on the main thread, after all chapter processing has
            // finished.
            withContext(Dispatchers.Main) {
                courseDataBeanResult.value = courseDataBean
            }
        } catch (e: Exception) {
        }
    }
}
