/*
 * Shows a paged list of orders with pull-to-refresh and load-more. Every resume requests page 1
 * from the view model, and results come back through doneOrderResult. The shared page field is
 * changed by the listeners and by onResume before each request. The observer reads page to decide
 * whether to append to the adapter or replace its contents, and it steps page back when a later
 * page returns no data. Tapping an item opens the order details, while the two row buttons pick an
 * action from the order's state and the button pressed.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBeanData
import com.valrelia.xtjonline.databinding.AllOrderFragmentBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LogisticsActivity
import com.valrelia.xtjonline.ui.activity.OrderDetailsActivity
import com.valrelia.xtjonline.ui.adapter.AllOrderAdapter
import com.valrelia.xtjonline.utils.CommonUtils
import com.valrelia.xtjonline.viewmodel.DoneOrderViewModel

/**
 * 完成
 */
class DoneOrderFragment : BaseVmFragment<DoneOrderViewModel, AllOrderFragmentBinding>() {
    /**
     * Number of the last page requested, starting at 1. Refresh and onResume reset it to 1,
     * load-more raises it, and the observer lowers it when a later page comes back with null data.
     */
    private var page = 1
    /**
     * Built on first access, so the RecyclerView, the listeners and the observer all work on one
     * adapter instance.
     */
    private val adapterLazy by lazy { createAdapter() }
    private fun createAdapter(): AllOrderAdapter {
        return AllOrderAdapter(mutableListOf())
    }

    private fun getAdapter(): AllOrderAdapter {
        return adapterLazy
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.setRefreshListener {
            page = 1
            viewModel.getAllOrder(page)
        }
        binding.smartRefreshLayout.setLoadMoreListener {
            // Raised before the request, because the observer checks the current value when the
            // result arrives. For example, going from 1 to 2 makes the result be appended, and if
            // that page's data is null the observer sets it back to 1.
            page++
            viewModel.getAllOrder(page)
        }
        getAdapter().setOnItemClickListener { _, _, position ->
            activity?.apply {
                val bundle = Bundle()
                // The cast assumes every adapter item is a ShoppingMyOrderBeanData, and the
                // details screen receives the id under the key "order_id".
                bundle.putString("order_id", (getAdapter().data[position] as ShoppingMyOrderBeanData).order_id)
                launchWithExtras(this, OrderDetailsActivity::class.java, bundle)
            }
        }

        // Only these two button ids reach the child-click listener below.
        getAdapter().addChildClickViewIds(R.id.pay_btn, R.id.change_address_btn)
        getAdapter().setOnItemChildClickListener { _, view, position ->
            if ((getAdapter().data[position] as ShoppingMyOrderBeanData).state == "canceled") {
                CommonUtils.INSTANCE.openCommonQuestionActivity()
            } else if ((getAdapter().data[position] as ShoppingMyOrderBeanData).state == "waiting_pay") {
                activity?.apply {
                    val bundle = Bundle()
                    bundle.putString(
                        "order_id",
                        (getAdapter().data[position] as ShoppingMyOrderBeanData).order_id
                    )
                    // For an order waiting for payment, both buttons open the same details screen
                    // as a plain item click.
                    launchWithExtras(this, OrderDetailsActivity::class.java, bundle)
                }
            } else if ((getAdapter().data[position] as ShoppingMyOrderBeanData).state == "waiting_receiving") {
                if (view.id == R.id.pay_btn) {
                    activity?.apply {
                        val bundle = Bundle()
                        bundle.putString(
                            "orderId",
                            (getAdapter().data[position] as ShoppingMyOrderBeanData).order_id
                        )
                        launchWithExtras(this, LogisticsActivity::class.java, bundle)
                    }
                } else if (view.id == R.id.change_address_btn) {
                    CommonUtils.INSTANCE.openCommonQuestionActivity()

                }
            } else if ((getAdapter().data[position] as ShoppingMyOrderBeanData).state == "done") {
                CommonUtils.INSTANCE.openCommonQuestionActivity()

            } else if ((getAdapter().data[position] as ShoppingMyOrderBeanData).state == "serving") {
                CommonUtils.INSTANCE.openCommonQuestionActivity()
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): DoneOrderFragment {
            val fragment = DoneOrderFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.doneOrderResult.observe(this, Observer { list ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // For pages after the first, the empty container is left as it is. Null data adds
            // nothing and takes the page back, so a failed load-more keeps the current items.
            if (page > 1) {
                if (list.result?.data != null) {
                    // Appends the page to the items already shown, using an unchecked cast to a
                    // mutable list.
                    getAdapter().addData(list.result!!.data as MutableList<ShoppingMyOrderBeanData>)
                } else {
                    page--
                }
            } else {
                // For the first page, the list shows only when the data is non-null and non-empty.
                // Otherwise the empty container is shown and the adapter is cleared, so old rows
                // never stay visible after a refresh.
                if (list.result?.data != null && list.result!!.data!!.isNotEmpty()) {
                    binding.emptyContainer.setGone()
                    getAdapter().setNewInstance(list.result!!.data as? MutableList<ShoppingMyOrderBeanData>)
                } else {
                    binding.emptyContainer.setVisible()
                    getAdapter().setNewInstance(mutableListOf())
                }
            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AllOrderFragmentBinding {
        // Inflates the layout without the parent view group.
        return AllOrderFragmentBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(activity),
            getAdapter()
        )
        // The listeners are attached after the adapter is set on the RecyclerView.
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Requests the first page on every resume, including the first time the fragment is
        // shown. No other initial load is made.
        page = 1
        viewModel.getAllOrder(page)
    }
}
