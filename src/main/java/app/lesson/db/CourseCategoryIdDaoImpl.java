/*
 * Implementation of CourseCategoryIdDao that runs each call synchronously on the given
 * RoomDatabase. The constructor builds three statement adapters that bind an entity's courseId and
 * categoryIdStr to SQL placeholders. Insert, update and delete pass the beans to these adapters
 * inside a write transaction, while findByCourseId prepares its own query on a read-only
 * connection and maps the first row into a new bean.
 */
package app.lesson.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.library.common.core.bean.CourseCategoryIdBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseCategoryIdDaoImpl implements CourseCategoryIdDao {
  // Database whose connections every method borrows through DBUtil.performBlocking.
  public final RoomDatabase database;

  // Plain INSERT OR ABORT, so a row that breaks a key or unique constraint raises an error rather
  // than replacing the stored one.
  public final EntityInsertAdapter<CourseCategoryIdBean> insertAdapter;

  public final EntityDeleteOrUpdateAdapter<CourseCategoryIdBean> deleteAdapter;

  public final EntityDeleteOrUpdateAdapter<CourseCategoryIdBean> updateAdapter;

  public CourseCategoryIdDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<CourseCategoryIdBean>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final CourseCategoryIdBean entity) {
        // Placeholder 1 is courseId and 2 is categoryIdStr, matching the column order in
        // createQuery; a null field binds as SQL NULL.
        if (entity.courseId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.courseId);
        }
        if (entity.categoryIdStr == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.categoryIdStr);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `courseCategoryIdBean` (`courseId`,`categoryIdStr`) VALUES (?,?)";
      }
    };
    // Deletes by courseId only, so the categoryIdStr on the passed bean does not affect which row
    // is removed.
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<CourseCategoryIdBean>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final CourseCategoryIdBean entity) {
        if (entity.courseId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.courseId);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `courseCategoryIdBean` WHERE `courseId` = ?";
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<CourseCategoryIdBean>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final CourseCategoryIdBean entity) {
        if (entity.courseId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.courseId);
        }
        if (entity.categoryIdStr == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.categoryIdStr);
        }
        // courseId is bound a second time for the WHERE clause, so the row is found by its current
        // courseId and that column is rewritten with the same value.
        if (entity.courseId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.courseId);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `courseCategoryIdBean` SET `courseId` = ?,`categoryIdStr` = ? WHERE `courseId` = ?";
      }
    };
  }

  @Override
  public void insert(final CourseCategoryIdBean courseCategoryIdBean) {
    // The false and true flags request a writable connection inside a transaction.
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      insertAdapter.insert(_connection, courseCategoryIdBean);
      return null;
    });
  }

  @Override
  public void update(final CourseCategoryIdBean... courseCategoryIdBeans) {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      // handleMultiple runs the update statement once for each bean; an empty array changes
      // nothing.
      updateAdapter.handleMultiple(_connection, courseCategoryIdBeans);
      return null;
    });
  }

  @Override
  public void delete(final CourseCategoryIdBean... courseCategoryIdBeans) {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      deleteAdapter.handleMultiple(_connection, courseCategoryIdBeans);
      return null;
    });
  }

  @Override
  public CourseCategoryIdBean findByCourseId(final String courseId) {
    final String _sql = "SELECT * FROM courseCategoryIdBean WHERE courseId == ?";
    // Read-only connection with no transaction, since the query only selects.
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        // Column positions are looked up by name, so SELECT * stays correct if the column order
        // changes; a missing column throws.
        final int _sqlColumnIndexCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _sqlColumnIndexCategoryIdStr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryIdStr");
        final CourseCategoryIdBean _result;
        // Only the first matching row is read; if several rows match, the rest are ignored, and no
        // match yields null.
        if (_stmt.step()) {
          _result = new CourseCategoryIdBean();
          if (_stmt.isNull(_sqlColumnIndexCourseId)) {
            _result.courseId = null;
          } else {
            _result.courseId = _stmt.getText(_sqlColumnIndexCourseId);
          }
          if (_stmt.isNull(_sqlColumnIndexCategoryIdStr)) {
            _result.categoryIdStr = null;
          } else {
            _result.categoryIdStr = _stmt.getText(_sqlColumnIndexCategoryIdStr);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because both columns are plain strings that need no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
