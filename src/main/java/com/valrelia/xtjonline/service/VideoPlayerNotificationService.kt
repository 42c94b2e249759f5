/*
 * Keeps a media-style foreground notification and a MediaSessionCompat in step with the shared
 * ExoSubtitleVideoManager player. onCreate builds the session, then the notification channel, then
 * a placeholder notification, so the service is in the foreground at once. Each start command goes
 * through handleIntent, which acts on the action, refreshes the session's playback state and then
 * starts loadCoverImage; that load later calls showNotification, which replaces the placeholder
 * under the same ID. The course fields are set only by an INIT_COURSE_DATA intent and read later
 * by the notification, metadata and content-intent builders, so until that intent arrives the
 * notification shows default text and no cover.
 */
package com.valrelia.xtjonline.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat as MediaNotificationCompat
import androidx.media3.common.util.UnstableApi

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.LocalPlayingActivity

import com.valrelia.xtjonline.widget.gsy.subtitle.ExoSubtitleVideoManager

/**
 * 视频播放前台通知服务
 */
@UnstableApi
@Suppress("DEPRECATION")
class VideoPlayerNotificationService : Service() {
    /**
     * NOTIFICATION_ID is used by startForeground, notify and cancel alike, so each of them
     * addresses the same notification; TOGGLE_PAUSE_ACTION is both the notification button's
     * action and a branch in handleIntent.
     */
    companion object {
        private const val NOTIFICATION_ID = 228877
        private const val CHANNEL_ID = "timber_channel_01"
        private const val TOGGLE_PAUSE_ACTION = "com.valrelia.xtjonline.togglepause"
    }

    /**
     * Created in onCreate and released in onDestroy; its token is attached to both the placeholder
     * and the full notification.
     */
    private var mediaSession: MediaSessionCompat? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Set only after startForeground succeeds, so onStartCommand tries again on every later start
     * while it is still false.
     */
    private var isForeground = false
    /**
     * Decides whether tapping the notification opens LocalPlayingActivity (true) or
     * LiveLessonActivity (false).
     */
    private var isCacheVideo = false
    /**
     * An empty courseName or lessonName makes showNotification fall back to default text, and an
     * empty imageCover skips Glide entirely.
     */
    private var courseName = ""
    private var lessonName = ""
    private var imageCover = ""

    /**
     * Binding is refused, so the service is driven only through started intents.
     */
    override fun onBind(intent: Intent): IBinder? = null

    /**
     * 初始化媒体会话、通知渠道并启动前台服务
     */
    override fun onCreate() {
        super.onCreate()
        // Must run before startForegroundNotification, because the placeholder notification reads
        // the session token.
        initMediaSession()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // 创建通知渠道（Android 8.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0+ a notification needs an existing channel, so this runs before the
            // first startForeground; low importance keeps the notification silent.
            val channel = NotificationChannel(
                CHANNEL_ID,
                "course_notification",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableLights(true)
            channel.lightColor = -0xff0100
            channel.setShowBadge(false)
            notificationManager?.createNotificationChannel(channel)
        }

        // 立即启动前台服务
        startForegroundNotification()
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        // Failures here are caught so that super.onDestroy still runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
            } else {
                @Suppress("DEPRECATION")
                stopForeground(true)
            }
            mediaSession?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * 每次通过startService()启动Service时回调，出错时停止服务
     */
    @SuppressLint("WrongConstant")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any exception stops the service instead of leaving it half started.
        return try {
            // 确保前台状态
            if (!isForeground) {
                startForegroundNotification()
            }
            if (intent != null) {
                handleIntent(intent)
            }

            // Not sticky, so the system does not recreate the service after killing it; a new
            // startService call is needed.
            START_NOT_STICKY
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
            START_NOT_STICKY
        }
    }

    /**
     * 处理传入的Intent
     */
    private fun handleIntent(intent: Intent) {
        // An intent with no action skips the dispatch but still refreshes the playback state and
        // reposts the notification.
        if (intent.action != null) {
            when (intent.action) {
                "CLOSE_SERVICE_ACTION" -> {
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    // The early return matters: without it loadCoverImage would post the
                    // notification again right after it is cancelled.
                    notificationManager.cancel(NOTIFICATION_ID)
                    stopSelf()
                    return
                }

                TOGGLE_PAUSE_ACTION -> {
                    // While the live-status flag is true a pause request is ignored, but a play
                    // request still goes through.
                    if (isPlaying()) {
                        if (AppGlobals.getEventViewModel().isLiveStatusEvent.value != true) {
                            pausePlayback()
                        }
                    } else {
                        startPlayback()
                    }
                }

                "INIT_COURSE_DATA" -> {
                    // Missing extras become empty strings, and a missing isCacheVideo becomes
                    // false.
                    courseName = intent.getStringExtra("courseName") ?: ""
                    lessonName = intent.getStringExtra("lessonName") ?: ""
                    imageCover = intent.getStringExtra("imageCover") ?: ""
                    isCacheVideo = intent.getBooleanExtra("isCacheVideo", false)
                }

                "COURSE_PLAY_FAIL" -> pausePlayback() // 播放失败暂停

                "COURSE_PLAY_COMPLETE" -> pausePlayback() // 播放完成暂停
            }
        }

        // 更新媒体会话的播放状态
        updatePlaybackState()

        // 异步加载封面图片，在加载回调中显示通知
        loadCoverImage()
    }

    /**
     * 加载课程封面图片
     */
    private fun loadCoverImage() {
        // Glide delivers its result later through the callbacks, so the notification is posted
        // after handleIntent returns; a failed or timed-out load (3000 ms), an empty URL or an
        // exception all post it at once with no cover.
        try {
            if (imageCover.isNotEmpty()) {
                Glide.with(applicationContext).asBitmap().load(imageCover).timeout(3000)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            showNotification(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showNotification(null)
                        }
                    })
            } else {
                showNotification(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showNotification(null)
        }
    }

    /**
     * Any exception from the player counts as not playing, which selects the play icon and the
     * paused state.
     */
    private fun isPlaying(): Boolean {
        return try {
            ExoSubtitleVideoManager.instance().isPlaying()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 判断播放完成
     */
    private fun isPlaybackComplete(): Boolean {
        // Counts as complete when position reaches duration, e.g. position 60000 and duration
        // 60000 gives true, while 59999 gives false.
        return ExoSubtitleVideoManager.instance().getCurrentPosition() >= ExoSubtitleVideoManager.instance().getDuration()
    }

    private fun createActionIntent(action: String): PendingIntent {
        // The explicit component sends the action back to this service's onStartCommand; request
        // code 0 and FLAG_IMMUTABLE are fixed, so the same action always yields the same
        // PendingIntent.
        val intent = Intent(action)
        intent.setComponent(
            ComponentName(
                this,
                VideoPlayerNotificationService::class.java
            )
        )
        return PendingIntent.getService(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun buildContentIntent(): PendingIntent {
        val contentIntent = Intent(this, if (isCacheVideo) {
            LocalPlayingActivity::class.java
        } else {
            LiveLessonActivity::class.java
        })
        return PendingIntent.getActivity(
            this, 0,
            contentIntent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * 初始化媒体会话
     */
    private fun initMediaSession() {
        mediaSession = MediaSessionCompat(this, "Timber")
        mediaSession!!.setActive(true)
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback() {
        try {
            ExoSubtitleVideoManager.instance().pause()
            // Records state value 5 after pausing; startPlayback records 2 after starting.
            ExoSubtitleVideoManager.instance().setLastState(5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始播放
     */
    private fun startPlayback() {
        try {
            // When playback has reached the end on versions below Android 13, the player page is
            // opened through the content intent rather than restarting playback; on 13 and later
            // start() is called even at the end.
            if (ExoSubtitleVideoManager.instance().getCurrentPosition() >= ExoSubtitleVideoManager.instance()
                    .getDuration() && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            ) { // 已播放完，打开播放页
                buildContentIntent().send()
            } else { // 继续播放
                ExoSubtitleVideoManager.instance().start()
                ExoSubtitleVideoManager.instance().setLastState(2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 使用占位通知启动前台服务
     */
    private fun startForegroundNotification() {
        // On failure isForeground stays false and the service stops itself.
        try {
            val notification = buildPlaceholderNotification()

            // Android 10+ 指定媒体播放类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the media-playback foreground type is passed together with the
                // notification.
                val foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                startForeground(NOTIFICATION_ID, notification, foregroundServiceType)
            } else {
                @Suppress("DEPRECATION")
                startForeground(NOTIFICATION_ID, notification)
            }

            isForeground = true
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }
    }

    /**
     * 构建占位通知
     */
    private fun buildPlaceholderNotification(): Notification {
        // This placeholder is only shown until showNotification posts the real notification under
        // the same ID.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("加载中...")
            .setContentText("正在加载课程...")
            .setWhen(System.currentTimeMillis())
            .setChannelId(CHANNEL_ID)
            .setStyle(MediaNotificationCompat.MediaStyle().setMediaSession(mediaSession?.sessionToken)) // 设置媒体会话
        return builder.build()
    }

    /**
     * 更新播放状态
     */
    private fun updatePlaybackState() {
        try {
            // This state is used only in the last branch; the live and completed branches override
            // it.
            val state = if (isPlaying()) {
                PlaybackStateCompat.STATE_PLAYING
            } else {
                PlaybackStateCompat.STATE_PAUSED
            }

            val playbackStateBuilder = PlaybackStateCompat.Builder()
            // In live mode the state is STATE_NONE at speed 1 and no actions are set, so the
            // session offers no transport controls.
            if (AppGlobals.getEventViewModel().isLiveStatusEvent.value == true) { // 直播状态
                playbackStateBuilder.setState(
                    PlaybackStateCompat.STATE_NONE,
                    ExoSubtitleVideoManager.instance().getCurrentPosition(),
                    1f
                )
            } else {
                // A finished video reports STATE_STOPPED with only the stop action, using the
                // speed from the view model or 1 when it is null.
                if (isPlaybackComplete()) { // 播放完成
                    playbackStateBuilder.setState(
                        PlaybackStateCompat.STATE_STOPPED,
                        ExoSubtitleVideoManager.instance().getCurrentPosition(),
                        AppGlobals.getEventViewModel().videoPlaySpeedEvent.value ?: 1f
                    ).setActions(PlaybackStateCompat.ACTION_STOP)
                } else {
                    playbackStateBuilder.setState(
                        state,
                        ExoSubtitleVideoManager.instance().getCurrentPosition(),
                        AppGlobals.getEventViewModel().videoPlaySpeedEvent.value ?: 1f
                    )
                        .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE)
                }
            }

            // The session may be null here if initMediaSession has not run; the safe call then
            // skips the update.
            mediaSession?.setPlaybackState(playbackStateBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示自定义通知
     */
    private fun showNotification(bitmap: Bitmap?) {
        try {
            // 选择播放/暂停图标
            val icon = if (isPlaying()) {
                R.drawable.ic_pause_white_36dp
            } else {
                R.drawable.ic_play_white_36dp
            }

            // 更新媒体元数据
            if (bitmap != null) {
                updateMediaMetadata(bitmap)
            }
            if (AppGlobals.getEventViewModel().isLiveStatusEvent.value != true) { // 非直播状态才响应媒体控制
                // Media controls from the session go through the same pause, start and seek paths
                // as the notification button, and each one then updates the playback state.
                mediaSession?.setCallback(object : MediaSessionCompat.Callback() {
                    override fun onPause() {
                        super.onPause()
                        pausePlayback()
                        updatePlaybackState()
                    }

                    override fun onPlay() {
                        super.onPlay()
                        startPlayback()
                        updatePlaybackState()
                    }

                    override fun onSeekTo(pos: Long) {
                        super.onSeekTo(pos)
                        ExoSubtitleVideoManager.instance().seekTo(pos)
                        updatePlaybackState()
                    }
                })
            }
            // setDefaults(0) turns off the default sound, vibration and lights for this
            // notification.
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(bitmap)
                .setDefaults(0)
                .setContentTitle(if (courseName.isEmpty()) "课程播放" else courseName) // 标题为课程名称
                .setContentText(if (lessonName.isEmpty()) "正在播放" else lessonName) // 内容为课节
                .setWhen(System.currentTimeMillis())
                .setChannelId(CHANNEL_ID)

            // 添加操作按钮
            builder.addAction(
                icon, "",
                createActionIntent(TOGGLE_PAUSE_ACTION)
            )

            // 设置点击动作
            builder.setContentIntent(buildContentIntent())

            var style = MediaNotificationCompat.MediaStyle()
            style.setMediaSession(mediaSession?.sessionToken) // 设置媒体会话

            builder.setStyle(style)

            // 创建并显示通知
            val notification = builder.build()
            // Posting under the foreground ID replaces the placeholder rather than adding a second
            // notification.
            notificationManager?.notify(NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新媒体元数据
     */
    private fun updateMediaMetadata(bitmap: Bitmap?) {
        // The lesson name goes in as the artist and the course name as the display title; the
        // duration is added only outside live mode.
        try {
            val metadataBuilder = MediaMetadataCompat.Builder()
            metadataBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_ARTIST,
                lessonName
            )
            metadataBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                courseName
            )
            metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
            if (AppGlobals.getEventViewModel().isLiveStatusEvent.value != true) {
                metadataBuilder.putLong(
                    MediaMetadataCompat.METADATA_KEY_DURATION,
                    ExoSubtitleVideoManager.instance().getDuration()
                )
            }
            mediaSession?.setMetadata(metadataBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
