/*
 * Lists the user's orders page by page, reloading or appending when the refresh layout, app-wide
 * events or a resume ask for it. Taps on orders and their buttons open other screens. The page
 * last asked for is kept in pageNum: each request sets it first, and the result observer reads it
 * to choose between replacing the list and appending to it. A search event and a plain data event
 * both restart at page 1 but call different view model methods, and they switch pull-to-refresh
 * off and on.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBeanData
import com.valrelia.xtjonline.databinding.AllOrderFragmentBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LogisticsActivity
import com.valrelia.xtjonline.ui.activity.MyOrderActivity
import com.valrelia.xtjonline.ui.activity.OrderDetailsActivity
import com.valrelia.xtjonline.ui.adapter.AllOrderAdapter
import com.valrelia.xtjonline.utils.CommonUtils
import com.valrelia.xtjonline.viewmodel.AllOrderViewModel

class AllOrderFragment : BaseVmFragment<AllOrderViewModel, AllOrderFragmentBinding>() {
    companion object {

        /**
         * The arguments bundle is empty, so initView's read of type falls back to an empty string.
         */
        fun newInstance(): AllOrderFragment {

            val args = Bundle()

            val fragment = AllOrderFragment()
            fragment.arguments = args
            return fragment
        }


    }

    /**
     * Created on first use and kept for the fragment's lifetime; every caller reaches it through
     * getAdapter.
     */
    private val adapterDelegate: AllOrderAdapter by lazy { AllOrderAdapter(mutableListOf()) }
    private var orderType: String = ""
    /**
     * The page last requested, starting at 1; load-more raises it before the request, and the
     * result observer lowers it again when a later page comes back with no data.
     */
    private var pageNum = 1
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): AllOrderFragmentBinding {
        return AllOrderFragmentBinding.inflate(inflater)
    }
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { orderType = it.getString("type", "") }
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(activity),
            getAdapter()
        )
        initListeners()
    }

    override fun initObserver() {
        super.initObserver()
        val eventViewModel = AppGlobals.eventViewModel
        eventViewModel.myOrderSearchEvent.observe(
            this,
            Observer { s ->
                binding.smartRefreshLayout.isEnabled = false
                pageNum = 1
                // With refresh switched off, a pull cannot replace the search results through the
                // refresh listener's getAllOrder call.
                viewModel.getAllOrderSearch(pageNum, s!!)
            })
        eventViewModel.myOrderDataEvent.observe(
            this,
            Observer { _ ->
                binding.smartRefreshLayout.isEnabled = true
                pageNum = 1
                viewModel.getAllOrder(pageNum)
            })
        viewModel.allOrderResult.observe(this) { bean ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // For later pages, null data only takes the page back, and the empty view and the rows already
            // loaded are left as they are.
            if (pageNum > 1) {
                if (bean.result?.data != null) {
                    // Example: after two loaded pages, load-more sets pageNum to 3; data is
                    // appended, while null data puts it back to 2, so the next load-more asks for
                    // page 3 again.
                    getAdapter().addData(bean.result.data as MutableList<ShoppingMyOrderBeanData>)
                } else {
                    pageNum--
                }
            } else {
                // On the first page, null or empty data shows the empty view and passes an empty
                // list to the adapter.
                if (bean.result?.data != null && bean.result.data.isNotEmpty()) {
                    binding.emptyContainer.setGone()
                    getAdapter().setNewInstance(bean.result.data as? MutableList<ShoppingMyOrderBeanData>)

                } else {
                    binding.emptyContainer.setVisible()
                    getAdapter().setNewInstance(mutableListOf())
                }
            }
        }
    }

    private fun initListeners() {

        binding.smartRefreshLayout.setRefreshListener {
            pageNum = 1
            viewModel.getAllOrder(pageNum)
        }
        binding.smartRefreshLayout.setLoadMoreListener {
            pageNum++
            viewModel.getAllOrder(pageNum)
        }
        val adapter = getAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            launchWithExtras(requireContext(), 
                OrderDetailsActivity::class.java,
                Bundle().apply {
                    putString("order_id", adapter.data[position].order_id)
                }
            )
        }
        // Only these two views report child clicks; the handler chooses by order state first and,
        // for waiting_receiving only, by which view was tapped, while states not listed ignore the
        // click.
        adapter.addChildClickViewIds(R.id.pay_btn, R.id.change_address_btn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (adapter.data[position].state) {
                "waiting_pay" -> {
                    // For waiting_pay, either button opens the same details screen as a tap on the
                    // row.
                    launchWithExtras(requireContext(), 
                        OrderDetailsActivity::class.java,
                        Bundle().apply {
                            putString("order_id", adapter.data[position].order_id)
                        }
                    )
                }

                "canceled" -> {
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }

                "waiting_receiving" -> {
                    when (view.id) {
                        // Logistics gets the id under the key orderId, unlike the order_id key
                        // used for the details screen.
                        R.id.pay_btn -> launchWithExtras(requireContext(), 
                            LogisticsActivity::class.java,
                            Bundle().apply {
                                putString("orderId", adapter.data[position].order_id)
                            }
                        )

                        R.id.change_address_btn -> {
                            CommonUtils.INSTANCE.openCommonQuestionActivity()
                        }
                    }
                }

                "serving" -> {
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }

                "done" -> {
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }
            }
        }
    }

    /**
     * Returns the lazily built adapter; a call made before initView creates it early with an empty
     * list.
     */
    fun getAdapter(): AllOrderAdapter {
        return adapterDelegate
    }

    override fun onResume() {
        super.onResume()

        // The first page is reloaded on resume only when no search keyword is set; otherwise the
        // current list and page number are kept.
        if (MyOrderActivity.searchKeyword.isEmpty()) {
            pageNum = 1
            viewModel.getAllOrder(pageNum)
        }
    }
}
