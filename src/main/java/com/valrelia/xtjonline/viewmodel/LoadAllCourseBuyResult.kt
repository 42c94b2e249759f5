/*
 * Suspends until the user course buy log request for the given course id completes and returns its
 * awaited result.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun loadAllCourseBuyResult(
    courseId:String
) = ApiService.getUserCourseBuyLog(courseId).await()
