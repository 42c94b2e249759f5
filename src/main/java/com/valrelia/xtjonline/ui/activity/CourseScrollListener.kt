/*
 * Scroll listener that keeps the sticky chapter header in step with the first visible row: a
 * chapter row hides the header, a lesson row asks the activity to redraw it for that position.
 */
package com.valrelia.xtjonline.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.setGone
import com.valrelia.xtjonline.databinding.ActivityCourseCacheDownloadBinding
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class CourseScrollListener(
    private val view:SwipeRecyclerView,
    private val activity: CourseCacheDownloadActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = view.layoutManager as? LinearLayoutManager
        // Gives up when the layout manager is not linear.
        val firstVisible = manager?.findFirstVisibleItemPosition() ?: return
        // RecyclerView reports -1 when no row is laid out.
        if (firstVisible < 0) return

        val firstItem = activity.adapter.data[firstVisible]
        // Any other row type leaves the header untouched.
        when (firstItem) {
            is CourseDataBean.DataBean.ChapterListBean.ChapterBean -> {
               activity.subBinding.stickyHeaderContainer.setGone()
            }

            is CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean -> {
                activity.updateStickyHeaderAt(firstVisible)
            }
        }
    }

}
