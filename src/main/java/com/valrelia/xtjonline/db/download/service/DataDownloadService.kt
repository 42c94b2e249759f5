/*
 * Each url in the start intent becomes a DataDownloadTask, with the url's file extension as its
 * suffix and a local path built by DownloadFileIDManager. The whole batch goes to
 * MultiDataTaskDownloader in one call before unfinished work is resumed. A missing intent or extra
 * gives an empty list, and then nothing is queued or resumed.
 */
package com.valrelia.xtjonline.db.download.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.blankj.utilcode.util.FileUtils
import com.valrelia.xtjonline.db.download.DataDownloadTask
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.utils.DownloadFileIDManager

/**
 * Queues the urls of the "dataDownloadUrlList" extra on MultiDataTaskDownloader and starts them.
 */
class DataDownloadService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val urlList = intent?.getStringArrayListExtra("dataDownloadUrlList") ?: arrayListOf()
        if (urlList.isNotEmpty()) {
            val tasks = ArrayList<DataDownloadTask>(urlList.size)
            for (url in urlList) {
                tasks.add(
                    DataDownloadTask(
                        url = url,
                        suffix = FileUtils.getFileExtension(url),
                        localPath = DownloadFileIDManager.instance.buildDataDownloadPath(url)
                    )
                )
            }
            MultiDataTaskDownloader.addTasks(tasks)
            MultiDataTaskDownloader.resumeUnfinished()
        }
        // The restart mode is left to the base Service.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
