/*
 * Declares the Room database that stores three cached entity tables, for handouts, chapter lessons
 * and course-to-category ids, at schema version 17. It exposes one abstract accessor per DAO,
 * which the concrete subclass supplies and keeps for reuse.
 */
package com.valrelia.xtjonline.db;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.library.common.core.bean.CourseCategoryIdBean;
import com.library.common.core.bean.CourseDataBean;
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean;

import app.lesson.db.ChapterLessonDao;
import app.lesson.db.CourseCategoryIdDao;
import app.lesson.db.HandoutDao;

import org.jetbrains.annotations.NotNull;

/**
 * Each listed entity class maps to one table of the store, and the number is the schema version.
 */
@StabilityInferred(parameters = 1)
@Database(entities = {
        HandoutDataBean.DataHandoutBean.class,
        CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean.class,
        CourseCategoryIdBean.class
}, version = 17)
public abstract class CacheDatabase extends RoomDatabase {

    @NotNull
    public abstract HandoutDao handoutDao();

    @NotNull
    public abstract ChapterLessonDao chapterLessonDao();

    @NotNull
    public abstract CourseCategoryIdDao courseCategoryIdDao();


}
