/*
 * Renders cached chapters and their lessons as a collapsible tree. Both providers share the same
 * view model and receive this adapter itself, so each holds a reference to it. Only the lesson
 * provider gets the click listener.
 */
package com.valrelia.xtjonline.ui.adapter.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import app.course.provider.CacheCourseFirstProvider
import app.course.provider.CacheCourseSecondProvider

/**
 * 课程节点树形适配器
 */
class CacheCourseNodeTreeAdapter  (liveLessonViewModel: LiveLessonViewModel,
                                  cacheSecondProviderClickListener: CacheCourseSecondProvider.ClickListener) : BaseNodeAdapter() {
    companion object {
        var limit = 110
    }

    init {
        addNodeProvider(CacheCourseFirstProvider(liveLessonViewModel,this))
        addNodeProvider(CacheCourseSecondProvider(liveLessonViewModel,cacheSecondProviderClickListener,this))
    }

    /**
     * The values 1 and 2 must equal the item types the two providers declare, or the rows will not
     * bind. A node of any other class returns -1.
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
