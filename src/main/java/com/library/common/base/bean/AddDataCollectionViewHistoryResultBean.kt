/*
 * Immutable result that carries only a single integer code value.
 */
package com.library.common.base.bean

data class AddDataCollectionViewHistoryResultBean(
    val code: Int
)
