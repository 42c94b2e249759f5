package com.library.common.base.bean

/**
 * 申论成长闭环-每日一练
 */
data class WriteExamPaperExercisesBean(
    val code: Int,
    val data: WriteExamPaperExercisesData,
    val message: String
)
