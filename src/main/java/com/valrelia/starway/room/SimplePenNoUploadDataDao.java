/*
 * Declares Room access to simple_pen_noupload_datas_record rows, filtered here by phoneId. Methods
 * that take a Continuation are Kotlin suspend functions as seen from Java: the Object return is
 * either the result or a suspension marker, and the result arrives through the continuation. Only
 * deleteByPhoneId is a plain blocking call.
 */
package com.valrelia.starway.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.db.entity.PenNoUploadRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Dao
public interface SimplePenNoUploadDataDao {
    /**
     * Upsert: a record that clashes on a unique key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull PenNoUploadRecord record, @NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * FROM simple_pen_noupload_datas_record")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<PenNoUploadRecord>> $completion);

    /** 按手机 Id 查询该手机名下未上传的数据 */
    @Query("SELECT * FROM simple_pen_noupload_datas_record WHERE phoneId = :phoneId")
    @Nullable
    Object getListByPhoneId(@NotNull String phoneId, @NotNull Continuation<? super List<PenNoUploadRecord>> $completion);

    /**
     * Uses the same filter as getListByPhoneId but delivers a single record.
     */
    @Query("SELECT * FROM simple_pen_noupload_datas_record WHERE phoneId = :phoneId")
    @Nullable
    Object getByPhoneId(@NotNull String phoneId, @NotNull Continuation<? super PenNoUploadRecord> $completion);

    @Query("DELETE FROM simple_pen_noupload_datas_record WHERE phoneId = :phoneId")
    @Nullable
    Object deleteByPhoneIdSuspend(@NotNull String phoneId, @NotNull Continuation<? super Unit> $completion);

    /**
     * Blocking twin of deleteByPhoneIdSuspend, which runs on the caller's thread.
     */
    @Query("DELETE FROM simple_pen_noupload_datas_record WHERE phoneId = :phoneId")
    void deleteByPhoneId(@NotNull String phoneId);

    /**
     * Removes every row in the table.
     */
    @Query("DELETE FROM simple_pen_noupload_datas_record")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> $completion);
}
