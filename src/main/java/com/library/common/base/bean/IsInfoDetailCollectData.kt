/*
 * Keeps id immutable while is_collected is a var, so an instance can be updated in place.
 */
package com.library.common.base.bean

data class IsInfoDetailCollectData(  //是否收藏-数据
    val id: Int,
    var is_collected: Int
)
