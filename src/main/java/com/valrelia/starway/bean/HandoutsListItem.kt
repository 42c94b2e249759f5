/*
 * Holds one handout list entry, works out which page ids it covers, and moves it between Android
 * components through hand-written Parcel code. getPageIdsWithFallback uses the page_ids list when
 * it has items. Otherwise it builds an inclusive range from page_id_start to page_id_end. It keeps
 * the first result in a private cache. writeToParcel and CREATOR.createFromParcel must write and
 * read the fields in the same order.
 */
package com.valrelia.starway.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * <p>
 * 讲义列表项目
 * </p>
 */
data class HandoutsListItem(
    //页码：从1开始
    var pageNum: Int = 1,
    //页id列表
    var page_ids: ArrayList<Long>?,
    var created_time: String?,
    var handouts_cover: String?,
    var handouts_name: String?,
    var id: String?,
    var updated_time: String?,
    var page_id_start: Long = 0,
    var page_id_end: Long = 0,
) : Parcelable {

    // 缓存转换后的 ArrayList<Long>，避免重复计算
    private var _cachedPageIds: ArrayList<Long>? = null

    /**
     * 将 Iterable 转换为 ArrayList
     * 优化：如果已经是 ArrayList，直接返回
     */
    private fun <T> toArrayList(iterable: Iterable<T>): ArrayList<T> {
        // Returns the same instance when it is already an ArrayList; otherwise it copies, and the
        // cast means the argument must be a Collection.
        return if (iterable is ArrayList<T>) {
            iterable
        } else {
            ArrayList(iterable as Collection<T>)
        }
    }

    /**
     * 获取最终的 pageIds（带范围回退机制）
     * 逻辑：
     * 1. 优先使用 page_ids 字段（如果有数据）
     * 2. 如果 page_ids 为 null 或空，则使用 rangeTo 由 page_id_start 和 page_id_end 生成范围列表
     * 3. page_id_start 大于 page_id_end 时，范围为空，返回空列表
     * 注意：即使 page_id_start = 0 且 page_id_end = 0（表示请求首页），也允许生成范围
     */
    fun getPageIdsWithFallback(): ArrayList<Long> {
        // 1. 检查缓存
        _cachedPageIds?.let {
            // Later calls return the first list computed. The cache is a body property, so it is
            // not part of equals, copy or the parcel.
            return it
        }

        // 2. 如果 page_ids 字段有数据，优先使用
        if (page_ids != null && page_ids!!.isNotEmpty()) {
            // An empty non-null list falls through to the range, the same as null.
            _cachedPageIds = page_ids
            // The caller gets the page_ids instance itself, so changes to it show in the field.
            return page_ids!!
        }

        // 3. 如果 page_ids 无效，使用范围回退
        // 注意：即使 page_id_start 和 page_id_end 都是 0（表示首页），也要生成范围
        // rangeTo 是包含式的，例如 0..8 会包含 0, 1, 2, ..., 8
        val range = (page_id_start..page_id_end).toList()
        // Example: start 3 and end 5 give [3, 4, 5]; start 5 and end 3 give an empty list, which
        // is cached too.
        val list = toArrayList(range.map { it })
        _cachedPageIds = list
        return list
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.pageNum)
        // A 0/1 flag comes before the list so that null survives. An empty list writes 1 and then
        // size 0, and reads back as empty, not null. Example: [7, 9] writes 1, 2, 7, 9.
        if (this.page_ids == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.page_ids!!.size)
            for (__item in this.page_ids!!) {
                dest.writeLong(__item)
            }
        }
        dest.writeString(this.created_time)
        dest.writeString(this.handouts_cover)
        dest.writeString(this.handouts_name)
        dest.writeString(this.id)
        dest.writeString(this.updated_time)
        dest.writeLong(this.page_id_start)
        dest.writeLong(this.page_id_end)
    }

    companion object CREATOR : Parcelable.Creator<HandoutsListItem> {
        override fun createFromParcel(parcel: Parcel): HandoutsListItem {
            // Reads must follow writeToParcel's order exactly; a mismatch shifts every later
            // field.
            val pageNum = parcel.readInt()
            val hasPageIds = parcel.readInt()
            val page_ids = if (hasPageIds == 0) null else {
                val size = parcel.readInt()
                ArrayList<Long>(size).apply { repeat(size) { add(parcel.readLong()) } }
            }
            val created_time = parcel.readString()
            val handouts_cover = parcel.readString()
            val handouts_name = parcel.readString()
            val id = parcel.readString()
            val updated_time = parcel.readString()
            val page_id_start = parcel.readLong()
            val page_id_end = parcel.readLong()
            return HandoutsListItem(
                pageNum = pageNum,
                page_ids = page_ids,
                created_time = created_time,
                handouts_cover = handouts_cover,
                handouts_name = handouts_name,
                id = id,
                updated_time = updated_time,
                page_id_start = page_id_start,
                page_id_end = page_id_end
            )
        }

        override fun newArray(size: Int): Array<HandoutsListItem?> {
            return arrayOfNulls(size)
        }
    }
}
