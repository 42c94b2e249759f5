/*
 * Displays author search results as a paged list and lets the user follow an author or open that
 * author's page. Queries, page numbers and results live in the activity-scoped search view model.
 * Load-more raises its page counter and requests the next page. The result observer uses that
 * counter to decide whether to append or replace rows. Follow clicks record the row index, and the
 * attention observer later flips that row's follow flag.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBeanData
import com.valrelia.xtjonline.databinding.FragmentVideoSearchClientBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.adapter.VideoSearchClientAdapter
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.VideoSearchVideoViewModel
import com.valrelia.xtjonline.viewmodel.VideoSearchViewModel

@StabilityInferred(parameters = 0)
class VideoSearchClientFragment :
    BaseVmFragment<VideoSearchVideoViewModel, FragmentVideoSearchClientBinding>() {

    /**
     * Scoped to the hosting activity, so its query, page counter and LiveData outlive this
     * fragment's view.
     */
    private val searchViewModel: VideoSearchViewModel by activityViewModels()

    private val adapter by lazy { VideoSearchClientAdapter(arrayListOf()) }

    /**
     * Stays -1 until a follow button is clicked; the attention observer ignores results while this
     * is outside the adapter's range.
     */
    private var selectedPosition: Int = -1

    companion object {
        @JvmStatic
        fun newInstance(): VideoSearchClientFragment {
            val args = Bundle()
            val fragment = VideoSearchClientFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initObserver() {
        super.initObserver()
        searchViewModel.clientResult.observe(this) { result ->
            binding.smartRefreshLayout.finishLoadMore()
            // Page 1 replaces the list and toggles the empty view; page 2 or higher appends
            // without touching it.
            if (searchViewModel.clientPage > 1) {
                adapter.addData(result.data as MutableList<VideoAttentionAuthorBeanData>)
            } else {
                if (result.data.isNotEmpty()) {
                    setGone(binding.emptyIconContainer)
                    adapter.setNewInstance(result.data as MutableList<VideoAttentionAuthorBeanData>)
                } else {
                    // 处理搜索结果为空时的情况
                    setVisible(binding.emptyIconContainer)
                    adapter.setNewInstance(arrayListOf())
                }
            }
        }
        searchViewModel.attentionResult.observe(this) { result ->
            if (selectedPosition !in adapter.data.indices) return@observe
            if (result.is_attention) {
                (adapter.data[selectedPosition]).is_follow = true
            } else {
                (adapter.data[selectedPosition]).is_follow = false
            }
            adapter.notifyItemChanged(selectedPosition)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoSearchClientBinding {
        return FragmentVideoSearchClientBinding.inflate(inflater)
    }

    /**
     * 添加事件监听
     */
    private fun initListeners() {
        adapter.addChildClickViewIds(R.id.attention_btn)
        adapter.setOnItemChildClickListener { _, _, position ->
            if (isLogin()) {
                // Set before the request so the reply updates the right row; a second click before
                // the reply overwrites it.
                selectedPosition = position
                searchViewModel.getRecommendAttentionData( (adapter.data[position]).id.toString())
            } else {
                OneKeyLoginUtil.switchLoginType(101)
            }

        }
        adapter.setOnItemClickListener { _, _, position ->
            activity?.let {
                launchWithExtras(it, VideoPersonCenterActivity::class.java, Bundle().apply {
                    putString("author_id", (adapter.data[position]).id.toString())
                })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.setupRecyclerView(LinearLayoutManager(AppGlobals.getApplication()), adapter)
        binding.smartRefreshLayout.setLoadMoreListener {
            // Advanced before requesting, so the returned page is appended because clientPage is
            // above 1.
            searchViewModel.clientPage++
            searchViewModel.getVideoSearchClientData(
                searchViewModel.queStr, searchViewModel.clientPage
            )
        }
        initListeners()
    }
}
