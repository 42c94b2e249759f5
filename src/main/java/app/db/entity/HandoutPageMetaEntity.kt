/*
 * Room row holding metadata for one handout page: image URL, optional handwriting URL, stroke
 * count and last update time.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The three-column key allows one row per (phoneId, uniId, pageNum) triple.
 */
@Entity(
    tableName = "handout_page_meta",
    primaryKeys = ["phoneId", "uniId", "pageNum"]
)
data class HandoutPageMetaEntity(
    @ColumnInfo(name = "phoneId") val phoneId: String,
    @ColumnInfo(name = "uniId") val uniId: Long,
    @ColumnInfo(name = "pageNum") val pageNum: Int,
    @ColumnInfo(name = "pngUrl") val pngUrl: String,
    @ColumnInfo(name = "handwritingUrl") val handwritingUrl: String?,
    @ColumnInfo(name = "strokeCount") val strokeCount: Int,
    @ColumnInfo(name = "updatedAt") val updatedAt: Long
)
