/*
 * Shows orders from WaitPayOrderViewModel one page at a time in a pull-to-refresh RecyclerView,
 * and opens order screens when a row or one of its buttons is tapped. A page counter on the
 * fragment links the steps: refresh, load-more and onResume each set it before calling
 * getAllOrder. The observer on waitPayOrderResult then reads the same counter to decide whether
 * the reply replaces the list or is appended to it. The companion holds this logic as private
 * functions that take the fragment as a parameter and work on its page, binding, adapter and
 * viewModel directly.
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
import com.valrelia.xtjonline.viewmodel.WaitPayOrderViewModel

class WaitingPayOrderFragment :
    BaseVmFragment<WaitPayOrderViewModel, AllOrderFragmentBinding>() {

    companion object {
        /**
         * Arguments are set to an empty Bundle, so nothing is passed in at creation.
         */
        fun create(): WaitingPayOrderFragment {
            return WaitingPayOrderFragment().apply {
                arguments = Bundle()
            }
        }

        private fun createAdapter(): AllOrderAdapter {
            return AllOrderAdapter(ArrayList())
        }

        /**
         * Pull-to-refresh path; setting page to 1 before the request makes onOrdersLoaded treat
         * the reply as a fresh list rather than an addition.
         */
        private fun resetAndLoad(fragment:WaitingPayOrderFragment) {
            fragment.page = 1
            fragment.viewModel.getAllOrder(fragment.page)
        }

        /**
         * The counter is raised before the request goes out. If the reply has no data,
         * onOrdersLoaded lowers it again, so after pages 1 and 2 a null third page leaves page at
         * 2 and the next load-more asks for 3 again.
         */
        private fun loadNextPage(fragment:WaitingPayOrderFragment) {
            fragment.page++
            fragment.viewModel.getAllOrder(fragment.page)
        }

        private fun onOrdersLoaded(fragment:WaitingPayOrderFragment, bean: ShoppingMyOrderBean) {
            // Both indicators are stopped on every reply, since this one handler serves refresh,
            // load-more and the onResume load.
            fragment.binding.smartRefreshLayout.finishRefresh()
            fragment.binding.smartRefreshLayout.finishLoadMore()

            // An empty but non-null later page adds no rows and leaves page raised.
            if (fragment.page > 1) {
                // A null page past the first leaves the list unchanged and takes the page back.
                bean.result?.data?.let { data ->
                    fragment.adapter.addData(data as MutableList<ShoppingMyOrderBeanData>)
                } ?: fragment.page--
            } else {
                // Page 1 replaces everything: null or empty data shows the empty view and clears
                // the rows, and anything else hides that view and sets the rows.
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
         * Picks the action from the row's state string first and the tapped view second. Only
         * "waiting_receiving" checks which button was hit; the other listed states act the same
         * for either button, and an unlisted state does nothing.
         */
        private fun handleChildClick(adapter: AllOrderAdapter, fragment:WaitingPayOrderFragment, adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (adapter.data[position].state) {
                "waiting_receiving" -> {
                    when (view.id) {
                        R.id.pay_btn -> {
                            fragment.activity?.let { activity ->
                                val bundle = Bundle().apply {
                                    // The id goes under "orderId" here, a different key from the
                                    // "order_id" used for OrderDetailsActivity.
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
         * Every row tap opens OrderDetailsActivity for that row's order id, whatever its state,
         * and does nothing while the fragment has no activity.
         */
        private fun handleItemClick(fragment:WaitingPayOrderFragment,adapter: AllOrderAdapter,  adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
            fragment.activity?.let { activity ->
                val bundle = Bundle().apply {
                    putString("order_id", adapter.data[position].order_id)
                }
                launchWithExtras(activity, OrderDetailsActivity::class.java, bundle)
            }
        }
    }


    /**
     * Built on first access, which happens in initView, and kept for the fragment's life so the
     * listeners and onOrdersLoaded all work on one adapter.
     */
    private val adapter: AllOrderAdapter by lazy { createAdapter() }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AllOrderFragmentBinding {
        return AllOrderFragmentBinding.inflate(inflater)
    }

    /**
     * Shared page counter: onResume and refresh set it to 1, load-more raises it, and
     * onOrdersLoaded reads it and may lower it.
     */
    var page: Int = 1


    override fun initView(savedInstanceState: Bundle?) {

    binding.recyclerView.setupRecyclerView(LinearLayoutManager(activity), adapter)

    setupListeners()
}

    private fun setupListeners() {
        binding.smartRefreshLayout.setRefreshListener{
            resetAndLoad(this@WaitingPayOrderFragment)
        }

        binding.smartRefreshLayout.setLoadMoreListener{
            loadNextPage(this@WaitingPayOrderFragment)
        }

        // The lambda's own adapter parameter hides the field, so the field is reached through
        // this@WaitingPayOrderFragment; `this` here is the fragment.
        adapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(this, this@WaitingPayOrderFragment.adapter, adapter, view, position)
        }
        // Child clicks fire only for these two view ids; a button must be registered here for
        // handleChildClick to receive it.
        adapter.addChildClickViewIds(R.id.pay_btn, R.id.change_address_btn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            handleChildClick(this@WaitingPayOrderFragment.adapter, this,adapter, view, position)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The fragment is the lifecycle owner, and each emitted result goes to onOrdersLoaded.
        viewModel.waitPayOrderResult.observe(this) {
            onOrdersLoaded(this@WaitingPayOrderFragment, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads from page 1, replacing any rows added by
        // load-more.
        page = 1
        viewModel.getAllOrder(page)
    }
}
