/*
 * Implements LocalPdfCacheDao on a RoomDatabase. insert writes through a reusable INSERT OR
 * REPLACE adapter. The lookup and both deletes prepare their own SQL on the connection DBUtil
 * supplies, bind arguments by position and close the statement in finally. Three methods suspend
 * through performSuspending with the caller's Continuation, while deleteByPhoneId blocks through
 * performBlocking.
 */
package com.valrelia.starway.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.entity.LocalPdfCacheEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalPdfCacheDaoImpl implements LocalPdfCacheDao {
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  public final EntityInsertAdapter<LocalPdfCacheEntity> __insertAdapterOfLocalPdfCacheEntity;

  public LocalPdfCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalPdfCacheEntity = new EntityInsertAdapter<LocalPdfCacheEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LocalPdfCacheEntity entity) {
        // Positions 1 to 4 follow the column list in createQuery, and a null phoneId or filePath
        // is stored as SQL NULL.
        if (entity.getPhoneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPhoneId());
        }
        statement.bindLong(2, entity.getUniId());
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFilePath());
        }
        statement.bindLong(4, entity.getUpdatedAt());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a key or unique constraint and writes the new
        // values, so inserting the same key again overwrites the row instead of throwing.
        return "INSERT OR REPLACE INTO `local_pdf_cache` (`phoneId`,`uniId`,`filePath`,`updatedAt`) VALUES (?,?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final LocalPdfCacheEntity entity,
      final Continuation<? super Unit> continuation) {
    if (entity == null) {
      throw new NullPointerException();
    }
    // Runs as a write: not read-only, inside a transaction. The returned Object is either the
    // result or the coroutine suspension marker.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfLocalPdfCacheEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object findByPhoneIdAndUniId(final String phoneId, final long uniId,
      final Continuation<? super LocalPdfCacheEntity> continuation) {
    final String _sql = "SELECT * FROM local_pdf_cache WHERE phoneId = ? AND uniId = ? LIMIT 1";
    // Runs read-only and outside a transaction, since it only reads.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null phoneId binds NULL, and phoneId = NULL is never true in SQL, so such a call
        // yields null. Example: ("p1", 7) binds "p1" at position 1 and 7 at position 2.
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uniId);
        // Positions are resolved by name from the SELECT * result, so they do not depend on column
        // order, and a missing column throws.
        final int _columnIndexOfPhoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneId");
        final int _columnIndexOfUniId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniId");
        final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final LocalPdfCacheEntity _result;
        // One step is enough because LIMIT 1 leaves at most one row.
        if (_stmt.step()) {
          final String _tmpPhoneId;
          if (_stmt.isNull(_columnIndexOfPhoneId)) {
            _tmpPhoneId = null;
          } else {
            _tmpPhoneId = _stmt.getText(_columnIndexOfPhoneId);
          }
          final long _tmpUniId;
          _tmpUniId = _stmt.getLong(_columnIndexOfUniId);
          final String _tmpFilePath;
          if (_stmt.isNull(_columnIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _result = new LocalPdfCacheEntity(_tmpPhoneId,_tmpUniId,_tmpFilePath,_tmpUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Releases the statement even when binding or reading throws.
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public void deleteByPhoneId(final String phoneId) {
    final String _sql = "DELETE FROM local_pdf_cache WHERE phoneId = ?";
    // Blocks the caller until the DELETE commits. A phoneId with no rows removes nothing and
    // raises no error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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
  public Object deleteByPhoneIdUnit(final String phoneId,
      final Continuation<? super Unit> continuation) {
    final String _sql = "DELETE FROM local_pdf_cache WHERE phoneId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  // Empty because every column maps straight to text or integer.
  @NonNull
  public static List<Class<?>> getRequiredTypeConverters() {
    return Collections.emptyList();
  }
}
