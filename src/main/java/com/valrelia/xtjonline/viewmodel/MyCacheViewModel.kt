/*
 * Collects locally cached course videos and PDF handouts and sorts them into per-category lists
 * for display, selection and deletion. getAllCacheCourse reads every lesson row, keeps those
 * inside the download directory, groups them by course id in courseIdMap, and then, for each
 * comma-separated category id of a course, calls parseListData, which turns that course's lessons
 * into one summary bean through createVideoCacheCourseBean. getCacheHandoutDataFromDatabase walks
 * the course folders under the external Download/pdf directory and, through addDataToList and
 * generateEndPdf, keeps only handouts whose files exist on disk. It then publishes the chosen
 * category to handoutCacheListData or handoutCacheListTempData. The video emptiness check reads
 * whatever the last getAllCacheCourse left behind, while the handout check rebuilds before
 * answering; the selection methods keep selectedHandoutThirdNodeList and handoutsSelectedTotalNum
 * in step and signal the shared event view model.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.data.model.bean.CourseFenLei
import com.valrelia.xtjonline.data.model.bean.HandoutCacheListBean
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
import com.valrelia.xtjonline.data.model.bean.VideoCacheCourseBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import com.valrelia.xtjonline.utils.CourseDownloadHelper
import com.valrelia.xtjonline.utils.LocalVideoManager
import app.lesson.db.ChapterLessonDao
import app.lesson.db.CourseCategoryIdDao
import app.lesson.db.HandoutDao
import java.io.File

/**
 * All results live in public mutable fields. The rebuild methods assign new list instances instead
 * of clearing the old ones, so a reference taken before a rebuild keeps the earlier contents.
 */
class MyCacheViewModel : BaseActivityViewModel() {
    /**
     * Both DAOs come from App.cacheDatabase once, at construction. courseCategoryIdBeanDao
     * supplies, per course id, the comma-separated category id string that drives both video and
     * handout sorting. chapterLessonBeanDao is the source of every cached lesson row and the
     * target of lesson deletes.
     */
    val courseCategoryIdBeanDao: CourseCategoryIdDao =
        App.cacheDatabase.courseCategoryIdDao()
    val chapterLessonBeanDao: ChapterLessonDao =
        App.cacheDatabase.chapterLessonDao()
    /**
     * Per-category video lists, one VideoCacheCourseBean per course. getAllCacheCourse replaces
     * each with an empty instance and parseListData fills them. A course whose category ids span
     * several groups appears in each matching list.
     */
    var tjkList: ArrayList<VideoCacheCourseBean> = ArrayList() // 推荐课
    var gwyList: ArrayList<VideoCacheCourseBean> = ArrayList() // 公务员
    var sydwList: ArrayList<VideoCacheCourseBean> = ArrayList() // 事业单位
    var jsList: ArrayList<VideoCacheCourseBean> = ArrayList()// 教师
    var ylList: ArrayList<VideoCacheCourseBean> = ArrayList() // 医疗
    var yhList: ArrayList<VideoCacheCourseBean> = ArrayList() // 银行
    var dlzkList: ArrayList<VideoCacheCourseBean> = ArrayList() // 电力招考
    var lxryList: ArrayList<VideoCacheCourseBean> = ArrayList() // 六项人员
    var gazjList: ArrayList<VideoCacheCourseBean> = ArrayList() // 公安招警
    var xtsList: ArrayList<VideoCacheCourseBean> = ArrayList() // 选调生
    var jdwzList: ArrayList<VideoCacheCourseBean> = ArrayList() // 军队文职
    var lxList: ArrayList<VideoCacheCourseBean> = ArrayList() // 遴选
    var sjyList: ArrayList<VideoCacheCourseBean> = ArrayList() // 书记员
    var mskcList: ArrayList<VideoCacheCourseBean> = ArrayList() // 蒙授课程
    var zsbList: ArrayList<VideoCacheCourseBean> = ArrayList() // 专升本
    var yjsList: ArrayList<VideoCacheCourseBean> = ArrayList() // 研究生
    /**
     * Holds one bean per course id for every course that has a category row, whichever ids it
     * carries. parseListData adds a course here only if no bean with that course id is present
     * yet.
     */
    var allCacheLessonList: ArrayList<VideoCacheCourseBean> = ArrayList()

    /**
     * Per-category handout lists rebuilt by getCacheHandoutDataFromDatabase. Each call only fills
     * the list matching its categoryName plus allHandoutList, so the others stay empty until a
     * call with their name.
     */
    var tjkHandoutList: ArrayList<HandoutListBean> = ArrayList() // 推荐
    var gwyHandoutList: ArrayList<HandoutListBean> = ArrayList() // 公务员
    var sydwHandoutList: ArrayList<HandoutListBean> = ArrayList() // 事业单位
    var jsHandoutList: ArrayList<HandoutListBean> = ArrayList() // 教师
    var ylHandoutList: ArrayList<HandoutListBean> = ArrayList() // 医疗
    var yhHandoutList: ArrayList<HandoutListBean> = ArrayList() // 银行
    var dlzkHandoutList: ArrayList<HandoutListBean> = ArrayList() // 电力招考
    var lxryHandoutList: ArrayList<HandoutListBean> = ArrayList() // 六项人员
    var gazjHandoutList: ArrayList<HandoutListBean> = ArrayList() // 公安招警
    var xtsHandoutList: ArrayList<HandoutListBean> = ArrayList() // 选调生
    var jdwzHandoutList: ArrayList<HandoutListBean> = ArrayList() // 军队文职
    var lxHandoutList: ArrayList<HandoutListBean> = ArrayList() // 遴选
    var sjyHandoutList: ArrayList<HandoutListBean> = ArrayList() // 书记员
    var mskcHandoutList: ArrayList<HandoutListBean> = ArrayList() // 蒙授课程
    var zsbHandoutList: ArrayList<HandoutListBean> = ArrayList() // 专升本
    var yjsHandoutList: ArrayList<HandoutListBean> = ArrayList() // 研究生
    var allHandoutList: ArrayList<HandoutListBean> = ArrayList() // 全部

    val videoCacheDeleteList: ArrayList<VideoCacheCourseBean> = ArrayList()

    /**
     * Maps a course id to its cached lesson rows in database order. getAllCacheCourse clears and
     * refills it, and parseListData reads it; parseListData finds nothing for a course id absent
     * from it.
     */
    val courseIdMap: HashMap<String, MutableList<ChapterLessonBean>> = HashMap()

    val courseNetSpeedMap: HashMap<String, String> = HashMap()

    var currentCategoryId = -1

    /**
     * Set instead of handoutCacheListData when getCacheHandoutDataFromDatabase runs with setValue
     * false, so a category can be inspected without notifying observers. It becomes null after
     * such a call with an unrecognised category name.
     */
    var handoutCacheListTempData: HandoutCacheListBean? = null

    var currentEditState = false

    /**
     * Holds EDIT_PAGE_VIDEO or EDIT_PAGE_HANDOUT from the companion and starts on the video page.
     */
    var currentEditPageType = EDIT_PAGE_VIDEO

    var currentPageTotalCourseNum = 0 // 当前页的课程总数

    var handoutsSelectedTotalNum = 0 // 资料选择的数量

    var handoutsTotalNum = 0 // 资料的总数量

    /**
     * Observed holder of the CourseFenLei result for the last course requested through
     * getCourseFenLeiData.
     */
    var courseFenLeiResult = MutableLiveData<CourseFenLei>()

    /**
     * Handouts chosen for deletion. Callers must not select a handout twice or deselect one that
     * is not selected, because handoutsSelectedTotalNum is moved by the size of each request
     * rather than recounted from this list.
     */
    var selectedHandoutThirdNodeList: MutableList<HandoutBean> = ArrayList()

    private var dataHandoutBeanDao: HandoutDao =
        App.cacheDatabase.handoutDao()

    /**
     * Observers receive a HandoutCacheListBean pairing the requested category name with its
     * rebuilt handout list.
     */
    var handoutCacheListData = MutableLiveData<HandoutCacheListBean>()

    /**
     * Summarises one course's lessons into a single bean holding a combined state, the lesson
     * count and the summed size. All lessons are expected to share one course id, since only the
     * first lesson's id, image and name are used; the grouping in getAllCacheCourse guarantees
     * that.
     */
    private fun createVideoCacheCourseBean(list: List<ChapterLessonBean>): VideoCacheCourseBean? {
        var totalSize: Long = 0
        var downloadNum = 0
        var state = 4

        // 状态 2 优先；否则有状态 1 或 3 的课时为 1，都没有为 4
        for (lesson in list) {
            when (lesson.getState()) {
                // The first state-2 lesson ends the scan at once. Later lessons are not examined
                // for state, and downloadNum is reset so nothing below can override the 2.
                2 -> {
                    state = 2
                    downloadNum = 0
                    break
                }
                1 -> {
                    downloadNum++
                    state = 1
                }
                3 -> {
                    downloadNum++
                    state = 1
                }
                // A state-4 lesson resets the running state but not downloadNum, so an earlier 1
                // or 3 still counts. Example: states [1, 4] end the loop with state 4 and
                // downloadNum 1, and the check below turns the result into 1.
                4 -> {
                    state = 4
                }
                else -> {
                }
            }
        }

        // Recomputes the result from the counter alone, so lesson order matters only when a 2 was
        // seen. Example: [4, 3] gives downloadNum 1 and state 1. [4, 4], or states outside 1 to 4
        // (which the else branch ignores), give 0 and state 4.
        if (state != 2) {
            state = if (downloadNum > 0) 1 else 4
        }
        // An empty list yields null, and every caller uses ?.also, so no bean is added. The state
        // scan above still runs but simply ends at 4.
        if (list.isEmpty()) {
            return null
        } else {
            // Size is summed over every lesson, including those after a state-2 lesson that the
            // first loop skipped. Example: sizes 100, 250 and 0 give 350.
            for (lesson in list) {
                totalSize += lesson.getTotalSize()
            }
        }
        // The lesson count passed here is list.size, counting every grouped row regardless of
        // state. The empty string and the two false flags are the same for every bean.
        val cacheCourseBean = VideoCacheCourseBean(
            list[0].getCourseId(),
            list[0].getCourseImg(),
            list[0].getCourseName(),
            list.size,
            state,
            "",
            totalSize,
            false,
            false
        )
        return cacheCourseBean
    }

    /**
     * Files one course into the video list for a single category id, then into allCacheLessonList.
     * courseIdMap must already hold the course, which getAllCacheCourse ensures by grouping before
     * any call. Ids that match no branch, such as 4 or 5, reach only allCacheLessonList.
     */
    private fun parseListData(courseId: String, categoryId: Int) {
        when (categoryId) {
            // Several ids share this list, so a course tagged with both 1 and 11 reaches this
            // branch twice; the none check keeps it to one bean. The 7/16 and 183/10/18 groups use
            // the same guard.
            1, 11, 12 -> {
                gwyList.run {
                    courseIdMap[courseId]?.also {
                        if (this.none { row -> row.courseId == courseId }) {
                            createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                        }
                    }
                }
            }
            // Single-id branches add without a duplicate check, so a course is added once for each
            // matching id segment in its category string.
            2 -> {
                sydwList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            3 -> {
                tjkList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            6 -> {
                yhList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            7, 16 -> {
                jsList.run {
                    courseIdMap[courseId]?.also {
                        if (this.none { row -> row.courseId == courseId }) {
                            createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                        }
                    }
                }
            }
            8 -> {
                ylList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            9 -> {
                gazjList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            13 -> {
                xtsList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            14 -> {
                dlzkList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            15 -> {
                mskcList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            183, 10, 18 -> {
                lxryList.run {
                    courseIdMap[courseId]?.also {
                        if (this.none { row -> row.courseId == courseId }) {
                            createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                        }
                    }
                }
            }
            184 -> {
                sjyList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            19 -> {
                jdwzList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            20 -> {
                lxList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            186 -> {
                zsbList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }
            190 -> {
                yjsList.run {
                    courseIdMap[courseId]?.also {
                        createVideoCacheCourseBean(it)?.also { bean -> this.add(bean) }
                    }
                }
            }

        }
        // Every course that reaches this method is added to allCacheLessonList exactly once,
        // whatever its category id, because the filter on course id must come back empty first.
        courseIdMap[courseId]?.also {
            // Inside run, it still refers to the lesson list from the enclosing also. The filter
            // lambda's it is the bean, and that scope ends with the filter call.
            allCacheLessonList.filter { it.courseId == courseId }.run {
                if (this.isEmpty()) {
                    createVideoCacheCourseBean(it)?.also { bean -> allCacheLessonList.add(bean) }
                }
            }
        }
    }

    /**
     * Rebuilds every video list from the lesson database. The steps must run in this order: reset,
     * filter by location, patch names and images, group into courseIdMap, then sort by category.
     * parseListData reads the finished courseIdMap, and the first lesson of each group supplies
     * the bean's name and image.
     */
    fun getAllCacheCourse() {
        // Clearing the map and swapping in new lists keeps courses from a previous rebuild out of
        // this one.
        courseIdMap.clear() // 清除缓存数据
        allCacheLessonList = ArrayList()
        tjkList = ArrayList()
        gwyList = ArrayList()
        sydwList = ArrayList()
        jsList = ArrayList()
        ylList = ArrayList()
        yhList = ArrayList()
        dlzkList = ArrayList()
        lxryList = ArrayList()
        gazjList = ArrayList()
        xtsList = ArrayList()
        jdwzList = ArrayList()
        lxList = ArrayList()
        sjyList = ArrayList()
        mskcList = ArrayList()
        zsbList = ArrayList()
        yjsList = ArrayList()

        val tempList = ArrayList<ChapterLessonBean>()
        val lessons = chapterLessonBeanDao.getAllLessons()
        for (lesson in lessons) {
            // Drops lessons that LocalVideoManager reports as outside the download directory, so
            // they appear in no list and add nothing to sizes or counts.
            if (!LocalVideoManager.isOutsideDownloadDir(lesson)) {
                tempList.add(lesson)
            }
        }

        for (bean in tempList) {
            // When ByAreaCourseUtil knows the course, its name and cover image replace the values
            // stored in the lesson row; otherwise the row's own values stay.
            ByAreaCourseUtil.findCourseInfo(bean.getCourseId().toString())?.run {
                bean.setCourseName(this.courseName)
                bean.setCourseImg(this.coverImg)
            }
        }

        // Groups lessons by course id and keeps database order within each group. Example: a
        // course with three cached lessons becomes one map entry holding three rows.
        for (bean in tempList) {
            if (courseIdMap.containsKey(bean.getCourseId())) {
                courseIdMap[bean.getCourseId()]?.add(bean)
            } else {
                courseIdMap[bean.getCourseId()] = mutableListOf(bean,)
            }
        }
        // 根据课程id 获取课程分类
        val courseIds: MutableSet<String> = courseIdMap.keys
        // A course with no category row is skipped here. It therefore appears in no list, not even
        // allCacheLessonList, since only parseListData adds to that list.
        for (course_id in courseIds) {
            val courseDataBean = courseCategoryIdBeanDao.findByCourseId(course_id)
            if (courseDataBean != null) {
                val categoryList = courseDataBean.categoryIdStr.split(",")
                for (categoryId in categoryList) {
                    // Each segment must be a bare integer: toInt throws NumberFormatException on
                    // anything else, such as " 2" with a leading space, and that aborts the rest
                    // of the rebuild. Example: "1,11" calls parseListData twice, and the gwyList
                    // guard keeps one bean.
                    parseListData(course_id, categoryId.toInt())
                }
            }
        }
    }

    /**
     * Reports whether the video list for a category name is empty. It reads the lists left by the
     * last getAllCacheCourse without rebuilding, so before the first rebuild every list is empty
     * and the answer is true.
     */
    fun getCacheVideoIsEmpty(categoryName: String): Boolean {
        val list = when (categoryName) {
            "全部" -> {
                allCacheLessonList
            }
            "医疗" -> {
                ylList
            }
            "教师" -> {
                jsList
            }
            "遴选" -> {
                lxList
            }
            "银行" -> {
                yhList
            }
            "专升本" -> {
                zsbList
            }
            "书记员" -> {
                sjyList
            }
            "公务员" -> {
                gwyList
            }
            "推荐课" -> {
                tjkList
            }
            "研究生" -> {
                yjsList
            }
            "选调生" -> {
                xtsList
            }
            "事业单位" -> {
                sydwList
            }
            "公安招警" -> {
                gazjList
            }
            "六项人员" -> {
                lxryList
            }
            "军队文职" -> {
                jdwzList
            }
            "电力招考" -> {
                dlzkList
            }
            "蒙授课程" -> {
                mskcList
            }
            else -> {
                // Unrecognised names map to a new empty list, so the method answers true for them.
                ArrayList<VideoCacheCourseBean>()
            }
        }

        list?.run {
            return this.isEmpty()
        }

        return true
    }

    /**
     * Deletes a file or a whole directory tree, depth first. The return values of delete are
     * ignored, so a file that cannot be removed stays silently, and its parent directory then
     * stays too.
     */
    private fun deleteFileAndFolder(file: File) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { child ->
                deleteFileAndFolder(child)
            }
            // The directory is removed only after its children, because File.delete refuses a
            // non-empty directory. listFiles returns null on an I/O error, and in that case only
            // this delete is tried.
            file.delete()
        } else if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Removes only the lesson rows for the course. Files on disk are untouched, so
     * deleteLocalCourseByCourseId is needed as well to free storage.
     */
    fun deleteCourseByCourseId(courseId: String) {
        chapterLessonBeanDao.deleteLessonsByCourseId(courseId)
    }

    /**
     * Removes a course's downloaded files from two places: the course folder under the app's
     * external Download/course directory and, when CourseDownloadHelper returns a path, the folder
     * that path names. Database rows are left for deleteCourseByCourseId.
     */
    fun deleteLocalCourseByCourseId(courseId: String) {
        // 删除应用默认目录
        val courseDir = AppGlobals.getApplication()
            .getExternalFilesDir("Download" + "/course" + "/" + courseId)
        // getExternalFilesDir creates the course folder if it does not exist yet, so this step can
        // create an empty folder only to delete it. It returns null when external storage is
        // unavailable.
        val courseDirPath = courseDir?.path

        val courseDirFile = File(courseDirPath)
        deleteFileAndFolder(courseDirFile)

        // 删除 CourseDownloadHelper 给出的课程目录
        CourseDownloadHelper.getCourseDownloadDirectory(courseId)?.also {
            // Shadows the earlier courseDirFile. A path that no longer exists is left alone,
            // because deleteFileAndFolder checks existence for anything that is not a directory.
            val courseDirFile = File(it)
            deleteFileAndFolder(courseDirFile)
        }
    }

    /**
     * Rebuilds the handout lists for one category name from the PDF folders on disk. It then hands
     * the result either to observers (setValue true) or to handoutCacheListTempData (setValue
     * false). Every folder name under Download/pdf is treated as a course id and needs a category
     * row to be considered.
     */
    fun getCacheHandoutDataFromDatabase(
        categoryName: String,
        setValue: Boolean
    ) {
        // All lists are replaced before the scan, so only the list for categoryName and
        // allHandoutList end up filled.
        tjkHandoutList = ArrayList()
        gwyHandoutList = ArrayList()
        sydwHandoutList = ArrayList()
        jsHandoutList = ArrayList()
        ylHandoutList = ArrayList()
        yhHandoutList = ArrayList()
        dlzkHandoutList = ArrayList()
        lxryHandoutList = ArrayList()
        gazjHandoutList = ArrayList()
        xtsHandoutList = ArrayList()
        jdwzHandoutList = ArrayList()
        lxHandoutList = ArrayList()
        sjyHandoutList = ArrayList()
        mskcHandoutList = ArrayList()
        zsbHandoutList = ArrayList()
        yjsHandoutList = ArrayList()
        allHandoutList = ArrayList()

        val pdfDir = AppGlobals.getApplication().getExternalFilesDir("Download" + "/pdf")
        val pdfDirPath = pdfDir?.path

        val file = File(pdfDirPath)
        // list returns null when the directory is missing or unreadable. The null-safe check below
        // then skips the scan, and the method publishes empty lists.
        val courseIdDirList = file.list()

        if (courseIdDirList?.isNotEmpty() == true) {
            for (courseId in courseIdDirList) {
                // 资料目录下的所有课程id
                val courseCategoryIdBean = courseCategoryIdBeanDao.findByCourseId(courseId)
                if (courseCategoryIdBean != null) {
                    val categoryList = courseCategoryIdBean.categoryIdStr.split(",")
                    // Guards the three groups whose list is fed by several ids, so a course tagged
                    // 1 and 12 is added to gwyHandoutList once. The flag is shared across groups,
                    // but only the group whose name matches categoryName can set it.
                    var addedToCategory = false
                    for (category in categoryList) {
                        when (category.toInt()) {
                            1, 11, 12 -> {
                                if (categoryName == "公务员" && !addedToCategory) {
                                    addDataToList(categoryName, courseId, gwyHandoutList)
                                    addedToCategory = true
                                }
                            }
                            // Single-id branches call addDataToList each time the id appears in
                            // the course's category string.
                            2 -> {
                                if (categoryName == "事业单位") {
                                    addDataToList(categoryName, courseId, sydwHandoutList)
                                }
                            }
                            3 -> {
                                if (categoryName == "推荐课") {
                                    addDataToList(categoryName, courseId, tjkHandoutList)
                                }
                            }
                            6 -> {
                                if (categoryName == "银行") {
                                    addDataToList(categoryName, courseId, yhHandoutList)
                                }
                            }
                            7, 16 -> {
                                if (categoryName == "教师" && !addedToCategory) {
                                    addDataToList(categoryName, courseId, jsHandoutList)
                                    addedToCategory = true
                                }
                            }
                            8 -> {
                                if (categoryName == "医疗") {
                                    addDataToList(categoryName, courseId, ylHandoutList)
                                }
                            }
                            9 -> {
                                if (categoryName == "公安招警") {
                                    addDataToList(categoryName, courseId, gazjHandoutList)
                                }
                            }
                            13 -> {
                                if (categoryName == "选调生") {
                                    addDataToList(categoryName, courseId, xtsHandoutList)
                                }
                            }
                            14 -> {
                                if (categoryName == "电力招考") {
                                    addDataToList(categoryName, courseId, dlzkHandoutList)
                                }
                            }
                            15 -> {
                                if (categoryName == "蒙授课程") {
                                    addDataToList(categoryName, courseId, mskcHandoutList)
                                }
                            }
                            183, 10, 18 -> {
                                if (categoryName == "六项人员" && !addedToCategory) {
                                    addDataToList(categoryName, courseId, lxryHandoutList)
                                    addedToCategory = true
                                }
                            }
                            184 -> {
                                if (categoryName == "书记员") {
                                    addDataToList(categoryName, courseId, sjyHandoutList)
                                }
                            }
                            19 -> {
                                if (categoryName == "军队文职") {
                                    addDataToList(categoryName, courseId, jdwzHandoutList)
                                }
                            }
                            20 -> {
                                if (categoryName == "遴选") {
                                    addDataToList(categoryName, courseId, lxHandoutList)
                                }
                            }
                            186 -> {
                                if (categoryName == "专升本") {
                                    addDataToList(categoryName, courseId, zsbHandoutList)
                                }
                            }
                            190 -> {
                                if (categoryName == "研究生") {
                                    addDataToList(categoryName, courseId, yjsHandoutList)
                                }
                            }

                        }
                        // Runs once per category segment rather than once per course, and each
                        // call rereads the course's folder and database row. With categoryName
                        // "全部", addDataToList skips a course already in allHandoutList by name;
                        // for other names it appends to this list whenever the built tree has
                        // nodes.
                        addDataToList(categoryName, courseId, allHandoutList)
                    }

                }
            }
        }
        // setValue true assigns LiveData.value, which must happen on the main thread. An
        // unrecognised category name leaves handoutCacheListData unchanged.
        if (setValue) {
            when (categoryName) {
                "推荐课" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, tjkHandoutList)
                }
                "公务员" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, gwyHandoutList)
                }
                "事业单位" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, sydwHandoutList)
                }
                "教师" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, jsHandoutList)
                }
                "医疗" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, ylHandoutList)
                }
                "银行" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, yhHandoutList)
                }
                "电力招考" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, dlzkHandoutList)
                }
                "六项人员" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, lxryHandoutList)
                }
                "公安招警" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, gazjHandoutList)
                }
                "选调生" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, xtsHandoutList)
                }
                "军队文职" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, jdwzHandoutList)
                }
                "遴选" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, lxHandoutList)
                }
                "书记员" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, sjyHandoutList)
                }
                "蒙授课程" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, mskcHandoutList)
                }
                "专升本" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, zsbHandoutList)
                }
                "研究生" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, yjsHandoutList)
                }
                "全部" -> {
                    handoutCacheListData.value = HandoutCacheListBean(categoryName, allHandoutList)
                }
            }
        } else {
            // setValue false stores the same pairing without notifying anyone, for
            // getCacheHandOutDataFromDatabaseIsEmpty to inspect.
            when (categoryName) {
                "推荐课" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, tjkHandoutList)
                }
                "公务员" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, gwyHandoutList)
                }
                "事业单位" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, sydwHandoutList)
                }
                "教师" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, jsHandoutList)
                }
                "医疗" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, ylHandoutList)
                }
                "银行" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, yhHandoutList)
                }
                "电力招考" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, dlzkHandoutList)
                }
                "六项人员" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, lxryHandoutList)
                }
                "公安招警" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, gazjHandoutList)
                }
                "选调生" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, xtsHandoutList)
                }
                "军队文职" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, jdwzHandoutList)
                }
                "遴选" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, lxHandoutList)
                }
                "书记员" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, sjyHandoutList)
                }
                "蒙授课程" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, mskcHandoutList)
                }
                "专升本" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, zsbHandoutList)
                }
                "研究生" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, yjsHandoutList)
                }
                "全部" -> {
                    handoutCacheListTempData = HandoutCacheListBean(categoryName, allHandoutList)
                }
                else -> {
                    // An unrecognised name clears the temporary result, which makes the emptiness
                    // check answer false.
                    handoutCacheListTempData = null
                }
            }
        }
    }

    /**
     * Builds one course's handout tree from its database entry, pruned to the PDFs actually
     * present in Download/pdf/<courseId>. It appends the tree to list, or to allHandoutList when
     * categoryName is "全部". The DAO's handout items are filtered in place, and the new
     * HandoutListBean wraps them with beanCount set to the number of matches.
     */
    fun addDataToList(
        categoryName: String,
        courseId: String,
        list: MutableList<HandoutListBean>
    ) {
        val dir = AppGlobals.getApplication().getExternalFilesDir("Download" + "/pdf" + "/" + courseId)
        val path = dir?.path

        val coursePdfFolder = File(path)
        // getExternalFilesDir above creates the folder when it is missing, so list() normally
        // returns an array; a null would make !! throw.
        val pdfFileList = coursePdfFolder.list()!!
        if (pdfFileList.isNotEmpty()) { // 文件夹下有资料
            // A handout row is needed for every course folder that has files. The entity's course
            // name is then replaced by ByAreaCourseUtil's name when that lookup finds the course.
            val handoutDataBeanEntity = dataHandoutBeanDao.findByCourseId(courseId)
            val courseInfoByAreaBeanItemData = ByAreaCourseUtil.findCourseInfo(handoutDataBeanEntity.getCourseId().toString())
            courseInfoByAreaBeanItemData?.run {
                handoutDataBeanEntity.handoutList.setCourseName(this.courseName)
            }

            // Starts collapsed and carries the course name. beanCount is incremented below once
            // per matched handout, and the node and handout lists are set only after an item
            // survives filtering.
            val handoutListBeanTemp = HandoutListBean()
            handoutListBeanTemp.setCourseName(handoutDataBeanEntity.handoutList.getCourseName())
            handoutListBeanTemp.isExpanded = false
            val handoutListTemp: MutableList<HandoutListItem> = ArrayList()
            // For each second-level item, every file name in the folder is compared with every
            // handout's expected file name, so each item costs files times handouts comparisons.
            handoutDataBeanEntity.handoutList.getHandoutList().onEachIndexed { _, handoutListItem ->
                val filterList = mutableListOf<HandoutBean>()
                // 筛选出 filterList<数据库拿到的> 中的pdf文档路径与本地文件夹中的pdf 一致的数据
                pdfFileList.forEach { fileName ->
                    handoutListItem.getHandout().forEach {
                        val url = it.getUrl()
                        // Example: url "files/notes" maps to "notes.pdf" and matches a file of
                        // that name. If two handouts map to the same name, both are kept and
                        // beanCount rises by two. Matched handouts and their item are flagged
                        // expanded.
                        if (fileName == generateEndPdf(url)) {
                            handoutListItem.isExpanded = true
                            handoutListBeanTemp.beanCount++
                            it.isExpanded = true
                            filterList.add(it)
                        }
                    }
                }
                // The item's own lists are overwritten with the filtered handouts, so the entity's
                // objects now hold only what is on disk.
                handoutListItem.setNodeList(filterList)
                handoutListItem.setHandout(filterList)
                // Items with no matching file are dropped. The bean's lists are reassigned to the
                // same growing handoutListTemp each time an item survives.
                if (handoutListItem.getHandout().isNotEmpty()) {
                    handoutListTemp.add(handoutListItem)
                    handoutListBeanTemp.setNodeList(handoutListTemp)
                    handoutListBeanTemp.setHandoutList(handoutListTemp)
                }
            }
            // For "全部", a course is skipped when allHandoutList already has a bean with the same
            // course name, so two courses sharing a name show only once. In both branches, a bean
            // whose node list is null or empty is not added.
            if (categoryName == "全部") {
                if (allHandoutList.filter {
                        it.getCourseName() == handoutListBeanTemp.getCourseName()
                    }
                        .isEmpty()) {
                    if (!handoutListBeanTemp.getNodeList().isNullOrEmpty()) {
                        allHandoutList.add(handoutListBeanTemp)
                    }
                }
            } else {
                if (!handoutListBeanTemp.getNodeList().isNullOrEmpty()) {
                    list.add(handoutListBeanTemp)
                }
            }
        } else {
            // An empty course folder is removed, since File.delete succeeds on an empty directory,
            // and nothing is added to any list.
            coursePdfFolder.delete()
        }
    }

    /**
     * Derives the on-disk file name for a handout url: the text after the last slash, with ".pdf"
     * appended unless it is already there. Examples: "a/b/notes" gives "notes.pdf", and
     * "a/b/notes.pdf" gives "notes.pdf". A url with no slash uses the whole string, because
     * lastIndexOf returns -1 and the substring starts at 0.
     */
    fun generateEndPdf(url: String): String {
        val substring = url.substring(url.lastIndexOf("/") + 1)
        if (!substring.endsWith(".pdf")) {
            return "$substring.pdf"
        } else {
            return substring
        }
    }

    /**
     * Rebuilds all handout lists as a side effect, using the setValue false path so observers are
     * not notified, and then reads handoutCacheListTempData.
     */
    fun getCacheHandOutDataFromDatabaseIsEmpty(categoryName: String): Boolean {
        getCacheHandoutDataFromDatabase(categoryName, false)
        with(handoutCacheListTempData) {
            // True only when the temporary result is for this name and its list is null or empty.
            // An unrecognised name leaves the temporary result null, so the answer is false,
            // unlike getCacheVideoIsEmpty, which answers true for unknown names.
            if (this?.categoryName == categoryName) {
                if (this?.handoutList.isNullOrEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Fetches the category data for a course through rxHttpRequest and publishes it on
     * courseFenLeiResult. Errors go to the empty onError handler, so on failure observers see no
     * change.
     */
    fun getCourseFenLeiData(course_id: String) {
        rxHttpRequest {
            onRequest {
                courseFenLeiResult.value = ApiService.getCourseFenLei(course_id).await()
            }
            onError {
            }
        }
    }

    fun getVideoCourseFenLeiData(course_id: String) {
        rxHttpRequest {
            onRequest {
                val courseFenLeiResult = ApiService.getCourseFenLei(course_id).await()
            }
            onError {
            }
        }
    }

    /**
     * Adds or removes one handout and moves the count by one. It then sets
     * updateCacheHandoutDeleteNumEvent to true so listeners on the shared event view model refresh
     * the delete count. remove deletes only the first equal entry, while the count drops
     * regardless.
     */
    fun getSelectedHandoutThirdNode(
        handoutBean: HandoutBean,
        isSelect: Boolean
    ) {
        if (isSelect) {
            selectedHandoutThirdNodeList.add(handoutBean)
            handoutsSelectedTotalNum++
        } else {
            selectedHandoutThirdNodeList.remove(handoutBean)
            handoutsSelectedTotalNum--
        }
        AppGlobals.getEventViewModel().updateCacheHandoutDeleteNumEvent.value = true
    }

    /**
     * Handles select-all at the deepest level. Selecting appends nodeList and sets the count to
     * nodeList.size, replacing any earlier count. Deselecting clears the whole selection and
     * zeroes the count, whatever nodeList holds.
     */
    fun getSelectedHandoutThirdNodeAll(
        nodeList: List<HandoutBean>,
        isSelect: Boolean
    ) {
        if (isSelect) {
            selectedHandoutThirdNodeList.addAll(nodeList)
            handoutsSelectedTotalNum = nodeList.size
        } else {
            selectedHandoutThirdNodeList.clear()
            handoutsSelectedTotalNum = 0
        }
        AppGlobals.getEventViewModel().updateCacheHandoutDeleteNumEvent.value = true
    }

    /**
     * Adds or removes a group of handouts and moves the count by nodeList.size. removeAll drops
     * every selected entry equal to one in nodeList, and the count falls by nodeList.size in any
     * case. Example: a count of 5 minus a deselected group of 3 gives 2.
     */
    fun getSelectedHandoutSecondNodeAll(
        nodeList: List<HandoutBean>,
        isSelect: Boolean
    ) {
        if (isSelect) {
            selectedHandoutThirdNodeList.addAll(nodeList)
            handoutsSelectedTotalNum += nodeList.size
        } else {
            selectedHandoutThirdNodeList.removeAll(nodeList)
            handoutsSelectedTotalNum -= nodeList.size
        }
        AppGlobals.getEventViewModel().updateCacheHandoutDeleteNumEvent.value = true
    }

    /**
     * Keeps the same bookkeeping as getSelectedHandoutSecondNodeAll, applied to a top-level
     * group's handouts.
     */
    fun getSelectedHandoutFirstNodeAll(
        nodeList: List<HandoutBean>,
        isSelect: Boolean
    ) {
        if (isSelect) {
            selectedHandoutThirdNodeList.addAll(nodeList)
            handoutsSelectedTotalNum += nodeList.size
        } else {
            selectedHandoutThirdNodeList.removeAll(nodeList)
            handoutsSelectedTotalNum -= nodeList.size
        }
        AppGlobals.getEventViewModel().updateCacheHandoutDeleteNumEvent.value = true
    }

    /**
     * Asks the lesson DAO to run setUnfinishedLessonsStateThree. Any exception it throws is caught
     * and dropped, so no-network handling never fails here.
     */
    fun pauseAllDataNoNet() {
        try {
            chapterLessonBeanDao.setUnfinishedLessonsStateThree()
        } catch (e: Exception) {
            // 忽略数据库异常
        }

    }

    /**
     * The EDIT_PAGE values feed currentEditPageType. DELETE_COURSE and DELETE_HANDOUT reuse the
     * numbers 100 and 101, so a value from one pair compares equal to its counterpart in the
     * other.
     */
    companion object {
        const val EDIT_PAGE_VIDEO = 100
        const val EDIT_PAGE_HANDOUT = 101
        const val DELETE_COURSE = 100
        const val DELETE_HANDOUT = 101
    }
}
