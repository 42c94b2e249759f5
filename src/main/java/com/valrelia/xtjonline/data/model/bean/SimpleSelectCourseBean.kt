/*
 * Plain mutable holder of a course id, name and cover image; equality is by identity.
 */
package com.valrelia.xtjonline.data.model.bean

class SimpleSelectCourseBean {
    var courseId: Int
    var courseName: String
    var coverImg: String

    /**
     * Every property must be set here because none has an initializer.
     */
    constructor(courseId: Int, courseName: String, coverImg: String) {
        this.coverImg = coverImg
        this.courseName = courseName
        this.courseId = courseId
    }
}
