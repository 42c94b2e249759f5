/*
 * Implements the cache database. It creates each DAO lazily, at most once, and lists the three
 * tables for clearing and change tracking. It also supplies an open delegate that Room calls to
 * create, drop, open, migrate and validate the SQLite schema. On a fresh file, createAllTables
 * builds the tables and records the identity hash in room_master_table. onOpen starts the
 * invalidation tracker. onValidateSchema compares the live tables with expected column
 * descriptions. The same table names are spelled out in clearAllTables, the tracker, the SQL and
 * the validation maps, so renaming a table means changing all of them together.
 */
package com.valrelia.xtjonline.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.lesson.db.ChapterLessonDao;
import app.lesson.db.ChapterLessonDaoImpl;
import app.lesson.db.CourseCategoryIdDao;
import app.lesson.db.CourseCategoryIdDaoImpl;
import app.lesson.db.HandoutDao;
import app.lesson.db.HandoutDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The three volatile DAO fields start null and are filled on first request. The volatile write
 * lets other threads see a fully built DAO without taking the lock.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDatabase_Impl extends CacheDatabase {
  // Null until courseCategoryIdDao() first runs. After that it holds the single instance returned
  // for this database.
  public volatile CourseCategoryIdDao _courseCategoryIdDao;

  public volatile HandoutDao _handoutDao;

  public volatile ChapterLessonDao _chapterLessonDao;

  @Override
  public void clearAllTables() {
    // Deletes every row from the three tables but keeps the tables themselves. The false argument
    // tells Room that no foreign keys need handling, which matches the empty foreign-key sets
    // expected during validation.
    super.performClear(false, "dataHandoutBean", "chapterLessonBean", "courseCategoryIdBean");
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. Observers are keyed only on the
    // three real table names passed below.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "dataHandoutBean", "chapterLessonBean", "courseCategoryIdBean");
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room checks
    // this map against the converters supplied when the database is built.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CourseCategoryIdDao.class, CourseCategoryIdDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HandoutDao.class, HandoutDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChapterLessonDao.class, ChapterLessonDaoImpl.getRequiredTypeConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so Room has no automatic migrations for this database whatever specs
    // are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HandoutDao handoutDao() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (_handoutDao != null) {
      return _handoutDao;
    } else {
      // Locks on the database and checks again, so two threads that both saw null still create
      // only one HandoutDaoImpl.
      synchronized(this) {
        if(_handoutDao == null) {
          _handoutDao = new HandoutDaoImpl(this);
        }
        return _handoutDao;
      }
    }
  }

  @Override
  public ChapterLessonDao chapterLessonDao() {
    // Uses the same double-checked pattern as handoutDao(), guarding _chapterLessonDao.
    if (_chapterLessonDao != null) {
      return _chapterLessonDao;
    } else {
      synchronized(this) {
        if(_chapterLessonDao == null) {
          _chapterLessonDao = new ChapterLessonDaoImpl(this);
        }
        return _chapterLessonDao;
      }
    }
  }

  @Override
  public CourseCategoryIdDao courseCategoryIdDao() {
    // Uses the same double-checked pattern, guarding _courseCategoryIdDao.
    if (_courseCategoryIdDao != null) {
      return _courseCategoryIdDao;
    } else {
      synchronized(this) {
        if(_courseCategoryIdDao == null) {
          _courseCategoryIdDao = new CourseCategoryIdDaoImpl(this);
        }
        return _courseCategoryIdDao;
      }
    }
  }

  @NonNull
  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The version 17 here must match the @Database version. The first hash is the one
    // createAllTables stores, and the second is passed as the legacy hash.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(17, "aae44b117c23d1d60798daf11ddea6e0", "6256e7a6a2c5a984643e6bfc9d4c2f3c") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // The key spans courseCategoryId then courseId, so rows ("A","1") and ("B","1") coexist,
        // while a second ("A","1") would violate the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dataHandoutBean` (`courseCategoryId` TEXT NOT NULL, `courseId` TEXT NOT NULL, `handoutList` TEXT, PRIMARY KEY(`courseCategoryId`, `courseId`))");
        // Keyed by id alone. Flag-like fields are INTEGER; most are NOT NULL, but isCache,
        // isPlaying and isSelected allow null. videoSize is the only REAL column. This column list
        // must stay identical to the map built in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chapterLessonBean` (`categoryId` INTEGER NOT NULL, `courseId` TEXT, `chapterId` INTEGER NOT NULL, `createdAt` TEXT, `deletedAt` TEXT, `hasHandout` INTEGER NOT NULL, `isAudition` INTEGER NOT NULL, `auditionEndTime` TEXT, `auditionDuration` TEXT, `lessonTag` TEXT, `chapterName` TEXT, `subtitleUrl` TEXT, `subtitleState` INTEGER NOT NULL, `id` INTEGER NOT NULL, `liveStatus` INTEGER NOT NULL, `name` TEXT, `openTime` TEXT, `sort` INTEGER NOT NULL, `teacherId` INTEGER NOT NULL, `updatedAt` TEXT, `chatHistory` TEXT, `netSpeed` TEXT, `courseName` TEXT, `courseImg` TEXT, `isDeleteSelected` INTEGER NOT NULL, `isEditState` INTEGER NOT NULL, `url` TEXT, `totalSize` INTEGER NOT NULL, `localPath` TEXT, `currentSize` INTEGER NOT NULL, `currentPreSize` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `state` INTEGER NOT NULL, `preSizeTime` INTEGER NOT NULL, `isCache` INTEGER, `teacherName` TEXT, `duration` TEXT, `showTeacher` INTEGER NOT NULL, `teacherIds` TEXT, `teacherImgs` TEXT, `videoDownload` TEXT, `point` INTEGER NOT NULL, `price` INTEGER NOT NULL, `allDuration` TEXT, `isBuy` INTEGER NOT NULL, `progressNum` INTEGER NOT NULL, `isPlaying` INTEGER, `videoSize` REAL NOT NULL, `isSelected` INTEGER, `isExpanded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per courseId; categoryIdStr may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `courseCategoryIdBean` (`courseId` TEXT NOT NULL, `categoryIdStr` TEXT, PRIMARY KEY(`courseId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash lives in a fixed row with id 42. INSERT OR REPLACE overwrites any
        // earlier hash, so the current one is always recorded.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aae44b117c23d1d60798daf11ddea6e0')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dataHandoutBean`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chapterLessonBean`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `courseCategoryIdBean`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on this connection; without it, observers of the three tables
        // would not be told about writes.
        CacheDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Drops Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @NonNull
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsDataHandoutBean = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the primary-key position: 1 and 2 give the key order
        // courseCategoryId, courseId, and 0 means not part of the key. The third argument true
        // means NOT NULL.
        _columnsDataHandoutBean.put("courseCategoryId", new TableInfo.Column("courseCategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataHandoutBean.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // handoutList is nullable and outside the key, so a stored NOT NULL column here would fail
        // the comparison.
        _columnsDataHandoutBean.put("handoutList", new TableInfo.Column("handoutList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDataHandoutBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDataHandoutBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataHandoutBean = new TableInfo("dataHandoutBean", _columnsDataHandoutBean, _foreignKeysDataHandoutBean, _indicesDataHandoutBean);
        // Reads the live columns, foreign keys and indices of the table from the connection.
        final TableInfo _existingDataHandoutBean = TableInfo.read(connection, "dataHandoutBean");
        // Equality covers columns, foreign keys and indices. For example, a missing handoutList
        // column or a changed type affinity makes this false, and the returned message shows both
        // the expected and found descriptions.
        if (!_infoDataHandoutBean.equals(_existingDataHandoutBean)) {
          return new RoomOpenDelegate.ValidationResult(false, "dataHandoutBean(com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean).\n"
                  + " Expected:\n" + _infoDataHandoutBean + "\n"
                  + " Found:\n" + _existingDataHandoutBean);
        }
        // A capacity of 50 matches the number of columns put below and is only a sizing hint.
        final Map<String, TableInfo.Column> _columnsChapterLessonBean = new HashMap<String, TableInfo.Column>(50);
        _columnsChapterLessonBean.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("hasHandout", new TableInfo.Column("hasHandout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("isAudition", new TableInfo.Column("isAudition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("auditionEndTime", new TableInfo.Column("auditionEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("auditionDuration", new TableInfo.Column("auditionDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("lessonTag", new TableInfo.Column("lessonTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("subtitleUrl", new TableInfo.Column("subtitleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("subtitleState", new TableInfo.Column("subtitleState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the single primary-key column at position 1, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsChapterLessonBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("liveStatus", new TableInfo.Column("liveStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("openTime", new TableInfo.Column("openTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("teacherId", new TableInfo.Column("teacherId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("chatHistory", new TableInfo.Column("chatHistory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("netSpeed", new TableInfo.Column("netSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("courseImg", new TableInfo.Column("courseImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("isDeleteSelected", new TableInfo.Column("isDeleteSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("isEditState", new TableInfo.Column("isEditState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("currentSize", new TableInfo.Column("currentSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("currentPreSize", new TableInfo.Column("currentPreSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("preSizeTime", new TableInfo.Column("preSizeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isCache, like isPlaying and isSelected, is expected to be nullable; a NOT NULL column
        // stored under this name would fail validation.
        _columnsChapterLessonBean.put("isCache", new TableInfo.Column("isCache", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("teacherName", new TableInfo.Column("teacherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("showTeacher", new TableInfo.Column("showTeacher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("teacherIds", new TableInfo.Column("teacherIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("teacherImgs", new TableInfo.Column("teacherImgs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("videoDownload", new TableInfo.Column("videoDownload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("allDuration", new TableInfo.Column("allDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("isBuy", new TableInfo.Column("isBuy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("progressNum", new TableInfo.Column("progressNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("isPlaying", new TableInfo.Column("isPlaying", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // videoSize is the only column expected with REAL affinity.
        _columnsChapterLessonBean.put("videoSize", new TableInfo.Column("videoSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterLessonBean.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChapterLessonBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChapterLessonBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapterLessonBean = new TableInfo("chapterLessonBean", _columnsChapterLessonBean, _foreignKeysChapterLessonBean, _indicesChapterLessonBean);
        final TableInfo _existingChapterLessonBean = TableInfo.read(connection, "chapterLessonBean");
        if (!_infoChapterLessonBean.equals(_existingChapterLessonBean)) {
          // The failure text names the entity class, so the mismatch can be traced back to its
          // fields.
          return new RoomOpenDelegate.ValidationResult(false, "chapterLessonBean(com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean).\n"
                  + " Expected:\n" + _infoChapterLessonBean + "\n"
                  + " Found:\n" + _existingChapterLessonBean);
        }
        final Map<String, TableInfo.Column> _columnsCourseCategoryIdBean = new HashMap<String, TableInfo.Column>(2);
        // courseId is both NOT NULL and the sole key, as in the CREATE statement.
        _columnsCourseCategoryIdBean.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseCategoryIdBean.put("categoryIdStr", new TableInfo.Column("categoryIdStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCourseCategoryIdBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCourseCategoryIdBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseCategoryIdBean = new TableInfo("courseCategoryIdBean", _columnsCourseCategoryIdBean, _foreignKeysCourseCategoryIdBean, _indicesCourseCategoryIdBean);
        final TableInfo _existingCourseCategoryIdBean = TableInfo.read(connection, "courseCategoryIdBean");
        if (!_infoCourseCategoryIdBean.equals(_existingCourseCategoryIdBean)) {
          return new RoomOpenDelegate.ValidationResult(false, "courseCategoryIdBean(com.library.common.core.bean.CourseCategoryIdBean).\n"
                  + " Expected:\n" + _infoCourseCategoryIdBean + "\n"
                  + " Found:\n" + _existingCourseCategoryIdBean);
        }
        // Reached only when all three tables matched, so no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // The delegate keeps a reference to this database through CacheDatabase_Impl.this, which
    // onOpen uses to start the tracker.
    return _openDelegate;
  }
}
