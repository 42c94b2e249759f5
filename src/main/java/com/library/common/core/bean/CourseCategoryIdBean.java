/*
 * Room entity for table courseCategoryIdBean that maps one course to a single string of category
 * ids. courseId is the non-null primary key, so saving again for the same course addresses the
 * same row. categoryIdStr may be null and is stored exactly as given.
 */
package com.library.common.core.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "courseCategoryIdBean")
public class CourseCategoryIdBean {
    @PrimaryKey
    @NotNull
    public String courseId;
    public String categoryIdStr;

    public String getCategoryIdStr() {
        return categoryIdStr;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCategoryIdStr(String categoryIdStr) {
        this.categoryIdStr = categoryIdStr;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public String toString() {
        return "CourseCategoryIdBean{" +
                "courseId='" + courseId + '\'' +
                ", categoryIdStr='" + categoryIdStr + '\'' +
                '}';
    }
}
