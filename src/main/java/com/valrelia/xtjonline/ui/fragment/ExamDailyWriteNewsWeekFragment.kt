/*
 * Shows a paged list of weekly writing practice items from the view model, with pull-to-refresh,
 * load-more, an empty state and a network-error panel, and opens the answering or report screen
 * when an item is tapped. initView issues the first request through loadData and builds the
 * adapter over the shared items list, so the list observer and the adapter work on the same data.
 * The refreshing flag is set before each request and tells the list observer whether the arriving
 * page replaces the rows or is appended to them. A draft with no log id first requests a test log,
 * and that log's observer then opens the answering screen using the stored reviewId.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.ExamWriteNewsWeekBeanDataItem
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentExamWriteNewsWeekBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.ExamingWriteActivity
import com.valrelia.xtjonline.ui.activity.WriteExamReportActivity
import com.valrelia.xtjonline.ui.adapter.RvWriteExamNewsWeekAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamDailyWriteNewsWeekViewModel
import network.NetworkUtils

class ExamDailyWriteNewsWeekFragment :
    BaseVmFragment<ExamDailyWriteNewsWeekViewModel, FragmentExamWriteNewsWeekBinding>(),
    View.OnClickListener {
    companion object {
        fun newInstance() = ExamDailyWriteNewsWeekFragment().apply { arguments = Bundle() }
    }

    private var adapter: RvWriteExamNewsWeekAdapter? = null
    /**
     * Each request asks for 20 rows.
     */
    private var pageSize = 20
    // 每日一练页码都从1开始
    private var firstPage = 1
    /**
     * Advances only on load-more, and refreshData resets it to firstPage.
     */
    private var currentPage = firstPage
    /**
     * The adapter is built over this same instance, so rows are cleared and added in place before
     * calling notifyDataSetChanged.
     */
    private var items = arrayListOf<ExamWriteNewsWeekBeanDataItem>()
    private var refreshing = true // true 刷新数据; false 加载更多
    /**
     * Holds the review id of the draft whose test log was last requested, so the log observer can
     * pass it on to the answering screen.
     */
    private var reviewId: String = ""

    /**
     * Requests the current page and registers the refresh and load-more listeners; initView calls
     * it once.
     */
    private fun loadData() {
        refreshing = true
        // 默认显示第一页数据
        viewModel.getExamWriteNewsWeek(currentPage, pageSize)
        binding.smartRefreshLayout.setRefreshListener {
            // 刷新加载
            refreshData()
        }
        binding.smartRefreshLayout.setOnLoadMore {
            refreshing = false
            // The pre-increment means that after page 1 has loaded, the next load-more asks for
            // page 2.
            viewModel.getExamWriteNewsWeek(++currentPage, pageSize)
        }
    }

    private fun refreshData() {
        // Load-more may have been switched off by the empty state or by reaching the end, so a
        // refresh turns it back on.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        refreshing = true
        // The rows are cleared and shown empty before the new first page arrives.
        items.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        viewModel.getExamWriteNewsWeek(currentPage, pageSize)
    }

    private fun showEmptyState(show: Boolean) = binding.run {
        if (show) {
            recyclerView.setGone()
            emptyGroup.setVisible()
        } else {
            recyclerView.setVisible()
            emptyGroup.setGone()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.examWriteNewsWeekTestLogBeanLiveData.observe(this) { resp ->
            if (resp.code == 0 && !resp.data.log_id.isNullOrEmpty()) {
                Intent(context, ExamingWriteActivity::class.java).apply {
                    putExtra("logId", resp.data.log_id)
                    putExtra("reviewId", reviewId)
                    startActivity(this)
                }
            }
        }
        viewModel.loadingHideEvent.observe(this) {
            binding.loadingProgress.setGone()
        }
        viewModel.examWriteNewsWeekBeanLiveData.observe(this) {
            binding.netErrorGroup.setGone()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // The empty state needs both an empty page and no rows collected so far, so an empty
            // later page keeps the existing rows.
            if (it.data.list.isNullOrEmpty() && items.isEmpty()) {
                showEmptyState(true)
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                // A refresh replaces the rows, while a load-more appends to them.
                if (refreshing) {
                    items.clear()
                }
                items.addAll(it.data.list)
                adapter?.notifyDataSetChanged()
            }
            // With total_count 45 and 20 rows per page, the pages hold 20 + 20 + 5 rows, so after
            // the third page there are 45 rows and load-more is switched off; a total of 0 never
            // counts as the end.
            if (items.size == it.data.total_count && it.data.total_count > 0) {
                binding.tvNoMore.setVisible()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.tvNoMore.setGone()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExamWriteNewsWeekBinding =
        FragmentExamWriteNewsWeekBinding.inflate(layoutInflater)

    /** 如果fragment处于显示状态，则刷新数据 **/
    fun refreshIfVisible() {
        // Refreshes only while the fragment is currently visible.
        if (isVisible) {
            refreshData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            layoutNetErrorRefresh.setOnClickListener(this@ExamDailyWriteNewsWeekFragment)
            loadingProgress.setVisible()
            loadData() // 初始化数据
            recyclerView.run {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                this@ExamDailyWriteNewsWeekFragment.adapter = RvWriteExamNewsWeekAdapter(items)
                layoutManager =
                    LinearLayoutManager(context)
                this.adapter = this@ExamDailyWriteNewsWeekFragment.adapter
                this@ExamDailyWriteNewsWeekFragment.adapter?.setOnItemClickListener(object : IntResultCallback {
                    override fun onIntResult(result: Int) {
                        // Ignores a position at or past the end of the list, such as a tap that
                        // arrives after the rows were cleared.
                        if (items.size <= result) return
                        val item = items[result]
                        // Only status 0 (draft) and status 5 (submitted) lead anywhere; any other
                        // status is ignored.
                        when (item.log_status) {
                            // 00草稿
                            0 -> {
                                if (item.log_id.isNullOrEmpty()) {
                                    // log_id为空, 表示真实的草稿(未提交), 继续答题
                                    reviewId = items[result].review_id
                                    // The request is asynchronous, so the answering screen is
                                    // opened later by the test-log observer, which reads the
                                    // reviewId stored on the line above.
                                    viewModel.getExamWriteNewsWeekTestLog(items[result].review_id)
                                } else {
                                    // log_id 有值, 表示答题进入过, 但是未交卷
                                    Intent(context, ExamingWriteActivity::class.java).apply {
                                        putExtra("logId", item.log_id)
                                        putExtra("reviewId", item.review_id)
                                        startActivity(this)
                                    }
                                }
                            }
                            // 05已交卷做答
                            5 -> {
                                Intent(context, WriteExamReportActivity::class.java).apply {
                                    putExtra("logId", item.log_id)
                                    putExtra("reviewId", item.review_id)
                                    startActivity(this)
                                }
                            }
                            else -> {}
                        }
                    }
                })
            }
            // The check only toggles the error panel and does not stop the request already made by
            // loadData; the panel is hidden again when list data arrives.
            if (!NetworkUtils.isNetworkConnected(this@ExamDailyWriteNewsWeekFragment.context)) {
                netErrorGroup.setVisible()
            } else {
                netErrorGroup.setGone()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Retrying from the error panel reloads from the first page.
            R.id.layout_net_error_refresh -> {
                refreshData()
            }
        }
    }
}
