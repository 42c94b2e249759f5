/*
 * Immutable pairing of a ShenLunShareInfo with an integer share_type; copy() swaps either
 * independently.
 */
package com.library.common.base.bean

data class ShenLunContinueAnswerShareInfo(
    val share_info: ShenLunShareInfo,
    val share_type: Int
)
