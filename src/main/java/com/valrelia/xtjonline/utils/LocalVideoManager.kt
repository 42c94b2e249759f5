/*
 * Looks up and removes downloaded lesson videos recorded in the chapter lesson DAO. Rows whose
 * localPath lies outside the phone storage root are filtered out by isOutsideDownloadDir, but only
 * when no external SD card is present. The lookup functions then match on lesson id. Removal
 * clears the DAO row, the saved playback record, the file and the download task, in that order.
 */
package com.valrelia.xtjonline.utils

import android.os.Environment
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.getLocalVideoPlayingDatas
import com.library.common.ext.setLocalVideoPlayingDatas
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.db.download.CourseTaskDownloader

object LocalVideoManager {
    /**
     * Root of primary external storage; isOutsideDownloadDir tests paths against it by substring,
     * and since it is a var, changing it changes which rows count as downloaded.
     */
    var phoneDownloadPath = Environment.getExternalStorageDirectory().path

    /**
     * 判断下载数据
     */
    internal fun isOutsideDownloadDir(chapterLessonBean: ChapterLessonBean): Boolean {
        // True only when both hold, so with an SD card present no row is ever treated as outside.
        return !chapterLessonBean.localPath.contains(phoneDownloadPath)
                && !ExternalSdCardUtil.hasExternalSdCard()
    }

    /**
     * 是否已下载
     */
    fun hasDownloadedLesson(lessonId: Int): Boolean {
        // Counts a lesson as downloaded whenever any kept row has the id, whatever its download
        // state.
        val courseLessonBeans = App.instance.chapterLessonDao().getAllLessons().filter {
            !isOutsideDownloadDir(it)
        }
        return courseLessonBeans.isNotEmpty() && courseLessonBeans
            .any {
                it.id == lessonId
            }
    }

    /**
     * 返回已下载视频路径
     */
    fun findDownloadedPath(lessonId: Int): String? {
        val courseLessonBeans = App.instance.chapterLessonDao().getAllLessons().filter {
            !isOutsideDownloadDir(it)
        }
        if (courseLessonBeans.isNotEmpty() && courseLessonBeans
                .any {
                    it.id == lessonId
                }
        ) {
            // singleOrNull gives null when no finished row, or more than one finished row, has
            // this id, and the method then returns null.
            val downloadedLesson = courseLessonBeans.singleOrNull {
                it.id == lessonId
                        && it.state == CourseTaskDownloader.STATE_FINISHED
            }
            // A finished row still needs a positive size and a non-empty path before its path is
            // returned.
            if (downloadedLesson != null
                && downloadedLesson.totalSize > 0
                && !downloadedLesson.localPath.isNullOrEmpty()
            ) {
                return downloadedLesson.localPath
            }
        }
        return null
    }

    internal fun removeLocalVideo(chapterLessonId: String, localPath: String) {
        // Any exception ends the sequence silently, so the steps after the failing one are
        // skipped.
        try {
            // 在列表去除
            App.instance.chapterLessonDao().deleteLessonById(chapterLessonId)
            // 在播放记录去除
            val localVideoPlayingDatas = getLocalVideoPlayingDatas()
            // A playback record is removed only when exactly one matches the path; the list is
            // written back either way.
            localVideoPlayingDatas.singleOrNull {
                it.localPath == localPath
            }?.also {
                localVideoPlayingDatas.remove(it)
            }
            setLocalVideoPlayingDatas(localVideoPlayingDatas)
            // 删除文件
            FileUtils.deleteFile(localPath)
            // 取消任务
            CourseTaskDownloader.cancelLessonTask(chapterLessonId)
        } catch (e: Exception) {
        }
    }

    /**
     * 删除过期本地视频
     */
    internal fun deleteStaleFile(
        courseId: String, chapterId: String, id: String,
        localPath: String,
    ) {
        // Deletes the file at the path CourseDownloadHelper builds for these ids only when it
        // differs from localPath, so the file actually in use is kept.
        val originalLocalPath = CourseDownloadHelper.buildVideoFilePath(
            courseId, chapterId, id
        )
        if (originalLocalPath != localPath) {
            FileUtils.deleteFile(originalLocalPath)
        }
    }
}
