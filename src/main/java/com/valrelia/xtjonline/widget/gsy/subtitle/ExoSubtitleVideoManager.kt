package com.valrelia.xtjonline.widget.gsy.subtitle

import android.content.Context

import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener
import com.shuyu.gsyvideoplayer.player.IPlayerManager

import java.io.File

/**
 * 带外挂字幕的视频管理器
 *
 * One shared instance plays the course video; a second one can be created to load another
 * definition and then take the shared place through changeManager.
 */
@UnstableApi
class ExoSubtitleVideoManager private constructor() : GSYVideoBaseManager() {

    // 下一次 prepare 使用的字幕地址和字幕监听
    private var subTitle: String? = null
    private var subTitleListener: Player.Listener? = null

    override fun getPlayManager(): IPlayerManager {
        return GSYExoSubTitlePlayerManager(subTitle, subTitleListener)
    }

    fun init(context: Context) {
        initContext(context)
    }

    /**
     * 设置下一次播放的字幕
     */
    fun setSubTitle(subTitle: String?, listener: Player.Listener?) {
        this.subTitle = subTitle
        this.subTitleListener = listener
    }

    /**
     * 带字幕播放
     */
    fun playWithSubtitle(
        url: String?,
        subTitle: String?,
        listener: Player.Listener?,
        mapHeadData: Map<String, String>,
        loop: Boolean,
        speed: Float,
        cache: Boolean,
        cachePath: File?,
        overrideExtension: String?
    ) {
        setSubTitle(subTitle, listener)
        prepare(url, mapHeadData, loop, speed, cache, cachePath, overrideExtension)
    }

    companion object {
        private var videoManager: ExoSubtitleVideoManager? = null

        @JvmStatic
        @Synchronized
        fun instance(): ExoSubtitleVideoManager {
            if (videoManager == null) {
                videoManager = ExoSubtitleVideoManager()
            }
            return videoManager!!
        }

        /**
         * 新建一个不共享的管理器，回调给 listener
         */
        @JvmStatic
        fun create(listener: GSYMediaPlayerListener?): ExoSubtitleVideoManager {
            val manager = ExoSubtitleVideoManager()
            manager.setListener(listener)
            return manager
        }

        /**
         * 用另一个管理器替换共享实例
         */
        @JvmStatic
        @Synchronized
        fun changeManager(manager: ExoSubtitleVideoManager?) {
            videoManager = manager
        }
    }
}
