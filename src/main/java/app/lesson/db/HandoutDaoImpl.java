/*
 * Implementation of HandoutDao that runs every call synchronously against the given RoomDatabase.
 * Rows are identified by the pair courseCategoryId and courseId, and the handout list is stored as
 * a single text column. The insert and update adapters serialise that list with
 * HandoutListBeanConverter.toJson, and findByCourseId turns the text back into objects with
 * stringToObject. Writes run inside transactions and reads run on a read-only connection.
 */
package app.lesson.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valrelia.xtjonline.data.model.bean.HandoutDataBean;
import com.valrelia.xtjonline.db.converter.HandoutListBeanConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HandoutDaoImpl implements HandoutDao {
  public final RoomDatabase database;

  // Single converter instance used by the adapters through getConverter and by findByCourseId, so
  // writing and reading go through the same object.
  public final HandoutListBeanConverter handoutListConverter = new HandoutListBeanConverter();

  public final EntityInsertAdapter<HandoutDataBean.DataHandoutBean> insertAdapter;

  public final EntityDeleteOrUpdateAdapter<HandoutDataBean.DataHandoutBean> deleteAdapter;

  public final EntityDeleteOrUpdateAdapter<HandoutDataBean.DataHandoutBean> updateAdapter;

  // Field initialisers run before this body, so the converter already exists when any adapter
  // binds.
  public HandoutDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<HandoutDataBean.DataHandoutBean>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final HandoutDataBean.DataHandoutBean entity) {
        // Placeholders 1 to 3 follow the column order in createQuery: courseCategoryId, courseId,
        // then the serialised handout list; null values bind as SQL NULL.
        if (entity.getCourseCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCourseCategoryId());
        }
        if (entity.getCourseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCourseId());
        }
        // The handout list is turned into text before binding; if the converter returns null,
        // column 3 is stored as NULL.
        final String _tmp = getConverter(HandoutDaoImpl.this).toJson(entity.getHandoutList());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `dataHandoutBean` (`courseCategoryId`,`courseId`,`handoutList`) VALUES (?,?,?)";
      }
    };
    // Deletion matches both key columns, so a bean with the right courseId but a different
    // courseCategoryId deletes nothing.
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<HandoutDataBean.DataHandoutBean>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final HandoutDataBean.DataHandoutBean entity) {
        if (entity.getCourseCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCourseCategoryId());
        }
        if (entity.getCourseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCourseId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `dataHandoutBean` WHERE `courseCategoryId` = ? AND `courseId` = ?";
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<HandoutDataBean.DataHandoutBean>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final HandoutDataBean.DataHandoutBean entity) {
        if (entity.getCourseCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCourseCategoryId());
        }
        if (entity.getCourseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCourseId());
        }
        final String _tmp = getConverter(HandoutDaoImpl.this).toJson(entity.getHandoutList());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        // Positions 4 and 5 repeat the key for the WHERE clause; because SET writes back the same
        // key values, only handoutList actually changes.
        if (entity.getCourseCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCourseCategoryId());
        }
        if (entity.getCourseId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCourseId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `dataHandoutBean` SET `courseCategoryId` = ?,`courseId` = ?,`handoutList` = ? WHERE `courseCategoryId` = ? AND `courseId` = ?";
      }
    };
  }

  @Override
  public void insert(final HandoutDataBean.DataHandoutBean handoutDataBean) {
    // Writable connection inside a transaction; a constraint failure from INSERT OR ABORT comes
    // back as an exception.
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      insertAdapter.insert(_connection, handoutDataBean);
      return null;
    });
  }

  @Override
  public void update(final HandoutDataBean.DataHandoutBean... handoutDataBean) {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      // Each bean is bound and executed in turn within the one transaction.
      updateAdapter.handleMultiple(_connection, handoutDataBean);
      return null;
    });
  }

  @Override
  public void delete(final HandoutDataBean.DataHandoutBean... handoutDataBean) {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      deleteAdapter.handleMultiple(_connection, handoutDataBean);
      return null;
    });
  }

  @Override
  public void deleteAll() {
    // A single unconditional DELETE; one step() runs it because it returns no rows.
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      final String _sql = "DELETE FROM dataHandoutBean";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public HandoutDataBean.DataHandoutBean findByCourseId(final String courseId) {
    final String _sql = "SELECT * FROM dataHandoutBean WHERE courseId == ?";
    // Read-only access with no transaction for the single SELECT.
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (courseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, courseId);
        }
        final int _sqlColumnIndexCourseCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseCategoryId");
        final int _sqlColumnIndexCourseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseId");
        final int _sqlColumnIndexHandoutList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handoutList");
        final HandoutDataBean.DataHandoutBean _result;
        // Only the first row is mapped; if several rows share this courseId, for example under
        // different categories, the others are skipped, and no match returns null.
        if (_stmt.step()) {
          _result = new HandoutDataBean.DataHandoutBean();
          final String _tmpCourseCategoryId;
          if (_stmt.isNull(_sqlColumnIndexCourseCategoryId)) {
            _tmpCourseCategoryId = null;
          } else {
            _tmpCourseCategoryId = _stmt.getText(_sqlColumnIndexCourseCategoryId);
          }
          _result.setCourseCategoryId(_tmpCourseCategoryId);
          final String _tmpCourseId;
          if (_stmt.isNull(_sqlColumnIndexCourseId)) {
            _tmpCourseId = null;
          } else {
            _tmpCourseId = _stmt.getText(_sqlColumnIndexCourseId);
          }
          _result.setCourseId(_tmpCourseId);
          final String _tmpHandoutList;
          if (_stmt.isNull(_sqlColumnIndexHandoutList)) {
            _tmpHandoutList = null;
          } else {
            _tmpHandoutList = _stmt.getText(_sqlColumnIndexHandoutList);
          }
          // The stored text, which may be null, goes to the converter, which rebuilds the list
          // object.
          _result.setHandoutList(handoutListConverter.stringToObject(_tmpHandoutList));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Static accessor that the anonymous adapters use to reach the enclosing instance's converter.
  public static HandoutListBeanConverter getConverter(HandoutDaoImpl daoImpl){
    return daoImpl.handoutListConverter;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no required converters; the handout list converter is created directly as a field.
    return Collections.emptyList();
  }
}
