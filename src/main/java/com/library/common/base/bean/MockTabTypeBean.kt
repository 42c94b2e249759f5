package com.library.common.base.bean

/**
 * Mock reviews tab type bean
 */
data class MockTabTypeBean(
    val code: Int,
    val data: List<MockTabTypeData>,
    val message: String
)
