/*
 * Sends a resource URL to the screen that can show it, picked by its upper-cased file extension.
 * When the device is offline and the file is not a usable local download, the URL is copied to the
 * clipboard instead. The object also builds share and batch-download links, sorts favorite
 * packages into three types, and adds up remote file sizes with HEAD requests on a single shared
 * OkHttpClient. getFileSize suspends and runs its network calls on the IO dispatcher.
 */
package com.valrelia.xtjonline.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.ext.getUser
import com.library.common.ext.launchNewTask
import com.valrelia.xtjonline.ui.activity.ImageScaleForNoteActivity
import com.valrelia.xtjonline.ui.activity.OfficeViewerActivity
import com.valrelia.xtjonline.ui.activity.PreviewCombineOnlinePDFActivity
import com.valrelia.xtjonline.ui.activity.ZipRarDataListActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkUtils
import okhttp3.OkHttpClient
import okhttp3.Request

object DataUtil {

    /**
     * These three values are the only results getPackageType can return.
     */
    const val TYPE_DEFAULT_FAVORITE = 1
    const val TYPE_SHARED = 2
    const val TYPE_CUSTOM = 3

    /**
     * Every HEAD request in getFileSize goes through this one client, which getHttpClient exposes
     * to other callers.
     */
    private val httpClient = OkHttpClient()

    fun getHttpClient(): OkHttpClient {
        return httpClient
    }

    /**
     * resId defaults to -1, and with that value an archive URL opens nothing. id is passed to the
     * PDF and archive screens, but the image and office screens do not receive it.
     */
    fun openResource(resUrl: String, titleName: String, resId: Int = -1, context: Context, id: Int) {
        // With no connection the URL is copied to the clipboard and nothing is opened, unless it is
        // a downloaded file that the local viewer can open.
        if (!NetworkUtils.isNetworkConnected(context) &&
            (isPdf(resUrl) || isArchive(resUrl) || isImage(resUrl) || !DataDownloadHelper.isDownloaded(resUrl))
        ) {
            ClipboardUtils.copyToClipboard(resUrl, "${resUrl}已复制到粘贴板")
            return
        }


        // Like the other branches, this compares the upper-cased
        // extension.
        if (isPdf(resUrl)) {
            val bundle = Bundle().apply {
                putString("pdfOnlineUrl", resUrl)
                putString("title", titleName)
                putInt("id", id)
                putString(
                    "downloadLocalPath",
                    FileRenameHelper.buildDataDownloadPath(resUrl)
                )
            }
            launchNewTask(PreviewCombineOnlinePDFActivity::class.java, bundle)
        } else {
            when (com.valrelia.xtjonline.utils.FileUtils.getFileExtension(resUrl).uppercase()) {
                "ZIP", "7Z", "RAR" -> if (resId != -1) {
                    val bundle = Bundle().apply {
                        putInt("resId", resId)
                        putInt("id", id)
                        putString("title", titleName)
                        putString("downloadUrl", resUrl)
                    }
                    launchNewTask(ZipRarDataListActivity::class.java, bundle)
                }

                "JPG", "PNG", "JPEG" -> {
                    // Images are opened with context.startActivity rather than launchNewTask, and
                    // the remote URL is passed as imagePath. Offline image URLs never get here,
                    // because the early guard copies them to the clipboard instead.
                    Intent(context, ImageScaleForNoteActivity::class.java).apply {
                        putExtra("imagePath", resUrl)
                    }.also {
                        context.startActivity(it)
                    }
                }

                else -> {
                    // 检查网络连通性
                    if (NetworkUtils.isNetworkConnected(context)) {
                        // 网络连通，打开官方查看器
                        val bundle = Bundle().apply {
                            // An online call with any extension not matched above, such as DOCX,
                            // ends up in the office viewer.
                            putString("fileTitle", titleName)
                            putString("fileUrl", resUrl)
                        }
                        launchNewTask(OfficeViewerActivity::class.java, bundle)
                    } else {
                        // 网络不通，采用本地查看器
                        // 检查文件是否已经下载到本地
                        if (DataDownloadHelper.isDownloaded(resUrl)) {
                            // When offline, the early guard lets a URL reach this point only if it
                            // was already downloaded, so the local copy is opened.
                            FileUtils.openFile(
                                context, File(
                                    DataDownloadHelper.getLocalFilePath(
                                        resUrl
                                    )
                                )
                            )
                        }
                    }
                }

            }
        }
    }


    /**
     * The code goes into the query as c=<code>, with the equals sign percent-encoded. The uid is
     * read from the stored user's login guid.
     */
    fun getMaterialBoxUrl(code: Int): String {
        val user = getUser()
        return "https://share.example/scheme.html?type=custom&uid=${user?.data?.loginByAccount?.guid}&to=data_pack&path=pages/materialBox/materialBox&env=release&query=c%3D$code"
    }


    /**
     * The order of checks matters. A package named 默认收藏夹 with can_amend 1 is TYPE_DEFAULT_FAVORITE
     * even when its type_code is 1. A package with type_code 1 under any other name is
     * TYPE_SHARED, and everything else is TYPE_CUSTOM.
     */
    fun getPackageType(dataPackageBean: CollectPackageListBeanData): Int {
        return when {
            dataPackageBean.favorite_name == "默认收藏夹" && dataPackageBean.can_amend == 1 -> TYPE_DEFAULT_FAVORITE
            dataPackageBean.type_code == 1 -> TYPE_SHARED
            else -> TYPE_CUSTOM
        }
    }

    /**
     * The current time in milliseconds is appended to the zip name. For example, name "pack" gives
     * "/pack" followed by the millis and ".zip", so repeated calls produce different file names.
     */
    fun getBatchDownloadUrl(downloadId: String, name: String): String {
        return "https://api.static.example/batch_download/download_link/${downloadId}?zipname=/$name${System.currentTimeMillis()}.zip"
    }

    /**
     * Sends a HEAD request for each URL one after another and adds up their Content-Length values.
     * A failed response or a missing header counts as 0. An IOException is printed, and the loop
     * moves on to the next URL.
     */
    suspend fun getFileSize(urlList: List<String>): Int {
        var totalSize = 0L

        return withContext(Dispatchers.IO) {
            urlList.forEach { resUrl ->
                try {
                    val request = Request.Builder().apply {
                        url(resUrl)
                        method("HEAD", null)
                    }.build()

                    getHttpClient().newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            totalSize += response.header("Content-Length")?.toLong() ?: 0L
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Converts bytes to megabytes and rounds the result. For example, 3,670,016 bytes is
            // 3.5 MB, which rounds to 4. An empty list returns 0.
            Math.round(totalSize / 1024.0 / 1024.0).toInt()
        }
    }

    fun isPdf(resUrl: String): Boolean {
        return com.valrelia.xtjonline.utils.FileUtils.getFileExtension(resUrl).uppercase() == "PDF"
    }

    /**
     * Like isPdf and isImage, this upper-cases the extension first, so "zip" and "Zip" both match.
     */
    fun isArchive(resUrl: String): Boolean {
        val upperCaseSuffix = com.valrelia.xtjonline.utils.FileUtils.getFileExtension(resUrl).uppercase()

        return upperCaseSuffix == "ZIP" || upperCaseSuffix == "7Z" || upperCaseSuffix == "RAR"
    }

    fun isImage(url: String): Boolean {
        val suffix = com.valrelia.xtjonline.utils.FileUtils.getFileExtension(url).uppercase()
        return suffix == "JPG" || suffix == "PNG" || suffix == "JPEG"
    }

    /**
     * A downloaded file is shared from its local path. Otherwise only the URL is copied.
     */
    fun openOrCopyUrl(url: String, context: Context) {
        if (DataDownloadHelper.isDownloaded(url)) {
            FileUtils.shareFile(context, DataDownloadHelper.getLocalFilePath(url))
        } else {
            ClipboardUtils.copyToClipboard(url, "${url}已复制到粘贴板")
        }
    }

}
