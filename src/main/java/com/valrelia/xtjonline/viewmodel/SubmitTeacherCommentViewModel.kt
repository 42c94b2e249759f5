/*
 * Backs a screen for commenting on a course teacher. courseInfoSearch loads course details and
 * patches the name and city from ByAreaCourseUtil. getCourseDatas fetches course details and the
 * cached chapter list at the same time, keeps only the given teacher's lessons, fills in teacher
 * display data and picks a default lesson. getTeacherPingLun posts the comment with whatever
 * selectLesson holds at that moment. All results reach observers through the MutableLiveData
 * fields.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.rxHttpRequest
import com.library.common.ext.toDisplayString
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.TeacherNameIdImgBean
import com.valrelia.xtjonline.data.model.bean.TeacherPingLunBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import com.valrelia.xtjonline.utils.ChineseTextExtractor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.ApiService

open class SubmitTeacherCommentViewModel : BaseActivityViewModel() {
    /**
     * getCourseDatas sets this to the first kept lesson of the first kept chapter. If nothing
     * survives filtering, it keeps its earlier value, which may be null.
     */
    var selectLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean? = null
    var courseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()
    var teacherPingLun = MutableLiveData<TeacherPingLunBean>()
    var courseId: String = ""
    var courseDataBeanResult = MutableLiveData<CourseDataBean>()
    var hideCourseCeiling = MutableLiveData<Int>()

    fun courseInfoSearch(courseId: String){
        rxHttpRequest {
            onRequest {
                val bean = ApiService.getCourseInfoSearch(courseId).await()

                // A local match overrides the server's name and city. The safe calls skip the
                // override when the bean or its nested data is null.
                val courseInfo = ByAreaCourseUtil.findCourseInfo(courseId)
                if(courseInfo != null) {
                    bean?.data?.courseInfoSearch?.courseName = courseInfo.courseName
                    bean?.data?.courseInfoSearch?.cityName = courseInfo.cityName
                }
                courseInfoSearchResult.value = bean
            }
            onError {

            }
        }
    }

    suspend fun getCourseDatas(courseId: String, teacherId: String) {
        // Any exception from either request or the processing is shown as a toast, and
        // courseDataBeanResult is then not updated.
        try {
            // 启动两个协程并发请求

            val result =  coroutineScope {
                // Both requests start together inside coroutineScope. If either fails, the other
                // is cancelled and the exception goes to the catch block.
                val courseSearchJob = async { ApiService.getCourseInfoSearch(courseId).await() }
                val courseDataJob = async { ApiService.getCourseChapterListCached(courseId).await() }
                val courseData =  courseDataJob.await().data.chapterListCached
                val chapterList = courseData.chapter
                for(item in chapterList){
                    // Live lessons are counted before filtering, so a chapter is still flagged
                    // when its only lesson with liveStatus 1 belongs to another teacher and is
                    // removed below.
                    var livingCount = 0
                    item.chapterLesson.forEach {
                        if(it.liveStatus == 1){
                            livingCount++
                        }
                    }
                    item.hasLivingLesson = livingCount > 0
                    // A lesson is removed when teacherIds is null or empty, when teacherId does
                    // not appear exactly once in the comma list, or when liveStatus is 2. For
                    // example, with teacherId "34", "12,34" is kept but "12,34,34" is dropped,
                    // because singleOrNull returns null on duplicates. "12, 34" is also dropped,
                    // because entries are not trimmed.
                    item.chapterLesson.removeAll {
                        val teacherIds = it.teacherIds
                        if (teacherIds.isNullOrEmpty()) {
                            return@removeAll true
                        } else {
                            val split = teacherIds.split(",")
                            if(split.singleOrNull { it == teacherId } == null){
                                return@removeAll true
                            } else {
                                if(it.liveStatus == 2){
                                    return@removeAll true
                                } else {
                                    return@removeAll false
                                }
                            }
                        }
                    }
                    item.chapterLesson.forEach {
                        val teacherIds = it?.teacherIds
                        if(!teacherIds.isNullOrEmpty()){
                            // Only the first call waits for the course search; later calls return
                            // the finished result at once.
                            val data = courseSearchJob.await()
                            if(data != null) {
                                val teacherInfosBeans: MutableList<TeacherNameIdImgBean> = ArrayList()
                                teacherIds.split(",").forEach { teacherId ->
                                    val teacherInfosBean = data.data.courseInfoSearch.teacherInfos.singleOrNull { it.id.toString() == teacherId }
                                    if(teacherInfosBean != null) {
                                        teacherInfosBeans.add(TeacherNameIdImgBean(teacherInfosBean.name, teacherInfosBean.avatar, teacherInfosBean.id))
                                    }
                                }
                                // Matched teachers appear in teacherIds order. If no id matches,
                                // teacherId and teacherName keep their old values.
                                it.teacherImgs = teacherInfosBeans.toDisplayString()
                                if (teacherInfosBeans.size > 0) {
                                    it.teacherId = teacherInfosBeans[0].id
                                    it.teacherName = teacherInfosBeans[0].name
                                }
                            }
                        }
                    }
                }
                // The list is copied so that chapters left with no lessons can be dropped without
                // changing courseData.
                val newChapterList = chapterList.toMutableList().apply {
                    removeAll {
                        it.chapterLesson.isNullOrEmpty()
                    }
                }
                // The first chapter is expanded and its first lesson selected. Only chapters with
                // lessons are in the list, so the size check holds whenever the list is non-empty.
                if (newChapterList.isNotEmpty() && (newChapterList.first()?.chapterLesson?.size ?: 0) > 0) {
                    newChapterList.first().isExpanded = true
                    selectLesson = newChapterList.first().chapterLesson.first()
                }
                // The returned bean holds only the filtered chapters; the response's other fields
                // are not copied.
                CourseDataBean().apply {
                    this.data = CourseDataBean.DataBean().apply {
                        this.chapterList = CourseDataBean.DataBean.ChapterListBean().apply {
                            this.chapter = newChapterList.toList()
                        }
                    }
                }
            }

            // LiveData's value setter must run on the main thread, and this suspend function may
            // be called from any dispatcher.
            withContext(Dispatchers.Main) {
                courseDataBeanResult.value = (result)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled caller is not reported as a load failure.
            if (e is CancellationException) throw e
            // The toast shows CJK text taken from the error message, or a fixed retry message if
            // there is none.
            val targetText: String? = ChineseTextExtractor.extractCjkText(e.message.orEmpty())
            ToastUtils.showShort(if (!targetText.isNullOrEmpty()) targetText else "加载失败，请重试")
        }
    }


    fun getTeacherPingLun(courseId: String, content: String, teacherScore: Int, teacherId: String) {
        val courseChapterId = selectLesson?.courseId
        val chapterId = selectLesson?.chapterId
        val courseLessonId = selectLesson?.id
        rxHttpRequest {
            onRequest {
                // The whole selectLesson object is sent, so a null selection is passed to the
                // request unchanged.
                teacherPingLun.value= ApiService.postTeacherComment(
                    courseId, content, teacherScore, teacherId, selectLesson
                ).await()
            }
            onError { ex ->
                val msg = ex.message.orEmpty()
                // Error text is chosen the same way as in getCourseDatas, with a comment-specific
                // fallback.
                val targetText: String? = ChineseTextExtractor.extractCjkText(msg)
                if(!targetText.isNullOrEmpty()){
                    ToastUtils.showShort(targetText)
                } else {
                    ToastUtils.showShort("评论失败，请重试")
                }
             }
        }
    }
}
