/*
 * Holds a mutable list of keypoint strings and a whole-number question count.
 */
package com.valrelia.xtjonline.data.model.bean

class ExamWriteRoomModeKeyPointUploadBean(
    //关键词列表
    var exercises_keypoint_list:ArrayList<String>,
    //写作题目数
    var exercises_question_count:Int
){



}
