/*
 * Shows the videos of followed authors as a horizontal author strip above a staggered video grid,
 * with pull-to-refresh and load-more paging. initView reads the layout config, wires both
 * RecyclerViews and their listeners, and requests both datasets when the device is online.
 * initObserver turns view-model results into list updates and empty-state text. The mutable page
 * field is shared: refresh and onResume reset it to 1, load-more increments it, and the observer
 * reads it to choose between appending and replacing. Rotation re-reads the span config, and
 * onResume re-checks login while the empty state is showing.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBeanData
import com.valrelia.xtjonline.databinding.FragmentAttentionMainBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.VideoLookActivity
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.adapter.MainRecommendVideoAdapter
import com.valrelia.xtjonline.ui.adapter.MainRecommendVideoAuthorAdapter
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.KnowledgeActivityViewModel
import com.valrelia.xtjonline.viewmodel.MainAttentionViewModel
import network.NetworkUtils

class MainAttentionFragment :
    BaseVmFragment<MainAttentionViewModel, FragmentAttentionMainBinding>() {

    private val knowledgeViewModel: KnowledgeActivityViewModel by activityViewModels()
    /**
     * Defaults only; applyLayoutConfig overwrites pageSize and spanCount before the first request
     * and before the grid is built.
     */
    var pageSize = 10
    /**
     * One-based page index; the observer treats any value above 1 as a load-more result.
     */
    var page = 1
    var spanCount = 2
    private val videoAdapter: MainRecommendVideoAdapter by lazy {
        MainRecommendVideoAdapter(arrayListOf())
    }
    private val authorAdapter: MainRecommendVideoAuthorAdapter by lazy {
        MainRecommendVideoAuthorAdapter(arrayListOf())
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainAttentionFragment = MainAttentionFragment().apply { arguments = Bundle() }
    }

    /**
     * Takes the page size from first and the column count from second of the shared pair, so both
     * change together on rotation.
     */
    private fun applyLayoutConfig() {
        val config = GridConfigUtil.INSTANCE.spanCountPair
        pageSize = config.first
        spanCount = config.second
    }

    override fun initObserver() {
        super.initObserver()
        val vm = viewModel
        // Each author result replaces the whole strip; the cast requires data to be a MutableList.
        vm.videoAttentionAuthorResult.observe(this) { resp ->
            authorAdapter.setNewInstance(resp.data as MutableList<VideoAttentionAuthorBeanData>)
        }
        vm.attentionVideoDataResult.observe(this) { resp ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // For example, after two load-mores page is 3 and non-empty data is appended; an empty
            // page only shows a toast and leaves the current items in place.
            if (page > 1) {
                if (!resp.data.isNullOrEmpty()) {
                    binding.attentionEmptyIconContainer.setGone()
                    videoAdapter.addData(resp.data)
                } else {
                    ToastUtils.showShort("没有更多数据啦")
                }
            } else {
                // A first page with data replaces the list and turns load-more back on, since an
                // empty first page turns it off.
                if (!resp.data.isNullOrEmpty()) {
                    binding.attentionEmptyIconContainer.setGone()
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                    videoAdapter.setNewInstance(resp.data)
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                    binding.attentionEmptyIconContainer.setVisible()
                    videoAdapter.setNewInstance(arrayListOf())
                    binding.attentionEmptyIcon.setImageResource(R.mipmap.attention_empty_icon)
                    // Reads the last author result already held; if none has arrived yet the value
                    // is null, the comparison is not true, and the second hint is shown.
                    if (vm.videoAttentionAuthorResult.value?.data?.isEmpty() == true) {
                        binding.noAttentionHint.text = "您还没有关注的老师"
                    } else {
                        binding.noAttentionHint.text = "您关注的老师暂时没有发布作品"
                    }
                    binding.tvAdvice.text = "快去看看推荐视频发现更多精彩吧～"
                    binding.btLookRecommand.text = "看推荐"
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAttentionMainBinding = FragmentAttentionMainBinding.inflate(inflater)

    /**
     * Bound into the layout through binding.click; the button label set elsewhere decides whether
     * it reads as "see recommendations" or "log in".
     */
    inner class ClickHandler {
        // Logged in: switch to the first page; otherwise start the login flow.
        fun click() {
            if (isLogin()) {
                // With no parent fragment the tab change goes through the activity-scoped view
                // model event; otherwise the parent is cast to MainKnowledgeFragment and switched
                // directly.
                if (parentFragment == null) {
                    knowledgeViewModel.changeViewPagerIndexEvent.value = 0
                } else {
                    (parentFragment as MainKnowledgeFragment).switchTab(0)
                }
            } else {
                OneKeyLoginUtil.switchLoginType(101)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()

        // Must run before the StaggeredGridLayoutManager below is created, so the grid starts with
        // the configured column count.
        applyLayoutConfig()

        binding.recyclerView.setupRecyclerView(
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL),
            videoAdapter
        )

        binding.recyclerviewAuthor.setupRecyclerView(
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            ),
            authorAdapter
        )

        initListener()

        // When offline, no request is made and only the no-network layout is shown; its refresh
        // button below retries both requests.
        if (NetworkUtils.isConnected(requireContext())) {
            viewModel.getVideoAttentionAuthorData(1)
            viewModel.getAttentionVideoData(page, pageSize)
        } else {
            binding.layoutNoNet.setVisible()
        }

    }

    fun initListener() {
        binding.layoutNoNet.findViewById<TextView>(R.id.refresh_btn).setOnClickListener {
            if (NetworkUtils.isConnected(requireContext())) {
                binding.layoutNoNet.setGone()
                viewModel.getVideoAttentionAuthorData(1)
                viewModel.getAttentionVideoData(page, pageSize)
            } else {
                ToastUtils.showShort("请先开启网络")
            }
        }

        binding.smartRefreshLayout.setRefreshListener {
            activity?.let { VibratorUtils.vibrate(it) }

            // Resetting to 1 makes the observer replace the grid instead of appending to it.
            page = 1
            viewModel.getAttentionVideoData(page, pageSize)
            viewModel.getVideoAttentionAuthorData(1)
        }
        binding.smartRefreshLayout.setLoadMoreListener {
            // Incremented before the request, so the observer sees page > 1 when the result
            // arrives.
            page++
            viewModel.getAttentionVideoData(page, pageSize)
        }

        videoAdapter.addChildClickViewIds(R.id.author_name_container)
        videoAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.author_name_container) {
                activity?.also {
                    launchWithExtras(
                            it,
                            VideoPersonCenterActivity::class.java,
                            Bundle().apply {
                                // The position indexes the adapter's current data, so the tapped
                                // card's author id is sent as a string.
                                putString("author_id", videoAdapter.data[position].author_id.toString())
                            }
                    )
                }
            }
        }
        videoAdapter.setOnItemClickListener { _, _, position ->
            activity?.also {
                launchWithExtras(
                    it,
                    VideoLookActivity::class.java,
                    Bundle().apply {
                        // The as? cast gives null when the adapter's list is not an ArrayList, and
                        // null is then stored under "list"; index lets the viewer open at the
                        // tapped video.
                        putParcelableArrayList("list", videoAdapter.data as? ArrayList<RecommendVideoBeanData>)
                        putInt("type", 105)
                        putInt("index", position)
                        putString("queStr", "")
                    }
                )
            }
        }

        authorAdapter.setOnItemClickListener { _, _, position ->
            activity?.also {
                launchWithExtras(
                        it,
                        VideoPersonCenterActivity::class.java,
                        Bundle().apply {
                            // Opens the same person-center screen as the grid's author name, but
                            // keyed by the strip item's id field.
                            putString("author_id", authorAdapter.data[position].id.toString())
                        }
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyLayoutConfig()
        // Updates only when a layout manager exists; the cast relies on the staggered grid set in
        // initView, and the full notify redraws items in the new column count.
        if (binding.recyclerView.layoutManager != null) {
            (binding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount = spanCount
            videoAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only while the empty state is showing. Logged out, it hides the refresh layout and
        // shows the login prompt. Logged in, for example after returning from login, it re-shows
        // the list and reloads page 1 with authors.
        if (binding.attentionEmptyIconContainer.visibility == View.VISIBLE) {
            if (!isLogin()) {
                binding.smartRefreshLayout.setGone()
                binding.attentionEmptyIcon.setImageResource(R.mipmap.attention_notlogin_icon)
                binding.noAttentionHint.text = "您还没有登录"
                binding.tvAdvice.text = "登录账号，查看您关注的精彩内容～"
                binding.btLookRecommand.text = "登录"
            } else {
                binding.smartRefreshLayout.setVisible()
                page = 1
                viewModel.getAttentionVideoData(page, pageSize)
                viewModel.getVideoAttentionAuthorData(1)
            }
        }
    }
}
