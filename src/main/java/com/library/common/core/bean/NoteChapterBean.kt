package com.library.common.core.bean

/**
 * Mutable group of NoteLessonBean entries under a chapter name, with a head flag and a note count.
 */
class NoteChapterBean {
    var chapterName = ""
    var noteLessonBeans = ArrayList<NoteLessonBean>()
    var isHead = false
    /**
     * Nothing here keeps this count in step with noteLessonBeans.
     */
    var chapterNoteNums = 0
    override fun toString(): String {
        return "NoteChapterBean(chapterName='$chapterName', noteLessonBeans=$noteLessonBeans, isHead=$isHead)"
    }
}
