/*
 * Holds one exam question as a Kotlin data class: its content, options, materials and analysis as
 * WriteExamBean values, plus the user's answer state. Most fields are read-only, but the answer,
 * image, time, collected flag, status, position and global index are var, so they can be changed
 * in place.
 */
package com.library.common.base.bean

/**
 * Only global_index has a default (0); every other field must be passed. The content, analysis,
 * options, material, note and xtj_analysis fields can be null. Equality, hashing and copy use all
 * these fields, so changing user_answer or timed also changes equals and hashCode.
 */
data class WriteExamingBeanPaperQuestion(
    val answer_ideas: List<WriteExamingBeanAnswerIdea>,
    val answer_limit_max: Int,
    val answer_limit_min: Int,
    val gpt_comment: String,
    var is_collected: Int,
    val question_analysis: WriteExamBean?,
    val question_content: WriteExamBean?,
    val question_id: String,
    var  user_answer_status:Int,//用户做题状态

    val question_keypoints: List<String>,
    val question_material: List<WriteExamBean>?,
    val question_options: List<WriteExamBean>?,
    val question_type: Int,
    val question_type_str: String,
    val question_video: List<WriteExamingBeanQuestionVideo>,
    val score:Int,

    val standard_answer: String,
    val teacher_remark: String,
    var timed:Int,//使用时间
    val total_question_videos: List<WriteExamingBeanTotalQuestionVideo>,
    var user_answer:String,//用户答案
    var user_answer_img:String,
    val user_answer_imgs: List<Any>,
    val user_note_info: WriteExamingBeanUserNoteInfo?,
    val user_score: Float,
    val xtj_analysis: WriteExamBean?,

    var questionPositin :Int,
    var global_index :Int = 0,//全局题号

   )
