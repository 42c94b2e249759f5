/*
 * Holds one banner, with its image, name and a separate link for Android, iOS and WeChat.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingBannerBeanResult(
	val android_app_url : String,
	val id : Int,
	val image : String,
	val ios_app_url : String,
	val name : String,
	val wx_app_url : String
)
