/*
 * Shows the point-exchange shop as a paged grid whose items can be opened, shared, or covered with
 * a per-item overlay. initView reads column count and page size from GridConfigUtil, builds the
 * grid, requests page 1 and wires the listeners. Pull-to-refresh, load-more and network-restored
 * events set page and call viewModel.getShoppingAllData, and the result observer either replaces
 * or appends adapter data depending on page. selectedPosition is the state that ties the overlay
 * logic together: the "more" button sets it, while item taps, other child clicks, a global close
 * event and every first-page result clear it.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBeanData
import com.valrelia.xtjonline.data.model.bean.ShoppingShareBean
import com.valrelia.xtjonline.databinding.PointExchangeChildFragmentBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity
import com.valrelia.xtjonline.ui.activity.ProductDetailsActivity
import com.valrelia.xtjonline.ui.adapter.RvExchangePointChildAdapter
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.utils.ShoppingShareHelper
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.PointExchangeViewModel

/**
 * 积分兑换子Fragment
 */
class PointExchangeChildFragment : BaseVmFragment<PointExchangeViewModel, PointExchangeChildFragmentBinding>() {
    /**
     * Index of the item whose isShowShade overlay is showing, or -1 for none; while not -1 it must
     * be a valid adapter index, because clearSelection and the "more" handler index data with it.
     */
    private var selectedPosition: Int = -1
    /**
     * One-based page sent with each request; the result observer reads it to decide between
     * replacing (1) and appending (>1), so it must be updated before the request is made.
     */
    private var page: Int = 1
    /**
     * Default only; loadSpanConfig overwrites it with the first value of GridConfigUtil's pair.
     */
    var pageSize: Int = 10
    var spanCount: Int = 2
    val adapter: RvExchangePointChildAdapter by lazy { RvExchangePointChildAdapter(arrayListOf()) }

    companion object {
        @JvmStatic
        fun newInstance(): PointExchangeChildFragment {
            return PointExchangeChildFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PointExchangeChildFragmentBinding {
        return PointExchangeChildFragmentBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the GridLayoutManager is built, otherwise the grid would start with the
        // default 2 columns instead of the configured count.
        loadSpanConfig()

        // 使用扩展函数初始化RecyclerView
        val gridLayoutManager = GridLayoutManager(activity, spanCount)
        binding.recyclerView.setupRecyclerView(gridLayoutManager, adapter)

        // 请求商城数据
        viewModel.getShoppingAllData(page, pageSize)
        setListeners()
    }

    private fun loadSpanConfig() {
        // first becomes the request page size and second the column count; for example a pair of
        // (12, 3) loads 12 items per request laid out in 3 columns.
        val gridPair = GridConfigUtil.INSTANCE.spanCountPair
        pageSize = gridPair.first
        spanCount = gridPair.second
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 根据新的配置重新加载列数
        loadSpanConfig()

        // 更新RecyclerView的span count
        if (binding.recyclerView.layoutManager != null) {
            // Assumes the manager is the GridLayoutManager installed in initView; the new pageSize
            // only affects later requests, and loaded items are kept and just re-bound.
            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            layoutManager.spanCount = spanCount
            adapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        binding.smartRefreshLayout.setRefreshListener {
            // 更新数据时添加震动提示
            activity?.let { VibratorUtils.vibrate(it) }
            // Resetting to 1 makes the result observer replace the list instead of appending to
            // it.
            page = 1
            //请求商城瀑布流数据
            viewModel.getShoppingAllData(page, pageSize)
        }
        // 使用扩展函数设置加载更多监听器
        binding.smartRefreshLayout.setLoadMoreListener {
            // Incremented before the request so that the observer sees page > 1 and appends the
            // result.
            page++
            //请求商城瀑布流数据
            viewModel.getShoppingAllData(page, pageSize)
        }
        adapter.apply {
            // While an overlay is open, a tap on any item only closes that overlay and does not
            // navigate.
            setOnItemClickListener { _, _, position ->
                // 如果有选中的项目，只清空选中状态
                if (selectedPosition != -1) {
                    clearSelection()
                    return@setOnItemClickListener
                }

                // id is nullable, so a missing id is passed on as the text "null".
                var productId = (data[position] as ShoppingAllBeanData?)?.id.toString()
                // Types 1 and 3 open ProductDetailsActivity, type 2 opens
                // PointExchangeProductDetailsActivity, both with innerType 101; any other type
                // does nothing.
                when (data[position].type) {
                    1,3 -> {
                        //商品id
                        activity?.let { act ->
                            act.launchWithExtras(ProductDetailsActivity::class.java, Bundle().apply {
                                putString("id",productId)
                                putInt("innerType", 101)
                            })
                        }
                    }
                    2->{
                        //商品id
                        activity?.let { act ->
                            act.launchWithExtras(PointExchangeProductDetailsActivity::class.java, Bundle().apply {
                                putString("id",productId)
                                putInt("innerType", 101)
                            })
                        }
                    }
                }
            }
            // 注册多个子控件的点击事件
            addChildClickViewIds(R.id.more, R.id.close_icon, R.id.gui_container,R.id.share_container)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // Shades the tapped item and unshades the previous one; e.g. with
                    // selectedPosition 2, tapping "more" on item 5 shades 5, clears 2 and sets
                    // selectedPosition to 5, while tapping the same item again keeps it shaded.
                    R.id.more -> {
                        // 设置当前点击项的遮罩层显示状态为可见
                        this@PointExchangeChildFragment.adapter.data[position].isShowShade = true
                        this@PointExchangeChildFragment.adapter.notifyItemChanged(position)

                        // 如果之前有选中的项，将其遮罩层状态恢复为不可见
                        if (selectedPosition != -1 && selectedPosition != position) {
                            this@PointExchangeChildFragment.adapter.data[selectedPosition].isShowShade = false
                            this@PointExchangeChildFragment.adapter.notifyItemChanged(selectedPosition)
                        }

                        // 更新当前选中的项位置
                        selectedPosition = position
                    }
                    R.id.close_icon -> {
                        clearSelection()
                    }

                    R.id.gui_container -> {
                        clearSelection()
                    }
                    // Closes the overlay first, then sends the item's id, title and image to
                    // ShoppingShareHelper.shareToMiniProgram.
                    R.id.share_container -> {
                        clearSelection()
                        // 处理分享容器点击事件，调用分享方法
                        val item = this@PointExchangeChildFragment.adapter.data[position]
                        ShoppingShareHelper.shareToMiniProgram(
                            ShoppingShareBean(
                                item.id,
                                item.title,
                                item.image
                            )
                        )

                    }
                }
            }
        }
    }

    /**
     * 清空当前选中项的状态，重置选中项位置和对应数据的遮罩层可见性进行清空
     */
    private fun clearSelection() {
        // 获取当前的 RecyclerView 适配器
        val adapter = this@PointExchangeChildFragment.adapter
        // 判断当前是否有选中的项
        if (selectedPosition != -1) {
            // 将选中项对应的数据的遮罩层可见性设置为 false
            adapter.data[selectedPosition].isShowShade = false
            // 通知适配器该项的数据已更改，需要重新绘制该项
            adapter.notifyItemChanged(selectedPosition)
            // 将选中项的位置重置为 -1，表示当前没有选中的项
            selectedPosition = -1
        }
    }

    override fun initObserver() {
        super.initObserver()
        AppGlobals.getEventViewModel().apply {
            // A global close event from AppGlobals' event view model removes any open overlay in
            // this list.
            closeShoppingShadeEvent.observe(this@PointExchangeChildFragment, Observer {
                //更新数据时，取消遮罩态
                clearSelection()
            })
            // Only a true value reloads from page 1; false is ignored.
            networkEvent.observe(this@PointExchangeChildFragment, Observer { b ->
                if (b) {
                    page = 1
                    //请求商城瀑布流数据
                    viewModel.getShoppingAllData(page, pageSize)
                }
            })
        }
        //商城数据返回
        viewModel.shoppingAllDataResult.observe(this) { response ->
            // 结束刷新动画
            binding.smartRefreshLayout.finishRefresh()
            // Both are called on every result, so whichever animation is running stops regardless
            // of which action started the request.
            binding.smartRefreshLayout.finishLoadMore()
            // For later pages, a null data field leaves the current list and the empty view
            // unchanged.
            if (page > 1) {
                if (response.result?.data != null) {
                    binding.emptyContainer.setGone()
                    adapter.addData(response.result.data as MutableList<ShoppingAllBeanData>)
                }
            } else {
                // Cleared before the list is replaced so a stale index cannot point into the new
                // data.
                selectedPosition = -1
                // A null or empty first page shows the empty container and clears the list.
                if (response.result?.data != null && response.result.data.isNotEmpty()) {
                    binding.emptyContainer.setGone()
                    adapter.setList(response.result.data as? MutableList<ShoppingAllBeanData>)
                }else{
                    // 显示一个空布局
                    binding.emptyContainer.setVisible()
                    adapter.setList(arrayListOf())
                }
            }
        }
    }
}
