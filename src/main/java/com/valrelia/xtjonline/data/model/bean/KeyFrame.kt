/*
 * Data holder tying a lesson and type to keyframe descriptions.
 */
package com.valrelia.xtjonline.data.model.bean

data class KeyFrame(
    val id: Int,
    val keyframeDesc: List<KeyframeDesc>,
    val lessonId: Int,
    val type: Int
)
