/*
 * Reports user actions to the Sensors Data analytics SDK through its shared instance, without
 * keeping any state of its own. Most methods build a fresh JSONObject of event properties from
 * their arguments and pass it to track under a fixed event name. A JSONException while building
 * the properties is printed and the event is dropped, so the caller never sees it. Other
 * exceptions, such as a bad number from toLong, are not caught here and reach the caller.
 */
package com.valrelia.xtjonline.utils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object AnalyticsTracker {
    
    // 下载课程事件上报
    fun trackDownloadCourse(myCourseId: String, courseName: String, lessonId: Int) {
        try {
            val props = JSONObject()
            // myCourseId must be a decimal string that fits a Long: "12" is sent as the number 12,
            // while "abc" throws NumberFormatException, which this catch does not handle.
            props.put("course_id", myCourseId.toLong())
            props.put("course_name", courseName)
            props.put("lesson_id", lessonId)
            // The event name is passed exactly as written, so the server-side event must use the
            // same spelling and case.
            SensorsDataAPI.sharedInstance().track("downLoadCourse", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    
    // 下载讲义事件上报
    fun trackHandoutDownload(courseId: Long, courseName: String, handoutId: Int, handoutName: String) {
        try {
            val props = JSONObject()
            // courseId is already a Long here, so unlike the String-id methods nothing is parsed
            // and no NumberFormatException can occur.
            props.put("course_id", courseId)
            props.put("course_name", courseName)
            props.put("handout_id", handoutId)
            props.put("handout_name", handoutName)
            SensorsDataAPI.sharedInstance().track("downLoadhandout", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    
    /**
     * 记录搜索事件的方法
     * @param searchContent 搜索内容
     * @param isHasCourse 是否包含相关课程
     */
    fun trackSearch(searchContent: String, isHasCourse: Boolean) {
        try {
            val props = JSONObject()
            props.put("search_content", searchContent)
            props.put("search_results_yes", !isHasCourse) // 取反后上报
            SensorsDataAPI.sharedInstance().track("searchList", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    
    /**
     * 选择地区时记录事件的方法
     * @param areaCode 地区编码
     * @param areaName 地区名称
     */
    fun trackAreaSelected(areaCode: String, areaName: String) {
        try {
            val props = JSONObject()
            props.put("area_code", areaCode)
            props.put("area_name", areaName)
            SensorsDataAPI.sharedInstance().track("seclectArea", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    
    /**
     * 记录用户点击“添加到我的微课”按钮时上报的信息
     * @param courseId 课程编号
     * @param myCourseName 微课名称
     * @param lessonId 课时id
     */
    fun trackAddCourse(courseId: String, myCourseName: String, lessonId: Long) {
        try {
            val props = JSONObject()
            // Same precondition as in the other course events: courseId must parse as a Long, or
            // the exception escapes to the caller.
            props.put("course_id", courseId.toLong())
            props.put("course_name", myCourseName)
            props.put("lesson_id", lessonId)
            SensorsDataAPI.sharedInstance().track("addCourse", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    
    /**
     * 记录用户点击“收藏”按钮时上报的信息
     * @param courseId 课程编号
     * @param myCourseName 微课名称
     * @param lessonId 课时id
     */
    fun trackCollectCourse(courseId: String, myCourseName: String, lessonId: Long) {
        try {
            val props = JSONObject()
            // Sends the same three properties as trackAddCourse and differs only in the event
            // name.
            props.put("course_id", courseId.toLong())
            props.put("course_name", myCourseName)
            props.put("lesson_id", lessonId)
            SensorsDataAPI.sharedInstance().track("collectCourse", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    
    /**
     * 查看课程详情事件，当前不上报任何信息
     * @param courseId 课程编号
     * @param myCourseName 微课名称
     * @param lessonId 课时id
     * @param courseViewTime 课程观看时间
     * @param duration 课程观看时长
     */
    fun trackCourseView(courseId: String, myCourseName: String, lessonId: Long,
                        courseViewTime: String, viewTime: Int, duration: Long) {
    }
    
    /**
     * 课程分享事件上报的信息
     * @param courseId 课程编号
     * @param myCourseName 微课名称
     * @param lessonId 课时id
     */
    fun trackShareCourse(courseId: String, myCourseName: String, lessonId: Long) {
        try {
            val props = JSONObject()
            props.put("course_id", courseId.toLong())
            props.put("course_name", myCourseName)
            // The share channel is fixed, so every share is reported with this value whatever
            // channel the caller used.
            props.put("share_type", "微信好友")
            props.put("lesson_id", lessonId)
            SensorsDataAPI.sharedInstance().track("shareCourse", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    
    /**
     * 查看课程列表单个条目 事件上报的信息
     * @param myCourseName 微课标题
     * @param courseId 课程编号
     */
    fun trackViewCourse(myCourseName: String, courseId: String) {
        try {
            // An empty title skips the whole event, and courseId is then never parsed, so a bad id
            // cannot throw in that case.
            if (myCourseName.length > 0) {
                val props = JSONObject()
                props.put("course_id", courseId.toLong())
                props.put("course_name", myCourseName)
                SensorsDataAPI.sharedInstance().track("viewCourse", props)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    
    /**
     * 切换分类事件上报的信息
     * @param categoryName 分类名称
     * @param categoryId 分类ID
     */
    fun trackSwitchCategory(categoryName: String, categoryId: String) {
        try {
            val props = JSONObject()
            props.put("category_name", categoryName)
            // Unlike the course ids, the category id is sent as the string given, without
            // conversion to a number.
            props.put("category_id", categoryId)
            SensorsDataAPI.sharedInstance().track("switchClassify", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        
    }
}
