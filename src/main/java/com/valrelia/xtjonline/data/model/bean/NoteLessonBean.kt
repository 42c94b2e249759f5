/*
 * Models one lesson inside a chapter, carrying its notes and an expand flag that starts false, so
 * a new lesson begins collapsed.
 */
package com.valrelia.xtjonline.data.model.bean

class NoteLessonBean {
    // 是否展开（是否隐藏当前lesson下的笔记列表）
    var isOpen: Boolean = false

    // 节标题
    var lessonName: String = ""

    // 笔记总条数
    var lessonNoteNums: Int = 0

    // 节下的笔记列表
    var notes: ArrayList<NoteBean> = ArrayList()

    /**
     * The string form shows only the name and notes, not isOpen or lessonNoteNums.
     */
    override fun toString(): String = "NoteLessonBean(lessonName='$lessonName', notes=$notes)"
}
