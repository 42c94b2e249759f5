/*
 * Shows a news recommendation page with a swipeable banner of hot exams and a paged, refreshable
 * news list. On the first onResume it asks the view model for hot exams and location. When the
 * location arrives, setupRefresh loads the first list page and installs the pull-to-refresh and
 * load-more handlers. The shared page counter and isRefresh flag tell the list observer whether a
 * result replaces the list or is appended to it. Header shortcuts open other screens, behind a
 * login check for some of them, or open a mini program after a confirmation dialog.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.InfoHotExamBeanItem
import com.library.common.base.bean.InfoRecommendListItem
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.isLogin
import com.library.common.ext.isRecommend
import com.library.common.ext.launchNewTask
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentInfoRecommendLayoutBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.CollectJobActivity
import com.valrelia.xtjonline.ui.activity.InfoAreaAndCollectionActivity
import com.valrelia.xtjonline.ui.activity.InfoAreaExamActivity
import com.valrelia.xtjonline.ui.activity.InfoDetailActivity
import com.valrelia.xtjonline.ui.activity.MyCollectInfoActivity
import com.valrelia.xtjonline.ui.adapter.RvInfoRecommendHotExamBannerAdapter
import com.valrelia.xtjonline.ui.adapter.RvInfoRecommendListAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.MainInfoRecommendViewModel
import com.youth.banner.indicator.CircleIndicator

/**
 * 资讯推荐页
 */
class InfoRecommendFragment : BaseVmFragment<MainInfoRecommendViewModel, FragmentInfoRecommendLayoutBinding>(),
    View.OnClickListener {
    /**
     * Guards onResume so the hot-exam and location requests run only once per fragment instance.
     */
    private var needRequest: Boolean = true
    /**
     * Banner pages, each holding up to four hot-exam items, rebuilt whenever new hot-exam data
     * arrives.
     */
    private val hotExam = ArrayList<ArrayList<InfoHotExamBeanItem>>()
    private var page = 1
    /**
     * Page that refresh and province changes reset the counter to.
     */
    private var firstPage = 1
    /**
     * Set just before each request so the list observer knows whether to replace the list (true)
     * or append the result to it (false).
     */
    private var isRefresh = true
    private var adapter: RvInfoRecommendListAdapter? = null
    private val recommendList = ArrayList<InfoRecommendListItem>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInfoRecommendLayoutBinding {
        return FragmentInfoRecommendLayoutBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // The header title depends on isRecommend().
            if (isRecommend()){
                tvRecommendTitle.text = "为你推荐"
            }else{
                tvRecommendTitle.text = "本地"
            }
            tvAreaExam.setOnClickListener(this@InfoRecommendFragment)
            ivAreaExamArrow.setOnClickListener(this@InfoRecommendFragment)
            llCollectNotice.setOnClickListener(this@InfoRecommendFragment)
            tvMoreNews.setOnClickListener(this@InfoRecommendFragment)
            llEntranceScore.setOnClickListener(this@InfoRecommendFragment)
            llRegisterForExamData.setOnClickListener(this@InfoRecommendFragment)
            llCollectJob.setOnClickListener(this@InfoRecommendFragment)
            llProfessionalCatalog.setOnClickListener(this@InfoRecommendFragment)
            (rvRecommend.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = RvInfoRecommendListAdapter(recommendList)
            rvRecommend.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@InfoRecommendFragment.adapter
            }
            adapter?.setOnItemClickListener(object : IntResultCallback {
                override fun onIntResult(id: Int) {
                    if (isLogin()) {
                        val bean = recommendList[id]
                        startActivity(Intent(rvRecommend.context, InfoDetailActivity::class.java).apply {
                            putExtra("infoId", bean.id)
                        })
                    } else {
                        OneKeyLoginUtil.switchLoginType(101)
                    }

                }
            })
        }
    }

    /**
     * 获取资讯列表数据
     */
    private fun setupRefresh(){
        //第一次进入加载第一页
        isRefresh = true
        // Requests whatever page currently holds. Before any refresh or load-more this is
        // firstPage.
        viewModel.getInfoRecommendList(page)
        binding.apply {
            //下拉刷新
            smartRefreshLayout.setRefreshListener {
                //重新刷新
                smartRefreshLayout.setEnableLoadMore(true)
                isRefresh = true
                recommendList.clear()
                adapter?.notifyDataSetChanged()
                page = firstPage
                viewModel.getInfoRecommendList(page)
            }
            //上拉加载
            smartRefreshLayout.setOnLoadMore {
                // Load-more advances the counter, and the observer appends the returned page.
                isRefresh = false
                page += 1
                viewModel.getInfoRecommendList(page)
            }
        }
    }

    /**
     * 选则地区回调
     */
    fun onProvinceSelected(provinceName: String) {
        // Changing province restarts paging from firstPage, in the same way as a pull-to-refresh,
        // so items from the old province are dropped.
        viewModel.provinceName = provinceName
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        recommendList.clear()
        adapter?.notifyDataSetChanged()
        page = firstPage
        viewModel.getInfoRecommendList(page)
    }

    override fun initObserver() {
        super.initObserver()
        // The location reply sets the province and then starts the first list load, so the list
        // waits for the location.
        viewModel.infoLocInfoLiveData.observe(this) {
            viewModel.provinceName = it.provinceS
            setupRefresh()
        }
        viewModel.loadingHideEvent.observe(this){
            binding.loadingProgress.setGone()
        }
        viewModel.infoHotExamBeanLiveData.observe(this) {
            // Banner pages are rebuilt only for a successful, non-empty reply. Otherwise the
            // current banner stays.
            if (it.code == 0 && !it.data.list.isNullOrEmpty()){
                hotExam.clear()
                // 每 4 个热门考试分为一页
                var modelList = ArrayList<InfoHotExamBeanItem>()
                // A chunk is stored only when the next one starts at an index divisible by 4. For
                // 10 items, indices 0-3 are stored at i=4 and indices 4-7 at i=8. Indices 8-9
                // remain in modelList.
                it.data.list.forEachIndexed { i, m ->
                    if (i % 4 == 0) {
                        if (modelList.isNotEmpty()){
                            hotExam.add(modelList)
                        }
                        modelList = ArrayList()
                    }
                    modelList.add(m)
                }
                // Adds the last partial or full chunk left after the loop. The contains check
                // compares list contents, not identity.
                if (!hotExam.contains(modelList)) {
                    hotExam.add(modelList)
                }
               setupBanner()
            }
        }
        viewModel.infoRecommendListBeanLiveData.observe(this) { bean ->
            binding.apply {
                // Both spinners are stopped, since the same observer serves refresh and load-more
                // replies.
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                // The empty state shows only when nothing is loaded at all. An empty load-more
                // reply with items already on screen takes the else branch and appends nothing.
                if (bean.data.list.isNullOrEmpty() && recommendList.isEmpty()) {
                    showEmptyState(true)
                    smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    showEmptyState(false)
                    if (isRefresh) {
                        recommendList.clear()
                    }
                    recommendList.addAll(bean.data.list)
                    adapter?.notifyDataSetChanged()
                    if (isRefresh) {
                        // After a refresh the scroll view jumps to the top so the new first page
                        // is in view.
                        nestedScrollView.scrollTo(0, 0)
                    }
                }
                // Shows the end marker and stops load-more once the loaded count reaches the
                // server's total. For example, 20 loaded of a total of 20 stops, and 20 of 35
                // keeps going. A total of 0 never counts as the end.
                if (recommendList.size == bean.data.total_count && bean.data.total_count > 0) {
                    tvNoMore.setVisible()
                    smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    tvNoMore.setGone()
                }
            }
        }

    }

    /**
     * 初始化banner
     */
    fun setupBanner() {
        RvInfoRecommendHotExamBannerAdapter(hotExam).setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(position: Int) {
            }
        })
        // Binds the banner to this fragment's lifecycle and shows the hotExam pages with a circle
        // indicator. The normal and selected indicator dots are both 7dp wide.
        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(RvInfoRecommendHotExamBannerAdapter(hotExam))
            .setIndicator(CircleIndicator(context))//设置指示器
                //设置默认颜色
            .setIndicatorNormalColor(getColorById(R.color.color_d9e5ff))
            .setIndicatorSelectedColor(getColorById(R.color.color_5d92ff))
            .setIndicatorWidth(dpToPx(7f), dpToPx(7f))
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the binding's views. Only the views registered in
        // initView can arrive here.
        when (v) {
            binding.tvAreaExam, binding.ivAreaExamArrow -> {
                //地区考试简章
                startActivity(Intent(context, InfoAreaExamActivity::class.java))
            }
            binding.llCollectNotice -> {
                //收藏的公告
                if (isLogin()) {
                    startActivity(Intent(context, MyCollectInfoActivity::class.java))
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }
            binding.tvMoreNews -> {
                //更多的新闻资讯
                if (isLogin()) {
                    val intent = Intent(context, InfoAreaAndCollectionActivity::class.java)
                    // Passes on the province currently held by the view model, which is either the
                    // located one or the last one chosen in onProvinceSelected.
                    intent.putExtra("selectAreaName", viewModel.provinceName) // 传递选中的地区名称
                    startActivity(intent)
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }
            binding.llEntranceScore -> {
                //面试入围分数线
                showJobFilterDialog("/pages/interviewScore/interviewScore")
            }
            binding.llRegisterForExamData -> {
                //国考报名数据
                showJobFilterDialog("/pages/guokaoData/guokaoData?examTypeId=1&examId=211")
            }
            binding.llCollectJob -> {
                //收藏的职位
                launchNewTask(CollectJobActivity::class.java)
            }
            binding.llProfessionalCatalog -> {
                //专业目录
                showJobFilterDialog("/pages/professionalLibrary/professionalLibrary")
            }
        }
    }
    /**
     * 去跳转职位筛选小程下
     */
    fun showJobFilterDialog(page: String) {
        // Opens the mini program at the given page path only after the user confirms the dialog.
        // The listeners are assigned on the instance right after show is called.
        val normalMessage =
            NormalMessageDialogFragment.create("即将跳转到职位筛选助手小程序")
        normalMessage.show(
            childFragmentManager, ""
        )
        normalMessage.onClickSureListener = NormalMessageDialogFragment.OnSureClickListener {
            WxMiniProgramShare.openMiniProgram(
                "YOUR_MINI_PROGRAM_ID",
                page
            )
        }
        normalMessage.onDismissListener = NormalMessageDialogFragment.OnDismissListener {

        }
    }

    /**
     * Toggles between the list and the empty group so exactly one of them is visible.
     */
    private fun showEmptyState(show:Boolean){
        binding.apply {
            if (show){
                rvRecommend.setGone()
                emptyGroup.setVisible()
            }else{
                rvRecommend.setVisible()
                emptyGroup.setGone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 仅首次显示时请求热门考试和定位信息
        if (needRequest) {
            viewModel.getInfoHotExam()
            viewModel.getInfoLoc()
            needRequest = false
        }
    }
}
