/*
 * Room interface that maps a courseId to a stored category id string in the courseCategoryIdBean
 * table; rows are found, updated and deleted by courseId.
 */
package app.lesson.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.library.common.core.bean.CourseCategoryIdBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CourseCategoryIdDao {
    @Insert
    void insert(@NotNull CourseCategoryIdBean courseCategoryIdBean);
    /**
     * Returns null when no row has this courseId.
     */
    @Query("SELECT * FROM courseCategoryIdBean WHERE courseId == :courseId")
     @Nullable CourseCategoryIdBean findByCourseId(@NotNull String courseId);

    @Update
    void update(@NotNull CourseCategoryIdBean... handoutDataBean);
    @Delete
    void delete(@NotNull CourseCategoryIdBean... handoutDataBean);
}
