/*
 * Keyframe entry whose isSelected flag alone is mutable and starts false.
 */
package com.valrelia.xtjonline.data.model.bean

data class KeyframeDesc(
    val desc: String,
    val time: Int,
    val type: Int,
    val url: String,
    var isSelected:Boolean=false
)
