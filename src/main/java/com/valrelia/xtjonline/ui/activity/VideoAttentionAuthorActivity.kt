/*
 * Shows a paged list of authors the user follows, lets them open an author's page, and toggles the
 * follow state from each row. onResume reloads page 1, and load-more requests the next page. The
 * videoAttentionAuthorResult observer either replaces or appends rows, depending on page. A follow
 * tap records the row in selectedPosition and asks the view model for the change. attentionResult
 * then writes the returned state back into that row.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.setGone
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityVideoAttentionAuthorBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.VideoAttentionAuthorAdapter
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.VideoAttentionAuthorViewModel

class VideoAttentionAuthorActivity : BaseVmActivity<VideoAttentionAuthorViewModel, ActivityVideoAttentionAuthorBinding>() {

    /**
     * This stays -1 until a follow button is tapped. It must be set before getRecommendAttentionData,
     * because the status observer indexes the list with it.
     */
    private var selectedPosition: Int = -1
    /**
     * Counts pages from 1. It is reset to 1 in onResume and advanced before each load-more
     * request, and the result observer compares it with 1 to choose between replace and append.
     */
    private var page: Int = 1

    private val videoAttentionAuthorAdapter by lazy {
        VideoAttentionAuthorAdapter(mutableListOf())
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityVideoAttentionAuthorBinding {
        return ActivityVideoAttentionAuthorBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.titleBinding.tvTitle.text = "我的关注"
        subBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            videoAttentionAuthorAdapter
        )
    }

    override fun initListener() {
        super.initListener()
        // Increments before requesting, so the observer sees page > 1 and appends.
        subBinding.smartRefreshLayout.setLoadMoreListener {
            page++
            mViewModel.getVideoAttentionAuthorData(page)
        }
        subBinding.titleBinding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        videoAttentionAuthorAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The author's id is passed as a string under the author_id key.
            bundle.putString("author_id", videoAttentionAuthorAdapter.data[position].id.toString())
            launchWithExtras(VideoPersonCenterActivity::class.java, bundle)
        }
        videoAttentionAuthorAdapter.addChildClickViewIds(R.id.attention_btn)
        videoAttentionAuthorAdapter.setOnItemChildClickListener { _, _, position ->
            if (isLogin()) {
                // Recorded before the request, so attentionResult updates the row that was tapped.
                selectedPosition = position
                mViewModel.getRecommendAttentionData(videoAttentionAuthorAdapter.data[selectedPosition].id.toString())
            } else {
                // Users who are not logged in get the login flow, and no follow request is sent.
                OneKeyLoginUtil.switchLoginType(101)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs each time the screen comes back into view, such as returning from an author
        // page, so the list restarts from page 1.
        page = 1
        mViewModel.getVideoAttentionAuthorData(page)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.videoAttentionAuthorResult.observe(this) {
            // Load-more is finished on every result, whether for the first page or a later one.
            subBinding.smartRefreshLayout.finishLoadMore()
            if (page > 1) {
                // Every loaded row is marked as followed before display, on both the append path
                // and the replace path.
                it.data.forEach {
                    it.is_follow = true
                }
                videoAttentionAuthorAdapter.addData(it.data)
            } else {
                if (it.data.isNotEmpty()) {
                    // rootLayout is hidden when the first page has rows. It is shown when the
                    // first page is empty, and then the adapter is reset to an empty list.
                    subBinding.rootLayout.setGone()
                    it.data.forEach {
                        it.is_follow = true
                    }
                    videoAttentionAuthorAdapter.setList(it.data)
                } else {
                    subBinding.rootLayout.setVisible()
                    videoAttentionAuthorAdapter.setNewInstance(mutableListOf())
                }
            }
        }
        mViewModel.attentionResult.observe(this) {
            // Skips the update while selectedPosition is still -1, or when it no longer fits the
            // list, for example after a reload shortened it.
            if (selectedPosition !in videoAttentionAuthorAdapter.data.indices) return@observe
            // The row's is_follow mirrors is_attention from the response, and only that row is
            // redrawn.
            if (it.is_attention) {
                videoAttentionAuthorAdapter.data[selectedPosition].is_follow = true
            } else {
                videoAttentionAuthorAdapter.data[selectedPosition].is_follow = false
            }
            videoAttentionAuthorAdapter.notifyItemChanged(selectedPosition)
        }
    }
}
