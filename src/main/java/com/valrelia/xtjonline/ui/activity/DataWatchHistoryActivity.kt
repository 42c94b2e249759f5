/*
 * Shows the user's resource browsing history as a paged list and lets each row be opened, shared,
 * downloaded, added to or removed from a favorites folder, or sent to print. initView builds the
 * adapter over the shared dataList and wires row callbacks that start view-model requests.
 * initObserver handles the LiveData results by changing dataList and notifying the adapter. Paging
 * flags and pending row positions are set before each request and read back when its result
 * arrives, so the two methods depend on each other's state. Download task updates from
 * MultiDataTaskDownloader also refresh the matching rows.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.ext.isLogin
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.DataWatchHistoryData
import com.valrelia.xtjonline.databinding.ActivityDataWatchHistoryBinding
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvDataWatchHistoryChildAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DataSelectPackageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.DataWatchHistoryViewModel

//资源浏览记录
class DataWatchHistoryActivity :
    BaseVmActivity<DataWatchHistoryViewModel, ActivityDataWatchHistoryBinding>() {
    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityDataWatchHistoryBinding {
        return ActivityDataWatchHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Holds the row waiting for the print check between getIsDataCanPrint and its result; it is
     * cleared only after the add-to-cart result returns code 200.
     */
    private var selectedData: DataWatchHistoryData? = null //预约打印的资料
    var dataSelectPackageDialogFragment: DataSelectPackageDialogFragment? = null
    private var adapter: RvDataWatchHistoryChildAdapter? = null
    private val pageSize = 10
    private val firstPage = 1
    /**
     * Last page actually loaded. Load-more requests currentPage + 1, and the history observer
     * advances this only when that page comes back non-empty.
     */
    private var currentPage = firstPage
    private val dataList = arrayListOf<DataWatchHistoryData>()
    /**
     * Read by the history observer to decide whether the incoming page replaces dataList or is
     * appended to it.
     */
    private var isRefresh = true // false 上拉 true 初次加载(null) 和 下拉刷新
    private var clickedPosition = -1 //记录点击的库位置
    /**
     * -1 means no removal is pending. It is set when the user confirms the dialog and reset by the
     * removal observer after the row is updated.
     */
    private var pendingRemovePosition = -1 //暂存取消收藏的数据
    /**
     * -1 means nothing is pending. It is set only when the chosen folder is the default, amendable
     * one, so collecting into another folder never flips the row's is_collect flag.
     */
    private var pendingCollectPosition = -1 //暂存添加收藏的数据


    override fun initView(savedInstanceState: Bundle?) {
        with(subBinding) {
            include.title.text = "浏览记录"
            include.backBtn.setOnClickListener {
                finish()
            }
            with(recyclerView) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The adapter wraps the same dataList instance, so every change to dataList here
                // must be followed by a notify call before the list shows it.
                this@DataWatchHistoryActivity.adapter = RvDataWatchHistoryChildAdapter(dataList)
                layoutManager = LinearLayoutManager(context)
                adapter = this@DataWatchHistoryActivity.adapter
                this@DataWatchHistoryActivity.adapter?.onClickRvSingleDataListener = (object :
                    RvDataWatchHistoryChildAdapter.OnClickRvSingleDataListener {
                    override fun onItemClick(position: Int) {
                        // Ignores a click whose position no longer exists, for example after a
                        // refresh has just emptied the list.
                        if (dataList.size <= position) return
                        if (isLogin()) {
                            val data = dataList[position]
                            clickedPosition = position
                            DataUtil.openResource(
                                data.res_url,
                                data.title_name,
                                data.res_id,
                                context,
                                data.id
                            )
                        } else {
                            // Every action in this listener falls back to the login flow when the
                            // user isn't logged in.
                            OneKeyLoginUtil.switchLoginType(102)
                        }
                    }

                    override fun onShareClick(position: Int) {
                        if (isLogin()) {
                            FileUtils.shareFile(
                                context,
                                DataDownloadHelper.getLocalFilePath(dataList[position].res_url)
                            )
                        } else {
                            OneKeyLoginUtil.switchLoginType(102)
                        }
                    }

                    override fun onDownloadClick(position: Int) {
                        if (isLogin()) {
                            DataDownloadHelper.startDownload(
                                context,
                                dataList[position].res_url,
                                dataList[position].title_name
                            )
                        } else {
                            OneKeyLoginUtil.switchLoginType(102)
                        }
                    }

                    override fun onCollectClick(position: Int) {
                        if (isLogin()) {
                            if (dataList[position].is_collect) {
                                //取消收藏
                                mViewModel.getCollectPackageList().value?.data?.singleOrNull {
                                    it.favorite_name == "默认收藏夹" && it.can_amend == 1
                                }?.let { data ->
                                    with(
                                        NormalMessageDialogFragment.create(
                                            "确定取消收藏吗?"
                                        )
                                    ) {
                                        show(this@DataWatchHistoryActivity.supportFragmentManager, "")
                                        onClickSureListener = (object :
                                            NormalMessageDialogFragment.OnSureClickListener {
                                            override fun onSureClick() {
                                                // The row index is recorded only on confirmation, so
                                                // the removal observer knows which row to mark as
                                                // uncollected.
                                                pendingRemovePosition = position
                                                mViewModel.removeListDataCollect(
                                                    dataList[position].id.toString(),
                                                    data.id, 0
                                                )
                                            }
                                        })
                                    }
                                }
                            } else {
                                //显示选择收藏夹对话框
                                dataSelectPackageDialogFragment =
                                    DataSelectPackageDialogFragment.newInstance()
                                dataSelectPackageDialogFragment?.show(supportFragmentManager, "")
                                dataSelectPackageDialogFragment?.setOnSelectPackageListener(object :
                                    DataSelectPackageDialogFragment.OnPackageSelectedListener {
                                    override fun onPackageSelected(selectPackageBean: CollectPackageListBeanData) {
                                        // The request is sent whatever folder is picked. Only the
                                        // default amendable folder records the row for the local
                                        // update.
                                        if (selectPackageBean.favorite_name == "默认收藏夹" && selectPackageBean.can_amend == 1) {
                                            pendingCollectPosition = position
                                        }
                                        mViewModel.addListDataCollect(
                                            dataList[position].id,
                                            selectPackageBean.id, 0
                                        )
                                    }
                                })
                            }
                        } else {
                            OneKeyLoginUtil.switchLoginType(102)
                        }
                    }

                    override fun onPrintClick(position: Int) {
                        if (isLogin()) {
                            val url = dataList[position].res_url
                            // 压缩包直接进行资源打开
                            if (DataUtil.isArchive(url) //压缩包
                            ) {
                                onItemClick(position)
                            } else if (!DataUtil.isPdf(url)) {
                                //非pdf 提示不支持打印
                                ToastUtils.showShort("此文件暂不支持打印")
                            } else {
                                //pdf 调用打印前检查
                                //记录暂存的数据。预约打印的资料
                                selectedData = dataList[position]
                                selectedData?.let { mViewModel.getIsDataCanPrint(it.res_id) }
                            }
                        } else {
                            OneKeyLoginUtil.switchLoginType(102)
                        }
                    }
                })
            }
            //获取用户收藏夹列表
            mViewModel.loadCollectPackageList()
            setupRefreshListeners()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // For each download task, finds the row whose res_url matches. Because singleOrNull is
        // used, rows that share a URL with another row are not refreshed.
        MultiDataTaskDownloader.tasksLiveData.observe(this) { list ->
            list.forEach { dtask ->
                dataList.singleOrNull { it.res_url == dtask.url }?.let { data ->
                    adapter?.notifyItemChanged(dataList.indexOf(data))
                }
            }
        }

        with(mViewModel) {
            // This result counts as success with code 200, whereas the favorites observers below
            // treat code 0 as success.
            getAddDataShopCartResultBean().observe(this@DataWatchHistoryActivity) { bean ->
                if (bean.code == 200) {
                    with(NormalMessageDialogFragment.create("您预约打印的资料已加入打印店购物车，您可以继续添加其他打印资料或直接前往打印店下单")) {
                        show(this@DataWatchHistoryActivity.supportFragmentManager, "")
                        onClickSureListener = (object :
                            NormalMessageDialogFragment.OnSureClickListener {
                            override fun onSureClick() {
                                WxMiniProgramShare.openPrintingMark()
                            }
                        })
                        onDismissListener = (object :
                            NormalMessageDialogFragment.OnDismissListener {
                            override fun onDismiss() {
                            }
                        })
                    }
                    // 清除暂存数据
                    selectedData = null
                }
            }
            isDataCanPrintBean().observe(this@DataWatchHistoryActivity) {
                // Matches the returned entries to the stored selectedData by res_id. If
                // selectedData is null or no entry matches, nothing happens and the selection
                // stays stored.
                it.data.singleOrNull { data -> selectedData != null && data.res_id == selectedData?.res_id }
                    ?.let { data ->
                        //确认资料是否支持打印
                        if (data.is_print == 1) {
                            selectedData?.let { mViewModel.addDataShopCart(it.res_id) }
                        } else {
                            ToastUtils.showShort("${selectedData?.title_name}不支持打印")
                        }
                    }
            }
            getRemoveCollectionPackageResultBean().observe(this@DataWatchHistoryActivity) { bean ->
                //取消收藏结果
                if (bean.code == 0 && pendingRemovePosition != -1 && dataList.size > pendingRemovePosition) {
                    dataList[pendingRemovePosition].is_collect = false
                    adapter?.notifyItemChanged(pendingRemovePosition)
                    pendingRemovePosition = -1
                }
            }
            getAddCollectionPackageResultBean().observe(this@DataWatchHistoryActivity) { bean ->
                //添加收藏结果
                dataSelectPackageDialogFragment?.dismiss()
                if (bean.code == 0) {
                    //服务器响应成功
                    if (pendingCollectPosition != -1 && dataList.size > pendingCollectPosition) {
                        dataList[pendingCollectPosition].is_collect = true
                        adapter?.notifyItemChanged(pendingCollectPosition)
                        pendingCollectPosition = -1
                    }
                    ToastUtils.showShort("收藏成功")
                } else {
                    ToastUtils.showShort(bean.message)
                }
            }
            getDataWatchHistoryLiveData().observe(this@DataWatchHistoryActivity) {
                // Both spinners are stopped on every response, because the observer can't tell
                // whether a refresh or a load-more started the request.
                subBinding.smartRefreshLayout.finishRefresh()
                subBinding.smartRefreshLayout.finishLoadMore()
                // The empty view appears only when the response and the current list are both
                // empty. A load-more that returns nothing keeps the existing rows.
                if (it.data.isNullOrEmpty() && dataList.isEmpty()) {
                    // 显示暂无数据界面
                    showEmptyState(true)
                    subBinding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    showEmptyState(false)
                    // A refresh replaces the list. A load-more appends and bumps currentPage only
                    // if rows arrived, so an empty load-more leaves the next request on the same
                    // page.
                    if (isRefresh) dataList.clear()
                    dataList.addAll(it.data)
                    if (!isRefresh && !it.data.isNullOrEmpty()) currentPage++
                    adapter?.notifyDataSetChanged()
                    //第一次加载、下拉刷新的时候回滚到顶部
                    if (isRefresh) {
                        subBinding.nestedScrollViewResult.scrollTo(0, 0)
                    }
                }
                //判断是否到底了
                if (dataList.size == it.count && it.count > 0) {
                    subBinding.tvNoMore.setVisible()
                    subBinding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    subBinding.tvNoMore.setGone()
                }
            }
        }
    }

    /**
     * 初始化刷新监听器
     */
    private fun setupRefreshListeners() {
        // The first load uses isRefresh = true, so the observer clears before adding and then
        // scrolls to the top.
        isRefresh = true
        mViewModel.getDataWatchHistory(pageSize, currentPage)
        // 刷新下拉框
        subBinding.smartRefreshLayout.setRefreshListener {
            // Pull-to-refresh restarts from the first page through refreshData.
            refreshData()
        }
        // 上拉加载
        subBinding.smartRefreshLayout.setOnLoadMore {
            // isRefresh must be false before the request so the observer appends the page instead
            // of clearing the list. currentPage advances only when the next page arrives.
            isRefresh = false
            mViewModel.getDataWatchHistory(pageSize, currentPage + 1)
        }
    }

    /**
     * 刷新数据并重置状态
     */
    private fun refreshData() {
        // Load-more is turned back on here because the end-of-list and empty-state branches turn
        // it off.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        //置空数据
        dataList.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getDataWatchHistory(pageSize, currentPage)
    }

    /**
     * Toggles between the list and the empty-state views, always showing exactly one of them.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            subBinding.recyclerView.setGone()
            subBinding.emptyGroup.setVisible()
        } else {
            subBinding.recyclerView.setVisible()
            subBinding.emptyGroup.setGone()
        }
    }
}
