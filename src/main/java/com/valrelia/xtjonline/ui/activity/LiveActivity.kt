/*
 * Shows live courses in a one- or two-column grid and opens LiveLessonActivity for the course that
 * is tapped. initView sets the title, installs the grid and requests the list from
 * MainPagerLiveViewModel. initObserver passes each loaded LiveItemBean to onLiveListLoaded, which
 * ends the refresh spinner, toggles the footer icon and replaces the adapter data. Pull-to-refresh
 * vibrates and then requests the list again, and the column count is worked out again on every
 * configuration change.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.common.base.eventViewModel
import com.library.common.ext.setGone
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.CourseInfo
import com.valrelia.xtjonline.data.model.bean.LiveItemBean
import com.valrelia.xtjonline.databinding.ActivityLiveBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.RvMultiCourseItemAdapter
import com.valrelia.xtjonline.utils.DeviceUtils
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.MainPagerLiveViewModel

class LiveActivity : BaseVmActivity<MainPagerLiveViewModel, ActivityLiveBinding>() {

    /**
     * The Lazy is kept separately so createAdapter runs on the first read of adapter. initView and
     * initListener both read it, so the grid and the click listener share one instance.
     */
    private val adapterLazy = lazy { createAdapter() }
    val adapter by adapterLazy

    private companion object {
        private fun LiveActivity.createAdapter(): RvMultiCourseItemAdapter {
            return RvMultiCourseItemAdapter(mutableListOf())
        }

        private fun LiveActivity.refreshCourses() {
            VibratorUtils.vibrate(this)
            mViewModel.getLiveCourseList()
        }

        private fun LiveActivity.onBackClicked(view: View) {
            finish()
        }

        private fun LiveActivity.onCourseClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val liveStatus = this.adapter.data[position].liveStatus

            launchWithExtras(
                LiveLessonActivity::class.java,
                Bundle().apply {
                    // The lambda parameter named adapter hides the property, so the row is read
                    // through the labelled receiver. The id is sent as a String because
                    // LiveLessonActivity reads courseId with getStringExtra.
                    putString("courseId", this@onCourseClicked.adapter.data[position].id.toString())
                }
            )
        }

        private fun LiveActivity.onLiveListLoaded(bean: LiveItemBean) {
            // Refreshing ends first, so the spinner stops whether the new list is empty or not.
            subBinding.smartRefreshLayout.finishRefresh()

            // The safe cast gives null when the list is null or not a MutableList. The footer icon
            // is then hidden, and the same null is handed to the adapter.
            if (!(bean.data.courseLiveList.courseInfoList as? MutableList<CourseInfo>).isNullOrEmpty()) {
                subBinding.footerViewIcon.setVisible()
            } else {
                subBinding.footerViewIcon.setGone()
            }
            adapter.setNewInstance(bean.data.courseLiveList.courseInfoList as? MutableList<CourseInfo>)

        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityLiveBinding {
        return ActivityLiveBinding.inflate(layoutInflater)
    }

    @OptIn(UnstableApi::class)
    override fun initListener() {
        super.initListener()

        subBinding.smartRefreshLayout.setRefreshListener {
            refreshCourses()
        }
         subBinding.include.backBtn.setOnClickListener { onBackClicked(it) }
        adapter.setOnItemClickListener { adapter, view, position -> onCourseClicked(adapter, view, position) }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.liveListData.observe(this) { onLiveListLoaded(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "直播列表"
        subBinding.recyclerView.setupRecyclerView(
            layoutManager = GridLayoutManager(this, if (eventViewModel.isTablet && DeviceUtils.isPad(this)) 2 else 1),
            adapter = adapter
        )

        mViewModel.getLiveCourseList()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Skipped until initView has set a layout manager. The cast relies on it being the
        // GridLayoutManager set there, and notifyDataSetChanged lays the current rows out again
        // for the new span count.
        if (subBinding.recyclerView.layoutManager != null) {
            var spanCount = 1
            if (eventViewModel.isTablet && DeviceUtils.isPad(this@LiveActivity)) {
                spanCount = 2
            }
            (subBinding.recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
            adapter?.notifyDataSetChanged()
        }
    }

}
