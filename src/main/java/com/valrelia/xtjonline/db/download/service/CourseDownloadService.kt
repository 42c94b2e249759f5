/*
 * Turns a download request delivered through a start intent into lesson download tasks for one
 * course. The intent carries parallel lists with one entry per lesson at the same index, and these
 * are parsed into ChapterLessonBean records. Stored lessons of the same course that are unfinished
 * and still inside the download directory are appended from the DAO. The combined list goes to
 * CourseTaskDownloader, and then that course's downloads are started. One coroutine scope is
 * shared by every start command and is cancelled when the service is destroyed, so pending queue
 * work stops with it.
 */
package com.valrelia.xtjonline.db.download.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.utils.CourseDownloadHelper
import com.valrelia.xtjonline.utils.LocalVideoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CourseDownloadService : Service() {

    /**
     * Lesson table access, used only to pull earlier unfinished records for the requested course.
     */
    val courseDao = App.instance.chapterLessonDao()
    /**
     * A single scope serves all launched work; because onDestroy cancels it, a coroutine still
     * querying the DAO never reaches the downloader.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val courseCategoryId = intent?.getStringExtra("courseCategoryId").toString()
        val courseId = intent?.getStringExtra("courseId").toString()
        val handoutList = intent?.getStringArrayListExtra("handoutList")
        val sizeByteList = intent?.getStringArrayListExtra("sizeByteList")
        val currentSizeByteList = intent?.getStringArrayListExtra("currentSizeByteList")//当前大小
        val idList = intent?.getStringArrayListExtra("idList")
        val courseNameList = intent?.getStringArrayListExtra("courseNameList")
        val teacherNameList = intent?.getStringArrayListExtra("teacherNameList")
        val stateList = intent?.getStringArrayListExtra("stateList")
        val progressList = intent?.getStringArrayListExtra("progressList")
        val liveStateList = intent?.getStringArrayListExtra("liveStateList")
        val durationList = intent?.getStringArrayListExtra("durationList")
        val subtitleStateList = intent?.getIntegerArrayListExtra("subtitleStateList")
        val subtitleUrlList = intent?.getStringArrayListExtra("subtitleUrlList")
        val chapterIdList = intent?.getStringArrayListExtra("chapterIdList")
        // Handout URLs drive the loop: an absent or empty list queues nothing, and the default
        // start result is still returned.
        if (!handoutList.isNullOrEmpty()) {
            var dataL = arrayListOf<ChapterLessonBean>()
            // Every other list is read at the same index, so each must be at least as long as
            // handoutList. A missing numeric list hits a !! and throws a NullPointerException, and
            // a non-numeric entry makes toInt or toLong throw.
            handoutList.forEachIndexed { index, s ->
                var chapteLessonBean = ChapterLessonBean()
                chapteLessonBean.categoryId = courseCategoryId.toInt()
                chapteLessonBean.url = handoutList[index]
                chapteLessonBean.id = idList?.get(index)?.toInt()!!
                chapteLessonBean.state = stateList?.get(index)?.toInt()!!
                chapteLessonBean.totalSize = sizeByteList?.get(index)?.toLong()!!
                chapteLessonBean.currentSize = currentSizeByteList?.get(index)?.toLong()!!
                chapteLessonBean.courseId = courseId
                chapteLessonBean.chapterId = chapterIdList?.get(index)?.toInt()!!
                chapteLessonBean.progress = progressList?.get(index)?.toInt()!!
                // The local file path is built from the course, chapter and lesson ids, and it
                // stays null when chapterIdList is absent.
                chapteLessonBean.localPath = chapterIdList?.get(index)?.let {
                    CourseDownloadHelper.buildVideoFilePathByMode(courseId, it, idList[index])
                }
                chapteLessonBean.name = courseNameList?.get(index)
                chapteLessonBean.teacherName = teacherNameList?.get(index)
                // New records start outside any edit or delete selection mode.
                chapteLessonBean.isDeleteSelected = false
                chapteLessonBean.isEditState = false
                chapteLessonBean.liveStatus = liveStateList?.get(index)?.toInt()!!
                chapteLessonBean.duration = durationList?.get(index)
                chapteLessonBean.subtitleState = subtitleStateList?.get(index)!!
                chapteLessonBean.subtitleUrl = subtitleUrlList?.get(index)
                dataL.add(chapteLessonBean)
            }
            // Records from the intent come first, followed by stored unfinished ones for the same
            // course; no duplicate check is done here.
            scope.launch(Dispatchers.Main) {
                var datas = courseDao.getAllLessons()
                    .filter {
                        // Example: a stored lesson of this course that is not finished and lies
                        // inside the download directory is queued again, while one of another
                        // course, a finished one or one outside the directory is dropped.
                        it.state != CourseTaskDownloader.STATE_FINISHED && it.courseId == courseId && !LocalVideoManager
                            .isOutsideDownloadDir(it)
                    }
                dataL.addAll(datas)
                CourseTaskDownloader.addTasks(dataL)
                // This runs after addTasks, so the start call sees the list that was just queued.
                CourseTaskDownloader.startSingleCourseAllDownloadTask(courseId)
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
