package com.library.common.base.bean

/**
 * is_teacher_corrected and log_status are Int codes rather than Booleans; review_category_ids is
 * List<Any>, so element types are unchecked.
 */
data class WriteExamCollectExamBeanItem(
    val created_time: String,  //時間
    val exam_category: String,  //考试分类
    val exam_child_category: String,  //考试子分类
    val is_teacher_corrected: Int,  //是否已被老师批改
    val log_id: String,  //做題id
    val log_status: Int, //答题状态
    val log_time: String,//答题时间
    val paper_id: String,
    val paper_question_type: Int, //用户答题类型
    val question_count: Int,  //总计
    val review_category_ids: List<Any>,
    val review_course: WriteExamCollectExamBeanReviewCourse,
    val review_id: String,  //专项id
    val review_name: String,  //专项名称
    val score: Int,  //得分
    val subject_category: String,  // 科目分类
    val unanswered_count: Int //待答题数
)
