/*
 * Shows a paged, pull-to-refresh list of orders and routes taps on them to a details, logistics or
 * common-question screen according to each order's state. Requests start in three places: onResume
 * and refresh ask for page 1, and load-more asks for the next page. Every result comes back
 * through the observer registered in initObserver and is handled by handleOrderResult. pageIndex
 * is the state they share: the listeners set it before calling getAllOrder, and handleOrderResult
 * reads it to decide whether to replace or append the list. It must therefore still hold the
 * requested page when that page's result arrives.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBean
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBeanData
import com.valrelia.xtjonline.databinding.AllOrderFragmentBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LogisticsActivity
import com.valrelia.xtjonline.ui.activity.OrderDetailsActivity
import com.valrelia.xtjonline.ui.adapter.AllOrderAdapter
import com.valrelia.xtjonline.utils.CommonUtils
import com.valrelia.xtjonline.viewmodel.CanceledOrderViewModel

@StabilityInferred(parameters = 0)
class CanceledOrderFragment :
    BaseVmFragment<CanceledOrderViewModel, AllOrderFragmentBinding>() {

    /**
     * Holds the page last requested. At 1 a result replaces the list, and above 1 it is appended.
     */
    private var pageIndex = 1

    /**
     * Starts empty. The same instance is bound to the RecyclerView in initView and filled only by
     * handleOrderResult.
     */
    private val adapter: AllOrderAdapter by lazy {
        AllOrderAdapter(arrayListOf())
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.setRefreshListener {
            // Resetting to 1 makes the next result replace the list rather than append to it.
            pageIndex = 1
            viewModel.getAllOrder(pageIndex)
        }

        binding.smartRefreshLayout.setLoadMoreListener {
            // Advances before the request, for example from 2 to 3, so the result is read as a
            // later page.
            pageIndex += 1
            viewModel.getAllOrder(pageIndex)
        }

        adapter.apply {
            // A tap anywhere on a row opens that order's details, passing its id under the key
            // order_id.
            setOnItemClickListener { _, _, position ->
                activity?.let {
                    it.launchWithExtras(
                        OrderDetailsActivity::class.java, Bundle().apply {
                            putString("order_id", data[position].order_id)
                        }
                    )
                }
            }
            // Only these two child views reach the child-click listener below.
            addChildClickViewIds(R.id.pay_btn, R.id.change_address_btn)
            setOnItemChildClickListener { _, view, position ->
                val data = data[position]

                // The action depends on the order's state. Only waiting_receiving also looks at
                // which button was hit, and a state not listed here does nothing.
                when (data.state) {
                    "waiting_pay" -> {
                        activity?.let {
                            it.launchWithExtras(
                                OrderDetailsActivity::class.java, Bundle().apply {
                                    putString("order_id", data.order_id)
                                }
                            )
                        }
                    }

                    "canceled" -> {
                        CommonUtils.INSTANCE.openCommonQuestionActivity()
                    }

                    "waiting_receiving" -> {
                        // pay_btn opens logistics with the id under orderId, which is a different
                        // key from the order_id used for details.
                        when (view.id) {
                            R.id.change_address_btn -> {
                                CommonUtils.INSTANCE.openCommonQuestionActivity()
                            }

                            R.id.pay_btn -> {
                                activity?.let {
                                    it.launchWithExtras(
                                        LogisticsActivity::class.java, Bundle().apply {
                                            putString("orderId", data.order_id)
                                        }
                                    )
                                }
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
    }

    override fun initObserver() {
        super.initObserver()
        // Results for every page, whether from resume, refresh or load-more, go to the one
        // handler.
        viewModel.canceledOrderResult.observe(this, ::handleOrderResult)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AllOrderFragmentBinding = AllOrderFragmentBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.setupRecyclerView(LinearLayoutManager(activity), adapter)
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, which resets paging and refreshes the list after
        // returning from details or logistics.
        pageIndex = 1
        viewModel.getAllOrder(pageIndex)
    }

    private fun handleOrderResult(bean: ShoppingMyOrderBean) {
        // Both indicators are stopped on every result, because one handler serves refresh and
        // load-more.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // A result above page 1 is appended to the current rows. A non-null but empty list still
        // keeps the advanced page number.
        if (pageIndex > 1) {
            // Later pages: null data takes the page back and leaves both the list and the empty view as they were.
            bean.result?.data?.let { data ->
                adapter.addData(data as MutableList<ShoppingMyOrderBeanData>)
            } ?: pageIndex--
        } else {
            // On page 1, a null result, null data or an empty list each show the empty view and
            // clear the adapter.
            if (bean.result?.data?.isNotEmpty() == true) {
                setGone(binding.emptyContainer)
                // The !! matches the check above, which just found result and data non-null.
                adapter.setNewInstance(bean.result!!.data as? MutableList<ShoppingMyOrderBeanData>)
            } else {
                setVisible(binding.emptyContainer)
                adapter.setNewInstance(arrayListOf())
            }
        }
    }

    companion object {
        /**
         * Attaches an empty argument bundle, and no code here reads any arguments.
         */
        fun newInstance(): CanceledOrderFragment {
            val args = Bundle()
            return CanceledOrderFragment().apply {
                arguments = args
            }
        }
    }
}
