/*
 * Lists the files returned by ZipDataViewModel for one resource and lets the user open, share,
 * download or print each file, or download and share the whole set. initView reads the intent
 * extras, builds the adapter and requests the list. initObserver then fills dataList, refreshes
 * rows and the download-all button as download tasks change, and chains the print check into the
 * cart add and a confirmation dialog. The adapter callbacks and the observers share selectedItem,
 * selectedPosition and imagePath to carry a row's state across asynchronous steps.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.DataZipItemBeanData
import com.valrelia.xtjonline.databinding.ActivityZipRarDataListBinding
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.ui.adapter.RvMainDataZipRarAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.ZipDataViewModel

/**
 * zip包内资料列表
 */
class ZipRarDataListActivity :
    BaseVmActivity<ZipDataViewModel, ActivityZipRarDataListBinding>() {
    /**
     * Shown as the header text and passed as the file name when the whole set is downloaded.
     */
    private var title = ""
    /**
     * URL of the whole set; its download state decides the button label and is matched against
     * download tasks.
     */
    private var downloadUrl = ""
    /**
     * Key for getZipDataBeans; -1 when the extra is missing.
     */
    private var resId = -1
    /**
     * -1 means no id was passed, so no history entry is added; the value is still handed to
     * openResource.
     */
    private var id = -1
    /**
     * The adapter holds this same instance, so it is refilled in place with clear and addAll
     * rather than reassigned.
     */
    private var dataList = java.util.ArrayList<DataZipItemBeanData>()
    private var adapter: RvMainDataZipRarAdapter? = null
    /**
     * Row last opened, or -1 for none; onRestart rebinds it.
     */
    private var selectedPosition = -1
    /**
     * Row waiting for the print check; set in onPrint, read by the isDataCanPrintBean observer,
     * cleared only after a successful cart add.
     */
    private var selectedItem: DataZipItemBeanData?=null
    /**
     * Image URL handed from onDownload to saveImageToAlbum and to the permission result callback.
     */
    var imagePath=""

    override fun getViewBinding(inflater: LayoutInflater): ActivityZipRarDataListBinding {
        return ActivityZipRarDataListBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title") ?: ""
        downloadUrl = intent.getStringExtra("downloadUrl") ?: ""
        resId = intent.getIntExtra("resId", -1)
        id = intent.getIntExtra("id", -1)
        if (id != -1) {
            mViewModel.addDataHistory(id)
        }
        // Sets the label from the current download state before any task update arrives.
        updateDownloadAllButton()
        subBinding.includeTitle.title.text = title
        subBinding.includeTitle.backBtn.setOnClickListener { v ->
            finish()
        }
        val rvDatas = subBinding.rvDatas
        (rvDatas.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = RvMainDataZipRarAdapter(dataList)
        // Every callback receives an adapter position and indexes dataList with it directly.
        adapter?.onClickRvSingleDataListener = (object : RvMainDataZipRarAdapter.OnClickRvSingleDataListener {
            override fun onOpenFile(position: Int) {
                selectedPosition=position
                val dataBean = dataList[position]
                DataUtil.openResource(
                    dataBean.url,
                    dataBean.file_name,
                    0,
                    rvDatas.context, id
                )
            }

            override fun onShare(position: Int) {
                val fileUrl = dataList[position].url
                // A file that is already local is shared; otherwise only its URL is copied, with a
                // toast-style hint message.
                if (DataDownloadHelper.isDownloaded(fileUrl)) {
                    FileUtils.shareFile(rvDatas.context, DataDownloadHelper.getLocalFilePath(fileUrl))
                } else {
                    ClipboardUtils.copyToClipboard(fileUrl, fileUrl + "已复制到粘贴板")
                }
            }

            override fun onDownload(position: Int) {
                // The extension is uppercased, so "a.jpg" and "a.JPG" both take the image path and
                // are saved to the album instead of being passed to DataDownloadHelper.
                val ext = com.valrelia.xtjonline.utils.FileUtils.getFileExtension(dataList[position].url).uppercase()
                if (ext == "PNG" || ext == "JPG" || ext == "JPEG") {
                     imagePath=dataList[position].url
                    saveImageToAlbum()
                    return
                }
                DataDownloadHelper.startDownload(this@ZipRarDataListActivity,dataList[position].url,dataList[position].file_name)
            }

            override fun onPrint(position: Int) {
                val fileUrl = dataList[position].url
                // Only PDFs reach the server check; the answer arrives asynchronously, which is
                // why the row is kept in selectedItem.
                if (!DataUtil.isPdf(fileUrl)) {
                    ToastUtils.showShort("此文件暂不支持打印")
                    return
                }
                selectedItem = dataList[position]
                mViewModel.getIsDataCanPrint(dataList[position].res_id)
            }
        })
        rvDatas.layoutManager = LinearLayoutManager(rvDatas.context)
        rvDatas.adapter = adapter
        // The list is requested after the adapter is attached, so the observer's
        // notifyDataSetChanged has a target.
        mViewModel.getZipDataBeans(resId)
    }

    /**
     * The label reflects the state at call time, but the click handler checks isDownloaded again,
     * so a stale label still leads to the right action.
     */
    fun updateDownloadAllButton() {
        val isAll = DataDownloadHelper.isDownloaded(downloadUrl)
        subBinding.tvDownloadAll.text = if (isAll) "全部已下载，点击分享" else "全部下载"
        subBinding.layoutDownloadAll.setOnClickListener {
            if (DataDownloadHelper.isDownloaded(downloadUrl)) {
                val filePath = DataDownloadHelper.getLocalFilePath(downloadUrl)
                FileUtils.shareFile(this, filePath)
            } else {
                DataDownloadHelper.startDownload(this, downloadUrl, title)
            }
        }
    }

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * activity starts. Each denied read or write permission adds its label to message; for
     * example, if only write is denied, message becomes "写文件 " and the hint dialog is shown
     * instead of saving.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            var message = ""
            for ((key, value) in result) {
                if (!value) {
                    when (key) {
                        Manifest.permission.READ_EXTERNAL_STORAGE -> {
                            message+="读文件 "
                        }
                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                            message+="写文件 "
                        }
                    }
                }
            }
            if (message.isNotEmpty()) {
                RequestPermissionHintDialogFragment.newInstance("保存图片到本地需要您同意 $message" + "权限").show(supportFragmentManager, "")
            } else {
                ImageUtils.saveImageFromUrl(imagePath, this)
                ToastUtils.showShort("已保存到系统相册")
            }
        }

    private fun saveImageToAlbum() {
        // From API level 33 the image is saved with no storage request; below that, the system
        // request is launched only from PermissionUtils' onConfirmed callback and handled by
        // permissionLauncher.
        if (Build.VERSION.SDK_INT >= 33) {
            ImageUtils.saveImageFromUrl(imagePath, this)
            ToastUtils.showShort("已保存到系统相册")
        } else {
            PermissionUtils.requestPermissions(
                this,
                supportFragmentManager,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                "保存图片到系统相册",
                object : PermissionUtils.PermissionRequestListener {
                    override fun onConfirmed() {
                        permissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                })
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The bounds check covers a list that was reloaded shorter after the row was opened.
        if (selectedPosition!=-1&&selectedPosition<dataList.size) {
            adapter?.notifyItemChanged(selectedPosition)
        }
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initObserver() {
        MultiDataTaskDownloader.tasksLiveData.observe(this) { list ->
            // 找到我当前显示资料的下载任务
            val myTask = list.singleOrNull { it.url == downloadUrl }
            if (myTask!=null) {
                updateDownloadAllButton()
            }
            // 找到 默认显示列表的下载任务
            for (task in list) {
                // The same rule applies to rows: a URL that appears twice in dataList gets no row
                // refresh.
                val find = dataList.singleOrNull {
                   it.url==task.url
                }
                if (find!=null) {
                    adapter?.notifyItemChanged(dataList.indexOf(find))
                }
            }
        }
        mViewModel.isDataCanPrintBean.observe(this) {
            // When selectedItem is null the filter yields nothing. Otherwise exactly one matching
            // bean is required: is_print 1 adds the row to the cart, and any other value shows a
            // toast.
            it?.data?.filter {bean->
                selectedItem!=null&&bean.res_id==selectedItem!!.res_id
            }?.let {
                if (it.size==1) {
                    if (it[0].is_print==1) {
                        selectedItem?.let { item ->
                            mViewModel.addDataShopCart(item.res_id)
                        }
                    } else {
                        ToastUtils.showShort("${selectedItem?.file_name}不支持打印")
                    }
                }
            }
        }
        mViewModel.addDataShopCartResultBean.observe(this) {
            // Any code other than 200 shows no dialog and leaves selectedItem set.
            if (it?.code == 200) {
                NormalMessageDialogFragment.create("您预约打印的资料已加入打印店购物车，您可以继续添加其他打印资料或直接前往打印店下单").apply {
                    show(supportFragmentManager, "")
                    onClickSureListener = NormalMessageDialogFragment.OnSureClickListener {
                        WxMiniProgramShare.openPrintingMark()
                    }
                    onDismissListener = NormalMessageDialogFragment.OnDismissListener {
                    }
                }
                selectedItem = null
            }
        }
        mViewModel.getZipDataBeans.observe(this) {
            val data = it.data
            // A null or empty result keeps the previously shown list.
            if (!data.isNullOrEmpty()) {
                dataList.clear()
                dataList.addAll(data)
                adapter?.notifyDataSetChanged()
            }
        }
        super.initObserver()
    }

}
