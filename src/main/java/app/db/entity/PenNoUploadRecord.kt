package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valrelia.starway.bean.PageNewDotDataBeanItem

/**
 * Pen pages written while offline that are not uploaded yet, one row per phone.
 */
@Entity(tableName = "simple_pen_noupload_datas_record")
data class PenNoUploadRecord(
    @PrimaryKey
    val phoneId: String,
    val newDotDatas: List<PageNewDotDataBeanItem>
)
