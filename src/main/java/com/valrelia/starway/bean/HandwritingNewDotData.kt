package com.valrelia.starway.bean

/**
 * <p>
 * 笔迹点
 * </p>
 */
data class HandwritingNewDotData(
    var t: Int,
    var x: Float,
    var y: Float
)
