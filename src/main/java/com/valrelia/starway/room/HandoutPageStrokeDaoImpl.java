/*
 * Stores and reads handwriting stroke data for handout pages in two SQLite tables through Room:
 * one metadata row per page in handout_page_meta, and any number of ordered stroke chunks per page
 * in handout_page_stroke_chunk, both looked up by phoneId, uniId and pageNum. Writes go through
 * two insert adapters that replace conflicting rows. Reads prepare a statement, bind the key
 * values in placeholder order, and map each result row back into an entity. Suspending methods
 * hand a lambda and the caller's continuation to Room's DBUtil, which runs the lambda on a
 * database connection, while the two phone-wide deletes block the calling thread instead. The
 * replace and clear operations wrap the interface's default bodies in one transaction, so every
 * call those bodies make on this DAO commits or rolls back together.
 */
package com.valrelia.starway.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.entity.HandoutPageMetaEntity;
import app.db.entity.HandoutPageStrokeChunkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HandoutPageStrokeDaoImpl implements HandoutPageStrokeDao {
  // Database that supplies the connection for every query, delete and adapter insert in this
  // class.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by insertMeta for every metadata write.
  public final EntityInsertAdapter<HandoutPageMetaEntity> __insertAdapterOfHandoutPageMetaEntity;

  // Built once in the constructor and shared by insertChunk and insertChunks.
  public final EntityInsertAdapter<HandoutPageStrokeChunkEntity> __insertAdapterOfHandoutPageStrokeChunkEntity;

  public HandoutPageStrokeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHandoutPageMetaEntity = new EntityInsertAdapter<HandoutPageMetaEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing row on a unique or
        // primary key deletes the old row and stores the new one, so saving the same page again
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `handout_page_meta` (`phoneId`,`uniId`,`pageNum`,`pngUrl`,`handwritingUrl`,`strokeCount`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HandoutPageMetaEntity entity) {
        // Placeholders are 1-based and follow the column list in the query above, so reordering
        // either one without the other stores values in the wrong columns; nullable text fields
        // bind an explicit NULL.
        if (entity.getPhoneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPhoneId());
        }
        // The int pageNum widens to long without loss, because SQLite integers are 64-bit.
        statement.bindLong(2, entity.getUniId());
        statement.bindLong(3, entity.getPageNum());
        if (entity.getPngUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPngUrl());
        }
        if (entity.getHandwritingUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getHandwritingUrl());
        }
        statement.bindLong(6, entity.getStrokeCount());
        statement.bindLong(7, entity.getUpdatedAt());
      }
    };
    this.__insertAdapterOfHandoutPageStrokeChunkEntity = new EntityInsertAdapter<HandoutPageStrokeChunkEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Same replace-on-conflict rule as the metadata adapter, applied to chunk rows; chunkIndex
        // is placeholder 4 and later sets the read order.
        return "INSERT OR REPLACE INTO `handout_page_stroke_chunk` (`phoneId`,`uniId`,`pageNum`,`chunkIndex`,`strokeCount`,`payload`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HandoutPageStrokeChunkEntity entity) {
        if (entity.getPhoneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPhoneId());
        }
        statement.bindLong(2, entity.getUniId());
        statement.bindLong(3, entity.getPageNum());
        statement.bindLong(4, entity.getChunkIndex());
        statement.bindLong(5, entity.getStrokeCount());
        // A null payload is stored as SQL NULL, and getAllChunks and getChunks read it back as
        // null rather than as an empty string.
        if (entity.getPayload() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPayload());
        }
        statement.bindLong(7, entity.getCreatedAt());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps straight to text or integer, so no type converters are needed and the list
    // is empty.
    return Collections.emptyList();
  }

  @Override
  public Object insertMeta(final HandoutPageMetaEntity meta,
      final Continuation<? super Unit> $completion) {
    // Rejects a null entity with NullPointerException before any database work starts, so a null
    // never reaches the adapter's binder.
    if (meta == null) throw new NullPointerException();
    // The flags false, true ask for a writable connection inside a transaction; returning Unit
    // completes the caller's coroutine once the insert has run.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfHandoutPageMetaEntity.insert(_connection, meta);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertChunk(final HandoutPageStrokeChunkEntity chunk,
      final Continuation<? super Unit> $completion) {
    if (chunk == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfHandoutPageStrokeChunkEntity.insert(_connection, chunk);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertChunks(final List<HandoutPageStrokeChunkEntity> chunks,
      final Continuation<? super Unit> $completion) {
    if (chunks == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The list overload inserts each chunk in list order within the same transaction, so an
      // exception partway through rolls back the chunks already written; an empty list writes
      // nothing.
      __insertAdapterOfHandoutPageStrokeChunkEntity.insert(_connection, chunks);
      return Unit.INSTANCE;
    }, $completion);
  }

  // The interface's default implementation runs inside a single transaction.
  @Override
  public Object replacePage(final String phoneId, final long uniId, final int pageNum,
      final HandoutPageMetaEntity meta, final List<HandoutPageStrokeChunkEntity> chunks,
      final Continuation<? super Unit> $completion) {
    // Passing this instance into the default body routes its DAO calls back through this class,
    // and those calls join the surrounding transaction, so a failure at any step undoes the
    // earlier steps.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> HandoutPageStrokeDao.DefaultImpls.replacePage(HandoutPageStrokeDaoImpl.this, phoneId, uniId, pageNum, meta, chunks, __cont), $completion);
  }

  @Override
  public Object replacePageStreamed(final String phoneId, final long uniId, final int pageNum,
      final HandoutPageMetaEntity meta, final Continuation<? super Unit> $completion) {
    // Takes no chunk list, unlike replacePage, but uses the same transaction wrapper around the
    // interface's default body.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> HandoutPageStrokeDao.DefaultImpls.replacePageStreamed(HandoutPageStrokeDaoImpl.this, phoneId, uniId, pageNum, meta, __cont), $completion);
  }

  @Override
  public Object clearHandout(final String phoneId, final long uniId,
      final Continuation<? super Unit> $completion) {
    // Any deletes the default body issues through this DAO run in one transaction, so a handout is
    // never left half cleared after an error.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> HandoutPageStrokeDao.DefaultImpls.clearHandout(HandoutPageStrokeDaoImpl.this, phoneId, uniId, __cont), $completion);
  }

  @Override
  public void deletePagesByPhone(final String phoneId) {
    // Unlike the suspending methods, this runs on the calling thread and blocks until the delete
    // finishes, still on a writable connection in a transaction. It removes metadata for the phone
    // across every uniId and page and leaves chunk rows to deleteChunksByPhone.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM handout_page_meta WHERE phoneId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null phoneId binds NULL, and because phoneId=NULL is never true in SQL, the delete
        // then matches no rows.
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close();
      }
      // Returns null because the method is void, so the lambda's value is never used.
      return null;
    });
  }

  @Override
  public void deleteChunksByPhone(final String phoneId) {
    // Same blocking pattern as deletePagesByPhone, aimed at the chunk table; clearing a phone's
    // data from both tables takes both calls.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM handout_page_stroke_chunk WHERE phoneId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public Object countPages(final String phoneId, final long uniId, final int pageNum,
      final Continuation<? super Integer> $completion) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM handout_page_meta\n"
            + "        WHERE phoneId=? AND uniId=? AND pageNum=?\n"
            + "        ";
    // The flags true, false ask for a read-only connection without a transaction, which is enough
    // for a single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uniId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageNum);
        final Integer _result;
        // COUNT(*) always produces one row, so step() is true and column 0 holds the number of
        // matching rows, for example 0 when the page has no metadata row.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is read as a long and narrowed to int.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getPageMeta(final String phoneId, final long uniId, final int pageNum,
      final Continuation<? super HandoutPageMetaEntity> $completion) {
    // LIMIT 1 keeps at most one row even if several rows match the three key values.
    final String _sql = "\n"
            + "        SELECT * FROM handout_page_meta\n"
            + "        WHERE phoneId=? AND uniId=? AND pageNum=?\n"
            + "        LIMIT 1\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uniId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageNum);
        // Column positions are looked up by name, so SELECT * works whatever the table's column
        // order; a missing column throws here rather than reading the wrong one.
        final int _columnIndexOfPhoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneId");
        final int _columnIndexOfUniId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniId");
        final int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNum");
        final int _columnIndexOfPngUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pngUrl");
        final int _columnIndexOfHandwritingUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handwritingUrl");
        final int _columnIndexOfStrokeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strokeCount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final HandoutPageMetaEntity _result;
        // Only the first row is read; when nothing matches, the result is null, which callers must
        // treat as a page with no metadata.
        if (_stmt.step()) {
          final String _tmpPhoneId;
          if (_stmt.isNull(_columnIndexOfPhoneId)) {
            _tmpPhoneId = null;
          } else {
            _tmpPhoneId = _stmt.getText(_columnIndexOfPhoneId);
          }
          final long _tmpUniId;
          _tmpUniId = _stmt.getLong(_columnIndexOfUniId);
          final int _tmpPageNum;
          // Integer columns come back as long and are cast to the entity's int fields.
          _tmpPageNum = (int) (_stmt.getLong(_columnIndexOfPageNum));
          final String _tmpPngUrl;
          if (_stmt.isNull(_columnIndexOfPngUrl)) {
            _tmpPngUrl = null;
          } else {
            _tmpPngUrl = _stmt.getText(_columnIndexOfPngUrl);
          }
          final String _tmpHandwritingUrl;
          if (_stmt.isNull(_columnIndexOfHandwritingUrl)) {
            _tmpHandwritingUrl = null;
          } else {
            _tmpHandwritingUrl = _stmt.getText(_columnIndexOfHandwritingUrl);
          }
          final int _tmpStrokeCount;
          _tmpStrokeCount = (int) (_stmt.getLong(_columnIndexOfStrokeCount));
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _result = new HandoutPageMetaEntity(_tmpPhoneId,_tmpUniId,_tmpPageNum,_tmpPngUrl,_tmpHandwritingUrl,_tmpStrokeCount,_tmpUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getAllChunks(final String phoneId, final long uniId, final int pageNum,
      final Continuation<? super List<HandoutPageStrokeChunkEntity>> $completion) {
    // ORDER BY chunkIndex ASC makes the list order follow chunkIndex rather than the order the
    // rows were inserted.
    final String _sql = "\n"
            + "        SELECT * FROM handout_page_stroke_chunk\n"
            + "        WHERE phoneId=? AND uniId=? AND pageNum=?\n"
            + "        ORDER BY chunkIndex ASC\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uniId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageNum);
        final int _columnIndexOfPhoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneId");
        final int _columnIndexOfUniId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniId");
        final int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNum");
        final int _columnIndexOfChunkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chunkIndex");
        final int _columnIndexOfStrokeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strokeCount");
        final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        // The list starts empty and stays empty when nothing matches, so callers get an empty list
        // and never null.
        final List<HandoutPageStrokeChunkEntity> _result = new ArrayList<HandoutPageStrokeChunkEntity>();
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final HandoutPageStrokeChunkEntity _item;
          final String _tmpPhoneId;
          if (_stmt.isNull(_columnIndexOfPhoneId)) {
            _tmpPhoneId = null;
          } else {
            _tmpPhoneId = _stmt.getText(_columnIndexOfPhoneId);
          }
          final long _tmpUniId;
          _tmpUniId = _stmt.getLong(_columnIndexOfUniId);
          final int _tmpPageNum;
          _tmpPageNum = (int) (_stmt.getLong(_columnIndexOfPageNum));
          final int _tmpChunkIndex;
          _tmpChunkIndex = (int) (_stmt.getLong(_columnIndexOfChunkIndex));
          final int _tmpStrokeCount;
          _tmpStrokeCount = (int) (_stmt.getLong(_columnIndexOfStrokeCount));
          final String _tmpPayload;
          if (_stmt.isNull(_columnIndexOfPayload)) {
            _tmpPayload = null;
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfPayload);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          _item = new HandoutPageStrokeChunkEntity(_tmpPhoneId,_tmpUniId,_tmpPageNum,_tmpChunkIndex,_tmpStrokeCount,_tmpPayload,_tmpCreatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getChunks(final String phoneId, final long uniId, final int pageNum,
      final int limit, final int offset,
      final Continuation<? super List<HandoutPageStrokeChunkEntity>> $completion) {
    // LIMIT and OFFSET apply after the chunkIndex ordering: limit 20 with offset 40 skips the
    // first 40 chunks in index order and returns at most the next 20. In SQLite a negative limit
    // means no limit.
    final String _sql = "\n"
            + "        SELECT * FROM handout_page_stroke_chunk\n"
            + "        WHERE phoneId=? AND uniId=? AND pageNum=?\n"
            + "        ORDER BY chunkIndex ASC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uniId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageNum);
        _argIndex = 4;
        // limit and offset bind as placeholders 4 and 5, after the three key values, matching
        // their order in the SQL.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfPhoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneId");
        final int _columnIndexOfUniId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniId");
        final int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNum");
        final int _columnIndexOfChunkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chunkIndex");
        final int _columnIndexOfStrokeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strokeCount");
        final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final List<HandoutPageStrokeChunkEntity> _result = new ArrayList<HandoutPageStrokeChunkEntity>();
        while (_stmt.step()) {
          final HandoutPageStrokeChunkEntity _item;
          final String _tmpPhoneId;
          if (_stmt.isNull(_columnIndexOfPhoneId)) {
            _tmpPhoneId = null;
          } else {
            _tmpPhoneId = _stmt.getText(_columnIndexOfPhoneId);
          }
          final long _tmpUniId;
          _tmpUniId = _stmt.getLong(_columnIndexOfUniId);
          final int _tmpPageNum;
          _tmpPageNum = (int) (_stmt.getLong(_columnIndexOfPageNum));
          final int _tmpChunkIndex;
          _tmpChunkIndex = (int) (_stmt.getLong(_columnIndexOfChunkIndex));
          final int _tmpStrokeCount;
          _tmpStrokeCount = (int) (_stmt.getLong(_columnIndexOfStrokeCount));
          final String _tmpPayload;
          if (_stmt.isNull(_columnIndexOfPayload)) {
            _tmpPayload = null;
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfPayload);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          _item = new HandoutPageStrokeChunkEntity(_tmpPhoneId,_tmpUniId,_tmpPageNum,_tmpChunkIndex,_tmpStrokeCount,_tmpPayload,_tmpCreatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deletePages(final String phoneId, final long uniId,
      final Continuation<? super Unit> $completion) {
    // Deletes metadata for every page of one phoneId and uniId pair, unlike deletePageMeta, which
    // targets a single page; this statement touches only the meta table.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM handout_page_meta WHERE phoneId=? AND uniId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uniId);
        // step() runs the DELETE once; its return value is ignored because a DELETE produces no
        // rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteChunks(final String phoneId, final long uniId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Counterpart of deletePages for the chunk table, removing every chunk of every page for the
      // phoneId and uniId pair.
      final String _sql = "DELETE FROM handout_page_stroke_chunk WHERE phoneId=? AND uniId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uniId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deletePageMeta(final String phoneId, final long uniId, final int pageNum,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Narrows the delete to one page by adding pageNum, leaving the other pages' metadata and
      // all chunk rows in place.
      final String _sql = "DELETE FROM handout_page_meta WHERE phoneId=? AND uniId=? AND pageNum=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uniId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageNum);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteChunksForPage(final String phoneId, final long uniId, final int pageNum,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Removes every chunk of one page whatever its chunkIndex, leaving that page's metadata row
      // untouched.
      final String _sql = "DELETE FROM handout_page_stroke_chunk WHERE phoneId=? AND uniId=? AND pageNum=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uniId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageNum);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }
}
