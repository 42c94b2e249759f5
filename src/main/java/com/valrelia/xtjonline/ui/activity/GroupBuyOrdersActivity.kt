/*
 * Shows a paged list of the user's group-buy orders, with pull-to-refresh, load-more and per-row
 * delete. initView wires the adapter callbacks and calls initRefresh, which requests the first
 * page. Results come back through the view model's LiveData, which initObserver handles. Those
 * handlers share orders, currentPage, refreshing and deletePosition with the request paths. A
 * delete is a confirm dialog, a view-model call, then removal of the remembered row once the
 * result arrives.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityGroupBuyOrdersBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvGroupBuyOrderItemAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.GroupBuyOrdersViewModel
import com.library.common.base.bean.GroupBuyListResultData

class GroupBuyOrdersActivity : BaseVmActivity<GroupBuyOrdersViewModel, ActivityGroupBuyOrdersBinding>() {

    private var adapter: RvGroupBuyOrderItemAdapter? = null

    private val pageSize = 10

    private val firstPage = 1

    /**
     * Advanced before each load-more request and reset to firstPage on refresh.
     */
    private var currentPage = firstPage

    private var orders = arrayListOf<GroupBuyListResultData>()

    /**
     * 是否是下拉刷新
     */
    private var refreshing = true

    /**
     * Row index awaiting a delete result; -1 means no delete is pending.
     */
    private var deletePosition = -1

    override fun getViewBinding(inflater: LayoutInflater): ActivityGroupBuyOrdersBinding {
        return ActivityGroupBuyOrdersBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.includeTitle.title.text = "我的拼团"
        subBinding.includeTitle.backBtn.setOnClickListener {
            finish()
        }
        (subBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = RvGroupBuyOrderItemAdapter(orders)
        adapter?.onClickDeleteOrderListener = object : RvGroupBuyOrderItemAdapter.OnCancelOrderListener {
            override fun onCancelOrder(position: Int) {
                NormalMessageDialogFragment.create("确定删除此订单吗?").apply {
                    show(supportFragmentManager, "")
                }.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {
                        // The list may have been refreshed or shrunk while the dialog was open, so
                        // the captured position is checked again first.
                        if (orders.isNotEmpty() && orders.size > position) {
                            val bean = orders[position]
                            deletePosition = position
                            mViewModel.deleteGroupBuyOrderBean(bean.id, bean.env)
                        }
                    }
                }
            }
        }
        adapter?.onClickOnGoingGroupBuyOrderListener = object :
            RvGroupBuyOrderItemAdapter.OnOngoingGroupBuyListener {
            override fun onOngoingGroupBuy(uuid: String) {
                showJumpDialog("YOUR_WECHAT_MINI_PROGRAM_APP_ID", "/groupPages/group/group?u=$uuid")
            }
        }
        subBinding.recyclerView.layoutManager = LinearLayoutManager(subBinding.recyclerView.context)
        subBinding.recyclerView.adapter = adapter
        initRefresh()
    }

    /**
     * Load-more pre-increments the page: from page 1 the first load-more requests page 2 with 10
     * items per page.
     */
    private fun initRefresh() {
        refreshing = true
        mViewModel.getGroupBuyListResult(pageSize, currentPage)
        subBinding.smartRefreshLayout.setRefreshListener {
            refreshData()
        }
        subBinding.smartRefreshLayout.setOnLoadMore {
            refreshing = false
            mViewModel.getGroupBuyListResult(pageSize, ++currentPage)
        }
    }

    /**
     * Clears rows and any pending delete before fetching page 1 again, and re-enables load-more
     * that an earlier empty or last page turned off.
     */
    private fun refreshData() {
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        refreshing = true
        orders.clear()
        adapter?.notifyDataSetChanged()
        deletePosition = -1
        currentPage = firstPage
        mViewModel.getGroupBuyListResult(pageSize, currentPage)
    }

    private fun showEmptyState(showEmpty: Boolean) {
        if (showEmpty) {
            subBinding.recyclerView.setGone()
            subBinding.emptyGroup.setVisible()
        } else {
            subBinding.recyclerView.setVisible()
            subBinding.emptyGroup.setGone()
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.deleteGroupBuyOrderResultLiveData.observe(this) {
            // A code of 1 counts as success; the index check skips removal if a refresh has since
            // cleared the list or reset deletePosition.
            if (it.code == 1 && deletePosition in orders.indices) {
                orders.removeAt(deletePosition)
                adapter?.notifyItemRemoved(deletePosition)
                // Rows after the removed one are rebound so their positions stay current; with 5
                // rows and index 2 deleted, 4 remain and rows 2 and 3 are rebound.
                adapter?.notifyItemRangeChanged(deletePosition, orders.size - deletePosition)
                deletePosition = -1
            }
        }
        mViewModel.loadingHideEvent.observe(this) {
            subBinding.loadingProgress.setGone()
        }
        mViewModel.groupBuyListResultLiveData.observe(this) {
            subBinding.netErrorGroup.setGone()
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty view appears only when this response is empty and nothing has been loaded
            // so far, so an empty later page keeps the existing rows.
            if (it.data.isNullOrEmpty() && orders.isEmpty()) {
                showEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                if (refreshing) {
                    orders.clear()
                }
                it.data?.let { it1 -> orders.addAll(it1) }
                adapter?.notifyDataSetChanged()
            }
            // Paging stops once loaded rows equal the server's total; with a count of 25, pages of
            // 10, 10 and 5 reach it on the third load.
            if (orders.size == it.count && it.count > 0) {
                subBinding.tvNoMore.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                subBinding.tvNoMore.setGone()
            }
        }
    }

    fun showJumpDialog(appid: String, targetUrl: String) {
        // Element 0 of the map entry is used as the package name and element 1 as the display
        // name; an appid missing from the map shows no dialog.
        val result = WxMiniProgramShare.miniProgramMap[appid]
        if (result != null) {
            val packageName = result[0]
            val appName = result[1]
            val dialog = NormalMessageDialogFragment.create("即将跳转到${appName}小程序")
            dialog.show(supportFragmentManager, "")
            dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                override fun onSureClick() {
                    WxMiniProgramShare.openMiniProgram(packageName, targetUrl)
                }
            }
            dialog.onDismissListener = object : NormalMessageDialogFragment.OnDismissListener {
                override fun onDismiss() {

                }
            }
        }
    }
}
