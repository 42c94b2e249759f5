/*
 * Prepares course lesson videos and handouts for download and hands them to background services.
 * For lessons, enqueueCourseDownload fills each lesson bean with course info, a URL and size
 * chosen by quality, and a local .mp4 path from buildVideoFilePathByMode. It then saves the beans
 * through the app's lesson DAO and packs parallel per-lesson lists into an Intent for
 * CourseDownloadService. Handouts take a shorter path: one URL and one size go straight into an
 * Intent for HandoutDownloadService. Path building picks either a folder under
 * courseDownloadSubPath on an external SD card or the app-specific external files directory, while
 * getCourseDownloadDirectory looks only at the SD card location.
 */
package com.valrelia.xtjonline.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.getDownloadPathType
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import com.valrelia.xtjonline.db.download.service.CourseDownloadService
import com.valrelia.xtjonline.db.download.service.HandoutDownloadService
import java.io.File

/**
 * 课程下载统一入口
 * - 统一构建视频文件路径
 * - 统一加入视频下载队列并启动 DownloadService
 */
object CourseDownloadHelper {
    /**
     * Appended to the SD card root, then courseId/chapterId, so downloads on the card land in a
     * tree parallel to the app's own files directory; getCourseDownloadDirectory uses the same
     * prefix to find a course's folder.
     */
    const val courseDownloadSubPath = "/Android/data/com.valrelia.xtjonline/Download/course/"

	/**
	 * 根据各清晰度的下载地址判断是否按 m3u8 处理
	 */
	fun isM3u8Only(chapterLessonBean: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean): Boolean {
		val dto = chapterLessonBean.videoDownload
		// 没有低清地址时直接视为 m3u8
		if (!dto.lowQualityUrl.isNullOrEmpty()) {
			// Example traces: low=a.mp4, normal=b.m3u8, high empty returns true at the second
			// check; low=a.m3u8, normal=b.mp4, high=c.mp4 passes both early checks and returns
			// false at the last one.
			if (dto.lowQualityUrl.endsWith("m3u8") && dto.normalQualityUrl.isNullOrEmpty()) {
				return true
			}
			if (dto.normalQualityUrl?.endsWith("m3u8") == true && dto.highQualityUrl.isNullOrEmpty()) {
				return true
			}
			return dto.highQualityUrl?.endsWith("m3u8") == true
		}
		return true
	}

    /**
     * 为课时设置课程信息、下载地址与本地路径，
     * 然后统一入队并启动 CourseDownloadService。
     */
    fun enqueueCourseDownload(
        chapterLessonBeans: List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>,
        courseName: String,
        courseImg: String,
        courseCategoryId: String,
        myCourseId: String,
        selectedQuality:Int,
        context: Context
    ) {
        // An empty list stores nothing and starts no service.
        if (chapterLessonBeans.isEmpty()) return


        // 为每个课时选择清晰度并设置 url/totalSize
        chapterLessonBeans.forEach { chapter ->
            // 设置课程基本信息
            chapter.courseName = courseName
            chapter.courseImg = courseImg
            // A non-numeric courseCategoryId makes toInt throw here, before any lesson is stored.
            chapter.categoryId = courseCategoryId.toInt()
            chapter.courseId = myCourseId
            
            // 设置下载URL和大小
            when (selectedQuality) {
                // Codes 100, 101 and 102 map to the low, normal and high tiers; any other value
                // leaves url as it was, so the fallback below decides.
                100 -> {
                    chapter.url = chapter.videoDownload.lowQualityUrl
                    chapter.totalSize = chapter.videoDownload.lowQualitySize
                }
                101 -> {
                    chapter.url = chapter.videoDownload.normalQualityUrl
                    chapter.totalSize = chapter.videoDownload.normalQualitySize
                }
                102 -> {
                    chapter.url = chapter.videoDownload.highQualityUrl
                    chapter.totalSize = chapter.videoDownload.highQualitySize
                }
            }
            
            // 如果指定质量的URL为空，尝试选择可用的清晰度
            if (TextUtils.isEmpty(chapter.url)) {
                // The fallback takes the lowest non-empty tier; e.g. selectedQuality 102 with an
                // empty high URL but a non-empty low URL downloads the low version with the low
                // size.
                when {
                    !TextUtils.isEmpty(chapter.videoDownload.lowQualityUrl) -> {
                        chapter.url = chapter.videoDownload.lowQualityUrl
                        chapter.totalSize = chapter.videoDownload.lowQualitySize
                    }
                    !TextUtils.isEmpty(chapter.videoDownload.normalQualityUrl) -> {
                        chapter.url = chapter.videoDownload.normalQualityUrl
                        chapter.totalSize = chapter.videoDownload.normalQualitySize
                    }
                    !TextUtils.isEmpty(chapter.videoDownload.highQualityUrl) -> {
                        chapter.url = chapter.videoDownload.highQualityUrl
                        chapter.totalSize = chapter.videoDownload.highQualitySize
                    }
                }
            }
            
            chapter.id = chapter.id
            // State 1 and progress 0 match the "1" and "0" sent in stateList and progressList
            // below, so the stored row and the service start from the same values.
            chapter.state = 1
            chapter.progress = 0
			
			
            // A failure while building the path returns from enqueueCourseDownload itself, not
            // just from this lambda, so no lesson is inserted and no service starts, though
            // lessons already visited keep their changed fields.
            try {
				chapter.localPath = buildVideoFilePathByMode(
					chapter.courseId,
					chapter.chapterId.toString(),
					id = chapter.id.toString()
				)
            } catch (e: Exception) {
                ToastUtils.showShort("下载失败，请重试")
                return
            }
            
            AnalyticsTracker.trackDownloadCourse(
                myCourseId,
                courseName,
                chapter.id
            )
        }

        // Lessons are stored with their url, localPath and state before the service is started.
        App.instance.chapterLessonDao().insertLessons(chapterLessonBeans)

        // 构造 DownloadService 的入参列表
        val chapterIdList = ArrayList<String>()
        val idList = ArrayList<String>()
        val currentBytes = ArrayList<String>()
        val downloadUrls = ArrayList<String>()
        val totalBytes = ArrayList<String>()
        val courseNameList = ArrayList<String>()
        val subtitleStateList = ArrayList<Int>()
        val subtitleUrlList = ArrayList<String>()
        val teacherNameList = ArrayList<String>()
        val stateList = ArrayList<String>()
        val progressList = ArrayList<String>()
        val liveStatusList = ArrayList<String>()
        val durationList = ArrayList<String>()

        // Each list gets one entry per lesson in the same order, so index i in every list
        // describes the same lesson, and the service reads the lists in parallel.
        chapterLessonBeans.forEach { c ->
            chapterIdList.add(c.chapterId.toString())
            idList.add(c.id.toString())
            currentBytes.add("0")
            downloadUrls.add(c.url)
            totalBytes.add(c.totalSize.toString())
            courseNameList.add(c.name)
            teacherNameList.add(c.teacherName)
            stateList.add("1")
            progressList.add("0")
            liveStatusList.add(c.liveStatus.toString())
            durationList.add(c.duration.toString())
            subtitleStateList.add(c.subtitleState)
            subtitleUrlList.add(c.subtitleUrl)
        }

        val intent = Intent(context, CourseDownloadService::class.java)
        intent.putExtra("courseCategoryId", courseCategoryId)
        intent.putExtra("courseId", myCourseId)
        intent.putExtra("idList", idList)
        // The video URLs travel under the key handoutList, the same key that
        // enqueueHandoutDownload uses for handout URLs.
        intent.putExtra("handoutList", downloadUrls)
        intent.putExtra("sizeByteList", totalBytes)
        intent.putExtra("currentSizeByteList", currentBytes)
        intent.putExtra("courseNameList", courseNameList)
        intent.putExtra("teacherNameList", teacherNameList)
        intent.putExtra("stateList", stateList)
        intent.putExtra("progressList", progressList)
        intent.putExtra("liveStateList", liveStatusList)
        intent.putExtra("durationList", durationList)
        intent.putExtra("subtitleStateList", subtitleStateList)
        intent.putExtra("subtitleUrlList", subtitleUrlList)
        intent.putExtra("chapterIdList", chapterIdList)
        context.startService(intent)
    }

    /**
     * 讲义缓存入队并启动 HandoutDownloadService
     */
    fun enqueueHandoutDownload(
        item: HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean,
        courseId: String,
        courseName: String,
        context: Context,
        courseCategoryId: String,
    ) {
        // Single-element lists keep the same extra shape as the lesson path.
        val handoutList = ArrayList<String>()
        val sizeByteList = ArrayList<String>()
        handoutList.add(item.url)
        sizeByteList.add(item.sizeByte.toString())

        // courseId.toLong() throws on a non-numeric id, in which case the service is not started
        // and no toast is shown.
        AnalyticsTracker.trackHandoutDownload(courseId.toLong(), courseName, item.id, item.name.toString())

        val intent = Intent(context, HandoutDownloadService::class.java)
        intent.putExtra("courseCategoryId", courseCategoryId)
        intent.putExtra("courseId", courseId)
        intent.putExtra("handoutList", handoutList)
        intent.putExtra("sizeByteList", sizeByteList)
        context.startService(intent)
        ToastUtils.showShort("${item.name}已加入个人中心讲义缓存")
    }

    /**
     * 生成课程视频的本地存储路径
     */
    fun buildVideoFilePath(
        courseId: String,
        chapterId: String,
        id: String,
    ): String {
        val fileName = "$id.mp4"

        // 优先使用外置卡路径，如果不可用则使用默认路径
        val externalSdCardPath = ExternalSdCardUtil.getExternalSdCardPath(AppGlobals.getApplication())
        val fullPath: String

        if (externalSdCardPath.isNotEmpty()) {
            // 使用外置卡路径:/storage/xxxx/Android/data/com.valrelia.xtjonline/Download/course/courseId/chapterId/fileName
            val courseDir = File(externalSdCardPath + courseDownloadSubPath + courseId + "/" + chapterId).apply {
                // Creates the courseId/chapterId folders on first use.
                if (!exists()) mkdirs()
            }
            fullPath = courseDir.path + "/" + fileName

        } else {
            // 使用默认路径:/storage/emulated/0/Android/data/com.valrelia.xtjonline/files/Download/course/courseId/chapterId/fileName
            val courseDir = AppGlobals.getApplication().getExternalFilesDir("Download/course/$courseId/$chapterId")!!
            fullPath = courseDir.path + "/" + fileName
        }

        return fullPath
    }

    /**
     * 根据设置的路径类型生成课程视频的本地存储路径
     * 与 getDownloadPathType() 和 getExternalSdCardPath() 协同工作
     */
    fun buildVideoFilePathByMode(
        courseId: String,
        chapterId: String,
        id: String,
    ): String {
        val fileName = "$id.mp4"

        // 根据设置的路径类型决定存储位置
        val usePrivate = getDownloadPathType() == "119"
        val externalSdCardPath = ExternalSdCardUtil.getExternalSdCardPath(AppGlobals.getApplication())

        val fullPath: String
        
        if (usePrivate && externalSdCardPath.isNotEmpty()) {
            // 使用外置卡路径:/storage/xxxx/Android/data/com.valrelia.xtjonline/Download/course/courseId/chapterId/fileName
            val courseDir = File(externalSdCardPath + courseDownloadSubPath + courseId + "/" + chapterId).apply {
                if (!exists()) mkdirs()
            }
            fullPath = courseDir.path + "/" + fileName
        } else {
            // 使用私有存储：/storage/emulated/0/Android/data/com.valrelia.xtjonline/files/Download/course/courseId/chapterId/fileName
            val courseDir = AppGlobals.getApplication().getExternalFilesDir("Download/course/$courseId/$chapterId")!!
            fullPath = courseDir.path + "/" + fileName
        }
        return fullPath
    }

    /**
     * 获取课程下载目录路径（用于删除等操作）
     */
    fun getCourseDownloadDirectory(courseId: String): String? {
        // 仅检查外置卡上的课程目录
        val externalSdCardPath = ExternalSdCardUtil.getExternalSdCardPath(AppGlobals.getApplication())
        // Returns null when there is no card or the course has no folder on it, so downloads kept
        // in the app-specific directory are never reported here.
        if (externalSdCardPath.isNotEmpty()) {
            val courseDir = File(externalSdCardPath + courseDownloadSubPath + courseId)
            if (courseDir.exists()) {
                return courseDir.path
            }
        }
        
        return null
    }
}
