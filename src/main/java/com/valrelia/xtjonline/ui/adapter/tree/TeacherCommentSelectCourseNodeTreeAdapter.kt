/*
 * Shows chapters and their lessons as a tree so the user can pick a lesson for a teacher comment.
 * The chapter provider gets the view model and a LifecycleOwner, so any lifecycle owner can be
 * passed in, not only an activity. The lesson provider gets the click listener and the same view
 * model. That view model is also kept as a public property.
 */
package com.valrelia.xtjonline.ui.adapter.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.library.common.core.bean.CourseDataBean
import androidx.lifecycle.LifecycleOwner
import com.valrelia.xtjonline.ui.adapter.tree.provider.TeacherCommentSelectCourseSecondProvider
import com.valrelia.xtjonline.viewmodel.SubmitTeacherCommentViewModel
import app.course.provider.SubmitCommentChapterProvider

/**
 * 课程节点树形适配器
 */
class TeacherCommentSelectCourseNodeTreeAdapter(submitTeacherCommentActivity: LifecycleOwner,
                                                secondProviderClickListener: TeacherCommentSelectCourseSecondProvider.SecondProviderClickListener,
                                                val submitTeacherCommentViewModel: SubmitTeacherCommentViewModel,
) : BaseNodeAdapter() {
    companion object {
        /**
         * This is a companion var, so one value is shared and writable across all instances.
         */
        var limit = 110
    }

    init {
        addNodeProvider(SubmitCommentChapterProvider(submitTeacherCommentActivity,submitTeacherCommentViewModel))
        addNodeProvider(TeacherCommentSelectCourseSecondProvider(secondProviderClickListener,submitTeacherCommentViewModel))
    }

    /**
     * The list lookup throws IndexOutOfBoundsException for a position past the end of data.
     * Otherwise a chapter row gives 1, a lesson row gives 2, and any other node gives -1.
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
