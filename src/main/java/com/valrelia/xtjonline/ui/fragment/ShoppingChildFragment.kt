/*
 * Shows a paged grid of shop items with pull-to-refresh and load-more, fetched through
 * MainShoppingViewModel and drawn by ShoppingChildAdapter. initView reads the grid config, builds
 * the grid, requests page 1 and the banner, then wires the listeners. initObserver turns the view
 * model's LiveData into adapter updates, appending or replacing data depending on page. At most
 * one item shows its overlay ("shade") at a time, tracked by selectedPosition, which the item,
 * child and banner clicks clear or move. A network-available event resets to page 1 and reloads
 * both lists.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBeanData
import com.valrelia.xtjonline.data.model.bean.ShoppingBannerBeanResult
import com.valrelia.xtjonline.data.model.bean.ShoppingShareBean
import com.valrelia.xtjonline.databinding.FragmentShoppingChildBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.IntegralStrategyActivity
import com.valrelia.xtjonline.ui.activity.ProductDetailsActivity
import com.valrelia.xtjonline.ui.activity.SignInActivity
import com.valrelia.xtjonline.ui.adapter.ShoppingChildAdapter
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.ShoppingShareHelper
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.MainShoppingViewModel
import com.youth.banner.listener.OnBannerListener

/**
 * description：商城子页面
 */

class ShoppingChildFragment :
    BaseVmFragment<MainShoppingViewModel, FragmentShoppingChildBinding>(),
    OnBannerListener<ShoppingBannerBeanResult> {
    /**
     * 当前页码
     */
    private var page = 1
    /**
     * Defaults only; loadSpanConfig overwrites both from GridConfigUtil before the grid is built
     * and the first request is made.
     */
    var pageSize = 10
    var spanCount = 2

    /**
     * 适配器
     */
    val adapter: ShoppingChildAdapter by lazy { ShoppingChildAdapter(arrayListOf()) }

    //只能显示一个遮罩 记录当前显示遮罩的item
    private var selectedPosition = -1

    /**
     * 清除显示的遮罩
     */
    private fun clearSelectedShade() {
        // -1 means no shade is shown; the size check keeps an index left over from a longer list
        // from going out of bounds, in which case nothing is touched.
        if (selectedPosition != -1 && selectedPosition < (adapter.data.size)) {
            val item = adapter.data[selectedPosition]
            item.isShowShade = false
            adapter.notifyItemChanged(selectedPosition)
            // Reset so later clicks see that no shade is open.
            selectedPosition = -1;
        }
    }

    companion object {
        /**
         * 推荐此方法统一创建Fragment
         */
        @JvmStatic
        fun create() = ShoppingChildFragment().apply {
            // An empty Bundle so arguments is non-null from the start.
            arguments = Bundle()
        }
    }

    /**
     * On a size or orientation change the config is re-read and the new span count is applied to
     * the existing manager; the new pageSize only affects later requests.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        loadSpanConfig()
        // The manager is null until initView has called setupRecyclerView; the cast relies on it
        // being the GridLayoutManager created there.
        if (binding.recyclerView.layoutManager != null) {
            (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 加载屏幕适配后的配置
     */
    private fun loadSpanConfig() {
        // first is taken as the page size, second as the span count.
        val pair = GridConfigUtil.INSTANCE.spanCountPair
        pageSize = pair.first
        spanCount = pair.second
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentShoppingChildBinding.inflate(inflater)


    inner class ClickHandler {
    }

    /**
     * loadSpanConfig must run before the GridLayoutManager is created and before the first
     * request, so both use the configured span count and page size.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        loadSpanConfig()
        val layoutManager = GridLayoutManager(activity, spanCount)
        binding.recyclerView.setupRecyclerView(layoutManager, adapter)
        viewModel.getShoppingAllData(page, pageSize)
        viewModel.getShoppingBannerData()
        initListeners()
    }

    override fun initObserver() {
        super.initObserver()

        /**
         * 关闭遮罩事件
         */
        AppGlobals.eventViewModel.closeShoppingShadeEvent.observe(this, Observer { _ ->
            clearSelectedShade()
        })

        /**
         * 网络状态改变
         */
        AppGlobals.eventViewModel.networkEvent.observe(this, Observer { it ->
            if (it) {
                // Resetting page to 1 makes the data observer replace the list instead of
                // appending.
                page = 1
                //刷新页面
                viewModel.getShoppingAllData(page, pageSize)
                //刷新banner
                viewModel.getShoppingBannerData()
            }
        })

        // Inside with, this is the view model, so each observe passes the fragment explicitly as
        // lifecycle owner.
        with(viewModel) {
            /**
             * 添加购物车数据返回
             */
            joinShoppingCartResult.observe(this@ShoppingChildFragment, Observer { it ->
                if (it.code == 0) {
                    // A code of 0 counts as success; any other code shows the server's msg.
                    ToastUtils.showShort("添加购物车成功")
                } else {
                    ToastUtils.showShort(it.msg)
                }
            })

            /**
             * 全部数据
             */
            shoppingAllDataResult.observe(this@ShoppingChildFragment, Observer { it ->
                binding.smartRefreshLayout.finishRefresh()
                // Both indicators are finished on every response, whichever gesture triggered it.
                binding.smartRefreshLayout.finishLoadMore()
                // page is read when the response arrives, so it reflects the latest refresh or
                // load-more; above 1 the data is appended.
                if (page > 1) {
                    // On later pages null data leaves the list and empty view as they are; an
                    // empty list appends nothing but still hides the empty view.
                    if (it.result?.data != null) {
                        binding.emptyContainer.setGone()
                        adapter.addData(it.result.data as MutableList<ShoppingAllBeanData>)
                    }
                } else {
                    // On page 1, null or empty data shows the empty container and clears the grid.
                    if (it.result?.data == null || it.result.data.isEmpty()) {
                        binding.emptyContainer.setVisible()
                        adapter.setNewInstance(arrayListOf())
                    } else {
                        binding.emptyContainer.setGone()
                        // as? yields null when the list is not a MutableList.
                        adapter.setNewInstance(it.result.data as? MutableList<ShoppingAllBeanData>)
                    }
                }
            })

            /**
             * banner数据
             */
            shoppingBannerDataResult.observe(this@ShoppingChildFragment, Observer { it ->
                if (it.result != null) {
                    val imageList = arrayListOf<ShoppingBannerBeanResult>()
                    it.result.forEach { shoppingBannerBeanResult ->
                        imageList.add(shoppingBannerBeanResult)
                    }
                }
            })
        }
    }

    /**
     * 点击实现类
     */
    class JumpSureListener(val s: String) :
        JumpMiniProgramDialogFragment.JumpMiniSureListener {
        /**
         * Passes the string given at construction to WxMiniProgramShare.openGroupDetail.
         */
        override fun onSure() {
            WxMiniProgramShare.openGroupDetail(s)
        }
    }

    /**
     * 跳出小程序弹窗
     */
    private fun showJumpDialog(s: String) {
        // The listener is set right after show(); show only commits a fragment transaction, so the
        // dialog is not yet clickable when it is assigned.
        val jumpMiniProgramDialogFragment = JumpMiniProgramDialogFragment.newInstance(103)
        jumpMiniProgramDialogFragment.show(childFragmentManager, "")
        jumpMiniProgramDialogFragment.onClickSureListener = JumpSureListener(s)
    }

    /**
     * 初始化监听
     */
    private fun initListeners() {
        // Vibrates only while attached to an activity, then restarts from page 1.
        binding.smartRefreshLayout.setRefreshListener {
            activity?.let { VibratorUtils.vibrate(it) }
            page = 1
            viewModel.getShoppingAllData(page, pageSize)
        }
        binding.smartRefreshLayout.setLoadMoreListener {
            // page is raised before the request, so the observer sees page > 1 and appends.
            page++
            viewModel.getShoppingAllData(page, pageSize)
        }

        /**
         * item 点击
         * 清除遮罩
         */
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedPosition != -1) {
                // While a shade is open a tap only closes it; the detail page opens on the next
                // tap.
                clearSelectedShade()
            } else {
                activity?.launchWithExtras(ProductDetailsActivity::class.java,
                    Bundle().apply {
                        putString("id", (adapter.data[position] as ShoppingAllBeanData?)?.id.toString())
                        // This path sends innerType 101; the buy button below sends 100.
                        putInt("innerType", 101)
                    })
            }
        }

        /**
         * item 中 子布局点击事件
         */
        adapter.addChildClickViewIds(R.id.more, R.id.close_icon, R.id.gui_container, R.id.shopping_container,R.id.share_container)
        // Only the view ids registered in addChildClickViewIds above reach this listener.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.shopping_container -> {
                    // Without login, only the login flow is started with 101; nothing is added or
                    // opened.
                    if (!isLogin()) {
                        OneKeyLoginUtil.switchLoginType(101)
                    } else {
                        val shoppingAllBeanData = adapter.data[position]
                        // Items with id 7 or 71 open the mini-program dialog with a fixed string
                        // instead of the cart or detail path.
                        when (shoppingAllBeanData.id) {
                            7 -> {
                                showJumpDialog("308")
                            }
                            71 -> {
                                showJumpDialog("149")
                            }
                            else -> {
                                // Type 3 items without SKU go straight to the cart with arguments
                                // 0 and 1; all others open the detail page for the item at
                                // selectedPosition, not at position.
                                if (shoppingAllBeanData.type == 3 && !shoppingAllBeanData.has_sku) {
                                    viewModel.addShoppingCart(shoppingAllBeanData.id, 0, 1, shoppingAllBeanData.type)
                                } else {
                                    //点击 立即购买
                                    val intent =
                                        adapter.data[selectedPosition] as ShoppingAllBeanData?
                                    activity?.launchWithExtras(ProductDetailsActivity::class.java,
                                        Bundle().apply {
                                            putString("id", intent?.id.toString())
                                            putInt("innerType",100)
                                        })
                                }
                                // Runs last because the detail branch above still reads
                                // selectedPosition.
                                clearSelectedShade()
                            }
                        }
                    }
                }
                R.id.gui_container -> {
                    //点击遮罩
                    clearSelectedShade()
                }
                R.id.close_icon -> {
                    //遮罩关闭
                    clearSelectedShade()
                }
                // Example: shade on 3, tap more on 5 sets 5 visible, hides 3 and stores 5; tapping
                // more on 3 again keeps it shown.
                R.id.more -> {
                    //更多点击
                    val shoppingAllBeanData = adapter.data[position]
                    shoppingAllBeanData.isShowShade = true
                    adapter.notifyItemChanged(position)
                    if (selectedPosition != -1 && selectedPosition != position) {
                        val previousItem = adapter.data[selectedPosition]
                        previousItem.isShowShade = false
                        adapter.notifyItemChanged(selectedPosition);
                    }
                    selectedPosition = position
                }
                // The open shade is cleared first, then the tapped item's id, title and image are
                // shared.
                R.id.share_container->{
                    clearSelectedShade()
                    //点击分享
                    val shoppingAllBeanData = adapter.data[position]
                    ShoppingShareHelper.shareToMiniProgram(ShoppingShareBean(shoppingAllBeanData.id,shoppingAllBeanData.title,shoppingAllBeanData.image))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Banner id 1 opens IntegralStrategyActivity with no login check, id 2 needs login for
     * SignInActivity, and any other id does nothing, not even clearing the shade.
     */
    override fun OnBannerClick(data: ShoppingBannerBeanResult, position: Int) {
        when (data.id) {
            1 -> {
                //活动图片跳转活动页面
                clearSelectedShade()
                activity?.launchFromActivity(
                    IntegralStrategyActivity::class.java
                )
            }
            2 -> {
                clearSelectedShade()
                if (!isLogin()) {
                    OneKeyLoginUtil.switchLoginType(101)
                } else {
                    activity?.launchFromActivity(
                        SignInActivity::class.java
                    )
                }
            }
        }
    }


}
