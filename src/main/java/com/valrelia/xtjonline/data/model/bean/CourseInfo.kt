/*
 * Holds one course record and implements the adapter library's MultiItemEntity, so a multi-type
 * list adapter can read itemType to pick each item's layout.
 */
package com.valrelia.xtjonline.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only cityName, courseName, top, isUnlock, price and feeType are var and can change after
 * construction; generated equals and hashCode use every constructor field.
 */
data class CourseInfo(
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
    val discountPrice: Int,
    val courseTag: String,
    val courseType: Int,
    val coverImg: String,
    val expandKeyword: String,
    val nextOpenTime: String,
    val firstOpenTime: String,
    val hot: Int,
    val watchCount: Int,
    val id : Int,
    val intro : String,
    val liveStatus : Int,
    val manualOpenTime: String,
    val openTime: String,
    val province: Int,
    val teacherInfos:List<TeacherInfo>,
    val teachers: String,
    val titleHot: String,
    var top: Int,
    val wxShareImg: String,
    var isUnlock: Int,
    var price: Int,
    var feeType: Int,
    override val itemType: Int  //多类型
) : MultiItemEntity {
    /**
     * Constants reachable without an instance, with distinct values 301 and 302.
     */
    companion object {
        const val COURSE_DEAN = 302
        const val COURSE_NORMAL = 301
    }
}
