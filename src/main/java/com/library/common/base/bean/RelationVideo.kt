package com.library.common.base.bean

/**
 * All fields are non-null without defaults; start and end times are Int, created and updated times
 * String.
 */
data class RelationVideo(
    val created_time: String,//创建时间
    val desc: String,//课程主要的内容
    val end_time: Int,//结束时间
    val exam_category: String,//考试的归属的分类
    val exam_child_category: String,//考试类型的子分类
    val file_id: String,//文件id
    val final_url: String,//最终播放地址
    val id: String,
    val is_from_child: Boolean,//是否来自子课程
    val jiangjie_key: String,//讲解key
    val lesson_id: Int,//课程id
    val media_id: String,//点播资源id
    val question_keypoints: List<String>,//试题关联的知识点分类
    val sort: Int,//排序
    val start_time: Int,//开始时间
    val subject_category: String,//科目的归属分类
    val updated_time: String,//更改时间
    val video_url: String//课程视频播放地址

)
