/*
 * Immutable value wrapping one content string; equality and hashCode depend only on it.
 */
package com.library.common.base.bean

data class ShenLunAnswerIdea(
    val content: String
)
