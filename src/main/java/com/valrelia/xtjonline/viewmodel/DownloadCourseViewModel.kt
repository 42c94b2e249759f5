/*
 * Backs a screen of downloaded course lessons. It reads lessons from the local lesson DAO, groups
 * them by chapter, and tracks which lessons the user has selected, keeping courseSelectedTotalNum
 * and selectedCourseSecondNodeList in step. It also fetches course info and the purchase log over
 * the network into LiveData. Each of the three selection methods ends by setting
 * cacheCourseDownloadPageDeleteNumEvent to true, so observers can re-read the selected count after
 * every change.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import app.lesson.db.ChapterLessonDao

import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.isLogin
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.utils.LocalVideoManager

import network.ApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadCourseViewModel : BaseActivityViewModel() {

    val chapterLessonBeanDao: ChapterLessonDao = App.instance.chapterLessonDao()

    /**
     * 章小节数据集合
     */
    var courseDownloadResult = MutableLiveData<List<CourseDataBean.DataBean.ChapterListBean.ChapterBean>>()

    /**
     * 当前课程id的课程信息数据
     */
    var courseInfoResult = MutableLiveData<CourseInfoSearchBean>()

    /**
     * 当前课程id的课程购买数据
     */
    var allCourseBuyResult = MutableLiveData<UserCourseBuyLog>()

    /**
     * 当前课程总数
     */
    var courseTotalNum = 0

    /**
     * 当前选中课程总数
     */
    var courseSelectedTotalNum = 0

    /**
     * 已选中的章小节数据集合
     */
    var selectedCourseSecondNodeList =
        mutableListOf<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()

    /**
     * 管理当前状态  true为管理，false为完成
     */
    var currentEditState = false

    /**
     * 控制顶部分割线显示
     */
    var hideCourseCeiling = MutableLiveData<Int>()

    /**
     * 获取课程信息数据
     */
    fun courseInfoSearch(courseId: String) {
        rxHttpRequest {
            onRequest {
                // The result reaches courseInfoResult only on success. The onError block is empty,
                // so a failed request leaves the previous value in place.
                courseInfoResult.value = ApiService.courseInfoSearch(courseId).await()
            }
            onError {
            }
        }
    }

    /**
     * 根据课程id删除当前课程数据
     */
    fun deleteDatabaseDataByLessonId(lessonId: String) {
        chapterLessonBeanDao.deleteLessonById(lessonId)
    }

    /**
     * 获取当前课程购买日志信息
     */
    fun getAllCourseBuyLog(courseId: String) {
        // When no user is logged in, no request is made and allCourseBuyResult keeps whatever
        // value it had.
        if (isLogin()) {
            rxHttpRequest {
                onRequest {
                    allCourseBuyResult.value = ApiService.getCourseBuyLog(courseId).await()
                }
                onError {
                }
            }
        }
    }

    /**
     * 获取当前课程已下载章小节数据
     */
    fun getDownloadCourseByCourseId(courseId: String) {
        val chapterBeanList = mutableListOf<CourseDataBean.DataBean.ChapterListBean.ChapterBean>()
        val chapterMap =
            HashMap<Int, CourseDataBean.DataBean.ChapterListBean.ChapterBean>()

        // Lessons outside the download directory are dropped before counting, so courseTotalNum
        // counts only the lessons that are kept.
        chapterLessonBeanDao.getLessonsByCourseId(courseId).filter {
            !LocalVideoManager.isOutsideDownloadDir(it)
        }.also {
            //课程总数
            courseTotalNum = it.size
            it.forEach { lesson ->
                if (chapterMap.containsKey(lesson.chapterId)) {
                    val chapterBean = chapterMap[lesson.chapterId]
                    chapterBean?.nodeList?.add(lesson)

                } else {
                    val chapterBean =
                        CourseDataBean.DataBean.ChapterListBean.ChapterBean().apply {
                            id = lesson.chapterId
                            isExpanded = true
                            chapterName = lesson.chapterName
                            nodeList = mutableListOf(lesson)
                            editState = false
                        }

                    chapterMap[lesson.chapterId] = chapterBean
                }
            }

            // Chapters come out in HashMap iteration order, not in the order the DAO returned the
            // lessons.
            chapterMap.values.forEach { chapterLessonBean ->
                chapterBeanList.add(chapterLessonBean)
            }
        }

        // If no lessons remain, this posts an empty list and courseTotalNum stays 0.
        courseDownloadResult.value = chapterBeanList
    }

    /**
     * 获取当前内二级节点选中状态列表
     */
    fun getSelectedCourseSecondNode(
        chapterLessonBean: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean,
        isPlus: Boolean
    ) {
        // Toggles one lesson: the counter moves by exactly one and the list gains or loses that
        // lesson.
        if (isPlus) {
            courseSelectedTotalNum++
            selectedCourseSecondNodeList.add(chapterLessonBean)
        } else {
            courseSelectedTotalNum--
            selectedCourseSecondNodeList.remove(chapterLessonBean)
        }
        // The event fires on every toggle, selecting or deselecting, so the page refreshes its
        // delete count.
        AppGlobals.eventViewModel.cacheCourseDownloadPageDeleteNumEvent.value = true
    }

    suspend fun getSelectedCourseSecondNodeAll(
        list:List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>,
        isPlus: Boolean
    ) {
        // The selection is changed on the IO dispatcher, and the event is then set on Main,
        // because LiveData.value may only be assigned on the main thread.
        withContext(Dispatchers.IO){
            if (isPlus) {
                selectedCourseSecondNodeList.clear()
                selectedCourseSecondNodeList.addAll(list)
                // Select-all replaces any earlier picks, so the count equals list.size.
                // Deselect-all empties the list and sets the count to 0.
                courseSelectedTotalNum = list.size
            } else {
                selectedCourseSecondNodeList.clear()
                courseSelectedTotalNum = 0
            }

            withContext(Dispatchers.Main){
                AppGlobals.eventViewModel.cacheCourseDownloadPageDeleteNumEvent.value = true
            }
        }
    }

    /**
     * 当网络连接断开时，关闭数据库中所有动作为“开始”的课程，并改为“暂停”
     */
    fun pauseAllDataNoNet() {
        chapterLessonBeanDao.setUnfinishedLessonsStateThree()
    }

    /**
     * 根据当前点击状态更改已选中课程数据
     */
    fun getSelectedCourseSecondNodeList(
        nodeList: List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>,
        isPlus: Boolean
    ) {
        if (isPlus) {
            // Adds a whole chapter's lessons at once. For a chapter of 3 lessons, the count rises
            // by 3.
            courseSelectedTotalNum += nodeList.size
            selectedCourseSecondNodeList.addAll(nodeList)
        } else {
            //当为非全选时，则根据小节id清空已点击状态的数据(优化后的移除方法)
            courseSelectedTotalNum -= nodeList.size
            nodeList.forEach {
                // Removal here matches lessons by id rather than by object equality, and it
                // removes every selected entry that has that id.
                selectedCourseSecondNodeList.removeIf{ secondNode->
                    it.id == secondNode.id
                }
            }
        }
        AppGlobals.eventViewModel.cacheCourseDownloadPageDeleteNumEvent.value = true
    }
}
