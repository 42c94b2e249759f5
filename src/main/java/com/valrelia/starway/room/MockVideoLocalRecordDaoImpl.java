/*
 * Maps MockVideoLocalEntity objects to rows of the mock_video_local_record table and back,
 * implementing the MockVideoLocalRecordDao contract. Each query method runs its SQL through
 * DBUtil.performBlocking, so the calling thread waits for the result. Reads use a read-only
 * connection without a transaction, while insert and delete use a writable connection inside a
 * transaction. One RoomConverters instance is shared by the insert adapter and both finders: it
 * packs candidateIds into a single text column on write and unpacks it on read. Null string
 * parameters are bound as SQL NULL, and each prepared statement is closed in a finally block
 * whether the query succeeds or throws.
 */
package com.valrelia.starway.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valrelia.starway.room.bean.RoomConverters;

import app.db.entity.MockVideoLocalEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MockVideoLocalRecordDaoImpl implements MockVideoLocalRecordDao {
    /**
     * Database whose connections every query borrows; it is set once by the constructor and never
     * replaced.
     */
    public final RoomDatabase __db;

    /**
     * Builds the upsert statement and binds one entity to it; only insert uses it.
     */
    public final EntityInsertAdapter<MockVideoLocalEntity> __insertAdapter;

    /**
     * Shared by bind and both finders, so the candidateIds list is written and read in the same
     * text form.
     */
    public final RoomConverters __converters = new RoomConverters();

    public MockVideoLocalRecordDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new EntityInsertAdapter<MockVideoLocalEntity>() {
            @NonNull
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes this an upsert: if the new row breaks a uniqueness
                // constraint, SQLite deletes the clashing row and writes this one. Re-inserting a
                // record with the same key therefore overwrites it rather than failing.
                return "INSERT OR REPLACE INTO `mock_video_local_record` (`recordId`,`mockId`,`localPath`,`candidateIds`,`videoName`,`createDate`) VALUES (?,?,?,?,?,?)";
            }

            // Binds fields to the 1-based placeholders in the same order as the column list above,
            // and each null field becomes SQL NULL. For example, recordId "r1" with videoName null
            // binds text "r1" at 1 and NULL at 5.
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final MockVideoLocalEntity entity) {
                if (entity.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getRecordId());
                }
                if (entity.getMockId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getMockId());
                }
                if (entity.getLocalPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getLocalPath());
                }
                // The converter flattens the list to one string; if it returns null, the column is
                // stored as NULL.
                final String _tmp = __converters.fromStringList(entity.getCandidateIds());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, _tmp);
                }
                if (entity.getVideoName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getVideoName());
                }
                if (entity.getCreateDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getCreateDate());
                }
            }
        };
    }

    @Override
    public void insert(final MockVideoLocalEntity record) {
        // Writable and transactional, so the upsert commits as one unit.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertAdapter.insert(_connection, record);
            return null;
        });
    }

    @Override
    public List<MockVideoLocalEntity> findByMockId(final String mockId) {
        // Read-only and without a transaction; the whole result set is loaded into a list before
        // returning.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final String _sql = "SELECT * FROM mock_video_local_record WHERE mockId = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null mockId binds NULL, and mockId = NULL is never true in SQL, so the method
                // then returns an empty list.
                if (mockId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, mockId);
                }
                // Column positions are resolved once from the SELECT * result, before stepping. A
                // missing column throws instead of reading the wrong field.
                final int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordId");
                final int _columnIndexOfMockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mockId");
                final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
                final int _columnIndexOfCandidateIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "candidateIds");
                final int _columnIndexOfVideoName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoName");
                final int _columnIndexOfCreateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createDate");
                final List<MockVideoLocalEntity> _result = new ArrayList<MockVideoLocalEntity>();
                // Each step yields one row; when nothing matches, the result is an empty, non-null
                // list.
                while (_stmt.step()) {
                    final MockVideoLocalEntity _item;
                    final String _tmpRecordId;
                    if (_stmt.isNull(_columnIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _stmt.getText(_columnIndexOfRecordId);
                    }
                    final String _tmpMockId;
                    if (_stmt.isNull(_columnIndexOfMockId)) {
                        _tmpMockId = null;
                    } else {
                        _tmpMockId = _stmt.getText(_columnIndexOfMockId);
                    }
                    final String _tmpLocalPath;
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null;
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
                    }
                    final String _tmp;
                    if (_stmt.isNull(_columnIndexOfCandidateIds)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfCandidateIds);
                    }
                    // Turns the stored text back into the candidate list, using the same converter
                    // instance that wrote it in bind.
                    final List<String> _tmpCandidateIds = __converters.toStringList(_tmp);
                    final String _tmpVideoName;
                    if (_stmt.isNull(_columnIndexOfVideoName)) {
                        _tmpVideoName = null;
                    } else {
                        _tmpVideoName = _stmt.getText(_columnIndexOfVideoName);
                    }
                    final String _tmpCreateDate;
                    if (_stmt.isNull(_columnIndexOfCreateDate)) {
                        _tmpCreateDate = null;
                    } else {
                        _tmpCreateDate = _stmt.getText(_columnIndexOfCreateDate);
                    }
                    _item = new MockVideoLocalEntity(_tmpRecordId,_tmpMockId,_tmpLocalPath,_tmpCandidateIds,_tmpVideoName,_tmpCreateDate);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // a read throws.
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteByRecordId(final String recordId) {
        // Runs in a write transaction. Deleting a recordId that is absent, or a null one (NULL
        // never compares equal), removes nothing and raises no error.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final String _sql = "DELETE FROM mock_video_local_record WHERE recordId = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (recordId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, recordId);
                }
                // A single step executes the DELETE; it yields no rows, so the return value is not
                // checked.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public MockVideoLocalEntity findByRecordId(final String recordId) {
        // Uses the same column mapping as findByMockId but reads at most one row.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final String _sql = "SELECT * FROM mock_video_local_record WHERE recordId = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (recordId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, recordId);
                }
                final int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordId");
                final int _columnIndexOfMockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mockId");
                final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
                final int _columnIndexOfCandidateIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "candidateIds");
                final int _columnIndexOfVideoName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoName");
                final int _columnIndexOfCreateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createDate");
                final MockVideoLocalEntity _result;
                // Only the first matching row is read. If several rows share the recordId the rest
                // are ignored, and no match returns null.
                if (_stmt.step()) {
                    final String _tmpRecordId;
                    if (_stmt.isNull(_columnIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _stmt.getText(_columnIndexOfRecordId);
                    }
                    final String _tmpMockId;
                    if (_stmt.isNull(_columnIndexOfMockId)) {
                        _tmpMockId = null;
                    } else {
                        _tmpMockId = _stmt.getText(_columnIndexOfMockId);
                    }
                    final String _tmpLocalPath;
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null;
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
                    }
                    final String _tmp;
                    if (_stmt.isNull(_columnIndexOfCandidateIds)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfCandidateIds);
                    }
                    final List<String> _tmpCandidateIds = __converters.toStringList(_tmp);
                    final String _tmpVideoName;
                    if (_stmt.isNull(_columnIndexOfVideoName)) {
                        _tmpVideoName = null;
                    } else {
                        _tmpVideoName = _stmt.getText(_columnIndexOfVideoName);
                    }
                    final String _tmpCreateDate;
                    if (_stmt.isNull(_columnIndexOfCreateDate)) {
                        _tmpCreateDate = null;
                    } else {
                        _tmpCreateDate = _stmt.getText(_columnIndexOfCreateDate);
                    }
                    _result = new MockVideoLocalEntity(_tmpRecordId,_tmpMockId,_tmpLocalPath,_tmpCandidateIds,_tmpVideoName,_tmpCreateDate);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public int countByCreateDate(final String date) {
        // Returns the number of rows whose createDate text equals date exactly; for example, three
        // rows stored with "d" and a date of "d" give 3.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final String _sql = "SELECT COUNT(*) FROM mock_video_local_record WHERE createDate = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (date == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, date);
                }
                final Integer _result;
                // COUNT(*) produces one row even on an empty table, so the 0 fallback covers only
                // a statement that yields nothing. A null date counts 0 because NULL never equals
                // anything.
                if (_stmt.step()) {
                    final int _tmp;
                    // Column 0 holds the count, and the long is narrowed to int.
                    _tmp = (int) (_stmt.getLong(0));
                    _result = _tmp;
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Reports no converter classes for the database to supply; the RoomConverters used here is
     * created directly by the field above.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
