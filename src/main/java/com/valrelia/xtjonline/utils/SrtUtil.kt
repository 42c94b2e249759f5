/*
 * Downloads a subtitle file from a URL ending in .srt into the app's external Download/srt folder.
 * The saved file is named after the last path segment of the URL. The download runs in the
 * background, and the caller gets no result.
 */
package com.valrelia.xtjonline.utils

import com.library.common.base.AppGlobals
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.toDownload

object SrtUtil {
    const val SRT_EXTENSION = ".srt"


    fun srtDownload(url: String) {
        if (!url.endsWith(SRT_EXTENSION, ignoreCase = true)) {
            // 非srt结尾，不执行下载操作
            return
        }
        var fileName = url.substring(url.lastIndexOf("/") + 1)
        // This check is case-sensitive, unlike the earlier one. For example, ".../A.SRT" is saved
        // as "A.SRT.srt".
        if (!fileName.endsWith(SRT_EXTENSION)) {
            fileName += SRT_EXTENSION
        }
        // Without external storage there is no folder to download into.
        val srtDir = AppGlobals.getApplication().getExternalFilesDir("Download/srt")?.path ?: return
        val srtDownloadPath = "$srtDir/$fileName"


        // The download runs on GlobalScope, so it is not tied to any screen's lifecycle and keeps
        // going after that screen closes.
        GlobalScope.launch {
            try {
                RxHttp.get(url).toDownload(srtDownloadPath).await()
            } catch (e: Exception) {
                // download failures are ignored
            }
        }
    }


}
