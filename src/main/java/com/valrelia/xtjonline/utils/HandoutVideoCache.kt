/*
 * Finds which quality slot a finished local download of the current lesson matches, and writes its
 * local path into that slot of the caller's list. Lessons come from the chapter lesson DAO, minus
 * those LocalVideoManager reports as outside the download directory. The slot is picked by
 * comparing the downloaded total size with the three quality sizes. The result is 0, 1 or 2 for
 * low, normal or high, or -1 when no lesson, size, path or list slot fits.
 */
package com.valrelia.xtjonline.utils

import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import kotlin.math.abs

object HandoutVideoCache {

    fun selectClosestLocalVideoIndex(
        list: ArrayList<String>,
        currentVideoId: Int
    ): Int {
        val lessons = App.instance.chapterLessonDao().getAllLessons()
            .filterNot { LocalVideoManager.isOutsideDownloadDir(it) }
        if (lessons.isEmpty() || !lessons.any { it.id == currentVideoId }) return -1
        // 仅取唯一一个 id 相同且状态为 4 的课时
        val selected = lessons.singleOrNull { lesson ->
            lesson.id == currentVideoId &&
                    lesson.state == CourseTaskDownloader.STATE_FINISHED
        } ?: return -1
        // A zero size would make every size comparison meaningless, and an empty path gives
        // nothing to put in the list.
        if (selected.totalSize <= 0L || selected.localPath.isNullOrEmpty()) return -1

        val lowDiff = abs(selected.totalSize - selected.videoDownload.lowQualitySize)
        val normalDiff = abs(selected.totalSize - selected.videoDownload.normalQualitySize)
        val highDiff = abs(selected.totalSize - selected.videoDownload.highQualitySize)
        val minDiff = minOf(lowDiff, normalDiff, highDiff)

        // when takes the first equal branch, so ties favour low over normal over high; e.g.
        // totalSize 100 with sizes 90, 110 and 300 gives diffs 10, 10 and 200 and picks slot 0.
        return when (minDiff) {
            lowDiff -> {
                // The list is changed in place, and a list too short for the chosen slot gives -1
                // rather than falling back to another slot.
                if (list.size > 0) {
                    list[0] = selected.localPath
                    0
                } else {
                    -1
                }
            }
            normalDiff -> {
                if (list.size > 1) {
                    list[1] = selected.localPath
                    1
                } else {
                    -1
                }
            }
            else -> {
                if (list.size > 2) {
                    list[2] = selected.localPath
                    2
                } else {
                    -1
                }
            }
        }
    }
}
