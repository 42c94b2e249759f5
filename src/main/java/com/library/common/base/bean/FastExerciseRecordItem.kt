package com.library.common.base.bean

/**
 * Only data_search may be null as a whole, but question_options entries are nullable too, so check
 * each option before use.
 */
data class FastExerciseRecordItem (
    val cost_time: Int,  //单个题作答时间,单位，秒
    val create_time: String,  //用户回答的时间
    val index: Int,  //对应错题里的 serial_number
    val module_type: Int,  //模块类型
    val question_answer: String,
    val question_content: WriteExamContent,
    val question_id: String,
    val question_options: ArrayList<WriteExamBean?>,
    val question_type: Int,  //题型 对应选择题，默写，听音选字，观音组词等 与模块类型一起使用
    val quick_exercise_type: Int,  //练习类型
    val source_type: Int, //与模块类型一起使用
    val user_answer: String,  //用户的回答
    val user_answer_status: Int,  //0 错误 1 正确
    val user_answer_status_string: String,  //正确/错误
    val user_id: String, //对应list 的id
    val words: FastExerciseRecordWords,
    val data_search : FindNumDataSearch ?,
)
