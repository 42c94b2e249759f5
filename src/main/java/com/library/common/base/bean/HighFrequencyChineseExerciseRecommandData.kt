/*
 * Holds one recommended exercise collection parsed by Gson: its boxes, display text, counters and
 * subscription flags.
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

/**
 * Only the box list is renamed, from the JSON key Box; every other property matches its JSON key
 * by name.
 */
data class HighFrequencyChineseExerciseRecommandData(
	@SerializedName("Box") val box: List<HighFrequencyChineseExerciseRecommandBox>,
	val area_codes: String,
	val box_category_id: String,
	val box_group_list: Any,
	val cover_img: String,
	val created_at: String,
	val desc: String,
	val has_subscribe: Int,
	val hide: Int,
	val id: Int,
	val is_collect: Boolean,
	val is_inner: Int,
	val share_url: String,
	val sort: Int,
	val title: String,
	val top_category_ids: Any,
	val total_count: Int,
	val updated_at: String,
	val view_count: Int,
	val wx_subscribe_status: Int,
	val wx_subscribe_template: String
)
