/*
 * Decides whether a paid course has lapsed for the user by fetching the purchase log and the
 * course info concurrently, then combining the two results.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.isMoneyTypeCourseOutOfDate(courseId: String): Boolean {
    val allCourseBuyResult = async {
        ApiService.getUserCourseBuyLog(courseId).await()
    }
    val courseInfoSearchResult = async {
        ApiService.getCourseInfoSearch(courseId).await()
    }
    //根据两批数据判断是否过期
    val isBuy = allCourseBuyResult.await().data.userCourseBuyLog.buyInfo.isBuy
    val feeType = courseInfoSearchResult.await().data.courseInfoSearch.feeType
    val closeTime = courseInfoSearchResult.await().data.courseInfoSearch.closeTime
    // True only if the course is unbought, its fee type is 3 and a close time is present.
    return !isBuy && feeType == 3 && !closeTime.isNullOrEmpty()
}
