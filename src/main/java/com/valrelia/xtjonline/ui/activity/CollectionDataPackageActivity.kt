/*
 * Shows one collection package's items as a paged, pull-to-refresh list and lets the user open,
 * uncollect, share, download or print them. Requests go to the view model, and its LiveData
 * results drive the screen: page responses are merged into dataItems, the list the adapter was
 * built with, while pin-to-top and removal results call reloadData to start again from the first
 * page. A download runs in two steps: a coroutine sums the file sizes, and the chosen mode is
 * stored in isCopyMode before the link id is requested, so the link observer can either copy the
 * URL or start the download.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.library.common.base.bean.CollectionDataPackageItemBeansDataItem
import com.library.common.base.bean.CollectionPackageDownloadBoxEntry
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityCollectionDataPackageBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvDataCollectionlCollectChildAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionDataHintMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.CollectionDataPackageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.NetworkUtils

class CollectionDataPackageActivity: BaseVmActivity<CollectionDataPackageViewModel, ActivityCollectionDataPackageBinding>(), View.OnClickListener {

    /**
     * Stays null until initView builds it, so the safe calls made elsewhere do nothing before
     * then.
     */
    var adapter: RvDataCollectionlCollectChildAdapter? = null
    /**
     * Set by the pin-to-top observer, then read and cleared by the next page response.
     */
    var scrollToTopPending = false
    var downloadPath: String = ""
    /**
     * Stays -1 when the intent has no "packageId" extra, and it is still sent unchanged in every
     * page request and in the uncollect call.
     */
    var dataPackageId: Int = -1
    private var pageSize = 10
    private var firstPage = 1
    /**
     * Incremented before each load-more request and reset to firstPage by reloadData.
     */
    private var currentPage = 1
    /**
     * The list handed to the adapter; it is only changed in place and then followed by
     * notifyDataSetChanged, and the positions in the click callbacks index into it.
     */
    private var dataItems: ArrayList<CollectionDataPackageItemBeansDataItem> = ArrayList()
    /**
     * True makes the next page response replace the list, false makes it append; only load-more
     * sets it to false.
     */
    private var isRefresh = true
    /**
     * Must be set before getCollectionDownloadPathId, because the link observer reads it only when
     * the result arrives.
     */
    private var isCopyMode: Boolean = false
    private var pendingItem: CollectionDataPackageItemBeansDataItem? = null
    /**
     * Matched against res_id in the printability result and cleared only after the cart add
     * succeeds.
     */
    private var printItem: CollectionDataPackageItemBeansDataItem? = null
    /**
     * Cancelled when a new download is tapped and on destroy, so a stale size check cannot show a
     * dialog or send a request.
     */
    private var fileSizeJob: Job? = null

    override fun onDestroy() {
        fileSizeJob?.cancel()
        super.onDestroy()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityCollectionDataPackageBinding {
        return ActivityCollectionDataPackageBinding.inflate(inflater)
    }

    @SuppressLint("CheckResult")
    override fun initObserver() {
        super.initObserver()

        // Builds the URL from the returned link_id and the pending item's title, or an empty title
        // if there is none; copy mode only copies the URL, and otherwise the download starts and a
        // progress dialog for the same URL opens.
        mViewModel.dataCollectionDownloadPathIdBean.observe(this) { result ->
            val downloadUrl = DataUtil.getBatchDownloadUrl(result.link_id, pendingItem?.title ?: "")
            downloadPath = downloadUrl
            if (isCopyMode) {
                ClipboardUtils.copyToClipboard(downloadPath, "复制成功，在任意浏览器粘贴即可下载")
            } else {
                DataDownloadHelper.startDownload(this, downloadPath, pendingItem?.title ?: "")
                DownloadCollectionProgressDialogFragment.createInstance(downloadPath)
                    .show(supportFragmentManager, "")
            }
        }

        mViewModel.collectDataUpToTopResult.observe(this) {
            ToastUtils.showShort("置顶成功")
            scrollToTopPending = true // 标记需要滚动到顶部
            reloadData()
        }

        mViewModel.isDataCanPrintBean.observe(this) {
            // Only a single matching entry counts; none or several are ignored
            val isPrintable =
                it.data.filter { data -> data.res_id == printItem?.id }.takeIf { list -> list.size == 1 }
                    ?.get(0)
            if (isPrintable != null) {
                if (isPrintable.is_print == 1) {
                    printItem?.id?.let { id -> mViewModel.addDataShopCart(id) }
                } else {
                    ToastUtils.showShort("${printItem?.title}不支持打印")
                }
            }
        }

        mViewModel.addDataShopCartResultBean.observe(this) {
            // Any other code shows nothing and keeps printItem; the dialog's sure button opens the
            // printing mini program.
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
                dialogFragment.onDismissListener = (object :
                    NormalMessageDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                    }
                })
                printItem = null
            }
        }

        // A removal reloads from the first page, so the removed item disappears from the list.
        mViewModel.removeCollectionPackageResultBean.observe(this) {
            reloadData()
        }

        mViewModel.loadingHideEvent.observe(this) {
            subBinding.loadingProgress.setGone()
        }

        // Every page response hides the network-error group and ends both the refresh and the
        // load-more animations, whatever the result.
        mViewModel.collectionDataPackageItemBeans.observe(this) {
            subBinding.netErrorGroup.setGone()
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty state shows only if nothing is loaded yet, so an empty later page leaves
            // the current list on screen.
            if (it.data.list.isNullOrEmpty() && dataItems.isEmpty()) {
                showEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                if (isRefresh) dataItems.clear()

                dataItems.addAll(it.data.list)
                adapter?.notifyDataSetChanged()
            }

            // Example: total 23 with pageSize 10 reaches size 23 after page 3, which shows the "no
            // more" label and turns load-more off.
            if (dataItems.size==it.data.total && it.data.total>0){
                subBinding.tvNoMore.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            }else{
                subBinding.tvNoMore.setGone()
            }

            // The refresh layout, the recycler view and the nested scroll view are each scrolled
            // to the top; the flag is then cleared so later pages do not jump.
            if (scrollToTopPending){
                subBinding.smartRefreshLayout.scrollTo(0,0)
                subBinding.recyclerView.layoutManager?.scrollToPosition(0)
                subBinding.nestedScrollView.scrollTo(0,0)
                scrollToTopPending = false
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Read before initRefresh, which sends the first page request with this id.
        dataPackageId = intent.getIntExtra("packageId", -1)
        with(subBinding){
            includeTitle.backBtn.setOnClickListener {
                this@CollectionDataPackageActivity.finish()
            }
            includeTitle.title.setText("合集收藏夹")
            layoutNetErrorRefresh.setOnClickListener(this@CollectionDataPackageActivity)
            // Stays visible until the view model's loadingHideEvent fires.
            loadingProgress.setVisible()
            initRefresh()
        }

        with(subBinding.recyclerView) {
            val defaultItemAnimator = itemAnimator as SimpleItemAnimator
            // Turns off the cross-fade on changed items, so rebinding rows does not make them
            // flicker.
            defaultItemAnimator.supportsChangeAnimations = false
            this@CollectionDataPackageActivity.adapter = RvDataCollectionlCollectChildAdapter(dataItems)
            layoutManager = LinearLayoutManager(context)
            adapter = this@CollectionDataPackageActivity.adapter
            this@CollectionDataPackageActivity.adapter?.onClickRvSingleDataListener = (object :
                RvDataCollectionlCollectChildAdapter.OnClickRvChildDataListener {
                override fun onTopClick(position: Int) {
                    val intent = Intent(context, DataCollectPackageCollectionDetailActivity::class.java)
                    // Opens the detail screen with the tapped item's id as "boxId".
                    intent.putExtra("boxId", dataItems[position].id)
                    startActivity(intent)
                }

                override fun onCollectClick(position: Int) {
                    val dialog = NormalMessageDialogFragment.create("确定取消收藏吗?")
                    dialog.show(supportFragmentManager, "")
                    dialog.onClickSureListener = (object :
                        NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            // Runs only after the user confirms; it sends the item id as a string,
                            // the package id and the flag 1.
                            mViewModel.removeListDataCollect(
                                dataItems[position].id.toString(),
                                dataPackageId,
                                1
                            )
                        }
                    })
                }

                override fun onDownloadClick(position: Int) {
                    // The spinner covers the size check and is hidden when the check returns.
                    subBinding.loadingProgress.setVisible()
                    pendingItem = dataItems[position]
                    val netDiskParams = ArrayList<CollectionPackageDownloadBoxEntry>()
                    val downloadUrls = ArrayList<String>()
                    dataItems[position].box.forEach {
                        downloadUrls.add(it.res_url)
                        // Names each file as title plus the URL's extension, for example "Notes"
                        // and ".../a.pdf" give "Notes.pdf".
                        netDiskParams.add(
                            CollectionPackageDownloadBoxEntry(
                                it.res_url,
                                "${it.title_name}.${FileUtils.getFileExtension(it.res_url)}"
                            )
                        )
                    }
                    fileSizeJob?.cancel()
                    // Runs on the main dispatcher, so the spinner and dialog calls inside the
                    // block are made on the UI thread.
                    fileSizeJob = CoroutineScope(Dispatchers.Main).launch {
                        val intValue = DataUtil.getFileSize(downloadUrls)
                        subBinding.loadingProgress.setGone()
                        // Under 10 MB downloads directly, otherwise the user picks how to download
                        if (intValue < 10) {
                            isCopyMode = false
                            mViewModel.getCollectionDownloadPathId(netDiskParams)
                        } else {
                            // Example: a size of 25 shows this dialog, while 9 requests the link
                            // at once; both buttons request the link, confirm in copy mode and
                            // cancel in download mode.
                            val dialogDownload = DownloadCollectionDataHintMessageDialogFragment.createInstance("当前文件${intValue}MB,请选择下载方式")
                            dialogDownload.show(supportFragmentManager, "")
                            dialogDownload.setOnClickDownloadCollectionDataHintListener(object :
                                DownloadCollectionDataHintMessageDialogFragment.DownloadHintListener {
                                override fun onConfirm() {
                                    isCopyMode = true
                                    mViewModel.getCollectionDownloadPathId(netDiskParams)
                                }

                                override fun onCancel() {
                                    isCopyMode = false
                                    mViewModel.getCollectionDownloadPathId(netDiskParams)
                                }
                            })
                        }
                    }
                }

                override fun onShareClick(position: Int) {
                    // Sharing only copies the item's material box URL to the clipboard.
                    val download = DataUtil.getMaterialBoxUrl(dataItems[position].id)
                    ClipboardUtils.copyToClipboard(download, "分享链接已复制到粘贴板")
                }

                override fun onCopyClick(position: Int) {
                }
            })

            // Checked only once at startup; any later page response hides the group again.
            if (!NetworkUtils.isNetworkAvailable(this@CollectionDataPackageActivity)) {
                subBinding.netErrorGroup.setVisible()
            } else {
                subBinding.netErrorGroup.setGone()
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the network-error retry area is registered with this listener.
        when (v?.id) {
            R.id.layout_net_error_refresh -> {
                reloadData()
            }
        }
    }



    /**
     * Sends the first request before attaching the listeners; a pull-to-refresh also clears the
     * adapter's selection, and load-more increments the page before requesting it.
     */
    private fun initRefresh() {
        isRefresh = true
        mViewModel.getDataPackageItemBeans(dataPackageId, pageSize, currentPage)

        with(subBinding.smartRefreshLayout){
            setRefreshListener {
                adapter?.selectedPosition = -1
                reloadData()
            }
            setOnLoadMore {
                isRefresh = false
                mViewModel.getDataPackageItemBeans(dataPackageId, pageSize, ++currentPage)
            }
        }
    }


    /**
     * Re-enables load-more, which is turned off at the end of the list or when it is empty, and
     * clears the list right away so the old rows are gone before page 1 returns.
     */
    private fun reloadData() {
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        dataItems.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getDataPackageItemBeans(dataPackageId, pageSize, currentPage)
    }


    /**
     * Shows either the list or the empty group, never both.
     */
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
