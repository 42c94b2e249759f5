/*
 * Room row storing one numbered chunk of a page's strokes as a string payload, with its stroke
 * count and creation time.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Adding chunkIndex to the page key lets each page hold several chunks.
 */
@Entity(
    tableName = "handout_page_stroke_chunk",
    primaryKeys = ["phoneId", "uniId", "pageNum", "chunkIndex"]
)
data class HandoutPageStrokeChunkEntity(
    @ColumnInfo(name = "phoneId") val phoneId: String,
    @ColumnInfo(name = "uniId") val uniId: Long,
    @ColumnInfo(name = "pageNum") val pageNum: Int,
    @ColumnInfo(name = "chunkIndex") val chunkIndex: Int,
    @ColumnInfo(name = "strokeCount") val strokeCount: Int,
    @ColumnInfo(name = "payload") val payload: String,
    @ColumnInfo(name = "createdAt") val createdAt: Long
)
