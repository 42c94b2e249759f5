package com.library.common.base.bean

/**
 * 讲义的本地文件路径和播放位置
 */
class LocalHandoutPlayPositionBean(var localPath: String, var playingPosition: String)
