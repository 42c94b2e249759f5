/*
 * Implements PendingStrokeDao over the handout_pending_strokes table. Each pen stroke row carries
 * an id, version, phoneId, pageId, stroke type, source manufacturer, and strokeData stored as text
 * through RoomConverters. Inserts go through one reusable INSERT OR REPLACE adapter that returns
 * row ids, while deletes and reads prepare their own SQL, bind arguments by position and close the
 * statement in finally. All methods block through DBUtil.performBlocking, with writes in a
 * transaction and reads read-only. The range reads pick one phoneId with pageId in the half-open
 * interval [from, toExclusive), ordered by id ascending.
 */
package com.valrelia.starway.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.entity.HandoutPendingStrokeEntity;

import com.telrarix.module_bean.pen.PageNewDotDataBeanItem;
import com.valrelia.starway.room.bean.RoomConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingStrokeDaoImpl implements PendingStrokeDao {
  // Database whose connections every method borrows through DBUtil.
  public final RoomDatabase __db;

  // Built once in the constructor, and used by both insertStroke and insertStrokes.
  public final EntityInsertAdapter<HandoutPendingStrokeEntity> __insertAdapterOfHandoutPendingStrokeEntity;

  // One RoomConverters instance serves the insert adapter and both entity readers, turning
  // strokeData into text and back.
  public final RoomConverters __roomConverters = new RoomConverters();

  public PendingStrokeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHandoutPendingStrokeEntity = new EntityInsertAdapter<HandoutPendingStrokeEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HandoutPendingStrokeEntity entity) {
        // Positions 1 to 7 follow the column list in createQuery, and nullable text fields are
        // stored as SQL NULL when absent.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVersion());
        if (entity.getPhoneId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPhoneId());
        }
        statement.bindLong(4, entity.getPageId());
        // strokeData is converted to text before binding, and if the converter returns null the
        // column stores NULL.
        final String _tmp = __roomConverters.fromPageItem(entity.getStrokeData());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        statement.bindLong(6, entity.getStrokeType());
        if (entity.getSourceManufacturer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSourceManufacturer());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a stroke not yet saved gets an id assigned
        // by the database, while a nonzero id replaces the row holding that id.
        return "INSERT OR REPLACE INTO `handout_pending_strokes` (`id`,`version`,`phoneId`,`pageId`,`strokeData`,`strokeType`,`sourceManufacturer`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public long insertStroke(final HandoutPendingStrokeEntity stroke) {
    // Fails fast on null before any database work starts.
    if (stroke == null) {
      throw new NullPointerException();
    }
    // Returns the row id SQLite reports for the write, so a stroke saved with id 0 learns its new
    // id.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfHandoutPendingStrokeEntity.insertAndReturnId(_connection, stroke);
    });
  }

  @Override
  public List<Long> insertStrokes(final List<HandoutPendingStrokeEntity> strokes) {
    if (strokes == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one id per stroke, in the order of the input list.
      return __insertAdapterOfHandoutPendingStrokeEntity.insertAndReturnIdsList(_connection, strokes);
    });
  }

  @Override
  public void deleteByVersion(final long version) {
    // Removes every stroke with this version, whatever its phoneId or pageId.
    final String _sql = "DELETE FROM handout_pending_strokes WHERE version = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, version);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByPhoneId(final String phoneId) {
    final String _sql = "DELETE FROM handout_pending_strokes WHERE phoneId = ?";
    // Runs in a write transaction and blocks until the DELETE finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null phoneId binds NULL, and phoneId = NULL is never true in SQL, so nothing is
        // deleted.
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteInBatches(final List<Long> ids) {
    // Delegates to the interface's default implementation.
    PendingStrokeDao.DefaultImpls.deleteInBatches(this, ids);
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    // Builds the IN list to match ids. For [4, 9] the SQL becomes DELETE ... WHERE id IN (?,?),
    // with 4 bound at 1 and 9 at 2.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM handout_pending_strokes WHERE id IN (");
    // The number of bound parameters equals ids.size(), and SQLite caps how many one statement may
    // hold. A null ids list throws here, before any database work.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : ids) {
          // A null element binds NULL, which matches no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the DELETE, and ids that match no row are ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public HandoutPendingStrokeEntity getStrokeById(final long id) {
    final String _sql = "SELECT * FROM handout_pending_strokes WHERE id = ?";
    // Runs read-only and outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfPhoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneId");
        final int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageId");
        final int _columnIndexOfStrokeData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strokeData");
        final int _columnIndexOfStrokeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strokeType");
        final int _columnIndexOfSourceManufacturer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceManufacturer");
        final HandoutPendingStrokeEntity _result;
        // At most one row is read, and an id with no matching row gives null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          final String _tmpPhoneId;
          if (_stmt.isNull(_columnIndexOfPhoneId)) {
            _tmpPhoneId = null;
          } else {
            _tmpPhoneId = _stmt.getText(_columnIndexOfPhoneId);
          }
          final long _tmpPageId;
          _tmpPageId = _stmt.getLong(_columnIndexOfPageId);
          final PageNewDotDataBeanItem _tmpStrokeData;
          final String _tmp;
          // A NULL strokeData column passes null to toPageItem, and whatever it returns becomes
          // the entity's stroke data.
          if (_stmt.isNull(_columnIndexOfStrokeData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStrokeData);
          }
          _tmpStrokeData = __roomConverters.toPageItem(_tmp);
          final int _tmpStrokeType;
          // The column is read as a long and narrowed to int, which keeps only its low 32 bits.
          _tmpStrokeType = (int) (_stmt.getLong(_columnIndexOfStrokeType));
          final String _tmpSourceManufacturer;
          if (_stmt.isNull(_columnIndexOfSourceManufacturer)) {
            _tmpSourceManufacturer = null;
          } else {
            _tmpSourceManufacturer = _stmt.getText(_columnIndexOfSourceManufacturer);
          }
          _result = new HandoutPendingStrokeEntity(_tmpId,_tmpVersion,_tmpPhoneId,_tmpPageId,_tmpStrokeData,_tmpStrokeType,_tmpSourceManufacturer);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Releases the statement even if reading or conversion throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<HandoutPendingStrokeEntity> getStrokesInRange(final String phoneId,
      final long from, final long toExclusive) {
    // Example: from 10 and toExclusive 12 match pageId 10 and 11 but not 12, and from >=
    // toExclusive matches nothing.
    final String _sql = "SELECT * FROM handout_pending_strokes WHERE phoneId = ? AND pageId >= ? AND pageId < ? ORDER BY id ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null phoneId binds NULL, so no row matches and the list is empty.
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, toExclusive);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfPhoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneId");
        final int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageId");
        final int _columnIndexOfStrokeData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strokeData");
        final int _columnIndexOfStrokeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strokeType");
        final int _columnIndexOfSourceManufacturer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceManufacturer");
        final List<HandoutPendingStrokeEntity> _result = new ArrayList<HandoutPendingStrokeEntity>();
        // Maps each row in id order, and no match leaves the list empty rather than null.
        while (_stmt.step()) {
          final HandoutPendingStrokeEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          final String _tmpPhoneId;
          if (_stmt.isNull(_columnIndexOfPhoneId)) {
            _tmpPhoneId = null;
          } else {
            _tmpPhoneId = _stmt.getText(_columnIndexOfPhoneId);
          }
          final long _tmpPageId;
          _tmpPageId = _stmt.getLong(_columnIndexOfPageId);
          final PageNewDotDataBeanItem _tmpStrokeData;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStrokeData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStrokeData);
          }
          _tmpStrokeData = __roomConverters.toPageItem(_tmp);
          final int _tmpStrokeType;
          _tmpStrokeType = (int) (_stmt.getLong(_columnIndexOfStrokeType));
          final String _tmpSourceManufacturer;
          if (_stmt.isNull(_columnIndexOfSourceManufacturer)) {
            _tmpSourceManufacturer = null;
          } else {
            _tmpSourceManufacturer = _stmt.getText(_columnIndexOfSourceManufacturer);
          }
          _item = new HandoutPendingStrokeEntity(_tmpId,_tmpVersion,_tmpPhoneId,_tmpPageId,_tmpStrokeData,_tmpStrokeType,_tmpSourceManufacturer);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Long> getStrokeIdsInRange(final String phoneId, final long from,
      final long toExclusive) {
    // Uses the same filter and order as getStrokesInRange, but selects only id, so strokeData is
    // never converted.
    final String _sql = "SELECT id FROM handout_pending_strokes WHERE phoneId = ? AND pageId >= ? AND pageId < ? ORDER BY id ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, toExclusive);
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          // The single selected column, id, is at index 0.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Long> getStrokeIdsByType(final String phoneId, final long from, final long toExclusive,
      final int strokeType) {
    // Passing -1 as strokeType makes ? = -1 true and drops the type filter. Example: strokeType 2
    // returns the ids of type-2 strokes in the range, while -1 returns the ids of all strokes in
    // the range.
    final String _sql = "SELECT id FROM handout_pending_strokes WHERE phoneId = ? AND pageId >= ? AND pageId < ? AND (strokeType = ? OR ? = -1) ORDER BY id ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, toExclusive);
        _argIndex = 4;
        // strokeType is bound twice: at 4 for the column comparison and at 5 for the -1 test.
        _stmt.bindLong(_argIndex, strokeType);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, strokeType);
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because RoomConverters is created by this class itself, not supplied to the database.
  @NonNull
  public static List<Class<?>> getRequiredTypeConverters() {
    return Collections.emptyList();
  }
}
