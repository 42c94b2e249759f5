/*
 * Shows the user's liked videos as a paged staggered grid, using data from a view model shared
 * with the host activity. onResume asks for page 1, each load-more asks for the next page, and the
 * observer uses the fragment's own page counter to decide whether a result replaces the list or is
 * appended to it. Page size and column count both come from GridConfigUtil and are read again on
 * every configuration change.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.databinding.FragmentMyVideoLikeBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.VideoLookActivity
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.adapter.MyVideoAdapter
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.viewmodel.MyVideoLikeViewModel
import com.valrelia.xtjonline.viewmodel.MyVideoViewModel

/**
 * 我喜欢的视频
 */
class MyVideoLikeFragment :
    BaseVmFragment<MyVideoLikeViewModel, FragmentMyVideoLikeBinding>() {

    /**
     * The observer reads this value when a result arrives, so it must still hold the page number
     * of the request that produced that result.
     */
    private var page = 1
    var pageSize = 10
    var spanCount = 2

    // 惰性初始化适配器
    private val adapter by lazy { MyVideoAdapter(arrayListOf()) }

    // 获取Activity级别的ViewModel
    private val activityViewModel: MyVideoViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): MyVideoLikeFragment {
            return MyVideoLikeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This runs before the layout manager is built so the grid starts with the configured
        // column count rather than the default of 2.
        loadConfig()
        binding.recyclerView.setupRecyclerView(
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL),
            adapter = adapter
        )
        setupListeners()
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentMyVideoLikeBinding {
        return FragmentMyVideoLikeBinding.inflate(layoutInflater)
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.setLoadMoreListener {
            // The counter moves forward before the request is sent. Only onResume and a changed
            // pageSize set it back to 1.
            page++
            activityViewModel.getMyVideoLikeData(page, pageSize)
        }
        adapter.setOnItemClickListener { _, _, position ->
            activity?.let {
                Bundle().apply {
                    // The whole loaded list and the tapped position are passed so the viewer opens
                    // at that item; if the data is not an ArrayList, the safe cast stores null
                    // instead.
                    val list = adapter.data
                    putParcelableArrayList(
                        "list",
                        list as? ArrayList<RecommendVideoBeanData>
                    )
                    putInt("type", 101)
                    putInt("index", position)
                    putString("queStr", "")
                    launchWithExtras(it, VideoLookActivity::class.java, this)
                }
            }
        }
        // Child clicks are only delivered for views registered here, so a tap on the author area
        // opens that author's page instead of the video viewer.
        adapter.addChildClickViewIds(R.id.author_name_container)
        adapter.setOnItemChildClickListener { _, _, position ->
            activity?.let {
                Bundle().apply {
                    putString(
                        "author_id",
                        adapter.data[position].author_id.toString()
                    )
                    launchWithExtras(it, VideoPersonCenterActivity::class.java, this)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // 观察点赞视频数据
        val myVideoLikeResult = activityViewModel.myVideoLikeResult
        myVideoLikeResult.observe(this) {
            binding.smartRefreshLayout.finishLoadMore()
            // Once page is 2 or more, results are appended even when empty, and the empty view is
            // left as it is. Only a page-1 result replaces the list: with items it hides the empty
            // view, and with none it shows the empty view and clears the grid.
            if (page > 1) {
                adapter.addData(it.data)
            } else if (it.data.isNotEmpty()) {
                binding.emptyInclude.emptyContainer.setGone()
                adapter.setNewInstance(it.data)
            } else {
                binding.emptyInclude.emptyContainer.setVisible()
                binding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
                binding.emptyInclude.emptyTv.text = "暂无点赞视频"
                adapter.setNewInstance(arrayListOf())
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new pageSize restarts paging from page 1 and reloads the list.
        val oldPageSize = pageSize
        loadConfig()
        if (pageSize != oldPageSize) {
            page = 1
            activityViewModel.getMyVideoLikeData(page, pageSize)
        }
        if (binding.recyclerView.layoutManager != null) {
            (binding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount = spanCount
            adapter.notifyDataSetChanged()
        }
    }

    private fun loadConfig() {
        // The first value of the pair becomes the page size and the second becomes the column
        // count.
        val pair = GridConfigUtil.INSTANCE.spanCountPair
        pageSize = pair.first
        spanCount = pair.second
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen, for example back from the video viewer, reloads page 1, so
        // the observer replaces the list rather than appending to it.
        page = 1
        activityViewModel.getMyVideoLikeData(page, pageSize)
    }
}
