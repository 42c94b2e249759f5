/*
 * Shows a PDF handout in a CombinePdfView, opening a local copy when one exists and otherwise
 * downloading it from a URL. initView reads the title, URL, local path and history id from intent
 * extras, records a browsing-history entry when an id was given, and then calls initPdfView, which
 * picks between showLocalPdf and downloadLookHandout. The download pushes progress into the view,
 * deletes the partial file and retries once on failure, and on completion renames the file before
 * showing it. localPath is shared state across these steps, and sharing stays disabled until it
 * ends in ".pdf".
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.getHandoutBgColor
import com.valrelia.xtjonline.databinding.ActivityPreviewOnlineCombinePdfBinding
import com.valrelia.xtjonline.utils.FileRenameHelper
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.viewmodel.PreviewFileViewModel
import com.valrelia.xtjonline.widget.CombinePdfView
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.toDownloadFlow

class PreviewCombineOnlinePDFActivity : BaseVmActivity<PreviewFileViewModel, ActivityPreviewOnlineCombinePdfBinding>(),
    View.OnClickListener {
    private var pdfOnlineUrl = ""
    private var title = ""
    private var localPath = ""
    private var historyId: Int = -1
    private var totalBytes: Long = Long.MAX_VALUE
    private var downloadJob: Job? = null
    /**
     * Limits a failed download to one restart. It is never reset, so a second failure only deletes
     * the partial file and shows nothing.
     */
    private var hasRetriedDownload = false

    private fun downloadLookHandout() {
        //取消下载
        downloadJob?.cancel()
        downloadJob = lifecycleScope.launch {
            try {
                RxHttp.get(pdfOnlineUrl)
                    .toDownloadFlow(localPath, true)
                    .onProgress {
                        totalBytes = it.totalSize
                        // Progress callbacks are not assumed to run on the main thread, so the
                        // view updates are posted to the UI thread.
                        runOnUiThread {
                            subBinding.combinePdfView.apply {
                                setProgressVisible(true)
                                setProgress(it.progress)
                            }
                        }
                    }
                    .catch { //如果任务失败，重新下载
                        // Removes the incomplete file so that a retry does not find leftover bytes
                        // at the same path.
                        FileUtils.deleteFile(localPath)
                        if (!hasRetriedDownload) {
                            hasRetriedDownload = true
                            downloadLookHandout()
                        }
                    }
                    .collect {
                        //下载完成,重命名路径
                        val tempPath = FileRenameHelper.appendSuffixToFile(localPath, "pdf")
                        // If the rename returns null, localPath keeps its old value and the PDF is
                        // not opened.
                        tempPath?.let { path ->
                            localPath = path
                            showLocalPdf()
                        }
                    }
            } catch (e: Exception) {

            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityPreviewOnlineCombinePdfBinding =
        ActivityPreviewOnlineCombinePdfBinding.inflate(inflater)

    private fun initPdfView() {
        subBinding.combinePdfView.apply {
            setTitleText(title)
            // For example, if localPath is "/cache/a" and "/cache/a.pdf" exists, localPath becomes
            // "/cache/a.pdf" and the file opens without any network request.
            if (File("$localPath.pdf").exists()) {
                localPath = "$localPath.pdf"
                showLocalPdf()
            } else {
                downloadLookHandout()
            }
            updateImmerBarListener = object : CombinePdfView.UpdateImmerBarListener {
                override fun updateImmerBar(color: Int) {
                    setStatusBarColor(color)
                }
            }

            downloadPdfShowErrorListener = PdfDownloadErrorListener()

            clickButtonListener = object : CombinePdfView.ClickButtonListener {
                override fun onBackClick() {
                    finishAndRemoveTask()
                }

                override fun onFullscreenClick() {
                }

                override fun onShareClick() {
                    // Before a local file is found or a download completes, localPath has no
                    // ".pdf" suffix, so tapping share does nothing.
                    if (localPath.endsWith(".pdf")) {
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(
                                Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(this@PreviewCombineOnlinePDFActivity, "${this@PreviewCombineOnlinePDFActivity.packageName}.fileProvider", File(localPath))
                            )
                            type = "application/pdf"
                        }
                        startActivity(Intent.createChooser(shareIntent, "分享"))
                    }
                }
            }
            setCombinePdfMode(287)
            setPdfModeStatus(getHandoutBgColor())
        }
    }

    private fun showLocalPdf() {
        subBinding.combinePdfView.apply {
            // Besides opening the file, this also hides the progress bar and sets it back to 0
            // after a download.
            setHasErrorDownloadOnce(true)
            openPdf(localPath)
            setProgressVisible(false)
            setProgress(0)
        }
    }

    private fun setStatusBarColor(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_SHOW_BAR).barColor(color).init()
    }


    override fun initObserver() {
        super.initObserver()

    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("title")?.let {
            title = it
            subBinding.combinePdfView.setTitleText(title)
        }
        intent.getStringExtra("pdfOnlineUrl")?.let {
            pdfOnlineUrl = it
        }
        intent.getStringExtra("downloadLocalPath")?.let {
            localPath = it
        }
        // -1 is the default when no id extra is present, and in that case no history entry is
        // added.
        historyId = intent.getIntExtra("id", -1)
        //添加浏览历史数据
        if (historyId != -1) {
            mViewModel.addDataHistory(historyId)
        }
        initPdfView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any download that is still running so it cannot update the view after the activity
        // is gone.
        downloadJob?.cancel()
    }

    override fun onClick(view: View?) {
    }

    class PdfDownloadErrorListener : CombinePdfView.DownloadErrorListener {
        override fun onDownloadError(pdfUrl: String, path: String) {

        }
    }

}
