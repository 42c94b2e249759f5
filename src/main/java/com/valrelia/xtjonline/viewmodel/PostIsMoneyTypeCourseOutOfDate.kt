/*
 * Without suspending, writes the given money-type course out-of-date flag into the view model's
 * result holder.
 */
package com.valrelia.xtjonline.viewmodel

fun LiveLessonViewModel.postIsMoneyTypeCourseOutOfDate(
    isMoneyTypeCourseOutOfDate:Boolean
){
    getIsMoneyTypeCourseOutOfDateResult.value = isMoneyTypeCourseOutOfDate
}
