/*
 * Suspending entry point that simply runs the activity's changeEditStatus.
 */
package com.valrelia.xtjonline.ui.activity

suspend fun CourseCacheDownloadActivity.changeEditStatusOnObserve() {
    changeEditStatus()
}
