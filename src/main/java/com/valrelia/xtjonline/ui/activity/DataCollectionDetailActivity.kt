/*
 * Shows the resource items of one collection box and lets the user open, share, download or queue
 * each item for printing, and claim the whole collection. initView reads boxId from the intent,
 * fires the view-model requests and wires the adapter callbacks; results come back through the
 * LiveData observers registered in initObserver, which refill boxList, set the claim-status text
 * or show dialogs. boxList is the shared state: the adapter renders it, handleBoxListResult
 * replaces its contents, and every item callback indexes into it by adapter position. Printing
 * takes two requests: the tapped item is kept in selectedBox, its print permission is queried, and
 * only then is it added to the print shop cart.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.DataCollectionBoxListBean
import com.library.common.base.bean.DataCollectionBoxListBeanBox
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.IsDataCollectionGetBean
import com.library.common.ext.launchNewTask
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityDataCollectionDetailBinding
import com.valrelia.xtjonline.db.download.DataDownloadTask
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.ui.adapter.RvDataCollectionDetailItemAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.DataCollectionDetailViewModel

class DataCollectionDetailActivity : BaseVmActivity<DataCollectionDetailViewModel, ActivityDataCollectionDetailBinding>(), View.OnClickListener {
    override fun getViewBinding(inflater: LayoutInflater): ActivityDataCollectionDetailBinding {
        return ActivityDataCollectionDetailBinding.inflate(inflater)
    }


    override fun initObserver() {
        super.initObserver()
        // Download progress from the shared downloader is matched to rows by URL in
        // handleDownloadTasks, so rows redraw while a download runs even when it was started
        // elsewhere.
        MultiDataTaskDownloader.tasksLiveData.observe(this,handleDownloadTasks)
        mViewModel.isDataCollectionGetBean.observe(this, handleCollectGetResult)
        mViewModel.startGetResult.observe(this, handleStartGetResult)
        mViewModel.isDataCanPrintBean.observe(this, handleDataCanPrintResult)
        mViewModel.addDataShopCartResultBean.observe(this, handleAddShopCartResult)
        mViewModel.dataCollectionBoxListBean.observe(this, handleBoxListResult)
    }


    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    /**
     * The adapter is built around this same list instance, so it must be mutated in place (clear
     * and addAll) rather than reassigned, or the adapter would keep showing the old list.
     */
    private val boxList= arrayListOf<DataCollectionBoxListBeanBox>()

    private var adapter: RvDataCollectionDetailItemAdapter? = null
    /**
     * -1 means the intent carried no "boxId"; in that case none of the initial loads in initView
     * are requested.
     */
    var boxId = -1

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {

        boxId = intent.getIntExtra("boxId", -1)

        if (boxId != -1) {
            mViewModel.getDataCollectionBoxList(boxId)
            mViewModel.isDataCollectionGet(boxId)
            mViewModel.addDataCollectionViewHistory(boxId)
        }

        subBinding.ivBack.setOnClickListener(this)
        subBinding.ivGetMore.setOnClickListener(this)
        subBinding.ivGetAll.setOnClickListener(this)


        val recyclerView = subBinding.rvCollectionData

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = RvDataCollectionDetailItemAdapter(boxList)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter=adapter
        adapter?.onClickRvSingleDataListener = (object :RvDataCollectionDetailItemAdapter.ItemActionListener{


            override  fun onItemClick(position: Int) {
                // Remembered so that onRestart can redraw this row when the user comes back from
                // the opened resource.
                lastClickedIndex=position
                val data = boxList[position]
                DataUtil.openResource(data.res_url,
                    data.title_name,
                    data.res_id,
                    this@DataCollectionDetailActivity,data.id)
            }

            override fun onShareClick(position: Int) {

                val res_url = boxList[position].res_url
                // A downloaded file is shared from its local path; otherwise only the remote URL
                // is copied to the clipboard.
                if (DataDownloadHelper.isDownloaded(res_url))
                {
                    FileUtils.shareFile(
                        this@DataCollectionDetailActivity,
                        DataDownloadHelper.getLocalFilePath(res_url)
                    )
                }else
                {
                    ClipboardUtils.copyToClipboard(
                        res_url,
                        "${boxList[position].res_url}已复制到粘贴板",
                    )
                }
            }
            override  fun onDownloadClick(position: Int) {

                DataDownloadHelper.startDownload(
                    this@DataCollectionDetailActivity,
                    boxList[position].res_url,
                    boxList[position].title_name
                )


            }
            override fun onPrintClick(position: Int)
            {

                val res_url = boxList[position].res_url
                // Archives are opened the same way as a tap on the row, PDFs go through the server
                // print check, and any other file type is refused with a toast.
                if (DataUtil.isArchive(res_url)){

                    onItemClick(position)
                }else if (DataUtil.isPdf(res_url)){
                    // 先查询该资料是否支持打印
                    selectedBox=boxList[position]
                    // The reply is handled in handleDataCanPrintResult, which finds the matching
                    // entry by selectedBox's res_id, so selectedBox has to be set before this
                    // request is sent.
                    mViewModel.getIsDataCanPrint(boxList[position].res_id)

                }else{
                    ToastUtils.showShort("此文件暂不支持打印")
                }

            }
        })


    }

    private var selectedBox: DataCollectionBoxListBeanBox? =null

    @SuppressLint("SetTextI18n")
    private val handleDataCanPrintResult =
        Observer<IsDataCanPrintBean> {
            // singleOrNull yields null both when no entry matches and when several do, so in
            // either case the reply is silently ignored.
            val box=it.data.singleOrNull { it.res_id==selectedBox?.res_id }
            if (box == null){
                return@Observer
            }
            // Only is_print equal to 1 allows printing; any other value shows the not-supported
            // toast with the item's title.
            if (box.is_print==1){
                selectedBox?.let {
                    mViewModel.addDataShopCart(it.res_id)
                }
            }else{

                ToastUtils.showShort(selectedBox?.title_name +"不支持打印")

            }

        }

    @SuppressLint("SetTextI18n")
    private var lastClickedIndex = -1
    private val handleAddShopCartResult =
        Observer<AddDataShopCartResultBean> {

            // Only code 200 counts as success; the dialog's confirm button opens the printing mini
            // program, and selectedBox is cleared only on this path.
            if (it.code==200){
                val instance = NormalMessageDialogFragment.create(
                    "您预约打印的资料已加入打印店购物车，您可以继续添加其他打印资料或直接前往打印店下单"
                )
                instance.show(supportFragmentManager,"")
                instance.onClickSureListener = (object : NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {

                       WxMiniProgramShare.openPrintingMark()
                    }

                })
                instance.onDismissListener = (object : NormalMessageDialogFragment.OnDismissListener{
                    override fun onDismiss() {

                    }

                })
                selectedBox=null
            }

        }
    private val handleBoxListResult =
        Observer<DataCollectionBoxListBean> {
            // Only the first entry of data is used; an empty response, or a first entry with no
            // boxes, leaves the current list and title unchanged.
            if (!(it.data.isNullOrEmpty() || it.data.first().box.isNullOrEmpty())) {

                subBinding.tvCollectionName.text = it.data.first().title
                boxList.clear()
                boxList.addAll( it.data.first().box)
                adapter?.notifyDataSetChanged()
            }
        }

    private val receivedText="已领取(点击去查看)"
    private val receiveText="立即领取"
    private val handleCollectGetResult =
        Observer<IsDataCollectionGetBean> {
            // The label text doubles as the claim state: onClick compares it with receivedText to
            // decide between opening the package detail and claiming.
            if (it.data) {
                subBinding.tvGetStatus.text = receivedText
            } else {
                subBinding.tvGetStatus.text = receiveText
            }


        }
    private val handleStartGetResult =
        Observer<AddCollectionPackageResultBean> {
            // For this response code 0 means the claim succeeded; the label then switches to
            // receivedText, so the next tap on iv_get_all opens the package detail instead.
            if (it.code==0){

                subBinding.tvGetStatus.text =receivedText
                ToastUtils.showShort("领取成功")
            }else{
                ToastUtils.showShort(it.message)
            }
        }
    private val handleDownloadTasks =
        Observer<ArrayList<DataDownloadTask>> {
            it.forEach { task ->
                val box = boxList.singleOrNull { it.res_url == task.url }
                if (box==null){
                    return@forEach
                }
                adapter?.notifyItemChanged(boxList.indexOf(box))
            }
        }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_get_more -> {
                // Both events are set on the global event view model before MainActivity is
                // launched as a new task and this screen is finished.
                AppGlobals.eventViewModel.closePiPRealEvent.value =true
                AppGlobals.eventViewModel.goToDataTabEvent.value =true
                launchNewTask(MainActivity::class.java)
                finish()
            }
            R.id.iv_get_all -> {
                if (subBinding.tvGetStatus.text==receivedText)
                {
                    startActivity(
                        Intent(this, DataCollectPackageCollectionDetailActivity::class.java).apply {
                            putExtra("boxId",
                                boxId
                            )
                        })
                }else{
                    mViewModel.startGet(boxId)
                }

            }
        }
    }
    override fun onRestart() {
        super.onRestart()
        // The bounds check guards against the list having been refilled with fewer items since the
        // click, for example lastClickedIndex 5 with only 3 rows now.
        if (lastClickedIndex!=-1&&lastClickedIndex<boxList.size){
            adapter?.notifyItemChanged(lastClickedIndex)
        }
    }

    companion object
}
