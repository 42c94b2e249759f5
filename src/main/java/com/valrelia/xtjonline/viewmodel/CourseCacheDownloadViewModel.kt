/*
 * Sorts cached course lessons into one summary list per category for a course cache and download
 * screen. The caller must fill courseIdMap with each course's cached lessons before calling
 * getVideoCourseFenLeiData. That method fetches the category ids of a course from ApiService, and
 * parseListData turns the course's map entry into one summary bean for each id and appends it to
 * the matching list. getCourseFenLeiData instead publishes the raw category result through
 * courseFenLeiResult. The edit, page and delete fields are public state that none of the methods
 * here read or change.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import app.lesson.db.ChapterLessonDao
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.BaseViewModel
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.data.model.bean.CourseFenLei
import com.valrelia.xtjonline.data.model.bean.HandoutSelectedNumBean
import com.valrelia.xtjonline.data.model.bean.VideoCacheCourseBean
import api.ApiService

class CourseCacheDownloadViewModel: BaseViewModel() {

    /**
     * Read from App.instance while the view model is being built, so the application instance must
     * already exist at that point.
     */
    val chapterLessonBeanDao: ChapterLessonDao =
        App.instance.chapterLessonDao()

    /**
     * Each list gathers the courses of one category bucket, and parseListData only appends to
     * them. Loading the same course twice therefore adds a second, duplicate bean.
     */
    val tjkList = arrayListOf<VideoCacheCourseBean>()
    val gwyList = arrayListOf<VideoCacheCourseBean>()
    val sydwList = arrayListOf<VideoCacheCourseBean>()
    val jsList = arrayListOf<VideoCacheCourseBean>()
    val ylList = arrayListOf<VideoCacheCourseBean>()
    val yhList = arrayListOf<VideoCacheCourseBean>()
    val dlzkList = arrayListOf<VideoCacheCourseBean>()
    val lxryList = arrayListOf<VideoCacheCourseBean>()
    val gazjList = arrayListOf<VideoCacheCourseBean>()
    val xtsList = arrayListOf<VideoCacheCourseBean>()
    val jdwzList = arrayListOf<VideoCacheCourseBean>()
    val lxList = arrayListOf<VideoCacheCourseBean>()
    val sjyList = arrayListOf<VideoCacheCourseBean>()
    val mskcList = arrayListOf<VideoCacheCourseBean>()
    val zsbList = arrayListOf<VideoCacheCourseBean>()

    val videoCacheDeleteList = arrayListOf<VideoCacheCourseBean>()

    var currentPageTotalCourseNum = 0
    var currentEditState = false

    /**
     * Maps a course id to its cached lessons. parseListData only reads it, so a course id with no
     * entry adds nothing to any list.
     */
    val courseIdMap = HashMap<String, List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>>()

    /**
     * The course id, image and name come from the first lesson, and the count is the list size.
     * For example, 12 cached lessons give a bean with count 12. The remaining five fields are
     * always 0, "", 0L, false and false.
     */
    private fun createVideoCacheCourseBean(lessonList: List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>?): VideoCacheCourseBean? {
        // A null or empty list yields null, and callers then skip the course.
        return if(!lessonList.isNullOrEmpty()){
            VideoCacheCourseBean(
                lessonList[0].courseId,
                lessonList[0].courseImg,
                lessonList[0].courseName,
                lessonList.size,
                0,
                "",
                0L,
                false,
                false
            )
        }else{
            null
        }
    }

    var currentCategoryId:Int = -1
    var currentEditPageType = EDIT_PAGE_VIDEO

    /**
     * The EDIT_PAGE and DELETE pairs share the values 100 and 101. A raw Int alone cannot show
     * which pair it came from, so compare it only against the pair that fits the context.
     */
    companion object{
        const val EDIT_PAGE_VIDEO = 100
        const val EDIT_PAGE_HANDOUT = 101
        const val DELETE_COURSE = 100
        const val DELETE_HANDOUT = 101
    }

    // Adds a cached course entry to the list matching the given category id
    private fun parseListData(course_id: String,category: Int){
        // Every branch does the same map lookup and differs only in the target list. Several ids
        // share a list: 1, 11 and 12 go to gwyList, 7 and 16 go to jsList, and 183, 18 and 10 go
        // to lxryList. Any other id, such as 4, matches no branch and adds nothing. For example,
        // category 11 with a course that has 5 cached lessons appends one bean with count 5 to
        // gwyList.
        when(category){
            // If the API returns both 1 and 11 for one course, two identical beans land in
            // gwyList.
            1,11,12 -> {
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        gwyList.add(bean)
                    }
                }
            }
            2 ->{
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        sydwList.add(bean)
                    }
                }
            }
            3 -> {
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        tjkList.add(bean)
                    }
                }
            }
            6 -> {
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        yhList.add(bean)
                    }
                }
            }
            7,16 -> {
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        jsList.add(bean)
                    }
                }
            }
            8 -> {
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        ylList.add(bean)
                    }
                }
            }
            9 -> {
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        gazjList.add(bean)
                    }
                }
            }
            183,18,10 ->{
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        lxryList.add(bean)
                    }
                }
            }
            13 -> {
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        xtsList.add(bean)
                    }
                }
            }
            14 -> {
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        dlzkList.add(bean)
                    }
                }
            }
            15 -> {
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        mskcList.add(bean)
                    }
                }
            }
            19 ->{
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        jdwzList.add(bean)
                    }
                }
            }
            20 ->{
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        lxList.add(bean)
                    }
                }
            }
            184 ->{
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        sjyList.add(bean)
                    }
                }
            }
            186->{
                val lesson = courseIdMap[course_id]
                lesson?.let {
                    val videoCacheCourseBean = createVideoCacheCourseBean(it)
                    videoCacheCourseBean?.let { bean ->
                        zsbList.add(bean)
                    }
                }
            }
        }
    }

    /**
     * Unlike getVideoCourseFenLeiData, this method leaves the category lists alone and hands the
     * whole response to observers of courseFenLeiResult.
     */
    fun getCourseFenLeiData(course_id: String){
        rxHttpRequest {
            onRequest {
                // await suspends until the category response arrives, and only then is the value
                // replaced.
                courseFenLeiResult.value = ApiService.getCourseFenLei(course_id).await()
            }
            // The error block is empty, so a failed request leaves courseFenLeiResult holding its
            // previous value and reports nothing.
            onError {

            }
        }
    }

    fun getVideoCourseFenLeiData(course_id: String){
        rxHttpRequest {
            onRequest {
                // The ids are fetched for this one course, and course_id is then reused as the key
                // into courseIdMap for every id returned.
                val result = ApiService.getCourseFenLei(course_id).await()
                // Each returned entry is converted to an Int category id and handled separately.
                // One course can therefore appear in several lists, once for each matching id.
                result.data.forEach {
                    parseListData(course_id,it.toInt())
                }
            }
            // On failure no list is changed, so the screen keeps whatever was sorted before.
            onError {

            }
        }
    }

    //讲义多选事件
    val handoutsSelectedTotalNumEvent: UnPeekLiveData<HandoutSelectedNumBean> = UnPeekLiveData<HandoutSelectedNumBean>();

    /**
     * This property is declared below the methods but is initialised during construction, before
     * any method can run, so getCourseFenLeiData always finds it set.
     */
    var courseFenLeiResult = MutableLiveData<CourseFenLei>()
    /**
     * None of the methods in this class assign this value.
     */
    var videoCourseFenLeiResult = MutableLiveData<CourseFenLei>()
}
