/*
 * Loads the chapter list into the adapter and updates the success and empty views. While
 * needsRefresh is set, it also scrolls to the last watched lesson.
 */
package com.valrelia.xtjonline.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.getLastWatchLessonId
import com.valrelia.xtjonline.databinding.ActivityCourseCacheDownloadBinding

fun CourseCacheDownloadActivity.refreshChaptersAndScroll(list: List<CourseDataBean.DataBean.ChapterListBean.ChapterBean>) {
    list.let {
        adapter.setList(it)
        // 显示成功 UI 或处理空列表
        showSuccessUi()
        updateEmptyState()
        // 滚动到上次观看的课时位置并更新状态
        if (needsRefresh) {
            // Checks each chapter's children for a lesson whose id string equals the stored last
            // watched id; the first match ends the search whether or not it scrolls.
            run outer@{
                adapter.data.forEach {
                    it.childNode?.forEach { f ->
                        if ((f as? CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean)?.id.toString() == getLastWatchLessonId()) {
                            val position = adapter.data.indexOf(f)
                            // A lesson missing from the flat data gives -1 and is skipped, as is
                            // position 0.
                            if (position > 0) {
                                val manager = subBinding.recyclerView.layoutManager
                                if (manager != null) {
                                    val linearLayoutManager = manager as LinearLayoutManager
                                    // A lesson at position 5 scrolls row 4 to 60 px from the top,
                                    // so the row above stays in view.
                                    linearLayoutManager.scrollToPositionWithOffset(
                                        position - 1,
                                        60
                                    )
                                }
                            }
                            return@outer
                        }
                    }
                }
            }
            // Cleared even when nothing matched, so later refreshes keep the user's position.
            needsRefresh = false
        }
    }
}
