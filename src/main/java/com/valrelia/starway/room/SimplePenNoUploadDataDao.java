package com.valrelia.starway.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.db.entity.PenNoUploadRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nullness.MaybeNull;
import nullness.NeverNull;

@Dao
public interface SimplePenNoUploadDataDao {
    /**
     * A record that clashes on a key replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @MaybeNull
    Object insert(@NeverNull PenNoUploadRecord record, @NeverNull Continuation<? super Unit> $completion);

    /**
     * Each method that takes a Continuation is a Kotlin suspend function.
     */
    @Query("SELECT * FROM simple_pen_noupload_datas_record")
    @MaybeNull
    Object getAll(@NeverNull Continuation<? super List<PenNoUploadRecord>> $completion);

    /** 按手机 Id 查询该手机名下未上传的数据 */
    @Query("SELECT * FROM simple_pen_noupload_datas_record WHERE phoneId = :phoneId")
    @MaybeNull
    Object getListByPhoneId(@NeverNull String phoneId, @NeverNull Continuation<? super List<PenNoUploadRecord>> $completion);

    /**
     * Same query as getListByPhoneId, but it returns only the first matching row, or null when
     * none matches.
     */
    @Query("SELECT * FROM simple_pen_noupload_datas_record WHERE phoneId = :phoneId")
    @MaybeNull
    Object getByPhoneId(@NeverNull String phoneId, @NeverNull Continuation<? super PenNoUploadRecord> $completion);

    @Query("DELETE FROM simple_pen_noupload_datas_record WHERE phoneId = :phoneId")
    @MaybeNull
    Object deleteByPhoneIdSuspend(@NeverNull String phoneId, @NeverNull Continuation<? super Unit> $completion);

    /**
     * Non-suspending variant of deleteByPhoneIdSuspend. It runs on the caller's thread.
     */
    @Query("DELETE FROM simple_pen_noupload_datas_record WHERE phoneId = :phoneId")
    void deleteByPhoneId(@NeverNull String phoneId);

    /**
     * Removes every row in the table.
     */
    @Query("DELETE FROM simple_pen_noupload_datas_record")
    @MaybeNull
    Object deleteAll(@NeverNull Continuation<? super Unit> $completion);
}
