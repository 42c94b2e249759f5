/*
 * Shows a paged list of weekly writing items loaded through the view model, and lets the user
 * open, start or review each one. initView copies the launch extras into the view model, sends the
 * first page request and wires pull-to-refresh and load-more. All of these feed their responses
 * into the week-list observer, which rewrites the shared items list the adapter reads. A tap
 * routes by log_status: status 0 with a log id opens an exam screen, status 0 without one first
 * requests a test log whose observer then opens the exam, and status 5 opens a report screen.
 * isRefresh and currentPage decide whether each response replaces or extends the list.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.ExamWriteNewsWeekBeanDataItem
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteNewsCollectionListBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvWriteExamNewsWeekAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteNewsCollectionListViewModel
import network.NetworkUtils

class ExamWriteNewsCollectionListActivity :
    BaseVmActivity<ExamWriteNewsCollectionListViewModel, ActivityExamWriteNewsCollectionListBinding>(),
    View.OnClickListener {

    private var adapter: RvWriteExamNewsWeekAdapter? = null
    /**
     * Page numbers start at 1, and each request asks for 20 items.
     */
    private var pageSize = 20
    private var firstPage = 1
    private var currentPage = firstPage
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private var items = ArrayList<ExamWriteNewsWeekBeanDataItem>()
    /**
     * True when the next list response should replace items; load-more sets it to false so the
     * response is appended instead.
     */
    private var isRefresh = true
    private var titleName = ""
    /**
     * reviewId and subjectCategory are saved at tap time for items without a log id, because the
     * test-log response that follows carries only the log id.
     */
    private var reviewId = ""
    private var subjectCategory = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteNewsCollectionListBinding {
        return ActivityExamWriteNewsCollectionListBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Opens the exam only when the call returned code 0 and a non-empty log id; otherwise
        // nothing happens. The screen is chosen by the subjectCategory saved at tap time, with
        // "申论" going to ShenlunExamActivity.
        mViewModel.examWriteNewsWeekTestLogBeanLiveData.observe(this) {
            if (it.code == 0 && !it.data.log_id.isNullOrEmpty()) {
                if (subjectCategory == "申论") {
                    startActivity(
                        Intent(
                            this, ShenlunExamActivity::class.java
                        ).apply {
                            putExtra(
                                "logId", it.data.log_id
                            )
                            putExtra(
                                "reviewId", reviewId
                            )
                        })
                } else {
                    startActivity(
                        Intent(
                            this, ExamingWriteActivity::class.java
                        ).apply {
                            putExtra(
                                "logId", it.data.log_id
                            )
                            putExtra(
                                "reviewId", reviewId
                            )
                        })
                }
            }
        }


        mViewModel.loadingHideEvent.observe(this) {
            subBinding.loadingProgress.setGone()
        }


        // Every page response lands here, whether from the first load, a refresh or a load-more,
        // so both the refresh and load-more indicators are stopped.
        mViewModel.examWriteNewsWeekBeanLiveData.observe(this) {
            subBinding.netErrorGroup.setGone()
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty state shows only when nothing was loaded before either, so an empty later
            // page keeps the existing rows.
            if (it.data.list.isNullOrEmpty() && items.isEmpty()) {
                showEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                // A refresh response replaces the rows; a load-more response is added after them.
                if (isRefresh) {
                    items.clear()
                }
                items.addAll(it.data.list)
                adapter?.notifyDataSetChanged()
            }
            // The end of the data is reached when the loaded count equals total_count. For
            // example, with total_count 45 and pages of 20, the counts run 20, 40, 45, and the
            // third page shows the no-more label and disables load-more. A total_count of 0 never
            // counts as finished here.
            if (items.size == it.data.total_count && it.data.total_count > 0) {
                //全部加载完毕
                subBinding.tvNoMore.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                subBinding.tvNoMore.setGone()
            }
        }
    }

    private fun initRefresh() {
        isRefresh = true
        // The first request uses currentPage, which still equals firstPage at this point.
        mViewModel.getExamWriteNewsWeek(currentPage, pageSize)
        subBinding.smartRefreshLayout.setRefreshListener {//刷新
            reloadData()
        }
        subBinding.smartRefreshLayout.setOnLoadMore {//加载更多
            isRefresh = false
            // Pre-increment: with currentPage at 1, this asks for page 2 and leaves currentPage at
            // 2.
            mViewModel.getExamWriteNewsWeek(++currentPage, pageSize)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These view model fields are set before initRefresh sends the first request.
        mViewModel.apply {
            titleName = intent.getStringExtra("titleName") ?: ""
            reviewType = intent.getIntExtra("reviewType", 0)
            examCategory = intent.getStringExtra("exam_category") ?: ""
            examChildCategory = intent.getStringExtra("exam_child_category") ?: ""
            province = intent.getStringExtra("province") ?: ""
            subjectCategory = intent.getStringExtra("subject_category") ?: ""
            tagName = intent.getStringExtra("tag_name") ?: ""
            reviewCategory = intent.getIntExtra("reviewCategory", 0)
            extraCategory = intent.getStringArrayListExtra("extra_category") ?: ArrayList()
        }
        subBinding.apply {
            this.include.backBtn.setOnClickListener {
                finish()
            }
            this.include.title.text = titleName
            this.layoutNetErrorRefresh.setOnClickListener(this@ExamWriteNewsCollectionListActivity)
            this.loadingProgress.setVisible()
            initRefresh()
            (this.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            this@ExamWriteNewsCollectionListActivity.adapter =
                RvWriteExamNewsWeekAdapter(this@ExamWriteNewsCollectionListActivity.items)
            this.recyclerView.layoutManager = LinearLayoutManager(this.recyclerView.context)
            this.recyclerView.adapter = this@ExamWriteNewsCollectionListActivity.adapter
            this@ExamWriteNewsCollectionListActivity.adapter?.setOnItemClickListener(object :
                IntResultCallback {
                // result is the tapped position and is used only if it falls inside items.
                // log_status values other than 0 and 5 do nothing.
                override fun onIntResult(result: Int) {
                    if (this@ExamWriteNewsCollectionListActivity.items.isNotEmpty()) {
                        if (this@ExamWriteNewsCollectionListActivity.items.size > result) {
                            val currentItem = this@ExamWriteNewsCollectionListActivity.items[result]
                            when (currentItem.log_status) {
                                0 -> {
                                    if (!currentItem.log_id.isNullOrEmpty()) {
                                        if (currentItem.subject_category == "申论") {
                                            startActivity(
                                                Intent(
                                                    this@apply.recyclerView.context,
                                                    ShenlunExamActivity::class.java
                                                ).apply {
                                                    putExtra(
                                                        "logId", currentItem.log_id
                                                    )
                                                    putExtra(
                                                        "reviewId", currentItem.review_id
                                                    )
                                                })
                                        } else {
                                            startActivity(
                                                Intent(
                                                    this@apply.recyclerView.context,
                                                    ExamingWriteActivity::class.java
                                                ).apply {
                                                    putExtra(
                                                        "logId", currentItem.log_id
                                                    )
                                                    putExtra(
                                                        "reviewId", currentItem.review_id
                                                    )
                                                })
                                        }
                                    } else {
                                        // No log id yet: the item is remembered and a test log is
                                        // requested, and the examWriteNewsWeekTestLogBeanLiveData
                                        // observer finishes the navigation.
                                        this@ExamWriteNewsCollectionListActivity.reviewId =
                                            this@ExamWriteNewsCollectionListActivity.items[result].review_id
                                        this@ExamWriteNewsCollectionListActivity.subjectCategory =
                                            this@ExamWriteNewsCollectionListActivity.items[result].subject_category
                                        mViewModel.getExamWriteNewsWeekTestLog(
                                            this@ExamWriteNewsCollectionListActivity.items[result].review_id
                                        )
                                    }
                                }

                                // Status 5 opens a report screen instead of the exam, again split
                                // by whether subject_category is "申论".
                                5 -> {
                                    if (currentItem.subject_category == "申论") {
                                        startActivity(Intent(
                                            this@apply.recyclerView.context,
                                            WriteExamShenLunReportActivity::class.java
                                        ).apply {
                                            putExtra(
                                                "logId", currentItem.log_id
                                            )
                                            putExtra(
                                                "reviewId", currentItem.review_id
                                            )
                                        })
                                    } else {
                                        startActivity(Intent(
                                            this@apply.recyclerView.context,
                                            WriteExamReportActivity::class.java
                                        ).apply {
                                            putExtra(
                                                "logId", currentItem.log_id
                                            )
                                            putExtra(
                                                "reviewId", currentItem.review_id
                                            )
                                        })
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }

        // Only the error layout is toggled here; the first request was already sent in
        // initRefresh, whatever the connectivity.
        if (NetworkUtils.isNetworkAvailable(this)) {
            subBinding.netErrorGroup.setGone()
        } else {
            subBinding.netErrorGroup.setVisible()
        }
    }

    /**
     * Load-more is re-enabled because reaching the end or getting an empty first result switches
     * it off.
     */
    private fun reloadData() {
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        // Rows are cleared at once, so the list empties before the new first page arrives.
        items.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getExamWriteNewsWeek(currentPage, pageSize)
    }

    /**
     * The only handled view is the network-error refresh layout, which reloads from the first
     * page.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_net_error_refresh -> {
                reloadData()
            }
        }
    }

    /**
     * Gone removes the hidden view from layout, so the list and the empty group never take space
     * at the same time.
     */
    private fun showEmptyState(show: Boolean) {
        subBinding.apply {
            if (show) {
                this.recyclerView.setGone()
                this.emptyGroup.setVisible()
            } else {
                this.recyclerView.setVisible()
                this.emptyGroup.setGone()
            }
        }
    }

    /**
     * Reloads from page 1 whenever the user comes back, so statuses changed on an exam or report
     * screen are shown.
     */
    override fun onRestart() {
        super.onRestart()
        reloadData()
    }
}
