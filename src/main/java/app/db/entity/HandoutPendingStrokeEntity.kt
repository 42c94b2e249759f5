package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrarix.module_bean.pen.PageNewDotDataBeanItem

/**
 * 待处理笔迹缓存。
 *
 * @param strokeType 笔类型：0=类型一，1=类型二；默认值 0。
 * @param sourceManufacturer 笔源厂商：'bbb'（默认）/ 'tmatrix'。
 */
/**
 * @constructor strokeType 默认 STROKE_TYPE_FIRST，sourceManufacturer 默认 DEFAULT_SOURCE_MANUFACTURER（'bbb'）。
 */
@Entity(tableName = "handout_pending_strokes")
data class HandoutPendingStrokeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val version: Long,
    val phoneId: String,
    val pageId: Long,
    val strokeData: PageNewDotDataBeanItem,
    val strokeType: Int = STROKE_TYPE_FIRST,
    @ColumnInfo(defaultValue = "'bbb'")
    val sourceManufacturer: String = DEFAULT_SOURCE_MANUFACTURER,
){
    /**
     * The SQL default 'bbb' on the sourceManufacturer column equals DEFAULT_SOURCE_MANUFACTURER,
     * so rows inserted without that column read back like Kotlin-built ones.
     */
    companion object {
        //笔类型常量
        const val STROKE_TYPE_FIRST = 0
        /**
         * strokeType is an unchecked Int; only 0 and 1 are named here.
         */
        const val STROKE_TYPE_SECOND = 1

        //笔源厂商默认值
        const val DEFAULT_SOURCE_MANUFACTURER = "bbb"
        //tmatrix 笔源厂商常量
        const val TMATRIX_TAG = "tmatrix"
    }

    /**
     * @deprecated 使用新构造函数以明确笔迹类型
     */
    @Deprecated(message = "使用新构造函数以明确笔迹类型", level = DeprecationLevel.WARNING)
    constructor(
        version: Long,
        phoneId: String,
        pageId: Long,
        strokeData: PageNewDotDataBeanItem,
    ) : this(
        id = 0L,
        version = version,
        phoneId = phoneId,
        pageId = pageId,
        strokeData = strokeData,
        strokeType = STROKE_TYPE_FIRST,
        sourceManufacturer = DEFAULT_SOURCE_MANUFACTURER
    )

    /**
     * 明确笔类型的构造函数
     */
    constructor(
        version: Long,
        phoneId: String,
        pageId: Long,
        strokeData: PageNewDotDataBeanItem,
        strokeType: Int,
    ) : this(
        id = 0L,
        version = version,
        phoneId = phoneId,
        pageId = pageId,
        strokeData = strokeData,
        strokeType = strokeType,
        sourceManufacturer = DEFAULT_SOURCE_MANUFACTURER
    )

    /**
     * 显式传入笔类型与 sourceManufacturer 的构造函数。
     */
    constructor(
        version: Long,
        phoneId: String,
        pageId: Long,
        strokeData: PageNewDotDataBeanItem,
        strokeType: Int,
        sourceManufacturer: String,
    ) : this(
        id = 0L,
        version = version,
        phoneId = phoneId,
        pageId = pageId,
        strokeData = strokeData,
        strokeType = strokeType,
        sourceManufacturer = sourceManufacturer
    )
}
