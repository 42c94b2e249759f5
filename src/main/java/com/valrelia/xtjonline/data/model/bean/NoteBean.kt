/*
 * Holds one note's title, image URL and text, each starting as an empty string.
 */
package com.valrelia.xtjonline.data.model.bean

class NoteBean {
    var title: String = ""
    var imageUrl: String = ""
    var content: String = ""

    override fun toString(): String =
        "NoteBean(title='$title', imageUrl='$imageUrl', content='$content')"
}
