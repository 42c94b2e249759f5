/*
 * Awaits the write-exam content for a log and review, numbers the questions, then publishes the
 * paper and fires the loading event.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun LiveLessonViewModel.loadExamingWriteContent(
    logId:String,
    reviewId:String,
    sign:String,
    timestamp:Long
) {
    val result = ApiService.getWriteExamingContent(
        logId,
        reviewId,
        true,
        sign,
        timestamp,
    ).await()
    // Number the questions consecutively across all paper structures
    var index = 0
    result.data.paper_structs.forEach {
        it.paper_questions.forEach {question->
            question.global_index = index++;
        }
    }
    // Numbering runs before publishing so observers only see indexed questions; for example,
    // structures holding 3 and 2 questions get indices 0 to 2 and 3 to 4.
    writeExamingBeanLiveData.value = result
    // Set after the data is assigned, so a listener reacting to it finds the paper already
    // published.
    loadingEvent.value = true
}
