/*
 * Shows a remote office document in a WebView by loading it through an online viewer page, and
 * lets the user download the same file to share it. initView reads the "fileTitle" and "fileUrl"
 * extras, sets up the title bar and WebView, then calls loadOnlineViewer. viewerClient routes load
 * failures through onLoadFailed to the error view. The share button runs downloadAndOpen, which
 * either reuses a downloaded copy or downloads the file in lifecycleScope before passing it to
 * FileUtils.shareFile. onDestroy tears down the WebView and cancels any running download.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityOfficeViewerBinding
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.FileRenameHelper
import com.valrelia.xtjonline.utils.FileUtils
import com.valrelia.xtjonline.viewmodel.WelcomeViewModel
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

class OfficeViewerActivity: BaseVmActivity<WelcomeViewModel,ActivityOfficeViewerBinding>() {
    private var downloadJob: Job? = null
    /**
     * Set to true only by loadOnlineViewer; onPageFinished checks it before treating the page text
     * as a failure.
     */
    private var usingOnlineViewer = false
    private var fileTitle = ""
    private var fileUrl = ""
    /**
     * Starts as the path from FileRenameHelper.buildDataDownloadPath and is replaced by the
     * renamed path once a download completes.
     */
    private var fileName = ""
    /**
     * The file URL is appended URL-encoded after "src=", so the online viewer fetches the document from
     * that address itself.
     */
    private val viewerUrlPrefix = "https://view.officeapps.live.com/op/embed.aspx?src="
    override fun getViewBinding(inflater: LayoutInflater): ActivityOfficeViewerBinding {
        return ActivityOfficeViewerBinding.inflate(inflater)
    }

    fun finishOnClick(view: View){
        finish()
    }

    fun shareOnClick(view: View){
        downloadAndOpen()
    }

    /**
     * Loads about:blank and clears history and child views so no viewer content stays on screen,
     * then hides both progress views and shows errorGroup; it is reached only through
     * onLoadFailed.
     */
    private fun showErrorState() {
        // 清理WebView
        subBinding.webview.apply {
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
        }
        // 隐藏加载指示器
        subBinding.progressIndicator.setGone()
        subBinding.layoutProgressBar.setGone()
        subBinding.errorGroup.setVisible()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        subBinding.includeTitle.backBtn.setOnClickListener {
            finishOnClick(it)
        }
        intent.getStringExtra("fileTitle")?.let {
            fileTitle = it
        }
        intent.getStringExtra("fileUrl")?.let {
            fileUrl = it
            fileName = FileRenameHelper.buildDataDownloadPath(it)
        }
        subBinding.includeTitle.title.text = fileTitle

        subBinding.includeTitle.rightIv.setVisible()
        subBinding.includeTitle.rightIv.setImageResource(R.drawable.icon_office_viewer_share)
        subBinding.includeTitle.rightIv.setOnClickListener {
            shareOnClick(it)
        }

        subBinding.webview.apply {
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                allowContentAccess = true
                domStorageEnabled = true
            }
            webViewClient = viewerClient
        }
        // Every progress update shows the indicator; at exactly 100 it and layoutProgressBar are
        // hidden, and layoutProgressBar is never shown again here.
        subBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                subBinding.progressIndicator.apply {
                    visibility = View.VISIBLE
                    progress = newProgress
                    if (newProgress == 100) {
                        visibility = View.GONE
                        subBinding.layoutProgressBar.setGone()
                    }
                }
            }
        }
        // Runs last, so the settings, viewerClient and progress handler are already in place for
        // the first load.
        loadOnlineViewer()
    }

    private fun openFile(file: File?) {
        FileUtils.shareFile(this, file?.path)
    }

    private fun loadLocalFile() {
        openFile(File(DataDownloadHelper.getLocalFilePath(fileUrl)))
    }

    private fun downloadAndOpen() {
        // A copy already on disk is shared without any network access.
        if (DataDownloadHelper.isDownloaded(fileUrl)) {
            loadLocalFile()
            return
        }
        // Cancels a download started by an earlier tap, so only one job writes to fileName at a
        // time.
        downloadJob?.cancel()
        downloadJob = lifecycleScope.launch {
            try {
                RxHttp.get(fileUrl).toDownloadFlow(fileName, true)
                    .onProgress { }
                    .catch {
                        // The partial file is deleted; a later tap starts the whole download again.
                        FileUtils.deleteFile(fileName)
                        subBinding.layoutProgressBar.setGone()
                    }
                    .collect {
                        // If appendSuffixToFile returns null, fileName keeps its old value and
                        // nothing is shared, but the progress layout is still hidden.
                        FileRenameHelper.appendSuffixToFile(fileName, FileUtils.getFileExtension(fileUrl))?.let {renamed->
                            fileName = renamed
                            loadLocalFile()
                        }
                        subBinding.layoutProgressBar.setGone()
                    }
            } catch (e: Exception) {
            }
        }
    }

    private val viewerClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

        // evaluateJavascript hands back the body text as a JSON string, and the "sorry" match is
        // case-sensitive.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.evaluateJavascript("document.body.innerText") { result ->
                if (result.contains("sorry") && usingOnlineViewer) {
                    onLoadFailed()
                }
            }
        }

        // On Android this callback also fires for failed subresources, so any failed request
        // switches the whole screen to the error state.
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            onLoadFailed()
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun onLoadFailed() {
        // Switches to the UI thread before showErrorState touches the views.
        runOnUiThread {
            showErrorState()
        }
    }

    private fun loadOnlineViewer() {
        usingOnlineViewer = true
        subBinding.webview.loadUrl(viewerUrlPrefix+URLEncoder.encode(fileUrl, "UTF-8"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // 彻底销毁WebView
        subBinding.webview.apply {
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            // destroy runs after the page is blanked and the views are removed; the WebView must
            // not be used after this.
            destroy()
        }
        downloadJob?.cancel()
    }

    companion object
}
