/*
 * Holds one course entry from a search result: plain values, a mutable list of TeacherInfo, and
 * three var fields (cityName, courseName, coverImg) that can be reassigned after construction.
 */
package com.valrelia.xtjonline.data.model.bean

import java.util.ArrayList

/**
 * Being a data class, equals, hashCode and copy() cover every constructor field, including
 * teacherInfos, whose contents stay mutable even though it is a val.
 */
data class CourseInfoSearch(
    val showOpenTime: Int,
    val hasAudition: Int,
    val area: Int,
    val bannerImg: String,
    val categoryId: Int,
    val city: Int,
    var cityName: String,
    val closeTime: String,
    val courseHour: String,
    var courseName: String,
    val groupPrice: Int,
    val price: Int,
    val courseTag: String,
    val courseType: Int,
    var coverImg: String,
    val expandKeyword: String,
    val firstOpenTime: String,
    val hot: Int,
    val watchCount: Int,
    val id: Int,
    val feeType: Int,
    val intro: String,
    val liveStatus: Int,
    val manualOpenTime: String,
    val openTime: String,
    val province: Int,
    val teacherInfos: ArrayList<TeacherInfo>,
    val teachers: String,
    val titleHot: String,
    val top: Int,
    val wxShareImg: String,
    val wxPersonSrc: String,
    val wxPersonPhone: String
)
