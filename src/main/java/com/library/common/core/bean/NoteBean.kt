/*
 * Mutable note holder whose text fields start empty and whose noteId and lessonId start at -1.
 */
package com.library.common.core.bean

class NoteBean{
    var title = ""
    var imageUrl = ""
    var content = ""
    var noteId = -1
    var lessonId = -1
    override fun toString(): String {
        return "NoteBean(title='$title', imageUrl='$imageUrl', content='$content',noteId='$noteId,lessonId='$lessonId)"
    }
}
