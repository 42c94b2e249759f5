/*
 * Extends the ijk ExoPlayer wrapper so that an external SubRip subtitle file can be merged into
 * playback and the latest bandwidth estimate read back. Set subtitleUrl and subtitleListener
 * before prepareAsyncInternal runs, because the player is built and the subtitle merged only
 * inside the task it posts to the main thread. The MergingMediaSource replaces mMediaSource before
 * it is handed to the new ExoPlayer. onBandwidthEstimate stores the bit rate that bytesPerSecond
 * converts.
 */
package com.valrelia.xtjonline.widget.gsy.subtitle

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer
import tv.danmaku.ijk.media.exo2.demo.EventLogger

@UnstableApi
class GSYExoSubTitlePlayer(context: Context?) : IjkExo2MediaPlayer(context) {
    // 保存外部字幕 URL
    var subtitleUrl: String? = null

    // 存放字幕监听器
    var subtitleListener: Player.Listener? = null

    /**
     * Latest estimate in bits per second from onBandwidthEstimate; stays 0 until the first
     * callback arrives.
     */
    private var bitrateEstimate: Long = 0


    // 获取每秒的字节数
    val bytesPerSecond: Long
        get() = bitrateEstimate / 8

    override fun onCues(cues: MutableList<Cue>) {
        super.onCues(cues)
    }

    /**
     * 内部播放器存在时添加监听器
     */
    fun addInternalListener(listener: Player.Listener?) {
        // Does nothing while mInternalPlayer is null, as before prepareAsyncInternal has built it;
        // a null listener throws only when the player exists.
        val player = mInternalPlayer
        player?.addListener(listener!!)
    }

    /**
     * 内部播放器存在时移除监听器
     */
    fun removeInternalListener(listener: Player.Listener?) {
        // Same null handling as addInternalListener: no player means no call, and a null listener
        // throws.
        val player = mInternalPlayer
        player?.removeListener(listener!!)
    }


    override fun prepareAsyncInternal() {
        // Construction runs later on the main thread, so it finishes after this method returns;
        // the player also uses the main looper, keeping its callbacks on that thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            if (mTrackSelector == null) {
                mTrackSelector = DefaultTrackSelector(mAppContext)
            }
            mEventLogger = EventLogger(mTrackSelector)


            if (mRendererFactory == null) {
                mRendererFactory = MyRenderersFactory(mAppContext)
                mRendererFactory.setEnableDecoderFallback(true)
                mRendererFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            }

            if (mLoadControl == null) {
                mLoadControl = DefaultLoadControl()
            }

            mInternalPlayer = ExoPlayer.Builder(mAppContext, mRendererFactory)
                .setLooper(Looper.getMainLooper())
                .setTrackSelector(mTrackSelector)
                .setLoadControl(mLoadControl)
                .build()
            mInternalPlayer.addListener(this)
            mInternalPlayer.addAnalyticsListener(this)
            // ✅ 添加自定义字幕监听器
            subtitleListener?.let { mInternalPlayer.addListener(it) }


            mInternalPlayer.addListener(mEventLogger)

            mSpeedPlaybackParameters?.let {
                mInternalPlayer.playbackParameters = it
            }

            mSurface?.let {
                mInternalPlayer.setVideoSurface(it)
            }


            // Merging happens only here, so changing subtitleUrl after this task has run leaves
            // the current player without the subtitle track.
            if (!subtitleUrl.isNullOrEmpty()) {
                val subtitleSource = createSubtitleSource(Uri.parse(subtitleUrl))
                mMediaSource = MergingMediaSource(mMediaSource, subtitleSource)
            }

            // Nothing is prepared when the source has no media item.
            if (mMediaSource.mediaItem != null) {
                mInternalPlayer.setMediaSource(mMediaSource)
                mInternalPlayer.prepare()
                // The player is prepared but stays paused until something sets playWhenReady.
                mInternalPlayer.playWhenReady = false
            }
        }
    }


    /**
     * Loads the whole subtitle file as one sample with the SubRip MIME type and the default
     * selection flag. The format sets no language, so the configuration carries none. A null uri
     * throws.
     */
    fun createSubtitleSource(subtitleUri: Uri?): MediaSource {
        val subtitleFormat = Format.Builder()
            .setSampleMimeType(MimeTypes.APPLICATION_SUBRIP)
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()
        val configuration =
            MediaItem.SubtitleConfiguration.Builder(subtitleUri!!)
                .setMimeType(Assertions.checkNotNull(subtitleFormat.sampleMimeType))
                .setLanguage(subtitleFormat.language)
                .setSelectionFlags(subtitleFormat.selectionFlags)
                .build()

        // Connect and read timeouts are 50,000 ms (50 s) each, and redirects across protocols such
        // as http to https are followed. C.TIME_UNSET leaves the duration unknown. A new bandwidth
        // meter is built on each call.
        return SingleSampleMediaSource.Factory(
            DefaultDataSource.Factory(
                mAppContext,
                DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true)
                    .setConnectTimeoutMs(50000)
                    .setReadTimeoutMs(50000)
                    .setTransferListener(
                        DefaultBandwidthMeter.Builder(mAppContext).build()
                    )
            )
        ).createMediaSource(configuration, C.TIME_UNSET)
    }


    /**
     * 带宽估算回调
     */
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // 带宽估算值，单位为比特每秒

        this.bitrateEstimate = bitrateEstimate
    }
}
