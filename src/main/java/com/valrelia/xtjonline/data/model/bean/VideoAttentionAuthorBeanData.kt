/*
 * One author entry, whose follow flag is mutable so it can be toggled in place.
 */
package com.valrelia.xtjonline.data.model.bean

data class VideoAttentionAuthorBeanData(val author_name:String,val head_image:String,val id:Int,var is_follow:Boolean)
