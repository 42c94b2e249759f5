/*
 * Response with the same shape as the author response, except that its data field is untyped.
 */
package com.valrelia.xtjonline.data.model.bean

data class VideoRecordBean(val code:Int,val data:Any,val is_attention:Any,val is_colleect:Any,val is_like:Any,val msg:String)
