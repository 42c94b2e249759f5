/*
 * Recursive key point node whose children list holds nodes of the same type, forming a tree.
 */
package com.library.common.base.bean

import java.util.ArrayList

data class ExamWriteWrongQuestionKeyPointData(
    val children: ArrayList<ExamWriteWrongQuestionKeyPointData>,
    val count: Int,
    val name: String,
    val updated_time: String
)
