/*
 * Shows the entries of one collection package as a list and lets each row be opened, shared,
 * downloaded, printed, or added to or removed from the favorites folder. initView reads the box
 * id, asks the view model for the folder list and the package detail, and wires the adapter's row
 * callbacks. initObserver handles each view model result. Row actions store the row position in a
 * pending index field before sending a request, and the matching observer applies the result to
 * that row and resets the index to -1. The adapter shares boxList, so the list is changed in place
 * and the adapter is then notified.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.base.bean.CollectionDataPackageDetailBeanBox
import com.valrelia.xtjonline.databinding.ActivityDataCollectPackageCollectionDetailBinding
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.ui.adapter.RvDataCollectionPackageDetailAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DataSelectPackageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.DataCollectPackageCollectionViewModel

class DataCollectPackageCollectionDetailActivity :
    BaseVmActivity<DataCollectPackageCollectionViewModel, ActivityDataCollectPackageCollectionDetailBinding>(),
    View.OnClickListener {
    /**
     * Built in initView over boxList and null before then, which is why every use goes through ?.
     */
    private var adapter: RvDataCollectionPackageDetailAdapter? = null
    /**
     * Kept in a field so the add-collection observer can dismiss the dialog once a result arrives.
     */
    var dataSelectPackageDialogFragment: DataSelectPackageDialogFragment? = null
    /**
     * Row whose print check is in flight. onPrintClick sets it, the isDataCanPrint observer reads
     * it, and a cart result with code 200 clears it.
     */
    private var printBox: CollectionDataPackageDetailBeanBox? = null
    /**
     * This same instance is handed to the adapter, so clear and addAll keep the rows in step where
     * reassignment would not.
     */
    private val boxList = ArrayList<CollectionDataPackageDetailBeanBox>()
    /**
     * Stays -1 when the intent has no extra, and in that case no detail is requested.
     */
    private var boxId = -1
    /**
     * Row awaiting an add result, or -1. For example, tapping collect on row 3 sets 3; a code 0
     * result then marks boxList[3] collected and resets the field to -1.
     */
    private var pendingCollectIndex = -1
    /**
     * Row last opened through onTopClick. onRestart redraws it.
     */
    private var lastViewedIndex = -1
    /**
     * Row awaiting a remove result. It is set only after the user confirms.
     */
    private var pendingRemoveIndex = -1

    override fun getViewBinding(inflater: LayoutInflater): ActivityDataCollectPackageCollectionDetailBinding {
        return ActivityDataCollectPackageCollectionDetailBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Refresh the rows whose file belongs to a changed download task
        MultiDataTaskDownloader.tasksLiveData.observe(this) { list ->
            for (mDownloadBean in list) {
                // singleOrNull gives null when no row, or more than one row, has this url. Only a
                // url held by exactly one row gets a redraw.
                val mData = boxList.singleOrNull { it.res_url == mDownloadBean.url }
                if (mData != null) {
                    val index = boxList.indexOf(mData)
                    adapter?.notifyItemChanged(index)
                }
            }
        }
        // The result's contents are not read. Each emission marks the pending row uncollected and
        // resets the index, so a later emission changes nothing.
        mViewModel.removeCollectionPackageResultBean.observe(this) {
            if (pendingRemoveIndex != -1) {
                // When the list has shrunk below the index since the request, the update is
                // skipped and the index stays set.
                if (boxList.size > pendingRemoveIndex) {
                    boxList[pendingRemoveIndex].is_collect = false
                    adapter?.notifyItemChanged(pendingRemoveIndex)
                    pendingRemoveIndex = -1
                }
            }
        }
        // The dialog is dismissed in either outcome, and only code 0 counts as success.
        // onCopyClick sets a pending index only for one folder, so other folders get just the
        // toast.
        mViewModel.addCollectionPackageResultBean.observe(this) {
            dataSelectPackageDialogFragment?.dismiss()
            if (it.code == 0) {
                if (pendingCollectIndex != -1) {
                    if (boxList.size > pendingCollectIndex) {
                        boxList[pendingCollectIndex].is_collect = true
                        adapter?.notifyItemChanged(pendingCollectIndex)
                        pendingCollectIndex = -1
                    }

                }
                ToastUtils.showShort("收藏成功")
            } else {
                pendingCollectIndex = -1
                ToastUtils.showShort(it.message)
            }
        }
        // Only the first data entry is used. Empty data, or an empty box, leaves the title and the
        // rows unchanged.
        mViewModel.collectionDataPackageDetailBean.observe(this) {
            if (!it.data.isNullOrEmpty()) {
                if (!it.data.first().box.isNullOrEmpty()) {
                    subBinding.includeTitle.title.text = it.data.first().title
                    boxList.clear()
                    boxList.addAll(it.data.first().box)
                    adapter?.notifyDataSetChanged()
                }
            }
        }


        // Finds printBox's res_id in the result. When there is no match, nothing happens; is_print
        // 1 adds the file to the cart, and any other value shows a toast.
        mViewModel.isDataCanPrintBean.observe(this) {
            val j = printBox?.let { a -> it.data.singleOrNull { it.res_id == a.res_id } }
            if (j != null) {
                if (j.is_print == 1) {
                    if (printBox != null) {
                        mViewModel.addDataShopCart(printBox!!.res_id)
                    }
                } else {
                    ToastUtils.showShort(printBox?.title_name + "不支持打印")
                }
            }
        }

        // Only code 200 shows the dialog and clears printBox. Other codes leave printBox set.
        mViewModel.addDataShopCartResultBean.observe(this) {
            if (it.code == 200) {
                NormalMessageDialogFragment.create("您预约打印的资料已加入打印店购物车，您可以继续添加其他打印资料或直接前往打印店下单")
                    .let { f ->
                        f.show(supportFragmentManager, "")
                        f.onClickSureListener = (object :
                            NormalMessageDialogFragment.OnSureClickListener {
                            override fun onSureClick() {
                                // The confirm button opens the print mini program.
                                WxMiniProgramShare.openPrintingMark()
                            }

                        })
                        f.onDismissListener = (object :
                            NormalMessageDialogFragment.OnDismissListener {
                            override fun onDismiss() {

                            }

                        })
                    }
                printBox = null
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        boxId = intent.getIntExtra("boxId", -1)




        // The folder list is loaded at the start because onCollectClick reads its current value.
        // Until the list arrives, collect taps do nothing.
        mViewModel.getCollectPackageList()


        if (boxId != -1) {
            mViewModel.getCollectionPackageDetail(boxId)
        }

        subBinding.includeTitle.backBtn.setOnClickListener {
            finish()
        }


        subBinding.recyclerView.let { recyclerView ->
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = RvDataCollectionPackageDetailAdapter(boxList)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            adapter?.onClickRvSingleDataListener = (object :
                RvDataCollectionPackageDetailAdapter.OnClickRvSingleDataListener {
                override fun onTopClick(position: Int) {
                    boxList[position].let {
                        // Recorded so onRestart can redraw this row after the opened resource
                        // returns.
                        lastViewedIndex = position
                        DataUtil.openResource(
                            it.res_url,
                            it.title_name,
                            it.res_id,
                            recyclerView.context,
                            it.id
                        )
                    }
                }

                override fun onShareClick(position: Int) {
                    DataUtil.openOrCopyUrl(
                        boxList[position].res_url,
                        recyclerView.context
                    )
                }

                override fun onDownloadClick(position: Int) {
                    DataDownloadHelper.startDownload(
                        recyclerView.context,
                        boxList[position].res_url,
                        boxList[position].title_name
                    )
                }

                override fun onCopyClick(position: Int) {
                    // Opens a picker for any folder. Only picking the folder with the fixed
                    // default name and can_amend 1 sets pendingCollectIndex, so only that choice
                    // flips the row's collected mark.
                    dataSelectPackageDialogFragment = DataSelectPackageDialogFragment.newInstance()
                    dataSelectPackageDialogFragment?.show(supportFragmentManager, "")
                    dataSelectPackageDialogFragment?.setOnSelectPackageListener(object :
                        DataSelectPackageDialogFragment.OnPackageSelectedListener {
                        override fun onPackageSelected(selectPackageBean: CollectPackageListBeanData) {
                            if (selectPackageBean.favorite_name == "默认收藏夹" && selectPackageBean.can_amend == 1) {
                                pendingCollectIndex = position
                            }
                            mViewModel.addListDataCollect(
                                boxList[position].id,
                                selectPackageBean.id,
                                0
                            )

                        }

                    })
                }

                override fun onPrintClick(position: Int) {
                    // Archives are opened as a row tap, PDFs go through the print check, and every
                    // other type shows a toast.
                    if (DataUtil.isArchive(boxList[position].res_url)) {
                        onTopClick(position)
                    } else {
                        if (DataUtil.isPdf(boxList[position].res_url)) {
                            printBox = boxList[position]
                            if (printBox != null) {
                                mViewModel.getIsDataCanPrint(printBox!!.res_id)
                            }
                        } else {
                            ToastUtils.showShort("此文件暂不支持打印")
                        }

                    }

                }

                override fun onItemTap(position: Int) {

                }

                override fun onCollectClick(position: Int) {
                    // Acts only when the folder list is loaded and exactly one folder has the
                    // default name with can_amend 1. Otherwise the tap is ignored.
                    mViewModel.collectPackageList.value?.data?.let { list ->
                        list.singleOrNull { listen ->
                            listen.favorite_name == "默认收藏夹" && listen.can_amend == 1
                        }?.let {
                            if (boxList[position].is_collect) {
                                NormalMessageDialogFragment.create("确定取消收藏吗?").let { f ->
                                    f.show(supportFragmentManager, "")
                                    f.onClickSureListener = (object :
                                        NormalMessageDialogFragment.OnSureClickListener {
                                        override fun onSureClick() {
                                            // Set inside the confirm callback, so dismissing the
                                            // dialog leaves no pending remove.
                                            pendingRemoveIndex = position

                                            // The row id is sent as a string here, while
                                            // addListDataCollect takes it as is.
                                            mViewModel.removeListDataCollect(
                                                boxList[position].id.toString(),
                                                it.id,
                                                0
                                            )
                                        }
                                    })

                                }
                            } else {
                                pendingCollectIndex = position
                                mViewModel.addListDataCollect(boxList[position].id, it.id, 0)
                            }


                        }

                    }

                }
            })
        }

    }

    override fun onClick(v: View?) {

    }

    override fun onRestart() {
        super.onRestart()
        // Redraws the last opened row on return so that any state changed while it was open shows.
        // The size check skips the call when the list has since shrunk.
        if (lastViewedIndex != -1) {
            if (lastViewedIndex < boxList.size) {
                adapter?.notifyItemChanged(lastViewedIndex)
            }
        }
    }

}
