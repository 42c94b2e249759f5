package com.library.common.core.bean

/**
 * Mutable group of NoteBean entries under a lesson name, with an open flag and count.
 */
class NoteLessonBean {
    var lessonName = ""
    var notes = ArrayList<NoteBean>()
    var isOpen = false
    var lessonNoteNums = 0
    override fun toString(): String {
        return "NoteLessonBean(lessonName='$lessonName', notes=$notes)"
    }
}
