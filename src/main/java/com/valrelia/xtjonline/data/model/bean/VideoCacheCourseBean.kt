/*
 * One cached course row, whose count, status, speed, byte size, selection and edit-mode flags are
 * mutable so they can be updated in place.
 */
package com.valrelia.xtjonline.data.model.bean

data class VideoCacheCourseBean(val courseId:String,val courseImg:String,val courseName:String,var courseNum:Int,
                                var status:Int,var netSpeed:String,var courseCacheSize:Long,var isSelected:Boolean,
                                var isEditState:Boolean,)
