/*
 * Deletes every lesson the view model has selected, removing its database record, saved playback
 * entry, video file, cached detail data and download task. It also adds each lesson's size to the
 * activity's deleted total. The playback list is read once, edited in memory and written back
 * after the loop.
 */
package com.valrelia.xtjonline.ui.activity

import com.library.common.ext.getLocalVideoPlayingDatas
import com.library.common.ext.setLocalVideoPlayingDatas
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.utils.LocalVideoManager
import com.valrelia.xtjonline.viewmodel.DownloadCourseViewModel

fun deleteSelectedFiles(viewModel: DownloadCourseViewModel, activity: CourseCacheDownloadActivity) {
    val localVideoPlayingDatas = getLocalVideoPlayingDatas()
    // A playback entry is removed only when exactly one entry matches the path; no match or
    // several matches leave the list as it is.
    viewModel.selectedCourseSecondNodeList.forEach { node ->
        // 删除数据库数据
        viewModel.deleteDatabaseDataByLessonId(node.id.toString())
        //删除本地视频存储数据
        localVideoPlayingDatas
            .singleOrNull { it.localPath == node.localPath }
            ?.let { localVideoPlayingDatas.remove(it) }
        //删除本地文件
        FileUtils.deleteFile(node.localPath)
        //删除缓存详细数据
        LocalVideoManager.deleteStaleFile(
            node.courseId,
            node.chapterId.toString(),
            node.id.toString(),
            node.localPath
        )
        //删除视频下载任务
        CourseTaskDownloader.cancelLessonTask(node.id.toString())
        activity.deletedSize += node.totalSize
    }
    //存储视频本地数据
    setLocalVideoPlayingDatas(localVideoPlayingDatas)
}
