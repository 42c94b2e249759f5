/*
 * Queues PDF handout downloads from a start intent. Each URL in handoutList is paired with the
 * size at the same index in sizeByteList and given a local path under the app's external files
 * area. The tasks are passed to MultiTaskDownloader, which is then told to resume unfinished work.
 */
package com.valrelia.xtjonline.db.download.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.db.download.DownloadTask
import com.valrelia.xtjonline.db.download.MultiTaskDownloader

class HandoutDownloadService : Service() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }



    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Absent extras fall back to empty values, so a null intent simply queues nothing.
        val courseCategoryId = intent?.getStringExtra("courseCategoryId") ?: ""
        val courseId = intent?.getStringExtra("courseId") ?: ""
        val handoutList = intent?.getStringArrayListExtra("handoutList") ?: arrayListOf()
        val sizeByteList = intent?.getStringArrayListExtra("sizeByteList") ?: arrayListOf()
        if (handoutList.isNotEmpty()) {
            val tasks = ArrayList<DownloadTask>(handoutList.size)
            for (i in handoutList.indices) {
                tasks.add(
                    DownloadTask(
                        url = handoutList[i],
                        localPath = buildPdfPath(courseCategoryId,courseId,handoutList[i]),
                        0L,
                        totalSize = sizeByteList[i]!!.toLong(),
                        0,
                        0
                    )
                )
            }
            MultiTaskDownloader.addTasks(tasks)
            MultiTaskDownloader.resumeUnfinished()
        }
        return super.onStartCommand(intent, flags, startId)
    }
    fun buildPdfPath(subjectId:String,courseId:String,pdfUrl:String):String{
        var pdfName=pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1)
        if (!pdfName.endsWith(".pdf")) {
            pdfName += ".pdf"
        }
        return AppGlobals.getApplication().getExternalFilesDir("Download/pdf/$courseId")!!.path + "/" + pdfName
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


}
