/*
 * Lists the user's course orders page by page, with pull-to-refresh and load-more. initView sets
 * up the list and calls initRefresh, which requests the first page and registers both gesture
 * listeners. Each response comes through courseOrderResultLiveData into onCourseOrderResult. That
 * method either replaces or extends orders, the list shared with the adapter, depending on the
 * refreshing flag. currentPage moves forward on each load-more and goes back to firstPage on
 * refresh.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.CourseOrderResultBean
import com.library.common.base.bean.CourseOrderResultData
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityCourseOrdersBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvCourseOrderItemAdapter
import com.valrelia.xtjonline.viewmodel.CourseOrdersViewModel

class CourseOrderActivity : BaseVmActivity<CourseOrdersViewModel, ActivityCourseOrdersBinding>() {
    private var courseOrderAdapter: RvCourseOrderItemAdapter? = null
    private var pageSize = 10
    private var firstPage = 1
    private var currentPage = 1
    private val orders = arrayListOf<CourseOrderResultData>()
    /**
     * When true, the next result replaces the list instead of being appended to it.
     */
    private var refreshing = true


    override fun getViewBinding(inflater: LayoutInflater): ActivityCourseOrdersBinding =
        ActivityCourseOrdersBinding.inflate(inflater)


    override fun initObserver() {
        super.initObserver()
        mViewModel.courseOrderResultLiveData.observe(this, Observer { bean ->
            onCourseOrderResult(bean)
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        with(subBinding) {
            includeTitle.title.text = "课程订单"
            includeTitle.backBtn.setOnClickListener {
                onBackClicked(it)
            }
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            courseOrderAdapter = RvCourseOrderItemAdapter(orders)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = courseOrderAdapter
            initRefresh()
        }
    }

    private fun onCourseOrderResult(bean: CourseOrderResultBean) {
        with(subBinding) {
            netErrorGroup.setGone()
            // Both are finished because the result may answer either gesture.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            // The labelled return skips only the list update, so the end-of-list check below still
            // runs.
            run handled@{
                // Empty data while orders are already shown falls through, so the list stays
                // visible.
                if (bean.data.isNullOrEmpty()) {
                    if (orders.isEmpty()) {
                        showEmptyState(true)
                        smartRefreshLayout.setEnableLoadMore(false)
                        return@handled
                    }
                }
                showEmptyState(false)
                if (refreshing) {
                    orders.clear()
                }
                orders.addAll(bean.data)
                courseOrderAdapter?.notifyDataSetChanged()
            }
            // For example, with count 23 and pages of 10, the sizes go 10, 20, 23; at 23 the end
            // label shows and load-more stops. A count of 0 never shows it.
            if (orders.size == bean.count && bean.count > 0) {
                tvNoMore.setVisible()
                smartRefreshLayout.setEnableLoadMore(false)
            } else {
                tvNoMore.setGone()
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun initRefresh() {
        refreshing = true
        mViewModel.getCourseOrder(pageSize, currentPage)
        subBinding.smartRefreshLayout.setRefreshListener { onRefreshTriggered() }
        subBinding.smartRefreshLayout.setOnLoadMore { onLoadMoreTriggered() }
    }

    private fun onRefreshTriggered() {
        reloadFirstPage()
    }

    private fun onLoadMoreTriggered() {
        refreshing = false
        // Pre-increment, so on page 1 this requests page 2 and leaves currentPage at 2.
        mViewModel.getCourseOrder(pageSize, ++currentPage)
    }

    private fun reloadFirstPage() {
        // Load-more is turned back on because reaching the end or an empty result switches it off.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        refreshing = true
        // The list is cleared at once, so it shows empty until the first page comes back.
        orders.clear()
        courseOrderAdapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getCourseOrder(pageSize, currentPage)
    }

    private fun showEmptyState(shouldShow: Boolean) {
        val bd = subBinding
        if (shouldShow) {
            bd.recyclerView.setGone()
            bd.emptyGroup.setVisible()
        } else {
            bd.recyclerView.setVisible()
            bd.emptyGroup.setGone()
        }
    }

}
