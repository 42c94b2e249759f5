package com.library.common.base.bean

/**
 * 删除观看记录的bean
 */
data class WatchHistoryDeleteBean(var id: Long = 0, var isAdd: Boolean = false)
