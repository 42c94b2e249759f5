/*
 * Wraps a code and a message around a mutable ArrayList of category entries.
 */
package com.library.common.base.bean

import java.util.ArrayList

data class ExamWritePracticeRecordCategoryBean(
    val code: Int,
    val data: ArrayList<ExamWritePracticeRecordCategoryBeanData>,
    val message: String
)
