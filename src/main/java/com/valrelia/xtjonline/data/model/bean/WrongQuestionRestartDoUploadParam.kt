/*
 * Bundles a user's answer with an integer correctness flag, keyed by question id and mistake log
 * id.
 */
package com.valrelia.xtjonline.data.model.bean

data class WrongQuestionRestartDoUploadParam(

    val question_id: String, //题目id（必填）
    val user_answer: String, //用户答案（必填）
    val is_right: Int,
    val mistakes_log_id: String, //错题日志id（必填）


)
