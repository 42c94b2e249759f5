/*
 * Shows a paged list of the user's saved notices with category filters. The items list is shared
 * by reference with RvMyCollectInfoAdapter, so changing it and then calling notifyDataSetChanged
 * redraws the rows. Every load goes through the view model only when isLogin() is true. Before
 * each request, isRefresh is set so that bindInfoResult knows whether to replace or append. The
 * category tabs and the filter dialog store their choice on the view model and then call
 * reloadFirstPage. reloadFirstPage resets the page counter, clears the list and re-enables
 * load-more.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.MyCollectInfoBean
import com.library.common.base.bean.MyCollectInfoItem
import com.library.common.ext.getColorById
import com.library.common.ext.isLogin
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityInfoMyCollectBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvInfoTypeAdapter
import com.valrelia.xtjonline.ui.adapter.RvMyCollectInfoAdapter
import com.valrelia.xtjonline.ui.dialogfragment.InfoTypeDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.MyCollectInfoViewModel

class MyCollectInfoActivity : BaseVmActivity<MyCollectInfoViewModel, ActivityInfoMyCollectBinding>(),
    View.OnClickListener {

    /**
     * Both adapters are created in initView, and the nullable calls elsewhere skip them until
     * then.
     */
    private var infoTypeAdapter: RvInfoTypeAdapter? = null
    private var collectAdapter: RvMyCollectInfoAdapter? = null

    /**
     * Tab positions from RvInfoTypeAdapter index into this list. "全部" is turned into an empty
     * infoTypeName rather than being sent as text.
     */
    val infoTypes = arrayListOf("全部", "招考公告", "通知公示")
    /**
     * Pages count from 1, and reloadFirstPage resets pageIndex to this value.
     */
    private var firstPageIndex = 1
    private var pageIndex = firstPageIndex
    private var items = arrayListOf<MyCollectInfoItem>()
    /**
     * True for the first load and for reloads, and false for load-more. bindInfoResult reads it to
     * decide between replacing and appending.
     */
    private var isRefresh = true


    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityInfoMyCollectBinding {

        return ActivityInfoMyCollectBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.collectInfoBeanLiveData.observe(this) {
            bindInfoResult(it)

        }
    }

    private fun bindInfoResult(bean: MyCollectInfoBean) {

        // Both indicators are stopped on every response, whichever gesture started the request.
        subBinding.smartRefreshLayout.finishRefresh()
        subBinding.smartRefreshLayout.finishLoadMore()

        // The empty state shows only when the response has no rows and nothing has built up yet.
        // An empty later page leaves the existing rows visible.
        if (bean.data.list.isNullOrEmpty() && items.isNullOrEmpty()) {
            showEmptyState(true)
            subBinding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            showEmptyState(false)

            // On refresh the new page replaces the old rows; on load-more it is appended after
            // them.
            if (isRefresh) items.clear()
            items.addAll(bean.data.list)
            collectAdapter?.notifyDataSetChanged()

            if (isRefresh) subBinding.nestedScrollView.scrollTo(0, 0)
        }

        // For example, with total_count 25, pages of 10, 10 and 5 bring items.size to 25. That
        // shows the no-more label and turns off load-more. Requiring total_count > 0 keeps the
        // label hidden for an empty result.
        if (items.size == bean.data.total_count && bean.data.total_count > 0) {
            subBinding.tvNoMore.setVisible()
            subBinding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            subBinding.tvNoMore.setGone()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        subBinding.apply {

            include.title.text = "收藏公告"
            include.backBtn.setOnClickListener {
                onBackClick()
            }

            rvInfoType.layoutManager = LinearLayoutManager(rvInfoType.context, RecyclerView.HORIZONTAL, false)
            infoTypeAdapter = RvInfoTypeAdapter(infoTypes)
            infoTypeAdapter?.onItemClickListener = (object : IntResultCallback {
                override fun onIntResult(retCode: Int) {

                    // retCode is the tapped tab's position in infoTypes.
                    when (val infoType = infoTypes[retCode]) {

                        "全部" -> mViewModel.infoTypeName = ""

                        else -> mViewModel.infoTypeName = infoType
                    }
                    // Changing the tab always restarts from page 1 with an empty list.
                    reloadFirstPage()

                }

            })
            rvInfoType.adapter = infoTypeAdapter

            layoutFilter.setOnClickListener {
                onClick(it)
            }

            recyclerView.apply {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                collectAdapter = RvMyCollectInfoAdapter(items)
                layoutManager = LinearLayoutManager(context)
                adapter = collectAdapter
                collectAdapter?.setOnItemClickListener(object : IntResultCallback {
                    override fun onIntResult(retCode: Int) {

                        // retCode is the row position in items, and the row's id is sent to
                        // InfoDetailActivity as "infoId".
                        val item = items[retCode]
                        val intent = Intent(context, InfoDetailActivity::class.java)
                        intent.putExtra("infoId", item.id)  //公告id
                        this@MyCollectInfoActivity.startActivity(intent)
                    }


                })
            }
        }
        setupRefresh()

    }

    /**
     * 加载收藏公告并设置下拉刷新与上拉加载
     */
    private fun setupRefresh() {
        // The first request uses pageIndex, which still equals firstPageIndex at this point.
        isRefresh = true
        if (isLogin()) mViewModel.getMyCollectInfo(pageIndex)

        subBinding.smartRefreshLayout.setRefreshListener {
            reloadFirstPage()
        }
        subBinding.smartRefreshLayout.setOnLoadMore {
            loadNextPage()
        }

    }

    /**
     * 上拉加载更多
     */
    private fun loadNextPage() {
        isRefresh = false
        // The page counter only moves forward when a request is actually sent, because the
        // increment is inside the login check. For example, after page 1 this asks for page 2.
        if (isLogin()) mViewModel.getMyCollectInfo(++pageIndex)
    }

    /**
     * 重新加载第一页
     */
    private fun reloadFirstPage() {
        // Load-more may have been turned off by an empty result or by reaching total_count, so a
        // fresh start turns it back on.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)

        isRefresh = true
        // The old rows are cleared and redrawn right away, before the first-page response comes
        // back.
        items.clear()
        collectAdapter?.notifyDataSetChanged()
        pageIndex = firstPageIndex
        if (isLogin()) mViewModel.getMyCollectInfo(pageIndex)
    }

    /**
     * 收藏公告是否为空
     * @param isEmpty Boolean
     */
    private fun showEmptyState(isEmpty: Boolean) {

        subBinding.apply {
            if (isEmpty) {
                recyclerView.setGone()
                emptyGroup.setVisible()

            } else {
                recyclerView.setVisible()
                emptyGroup.setGone()

            }
        }

    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Only the filter area is handled here; other views passed in do nothing.
     */
    override fun onClick(v: View?) {

        subBinding.apply {
            when (v) {

                layoutFilter -> {
                    // The dialog is opened with the view model's current examTypes.
                    val dialogFragment = InfoTypeDialogFragment.newInstance(mViewModel.examTypes)
                    dialogFragment.show(supportFragmentManager, "")
                    dialogFragment.onSelectInfoTypeListener = (object : InfoTypeDialogFragment.OnSelectInfoTypeListener {
                        override fun onInfoTypesSelected(newInfoTypes: ArrayList<String>) {
                            // Every branch stores the new selection. The label turns color_0054FF
                            // when a specific type is chosen. It turns color_333333 when the list
                            // is empty or holds only "全部".
                            when (newInfoTypes.size) {
                                0 -> {
                                    mViewModel.examTypes = newInfoTypes
                                    tvFilterType.setTextColor(getColorById(R.color.color_333333))
                                }

                                1 -> {
                                    if (newInfoTypes.first() == "全部") {
                                        mViewModel.examTypes = newInfoTypes
                                        tvFilterType.setTextColor(getColorById(R.color.color_333333))

                                    } else {
                                        mViewModel.examTypes = newInfoTypes
                                        tvFilterType.setTextColor(getColorById(R.color.color_0054FF))

                                    }

                                }
                                else -> {
                                    mViewModel.examTypes = newInfoTypes
                                    tvFilterType.setTextColor(getColorById(R.color.color_0054FF))
                                }

                            }

                            // Any confirmed selection, even an unchanged one, reloads from page 1.
                            reloadFirstPage()
                        }
                    })
                }

            }
        }
    }

    /**
     * Each return to this screen after it was stopped, such as coming back from
     * InfoDetailActivity, reloads the list from page 1.
     */
    override fun onRestart() {
        super.onRestart()
        reloadFirstPage()
    }


}
