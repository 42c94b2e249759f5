/*
 * Carries the note text for a question, with its image URLs and NoteVoiceBean voice entries.
 */
package com.valrelia.xtjonline.data.model.bean

import com.library.common.base.bean.NoteVoiceBean

data class ExamWriteSaveNoteUploadBean(

    val question_id: String,
    val content: String,
    val image_urls: List<String>,
    val voices: List<NoteVoiceBean>

)
