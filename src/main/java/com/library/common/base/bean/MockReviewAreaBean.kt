package com.library.common.base.bean

/**
 * 模考后复习大地图的区域列表数据模型
 */
data class MockReviewAreaBean(
	val code: Int,
	val data: List<MockReviewAreaData>,
	val message: String
)
