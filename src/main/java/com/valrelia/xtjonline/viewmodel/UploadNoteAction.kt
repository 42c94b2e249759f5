/*
 * Uploads a lesson note with an image path, title and content, then stores the awaited response in
 * the view model's uploadNoteResultBean.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun uploadNoteAction(
  model: LiveLessonViewModel,
  imagePath: String,
  courseId: String,
  chapterId: String,
  lessonId: String,
  noteTitle: String,
  noteContent: String
) {
  model.uploadNoteResultBean.value = ApiService.instance.uploadNote(
    imagePath,
    courseId,
    chapterId,
    lessonId,
    noteTitle,
    noteContent
  ).await()

}
