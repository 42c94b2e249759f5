/*
 * Forces the activity's course list adapter to rebind every row.
 */
package com.valrelia.xtjonline.ui.activity

fun CourseCacheDownloadActivity.notifyAdapterAfterCancelAllLesson() {
    adapter.notifyDataSetChanged()
}
