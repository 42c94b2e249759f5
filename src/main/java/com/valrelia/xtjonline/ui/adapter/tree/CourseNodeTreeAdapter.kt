/*
 * Builds the live-lesson course tree from course data, with chapters and their lessons beneath
 * them. The fragment and view model feed the chapter provider. The lesson provider gets the item
 * click listener, the same view model and the download-error listener. Of these, only the view
 * model is kept, as a public property that callers holding the adapter can read.
 */
package com.valrelia.xtjonline.ui.adapter.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.ui.adapter.tree.provider.CourseSecondProvider
import com.valrelia.xtjonline.ui.fragment.LiveLessonCourseFragment
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import app.course.provider.CourseFirstProvider

/**
 * 课程节点树形适配器
 */
class CourseNodeTreeAdapter(liveLessonCourseFragment: LiveLessonCourseFragment,
                            secondProviderClickListener: CourseSecondProvider.SecondProviderClickListener,
                            val liveLessonViewModel: LiveLessonViewModel,
                            onClickDownloadingErrorListener: CourseSecondProvider.OnClickDownloadingErrorListener
) : BaseNodeAdapter() {
    companion object {
        /**
         * This is a companion var, so one value is shared and writable across every instance.
         */
        var limit = 110
    }

    init {
        addNodeProvider(CourseFirstProvider(liveLessonCourseFragment,liveLessonViewModel))
        addNodeProvider(CourseSecondProvider(secondProviderClickListener,liveLessonViewModel,onClickDownloadingErrorListener))
    }

    /**
     * This is called for each row of the flattened tree, where expanded children follow their
     * chapter, so [chapter, lesson, lesson, chapter] maps to 1, 2, 2, 1.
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
