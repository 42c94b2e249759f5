/*
 * Lists orders from WaitReceivingOrderViewModel one page at a time in a RecyclerView, and launches
 * logistics, order-details or common-question screens from row and button taps. A public page
 * counter ties the steps together: onResume and pull-to-refresh set it to 1, and load-more raises
 * it. Each of these then calls getAllOrder, and the waitReceivingOrderResult observer reads the
 * counter to choose between replacing and appending rows. The private companion functions take the
 * fragment as a parameter and act on its binding, adapter, page and viewModel.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.valrelia.xtjonline.viewmodel.WaitReceivingOrderViewModel

class WaitingReceivingOrderFragment :
    BaseVmFragment<WaitReceivingOrderViewModel, AllOrderFragmentBinding>() {

    companion object {
        fun create(): WaitingReceivingOrderFragment {
            return WaitingReceivingOrderFragment().apply {
                // Creates the fragment with an empty arguments Bundle; nothing is read from it
                // afterwards.
                arguments = Bundle()
            }
        }

        private fun createAdapter(): AllOrderAdapter {
            return AllOrderAdapter(ArrayList())
        }

        /**
         * Pull-to-refresh path; with page back at 1, onOrdersLoaded replaces the rows instead of
         * appending.
         */
        private fun resetAndLoad(fragment: WaitingReceivingOrderFragment) {
            fragment.page = 1
            fragment.viewModel.getAllOrder(fragment.page)
        }

        /**
         * Raised before the call so the reply is handled as a later page. For example, page goes
         * from 1 to 2, and falls back to 1 if page 2 arrives with null data.
         */
        private fun loadNextPage(fragment: WaitingReceivingOrderFragment) {
            fragment.page++
            fragment.viewModel.getAllOrder(fragment.page)
        }

        private fun onOrdersLoaded(fragment: WaitingReceivingOrderFragment, bean: ShoppingMyOrderBean) {
            // Both the refresh and load-more animations end on any reply, whichever action started
            // the request.
            fragment.binding.smartRefreshLayout.finishRefresh()
            fragment.binding.smartRefreshLayout.finishLoadMore()

            // An empty but non-null later page adds no rows and keeps page where it is.
            if (fragment.page > 1) {
                // A later page that comes back null leaves the current rows in place and takes the page back.
                bean.result?.data?.let { data ->
                    fragment.adapter.addData(data as MutableList<ShoppingMyOrderBeanData>)
                } ?: fragment.page--
            } else {
                // First page: null or empty data shows emptyContainer and clears the list;
                // otherwise the container is hidden and the rows are replaced.
                val data = bean.result?.data
                if (data.isNullOrEmpty()) {
                    fragment.binding.emptyContainer.setVisible()
                    fragment.adapter.setList(ArrayList())
                } else {
                    fragment.binding.emptyContainer.setGone()
                    fragment.adapter.setList(data as? MutableList<ShoppingMyOrderBeanData>)
                }
            }
        }

        /**
         * Chooses by the tapped row's state, and checks the view id only for "waiting_receiving":
         * there pay_btn opens logistics and change_address_btn opens the common-question screen.
         * "waiting_pay" opens order details from either button, "serving", "done" and "canceled"
         * open the common-question screen, and any other state is ignored.
         */
        private fun handleChildClick(
            adapter: AllOrderAdapter,
            fragment: WaitingReceivingOrderFragment,
            adapter1: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            when (adapter.data[position].state) {
                "waiting_receiving" -> {
                    when (view.id) {
                        R.id.pay_btn -> {
                            // The launch is skipped when the fragment currently has no activity.
                            fragment.activity?.let { activity ->
                                val bundle = Bundle().apply {
                                    // Logistics receives the id under "orderId", unlike the
                                    // "order_id" key passed to OrderDetailsActivity below.
                                    putString("orderId", adapter.data[position].order_id)
                                }
                                launchWithExtras(activity, LogisticsActivity::class.java, bundle)
                            }
                        }

                        R.id.change_address_btn -> {
                            CommonUtils.INSTANCE.openCommonQuestionActivity()
                        }
                    }
                }

                "waiting_pay" -> {
                    fragment.activity?.let { activity ->
                        val bundle = Bundle().apply {
                            putString("order_id", adapter.data[position].order_id)
                        }
                        launchWithExtras(activity, OrderDetailsActivity::class.java, bundle)
                    }
                }

                "serving" -> {
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }

                "done" -> {
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }

                "canceled" -> {
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }
            }
        }

        /**
         * Opens OrderDetailsActivity for the tapped row regardless of its state, skipping the
         * launch when no activity is attached.
         */
        private fun handleItemClick(
            fragment: WaitingReceivingOrderFragment,
            adapter: AllOrderAdapter,
            adapter1: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            fragment.activity?.let { activity ->
                val bundle = Bundle().apply {
                    putString("order_id", adapter.data[position].order_id)
                }
                launchWithExtras(activity, OrderDetailsActivity::class.java, bundle)
            }
        }
    }

    /**
     * Created lazily on first access in initView, then shared by the click listeners and
     * onOrdersLoaded.
     */
    private val adapter: AllOrderAdapter by lazy { createAdapter() }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AllOrderFragmentBinding {
        return AllOrderFragmentBinding.inflate(inflater)
    }

    /**
     * Current page, shared between the request triggers and onOrdersLoaded; a value of 1 means the
     * next reply replaces the list.
     */
    var page: Int = 1
    override fun initView(savedInstanceState: Bundle?) {

        binding.recyclerView.setupRecyclerView(LinearLayoutManager(activity), adapter)

        setupListeners()
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.setRefreshListener{
            resetAndLoad(this@WaitingReceivingOrderFragment)
        }

        binding.smartRefreshLayout.setLoadMoreListener{
            loadNextPage(this@WaitingReceivingOrderFragment)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(this, this@WaitingReceivingOrderFragment.adapter, adapter, view, position)
        }
        // Only these two child ids produce child clicks; a new button must be added here before
        // handleChildClick sees it.
        adapter.addChildClickViewIds(R.id.pay_btn, R.id.change_address_btn)
        adapter.setOnItemChildClickListener { adapter, view, position ->

            handleChildClick(this@WaitingReceivingOrderFragment.adapter, this,adapter, view, position)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // LiveData delivers results only while the fragment's lifecycle is at least started, and
        // every result passes through onOrdersLoaded.
        viewModel.waitReceivingOrderResult.observe(this) {
            onOrdersLoaded(this@WaitingReceivingOrderFragment, it)
        }

    }

    override fun onResume() {
        super.onResume()
        // Each resume starts over at page 1, so rows loaded by load-more are replaced by the first
        // page.
        page = 1
        viewModel.getAllOrder(page)
    }
}
