package com.library.common.base.bean

/**
 * 本地音视频标记播放点
 */
class LocalVideoPlayingTimeBean(var localPath: String, var playingPosition: String, var playingPercent: Int)
