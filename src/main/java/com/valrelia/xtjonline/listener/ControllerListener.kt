/*
 * These are callbacks for taps on a short-video controller, and only onCommentClick and
 * onEventClick have empty defaults.
 */
package com.valrelia.xtjonline.listener

/**
 * 短视频控制器的点击回调
 */
interface ControllerListener {
    fun onAttentionClick()

    fun onAvatarClick()

    fun onShareClick()

    fun onLikeClick()

    fun onCollectClick()

    /** 点击画面：播放或暂停 */
    fun onPlayPauseClick()

    fun onCommentClick() {}

    /** 点击标题 */
    fun onEventClick() {}
}
