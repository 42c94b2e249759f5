package app.db.entity

import androidx.room.Entity

/**
 * 本地试卷 PDF 缓存索引。
 *
 * 主键用 (phoneId, uniId)。
 */
@Entity(
    tableName = "local_pdf_cache",
    primaryKeys = ["phoneId", "uniId"]
)
/**
 * Holds at most one cached file path for each (phoneId, uniId) pair.
 */
data class LocalPdfCacheEntity(
    val phoneId: String,
    val uniId: Long,
    val filePath: String,
    val updatedAt: Long,
)
