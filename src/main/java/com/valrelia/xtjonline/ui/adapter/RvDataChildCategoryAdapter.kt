/*
 * Lists category titles as a single-choice row in which a second tap on the selected title
 * deselects it. Clicks update selectedPosition, report the change through CategoryChangedListener,
 * then rebind every row so onBindViewHolder can recolour each title from that field. The listener
 * is optional; with none set, the highlight still moves.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvItemTabMainDataChildTitleBinding

class RvDataChildCategoryAdapter(val categoryTitles:List<String>) : RecyclerView.Adapter<RvDataChildCategoryAdapter.ViewHolder>() {

    /**
     * Public and mutable, so the host may set it directly, but visible rows only show the change
     * after a notify call.
     */
    var selectedPosition = -1 // 初始化选中的位置为无效值

    var  onCategoryChangedListener: CategoryChangedListener?= null

    class ViewHolder(var binding: RvItemTabMainDataChildTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return categoryTitles.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            this.root.setOnClickListener {
                // Toggle: tapping the highlighted title resets to -1 and calls onCategoryCleared,
                // while any other title moves the highlight and reports its index, e.g. taps on
                // index 2 twice give onCategorySelected(2) then onCategoryCleared().
                if (selectedPosition == position){
                    selectedPosition = -1
                    onCategoryChangedListener?.onCategoryCleared()
                }else{
                    selectedPosition = position
                    onCategoryChangedListener?.onCategorySelected(position)
                }
                // All rows are rebound, not just this one, so the previously selected title also
                // loses its highlight colour.
                notifyDataSetChanged()
            }
            val item = categoryTitles[position]
            tvName.text = item
            if (selectedPosition == position) {
                tvName.setTextColor(getColorById(R.color.color_0054FF)) // 设置选中状态的颜色
            } else {
                tvName.setTextColor(getColorById(R.color.color_999999)) // 设置未选中状态的颜色
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvItemTabMainDataChildTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Callbacks carry only the index into categoryTitles, so the listener looks up the title
     * itself when it needs it.
     */
    interface CategoryChangedListener {
        fun onCategorySelected(position:Int)
        fun onCategoryCleared()
    }
}
