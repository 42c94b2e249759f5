/*
 * Shows the items of one normal collection folder, loaded ten at a time into dataItems and handed
 * to the adapter, with pull-to-refresh, load-more, an edit mode for removing several rows and
 * actions on each row. Every request goes through NormalDataPackageViewModel, and each result
 * comes back on an observer set in initObserver. The page observer merges pages and switches the
 * empty and no-more states, while pin and removal results restart paging through reloadData.
 * isRefresh tells the page observer whether to replace or append, and printItem carries the row
 * under a print check from request to response.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.base.bean.NormalDataPackageItemBeansDataItem
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityNormalDataPackageBinding
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvDataNormalCollectChildAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DataSelectPackageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.NormalDataPackageViewModel
import network.NetworkUtils

//普通收藏夹详情
class NormalDataPackageActivity : BaseVmActivity<NormalDataPackageViewModel, ActivityNormalDataPackageBinding>(), View.OnClickListener {

    var adapter: RvDataNormalCollectChildAdapter? = null
    var dataSelectPackageDialogFragment: DataSelectPackageDialogFragment? = null
    /**
     * A pin result sets this, and the next page result reads it once, scrolls to the top and
     * clears it.
     */
    var scrollToTopPending = false
    var dataPackageId: Int = -1
    /**
     * Each request asks for ten rows. Pages start at firstPage, which is 1, and load-more
     * increments currentPage before the call, so the second request asks for page 2.
     */
    private var pageSize = 10
    private var firstPage = 1
    private var currentPage = 1
    /**
     * This list is cleared in place and never reassigned, because the adapter was built with it.
     */
    private var dataItems: ArrayList<NormalDataPackageItemBeansDataItem> = ArrayList()
    /**
     * True for a first-page load, where the page observer clears dataItems before adding, and
     * false for load-more, where it appends.
     */
    private var isRefresh = true
    /**
     * Holds the row whose print eligibility is being checked. It is cleared only after the cart
     * add returns code 200.
     */
    private var printItem: NormalDataPackageItemBeansDataItem? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityNormalDataPackageBinding {
        return ActivityNormalDataPackageBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()

        // A finished download turns the row's button into "已下载".
        MultiDataTaskDownloader.tasksLiveData.observe(this) { list ->
            list.forEach { task ->
                dataItems.singleOrNull { it.res_url == task.url }?.let { data ->
                    adapter?.notifyItemChanged(dataItems.indexOf(data))
                }
            }
        }

        // After a successful pin the list reloads from page 1, and the flag makes the next page
        // result scroll to the top.
        mViewModel.collectDataUpToTopResult.observe(this) {
            ToastUtils.showShort("置顶成功")
            scrollToTopPending = true // 标记需要滚动到顶部
            reloadData()
        }

        mViewModel.isDataCanPrintBean.observe(this) {
            // Only a single matching entry counts; none or several are ignored
            it.data.singleOrNull { data -> data.res_id == printItem?.res_id }?.let { data ->
                if (data.is_print == 1) {
                    // The cart add uses the res_id of printItem, the same id the response was
                    // matched against.
                    printItem?.let { item -> mViewModel.addDataShopCart(item.res_id) }
                } else {
                    // printItem stays set here until the next print tap replaces it.
                    ToastUtils.showShort("${printItem?.title_name}不支持打印")
                }
            }
        }

        mViewModel.addDataShopCartResultBean.observe(this) {
            // Only code 200 counts as success here, while the collection result below checks for
            // code 0.
            if (it.code == 200) {
                val dialogFragment = NormalMessageDialogFragment.create(
                    "您预约打印的资料已加入打印店购物车，您可以继续添加其他打印资料或直接前往打印店下单"
                )
                dialogFragment.show(supportFragmentManager, "")
                dialogFragment.onClickSureListener = (object :
                    NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {
                        WxMiniProgramShare.openPrintingMark()
                    }
                })
                printItem = null
            }
        }

        mViewModel.addCollectionPackageResultBean.observe(this) {
            // The picker is dismissed on any result, and a non-zero code shows the server's
            // message.
            dataSelectPackageDialogFragment?.dismiss()
            if (it.code == 0) {
                ToastUtils.showShort("收藏成功")
            } else {
                ToastUtils.showShort(it.message)
            }
        }

        // Any removal result, whatever its code, reloads from page 1.
        mViewModel.removeCollectionPackageResultBean.observe(this) {
            reloadData()
        }

        mViewModel.loadingHideEvent.observe(this) {
            subBinding.loadingProgress.setGone()
        }

        // Each page result hides the error group and ends both the refresh and the load-more
        // spinners, whichever one started it.
        mViewModel.normalDataPackageItemBeans.observe(this) {
            subBinding.netErrorGroup.setGone()
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // An empty later page keeps the rows already shown.
            if (it.data.list.isNullOrEmpty() && dataItems.isEmpty()) {
                showEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                // A first-page load replaces the rows and a later page appends to them; for
                // example, two pages of 10 leave 20 rows.
                if (isRefresh) dataItems.clear()
                dataItems.addAll(it.data.list)
                adapter?.notifyDataSetChanged()
            }

            // Load-more stops once every row the server counts is shown. For example, a total of
            // 25 in pages of 10 reaches 25 on page 3 and shows the no-more text. A total of 0
            // never counts as the end.
            if (dataItems.size == it.data.total && it.data.total > 0) {
                subBinding.tvNoMore.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                subBinding.tvNoMore.setGone()
            }

            // This runs after the rows are added, so the jump lands on the new first row, and all
            // three scroll containers are reset.
            if (scrollToTopPending) {
                subBinding.smartRefreshLayout.scrollTo(0, 0)
                subBinding.recyclerView.layoutManager?.scrollToPosition(0)
                subBinding.nestedScrollView.scrollTo(0, 0)
                scrollToTopPending = false
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves -1, which is passed unchanged to every request.
        dataPackageId = intent.getIntExtra("packageId", -1)
        with(subBinding) {
            includeTitle.backBtn.setOnClickListener {
                this@NormalDataPackageActivity.finish()
            }
            includeTitle.title.setText(intent.getStringExtra("packageName") ?: "")
            layoutNetErrorRefresh.setOnClickListener(this@NormalDataPackageActivity)
            tvStartManager.setOnClickListener(this@NormalDataPackageActivity)
            tvCancelManage.setOnClickListener(this@NormalDataPackageActivity)
            tvSelectAll.setOnClickListener(this@NormalDataPackageActivity)
            tvDelete.setOnClickListener(this@NormalDataPackageActivity)
            loadingProgress.setVisible()
            // initRefresh both sends the first page request and installs the refresh and load-more
            // handlers.
            initRefresh()
        }

        with(subBinding.recyclerView) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The adapter is given dataItems, so each change below is made on that list and
            // followed by a notify call.
            this@NormalDataPackageActivity.adapter = RvDataNormalCollectChildAdapter(dataItems, true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@NormalDataPackageActivity.adapter
            this@NormalDataPackageActivity.adapter?.onClickRvSingleDataListener = (object :
                RvDataNormalCollectChildAdapter.OnClickRvSingleDataListener {
                // This opens the row's resource with its url, title, res_id and row id, while
                // pinning is done in onUpToTop.
                override fun onTop(position: Int) {
                    val item = dataItems[position]
                    DataUtil.openResource(item.res_url, item.title_name, item.res_id, context, item.id)
                }

                override fun onShare(position: Int) {
                    DataUtil.openOrCopyUrl(dataItems[position].res_url, context)
                }

                override fun onDownload(position: Int) {
                    DataDownloadHelper.startDownload(
                        context,
                        dataItems[position].res_url,
                        dataItems[position].title_name
                    )
                }

                override fun onCopy(position: Int) {
                    //收藏到其他收藏夹
                    dataSelectPackageDialogFragment = DataSelectPackageDialogFragment.newInstance()
                    dataSelectPackageDialogFragment?.show(supportFragmentManager, "")
                    dataSelectPackageDialogFragment?.setOnSelectPackageListener(object :
                        DataSelectPackageDialogFragment.OnPackageSelectedListener {
                        override fun onPackageSelected(selectPackageBean: CollectPackageListBeanData) {
                            // The row is looked up by position when a folder is picked, not when
                            // the picker opened.
                            mViewModel.addListDataCollect(dataItems[position].id, selectPackageBean.id, 0)
                        }
                    })
                }

                override fun onPrint(position: Int) {
                    val url = dataItems[position].res_url
                    // Archives are opened like a row tap instead of going through the print check.
                    if (DataUtil.isArchive(url)) {
                        onTop(position)
                    } else if (!DataUtil.isPdf(url)) {
                        ToastUtils.showShort("此文件暂不支持打印")
                    } else {
                        // printItem is set before the request so that the eligibility observer can
                        // match the response by res_id.
                        printItem = dataItems[position]
                        mViewModel.getIsDataCanPrint(dataItems[position].res_id)
                    }
                }

                override fun onCheckChanged(position: Int) {
                }

                override fun onExtraAction(position: Int) {
                }

                override fun onCancelCollect(position: Int) {
                    val dialog = NormalMessageDialogFragment.create("确定取消收藏吗?")
                    dialog.show(supportFragmentManager, "")
                    dialog.onClickSureListener = (object :
                        NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            // The row id is read when the user confirms, so it comes from
                            // dataItems at that moment.
                            mViewModel.removeListDataCollect(
                                dataItems[position].id.toString(),
                                dataPackageId,
                                0
                            )
                        }
                    })
                }

                override fun onUpToTop(position: Int) {
                    // The folder id is sent with the row id, and the result observer then reloads
                    // and scrolls to the top.
                    mViewModel.collectDataUpToTop(dataPackageId, dataItems[position].id)
                }
            })

            // This shows the error before any response arrives. A successful response hides it
            // again.
            if (!NetworkUtils.isNetworkAvailable(this@NormalDataPackageActivity)) {
                subBinding.netErrorGroup.setVisible()
            } else {
                subBinding.netErrorGroup.setGone()
            }
        }
    }

    /**
     * Handles the error button and the edit bar; any other view id has no effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_net_error_refresh -> {
                reloadData()
            }

            R.id.tv_start_manager -> {
                setEditMode(true)
            }

            R.id.tv_cancel_manage -> {
                // Cancelling edit clears every selection before setEditMode refreshes the adapter.
                dataItems.forEach { it.isChecked = false }
                setEditMode(false)
            }

            R.id.tv_select_all -> {
                // All selected turns every row off, otherwise every row on.
                val checkAll = dataItems.any { !it.isChecked }
                dataItems.forEach { it.isChecked = checkAll }
                adapter?.notifyDataSetChanged()
            }

            R.id.tv_delete -> {
                // The ids of the checked rows are joined with commas; for example, rows 4 and 9
                // give "4,9". With none checked, the toast is shown and nothing is sent.
                val ids = dataItems.filter { it.isChecked }.joinToString(",") { it.id.toString() }
                if (ids.isEmpty()) {
                    ToastUtils.showShort("请选择要删除的资料")
                    return
                }
                val dialog = NormalMessageDialogFragment.create("确定取消收藏吗?")
                dialog.show(supportFragmentManager, "")
                dialog.onClickSureListener = (object :
                    NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {
                        // Edit mode closes on confirmation, but the checked flags stay set until
                        // the reload clears dataItems.
                        setEditMode(false)
                        mViewModel.removeListDataCollect(ids, dataPackageId, 0)
                    }
                })
            }
        }
    }

    /**
     * Swaps the manage button for the edit bar and has the adapter redraw its rows in or out of
     * edit mode.
     */
    private fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            subBinding.tvStartManager.setGone()
            subBinding.llEdit.setVisible()
        } else {
            subBinding.tvStartManager.setVisible()
            subBinding.llEdit.setGone()
        }
        adapter?.setEditModeAndRefresh(isEdit)
    }

    private fun initRefresh() {
        // The first request goes out here with currentPage still at 1, and the handlers set below
        // cover every later load.
        isRefresh = true
        mViewModel.getDataPackageItemBeans(dataPackageId, pageSize, currentPage)

        with(subBinding.smartRefreshLayout) {
            setRefreshListener {
                reloadData()
            }
            setOnLoadMore {
                isRefresh = false
                mViewModel.getDataPackageItemBeans(dataPackageId, pageSize, ++currentPage)
            }
        }
    }

    /**
     * This is used after pinning, removal, pull-to-refresh and the error button. It always
     * restarts from the first page with the list emptied.
     */
    private fun reloadData() {
        // Load-more is turned back on because an earlier last page or empty result turned it off.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        dataItems.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getDataPackageItemBeans(dataPackageId, pageSize, currentPage)
    }

    private fun showEmptyState(isEmpty: Boolean) {
        with(subBinding) {
            if (isEmpty) {
                recyclerView.setGone()
                emptyGroup.setVisible()
            } else {
                recyclerView.setVisible()
                emptyGroup.setGone()
            }
        }
    }
}
