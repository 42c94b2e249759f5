/*
 * Wraps an integer code and msg string around one IsInfoDetailCollectData payload named data.
 */
package com.library.common.base.bean

data class IsInfoDetailCollectBean(  //是否收藏
    val code: Int,
    val `data`: IsInfoDetailCollectData,
    val msg: String
)
