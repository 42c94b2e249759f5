/*
 * Wraps a required ShareInfo together with an integer share_type, and neither value may be null.
 */
package com.library.common.base.bean

data class ContinueAnswerShareInfo(
    val share_info: ShareInfo,
    val share_type: Int
)
