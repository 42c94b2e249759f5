package com.library.common.base.bean

/**
 * 模考后复习大地图的区域列表数据模型
 */
data class MockReviewAreaData(
	val count: Int,
	val name: String,
	val type: Int
)
