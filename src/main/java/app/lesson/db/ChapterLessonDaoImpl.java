/*
 * Stores, reads, updates and deletes lesson rows in the chapterLessonBean table, each mapped to a
 * ChapterLessonBean object, through a Room database. Every public method passes a lambda to
 * DBUtil.performBlocking on the shared __db, which supplies the connection. Writes ask for a
 * writable connection inside a transaction, and reads ask for a read-only one without a
 * transaction. Inserts go through the adapter built in the constructor, whose bind copies fifty
 * fields into the fifty placeholders of an INSERT OR REPLACE, and the SELECT methods turn each row
 * back into a new bean through its setters. Booleans are stored as 1 or 0, nullable Booleans and
 * strings as NULL when unset, and videoDownload passes through videoDownloadConverter in both
 * directions, so the write path and the read paths must keep the same column order and
 * conversions. Each statement is prepared, stepped and closed within its own call, so no statement
 * outlives a method.
 */
package app.lesson.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.library.common.core.bean.CourseDataBean;
import com.library.common.core.bean.VideoDownloadConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ChapterLessonDao on top of one RoomDatabase. Apart from the database, the adapter and
 * the converter it keeps no fields, so each call depends only on its arguments and the table.
 * Adding or renaming a column means changing five places together: the INSERT column list, bind,
 * the explicit SELECT in getAllLessons with its fixed indexes, and the name lookups in the three
 * SELECT * readers. If any one of them is missed, values land in the wrong column or a lookup
 * throws.
 */
public final class ChapterLessonDaoImpl implements ChapterLessonDao {
  /**
   * The database that every method hands to DBUtil.performBlocking. It supplies the connection
   * each lambda receives, and the read-only and transaction flags passed next to it are applied to
   * that connection.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and used only by insertLessons. It holds both the INSERT text
   * and the per-entity binding, so the column order in createQuery and the positions in bind have
   * to stay in step.
   */
  public final EntityInsertAdapter<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> __insertAdapterOfChapterLessonBean;

  /**
   * One converter instance used on both paths: bind calls objectToString, and the four row readers
   * call stringToObject. A lesson reads back with the same videoDownload value only if
   * stringToObject undoes what objectToString produced.
   */
  public final VideoDownloadConverter videoDownloadConverter = new VideoDownloadConverter();

  /**
   * Keeps the database and builds the insert adapter. No statement is prepared and no connection
   * is opened here; all database work happens later, inside the individual calls.
   */
  public ChapterLessonDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies the INSERT SQL and fills its placeholders for one entity at
    // a time. insertLessons passes it a connection and the list to write.
    this.__insertAdapterOfChapterLessonBean = new EntityInsertAdapter<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>() {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that collides with an existing row on a primary-key or
        // unique constraint makes SQLite delete the old row and insert the new one. Re-inserting a
        // lesson therefore overwrites all fifty columns instead of failing. The column order here
        // fixes the placeholder numbers used in bind: categoryId is 1, id is 14, state is 33,
        // videoDownload is 41 and isExpanded is 50.
        return "INSERT OR REPLACE INTO `chapterLessonBean` (`categoryId`,`courseId`,`chapterId`,`createdAt`,`deletedAt`,`hasHandout`,`isAudition`,`auditionEndTime`,`auditionDuration`,`lessonTag`,`chapterName`,`subtitleUrl`,`subtitleState`,`id`,`liveStatus`,`name`,`openTime`,`sort`,`teacherId`,`updatedAt`,`chatHistory`,`netSpeed`,`courseName`,`courseImg`,`isDeleteSelected`,`isEditState`,`url`,`totalSize`,`localPath`,`currentSize`,`currentPreSize`,`progress`,`state`,`preSizeTime`,`isCache`,`teacherName`,`duration`,`showTeacher`,`teacherIds`,`teacherImgs`,`videoDownload`,`point`,`price`,`allDuration`,`isBuy`,`progressNum`,`isPlaying`,`videoSize`,`isSelected`,`isExpanded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the prepared statement, with placeholders counted from 1 in the
      // order of createQuery. Null strings and null Boolean wrappers become SQL NULL. Primitive
      // ints are widened to long, primitive booleans become 1 or 0, the float videoSize is widened
      // to double, and videoDownload is first turned into text by the converter. The adapter calls
      // this once for each entity it writes.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean entity) {
        // bindLong takes a long, so int fields are widened first. Widening is exact: a categoryId
        // of -7 is stored as -7.
        statement.bindLong(1, (long) entity.getCategoryId());
        // bindText needs a non-null String, so every nullable text field is checked first and
        // written as SQL NULL when absent. The same pattern repeats for each String column below.
        if (entity.getCourseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCourseId());
        }
        // chapterId is a primitive int and so is never NULL in the row; it is always written as a
        // number.
        statement.bindLong(3, (long) entity.getChapterId());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCreatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDeletedAt());
        }
        // hasHandout and isAudition are ints, not booleans, so they are stored as whatever number
        // they hold rather than being collapsed to 1 or 0. The readers likewise return the stored
        // number unchanged, apart from narrowing it to int.
        statement.bindLong(6, (long) entity.getHasHandout());
        statement.bindLong(7, (long) entity.getIsAudition());
        if (entity.getAuditionEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuditionEndTime());
        }
        if (entity.getAuditionDuration() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuditionDuration());
        }
        if (entity.getLessonTag() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLessonTag());
        }
        if (entity.getChapterName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getChapterName());
        }
        if (entity.getSubtitleUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSubtitleUrl());
        }
        // subtitleState is stored as a plain number, separate from the subtitleUrl text just
        // before it.
        statement.bindLong(13, (long) entity.getSubtitleState());
        // id goes to placeholder 14, not 1, because of where it sits in the column list.
        // updateLessonProgress, deleteLessonByCategoryAndId and the setLessonState methods look
        // rows up by this column.
        statement.bindLong(14, (long) entity.getId());
        statement.bindLong(15, (long) entity.getLiveStatus());
        if (entity.getName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getName());
        }
        if (entity.getOpenTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getOpenTime());
        }
        // sort and teacherId are primitive ints like id and are bound the same way.
        statement.bindLong(18, (long) entity.getSort());
        statement.bindLong(19, (long) entity.getTeacherId());
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getUpdatedAt());
        }
        if (entity.getChatHistory() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getChatHistory());
        }
        if (entity.getNetSpeed() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getNetSpeed());
        }
        if (entity.getCourseName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCourseName());
        }
        if (entity.getCourseImg() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getCourseImg());
        }
        // A primitive boolean cannot be null, so it is stored as 1 for true and 0 for false, with
        // no NULL case. The readers turn any nonzero value back into true.
        final int _tmp = entity.isDeleteSelected() ? 1 : 0;
        statement.bindLong(25, (long) _tmp);
        final int _tmp_1 = entity.isEditState() ? 1 : 0;
        statement.bindLong(26, (long) _tmp_1);
        if (entity.getUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getUrl());
        }
        // totalSize is bound without a cast and read back as long, so no narrowing happens on
        // either side. currentSize, currentPreSize and preSizeTime below follow the same path.
        statement.bindLong(28, entity.getTotalSize());
        if (entity.getLocalPath() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getLocalPath());
        }
        statement.bindLong(30, entity.getCurrentSize());
        statement.bindLong(31, entity.getCurrentPreSize());
        // progress and state are ints. setUnfinishedLessonsStateThree compares progress against
        // 100 and state against 4, and the setLessonState methods overwrite state.
        statement.bindLong(32, (long) entity.getProgress());
        statement.bindLong(33, (long) entity.getState());
        statement.bindLong(34, entity.getPreSizeTime());
        // Nullable Boolean columns are stored as 1/0, or NULL when unset.
        final Integer _tmp_2;
        if (entity.getCache() == null) {
          _tmp_2 = null;
        } else {
          // The Boolean is unboxed only on this branch, after the null test, so a null value never
          // throws here. Boolean.TRUE gives 1 and Boolean.FALSE gives 0.
          _tmp_2 = entity.getCache() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, (long) _tmp_2);
        }
        if (entity.getTeacherName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getTeacherName());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getDuration());
        }
        // showTeacher is an int and is stored as its number, even though the name reads like a
        // flag.
        statement.bindLong(38, (long) entity.getShowTeacher());
        if (entity.getTeacherIds() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getTeacherIds());
        }
        if (entity.getTeacherImgs() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getTeacherImgs());
        }
        // The converter's text is what is stored. If objectToString returns null, the column is
        // written as NULL, and a later read passes that null back into stringToObject.
        final String _tmp_3 = videoDownloadConverter.objectToString(entity.getVideoDownload());
        if (_tmp_3 == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmp_3);
        }
        // point and price are ints and are stored as plain numbers; on read they are narrowed back
        // from long.
        statement.bindLong(42, (long) entity.getPoint());
        statement.bindLong(43, (long) entity.getPrice());
        if (entity.getAllDuration() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getAllDuration());
        }
        // isBuy is a primitive boolean, so it uses the two-state 1/0 mapping, not the nullable one
        // used for isCache.
        final int _tmp_4 = entity.isBuy() ? 1 : 0;
        statement.bindLong(45, (long) _tmp_4);
        statement.bindLong(46, (long) entity.getProgressNum());
        final Integer _tmp_5;
        // isPlaying uses the same three-way mapping as isCache (NULL, 1 or 0), so a row can keep
        // "unset" apart from false.
        if (entity.getPlaying() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getPlaying() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, (long) _tmp_5);
        }
        // The float videoSize is widened to double for bindDouble, and readers narrow it back to
        // float. A float survives that round trip exactly; for example, 1.5f is read back as 1.5f.
        statement.bindDouble(48, (double) entity.getVideoSize());
        final Integer _tmp_6;
        // isSelected is a nullable Boolean and takes the three-way mapping again, ending in
        // placeholder 49.
        if (entity.getSelected() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getSelected() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, (long) _tmp_6);
        }
        // isExpanded is the last column, placeholder 50. It is a primitive boolean, so it is
        // always written as 1 or 0.
        final int _tmp_7 = entity.isExpanded() ? 1 : 0;
        statement.bindLong(50, (long) _tmp_7);
      }
    };
  }

  /**
   * Writes the whole list through the adapter in one write transaction, one INSERT OR REPLACE per
   * element in list order. If two elements collide on a unique key, the later one is the row that
   * stays. Because the rows share one transaction, an exception partway through rolls back the
   * rows this call had already written. An empty list writes nothing.
   */
  @Override
  public void insertLessons(
      final List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> dataHandoutBeanList) {
    // The flags mark the call as a write (not read-only) and run it inside a transaction. The
    // lambda returns null because there is no result to hand back.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Passes the connection and the list to the adapter, which runs createQuery's SQL with bind
      // applied to each element.
      ChapterLessonDaoImpl.this.__insertAdapterOfChapterLessonBean.insert(_connection, dataHandoutBeanList);
      return null;
    });
  }

  /**
   * Deletes every row of the table, because there is no WHERE clause. On an already empty table it
   * succeeds and changes nothing. Like the other changes, it runs as a write inside a transaction.
   */
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM chapterLessonBean";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The statement is prepared inside the lambda so it belongs to the connection the lambda was
      // given, and the finally block releases it even when step throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so a single step runs it to completion and the boolean it
        // returns is not used.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every lesson with the given courseId, across all categories. A null argument is bound
   * as NULL, and because NULL == NULL is not true in SQL, that call deletes nothing, including
   * rows whose courseId is NULL.
   */
  @Override
  public void deleteLessonsByCourseId(final String courseId) {
    final String _sql = "DELETE FROM chapterLessonBean WHERE courseId == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are counted from 1, so the single ? in the SQL is index 1.
        int _argIndex = 1;
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes rows whose id equals the argument. The argument arrives as a String and is bound as
   * text, and no category is checked, unlike deleteLessonByCategoryAndId. A null lessonId is bound
   * as NULL and matches no row.
   */
  @Override
  public void deleteLessonById(final String lessonId) {
    final String _sql = "DELETE FROM chapterLessonBean WHERE id == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (lessonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lessonId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes only rows that match both categoryId and id, so the same lesson id stored under
   * another category is left alone. For example, (3, 42) removes the row with categoryId 3 and id
   * 42 but keeps one with categoryId 5 and id 42. No match leaves the table unchanged without
   * error.
   */
  @Override
  public void deleteLessonByCategoryAndId(final int courseCategoryId, final int id) {
    final String _sql = "DELETE FROM chapterLessonBean WHERE categoryId == ? AND id==?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The first ? in the SQL is categoryId and the second is id. Swapping the two binds would
        // silently match different rows.
        _stmt.bindLong(_argIndex, (long) courseCategoryId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long) id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets state to 3 on every row whose id equals lessonId, in any category, and leaves all other
   * columns alone. An id with no row changes nothing, and a row already in state 3 is simply
   * rewritten with the same value.
   */
  @Override
  public void setLessonStateThree(final int lessonId) {
    final String _sql = "UPDATE chapterLessonBean SET state = 3 WHERE chapterLessonBean.id == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to long for binding. The comparison is against the id column
        // written at placeholder 14 by bind.
        _stmt.bindLong(_argIndex, (long) lessonId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Same as setLessonStateThree except that the value written is 1. The row is matched by id
   * alone, in any category.
   */
  @Override
  public void setLessonStateOne(final int lessonId) {
    final String _sql = "UPDATE chapterLessonBean SET state = 1 WHERE chapterLessonBean.id == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Only one placeholder exists here, for the id; the value 1 is fixed in the SQL text.
        _stmt.bindLong(_argIndex, (long) lessonId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Bulk update with no argument: every row whose progress is not 100 and whose state is not 4
   * gets state 3. For example, progress 40 with state 2 becomes state 3, while progress 100 with
   * state 2, and progress 40 with state 4, are both skipped. A row whose progress or state is NULL
   * is also skipped, because a comparison with NULL is never true.
   */
  @Override
  public void setUnfinishedLessonsStateThree() {
    final String _sql = "UPDATE chapterLessonBean SET state = 3 WHERE chapterLessonBean.progress != 100 AND chapterLessonBean.state != 4";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // There are no placeholders to bind, so the statement is stepped straight after preparing;
        // one step applies the update to all matching rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads every row into a new bean, in whatever order SQLite returns them; there is no ORDER BY,
   * so callers cannot rely on row order. An empty table gives an empty list, not null. Naming
   * every column in the SELECT lets the reader below use fixed indexes instead of looking each one
   * up.
   */
  @Override
  public List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> getAllLessons(
      ) {
    // Each column is selected under an alias equal to its own name and listed in the same order as
    // the INSERT. That order is what makes the fixed indexes below correct: position 0 is
    // categoryId, 13 is id, 40 is videoDownload and 49 is isExpanded.
    final String _sql = "SELECT `chapterLessonBean`.`categoryId` AS `categoryId`, `chapterLessonBean`.`courseId` AS `courseId`, `chapterLessonBean`.`chapterId` AS `chapterId`, `chapterLessonBean`.`createdAt` AS `createdAt`, `chapterLessonBean`.`deletedAt` AS `deletedAt`, `chapterLessonBean`.`hasHandout` AS `hasHandout`, `chapterLessonBean`.`isAudition` AS `isAudition`, `chapterLessonBean`.`auditionEndTime` AS `auditionEndTime`, `chapterLessonBean`.`auditionDuration` AS `auditionDuration`, `chapterLessonBean`.`lessonTag` AS `lessonTag`, `chapterLessonBean`.`chapterName` AS `chapterName`, `chapterLessonBean`.`subtitleUrl` AS `subtitleUrl`, `chapterLessonBean`.`subtitleState` AS `subtitleState`, `chapterLessonBean`.`id` AS `id`, `chapterLessonBean`.`liveStatus` AS `liveStatus`, `chapterLessonBean`.`name` AS `name`, `chapterLessonBean`.`openTime` AS `openTime`, `chapterLessonBean`.`sort` AS `sort`, `chapterLessonBean`.`teacherId` AS `teacherId`, `chapterLessonBean`.`updatedAt` AS `updatedAt`, `chapterLessonBean`.`chatHistory` AS `chatHistory`, `chapterLessonBean`.`netSpeed` AS `netSpeed`, `chapterLessonBean`.`courseName` AS `courseName`, `chapterLessonBean`.`courseImg` AS `courseImg`, `chapterLessonBean`.`isDeleteSelected` AS `isDeleteSelected`, `chapterLessonBean`.`isEditState` AS `isEditState`, `chapterLessonBean`.`url` AS `url`, `chapterLessonBean`.`totalSize` AS `totalSize`, `chapterLessonBean`.`localPath` AS `localPath`, `chapterLessonBean`.`currentSize` AS `currentSize`, `chapterLessonBean`.`currentPreSize` AS `currentPreSize`, `chapterLessonBean`.`progress` AS `progress`, `chapterLessonBean`.`state` AS `state`, `chapterLessonBean`.`preSizeTime` AS `preSizeTime`, `chapterLessonBean`.`isCache` AS `isCache`, `chapterLessonBean`.`teacherName` AS `teacherName`, `chapterLessonBean`.`duration` AS `duration`, `chapterLessonBean`.`showTeacher` AS `showTeacher`, `chapterLessonBean`.`teacherIds` AS `teacherIds`, `chapterLessonBean`.`teacherImgs` AS `teacherImgs`, `chapterLessonBean`.`videoDownload` AS `videoDownload`, `chapterLessonBean`.`point` AS `point`, `chapterLessonBean`.`price` AS `price`, `chapterLessonBean`.`allDuration` AS `allDuration`, `chapterLessonBean`.`isBuy` AS `isBuy`, `chapterLessonBean`.`progressNum` AS `progressNum`, `chapterLessonBean`.`isPlaying` AS `isPlaying`, `chapterLessonBean`.`videoSize` AS `videoSize`, `chapterLessonBean`.`isSelected` AS `isSelected`, `chapterLessonBean`.`isExpanded` AS `isExpanded` FROM chapterLessonBean";
    // These flags ask for a read-only call with no transaction. The list built inside the lambda
    // is what performBlocking returns to the caller.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are selected in a fixed order, so their indexes are known.
        final int _columnIndexOfCategoryId = 0;
        final int _columnIndexOfCourseId = 1;
        final int _columnIndexOfChapterId = 2;
        final int _columnIndexOfCreatedAt = 3;
        final int _columnIndexOfDeletedAt = 4;
        final int _columnIndexOfHasHandout = 5;
        final int _columnIndexOfIsAudition = 6;
        final int _columnIndexOfAuditionEndTime = 7;
        final int _columnIndexOfAuditionDuration = 8;
        final int _columnIndexOfLessonTag = 9;
        final int _columnIndexOfChapterName = 10;
        final int _columnIndexOfSubtitleUrl = 11;
        final int _columnIndexOfSubtitleState = 12;
        // Read positions start at 0 while bind positions start at 1, so id is 13 here and 14 in
        // bind; the same offset of one holds for every column.
        final int _columnIndexOfId = 13;
        final int _columnIndexOfLiveStatus = 14;
        final int _columnIndexOfName = 15;
        final int _columnIndexOfOpenTime = 16;
        final int _columnIndexOfSort = 17;
        final int _columnIndexOfTeacherId = 18;
        final int _columnIndexOfUpdatedAt = 19;
        final int _columnIndexOfChatHistory = 20;
        final int _columnIndexOfNetSpeed = 21;
        final int _columnIndexOfCourseName = 22;
        final int _columnIndexOfCourseImg = 23;
        final int _columnIndexOfIsDeleteSelected = 24;
        final int _columnIndexOfIsEditState = 25;
        final int _columnIndexOfUrl = 26;
        final int _columnIndexOfTotalSize = 27;
        final int _columnIndexOfLocalPath = 28;
        final int _columnIndexOfCurrentSize = 29;
        final int _columnIndexOfCurrentPreSize = 30;
        final int _columnIndexOfProgress = 31;
        final int _columnIndexOfState = 32;
        final int _columnIndexOfPreSizeTime = 33;
        final int _columnIndexOfIsCache = 34;
        final int _columnIndexOfTeacherName = 35;
        final int _columnIndexOfDuration = 36;
        final int _columnIndexOfShowTeacher = 37;
        final int _columnIndexOfTeacherIds = 38;
        final int _columnIndexOfTeacherImgs = 39;
        final int _columnIndexOfVideoDownload = 40;
        final int _columnIndexOfPoint = 41;
        final int _columnIndexOfPrice = 42;
        final int _columnIndexOfAllDuration = 43;
        final int _columnIndexOfIsBuy = 44;
        final int _columnIndexOfProgressNum = 45;
        final int _columnIndexOfIsPlaying = 46;
        final int _columnIndexOfVideoSize = 47;
        final int _columnIndexOfIsSelected = 48;
        final int _columnIndexOfIsExpanded = 49;
        // A new list for each call, owned by the caller. Changing it does not touch the table.
        final List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> _result = new ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>();
        // step returns true while a row is available and false after the last one, so the loop
        // runs once per row and not at all on an empty table.
        while (_stmt.step()) {
          final CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean _item;
          // Each row gets its own bean filled through setters, so no two list entries share an
          // object.
          _item = new CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean();
          final int _tmpCategoryId;
          // Integer columns are read as long and narrowed to int. Values in the int range are
          // unchanged, but larger ones wrap; for example, 4294967297 becomes 1. These primitive
          // fields are read without a null check.
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          _item.setCategoryId(_tmpCategoryId);
          final String _tmpCourseId;
          // Text columns are checked with isNull first, so SQL NULL comes back as Java null
          // instead of being read as text.
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
          }
          _item.setCourseId(_tmpCourseId);
          final int _tmpChapterId;
          _tmpChapterId = (int) (_stmt.getLong(_columnIndexOfChapterId));
          _item.setChapterId(_tmpChapterId);
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt);
          }
          _item.setDeletedAt(_tmpDeletedAt);
          final int _tmpHasHandout;
          _tmpHasHandout = (int) (_stmt.getLong(_columnIndexOfHasHandout));
          _item.setHasHandout(_tmpHasHandout);
          final int _tmpIsAudition;
          _tmpIsAudition = (int) (_stmt.getLong(_columnIndexOfIsAudition));
          _item.setIsAudition(_tmpIsAudition);
          final String _tmpAuditionEndTime;
          if (_stmt.isNull(_columnIndexOfAuditionEndTime)) {
            _tmpAuditionEndTime = null;
          } else {
            _tmpAuditionEndTime = _stmt.getText(_columnIndexOfAuditionEndTime);
          }
          _item.setAuditionEndTime(_tmpAuditionEndTime);
          final String _tmpAuditionDuration;
          if (_stmt.isNull(_columnIndexOfAuditionDuration)) {
            _tmpAuditionDuration = null;
          } else {
            _tmpAuditionDuration = _stmt.getText(_columnIndexOfAuditionDuration);
          }
          _item.setAuditionDuration(_tmpAuditionDuration);
          final String _tmpLessonTag;
          if (_stmt.isNull(_columnIndexOfLessonTag)) {
            _tmpLessonTag = null;
          } else {
            _tmpLessonTag = _stmt.getText(_columnIndexOfLessonTag);
          }
          _item.setLessonTag(_tmpLessonTag);
          final String _tmpChapterName;
          if (_stmt.isNull(_columnIndexOfChapterName)) {
            _tmpChapterName = null;
          } else {
            _tmpChapterName = _stmt.getText(_columnIndexOfChapterName);
          }
          _item.setChapterName(_tmpChapterName);
          final String _tmpSubtitleUrl;
          if (_stmt.isNull(_columnIndexOfSubtitleUrl)) {
            _tmpSubtitleUrl = null;
          } else {
            _tmpSubtitleUrl = _stmt.getText(_columnIndexOfSubtitleUrl);
          }
          _item.setSubtitleUrl(_tmpSubtitleUrl);
          final int _tmpSubtitleState;
          _tmpSubtitleState = (int) (_stmt.getLong(_columnIndexOfSubtitleState));
          _item.setSubtitleState(_tmpSubtitleState);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpLiveStatus;
          _tmpLiveStatus = (int) (_stmt.getLong(_columnIndexOfLiveStatus));
          _item.setLiveStatus(_tmpLiveStatus);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpOpenTime;
          if (_stmt.isNull(_columnIndexOfOpenTime)) {
            _tmpOpenTime = null;
          } else {
            _tmpOpenTime = _stmt.getText(_columnIndexOfOpenTime);
          }
          _item.setOpenTime(_tmpOpenTime);
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _item.setSort(_tmpSort);
          final int _tmpTeacherId;
          _tmpTeacherId = (int) (_stmt.getLong(_columnIndexOfTeacherId));
          _item.setTeacherId(_tmpTeacherId);
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpChatHistory;
          if (_stmt.isNull(_columnIndexOfChatHistory)) {
            _tmpChatHistory = null;
          } else {
            _tmpChatHistory = _stmt.getText(_columnIndexOfChatHistory);
          }
          _item.setChatHistory(_tmpChatHistory);
          final String _tmpNetSpeed;
          if (_stmt.isNull(_columnIndexOfNetSpeed)) {
            _tmpNetSpeed = null;
          } else {
            _tmpNetSpeed = _stmt.getText(_columnIndexOfNetSpeed);
          }
          _item.setNetSpeed(_tmpNetSpeed);
          final String _tmpCourseName;
          if (_stmt.isNull(_columnIndexOfCourseName)) {
            _tmpCourseName = null;
          } else {
            _tmpCourseName = _stmt.getText(_columnIndexOfCourseName);
          }
          _item.setCourseName(_tmpCourseName);
          final String _tmpCourseImg;
          if (_stmt.isNull(_columnIndexOfCourseImg)) {
            _tmpCourseImg = null;
          } else {
            _tmpCourseImg = _stmt.getText(_columnIndexOfCourseImg);
          }
          _item.setCourseImg(_tmpCourseImg);
          final boolean _tmpIsDeleteSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleteSelected));
          // Any nonzero number reads as true, not only 1: a stored 2 becomes true and 0 becomes
          // false. That matches how bind writes primitive booleans.
          _tmpIsDeleteSelected = _tmp != 0;
          _item.setDeleteSelected(_tmpIsDeleteSelected);
          final boolean _tmpIsEditState;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEditState));
          _tmpIsEditState = _tmp_1 != 0;
          _item.setEditState(_tmpIsEditState);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          _item.setUrl(_tmpUrl);
          final long _tmpTotalSize;
          // Long columns are read directly with getLong, with no narrowing, so large byte counts
          // keep their full value.
          _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
          _item.setTotalSize(_tmpTotalSize);
          final String _tmpLocalPath;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
          }
          _item.setLocalPath(_tmpLocalPath);
          final long _tmpCurrentSize;
          _tmpCurrentSize = _stmt.getLong(_columnIndexOfCurrentSize);
          _item.setCurrentSize(_tmpCurrentSize);
          final long _tmpCurrentPreSize;
          _tmpCurrentPreSize = _stmt.getLong(_columnIndexOfCurrentPreSize);
          _item.setCurrentPreSize(_tmpCurrentPreSize);
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          _item.setProgress(_tmpProgress);
          final int _tmpState;
          // state is read like every other int, so values written by the setLessonState methods or
          // updateLessonProgress appear here unchanged.
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          _item.setState(_tmpState);
          final long _tmpPreSizeTime;
          _tmpPreSizeTime = _stmt.getLong(_columnIndexOfPreSizeTime);
          _item.setPreSizeTime(_tmpPreSizeTime);
          final Boolean _tmpIsCache;
          final Integer _tmp_2;
          // A NULL column gives null, and any number gives true or false, keeping the three states
          // bind writes. _tmp_2 is unboxed only after the null test in the next line.
          if (_stmt.isNull(_columnIndexOfIsCache)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsCache));
          }
          _tmpIsCache = _tmp_2 == null ? null : _tmp_2 != 0;
          _item.setCache(_tmpIsCache);
          final String _tmpTeacherName;
          if (_stmt.isNull(_columnIndexOfTeacherName)) {
            _tmpTeacherName = null;
          } else {
            _tmpTeacherName = _stmt.getText(_columnIndexOfTeacherName);
          }
          _item.setTeacherName(_tmpTeacherName);
          final String _tmpDuration;
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_columnIndexOfDuration);
          }
          _item.setDuration(_tmpDuration);
          final int _tmpShowTeacher;
          _tmpShowTeacher = (int) (_stmt.getLong(_columnIndexOfShowTeacher));
          _item.setShowTeacher(_tmpShowTeacher);
          final String _tmpTeacherIds;
          if (_stmt.isNull(_columnIndexOfTeacherIds)) {
            _tmpTeacherIds = null;
          } else {
            _tmpTeacherIds = _stmt.getText(_columnIndexOfTeacherIds);
          }
          _item.setTeacherIds(_tmpTeacherIds);
          final String _tmpTeacherImgs;
          if (_stmt.isNull(_columnIndexOfTeacherImgs)) {
            _tmpTeacherImgs = null;
          } else {
            _tmpTeacherImgs = _stmt.getText(_columnIndexOfTeacherImgs);
          }
          _item.setTeacherImgs(_tmpTeacherImgs);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfVideoDownload)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfVideoDownload);
          }
          // The raw text, or null for a NULL column, goes through stringToObject, and whatever
          // that returns, null included, is set on the bean.
          _item.setVideoDownload(videoDownloadConverter.stringToObject(_tmp_3));
          final int _tmpPoint;
          _tmpPoint = (int) (_stmt.getLong(_columnIndexOfPoint));
          _item.setPoint(_tmpPoint);
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          _item.setPrice(_tmpPrice);
          final String _tmpAllDuration;
          if (_stmt.isNull(_columnIndexOfAllDuration)) {
            _tmpAllDuration = null;
          } else {
            _tmpAllDuration = _stmt.getText(_columnIndexOfAllDuration);
          }
          _item.setAllDuration(_tmpAllDuration);
          final boolean _tmpIsBuy;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsBuy));
          _tmpIsBuy = _tmp_4 != 0;
          _item.setBuy(_tmpIsBuy);
          final int _tmpProgressNum;
          _tmpProgressNum = (int) (_stmt.getLong(_columnIndexOfProgressNum));
          _item.setProgressNum(_tmpProgressNum);
          final Boolean _tmpIsPlaying;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsPlaying)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsPlaying));
          }
          _tmpIsPlaying = _tmp_5 == null ? null : _tmp_5 != 0;
          _item.setPlaying(_tmpIsPlaying);
          final float _tmpVideoSize;
          // Read as double and narrowed to float, which reverses the widening done in bind.
          _tmpVideoSize = (float) (_stmt.getDouble(_columnIndexOfVideoSize));
          _item.setVideoSize(_tmpVideoSize);
          final Boolean _tmpIsSelected;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsSelected)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          }
          _tmpIsSelected = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.setSelected(_tmpIsSelected);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsExpanded));
          _tmpIsExpanded = _tmp_7 != 0;
          _item.setExpanded(_tmpIsExpanded);
          // Beans are appended in the order the rows are stepped.
          _result.add(_item);
        }
        // The list is returned from inside the try, and the finally block still closes the
        // statement before performBlocking hands the list back.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every lesson with the given categoryId, across all courses, in no set order. No match
   * gives an empty list. The query uses SELECT *, so the column positions depend on the table, and
   * each one is looked up by name before any row is read.
   */
  @Override
  public List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> getLessonsByCategory(
      final int courseCategoryId) {
    final String _sql = "SELECT * FROM chapterLessonBean WHERE categoryId == ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument has to be bound before the first step. There is one placeholder, for
        // categoryId.
        _stmt.bindLong(_argIndex, (long) courseCategoryId);
        // Column names are known once the statement is prepared, so the lookups work before
        // stepping. A column missing from the result makes getColumnIndexOrThrow throw, so a table
        // without any one of these fifty names fails at once instead of reading the wrong data.
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterId");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
        final int _columnIndexOfHasHandout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHandout");
        final int _columnIndexOfIsAudition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAudition");
        final int _columnIndexOfAuditionEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditionEndTime");
        final int _columnIndexOfAuditionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditionDuration");
        final int _columnIndexOfLessonTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lessonTag");
        final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterName");
        final int _columnIndexOfSubtitleUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitleUrl");
        final int _columnIndexOfSubtitleState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitleState");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveStatus");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOpenTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openTime");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfTeacherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherId");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfChatHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatHistory");
        final int _columnIndexOfNetSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "netSpeed");
        final int _columnIndexOfCourseName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseName");
        final int _columnIndexOfCourseImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseImg");
        final int _columnIndexOfIsDeleteSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleteSelected");
        final int _columnIndexOfIsEditState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEditState");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalSize");
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
        final int _columnIndexOfCurrentSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentSize");
        final int _columnIndexOfCurrentPreSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPreSize");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfPreSizeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preSizeTime");
        final int _columnIndexOfIsCache = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCache");
        final int _columnIndexOfTeacherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherName");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfShowTeacher = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTeacher");
        final int _columnIndexOfTeacherIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherIds");
        final int _columnIndexOfTeacherImgs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherImgs");
        final int _columnIndexOfVideoDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoDownload");
        final int _columnIndexOfPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "point");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfAllDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allDuration");
        final int _columnIndexOfIsBuy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuy");
        final int _columnIndexOfProgressNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressNum");
        final int _columnIndexOfIsPlaying = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPlaying");
        final int _columnIndexOfVideoSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoSize");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfIsExpanded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpanded");
        final List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> _result = new ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>();
        // Each row is decoded exactly as in getAllLessons; only the way the column indexes were
        // obtained differs.
        while (_stmt.step()) {
          final CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean _item;
          _item = new CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean();
          final int _tmpCategoryId;
          // The same narrowing from long to int applies here as in getAllLessons, with no null
          // check for primitive fields.
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          _item.setCategoryId(_tmpCategoryId);
          final String _tmpCourseId;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
          }
          _item.setCourseId(_tmpCourseId);
          final int _tmpChapterId;
          _tmpChapterId = (int) (_stmt.getLong(_columnIndexOfChapterId));
          _item.setChapterId(_tmpChapterId);
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt);
          }
          _item.setDeletedAt(_tmpDeletedAt);
          final int _tmpHasHandout;
          _tmpHasHandout = (int) (_stmt.getLong(_columnIndexOfHasHandout));
          _item.setHasHandout(_tmpHasHandout);
          final int _tmpIsAudition;
          _tmpIsAudition = (int) (_stmt.getLong(_columnIndexOfIsAudition));
          _item.setIsAudition(_tmpIsAudition);
          final String _tmpAuditionEndTime;
          if (_stmt.isNull(_columnIndexOfAuditionEndTime)) {
            _tmpAuditionEndTime = null;
          } else {
            _tmpAuditionEndTime = _stmt.getText(_columnIndexOfAuditionEndTime);
          }
          _item.setAuditionEndTime(_tmpAuditionEndTime);
          final String _tmpAuditionDuration;
          if (_stmt.isNull(_columnIndexOfAuditionDuration)) {
            _tmpAuditionDuration = null;
          } else {
            _tmpAuditionDuration = _stmt.getText(_columnIndexOfAuditionDuration);
          }
          _item.setAuditionDuration(_tmpAuditionDuration);
          final String _tmpLessonTag;
          if (_stmt.isNull(_columnIndexOfLessonTag)) {
            _tmpLessonTag = null;
          } else {
            _tmpLessonTag = _stmt.getText(_columnIndexOfLessonTag);
          }
          _item.setLessonTag(_tmpLessonTag);
          final String _tmpChapterName;
          if (_stmt.isNull(_columnIndexOfChapterName)) {
            _tmpChapterName = null;
          } else {
            _tmpChapterName = _stmt.getText(_columnIndexOfChapterName);
          }
          _item.setChapterName(_tmpChapterName);
          final String _tmpSubtitleUrl;
          if (_stmt.isNull(_columnIndexOfSubtitleUrl)) {
            _tmpSubtitleUrl = null;
          } else {
            _tmpSubtitleUrl = _stmt.getText(_columnIndexOfSubtitleUrl);
          }
          _item.setSubtitleUrl(_tmpSubtitleUrl);
          final int _tmpSubtitleState;
          _tmpSubtitleState = (int) (_stmt.getLong(_columnIndexOfSubtitleState));
          _item.setSubtitleState(_tmpSubtitleState);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpLiveStatus;
          _tmpLiveStatus = (int) (_stmt.getLong(_columnIndexOfLiveStatus));
          _item.setLiveStatus(_tmpLiveStatus);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpOpenTime;
          if (_stmt.isNull(_columnIndexOfOpenTime)) {
            _tmpOpenTime = null;
          } else {
            _tmpOpenTime = _stmt.getText(_columnIndexOfOpenTime);
          }
          _item.setOpenTime(_tmpOpenTime);
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _item.setSort(_tmpSort);
          final int _tmpTeacherId;
          _tmpTeacherId = (int) (_stmt.getLong(_columnIndexOfTeacherId));
          _item.setTeacherId(_tmpTeacherId);
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpChatHistory;
          if (_stmt.isNull(_columnIndexOfChatHistory)) {
            _tmpChatHistory = null;
          } else {
            _tmpChatHistory = _stmt.getText(_columnIndexOfChatHistory);
          }
          _item.setChatHistory(_tmpChatHistory);
          final String _tmpNetSpeed;
          if (_stmt.isNull(_columnIndexOfNetSpeed)) {
            _tmpNetSpeed = null;
          } else {
            _tmpNetSpeed = _stmt.getText(_columnIndexOfNetSpeed);
          }
          _item.setNetSpeed(_tmpNetSpeed);
          final String _tmpCourseName;
          if (_stmt.isNull(_columnIndexOfCourseName)) {
            _tmpCourseName = null;
          } else {
            _tmpCourseName = _stmt.getText(_columnIndexOfCourseName);
          }
          _item.setCourseName(_tmpCourseName);
          final String _tmpCourseImg;
          if (_stmt.isNull(_columnIndexOfCourseImg)) {
            _tmpCourseImg = null;
          } else {
            _tmpCourseImg = _stmt.getText(_columnIndexOfCourseImg);
          }
          _item.setCourseImg(_tmpCourseImg);
          final boolean _tmpIsDeleteSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleteSelected));
          // A nonzero value gives true, matching the 1/0 written by bind for this primitive
          // boolean.
          _tmpIsDeleteSelected = _tmp != 0;
          _item.setDeleteSelected(_tmpIsDeleteSelected);
          final boolean _tmpIsEditState;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEditState));
          _tmpIsEditState = _tmp_1 != 0;
          _item.setEditState(_tmpIsEditState);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          _item.setUrl(_tmpUrl);
          final long _tmpTotalSize;
          _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
          _item.setTotalSize(_tmpTotalSize);
          final String _tmpLocalPath;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
          }
          _item.setLocalPath(_tmpLocalPath);
          final long _tmpCurrentSize;
          _tmpCurrentSize = _stmt.getLong(_columnIndexOfCurrentSize);
          _item.setCurrentSize(_tmpCurrentSize);
          final long _tmpCurrentPreSize;
          _tmpCurrentPreSize = _stmt.getLong(_columnIndexOfCurrentPreSize);
          _item.setCurrentPreSize(_tmpCurrentPreSize);
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          _item.setProgress(_tmpProgress);
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          _item.setState(_tmpState);
          final long _tmpPreSizeTime;
          _tmpPreSizeTime = _stmt.getLong(_columnIndexOfPreSizeTime);
          _item.setPreSizeTime(_tmpPreSizeTime);
          final Boolean _tmpIsCache;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsCache)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsCache));
          }
          // The three-way Boolean mapping keeps a stored NULL as null rather than turning it into
          // false.
          _tmpIsCache = _tmp_2 == null ? null : _tmp_2 != 0;
          _item.setCache(_tmpIsCache);
          final String _tmpTeacherName;
          if (_stmt.isNull(_columnIndexOfTeacherName)) {
            _tmpTeacherName = null;
          } else {
            _tmpTeacherName = _stmt.getText(_columnIndexOfTeacherName);
          }
          _item.setTeacherName(_tmpTeacherName);
          final String _tmpDuration;
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_columnIndexOfDuration);
          }
          _item.setDuration(_tmpDuration);
          final int _tmpShowTeacher;
          _tmpShowTeacher = (int) (_stmt.getLong(_columnIndexOfShowTeacher));
          _item.setShowTeacher(_tmpShowTeacher);
          final String _tmpTeacherIds;
          if (_stmt.isNull(_columnIndexOfTeacherIds)) {
            _tmpTeacherIds = null;
          } else {
            _tmpTeacherIds = _stmt.getText(_columnIndexOfTeacherIds);
          }
          _item.setTeacherIds(_tmpTeacherIds);
          final String _tmpTeacherImgs;
          if (_stmt.isNull(_columnIndexOfTeacherImgs)) {
            _tmpTeacherImgs = null;
          } else {
            _tmpTeacherImgs = _stmt.getText(_columnIndexOfTeacherImgs);
          }
          _item.setTeacherImgs(_tmpTeacherImgs);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfVideoDownload)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfVideoDownload);
          }
          // The converter turns the stored text back into the videoDownload object; a NULL column
          // reaches it as null.
          _item.setVideoDownload(videoDownloadConverter.stringToObject(_tmp_3));
          final int _tmpPoint;
          _tmpPoint = (int) (_stmt.getLong(_columnIndexOfPoint));
          _item.setPoint(_tmpPoint);
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          _item.setPrice(_tmpPrice);
          final String _tmpAllDuration;
          if (_stmt.isNull(_columnIndexOfAllDuration)) {
            _tmpAllDuration = null;
          } else {
            _tmpAllDuration = _stmt.getText(_columnIndexOfAllDuration);
          }
          _item.setAllDuration(_tmpAllDuration);
          final boolean _tmpIsBuy;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsBuy));
          _tmpIsBuy = _tmp_4 != 0;
          _item.setBuy(_tmpIsBuy);
          final int _tmpProgressNum;
          _tmpProgressNum = (int) (_stmt.getLong(_columnIndexOfProgressNum));
          _item.setProgressNum(_tmpProgressNum);
          final Boolean _tmpIsPlaying;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsPlaying)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsPlaying));
          }
          _tmpIsPlaying = _tmp_5 == null ? null : _tmp_5 != 0;
          _item.setPlaying(_tmpIsPlaying);
          final float _tmpVideoSize;
          // Narrowed from double to float, matching the float field that bind widened.
          _tmpVideoSize = (float) (_stmt.getDouble(_columnIndexOfVideoSize));
          _item.setVideoSize(_tmpVideoSize);
          final Boolean _tmpIsSelected;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsSelected)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          }
          _tmpIsSelected = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.setSelected(_tmpIsSelected);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsExpanded));
          _tmpIsExpanded = _tmp_7 != 0;
          _item.setExpanded(_tmpIsExpanded);
          _result.add(_item);
        }
        // The list is empty when no row has this categoryId.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns rows that match both categoryId and courseId. A courseId stored under a different
   * category is not returned. A null courseId is bound as NULL, matches no row, and so yields an
   * empty list.
   */
  @Override
  public List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> getLessonsByCategoryAndCourse(
      final int courseCategoryId, final String courseId) {
    final String _sql = "SELECT * FROM chapterLessonBean WHERE categoryId == ? AND courseId==?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // categoryId fills the first ? and courseId the second, in the same order as the WHERE
        // clause; both must be bound before stepping.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long) courseCategoryId);
        _argIndex = 2;
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        // Looked up by name as in getLessonsByCategory, because SELECT * leaves the positions to
        // the table.
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterId");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
        final int _columnIndexOfHasHandout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHandout");
        final int _columnIndexOfIsAudition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAudition");
        final int _columnIndexOfAuditionEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditionEndTime");
        final int _columnIndexOfAuditionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditionDuration");
        final int _columnIndexOfLessonTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lessonTag");
        final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterName");
        final int _columnIndexOfSubtitleUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitleUrl");
        final int _columnIndexOfSubtitleState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitleState");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveStatus");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOpenTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openTime");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfTeacherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherId");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfChatHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatHistory");
        final int _columnIndexOfNetSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "netSpeed");
        final int _columnIndexOfCourseName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseName");
        final int _columnIndexOfCourseImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseImg");
        final int _columnIndexOfIsDeleteSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleteSelected");
        final int _columnIndexOfIsEditState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEditState");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalSize");
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
        final int _columnIndexOfCurrentSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentSize");
        final int _columnIndexOfCurrentPreSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPreSize");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfPreSizeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preSizeTime");
        final int _columnIndexOfIsCache = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCache");
        final int _columnIndexOfTeacherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherName");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfShowTeacher = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTeacher");
        final int _columnIndexOfTeacherIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherIds");
        final int _columnIndexOfTeacherImgs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherImgs");
        final int _columnIndexOfVideoDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoDownload");
        final int _columnIndexOfPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "point");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfAllDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allDuration");
        final int _columnIndexOfIsBuy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuy");
        final int _columnIndexOfProgressNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressNum");
        final int _columnIndexOfIsPlaying = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPlaying");
        final int _columnIndexOfVideoSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoSize");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfIsExpanded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpanded");
        final List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> _result = new ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>();
        // Rows are decoded with the same field conversions used by the other readers.
        while (_stmt.step()) {
          final CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean _item;
          _item = new CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean();
          final int _tmpCategoryId;
          // The int narrowing and missing null checks for primitive columns are the same as in the
          // other readers.
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          _item.setCategoryId(_tmpCategoryId);
          final String _tmpCourseId;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
          }
          _item.setCourseId(_tmpCourseId);
          final int _tmpChapterId;
          _tmpChapterId = (int) (_stmt.getLong(_columnIndexOfChapterId));
          _item.setChapterId(_tmpChapterId);
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt);
          }
          _item.setDeletedAt(_tmpDeletedAt);
          final int _tmpHasHandout;
          _tmpHasHandout = (int) (_stmt.getLong(_columnIndexOfHasHandout));
          _item.setHasHandout(_tmpHasHandout);
          final int _tmpIsAudition;
          _tmpIsAudition = (int) (_stmt.getLong(_columnIndexOfIsAudition));
          _item.setIsAudition(_tmpIsAudition);
          final String _tmpAuditionEndTime;
          if (_stmt.isNull(_columnIndexOfAuditionEndTime)) {
            _tmpAuditionEndTime = null;
          } else {
            _tmpAuditionEndTime = _stmt.getText(_columnIndexOfAuditionEndTime);
          }
          _item.setAuditionEndTime(_tmpAuditionEndTime);
          final String _tmpAuditionDuration;
          if (_stmt.isNull(_columnIndexOfAuditionDuration)) {
            _tmpAuditionDuration = null;
          } else {
            _tmpAuditionDuration = _stmt.getText(_columnIndexOfAuditionDuration);
          }
          _item.setAuditionDuration(_tmpAuditionDuration);
          final String _tmpLessonTag;
          if (_stmt.isNull(_columnIndexOfLessonTag)) {
            _tmpLessonTag = null;
          } else {
            _tmpLessonTag = _stmt.getText(_columnIndexOfLessonTag);
          }
          _item.setLessonTag(_tmpLessonTag);
          final String _tmpChapterName;
          if (_stmt.isNull(_columnIndexOfChapterName)) {
            _tmpChapterName = null;
          } else {
            _tmpChapterName = _stmt.getText(_columnIndexOfChapterName);
          }
          _item.setChapterName(_tmpChapterName);
          final String _tmpSubtitleUrl;
          if (_stmt.isNull(_columnIndexOfSubtitleUrl)) {
            _tmpSubtitleUrl = null;
          } else {
            _tmpSubtitleUrl = _stmt.getText(_columnIndexOfSubtitleUrl);
          }
          _item.setSubtitleUrl(_tmpSubtitleUrl);
          final int _tmpSubtitleState;
          _tmpSubtitleState = (int) (_stmt.getLong(_columnIndexOfSubtitleState));
          _item.setSubtitleState(_tmpSubtitleState);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpLiveStatus;
          _tmpLiveStatus = (int) (_stmt.getLong(_columnIndexOfLiveStatus));
          _item.setLiveStatus(_tmpLiveStatus);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpOpenTime;
          if (_stmt.isNull(_columnIndexOfOpenTime)) {
            _tmpOpenTime = null;
          } else {
            _tmpOpenTime = _stmt.getText(_columnIndexOfOpenTime);
          }
          _item.setOpenTime(_tmpOpenTime);
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _item.setSort(_tmpSort);
          final int _tmpTeacherId;
          _tmpTeacherId = (int) (_stmt.getLong(_columnIndexOfTeacherId));
          _item.setTeacherId(_tmpTeacherId);
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpChatHistory;
          if (_stmt.isNull(_columnIndexOfChatHistory)) {
            _tmpChatHistory = null;
          } else {
            _tmpChatHistory = _stmt.getText(_columnIndexOfChatHistory);
          }
          _item.setChatHistory(_tmpChatHistory);
          final String _tmpNetSpeed;
          if (_stmt.isNull(_columnIndexOfNetSpeed)) {
            _tmpNetSpeed = null;
          } else {
            _tmpNetSpeed = _stmt.getText(_columnIndexOfNetSpeed);
          }
          _item.setNetSpeed(_tmpNetSpeed);
          final String _tmpCourseName;
          if (_stmt.isNull(_columnIndexOfCourseName)) {
            _tmpCourseName = null;
          } else {
            _tmpCourseName = _stmt.getText(_columnIndexOfCourseName);
          }
          _item.setCourseName(_tmpCourseName);
          final String _tmpCourseImg;
          if (_stmt.isNull(_columnIndexOfCourseImg)) {
            _tmpCourseImg = null;
          } else {
            _tmpCourseImg = _stmt.getText(_columnIndexOfCourseImg);
          }
          _item.setCourseImg(_tmpCourseImg);
          final boolean _tmpIsDeleteSelected;
          final int _tmp;
          // A nonzero value is read as true, the reverse of the 1/0 written in bind.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleteSelected));
          _tmpIsDeleteSelected = _tmp != 0;
          _item.setDeleteSelected(_tmpIsDeleteSelected);
          final boolean _tmpIsEditState;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEditState));
          _tmpIsEditState = _tmp_1 != 0;
          _item.setEditState(_tmpIsEditState);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          _item.setUrl(_tmpUrl);
          final long _tmpTotalSize;
          _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
          _item.setTotalSize(_tmpTotalSize);
          final String _tmpLocalPath;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
          }
          _item.setLocalPath(_tmpLocalPath);
          final long _tmpCurrentSize;
          _tmpCurrentSize = _stmt.getLong(_columnIndexOfCurrentSize);
          _item.setCurrentSize(_tmpCurrentSize);
          final long _tmpCurrentPreSize;
          _tmpCurrentPreSize = _stmt.getLong(_columnIndexOfCurrentPreSize);
          _item.setCurrentPreSize(_tmpCurrentPreSize);
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          _item.setProgress(_tmpProgress);
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          _item.setState(_tmpState);
          final long _tmpPreSizeTime;
          _tmpPreSizeTime = _stmt.getLong(_columnIndexOfPreSizeTime);
          _item.setPreSizeTime(_tmpPreSizeTime);
          final Boolean _tmpIsCache;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsCache)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsCache));
          }
          // NULL stays null, and any number becomes true unless it is 0.
          _tmpIsCache = _tmp_2 == null ? null : _tmp_2 != 0;
          _item.setCache(_tmpIsCache);
          final String _tmpTeacherName;
          if (_stmt.isNull(_columnIndexOfTeacherName)) {
            _tmpTeacherName = null;
          } else {
            _tmpTeacherName = _stmt.getText(_columnIndexOfTeacherName);
          }
          _item.setTeacherName(_tmpTeacherName);
          final String _tmpDuration;
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_columnIndexOfDuration);
          }
          _item.setDuration(_tmpDuration);
          final int _tmpShowTeacher;
          _tmpShowTeacher = (int) (_stmt.getLong(_columnIndexOfShowTeacher));
          _item.setShowTeacher(_tmpShowTeacher);
          final String _tmpTeacherIds;
          if (_stmt.isNull(_columnIndexOfTeacherIds)) {
            _tmpTeacherIds = null;
          } else {
            _tmpTeacherIds = _stmt.getText(_columnIndexOfTeacherIds);
          }
          _item.setTeacherIds(_tmpTeacherIds);
          final String _tmpTeacherImgs;
          if (_stmt.isNull(_columnIndexOfTeacherImgs)) {
            _tmpTeacherImgs = null;
          } else {
            _tmpTeacherImgs = _stmt.getText(_columnIndexOfTeacherImgs);
          }
          _item.setTeacherImgs(_tmpTeacherImgs);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfVideoDownload)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfVideoDownload);
          }
          // stringToObject receives null when the stored column was NULL.
          _item.setVideoDownload(videoDownloadConverter.stringToObject(_tmp_3));
          final int _tmpPoint;
          _tmpPoint = (int) (_stmt.getLong(_columnIndexOfPoint));
          _item.setPoint(_tmpPoint);
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          _item.setPrice(_tmpPrice);
          final String _tmpAllDuration;
          if (_stmt.isNull(_columnIndexOfAllDuration)) {
            _tmpAllDuration = null;
          } else {
            _tmpAllDuration = _stmt.getText(_columnIndexOfAllDuration);
          }
          _item.setAllDuration(_tmpAllDuration);
          final boolean _tmpIsBuy;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsBuy));
          _tmpIsBuy = _tmp_4 != 0;
          _item.setBuy(_tmpIsBuy);
          final int _tmpProgressNum;
          _tmpProgressNum = (int) (_stmt.getLong(_columnIndexOfProgressNum));
          _item.setProgressNum(_tmpProgressNum);
          final Boolean _tmpIsPlaying;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsPlaying)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsPlaying));
          }
          _tmpIsPlaying = _tmp_5 == null ? null : _tmp_5 != 0;
          _item.setPlaying(_tmpIsPlaying);
          final float _tmpVideoSize;
          // The double is narrowed back to float to fit the videoSize field.
          _tmpVideoSize = (float) (_stmt.getDouble(_columnIndexOfVideoSize));
          _item.setVideoSize(_tmpVideoSize);
          final Boolean _tmpIsSelected;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsSelected)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          }
          _tmpIsSelected = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.setSelected(_tmpIsSelected);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsExpanded));
          _tmpIsExpanded = _tmp_7 != 0;
          _item.setExpanded(_tmpIsExpanded);
          _result.add(_item);
        }
        // Empty when no row matches both arguments.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every lesson with the given courseId, across all categories. A null argument matches
   * nothing, because = NULL is never true in SQL, so the result is an empty list.
   */
  @Override
  public List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> getLessonsByCourseId(
      final String courseId) {
    final String _sql = "SELECT * FROM chapterLessonBean WHERE courseId==?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null courseId is bound as SQL NULL rather than passed to bindText, which needs a
        // non-null String.
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        // Column positions come from name lookups, as in the other SELECT * readers.
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterId");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
        final int _columnIndexOfHasHandout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHandout");
        final int _columnIndexOfIsAudition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAudition");
        final int _columnIndexOfAuditionEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditionEndTime");
        final int _columnIndexOfAuditionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditionDuration");
        final int _columnIndexOfLessonTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lessonTag");
        final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterName");
        final int _columnIndexOfSubtitleUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitleUrl");
        final int _columnIndexOfSubtitleState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitleState");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveStatus");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOpenTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openTime");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfTeacherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherId");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfChatHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatHistory");
        final int _columnIndexOfNetSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "netSpeed");
        final int _columnIndexOfCourseName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseName");
        final int _columnIndexOfCourseImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseImg");
        final int _columnIndexOfIsDeleteSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleteSelected");
        final int _columnIndexOfIsEditState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEditState");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalSize");
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
        final int _columnIndexOfCurrentSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentSize");
        final int _columnIndexOfCurrentPreSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPreSize");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfPreSizeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preSizeTime");
        final int _columnIndexOfIsCache = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCache");
        final int _columnIndexOfTeacherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherName");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfShowTeacher = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTeacher");
        final int _columnIndexOfTeacherIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherIds");
        final int _columnIndexOfTeacherImgs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacherImgs");
        final int _columnIndexOfVideoDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoDownload");
        final int _columnIndexOfPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "point");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfAllDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allDuration");
        final int _columnIndexOfIsBuy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuy");
        final int _columnIndexOfProgressNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressNum");
        final int _columnIndexOfIsPlaying = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPlaying");
        final int _columnIndexOfVideoSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoSize");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfIsExpanded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpanded");
        final List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean> _result = new ArrayList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>();
        while (_stmt.step()) {
          final CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean _item;
          _item = new CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean();
          final int _tmpCategoryId;
          // Each row passes through the same conversions as in getLessonsByCategory.
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          _item.setCategoryId(_tmpCategoryId);
          final String _tmpCourseId;
          if (_stmt.isNull(_columnIndexOfCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId);
          }
          _item.setCourseId(_tmpCourseId);
          final int _tmpChapterId;
          _tmpChapterId = (int) (_stmt.getLong(_columnIndexOfChapterId));
          _item.setChapterId(_tmpChapterId);
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt);
          }
          _item.setDeletedAt(_tmpDeletedAt);
          final int _tmpHasHandout;
          _tmpHasHandout = (int) (_stmt.getLong(_columnIndexOfHasHandout));
          _item.setHasHandout(_tmpHasHandout);
          final int _tmpIsAudition;
          _tmpIsAudition = (int) (_stmt.getLong(_columnIndexOfIsAudition));
          _item.setIsAudition(_tmpIsAudition);
          final String _tmpAuditionEndTime;
          if (_stmt.isNull(_columnIndexOfAuditionEndTime)) {
            _tmpAuditionEndTime = null;
          } else {
            _tmpAuditionEndTime = _stmt.getText(_columnIndexOfAuditionEndTime);
          }
          _item.setAuditionEndTime(_tmpAuditionEndTime);
          final String _tmpAuditionDuration;
          if (_stmt.isNull(_columnIndexOfAuditionDuration)) {
            _tmpAuditionDuration = null;
          } else {
            _tmpAuditionDuration = _stmt.getText(_columnIndexOfAuditionDuration);
          }
          _item.setAuditionDuration(_tmpAuditionDuration);
          final String _tmpLessonTag;
          if (_stmt.isNull(_columnIndexOfLessonTag)) {
            _tmpLessonTag = null;
          } else {
            _tmpLessonTag = _stmt.getText(_columnIndexOfLessonTag);
          }
          _item.setLessonTag(_tmpLessonTag);
          final String _tmpChapterName;
          if (_stmt.isNull(_columnIndexOfChapterName)) {
            _tmpChapterName = null;
          } else {
            _tmpChapterName = _stmt.getText(_columnIndexOfChapterName);
          }
          _item.setChapterName(_tmpChapterName);
          final String _tmpSubtitleUrl;
          if (_stmt.isNull(_columnIndexOfSubtitleUrl)) {
            _tmpSubtitleUrl = null;
          } else {
            _tmpSubtitleUrl = _stmt.getText(_columnIndexOfSubtitleUrl);
          }
          _item.setSubtitleUrl(_tmpSubtitleUrl);
          final int _tmpSubtitleState;
          _tmpSubtitleState = (int) (_stmt.getLong(_columnIndexOfSubtitleState));
          _item.setSubtitleState(_tmpSubtitleState);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpLiveStatus;
          _tmpLiveStatus = (int) (_stmt.getLong(_columnIndexOfLiveStatus));
          _item.setLiveStatus(_tmpLiveStatus);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpOpenTime;
          if (_stmt.isNull(_columnIndexOfOpenTime)) {
            _tmpOpenTime = null;
          } else {
            _tmpOpenTime = _stmt.getText(_columnIndexOfOpenTime);
          }
          _item.setOpenTime(_tmpOpenTime);
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _item.setSort(_tmpSort);
          final int _tmpTeacherId;
          _tmpTeacherId = (int) (_stmt.getLong(_columnIndexOfTeacherId));
          _item.setTeacherId(_tmpTeacherId);
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpChatHistory;
          // Text columns map NULL to null and otherwise read the stored text.
          if (_stmt.isNull(_columnIndexOfChatHistory)) {
            _tmpChatHistory = null;
          } else {
            _tmpChatHistory = _stmt.getText(_columnIndexOfChatHistory);
          }
          _item.setChatHistory(_tmpChatHistory);
          final String _tmpNetSpeed;
          if (_stmt.isNull(_columnIndexOfNetSpeed)) {
            _tmpNetSpeed = null;
          } else {
            _tmpNetSpeed = _stmt.getText(_columnIndexOfNetSpeed);
          }
          _item.setNetSpeed(_tmpNetSpeed);
          final String _tmpCourseName;
          if (_stmt.isNull(_columnIndexOfCourseName)) {
            _tmpCourseName = null;
          } else {
            _tmpCourseName = _stmt.getText(_columnIndexOfCourseName);
          }
          _item.setCourseName(_tmpCourseName);
          final String _tmpCourseImg;
          if (_stmt.isNull(_columnIndexOfCourseImg)) {
            _tmpCourseImg = null;
          } else {
            _tmpCourseImg = _stmt.getText(_columnIndexOfCourseImg);
          }
          _item.setCourseImg(_tmpCourseImg);
          final boolean _tmpIsDeleteSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleteSelected));
          _tmpIsDeleteSelected = _tmp != 0;
          _item.setDeleteSelected(_tmpIsDeleteSelected);
          final boolean _tmpIsEditState;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEditState));
          _tmpIsEditState = _tmp_1 != 0;
          _item.setEditState(_tmpIsEditState);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          _item.setUrl(_tmpUrl);
          final long _tmpTotalSize;
          _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
          _item.setTotalSize(_tmpTotalSize);
          final String _tmpLocalPath;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
          }
          _item.setLocalPath(_tmpLocalPath);
          final long _tmpCurrentSize;
          _tmpCurrentSize = _stmt.getLong(_columnIndexOfCurrentSize);
          _item.setCurrentSize(_tmpCurrentSize);
          final long _tmpCurrentPreSize;
          _tmpCurrentPreSize = _stmt.getLong(_columnIndexOfCurrentPreSize);
          _item.setCurrentPreSize(_tmpCurrentPreSize);
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          _item.setProgress(_tmpProgress);
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          _item.setState(_tmpState);
          final long _tmpPreSizeTime;
          _tmpPreSizeTime = _stmt.getLong(_columnIndexOfPreSizeTime);
          _item.setPreSizeTime(_tmpPreSizeTime);
          final Boolean _tmpIsCache;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsCache)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsCache));
          }
          // The nullable Boolean keeps its three states, as written by bind.
          _tmpIsCache = _tmp_2 == null ? null : _tmp_2 != 0;
          _item.setCache(_tmpIsCache);
          final String _tmpTeacherName;
          if (_stmt.isNull(_columnIndexOfTeacherName)) {
            _tmpTeacherName = null;
          } else {
            _tmpTeacherName = _stmt.getText(_columnIndexOfTeacherName);
          }
          _item.setTeacherName(_tmpTeacherName);
          final String _tmpDuration;
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _stmt.getText(_columnIndexOfDuration);
          }
          _item.setDuration(_tmpDuration);
          final int _tmpShowTeacher;
          _tmpShowTeacher = (int) (_stmt.getLong(_columnIndexOfShowTeacher));
          _item.setShowTeacher(_tmpShowTeacher);
          final String _tmpTeacherIds;
          if (_stmt.isNull(_columnIndexOfTeacherIds)) {
            _tmpTeacherIds = null;
          } else {
            _tmpTeacherIds = _stmt.getText(_columnIndexOfTeacherIds);
          }
          _item.setTeacherIds(_tmpTeacherIds);
          final String _tmpTeacherImgs;
          if (_stmt.isNull(_columnIndexOfTeacherImgs)) {
            _tmpTeacherImgs = null;
          } else {
            _tmpTeacherImgs = _stmt.getText(_columnIndexOfTeacherImgs);
          }
          _item.setTeacherImgs(_tmpTeacherImgs);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfVideoDownload)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfVideoDownload);
          }
          // The converter rebuilds videoDownload from text, or from null when the column is NULL.
          _item.setVideoDownload(videoDownloadConverter.stringToObject(_tmp_3));
          final int _tmpPoint;
          _tmpPoint = (int) (_stmt.getLong(_columnIndexOfPoint));
          _item.setPoint(_tmpPoint);
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          _item.setPrice(_tmpPrice);
          final String _tmpAllDuration;
          if (_stmt.isNull(_columnIndexOfAllDuration)) {
            _tmpAllDuration = null;
          } else {
            _tmpAllDuration = _stmt.getText(_columnIndexOfAllDuration);
          }
          _item.setAllDuration(_tmpAllDuration);
          final boolean _tmpIsBuy;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsBuy));
          _tmpIsBuy = _tmp_4 != 0;
          _item.setBuy(_tmpIsBuy);
          final int _tmpProgressNum;
          _tmpProgressNum = (int) (_stmt.getLong(_columnIndexOfProgressNum));
          _item.setProgressNum(_tmpProgressNum);
          final Boolean _tmpIsPlaying;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsPlaying)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsPlaying));
          }
          _tmpIsPlaying = _tmp_5 == null ? null : _tmp_5 != 0;
          _item.setPlaying(_tmpIsPlaying);
          final float _tmpVideoSize;
          _tmpVideoSize = (float) (_stmt.getDouble(_columnIndexOfVideoSize));
          _item.setVideoSize(_tmpVideoSize);
          final Boolean _tmpIsSelected;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsSelected)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          }
          _tmpIsSelected = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.setSelected(_tmpIsSelected);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsExpanded));
          _tmpIsExpanded = _tmp_7 != 0;
          _item.setExpanded(_tmpIsExpanded);
          _result.add(_item);
        }
        // Empty when no row has this courseId.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists each courseId once. DISTINCT treats all NULLs as one value, so rows with no course id
   * add a single null entry. An empty table gives an empty list. There is no ORDER BY, so the
   * order of the ids is not fixed.
   */
  @Override
  public List<String> getDistinctCourseIds() {
    final String _sql = "SELECT DISTINCT courseId FROM chapterLessonBean";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // Index 0, because the query selects a single column. NULL is kept as a null entry
          // rather than read as text.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists each categoryId once, boxed in Integer so that a NULL value can be kept as null. Other
   * values are narrowed from long to int as in the row readers. Order is not fixed, and an empty
   * table gives an empty list.
   */
  @Override
  public List<Integer> getDistinctCategoryIds() {
    final String _sql = "SELECT DISTINCT categoryId FROM chapterLessonBean";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            // getLong returns a long, so it is narrowed to int before boxing.
            _item = (int) (_stmt.getLong(0));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Overwrites url, currentSize, localPath, progress and state on the row matched by both
   * categoryId and id, and leaves the other forty-five columns as they were. If no row matches,
   * nothing is written and no row is created; unlike insertLessons, this method never adds a
   * lesson.
   */
  @Override
  public void updateLessonProgress(final String url, final long currentSize,
      final String localPath, final int progress, final int state, final int categoryId,
      final int id) {
    final String _sql = "UPDATE chapterLessonBean SET url= ? ,currentSize = ?, localPath=?, progress = ? ,state = ? WHERE categoryId == ? AND id == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments are bound in placeholder order: the five SET values at 1 to 5, then categoryId
        // at 6 and id at 7. For example, updateLessonProgress(u, 2048, p, 50, 2, 3, 42) writes
        // currentSize 2048, progress 50 and state 2 into the row with categoryId 3 and id 42.
        int _argIndex = 1;
        // A null url is stored as NULL, which clears any earlier value in that column. localPath
        // is handled the same way below.
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, url);
        }
        _argIndex = 2;
        // currentSize is already a long and is bound as is, so large byte counts are not narrowed.
        _stmt.bindLong(_argIndex, currentSize);
        _argIndex = 3;
        if (localPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, localPath);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, (long) progress);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, (long) state);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, (long) categoryId);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, (long) id);
        // A single step runs the UPDATE against every matching row. Because id is matched together
        // with categoryId, normally one row is affected.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reports that no type converter has to be supplied to this DAO from outside, because
   * videoDownloadConverter is created by the class itself. The list is empty and cannot be
   * changed.
   */
  @NonNull
  public static List<Class<?>> getRequiredTypeConverters() {
    return Collections.emptyList();
  }
}
