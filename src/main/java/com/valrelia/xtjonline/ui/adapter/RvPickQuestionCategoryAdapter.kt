/*
 * Shows category names as a single-choice list in which the row at selectedPosition is bold and
 * dark and every other row is normal and grey. Tapping a category reports its position, then makes
 * it the selection and rebinds every row. The selection starts at 0, so the first category is
 * highlighted by default.
 */
package com.valrelia.xtjonline.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvPickQuestionCategoryItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvPickQuestionCategoryAdapter(var dataCategoryLists: ArrayList<String>)
    : RecyclerView.Adapter<RvPickQuestionCategoryAdapter.ViewHolder>() {
    var itemClickListener: IntResultCallback? = null
        private set
    /**
     * Changing this field directly does not redraw the rows; the new selection shows only after
     * the adapter is refreshed.
     */
    var selectedPosition :Int = 0
    override fun getItemCount(): Int {
        return dataCategoryLists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.layoutRvPickQuestionCategoryItemBinding
        // Both branches set the colour and the typeface, so a recycled row never keeps bold text
        // from an earlier selection.
        if (selectedPosition == position){
            binding.tvCategory.setTextColor(getColorById(R.color.color_323640))
            binding.tvCategory.setTypeface(null, Typeface.BOLD)
        }else{
            binding.tvCategory.setTextColor(getColorById(R.color.color_7B7F8A))
            binding.tvCategory.setTypeface(null, Typeface.NORMAL)
        }
        // The listener is called before selectedPosition changes, so during the callback the field
        // still holds the old selection.
        binding.tvCategory.setOnClickListener {
            itemClickListener?.onIntResult(position)
            selectedPosition = position
            // A full refresh is needed so that the previously selected row is rebound and loses
            // its bold style, not only the tapped row.
            notifyDataSetChanged()
        }
        binding.tvCategory.text = dataCategoryLists[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvPickQuestionCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        itemClickListener = listener
    }

    class ViewHolder(var layoutRvPickQuestionCategoryItemBinding: LayoutRvPickQuestionCategoryItemBinding) : RecyclerView.ViewHolder(layoutRvPickQuestionCategoryItemBinding.root)
}
