/*
 * Room data-access interface for the chapterLessonBean table, whose rows are lessons keyed by id
 * and grouped by courseId and categoryId. Callers insert lessons in bulk, read them back by
 * course, by category or by both, and change the url, size, local path, progress and state columns
 * in place. The state column is written both by updateLessonProgress and by fixed-value updates,
 * so the numeric states used by callers must agree across these methods.
 */
package app.lesson.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.library.common.core.bean.CourseDataBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface ChapterLessonDao {

    /**
     * REPLACE removes any stored row whose key conflicts with an incoming lesson and inserts the
     * new one, so re-inserting a lesson overwrites its stored progress and state with the incoming
     * values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLessons(@NotNull List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> chapterLessonBeans);

    /**
     * 获取所有不重复的courseId
     */
    @Query("SELECT DISTINCT courseId FROM chapterLessonBean")
    @NotNull List<String> getDistinctCourseIds();

    /**
     * Removes every lesson of one course; compare deleteLessonByCategoryAndId, which removes only
     * a single category and id pair.
     */
    @Query("DELETE FROM chapterLessonBean WHERE courseId == :courseId")
     void deleteLessonsByCourseId(@NotNull String courseId);

    @Query("DELETE FROM chapterLessonBean WHERE id == :lessonId")
    void deleteLessonById(@NotNull String lessonId);
    @Query("DELETE FROM chapterLessonBean WHERE categoryId == :courseCategoryId AND id==:id")
    void deleteLessonByCategoryAndId(int courseCategoryId,int id);
    /**
     * Matches on both categoryId and id, so a row with the same id under another category is left
     * untouched; all five columns are overwritten together, so pass current values for any that
     * should not change.
     */
    @Query("UPDATE chapterLessonBean SET url= :url ," +
            "currentSize = :currentSize, " +
            "localPath=:localPath, " +
            "progress = :progress ," +
            "state = :state " +
            "WHERE categoryId == :categoryId AND id == :id")
    void updateLessonProgress(@NotNull String url,long currentSize,@NotNull String localPath,int progress, int state, int categoryId, int id);

    /**
     * 根据courseId获取课程
     * @param courseId
     */
    @Query("SELECT * FROM chapterLessonBean WHERE courseId==:courseId")
    @NotNull List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> getLessonsByCourseId(@NotNull String courseId);

    @Query("SELECT DISTINCT categoryId FROM chapterLessonBean")
    @NotNull  List<Integer> getDistinctCategoryIds();

    @Query("SELECT * FROM chapterLessonBean WHERE categoryId == :courseCategoryId AND courseId==:courseId")
    @NotNull  List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> getLessonsByCategoryAndCourse(int courseCategoryId,@NotNull String courseId);

    @Query("SELECT * FROM chapterLessonBean WHERE categoryId == :courseCategoryId")
    @NotNull  List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> getLessonsByCategory(int courseCategoryId);

    /**
     * 获取所有课程
     */
    @Query("SELECT * FROM chapterLessonBean")
    @NotNull  List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> getAllLessons();

    /**
     * Empties the whole table, across all courses and categories.
     */
    @Query("DELETE FROM chapterLessonBean")
    void deleteAll();

    /**
     * Matches on id alone, so rows that share this id in different categories all change.
     */
    @Query("UPDATE chapterLessonBean SET state = 3 WHERE chapterLessonBean.id == :lessonId")
    void setLessonStateThree(int lessonId);

    @Query("UPDATE chapterLessonBean SET state = 1 WHERE chapterLessonBean.id == :lessonId")
    void setLessonStateOne(int lessonId);

    /**
     * 进度不等于100且状态不为4的都重置为3
     */
    @Query("UPDATE chapterLessonBean SET state = 3 WHERE chapterLessonBean.progress != 100 AND chapterLessonBean.state != 4")
    void setUnfinishedLessonsStateThree();

}
