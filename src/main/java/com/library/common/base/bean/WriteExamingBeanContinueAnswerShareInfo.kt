/*
 * Pairs a share info object with an integer share_type, both non-null.
 */
package com.library.common.base.bean

data class WriteExamingBeanContinueAnswerShareInfo(
    val share_info: WriteExamingBeanShareInfo,
    val share_type: Int
)
