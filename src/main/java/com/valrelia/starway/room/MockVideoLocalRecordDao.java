/*
 * Declares blocking Room queries on mock_video_local_record: a replacing insert, a lookup of one
 * record by recordId, all records for a mockId, deletion by recordId, and a count by creation
 * date. None of them takes a Continuation, so each call runs synchronously.
 */
package com.valrelia.starway.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.db.entity.MockVideoLocalEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * mock视频本地记录表
 */
@Dao
public interface MockVideoLocalRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull MockVideoLocalEntity record);

    @Query("SELECT * FROM mock_video_local_record WHERE recordId = :recordId")
    @Nullable
    MockVideoLocalEntity findByRecordId(@NotNull String recordId);

    @Query("SELECT * FROM mock_video_local_record WHERE mockId = :mockId")
    @NotNull
    List<MockVideoLocalEntity> findByMockId(@NotNull String mockId);

    @Query("DELETE FROM mock_video_local_record WHERE recordId = :recordId")
    void deleteByRecordId(@NotNull String recordId);

    /**
     * createDate is matched by exact string equality, so date must use the stored format.
     */
    @Query("SELECT COUNT(*) FROM mock_video_local_record WHERE createDate = :date")
    int countByCreateDate(@NotNull String date);
}
