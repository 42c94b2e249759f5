/*
 * Shows a PDF in a CombinePdfView and downloads it again when the view reports that it failed to
 * open it. initView reads the path, title, URL, expected byte size and error flag from the intent,
 * then setupPdfView opens the file and wires the view's listeners. The view's download-error
 * callback calls downloadPdf. That method opens the local copy if it is already complete;
 * otherwise it runs one cancellable download job and opens the file when the job finishes. pdfUrl,
 * localPath and fallbackShown are shared with onNetworkStateChanged, which retries the download
 * after a reconnect until a local copy has been shown.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.ext.getHandoutBgColor
import com.valrelia.xtjonline.databinding.ActivityPreviewCombinePdfBinding
import com.valrelia.xtjonline.db.download.MultiTaskDownloader
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.viewmodel.PreviewFileViewModel
import com.valrelia.xtjonline.widget.CombinePdfView
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import network.NetState
import rxhttp.wrapper.param.RxHttp
import rxhttp.toDownloadFlow
import rxhttp.wrapper.exception.HttpStatusCodeException

class PreviewCombinePDFActivity : BaseVmActivity<PreviewFileViewModel, ActivityPreviewCombinePdfBinding>(), View.OnClickListener {

    /** 下载文件的总大小 */
    var totalSize = 0L

    /** PDF 文件的字节大小，本地文件达到该大小时直接打开本地文件 */
    private var fileByteSize = Long.MAX_VALUE
    /**
     * The one running download; a new downloadPdf call or onDestroy cancels it before anything
     * else happens.
     */
    private var downloadJob: Job? = null
    private var filePath = ""
    private var pdfTitle = ""
    private var pdfUrl = ""
    /**
     * Target file of the current download and the file that showLocalPdf opens.
     */
    var localPath = ""
    /** 已打开本地文件后，不再因网络重连触发下载 */
    private var fallbackShown = false

    override fun getViewBinding(inflater: LayoutInflater) = ActivityPreviewCombinePdfBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // 获取文件路径
        intent.getStringExtra("path")?.let { filePath = it }

        // 获取标题
        intent.getStringExtra("title")?.let { pdfTitle = it }

        // 设置 PDF URL
        intent.getStringExtra("pdfUrl")?.let {
            subBinding.combinePdfView.setPdfUrl(it)
        }

        // 设置文件大小限制
        fileByteSize = intent.getLongExtra("pdfFileByteSize", Long.MAX_VALUE)

        // 设置是否显示打开错误
        subBinding.combinePdfView.setIsShowOpenError(
            intent.getBooleanExtra("isShowOpenError", true)
        )

        setupPdfView()
    }

    private fun setupPdfView() {
        val pdfView: CombinePdfView = subBinding.combinePdfView
        // 设置 PDF 标题
        pdfView.setTitleText(pdfTitle)

        // 加载 pdf
        if (filePath.isNotEmpty()) {
            pdfView.openPdf(filePath)
        } else {
            ToastUtils.showShort("文件路径无效")
        }

        // 设置沉浸式状态栏监听
        pdfView.updateImmerBarListener = object : CombinePdfView.UpdateImmerBarListener {
            override fun updateImmerBar(barColor: Int) {
                setStatusBarColor(barColor)
            }
        }

        // 设置下载错误监听
        pdfView.downloadPdfShowErrorListener = object : CombinePdfView.DownloadErrorListener {
            override fun onDownloadError(url: String, path: String) {
                // The view passes its URL and target path. downloadPdf stores them in pdfUrl and
                // localPath, so later reconnects retry the same download.
                downloadPdf(url, path)
            }
        }

        // 设置按钮点击监听
        pdfView.clickButtonListener = object : CombinePdfView.ClickButtonListener {
            override fun onBackClick() {
                // 返回
                finishAndRemoveTask()
            }

            override fun onFullscreenClick() {
            }

            // The shared file is filePath from the intent, not localPath. The authority must match
            // a FileProvider declared for this package.
            override fun onShareClick() {
                //分享文件
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this@PreviewCombinePDFActivity, packageName + ".fileProvider", File(filePath))
                )
                intent.type = "application/pdf"
                val shareIntent = Intent.createChooser(intent, "分享")
                startActivity(shareIntent)
            }
        }

        // 设置初始模式
        pdfView.setCombinePdfMode(287)

        // 设置背景色
        pdfView.setPdfModeStatus(getHandoutBgColor())
    }

    override fun onClick(v: View?) {
        // 处理页面内其他视图点击 (如果有的话)
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // This is true only after downloadPdf has stored a non-empty URL, so network changes
        // before the first download request do nothing.
        val pdfUrlBlank = pdfUrl.length > 0
        if (pdfUrlBlank && !fallbackShown) {
            val connected = netState.isConnected
            when (connected) {
                true -> downloadPdf(pdfUrl, localPath)
                false -> ToastUtils.showShort("网络已断开，下载失败")
            }
        }
    }

    private fun showLocalPdf() {
        // Once set, later network changes no longer start or report downloads.
        fallbackShown = true
        subBinding.combinePdfView.apply {
            setHasErrorDownloadOnce(true)
            openPdf(localPath)
            setProgressVisible(false)
            setProgress(0)
        }
    }

    private fun setStatusBarColor(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .barColor(color)
            .init()
    }

    /**
     * 下载 pdf
     */
    fun downloadPdf(url: String, path: String) {
        pdfUrl = url
        localPath = path
        val name = url.substring(url.indexOf("/") + 1)
        name.endsWith(".pdf")
        // The file counts as complete when its length reaches the expected size. For example, with
        // fileByteSize 1048576 and a local file of 1048576 bytes, the file opens without a
        // download.
        if(com.blankj.utilcode.util.FileUtils.isFileExists(path) && com.blankj.utilcode.util.FileUtils.getFileLength(path) >= fileByteSize) {
            showLocalPdf()
        } else {
            // 本地缺失或不完整 ⇒ 网络下载
            MultiTaskDownloader.cancelByUrl(url)
            // Cancelling the previous job keeps two flows from writing to the same path at once.
            downloadJob?.cancel()
            downloadJob = lifecycleScope.launch {
                try {
                    subBinding.combinePdfView.setProgressVisible(true)
                    // Shows a nonzero progress straight away, before the first onProgress
                    // callback.
                    subBinding.combinePdfView.setProgress(1)
                    RxHttp.get(url)
                        .toDownloadFlow(path, true)
                        .onProgress { progress ->
                            totalSize = progress.totalSize
                            subBinding.combinePdfView.setProgress(progress.progress)
                        }
                        .catch {
                            // Matches only when the exception message is exactly "416", the HTTP
                            // Range Not Satisfiable status. That can happen when the download
                            // resumes by appending to a file that already holds all the bytes.
                            if (it is HttpStatusCodeException && it.localizedMessage == "416") {
                                val lf = File(path)
                                // For example, a 500-byte file with totalSize 500 is opened. A
                                // 300-byte file, or an empty one, is deleted and downloaded from
                                // the start.
                                if (lf.length() > 0 && lf.length() >= totalSize) {
                                    showLocalPdf()
                                } else {
                                    FileUtils.deleteFile(path) //删掉问题文件
                                    // Restarting through downloadPdf cancels this job and stores a
                                    // new one in downloadJob.
                                    downloadPdf(pdfUrl, path)
                                } // 文件大小相同没必要再次下载
                            } else {
                                // Any other error ends this attempt; a later network reconnect
                                // starts the download again through downloadPdf.
                                subBinding.combinePdfView.setProgressVisible(false)
                                ToastUtils.showShort("下载失败")
                            }
                        }
                        .collect {
                            // The flow emits when the file has been fully written, so the finished
                            // file is then opened from localPath.
                            showLocalPdf()
                        }
                } catch (e: Exception) {
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is closed before the download is cancelled.
        subBinding.combinePdfView.closePdf()
        downloadJob?.cancel()
    }

    override fun onPause() {
        // 在 Activity 暂停时保存播放位置
        subBinding.combinePdfView.savePlayPosition()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // 检查是否需要关闭 Activity
        if (AppGlobals.getEventViewModel().showHandoutViewEvent.value == true) {
            finishAndRemoveTask()
        }
    }
}
