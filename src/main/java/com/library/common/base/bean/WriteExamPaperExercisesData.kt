package com.library.common.base.bean

/**
 * 申论成长闭环-每日一练
 */
data class WriteExamPaperExercisesData(
    var list: ArrayList<WriteExamPaperExercisesItem>,
    val total: Int
)
