/*
 * Room interface for the dataHandoutBean table, where each row holds a course category id, a
 * course id and a handout list; rows are inserted, found by courseId, updated, deleted one by one
 * or cleared together.
 */
package app.lesson.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valrelia.xtjonline.data.model.bean.HandoutDataBean;

import org.jetbrains.annotations.NotNull;

@Dao
public interface HandoutDao {
    @Insert
    void insert(@NotNull HandoutDataBean.DataHandoutBean handoutDataBean);

    @Query("SELECT * FROM dataHandoutBean WHERE courseId == :courseId")
    @NotNull HandoutDataBean.DataHandoutBean  findByCourseId(@NotNull String courseId);
    @Update
    void update(@NotNull HandoutDataBean.DataHandoutBean... handoutDataBean);
    @Delete
    void delete(@NotNull HandoutDataBean.DataHandoutBean... handoutDataBean);
    @Query("DELETE FROM dataHandoutBean")
    void deleteAll();


}
