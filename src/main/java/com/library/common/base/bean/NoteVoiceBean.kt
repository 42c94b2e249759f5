/*
 * Holds a voice note's audio URL, its text and its length as one value.
 */
package com.library.common.base.bean

data class NoteVoiceBean(
    val voice_url: String,
    val voice_text: String,
    val voice_length: Float
)
