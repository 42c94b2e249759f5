/*
 * Models one chapter in a chapter, lesson and note tree, with its lessons kept in a mutable list
 * that starts empty and no count checked against that list.
 */
package com.valrelia.xtjonline.data.model.bean

class NoteChapterBean {
    // 章标题
    var chapterName: String = ""

    // 笔记总条数
    var chapterNoteNums: Int = 0

    // 章下的Lesson
    var noteLessonBeans: ArrayList<NoteLessonBean> = ArrayList()

    // 是否为章节头部（是否是章标题）
    var isHead: Boolean = false

    /**
     * The string form leaves out chapterNoteNums.
     */
    override fun toString(): String =
        "NoteChapterBean(chapterName='$chapterName', noteLessonBeans=$noteLessonBeans, isHead=$isHead)"
}
