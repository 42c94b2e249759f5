/*
 * Shows recommended videos for one category in a paged staggered grid with pull-to-refresh and
 * load-more. initView reads the category arguments, sizes the grid and requests page 1. Each
 * result reaches onRecommendResult through the view model's observed LiveData. A page 1 result
 * replaces the list; later pages append only items whose id is not already shown. The fields page,
 * pageSize and spanCount are shared: refresh resets page and re-reads the grid config, load-more
 * advances page, and taps open the player or the author's page.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.databinding.FragmentRecommendMainBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.VideoLookActivity
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.adapter.MainRecommendVideoAdapter
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.MainRecommendViewModel
import kotlin.jvm.JvmStatic

class MainRecommendFragment :
    BaseVmFragment<MainRecommendViewModel, FragmentRecommendMainBinding>() {

    /**
     * One adapter instance, starting empty, serves the grid, the click listeners and the result
     * handler.
     */
    private val adapter by lazy { createAdapter() }
    /**
     * The 1-based page of the most recent request; only refreshData and loadMoreData change it.
     */
    var page = 1
    /**
     * Both defaults are overwritten by updateSpanConfig before the first request is made.
     */
    var pageSize = 10
    var spanCount = 2
    var categoryName = ""
    /**
     * Stays -1 when no argument was supplied, and is then passed to the view model as is.
     */
    var categoryId = -1

    companion object {
        @JvmStatic
        fun newInstance(categoryName: String, categoryId: Int): MainRecommendFragment {
            val fragment = MainRecommendFragment()
            val args = Bundle()
            args.putString("categoryName", categoryName)
            args.putInt("categoryId", categoryId)
            fragment.arguments = args
            return fragment
        }

        private fun createAdapter(): MainRecommendVideoAdapter {
            return MainRecommendVideoAdapter(ArrayList())
        }

        /**
         * Companion extensions reach instance state through their receiver. Re-reading the grid
         * config here means a refresh uses the current pageSize, which onConfigurationChanged
         * deliberately leaves unchanged.
         */
        private fun MainRecommendFragment.refreshData() {
            activity?.let {
                VibratorUtils.vibrate(it)
            }

            page = 1
            updateSpanConfig()
            viewModel.getRecommendVideoData(page, categoryId, pageSize)
        }

        private fun MainRecommendFragment.loadMoreData() {
            // Pre-increment: after page 1 is loaded, this requests page 2 and leaves page at 2.
            viewModel.getRecommendVideoData(++page, categoryId, pageSize)
        }

        private fun MainRecommendFragment.onRecommendResult(bean: RecommendVideoBean) {
            // Both are finished on every result, because either a refresh or a load-more may be
            // pending.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // Any page above 1 is a load-more result, so it is merged instead of replacing the
            // list.
            if (page > 1) {
                val count = adapter.data.count()
                bean.data.forEach {
                    // An item is added only if no shown item has its id. For example, 10 shown
                    // items and a response of 10 with 3 known ids leave 17.
                    if (adapter.data.filter { v -> v.id == it.id }.isNullOrEmpty()) adapter.addData(
                        it
                    )
                }
                // An unchanged count means the page added nothing new, so a "no more data" toast
                // is shown.
                if (count == adapter.data.count()) ToastUtils.showShort("没有更多数据啦")
            } else {
                if (bean.data.isNotEmpty()) {
                    binding.emptyInclude.emptyContainer.setGone()
                    adapter.setNewInstance(bean.data)
                } else {
                    binding.emptyInclude.emptyContainer.setVisible()
                    binding.emptyInclude.emptyIv.setImageResource(R.mipmap.icon_konwledget_recommand_empty_placeholder)
                    binding.emptyInclude.run { emptyTv.text = "暂无推荐内容" }
                    // Clearing the list keeps earlier items from showing behind the empty
                    // placeholder.
                    adapter.setNewInstance(ArrayList())
                }
            }
        }

        private fun MainRecommendFragment.openVideoLookPage(
            adapter: MainRecommendVideoAdapter,
            baseQuickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            activity?.let {
                val bundle = Bundle()
                // as? yields null here if the adapter's list is not an ArrayList; index refers to
                // a position in this same list.
                bundle.putParcelableArrayList("list", adapter.data as? ArrayList)//视频列表数据
                bundle.putInt("type", 104)
                bundle.putInt("index", position)  //视频所在的下标位置
                bundle.putString("queStr", "")

                launchWithExtras(it, VideoLookActivity::class.java, bundle)
            }
        }

        private fun MainRecommendFragment.openAuthorCenter(
            adapter: MainRecommendVideoAdapter,
            baseQuickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // 监听作者点击
            when (view.id) {
                // Only taps on the author container open the author page; other child views are
                // ignored.
                R.id.author_name_container -> {
                    activity?.let {
                        val bundle = Bundle()
                        bundle.putString("author_id", adapter.data[position].author_id.toString())
                        launchWithExtras(it, VideoPersonCenterActivity::class.java, bundle)
                    }
                }
                else -> {}
            }
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRecommendMainBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()
        viewModel.recommendVideoDataResult.observe(this) { onRecommendResult(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateSpanConfig()
        binding.recyclerView.setupRecyclerView(
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL),
            adapter
        )
        // Arguments are read before the first request, so that request carries the real
        // categoryId.
        arguments?.apply {
            categoryName = getString("categoryName", "")
            categoryId = getInt("categoryId", -1)
        }
        viewModel.getRecommendVideoData(page, categoryId, pageSize)
        setupListeners()
    }

    fun setupListeners() {
        // 下拉刷新监听
        binding.smartRefreshLayout.setRefreshListener {
            refreshData()
        }
        // 加载更多监听
        binding.smartRefreshLayout.setLoadMoreListener {
            loadMoreData()
        }
        // 注册作者点击
        adapter.addChildClickViewIds(R.id.author_name_container)
        // The lambda's adapter parameter shadows the field, so this.adapter passes the typed
        // adapter for data lookups.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            openAuthorCenter(this.adapter, adapter, view, position)
        }
        // 打开视频播放
        adapter.setOnItemClickListener { adapter, view, position ->
            openVideoLookPage(this.adapter, adapter, view, position)
        }
    }

    // 根据当前屏幕配置更新每页数量与列数
    private fun updateSpanConfig() {
        // first gives the page size and second the column count.
        val config = GridConfigUtil.INSTANCE.spanCountPair
        pageSize = config.first
        spanCount = config.second
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Updates spanCount only. The loaded pages keep their pageSize, so load-more stays aligned;
        // refresh picks up the new one.
        val currentPageSize = pageSize
        updateSpanConfig()
        pageSize = currentPageSize
        // The cast runs only once a layout manager is set. notifyDataSetChanged then re-lays items
        // out, for example going from 2 columns to 3.
        if (binding.recyclerView.layoutManager != null) {
            (binding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount = spanCount
            adapter.notifyDataSetChanged()
        }
    }

}
