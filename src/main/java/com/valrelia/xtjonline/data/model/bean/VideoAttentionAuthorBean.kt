/*
 * Response with a code, a message and a replaceable list of author entries; its three flag fields
 * are untyped.
 */
package com.valrelia.xtjonline.data.model.bean

data class VideoAttentionAuthorBean(val code:Int,var data:List<VideoAttentionAuthorBeanData>,val is_attention:Any,val is_colleect:Any,val is_like:Any,val msg:String)
