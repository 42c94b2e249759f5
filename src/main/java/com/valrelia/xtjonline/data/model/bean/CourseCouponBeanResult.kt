/*
 * One coupon entry with its course id, expiry and update times, count, state and title.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseCouponBeanResult(
        val course_id: String,
        val expire_at: String,
        val num: Int,
        val state: Int,
        val title: String,
        val updated_at: String
)
