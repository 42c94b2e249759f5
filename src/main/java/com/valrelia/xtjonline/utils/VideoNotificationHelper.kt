/*
 * Tears down video playback notification state by cancelling the notification with its fixed id
 * and then stopping VideoPlayerNotificationService.
 */
package com.valrelia.xtjonline.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.valrelia.xtjonline.service.VideoPlayerNotificationService

object VideoNotificationHelper {

    /**
     * 关闭视频播放通知
     */
    fun cancelVideoNotification(context: Context) {
        // 取消通知（视频播放通知的 id）
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(228877)
        
        // 停止Service
        val intent = Intent(context, VideoPlayerNotificationService::class.java)
        // stopService returns false without error when the service is not running.
        context.stopService(intent)
    }
}
