/*
 * Stores each handout page as one meta row plus stroke chunk rows, both keyed by phoneId, uniId
 * and pageNum. A rewrite deletes that key from both tables and inserts new meta in one
 * transaction. After replacePageStreamed, the caller adds chunks one at a time; replacePage takes
 * the whole chunk list at once. Reads fetch the meta, then the chunks in chunkIndex order, either
 * all at once or in pages.
 */
package com.valrelia.starway.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.HandoutPageMetaEntity
import app.db.entity.HandoutPageStrokeChunkEntity

@Dao
interface HandoutPageStrokeDao {
    /**
     * REPLACE deletes any row that clashes on a key or unique index and then inserts the new one,
     * so saving meta again overwrites instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMeta(entity: HandoutPageMetaEntity)

    // 重建页的 meta 与 chunk
    @Transaction
    suspend fun replacePageStreamed(
        phoneId: String,
        uniId: Long,
        pageNum: Int,
        meta: HandoutPageMetaEntity,
    ) {
        // 先清理旧的 meta/chunks
        deletePageMeta(phoneId, uniId, pageNum)
        // The old chunks must be deleted too. Otherwise, higher-index chunks left from a longer
        // earlier version would be read back with the new ones.
        deleteChunksForPage(phoneId, uniId, pageNum)
        // 插入新的 meta
        insertMeta(meta)
    }

    @Deprecated("Use replacePageStreamed + insertChunk instead to avoid OOM")
    @Transaction
    suspend fun replacePage(
        phoneId: String,
        uniId: Long,
        pageNum: Int,
        meta: HandoutPageMetaEntity,
        chunks: List<HandoutPageStrokeChunkEntity>,
    ) {
        // 先清理旧的 meta/chunks
        deletePageMeta(phoneId, uniId, pageNum)
        deleteChunksForPage(phoneId, uniId, pageNum)
        // 插入新的 meta
        insertMeta(meta)
        // 再插入新的 chunks
        if (chunks.isNotEmpty()) insertChunks(chunks)
    }

    @Query("DELETE FROM handout_page_meta WHERE phoneId=:phoneId AND uniId=:uniId AND pageNum=:pageNum")
    suspend fun deletePageMeta(phoneId: String, uniId: Long, pageNum: Int)

    @Query("DELETE FROM handout_page_stroke_chunk WHERE phoneId=:phoneId AND uniId=:uniId AND pageNum=:pageNum")
    suspend fun deleteChunksForPage(phoneId: String, uniId: Long, pageNum: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChunks(chunks: List<HandoutPageStrokeChunkEntity>)

    /**
     * This is the per-chunk insert that follows replacePageStreamed. Each call runs outside that
     * transaction, so until the last chunk is written, readers can see the new meta with only some
     * of its chunks.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChunk(chunk: HandoutPageStrokeChunkEntity)

    @Query(
        """
        SELECT * FROM handout_page_meta
        WHERE phoneId=:phoneId AND uniId=:uniId AND pageNum=:pageNum
        LIMIT 1
        """
    )
    suspend fun getPageMeta(phoneId: String, uniId: Long, pageNum: Int): HandoutPageMetaEntity?

    @Query(
        """
        SELECT * FROM handout_page_stroke_chunk
        WHERE phoneId=:phoneId AND uniId=:uniId AND pageNum=:pageNum
        ORDER BY chunkIndex ASC
        """
    )
    suspend fun getAllChunks(phoneId: String, uniId: Long, pageNum: Int): List<HandoutPageStrokeChunkEntity>

    @Query(
        """
        SELECT * FROM handout_page_stroke_chunk
        WHERE phoneId=:phoneId AND uniId=:uniId AND pageNum=:pageNum
        ORDER BY chunkIndex ASC
        LIMIT :limit OFFSET :offset
        """
    )
    /**
     * Pages through the chunks in chunkIndex order. For example, limit 20 with offset 40 returns
     * the 41st to 60th chunks, and an offset past the end returns an empty list.
     */
    suspend fun getChunks(
        phoneId: String,
        uniId: Long,
        pageNum: Int,
        limit: Int,
        offset: Int,
    ): List<HandoutPageStrokeChunkEntity>

    @Query("DELETE FROM handout_page_stroke_chunk WHERE phoneId=:phoneId AND uniId=:uniId")
    suspend fun deleteChunks(phoneId: String, uniId: Long)

    @Query("DELETE FROM handout_page_meta WHERE phoneId=:phoneId AND uniId=:uniId")
    suspend fun deletePages(phoneId: String, uniId: Long)

    @Transaction
    suspend fun clearHandout(phoneId: String, uniId: Long) {
        // 先删除 meta，再删除 chunks
        deletePages(phoneId, uniId)
        // Removes the chunks of every page of the handout, not just one pageNum.
        deleteChunks(phoneId, uniId)
    }

    /**
     * Unlike the suspend methods, this call blocks the caller. Room rejects it on the main thread
     * because the database builder does not allow main-thread queries.
     */
    @Query("DELETE FROM handout_page_meta WHERE phoneId=:phoneId")
    fun deletePagesByPhone(phoneId: String)

    @Query("DELETE FROM handout_page_stroke_chunk WHERE phoneId=:phoneId")
    fun deleteChunksByPhone(phoneId: String)

    @Query(
        """
        SELECT COUNT(*) FROM handout_page_meta
        WHERE phoneId=:phoneId AND uniId=:uniId AND pageNum=:pageNum
        """
    )
    suspend fun countPages(phoneId: String, uniId: Long, pageNum: Int): Int
}
