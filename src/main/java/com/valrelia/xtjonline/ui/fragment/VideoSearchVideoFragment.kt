/*
 * Shows video search results in a staggered grid, fed by the activity-scoped search view model's
 * videoResult. Scrolling to the bottom raises that view model's videoPage and requests the next
 * page. The observer then appends results when the page is above 1, and otherwise replaces the
 * list, showing the empty icon when the first page has no items. Tapping an item opens
 * VideoLookActivity with the whole loaded list and the tapped index, and tapping the author area
 * opens that author's personal center. The span count comes from GridConfigUtil and is applied
 * again after a configuration change.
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
import com.valrelia.xtjonline.databinding.FragmentVideoSearchVideoBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.VideoLookActivity
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.adapter.SearchVideoResultAdapter
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.viewmodel.VideoSearchVideoViewModel
import com.valrelia.xtjonline.viewmodel.VideoSearchViewModel
import kotlin.jvm.JvmStatic

class VideoSearchVideoFragment :
    BaseVmFragment<VideoSearchVideoViewModel, FragmentVideoSearchVideoBinding>() {

    /**
     * Scoped to the host activity, so the query string and page counter live there and are shared,
     * not kept in this fragment's own view model.
     */
    private val searchViewModel: VideoSearchViewModel by activityViewModels()

    /**
     * The default of 2 is replaced by loadSpanCount in initView before the layout manager is
     * built.
     */
    var spanCount: Int = 2
    /**
     * JvmName renames the generated getter so it does not clash with the explicit getAdapter()
     * below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("lazyAdapter")
    private val adapter: SearchVideoResultAdapter by lazy {
        SearchVideoResultAdapter(arrayListOf())
    }

    companion object {
        @JvmStatic
        fun newInstance(): VideoSearchVideoFragment {
            val arg = Bundle()
            val instance = VideoSearchVideoFragment()
            instance.arguments = arg
            return instance
        }
    }

    override fun initObserver() {
        super.initObserver()
        searchViewModel.videoResult.observe(this, { result ->
            binding.smartRefreshLayout.finishLoadMore()
            // Example: a new search at page 1 replaces the list, and after one load-more the page
            // is 2, so the results are appended.
            if (searchViewModel.videoPage > 1) {
                adapter.addData(result.data)
            } else {
                if (result.data.isNotEmpty()) {
                    binding.emptyIconContainer.setGone()
                    adapter.setNewInstance(result.data)
                } else {
                    binding.emptyIconContainer.setVisible()
                    adapter.setNewInstance(arrayListOf())
                }

            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoSearchVideoBinding {
        return FragmentVideoSearchVideoBinding.inflate(inflater)
    }

    fun getAdapter(): SearchVideoResultAdapter = adapter

    private fun loadSpanCount() {
        // Only the second value of the pair sets the span count here.
        spanCount = GridConfigUtil.INSTANCE.spanCountPair.second
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadSpanCount()

        binding.recyclerView.setupRecyclerView(
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL),
            adapter
        )

        binding.smartRefreshLayout.setLoadMoreListener {
            searchViewModel.run {
                // The page is incremented before the request, so the observer sees a page above 1
                // and appends instead of replacing.
                videoPage++
                getVideoSearchVideoData(queStr, videoPage)
            }
        }

        adapter.run {
            setOnItemClickListener { _, _, pos ->
                activity?.let {
                    val bundle = Bundle()

                    bundle.run {
                        // If the adapter's data is not an ArrayList, the safe cast yields null and
                        // a null list is stored.
                        putParcelableArrayList("list", adapter.data as? ArrayList<RecommendVideoBeanData>)
                        putInt("type", 103)
                        putInt("index", pos)
                        putString("queStr", searchViewModel.queStr)
                    }

                    it.launchWithExtras(VideoLookActivity::class.java, bundle)
                }
            }

            //点击作者昵称 观看个人空间
            addChildClickViewIds(R.id.author_name_container)

            setOnItemChildClickListener { _, view, position ->

                if (view.id == R.id.author_name_container) {
                    activity?.let {
                        val bundle = Bundle()
                        // The position indexes the adapter's current data directly, and the author
                        // id is passed as a string.
                        bundle.putString("author_id", adapter.data[position].author_id.toString())
                        it.launchWithExtras(VideoPersonCenterActivity::class.java, bundle)
                    }
                }

            }


        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        loadSpanCount()
        // The span is only updated once a layout manager has been set, which initView does.
        if (binding.recyclerView.layoutManager != null) {
            (binding.recyclerView.layoutManager as StaggeredGridLayoutManager).run {
                spanCount = this@VideoSearchVideoFragment.spanCount
            }
            // Rebinds every item so the grid lays out again with the new span count.
            adapter.notifyDataSetChanged()
        }
    }
}
