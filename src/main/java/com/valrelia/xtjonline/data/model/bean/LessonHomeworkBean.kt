/*
 * Mutable holder for lesson id, homework id and button name, each defaulted.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * Plain class, so equality stays reference-based; only toString is overridden.
 */
class LessonHomeworkBean {
     var lessonId: Int=0
     var homeworkId: String=""
     var homeworkButtonName: String = ""
    override fun toString(): String {
        return "LessonHomeworkBean(lessonId=$lessonId, homeworkId='$homeworkId', homeworkButtonName='$homeworkButtonName')"
    }

}
