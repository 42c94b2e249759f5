/*
 * Declares Room queries on the local_pdf_cache table: a replacing insert, a lookup by phoneId and
 * uniId, and deletion of all rows for a phoneId. The methods that take a Continuation are the
 * suspending forms, and deleteByPhoneId is the blocking twin of deleteByPhoneIdUnit.
 */
package com.valrelia.starway.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.db.entity.LocalPdfCacheEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PDF本地备份数据
 */
@Dao
public interface LocalPdfCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull LocalPdfCacheEntity entity, @NotNull Continuation<? super Unit> continuation);

    /**
     * LIMIT 1 returns at most one entity, and null when nothing matches.
     */
    @Query("SELECT * FROM local_pdf_cache WHERE phoneId = :phoneId AND uniId = :uniId LIMIT 1")
    @Nullable
    Object findByPhoneIdAndUniId(@NotNull String phoneId, long uniId, @NotNull Continuation<? super LocalPdfCacheEntity> continuation);

    @Query("DELETE FROM local_pdf_cache WHERE phoneId = :phoneId")
    void deleteByPhoneId(@NotNull String phoneId);

    @Query("DELETE FROM local_pdf_cache WHERE phoneId = :phoneId")
    @Nullable
    Object deleteByPhoneIdUnit(@NotNull String phoneId, @NotNull Continuation<? super Unit> continuation);
}
