package com.library.common.core.bean

import com.library.common.base.bean.WriteExamBean
import com.library.common.base.bean.WriteExamContent

/**
 * 速算练习
 */
data class DataFastCalcQuestionsItem(
    val confusion_word_example: String, // 易混淆词例句
    val confusion_word_explain: String, // 易混淆词解释
    val date: String, // 	出题日期
    val exam_category: String, // 	所属分类名称
    val exam_child_category: String, // 	试卷分类
    val is_answered: Boolean, // 	标识是否用户答题，true为答题
    val is_collected: Int, // 	当前题目是否被用户收藏
    val is_wrong: Boolean, // 	标识当前题目用户是否答错，true为答错
    val last_here: Boolean,
    val question_answer: String, // 正确答案
    val question_content: WriteExamBean, // 题干
    val question_difficulty: Int, // 	题目难易程度
    val question_id: String, // 	题目唯一表示id
    val question_keypoints: List<String>, // 	题目考点
    val question_options: ArrayList<WriteExamBean>, // 	题目选项数组
    val question_type: Int, // 	题型
    val question_type_str: String, // 	题型字符串
    val subject_category: String, // 	所属科目名称
    var user_anser: String, // 	用户答案
    val word_analyse: String, // 	词解
    val word_example: String, // 	长难词例句
    val word_explain: String, // 	长难词解释
    val xtj_analysis: WriteExamContent?, // 	题解
    val xtj_difficulty_level: Int,
    var questionUsedSeconds: Int = 0// 每个练习题的用时
)
