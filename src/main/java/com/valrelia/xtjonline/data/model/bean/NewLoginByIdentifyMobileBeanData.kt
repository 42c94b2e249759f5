/*
 * Carries the user profile, location fields and tokens returned by this login, where refreshToken
 * and sessionId fall back to empty strings when a constructor call omits them.
 */
package com.valrelia.xtjonline.data.model.bean

data class NewLoginByIdentifyMobileBeanData(val adCode: Int, val area: String, val avatar: String, val city: String, val guid: String, val mobile: String, val nickName: String, val province: String, val token: String, val userType: Int, val refreshToken:String="",val sessionId:String="")
