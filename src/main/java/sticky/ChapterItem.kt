/*
 * Holds one sticky-list entry's data, item type and title, fixed at construction.
 */
package sticky

/**
 * 吸顶列表的一项：数据、条目类型（吸顶的头部与普通条目区分）和标题
 */
class ChapterItem<T>(private val data: T, val itemType: Int, val title: String) {

    fun getData(): T = data
}
