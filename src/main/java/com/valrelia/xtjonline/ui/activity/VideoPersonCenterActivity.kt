/*
 * Shows one author's videos in a staggered grid under their avatar, name, description and a follow
 * button, with data paged from VideoPersonCenterViewModel. initView reads the author id from the
 * intent, sizes the grid from GridConfigUtil and asks for page 1. The info observer then fills or
 * appends to the adapter, and the load-more listener raises pageNo before each further request.
 * Three observers repaint the follow button from is_attention: for the first page, for the refresh
 * in onResume, and for the result of a follow click. setGridConfig must run before the layout
 * manager is built and before the first request.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.ext.setGone
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.databinding.ActivityVideoPersonCenterBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ui.adapter.VideoPersonInfoAdapter
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.VideoPersonCenterViewModel

/**
 * 视频达人主页
 */
class VideoPersonCenterActivity : BaseVmActivity<VideoPersonCenterViewModel, ActivityVideoPersonCenterBinding>() {
    /**
     * Stays empty until initView finds "author_id" in the intent. onResume sends whatever value it
     * holds at that moment.
     */
    private var authorId: String = ""
    /**
     * The observer reads this when a response arrives and treats any value up to 1 as the first
     * page. Each later response counts as an appended page.
     */
    private var pageNo = 1
    var pageSize = 10
    var spanCount = 2
    private val adapter: VideoPersonInfoAdapter by lazy { VideoPersonInfoAdapter(arrayListOf()) }


    /**
     * The pair's first value becomes the page size and its second the column count. It runs in
     * initView and again on every configuration change.
     */
    private fun setGridConfig() {
        val gridConfigBean = GridConfigUtil.INSTANCE.spanCountPair
        pageSize = gridConfigBean.first
        spanCount = gridConfigBean.second
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityVideoPersonCenterBinding =
        ActivityVideoPersonCenterBinding.inflate(layoutInflater)

    override fun initListener() {
        super.initListener()
        subBinding.smartRefreshLayout.setLoadMoreListener {
            // Raised before the request, so the observer sees the new page number and takes the
            // append path.
            pageNo++
            mViewModel.getVideoPersonInfoData(authorId, pageNo, pageSize)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle().apply {
                // Passes the adapter's whole current list, and position indexes into that same
                // list. If the backing list is not an ArrayList, the safe cast yields null and
                // "list" is stored as null.
                putParcelableArrayList("list", this@VideoPersonCenterActivity.adapter.data as? ArrayList<RecommendVideoBeanData>)
                putInt("type", 100)
                putInt("index", position)
                putString("queStr", "")
            }
            launchWithExtras(this@VideoPersonCenterActivity, VideoLookActivity::class.java, bundle)
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.videoPersonAttentionResult.observe(this, Observer {
            if (it.is_attention) {
                subBinding.attentionBtn.setBackgroundResource(R.drawable.drawable_d3_stroke_bg)
                subBinding.attentionBtn.text = "已关注"
                subBinding.attentionBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.black))
            } else {
                subBinding.attentionBtn.setBackgroundResource(R.drawable.drawable_0054_11_bg)
                subBinding.attentionBtn.text = "关注"
                subBinding.attentionBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.white))
            }
        })
        mViewModel.videoPersonInfoResult.observe(this, Observer {
            subBinding.smartRefreshLayout.finishLoadMore()
            if (pageNo <= 1) {
                // Only items with a non-empty video_url are shown on the first page.
                val filterData = it.data
                    .filter { person -> person.video_url?.isNotEmpty() == true }
                // When every item is filtered out, the grid is hidden and the empty layout is
                // shown instead.
                if (filterData.isEmpty()) {
                    subBinding.smartRefreshLayout.setGone()
                    subBinding.layoutEmpty.setVisible()
                } else {
                    // setNewInstance replaces the adapter's contents rather than appending.
                    adapter.setNewInstance(filterData as MutableList<RecommendVideoBeanData>)
                    subBinding.smartRefreshLayout.setVisible()
                    subBinding.layoutEmpty.setGone()
                }
                // The header reads the unfiltered it.data[0]. For example, if page 1 returns 3
                // items and none has a video_url, the empty layout shows, but the name and avatar
                // still come from the first item.
                if (it.data.isNotEmpty()) {
                    Glide.with(this@VideoPersonCenterActivity).load(it.data[0].head_image).into(subBinding.headIv)
                    subBinding.nameTv.text = it.data[0].author_name
                    subBinding.infoContent.text = it.data[0].author_desc
                }
                if (it.is_attention) {
                    subBinding.attentionBtn.setBackgroundResource(R.drawable.drawable_d3_stroke_bg)
                    subBinding.attentionBtn.text = "已关注"
                    subBinding.attentionBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.black))
                } else {
                    subBinding.attentionBtn.setBackgroundResource(R.drawable.drawable_0054_11_bg)
                    subBinding.attentionBtn.text = "关注"
                    subBinding.attentionBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.white))
                }
            } else {
                // Later pages are appended. A page of fewer than pageSize items is treated as the last
                // one. Items whose id is 0 are skipped, and full pages also skip items without a video_url.
                if (it.data.size < pageSize) {
                    // A short page skips only id 0 items, so entries without a video_url are still
                    // added here.
                    it.data.forEach { videoPersonBean ->
                        if (videoPersonBean.id != 0) {
                            adapter.addData(videoPersonBean)
                        }
                    }
                    // Stops further load-more callbacks for this list.
                    subBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // For example, with pageSize 10, a full page of 10 with 2 missing video_url
                    // appends 8 items, and more pages may still load.
                    adapter.addData(it.data.filter { person -> person.video_url?.isNotEmpty() == true && person.id != 0 }.toMutableList())
                }
            }
        })
        // Both branches set videoPersonRecommendEvent to true. Unfollowing also sets
        // videoPersonNoAttentionEvent, so other screens observing the shared event view model can
        // react.
        mViewModel.personCenterRecommendVideoAttentionResult.observe(this, Observer {
            if (it.is_attention) {
                AppGlobals.getEventViewModel().videoPersonRecommendEvent.value = true
                subBinding.attentionBtn.setBackgroundResource(R.drawable.drawable_d3_stroke_bg)
                subBinding.attentionBtn.text = "已关注"
                subBinding.attentionBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.black))
            } else {
                AppGlobals.getEventViewModel().videoPersonRecommendEvent.value = true
                AppGlobals.getEventViewModel().videoPersonNoAttentionEvent.value = true
                subBinding.attentionBtn.setBackgroundResource(R.drawable.drawable_0054_11_bg)
                subBinding.attentionBtn.text = "关注"
                subBinding.attentionBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.white))
            }
        })
    }

    inner class ClickHandler {
        fun onBackClick() {
            this@VideoPersonCenterActivity.finish()
        }

        fun onAttentionClick() {
            // A logged-out user is sent into the login flow instead of changing the follow state.
            if (isLogin()) {
                mViewModel.getPersonCenterRecommendAttentionData(authorId)
            } else {
                OneKeyLoginUtil.switchLoginType(101)
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun initView(bundle: Bundle?) {
        subBinding.setClick(ClickHandler())
        setGridConfig()
        subBinding.recyclerView.setupRecyclerView(
            StaggeredGridLayoutManager(
                spanCount,
                StaggeredGridLayoutManager.VERTICAL
            ), adapter
        )
        // Without the extra, initView returns after the grid is set up, and no list request is
        // made.
        val authId = intent.getStringExtra("author_id") ?: return
        authorId = authId
        mViewModel.getVideoPersonInfoData(authorId, pageNo, pageSize)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This also changes pageSize for later requests and for the last-page test. For example,
        // if pageSize grows from 10 to 12 between pages, a returned page of 10 is treated as the
        // last.
        setGridConfig()
        if (subBinding.recyclerView.layoutManager != null) {
            val layoutManager =
                subBinding.recyclerView.layoutManager as StaggeredGridLayoutManager
            // Reuses the existing layout manager with the new column count, then redraws all
            // items.
            layoutManager.spanCount = spanCount
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the follow state each time the screen resumes, such as after returning from
        // login. Its result only repaints the button.
        mViewModel.getVideoPersonAttentionData(authorId, 1, pageSize)
    }

}
