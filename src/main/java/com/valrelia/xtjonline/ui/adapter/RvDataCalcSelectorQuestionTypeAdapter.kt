/*
 * Shows DataFastCalcCategoryMapBean items as chips that can be selected independently of each
 * other. Unlike the single-choice count list, selection is kept in each bean's isSelected flag, so
 * it lives in the items list the caller passed in and can be read back from there.
 * onBindViewHolder only turns that flag into the chip's background and text colour.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.DataFastCalcCategoryMapBean
import com.valrelia.xtjonline.databinding.RvDataFastCalcQuestionTypeLayoutBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvDataCalcSelectorQuestionTypeAdapter(
    var items: ArrayList<DataFastCalcCategoryMapBean>
) : RecyclerView.Adapter<RvDataCalcSelectorQuestionTypeAdapter.ViewHolder>() {


    var onItemClickListener: IntResultCallback? = null


    class ViewHolder(var binding: RvDataFastCalcQuestionTypeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            layoutRoot.setOnClickListener {
                // Flips only this bean's flag, so any number of items can be on at once and a
                // second tap clears it, e.g. tap, tap gives true, then false.
                items[position].isSelected = !items[position].isSelected
                // Only this row is rebound because no other row's look depends on this flag.
                notifyItemChanged(position)
            }

            tvQuestionNum.text = "${items[position].name}"

            // Uses the same selected and unselected drawables and colours as
            // RvDataCalcSelectorQuestionNumAdapter, so both chip lists look alike.
            if (items[position].isSelected){
                tvQuestionNum.setBackgroundResource(R.drawable.drawable_3366ff_stroke_8)
                tvQuestionNum.setTextColor(getColorById(R.color.color_3366FF))
            }else{
                tvQuestionNum.setBackgroundResource(R.drawable.drawable_eeeee_strike_8)
                tvQuestionNum.setTextColor(getColorById(R.color.black))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvDataFastCalcQuestionTypeLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
