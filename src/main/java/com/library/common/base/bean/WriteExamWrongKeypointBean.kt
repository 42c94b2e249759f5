/*
 * Response envelope holding a status code, a message and a list of keypoint data entries.
 */
package com.library.common.base.bean

data class WriteExamWrongKeypointBean(
    val code: Int,
    val `data`: List<WriteExamWrongKeypointBeanData>,
    val message: String
)
