/*
 * Keeps pending strokes per device in one table and selects them by half-open pageId ranges,
 * either as full rows or as ids only, in ascending id order. The id lists can be passed to
 * deleteInBatches, which splits them into fixed-size DELETE statements. Every method here is a
 * blocking, non-suspend call.
 */
package com.valrelia.starway.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.HandoutPendingStrokeEntity

@Dao
interface PendingStrokeDao {
    /**
     * Returns the inserted row id. On a key clash, REPLACE drops the old row and inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStroke(stroke: HandoutPendingStrokeEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStrokes(strokes: List<HandoutPendingStrokeEntity>): List<Long>

    @Query("SELECT * FROM handout_pending_strokes WHERE id = :id")
    fun getStrokeById(id: Long): HandoutPendingStrokeEntity?

    // 根据页面ID范围获取笔画
    @Query(
        "SELECT * FROM handout_pending_strokes " +
            "WHERE phoneId = :phoneId AND pageId >= :startPageId AND pageId < :endPageId " +
            "ORDER BY id ASC"
    )
    /**
     * The range includes startPageId and excludes endPageId. For example, start 10 and end 12
     * return strokes on pages 10 and 11 only.
     */
    fun getStrokesInRange(
        phoneId: String,
        startPageId: Long,
        endPageId: Long
    ): List<HandoutPendingStrokeEntity>

    /**
     * 根据笔画类型获取笔画ID列表
     * @param phoneId 设备ID
     * @param startPageId 开始页面ID
     * @param endPageId 结束页面ID
     * @param strokeType 笔画类型，-1表示获取所有类型
     */
    @Query(
        "SELECT id FROM handout_pending_strokes " +
            "WHERE phoneId = :phoneId AND pageId >= :startPageId AND pageId < :endPageId " +
            "AND (strokeType = :strokeType OR :strokeType = -1) " +
            "ORDER BY id ASC"
    )
    /**
     * Passing -1 disables the type filter, because the OR branch is then true for every row.
     */
    fun getStrokeIdsByType(
        phoneId: String,
        startPageId: Long,
        endPageId: Long,
        strokeType: Int
    ): List<Long>

    // 获取指定范围内的笔画ID列表
    @Query(
        "SELECT id FROM handout_pending_strokes " +
            "WHERE phoneId = :phoneId AND pageId >= :startPageId AND pageId < :endPageId " +
            "ORDER BY id ASC"
    )
    fun getStrokeIdsInRange(phoneId: String, startPageId: Long, endPageId: Long): List<Long>

    // 根据ID列表删除笔画
    @Query("DELETE FROM handout_pending_strokes WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>)

    // 为分批删除提供安全包装（避免一次删除太多）
    fun deleteInBatches(ids: List<Long>) {
        if (ids.isEmpty()) return
        // 每批最多删除500条
        val batchSize = 500
        // Steps through the ids 500 at a time, so 1200 ids give DELETEs of 500, 500 and 200 and
        // each IN list binds at most 500 parameters. The batches run without an enclosing
        // transaction, so if one fails, earlier batches stay deleted.
        for (i in 0..<ids.size step batchSize) {
            val end = minOf(i + batchSize, ids.size)
            deleteByIds(ids.subList(i, end))
        }
    }

    // 删除指定版本的笔画
    @Query("DELETE FROM handout_pending_strokes WHERE version = :version")
    fun deleteByVersion(version: Long)

    // 清除指定设备的所有笔画
    @Query("DELETE FROM handout_pending_strokes WHERE phoneId = :phoneId")
    fun deleteByPhoneId(phoneId: String)
}
