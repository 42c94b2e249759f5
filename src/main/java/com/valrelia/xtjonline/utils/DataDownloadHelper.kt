/*
 * Starts a background download of one URL through DataDownloadService. It also maps a URL to a
 * fixed local file path, so callers can check whether that file already exists.
 */
package com.valrelia.xtjonline.utils

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.valrelia.xtjonline.db.download.service.DataDownloadService
import java.io.File

/**
 * 数据下载启动与本地文件判断。
 */
object DataDownloadHelper {

    fun startDownload(context: Context, url: String, name: String) {
        // The service reads a list extra, so the single URL is wrapped in a one-element ArrayList
        // under the key dataDownloadUrlList.
        val list = ArrayList<String>().apply { add(url) }
        context.startService(Intent(context, DataDownloadService::class.java).apply {
            putExtra("dataDownloadUrlList", list)
        })
        ToastUtils.showShort("开始下载：$name")
    }

    /**
     * The path is the manager's path for the URL, a dot, and the URL's extension. isDownloaded
     * checks exactly this path.
     */
    fun getLocalFilePath(url: String): String =
        DownloadFileIDManager.instance.buildDataDownloadPath(url) + "." + FileUtils.getFileExtension(url)

    fun isDownloaded(url: String): Boolean = File(getLocalFilePath(url)).exists()
}
