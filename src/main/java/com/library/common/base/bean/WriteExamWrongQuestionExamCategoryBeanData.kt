/*
 * Holds one entry whose _id is an exam and subject category pair.
 */
package com.library.common.base.bean

data class WriteExamWrongQuestionExamCategoryBeanData(
    val _id: WriteExamWrongQuestionExamCategoryBeanId
)
