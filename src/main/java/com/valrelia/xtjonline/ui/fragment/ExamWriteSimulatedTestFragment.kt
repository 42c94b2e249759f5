/*
 * Shows a paged list of simulated written exams and opens the exam or report screen for a tapped
 * row. initView copies the fragment arguments into the view model and then calls setupRefresh,
 * which sends the first page request. The list observer either replaces or appends to items,
 * depending on the refresh flag set by whoever made the request: pull-to-refresh, load-more, the
 * retry button, onResume or the filter and keyword setters. A row without a log id first asks the
 * view model for one, and the log observer opens the exam when it arrives.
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
import com.valrelia.xtjonline.databinding.FragmentExamWriteSimulatedtestChildBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.ExamingWriteActivity
import com.valrelia.xtjonline.ui.activity.ShenlunExamActivity
import com.valrelia.xtjonline.ui.activity.WriteExamReportActivity
import com.valrelia.xtjonline.ui.activity.WriteExamShenLunReportActivity
import com.valrelia.xtjonline.ui.adapter.RvWriteExamWriteSimulatedTestAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteSimulatedTestViewModel
import network.NetworkUtils

class ExamWriteSimulatedTestFragment :
        BaseVmFragment<ExamWriteSimulatedTestViewModel, FragmentExamWriteSimulatedtestChildBinding>(),
        View.OnClickListener {

    companion object {

        /**
         * The argument keys written here must match the keys initView reads back.
         */
        fun newInstance(
                reviewCategory: Int,
                examCategory: String, //考试大类
                examChildCategory: String, //考试子类
                subjectCategory: String, //科目
                province: String //省份
        ): ExamWriteSimulatedTestFragment {
            val fragment = ExamWriteSimulatedTestFragment()
            val bundle = Bundle()
            bundle.putString("examCategory", examCategory)
            bundle.putString("examChildCategory", examChildCategory)
            bundle.putString("subjectCategory", subjectCategory)
            bundle.putInt("reviewCategory", reviewCategory)
            bundle.putString("province", province)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initView builds it, so the ?. notify calls made before then do nothing.
     */
    var adapter: RvWriteExamWriteSimulatedTestAdapter? = null
    /**
     * Page size and first page number; reloadList resets currentPage to firstPage.
     */
    private var pageSize = 20
    private var firstPage = 1

    /** 当前页. */
    private var currentPage = 1

    /** 模考列表. */
    private var items = arrayListOf<ExamWriteNewsWeekBeanDataItem>()

    /**
     * Inflates with the fragment's own layoutInflater and without the parent, so the view is not
     * attached here.
     */
    override fun inflateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
    ): FragmentExamWriteSimulatedtestChildBinding =
            FragmentExamWriteSimulatedtestChildBinding.inflate(layoutInflater)

    /**
     * When true, the next list result replaces items; load-more is the only path that sets it
     * false, so its result is appended.
     */
    private var refresh = true

    /** 模考id. */
    private var reviewId = ""

    /** 科目类型. */
    private var subjectCategory = ""

    override fun initObserver() {
        super.initObserver()
        // Opens an exam only when code is 0 and log_id is non-empty, choosing the screen by the
        // subjectCategory saved at click time. The click handler must therefore set reviewId and
        // subjectCategory before it requests the log.
        viewModel.examWriteNewsWeekTestLogBeanLiveData.observe(this) {
            if (it.code == 0 && it.data.log_id?.isNotEmpty() == true) {
                if (subjectCategory == "申论") {
                    val intent = Intent(context, ShenlunExamActivity::class.java)
                    intent.putExtra("logId", it.data.log_id)
                    intent.putExtra("reviewId", reviewId)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, ExamingWriteActivity::class.java)
                    intent.putExtra("logId", it.data.log_id)
                    intent.putExtra("reviewId", reviewId)
                    startActivity(intent)
                }
            }
        }
        // Hides the spinner that initView shows before the first request.
        viewModel.loadingHideEvent.observe(this) { binding.loadingProgress.setGone() }
        viewModel.examWriteNewsWeekBeanLiveData.observe(this) {
            binding.netErrorGroup.setGone()
            // Both indicators are finished, because the observer cannot tell whether a refresh or
            // a load-more produced this result.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            val list = it.data.list
            // The empty state appears only when nothing has been loaded at all. A later page that
            // comes back empty keeps the rows already shown.
            if (list.isNullOrEmpty() && items.isEmpty()) {
                showEmptyState(true)
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                // A refresh result replaces the rows; a load-more result is added after them.
                if (refresh) {
                    items.clear()
                }
                items.addAll(it.data.list)
                adapter?.notifyDataSetChanged()
            }

            // With total_count 45 and pages of 20, the third page brings items to 45, so "no more"
            // shows and load-more is turned off. The total_count > 0 check keeps an empty result
            // from showing "no more".
            if (items.size == it.data.total_count && it.data.total_count > 0) {
                binding.tvNoMore.setVisible()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.tvNoMore.setGone()
            }
        }
    }

    /**
     * Stores the filter in the view model, then reloads from the first page so the new filter
     * applies to the whole list.
     */
    fun applyFilterIds(ids: ArrayList<String>) {
        viewModel.filterIds = ids
        reloadList()
    }

    fun applyKeyWord(keyWord: String) {
        viewModel.keyWord = keyWord
        reloadList()
    }

    /**
     * The arguments must reach the view model before setupRefresh sends the first request. A
     * missing reviewCategory becomes -1.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            viewModel.reviewCategory = it.getInt("reviewCategory", -1)
            viewModel.examCategory = it.getString("examCategory", "") ?: ""
            viewModel.examChildCategory = it.getString("examChildCategory", "") ?: ""
            viewModel.subjectCategory = it.getString("subjectCategory", "") ?: ""
            viewModel.province = it.getString("province") ?: ""
        }
        binding.layoutNetErrorRefresh.setOnClickListener(this)
        binding.loadingProgress.setVisible()
        setupRefresh()
        // 更新 Recyclerview 的其中一项时不闪烁
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is built over items, so every change to items below is followed by a notify
        // call.
        adapter = RvWriteExamWriteSimulatedTestAdapter(items)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(
                object : IntResultCallback {
                    override fun onIntResult(pos: Int) {
                        // Ignores positions past the end of items, for example a tap that lands
                        // after reloadList has cleared the list.
                        if (items.size > pos) {
                            val item = items[pos]
                            // Status 0 starts or resumes answering, status 5 opens the report, and
                            // any other status does nothing.
                            when (item.log_status) {
                                // 开始答题
                                0 -> {
                                    // A row that already has a log id opens the exam at once;
                                    // otherwise a new log is requested and the log observer
                                    // handles the navigation.
                                    if (item.log_id?.isNotEmpty() == true) {
                                        if (item.subject_category == "申论") {
                                            val intent =
                                                    Intent(
                                                            binding.recyclerView.context,
                                                            ShenlunExamActivity::class.java
                                                    )
                                            intent.putExtra("logId", item.log_id)
                                            intent.putExtra("reviewId", item.review_id)
                                            startActivity(intent)
                                        } else {
                                            val intent =
                                                    Intent(
                                                            binding.recyclerView.context,
                                                            ExamingWriteActivity::class.java
                                                    )
                                            intent.putExtra("logId", item.log_id)
                                            intent.putExtra("reviewId", item.review_id)
                                            startActivity(intent)
                                        }
                                    } else {
                                        // Saved for the log observer, which reads these fields
                                        // instead of the row.
                                        reviewId = items[pos].review_id
                                        subjectCategory = items[pos].subject_category
                                        viewModel.getExamWriteNewsWeekTestLog(items[pos].review_id)
                                    }
                                }
                                // 查看分析
                                5 -> {
                                    if (item.subject_category == "申论") {
                                        val intent =
                                                Intent(
                                                        binding.recyclerView.context,
                                                        WriteExamShenLunReportActivity::class.java
                                                )
                                        intent.putExtra("logId", item.log_id)
                                        intent.putExtra("reviewId", item.review_id)
                                        startActivity(intent)
                                    } else {
                                        val intent =
                                                Intent(
                                                        binding.recyclerView.context,
                                                        WriteExamReportActivity::class.java
                                                )
                                        intent.putExtra("logId", item.log_id)
                                        intent.putExtra("reviewId", item.review_id)
                                        startActivity(intent)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
        )

        // Only shows or hides the error layout. The first request has already been sent by
        // setupRefresh.
        if (!NetworkUtils.isConnected(requireContext())) {
            binding.netErrorGroup.setVisible()
        } else {
            binding.netErrorGroup.setGone()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The retry button reloads from the first page.
            R.id.layout_net_error_refresh -> {
                reloadList()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when rows are already shown, so the first resume after initView does not
        // repeat the initial request.
        if (items.isNotEmpty()) {
            reloadList()
        }
    }

    private fun setupRefresh() {
        // The first result replaces whatever is in items, and it uses currentPage as set at
        // declaration, which is 1.
        refresh = true
        viewModel.getExamWriteSimulatedList(currentPage, pageSize)
        binding.smartRefreshLayout.setRefreshListener { reloadList() }
        binding.smartRefreshLayout.setOnLoadMore {
            refresh = false
            // The page number goes up before the request, so page 1 leads to a request for page 2.
            // It stays advanced even if that request fails.
            viewModel.getExamWriteSimulatedList(++currentPage, pageSize)
        }
    }

    private fun reloadList() {
        // Turns load-more back on, because the observer turns it off at the end of the list or on
        // an empty result.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        refresh = true
        // Clears the rows right away, so the list is blank until the new first page arrives.
        items.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        viewModel.getExamWriteSimulatedList(currentPage, pageSize)
    }

    /**
     * Shows either the list or the empty layout, never both.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.recyclerView.setGone()
            binding.emptyGroup.setVisible()
        } else {
            binding.recyclerView.setVisible()
            binding.emptyGroup.setGone()
        }
    }
}
