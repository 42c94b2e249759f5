/*
 * Holds the Status value that a RemoveWatchCourseHistory result carries.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveWatchCourseHistory(
    val status: Status
)
