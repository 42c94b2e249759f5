/*
 * Reads and writes rows of the simple_pen_noupload_datas_record table, each holding a phoneId and
 * its newDotDatas list stored as text. Each public DAO method hands a lambda to DBUtil, which
 * supplies the connection. Writes run as not read-only inside a transaction, and reads run
 * read-only without one. deleteByPhoneId takes the blocking path while the other methods suspend.
 * The helper methods prepare their own statement, bind phoneId, step, and close the statement in a
 * finally block, so an exception still releases it. The shared RoomConverters instance maps the
 * list to and from text in both directions.
 */
package com.valrelia.starway.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valrelia.starway.bean.PageNewDotDataBeanItem;
import com.valrelia.starway.room.bean.RoomConverters;

import app.db.entity.PenNoUploadRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PenNoUploadDaoImpl implements SimplePenNoUploadDataDao {
    /**
     * Shared by every call; each operation gets its connection from it through DBUtil, so this
     * class holds no connection between calls.
     */
    public final RoomDatabase database;
    /**
     * Reused for every insert; its SQL is INSERT OR REPLACE, so a record that conflicts with an
     * existing row on a unique key replaces that row instead of failing.
     */
    public final EntityInsertAdapter<PenNoUploadRecord> insertAdapter;
    /**
     * One converter serves both directions: fromPageList when binding an insert and toPageList
     * when reading rows, so stored text must round-trip through this same class.
     */
    public final RoomConverters roomConverters = new RoomConverters();

    public PenNoUploadDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<PenNoUploadRecord>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `simple_pen_noupload_datas_record` (`phoneId`,`newDotDatas`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull PenNoUploadRecord entity) {
                // Parameter 1 is phoneId; a null id is bound as SQL NULL because bindText needs a
                // non-null string.
                if (entity.getPhoneId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getPhoneId());
                }
                // The dot-data list becomes text through the converter; if that yields null,
                // column 2 is stored as NULL.
                String _tmp = PenNoUploadDaoImpl.this.roomConverters.fromPageList(entity.getNewDotDatas());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, _tmp);
                }
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because the converter is constructed here directly rather than supplied by the
        // database.
        return Collections.emptyList();
    }

    // Runs the delete synchronously on the calling thread.
    @Override
    public void deleteByPhoneId(final String phoneId) {
        // Passes isReadOnly false and inTransaction true, the same flags as the suspending writes;
        // the helper's null result is discarded.
        DBUtil.performBlocking(this.database, false, true, connection -> runDeleteByPhoneIdBlocking(phoneId, connection));
    }

    @Override
    public Object insert(final PenNoUploadRecord record, Continuation<? super Unit> continuation) {
        // Returns either Unit or a suspension marker, per the Kotlin suspend convention; the
        // insert runs on a writable connection inside a transaction.
        return DBUtil.performSuspending(this.database, false, true, connection -> this.runInsert(record, connection), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> runDeleteAll(connection), continuation);
    }

    @Override
    public Object getByPhoneId(String phoneId, Continuation<? super PenNoUploadRecord> continuation) {
        // Reads ask for a read-only connection and no transaction, unlike the write methods above.
        return DBUtil.performSuspending(this.database, true, false, connection -> this.queryByPhoneId(phoneId, connection), continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<PenNoUploadRecord>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, connection -> this.queryAll(connection), continuation);
    }

    @Override
    public Object deleteByPhoneIdSuspend(final String phoneId, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> runDeleteByPhoneId(phoneId, connection), continuation);
    }

    @Override
    public Object getListByPhoneId(String phoneId, Continuation<? super List<PenNoUploadRecord>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, connection -> this.queryListByPhoneId(phoneId, connection), continuation);
    }

    public final Unit runInsert(PenNoUploadRecord penNoUploadRecord, SQLiteConnection _connection) {
        this.insertAdapter.insert(_connection, penNoUploadRecord);
        return Unit.INSTANCE;
    }

    public static Unit runDeleteAll(SQLiteConnection _connection) {
        // Removes every row; a DELETE yields no result rows, so a single step runs it to
        // completion, and an empty table simply stays empty.
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM simple_pen_noupload_datas_record");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Because the match is phoneId = ?, a null phoneId compares as unknown in SQL and matches no
     * row, so the result is null; an id with no row also gives null.
     */
    public final PenNoUploadRecord queryByPhoneId(String phoneId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM simple_pen_noupload_datas_record WHERE phoneId = ?");
        try {
            if (phoneId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, phoneId);
            }
            // Columns are found by name since SELECT * follows the table's column order; a missing
            // column throws rather than reading a wrong index.
            int _columnIndexOfPhoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneId");
            int _columnIndexOfNewDotDatas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newDotDatas");
            PenNoUploadRecord _result = null;
            // Only the first row is read; any further rows with the same phoneId are ignored.
            if (_stmt.step()) {
                String _tmpPhoneId = _stmt.isNull(_columnIndexOfPhoneId) ? null : _stmt.getText(_columnIndexOfPhoneId);
                String _tmp = _stmt.isNull(_columnIndexOfNewDotDatas) ? null : _stmt.getText(_columnIndexOfNewDotDatas);
                // A NULL column reaches the converter as null, and whatever toPageList returns for
                // it goes into the record unchanged.
                List<PageNewDotDataBeanItem> _tmpNewDotDatas = this.roomConverters.toPageList(_tmp);
                _result = new PenNoUploadRecord(_tmpPhoneId, _tmpNewDotDatas);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public final List<PenNoUploadRecord> queryAll(SQLiteConnection _connection) {
        // The aliased column list fixes the result order, so indexes 0 and 1 are read directly
        // without a name lookup.
        SQLiteStatement _stmt = _connection.prepare("SELECT `simple_pen_noupload_datas_record`.`phoneId` AS `phoneId`, `simple_pen_noupload_datas_record`.`newDotDatas` AS `newDotDatas` FROM simple_pen_noupload_datas_record");
        try {
            // An empty table yields an empty list, never null.
            List<PenNoUploadRecord> _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpPhoneId = _stmt.isNull(0) ? null : _stmt.getText(0);
                String _tmp = _stmt.isNull(1) ? null : _stmt.getText(1);
                List<PageNewDotDataBeanItem> _tmpNewDotDatas = this.roomConverters.toPageList(_tmp);
                _result.add(new PenNoUploadRecord(_tmpPhoneId, _tmpNewDotDatas));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same SQL as runDeleteByPhoneIdBlocking but returns Unit for the suspending path; a null id
     * deletes nothing, since phoneId = NULL matches no row.
     */
    public static Unit runDeleteByPhoneId(String phoneId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM simple_pen_noupload_datas_record WHERE phoneId = ?");
        try {
            if (phoneId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, phoneId);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns null because deleteByPhoneId discards the result of performBlocking.
     */
    public static Object runDeleteByPhoneIdBlocking(String phoneId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM simple_pen_noupload_datas_record WHERE phoneId = ?");
        try {
            if (phoneId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, phoneId);
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    /**
     * Unlike queryByPhoneId, collects every matching row; no match or a null id gives an empty
     * list.
     */
    public final List<PenNoUploadRecord> queryListByPhoneId(String phoneId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM simple_pen_noupload_datas_record WHERE phoneId = ?");
        try {
            if (phoneId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, phoneId);
            }
            int _columnIndexOfPhoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneId");
            int _columnIndexOfNewDotDatas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newDotDatas");
            List<PenNoUploadRecord> _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpPhoneId = _stmt.isNull(_columnIndexOfPhoneId) ? null : _stmt.getText(_columnIndexOfPhoneId);
                String _tmp = _stmt.isNull(_columnIndexOfNewDotDatas) ? null : _stmt.getText(_columnIndexOfNewDotDatas);
                List<PageNewDotDataBeanItem> _tmpNewDotDatas = this.roomConverters.toPageList(_tmp);
                _result.add(new PenNoUploadRecord(_tmpPhoneId, _tmpNewDotDatas));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
