/*
 * Shows an author's videos in a two-column grid, with a header for avatar, name, description and a
 * follow button, all fed by the activity-scoped KnowledgeViewModel. The authorId LiveData supplies
 * the keyword and triggers page 1. Scrolling to the bottom requests later pages.
 * videoPersonInfoResult either replaces the list and header (page 1) or appends to the list (later
 * pages). pageNum is the shared state that picks the branch, so every request must set it first.
 * Follow taps go through LoginGatedLoader, and the attention result restyles the button and raises
 * events on eventViewModel.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.library.common.base.appContext
import com.library.common.base.eventViewModel
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.databinding.FragmentVideoPersonCenterBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.VideoLookActivity
import com.valrelia.xtjonline.ui.adapter.VideoPersonInfoAdapter
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.KnowledgeViewModel
import com.valrelia.xtjonline.viewmodel.VideoPersonCenterViewModel

class VideoPersonCenterFragment : BaseVmFragment<VideoPersonCenterViewModel,FragmentVideoPersonCenterBinding>() {

    /**
     * Holds the author id taken from authorId and is sent with every request; it stays empty until
     * authorId emits.
     */
    private var keyword =""

    //知识视频共享model
    private val knowledgeViewModel: KnowledgeViewModel by activityViewModels()

    /**
     * One-based page of the last request: authorId and onResume reset it to 1, load-more
     * increments it, and the result observer reads it to choose between replace and append.
     */
    private var pageNum: Int = 1

    /**
     * 列表
     */
    private val videoPersonInfoAdapter by lazy {
        // Starts empty; page-1 results replace its list and later pages add to it.
        VideoPersonInfoAdapter(ArrayList())
    }

    /**
     * Click handler bound to the layout: toggles attention when logged in, otherwise starts login.
     */
    inner class LoginGatedLoader {
        fun loadOrLogin() {
            if (isLogin()) {
                knowledgeViewModel.getPersonCenterRecommendAttentionData(keyword)
            } else {
                OneKeyLoginUtil.switchLoginType(101)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The handler reads keyword at click time, so a tap always targets the author currently
        // shown.
        binding.setClick(LoginGatedLoader())
        //init列表
        binding.recyclerView.setupRecyclerView(GridLayoutManager(appContext,2),videoPersonInfoAdapter)

        initListeners()
    }

    fun initListeners() {
        binding.titleBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.smartRefreshLayout.setLoadMoreListener {
            // pageNum is raised before the request so that the videoPersonInfoResult observer sees it above
            // 1 and appends instead of replacing.
            knowledgeViewModel.requestPersonVideos(keyword,++pageNum)
        }
        // Hands over the whole loaded list plus the tapped position, so VideoLookActivity can open
        // at that item and page through the rest.
        videoPersonInfoAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // as? yields null when the adapter's data is not an ArrayList, and null is then stored
            // under "list".
            bundle.putParcelableArrayList("list", videoPersonInfoAdapter.data as? ArrayList<RecommendVideoBeanData>)
            bundle.putInt("type",100)
            bundle.putInt("index",position)
            bundle.putString("queStr","")
            launchWithExtras(requireContext(), VideoLookActivity::class.java, bundle)

        }
    }

    override fun initObserver() {
        super.initObserver()
        // A new author restarts paging at page 1, so its result replaces the list and header
        // instead of appending.
        knowledgeViewModel.authorId.observe(this) {
            keyword = it
            pageNum = 1
            knowledgeViewModel.requestPersonVideos(keyword,pageNum)
        }

        knowledgeViewModel.videoPersonInfoResult.observe(this) {
            // Called on every response, page 1 included, so the load-more footer never stays
            // spinning.
            binding.smartRefreshLayout.finishLoadMore()
            if (pageNum>1) {
                // Fewer than 10 items marks the last page: for example, page 3 returning 7 items
                // adds those with a non-zero id and disables further loading, while 10 items are
                // all appended and loading stays enabled.
                if (it.data.size<10) {
                    for (i in 0 until it.data.size) {
                        if (it.data[i].id!=0){
                            videoPersonInfoAdapter.addData(it.data[i])
                        }
                    }
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    videoPersonInfoAdapter.addData(it.data)
                }
            } else {
                // The header is filled from the first item, and only when a page-1 response holds
                // at least one entry.
                binding.smartRefreshLayout.setNoMoreData(false)
                // Drops any pages appended earlier; together with setNoMoreData(false) above, it
                // re-enables load-more after a previous last page.
                videoPersonInfoAdapter.setNewInstance(it.data)
                if (it.data.isNotEmpty()) {
                    val imageLoader = Coil.imageLoader(binding.headIv.context)
                    val builder = ImageRequest.Builder(binding.headIv.context)
                        .data(it.data[0].head_image)
                        .target(binding.headIv)
                        .transformations(CircleCropTransformation())
                    imageLoader.enqueue(builder.build())

                    //赋值
                    binding.followText.text = it.data[0].author_name
                    binding.nameText.text = it.data[0].author_desc
                }

                // The follow button is restyled from is_attention on every page-1 response, even
                // when the list is empty.
                if (it.is_attention) {
                    binding.titleText.setBackgroundResource(R.drawable.shape_corners_8_gray)
                    binding.titleText.text = "取消关注"
                    binding.titleText.setTextColor(ContextCompat.getColor(appContext, R.color.main_text_color70))
                } else {
                    binding.titleText.setBackgroundResource(R.drawable.shape_corners_8_main2)
                    binding.titleText.text = "关注"
                    binding.titleText.setTextColor(ContextCompat.getColor(appContext, R.color.white))
                }

            }
        }

        // This fires after LoginGatedLoader's request. It sets only the button and events, not the
        // list, and the button styles match the ones used in the page-1 branch.
        knowledgeViewModel.personCenterRecommendVideoAttentionResult.observe(this) {
            if (it.is_attention) {
                eventViewModel.videoPersonRecommendEvent.value = true
                binding.titleText.setBackgroundResource(R.drawable.shape_corners_8_gray)
                binding.titleText.text = "取消关注"
                binding.titleText.setTextColor(ContextCompat.getColor(appContext, R.color.main_text_color70))
            }
            else {
                // Both outcomes set videoPersonRecommendEvent; only an unfollow also sets
                // videoPersonNoAttentionEvent.
                eventViewModel.videoPersonRecommendEvent.value = true
                eventViewModel.videoPersonNoAttentionEvent.value = true
                binding.titleText.setBackgroundResource(R.drawable.shape_corners_8_main2)
                binding.titleText.text = "关注"
                binding.titleText.setTextColor(ContextCompat.getColor(appContext, R.color.white))
            }
        }
    }


    /**
     * Runs on every resume, so the list, header and follow state are reloaded from page 1 with the
     * current keyword, and previously loaded pages are dropped.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        knowledgeViewModel.requestPersonVideos(keyword,pageNum)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoPersonCenterBinding {
        // Inflates without the container, so the fragment host attaches the root view.
        return FragmentVideoPersonCenterBinding.inflate(inflater)
    }
}
