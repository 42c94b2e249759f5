/*
 * Declares the Room database over six entity tables at schema version 7 and exposes one DAO per
 * area, which Room implements. A single instance is built lazily from the application context.
 * Upgrading from version 6 runs the column-adding migration, and an upgrade with no migration path
 * wipes and recreates the tables.
 */
package com.valrelia.starway.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valrelia.starway.app.global.GlobalApplication
import com.valrelia.starway.room.bean.RoomConverters
import app.db.entity.HandoutPageMetaEntity
import app.db.entity.HandoutPageStrokeChunkEntity
import app.db.entity.HandoutPendingStrokeEntity
import app.db.entity.LocalPdfCacheEntity
import app.db.entity.MockVideoLocalEntity
import app.db.entity.PenNoUploadRecord

/**
 * description :数据库
 */
@Database(
    entities = [
        PenNoUploadRecord::class,
        LocalPdfCacheEntity::class,
        HandoutPageMetaEntity::class,
        HandoutPageStrokeChunkEntity::class,
        HandoutPendingStrokeEntity::class,
        MockVideoLocalEntity::class
    ],
    version = 7,
    exportSchema = false
)
@TypeConverters(RoomConverters::class)
abstract class SimpleMyDataBase : RoomDatabase() {
    abstract val deviceDao: MockVideoLocalRecordDao
    /**
     * Get SimplePenNoUploadDataDao.
     *
     * @return SimplePenNoUploadDataDao
     */
    abstract val cacheDao: SimplePenNoUploadDataDao

    /**
     * Get LocalPdfCacheDao.
     */
    abstract val syncDao: LocalPdfCacheDao

    /** Get HandoutPageStrokeDao */
    abstract val handoutPageStrokeDao: HandoutPageStrokeDao

    /** Get PendingStrokeDao */
    abstract val pendingStrokeDao: PendingStrokeDao

    companion object {
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite needs a default value to add a NOT NULL column, so existing rows take
                // that default.
                database.execSQL("ALTER TABLE `handout_pending_strokes` ADD COLUMN `sourceManufacturer` TEXT NOT NULL DEFAULT 'bbb'")
            }
        }

        private const val DATABASE_NAME = "example_db"

        /**
         * Volatile makes a built instance visible to other threads that check it before taking the
         * lock.
         */
        @Volatile
        private var INSTANCE: SimpleMyDataBase? = null

        /**
         * Get database instance.
         *
         * @return instance database
         */
        val instance: SimpleMyDataBase
            get() = INSTANCE ?: synchronized(this) {
                // The instance is checked again under the lock, so two threads that both pass the
                // first check still build only one database. fallbackToDestructiveMigration drops
                // all data when upgrading from any version without a migration, such as 5 to 7.
                INSTANCE ?: Room
                    .databaseBuilder(
                        GlobalApplication.getInstance(), // Context
                        SimpleMyDataBase::class.java, // 数据库类
                        DATABASE_NAME // 数据库名称
                    ).addMigrations(MIGRATION_6_7)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
