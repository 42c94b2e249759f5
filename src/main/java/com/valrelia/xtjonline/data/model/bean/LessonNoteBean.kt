/*
 * Mutable note tied to a course, lesson, user and playback position, with a title, text and
 * screenshot path.
 */
package com.valrelia.xtjonline.data.model.bean

class LessonNoteBean(
    var courseId: String,
    var lessonId: Long,
    var noteTitle: String,
    var screenShotPath: String,
    var noteContent: String,
    var currentPlayingPosition: Long,
    var isLiveLesson: Boolean,
    var userGuid: String,
) {
    /**
     * Written by hand because a plain class gets no generated toString; it prints all eight fields
     * and quotes the strings.
     */
    override fun toString(): String {
        return "LessonNoteBean(courseId='$courseId', lessonId=$lessonId, noteTitle='$noteTitle', screenShotPath='$screenShotPath', noteContent='$noteContent', currentPlayingPosition=$currentPlayingPosition, isLiveLesson=$isLiveLesson, userGuid='$userGuid')"
    }
}
