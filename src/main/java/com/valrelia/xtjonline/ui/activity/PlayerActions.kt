package com.valrelia.xtjonline.ui.activity

/**
 * Player action identifiers
 *
 * 播放器操作标识符
 */
object PlayerActions {
    /** Start action - 开始操作 */
    const val ACTION_START = "ExoPlayMangerActionStart"
    
    /** Pause action - 暂停操作 */
    const val ACTION_PAUSE = "ExoPlayMangerActionPause"
}
