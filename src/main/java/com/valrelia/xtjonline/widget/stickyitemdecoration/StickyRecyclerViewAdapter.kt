/*
 * Adapter over a list of ChapterItem wrappers: the view type comes from each wrapper, subclasses
 * supply a layout per type, and binding hands over the unwrapped data with its position among
 * items of the same type.
 */
package com.valrelia.xtjonline.widget.stickyitemdecoration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sticky.ChapterItem

/**
 * 吸顶列表的适配器：条目类型取自 ChapterItem.itemType，子类按类型给出布局并绑定数据
 */
abstract class StickyRecyclerViewAdapter<T, D : ChapterItem<T>>(private val list: List<D>) :
    RecyclerView.Adapter<RecyclerViewHolder>() {

    abstract fun getLayoutId(viewType: Int): Int

    //index 为条目在同类型条目中的序号
    abstract fun bindData(holder: RecyclerViewHolder, position: Int, index: Int, item: T)

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = list[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder =
        RecyclerViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val item = list[position]
        // Counts earlier items of the same type, scanning from 0 on each bind; types H, C, C, H, C
        // at position 4 give index 2.
        val index = list.subList(0, position).count { it.itemType == item.itemType }
        bindData(holder, position, index, item.getData())
    }
}
