/*
 * Two fixed label strings, shared so that callers reuse identical text.
 */
package com.valrelia.xtjonline.viewmodel;

public final class CourseNoticeTexts {
    public static final String COURSE_START_REMINDER = "开课提醒";
    public static final String NEW_COURSE_TITLE = "课程上新";
}
