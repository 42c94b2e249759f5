/*
 * Binds a flat list of bookmark tree items into indented rows. Each row's arrow shows whether the
 * item has children and whether it is open. Clicks on the title or the arrow go to a single
 * OnItemClickListener with a flag that tells them apart. setSelectedPosition and setColor store
 * state that the next full redraw applies to every row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TreeBookMark
import com.valrelia.xtjonline.widget.treeadapter.BaseTreeAdapter

/**
 * @Description: 讲义 已标记书签
 */
class HandoutBookMarkMultiLevelTreeAdapter(context: Context, list: MutableList<TreeBookMark>, private var color: Int?) : BaseTreeAdapter<HandoutBookMarkMultiLevelTreeAdapter.VH, TreeBookMark>(context, list) {

    //每一级缩进宽度
    private val indentWidth = 12f

    //选中项的position
    private var selectedPosition = -1

    private var listener: OnItemClickListener? = null

    init {
        this.context = context
    }


    override fun convert(holder: VH, position: Int, bean: TreeBookMark) {
        holder.apply {
            tvName.text = bean.title
            // A null color leaves the layout's own text color and arrow tint unchanged.
            color?.let {
                tvName.setTextColor(it)
                ivNext.setColorFilter(it)
            }
            // INVISIBLE rather than GONE keeps the arrow's space in the row when an item has no
            // children.
            if (bean.children != null && bean.children.size > 0) {
                ivNext.visibility = View.VISIBLE
            } else {
                ivNext.visibility = View.INVISIBLE
            }
            if (bean.isOpen) {
                ivNext.rotation = 90f
            } else {
                ivNext.rotation = 0f
            }

            // The margin is (leave + 1) × 12, used as raw pixels with no dp conversion. For
            // example, leave 0 gives 12 and leave 2 gives 36.
            val levelItemMargin = ((bean.leave + 1) * indentWidth).toInt()
            // Both branches set a color; otherwise recycled rows would keep an old highlight.
            if (selectedPosition == position) {
                itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.darker_gray))
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
            // This cast throws if the row's params are not RecyclerView.LayoutParams.
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.leftMargin = levelItemMargin
            itemView.layoutParams = layoutParams

            tvName.tag = position
            tvName.setOnClickListener {
                // Title clicks pass arrowClick 1 and arrow clicks pass 0, both through
                // onArrowClick. The position is read back from the tag set at bind time.
                listener?.onArrowClick(it, it.tag as Int, 1, bean)
            }

            ivNext.tag = position
            ivNext.setOnClickListener {
                listener?.onArrowClick(it, it.tag as Int, 0, bean)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VH {
        return VH(getLayoutView(R.layout.item_multi_level_tree, viewGroup))
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        var ivNext: ImageView

        init {
            tvName = itemView.findViewById<TextView>(R.id.tvName)
            ivNext = itemView.findViewById<ImageView>(R.id.ivNext)
        }
    }

    /**
     * Redraws every row so the old highlight is cleared and the new one is drawn; -1 highlights no
     * row.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, mark: TreeBookMark)
        fun onArrowClick(view: View, position: Int, arrowClick: Int, mark: TreeBookMark)
    }

    fun setColor(color: Int){
        this.color = color
        notifyDataSetChanged()
    }

}
