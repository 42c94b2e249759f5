/*
 * Reports storage facts for the app's download location and finds a removable storage volume by
 * reflection. getExternalSdCardPath asks the storage service for its volume list and takes the
 * path of the first removable volume. getAvailableStorageMb and hasExternalSdCard both build on
 * it, and getAvailableStorageMb uses that path only when getDownloadPathType() returns "119".
 * formatFileSize stands apart and turns a byte count into a readable size.
 */
package com.valrelia.xtjonline.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageVolume
import com.library.common.base.AppGlobals
import com.library.common.ext.getDownloadPathType
import kotlin.math.roundToInt
import java.io.File
import java.lang.reflect.Method
import java.text.DecimalFormat
import kotlin.math.pow

object ExternalSdCardUtil {

    fun getAvailableStorageMb(): Float {
        // Falls back to primary external storage when the type differs or no removable volume is
        // found; on the card branch the reflective lookup runs twice.
        val sdcardPath: String = if (getDownloadPathType() == "119" && getExternalSdCardPath(AppGlobals.getApplication()).isNotEmpty()) {
            getExternalSdCardPath(AppGlobals.getApplication())
        } else {
            Environment.getExternalStorageDirectory().path
        }
        val stat = StatFs(sdcardPath)
        // Converts bytes to MB rounded to two decimals, e.g. 4096-byte blocks × 1,000,000 free =
        // 4,096,000,000 bytes → 3906.25 MB → ×100 = 390625 → /100 = 3906.25.
        var availableMb = (stat.blockSizeLong * stat.availableBlocksLong / 1024f / 1024 * 100).roundToInt() / 100f
        return availableMb
    }

    fun getStorageTypeName(): String {
        // Picks the label for the same "119" condition that getAvailableStorageMb uses, so the
        // text shown matches the volume that was measured.
        return if (getDownloadPathType() == "119") "存储卡" else "手机"
    }

    fun getExternalSdCardPath(context: Context): String {
        var path = ""
        val sm = context.getSystemService(Context.STORAGE_SERVICE)
        try {
            val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")
            val getVolumeList = sm.javaClass.getMethod("getVolumeList")
            val getPath: Method
            // From API 30, StorageVolume exposes getDirectory(), which returns a File. Earlier
            // versions use getPath(), which returns a String, so both result types are handled
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getPath = storageVolumeClazz.getMethod("getDirectory")
            } else {
                getPath = storageVolumeClazz.getMethod("getPath")
            }
            val isRemovable = storageVolumeClazz.getMethod("isRemovable")
            val result = getVolumeList.invoke(sm)
            // Only the first removable volume is used; if none is removable, path stays empty.
            for (storageVolume in result as Array<StorageVolume>) {
                val removable = isRemovable.invoke(storageVolume) as Boolean
                if (removable) {
                    val invoke = getPath.invoke(storageVolume)
                    if (invoke is File) {
                        path = invoke.absolutePath
                    } else if (invoke is String) {
                        path = invoke
                    }
                    break
                }
            }
        } catch (e: Throwable) {
            // Any reflective failure, such as a missing method or a failed cast, yields an empty
            // string, which the callers here treat as no card.
            return ""
        }

        return path
    }

    fun formatFileSize(size: Long): String? {
        //实现B,KB,MB,GB,TB转换方法
        val df = DecimalFormat("#,##0.#")
        // Zero and negative sizes return "0" with no unit.
        if (size <= 0) {
            return "0"
        }
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Index of the largest power of 1024 not above size: 1536 gives a log ratio of about 1.06
        // → 1, so 1536/1024 = 1.5 → "1.5 KB"; 1023 gives 0 → "1,023 B".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return df.format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    fun hasExternalSdCard(): Boolean {
        val externalSdCardPath = getExternalSdCardPath(AppGlobals.getApplication())
        return externalSdCardPath.isNotEmpty()
    }

}
