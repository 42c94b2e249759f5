package com.valrelia.xtjonline.utils

import com.library.common.base.AppGlobals

/**
 * Names downloaded data files by the md5 of their url, so one url always maps to one file.
 */
class DownloadFileIDManager private constructor() {

    companion object {
        val instance: DownloadFileIDManager by lazy { DownloadFileIDManager() }
    }

    /**
     * Local path of the file for this url, without its extension.
     */
    fun buildDataDownloadPath(url: String): String =
        AppGlobals.getApplication().getExternalFilesDir("Download/data")!!.path + "/" + Md5Utils.md5(url)
}
