/*
 * Displays a two-level course tree for the cache download screen, with chapters above their
 * lessons. The constructor arguments are not kept as fields. The activity and view model go only
 * to the chapter provider, and the click listener goes only to the lesson provider. getItemType
 * routes each flattened row to one of the two providers by node class.
 */
package com.valrelia.xtjonline.ui.adapter.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.ui.activity.CourseCacheDownloadActivity
import com.valrelia.xtjonline.viewmodel.DownloadCourseViewModel
import app.course.provider.CacheChapterProvider
import app.course.provider.CacheCourseDownloadSecondProvider

class CacheCourseDownloadNodeTreeAdapter (courseCacheDownloadActivity: CourseCacheDownloadActivity,
                                          downloadCourseViewModel: DownloadCourseViewModel, cacheSecondProviderClickListener: CacheCourseDownloadSecondProvider.ItemClickListener) : BaseNodeAdapter() {
    companion object {
        /**
         * This lives in the companion object, so one value is shared by every instance, and any
         * assignment changes it for all of them.
         */
        var limit = 110
    }

    init {
        addNodeProvider(CacheChapterProvider(courseCacheDownloadActivity,downloadCourseViewModel))
        addNodeProvider(CacheCourseDownloadSecondProvider(cacheSecondProviderClickListener))
    }

    /**
     * The first matching is-check wins, so rows [chapter, lesson] map to 1, 2, and any other node
     * class maps to -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is CourseDataBean.DataBean.ChapterListBean.ChapterBean) {
            return 1
        } else if (node is CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean) {
            return 2
        }
        return -1
    }
}
