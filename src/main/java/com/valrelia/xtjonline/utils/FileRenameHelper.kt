/*
 * Builds and renames local file paths for downloaded handouts. appendSuffixToFile renames an
 * existing file by appending a dot and a suffix. buildDataDownloadPath maps a download path to a
 * target path under the app's external files directory. Both signal failure through what they
 * return, and the path builder also shows a short toast.
 */
package com.valrelia.xtjonline.utils

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.library.common.base.AppGlobals
import java.io.File

object FileRenameHelper {
    /**
     * Returns the renamed file's absolute path only if the path and suffix are non-empty, the file
     * exists and renameTo succeeds; in every other case the input path comes back unchanged, so
     * "/d/a.mp4" with "tmp" gives "/d/a.mp4.tmp" or "/d/a.mp4".
     */
    fun appendSuffixToFile(filePath: String?, suffix: String?): String? {
        var newFilePath = filePath
        if (newFilePath?.isNotEmpty() == true && suffix.isNullOrEmpty().not()) {
            val file = File(newFilePath)
            if (file.exists()) {
                val parentDirectory: String? = file.parent
                val newFileName: String = file.name + "." + suffix
                val newFile = File(parentDirectory, newFileName)
                if (file.renameTo(newFile)) {
                    newFilePath = newFile.absolutePath
                }
            }
        }
        return newFilePath
    }

    fun buildDataDownloadPath(dataDownloadPath: String): String {
        // For "/x/notes.pdf.17" the extension "17" becomes the chapter folder and the name between
        // the last "/" and the last "." becomes "notes.pdf". The result is then "<files
        // dir>/Download/data/17/notes.pdf".
        val chapterId: String = FileUtils.getFileExtension(dataDownloadPath)
        val dataName = dataDownloadPath.substring(
            dataDownloadPath.lastIndexOf("/") + 1
        ).run {
            // This return leaves buildDataDownloadPath itself, not just the run block, so a file
            // name without a dot yields "".
            if (lastIndexOf(".") == -1) return ""
            substring(0, lastIndexOf("."))
        }

        val externalFilesDir = try {
            AppGlobals.application
                .getExternalFilesDir("Download/data/$chapterId")
        } catch (e: Exception) {
            ToastUtils.showShort("讲义下载失败~请稍后重试~")
            return ""
        }
        if (externalFilesDir == null) {
            ToastUtils.showShort("讲义下载失败~请稍后重试~")
            return ""
        }
        return "${externalFilesDir.path}/$dataName"
    }
}
