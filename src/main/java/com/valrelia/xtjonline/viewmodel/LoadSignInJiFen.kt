/*
 * Awaits the sign-in points reply and stores it in signInJiFenResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun LiveLessonViewModel.loadSignInJiFen() {
    signInJiFenResult.value = ApiService.signInJiFen().await()
}
