/*
 * Finds the lesson row matching the bean's id in the fragment adapter's nodes, copies progress and
 * state onto it, and redraws that row, using fragment.playPosition as the last-update time.
 */
package com.valrelia.xtjonline.ui.fragment

import com.library.common.core.bean.CourseDataBean

suspend fun UpdateChapterLessonState(
    fragment: LiveLessonCourseFragment,
    bean: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean,
) {
        fragment.adapterDelegate.data.forEach {
            it.childNode?.filter {
                return@filter it is CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean && it.id == bean.id
            }?.singleOrNull()?.let {
                if (it is CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean) {
                    //状态不同，或播放中且距上次更新超过1秒才更新
                    if (it.state != bean.state || (it.state==2&&(System.currentTimeMillis()-fragment.playPosition)>1000)) {
                        val position = fragment.adapterDelegate.getItemPosition(it)
                        it.progress = bean.progress
                        it.state = bean.state
                        // playPosition holds a clock time, not a playback offset: with state 2
                        // unchanged, an update at 1000 ms followed by one at 1500 ms skips the
                        // second.
                        fragment.playPosition = System.currentTimeMillis()
                        fragment.adapterDelegate.notifyItemChanged(position)
                    }
                }
            }
        }
}
