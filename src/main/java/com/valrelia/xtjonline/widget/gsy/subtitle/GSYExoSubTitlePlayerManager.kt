package com.valrelia.xtjonline.widget.gsy.subtitle

import android.content.Context

import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer

/**
 * 带外挂字幕的 Exo 播放管理
 *
 * The subtitle URL and the cue listener are handed to the player before it prepares, because the
 * subtitle source is merged into the media source at prepare time.
 */
@UnstableApi
class GSYExoSubTitlePlayerManager(
    private val subTitle: String?,
    private val subTitleListener: Player.Listener?
) : Exo2PlayerManager() {

    // 全屏播放器，全屏时字幕也要显示在它上面
    private var fullscreenListener: Player.Listener? = null

    override fun createPlayer(context: Context?): IjkExo2MediaPlayer {
        val player = GSYExoSubTitlePlayer(context)
        player.subtitleUrl = subTitle
        player.subtitleListener = subTitleListener
        return player
    }

    /**
     * 全屏播放器也接收字幕
     */
    fun attachFullscreenPlayer(fullscreenPlayer: GSYBaseVideoPlayer?) {
        detachFullscreenPlayer(null)
        val listener = fullscreenPlayer as? Player.Listener ?: return
        fullscreenListener = listener
        (mediaPlayer as? GSYExoSubTitlePlayer)?.addInternalListener(listener)
    }

    /**
     * 退出全屏时移除全屏播放器的字幕监听
     */
    fun detachFullscreenPlayer(fullscreenPlayer: GSYBaseVideoPlayer?) {
        val listener = fullscreenListener ?: return
        if (fullscreenPlayer != null && fullscreenPlayer !== listener) return
        (mediaPlayer as? GSYExoSubTitlePlayer)?.removeInternalListener(listener)
        fullscreenListener = null
    }
}
