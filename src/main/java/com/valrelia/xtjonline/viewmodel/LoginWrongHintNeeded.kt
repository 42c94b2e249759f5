/*
 * Decides whether to show the wrong-account hint. It fetches the learning and hidden course lists
 * in parallel and sends the ids of their feeType 3 courses to an unlock query. The result is true
 * only when the two lists hold at most three courses together and none of those courses is
 * unlocked.
 */
package com.valrelia.xtjonline.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import network.ApiService

/**
 * 判断是否需要弹出登录错号提示框
 */
private
/**
 * Inside coroutineScope, a failure in either async request cancels the other and rethrows to the
 * caller.
 */
suspend fun loginWrongHintNeeded(): Boolean = coroutineScope {
    // 获取用户在学课程
    val learningCoursesDef = async { ApiService.getMyCourseList("0", 1).await() }

    // 获取用户隐藏课程
    val hideCoursesDef = async { ApiService.getMyHideCourseList("0", "1").await() }

    val hasBoughtXtjWukePackageIds = ArrayList<Int>()
    // 收集在学课程中 feeType 为 3 的课程
    learningCoursesDef.await().data.myCourseListNew.course
        .filter { it.courseInfo.feeType == 3 }
        .forEach { hasBoughtXtjWukePackageIds.add(it.courseId) }

    // 收集隐藏课程中 feeType 为 3 的课程
    hideCoursesDef.await().data.myHideCourseListNew.hideCourseList
        .filter { it.courseInfo.feeType == 3 }
        .forEach { hasBoughtXtjWukePackageIds.add(it.courseId) }

    // 统计上述课程中已解锁的个数
    val unlockCourseNum = if (hasBoughtXtjWukePackageIds.isEmpty()) {
        0
    } else {
        ApiService.getMyCourseUnlockInfo(hasBoughtXtjWukePackageIds).await()
            .data.myCourseUnlockInfo.unlockInfoList
            .count { it.value.isUnlock == 1 }
    }

    // 判断条件有两个，1、我的课程个数 <= 3 2、已解锁课程个数为0
    val lessThanOrEqual3 = (learningCoursesDef.await().data.myCourseListNew.course.size

            + hideCoursesDef.await().data.myHideCourseListNew.hideCourseList.size) <= 3

    // For example, two learning courses and one hidden course with none unlocked give true, while
    // four courses give false.
    lessThanOrEqual3 && unlockCourseNum == 0
}
