/*
 * Defines the SQLite schema behind SimpleMyDataBase, checks it when the database opens, and hands
 * out one lazily built DAO per table group. When the database is opened, the delegate from
 * createOpenDelegate creates the six entity tables plus Room's bookkeeping table, validates each
 * table against the expected columns, and starts the invalidation tracker.
 * createInvalidationTracker and clearAllTables both name the same six tables, so adding a table
 * means updating createAllTables, dropAllTables, onValidateSchema and both of those lists
 * together. The five DAO getters share this instance's monitor and keep a cached DAO in a volatile
 * field.
 */
package com.valrelia.starway.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here will
 * not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SimpleMyDataBase_Impl extends SimpleMyDataBase {
  // Each DAO field starts null and is set at most once by its getter under synchronized(this).
  // Being volatile lets the unlocked first read in the getter see a fully built instance.
  public volatile SimplePenNoUploadDataDao _simplePenNoUploadDataDao;

  public volatile LocalPdfCacheDao _localPdfCacheDao;

  public volatile HandoutPageStrokeDao _handoutPageStrokeDao;

  public volatile PendingStrokeDao _pendingStrokeDao;

  public volatile MockVideoLocalRecordDao _mockVideoLocalRecordDao;

  // Builds the delegate Room uses at open time to create, drop, migrate and validate the schema.
  // It is not cached, so each call returns a new anonymous delegate.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 7 goes with two hash strings. The first must match the value written into
    // room_master_table in createAllTables, because Room compares the stored hash with it to
    // detect a schema that changed without a version bump.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(7, "e2fabe8eda6cf513da5c7e6388a63592", "186777a389b19c42c44e35d4edc4f6c5") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Runs only for a fresh database file. IF NOT EXISTS keeps a rerun from failing on tables
        // that already exist, and every column here must agree exactly with onValidateSchema or
        // opening the database fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `simple_pen_noupload_datas_record` (`phoneId` TEXT NOT NULL, `newDotDatas` TEXT NOT NULL, PRIMARY KEY(`phoneId`))");
        // Composite primary key (phoneId, uniId): the same uniId may appear once per phoneId, and
        // a second row with both values equal violates the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `local_pdf_cache` (`phoneId` TEXT NOT NULL, `uniId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`phoneId`, `uniId`))");
        // handwritingUrl is the only column declared without NOT NULL in any of these tables,
        // matching the notNull false entry in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `handout_page_meta` (`phoneId` TEXT NOT NULL, `uniId` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `pngUrl` TEXT NOT NULL, `handwritingUrl` TEXT, `strokeCount` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`phoneId`, `uniId`, `pageNum`))");
        // Rows are keyed down to chunkIndex, so one page (phoneId, uniId, pageNum) can hold
        // several chunks, each with its own strokeCount and payload.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `handout_page_stroke_chunk` (`phoneId` TEXT NOT NULL, `uniId` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `chunkIndex` INTEGER NOT NULL, `strokeCount` INTEGER NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`phoneId`, `uniId`, `pageNum`, `chunkIndex`))");
        // AUTOINCREMENT lets SQLite assign ids that grow and are not reused. sourceManufacturer
        // carries a DEFAULT, so inserts that omit it still satisfy NOT NULL; the same default text
        // must appear in the validation column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `handout_pending_strokes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `phoneId` TEXT NOT NULL, `pageId` INTEGER NOT NULL, `strokeData` TEXT NOT NULL, `strokeType` INTEGER NOT NULL, `sourceManufacturer` TEXT NOT NULL DEFAULT 'bbb')");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mock_video_local_record` (`recordId` TEXT NOT NULL, `mockId` TEXT NOT NULL, `localPath` TEXT NOT NULL, `candidateIds` TEXT NOT NULL, `videoName` TEXT NOT NULL, `createDate` TEXT NOT NULL, PRIMARY KEY(`recordId`))");
        // Bookkeeping table that Room reads on every open to find the stored identity hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 together with INSERT OR REPLACE keeps exactly one hash row;
        // rerunning overwrites it instead of adding another.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2fabe8eda6cf513da5c7e6388a63592')");
      }

      // Room calls this when it rebuilds the database without a matching migration. The same six
      // tables are dropped, and room_master_table is left for createAllTables to overwrite.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `simple_pen_noupload_datas_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `local_pdf_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `handout_page_meta`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `handout_page_stroke_chunk`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `handout_pending_strokes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mock_video_local_record`");
      }

      // Nothing runs after table creation, so any seed data would have to be inserted here.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Connects the invalidation tracker to the opened connection. Observers of the six tracked
      // tables get change notifications only after this step.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SimpleMyDataBase_Impl.this.internalInitInvalidationTracker(connection);
      }

      // Removes full-text-search sync triggers before any migration runs, so that altered tables
      // are not blocked by stale triggers. No FTS tables are declared in this schema.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing is done after migrations finish; validation in onValidateSchema still follows.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each table's expected shape with what TableInfo.read finds on disk and stops at
      // the first mismatch, so a failure report names only one table. Returning true lets the open
      // continue.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The HashMap capacity is set to the column count. Each Column lists name, affinity,
        // notNull, primary-key position (0 means not in the key) and default value.
        final Map<String, TableInfo.Column> _columnsSimplePenNoUploadDatasRecord = new HashMap<String, TableInfo.Column>(2);
        // Position 1 marks phoneId as the sole primary-key column, matching PRIMARY KEY(`phoneId`)
        // in the CREATE statement.
        _columnsSimplePenNoUploadDatasRecord.put("phoneId", new TableInfo.Column("phoneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplePenNoUploadDatasRecord.put("newDotDatas", new TableInfo.Column("newDotDatas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean that any foreign key or index found on disk makes
        // equals fail.
        final Set<TableInfo.ForeignKey> _foreignKeysSimplePenNoUploadDatasRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSimplePenNoUploadDatasRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimplePenNoUploadDatasRecord = new TableInfo("simple_pen_noupload_datas_record", _columnsSimplePenNoUploadDatasRecord, _foreignKeysSimplePenNoUploadDatasRecord, _indicesSimplePenNoUploadDatasRecord);
        final TableInfo _existingSimplePenNoUploadDatasRecord = TableInfo.read(connection, "simple_pen_noupload_datas_record");
        // TableInfo.equals compares columns, foreign keys and indices. For example, a stray extra
        // column on disk returns false with both shapes printed for diagnosis.
        if (!_infoSimplePenNoUploadDatasRecord.equals(_existingSimplePenNoUploadDatasRecord)) {
          return new RoomOpenDelegate.ValidationResult(false, "simple_pen_noupload_datas_record(com.valrelia.starway.room.bean.SimplePenNoUploadDatasRecordBean).\n"
                  + " Expected:\n" + _infoSimplePenNoUploadDatasRecord + "\n"
                  + " Found:\n" + _existingSimplePenNoUploadDatasRecord);
        }
        // Key positions 1 and 2 give phoneId then uniId, mirroring the order of PRIMARY
        // KEY(`phoneId`, `uniId`). Swapping the positions would make validation fail.
        final Map<String, TableInfo.Column> _columnsLocalPdfCache = new HashMap<String, TableInfo.Column>(4);
        _columnsLocalPdfCache.put("phoneId", new TableInfo.Column("phoneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPdfCache.put("uniId", new TableInfo.Column("uniId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPdfCache.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPdfCache.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLocalPdfCache = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLocalPdfCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalPdfCache = new TableInfo("local_pdf_cache", _columnsLocalPdfCache, _foreignKeysLocalPdfCache, _indicesLocalPdfCache);
        final TableInfo _existingLocalPdfCache = TableInfo.read(connection, "local_pdf_cache");
        if (!_infoLocalPdfCache.equals(_existingLocalPdfCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "local_pdf_cache(com.valrelia.starway.room.bean.LocalPdfCacheEntity).\n"
                  + " Expected:\n" + _infoLocalPdfCache + "\n"
                  + " Found:\n" + _existingLocalPdfCache);
        }
        // Positions 1 to 3 trace the three-part key (phoneId, uniId, pageNum); the other four
        // columns use 0.
        final Map<String, TableInfo.Column> _columnsHandoutPageMeta = new HashMap<String, TableInfo.Column>(7);
        _columnsHandoutPageMeta.put("phoneId", new TableInfo.Column("phoneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageMeta.put("uniId", new TableInfo.Column("uniId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageMeta.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageMeta.put("pngUrl", new TableInfo.Column("pngUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false is required here because the CREATE statement allows NULL for
        // handwritingUrl. Marking it true would reject the existing table.
        _columnsHandoutPageMeta.put("handwritingUrl", new TableInfo.Column("handwritingUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageMeta.put("strokeCount", new TableInfo.Column("strokeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageMeta.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHandoutPageMeta = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHandoutPageMeta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHandoutPageMeta = new TableInfo("handout_page_meta", _columnsHandoutPageMeta, _foreignKeysHandoutPageMeta, _indicesHandoutPageMeta);
        final TableInfo _existingHandoutPageMeta = TableInfo.read(connection, "handout_page_meta");
        if (!_infoHandoutPageMeta.equals(_existingHandoutPageMeta)) {
          return new RoomOpenDelegate.ValidationResult(false, "handout_page_meta(com.valrelia.starway.room.bean.HandoutPageMetaEntity).\n"
                  + " Expected:\n" + _infoHandoutPageMeta + "\n"
                  + " Found:\n" + _existingHandoutPageMeta);
        }
        // Four key positions, with chunkIndex at 4, match the four-column primary key of the chunk
        // table.
        final Map<String, TableInfo.Column> _columnsHandoutPageStrokeChunk = new HashMap<String, TableInfo.Column>(7);
        _columnsHandoutPageStrokeChunk.put("phoneId", new TableInfo.Column("phoneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageStrokeChunk.put("uniId", new TableInfo.Column("uniId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageStrokeChunk.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageStrokeChunk.put("chunkIndex", new TableInfo.Column("chunkIndex", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageStrokeChunk.put("strokeCount", new TableInfo.Column("strokeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageStrokeChunk.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPageStrokeChunk.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHandoutPageStrokeChunk = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHandoutPageStrokeChunk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHandoutPageStrokeChunk = new TableInfo("handout_page_stroke_chunk", _columnsHandoutPageStrokeChunk, _foreignKeysHandoutPageStrokeChunk, _indicesHandoutPageStrokeChunk);
        final TableInfo _existingHandoutPageStrokeChunk = TableInfo.read(connection, "handout_page_stroke_chunk");
        if (!_infoHandoutPageStrokeChunk.equals(_existingHandoutPageStrokeChunk)) {
          return new RoomOpenDelegate.ValidationResult(false, "handout_page_stroke_chunk(com.valrelia.starway.room.bean.HandoutPageStrokeChunkEntity).\n"
                  + " Expected:\n" + _infoHandoutPageStrokeChunk + "\n"
                  + " Found:\n" + _existingHandoutPageStrokeChunk);
        }
        // id is the single key column at position 1. AUTOINCREMENT does not appear in the column
        // description.
        final Map<String, TableInfo.Column> _columnsHandoutPendingStrokes = new HashMap<String, TableInfo.Column>(7);
        _columnsHandoutPendingStrokes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPendingStrokes.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPendingStrokes.put("phoneId", new TableInfo.Column("phoneId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPendingStrokes.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPendingStrokes.put("strokeData", new TableInfo.Column("strokeData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoutPendingStrokes.put("strokeType", new TableInfo.Column("strokeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is stored with its SQL quotes included, as it appears in the DDL. Dropping
        // the quotes would no longer match the default read from disk.
        _columnsHandoutPendingStrokes.put("sourceManufacturer", new TableInfo.Column("sourceManufacturer", "TEXT", true, 0, "'bbb'", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHandoutPendingStrokes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHandoutPendingStrokes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHandoutPendingStrokes = new TableInfo("handout_pending_strokes", _columnsHandoutPendingStrokes, _foreignKeysHandoutPendingStrokes, _indicesHandoutPendingStrokes);
        final TableInfo _existingHandoutPendingStrokes = TableInfo.read(connection, "handout_pending_strokes");
        if (!_infoHandoutPendingStrokes.equals(_existingHandoutPendingStrokes)) {
          return new RoomOpenDelegate.ValidationResult(false, "handout_pending_strokes(com.valrelia.starway.room.bean.HandoutPendingStrokeEntity).\n"
                  + " Expected:\n" + _infoHandoutPendingStrokes + "\n"
                  + " Found:\n" + _existingHandoutPendingStrokes);
        }
        // recordId alone is the key. All six columns are TEXT NOT NULL, so a nullable column added
        // later must be declared in both the CREATE statement and this map.
        final Map<String, TableInfo.Column> _columnsMockVideoLocalRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsMockVideoLocalRecord.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockVideoLocalRecord.put("mockId", new TableInfo.Column("mockId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockVideoLocalRecord.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockVideoLocalRecord.put("candidateIds", new TableInfo.Column("candidateIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockVideoLocalRecord.put("videoName", new TableInfo.Column("videoName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockVideoLocalRecord.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMockVideoLocalRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMockVideoLocalRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMockVideoLocalRecord = new TableInfo("mock_video_local_record", _columnsMockVideoLocalRecord, _foreignKeysMockVideoLocalRecord, _indicesMockVideoLocalRecord);
        final TableInfo _existingMockVideoLocalRecord = TableInfo.read(connection, "mock_video_local_record");
        if (!_infoMockVideoLocalRecord.equals(_existingMockVideoLocalRecord)) {
          return new RoomOpenDelegate.ValidationResult(false, "mock_video_local_record(com.valrelia.starway.room.bean.MockVideoLocalEntity).\n"
                  + " Expected:\n" + _infoMockVideoLocalRecord + "\n"
                  + " Found:\n" + _existingMockVideoLocalRecord);
        }
        // Reached only when all six tables matched their expected shape.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker that records writes to the listed tables and notifies observers registered
  // on them.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and no view depends on these
    // tables.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names passed here must match the ones created above; a table left out would never
    // trigger invalidation.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "simple_pen_noupload_datas_record","local_pdf_cache","handout_page_meta","handout_page_stroke_chunk","handout_pending_strokes","mock_video_local_record");
  }

  // Deletes the rows of all six tables while keeping the schema. The false argument says there are
  // no foreign keys, so no constraint handling is needed during the delete.
  @Override
  public void clearAllTables() {
    super.performClear(false, "simple_pen_noupload_datas_record", "local_pdf_cache", "handout_page_meta", "handout_page_stroke_chunk", "handout_pending_strokes", "mock_video_local_record");
  }

  // No auto-migrations are declared, so the returned list is always empty and version changes
  // depend on migrations supplied elsewhere.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Empty because no auto-migration needs a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room uses these
  // lists to check that every provided converter a DAO needs has been supplied to the database
  // builder.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SimplePenNoUploadDataDao.class, PenNoUploadDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocalPdfCacheDao.class, LocalPdfCacheDaoImpl.getRequiredTypeConverters());
    _typeConvertersMap.put(HandoutPageStrokeDao.class, HandoutPageStrokeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PendingStrokeDao.class, PendingStrokeDaoImpl.getRequiredTypeConverters());
    _typeConvertersMap.put(MockVideoLocalRecordDao.class, MockVideoLocalRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the single PenNoUploadDaoImpl for this database, building it on first use.
  @Override
  public SimplePenNoUploadDataDao getCacheDao() {
    // Fast path without the lock; after the first call every later call returns here.
    if (_simplePenNoUploadDataDao != null) {
      return _simplePenNoUploadDataDao;
    } else {
      // The lock is this database object, shared by all five getters, so first-time creation of
      // different DAOs is serialized.
      synchronized(this) {
        // The second check keeps a thread that waited on the lock from replacing an instance
        // another thread already built.
        if(_simplePenNoUploadDataDao == null) {
          _simplePenNoUploadDataDao = new PenNoUploadDaoImpl(this);
        }
        return _simplePenNoUploadDataDao;
      }
    }
  }

  // Same double-checked creation, returning the single LocalPdfCacheDaoImpl bound to this
  // database.
  @Override
  public LocalPdfCacheDao getSyncDao() {
    if (_localPdfCacheDao != null) {
      return _localPdfCacheDao;
    } else {
      synchronized(this) {
        if(_localPdfCacheDao == null) {
          _localPdfCacheDao = new LocalPdfCacheDaoImpl(this);
        }
        return _localPdfCacheDao;
      }
    }
  }

  // Lazily builds and caches one HandoutPageStrokeDaoImpl, using the same shared lock.
  @Override
  public HandoutPageStrokeDao getHandoutPageStrokeDao() {
    if (_handoutPageStrokeDao != null) {
      return _handoutPageStrokeDao;
    } else {
      synchronized(this) {
        if(_handoutPageStrokeDao == null) {
          _handoutPageStrokeDao = new HandoutPageStrokeDaoImpl(this);
        }
        return _handoutPageStrokeDao;
      }
    }
  }

  // Lazily builds and caches one PendingStrokeDaoImpl, so every caller gets the same instance.
  @Override
  public PendingStrokeDao getPendingStrokeDao() {
    if (_pendingStrokeDao != null) {
      return _pendingStrokeDao;
    } else {
      synchronized(this) {
        if(_pendingStrokeDao == null) {
          _pendingStrokeDao = new PendingStrokeDaoImpl(this);
        }
        return _pendingStrokeDao;
      }
    }
  }

  // Returns the cached MockVideoLocalRecordDaoImpl, creating it once under the shared lock on
  // first access.
  @Override
  public MockVideoLocalRecordDao getDeviceDao() {
    if (_mockVideoLocalRecordDao != null) {
      return _mockVideoLocalRecordDao;
    } else {
      synchronized(this) {
        if(_mockVideoLocalRecordDao == null) {
          _mockVideoLocalRecordDao = new MockVideoLocalRecordDaoImpl(this);
        }
        return _mockVideoLocalRecordDao;
      }
    }
  }
}
