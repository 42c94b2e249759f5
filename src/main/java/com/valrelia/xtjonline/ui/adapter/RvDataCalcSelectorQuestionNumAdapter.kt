/*
 * Shows a list of integer counts as chips and keeps at most one of them highlighted. A tap stores
 * that row's index in selectedPosition and rebinds every row, and onBindViewHolder styles each row
 * by comparing its own index with that field, so the choice lives in the adapter and not in beans.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvDataFastCalcQuestionNumLayoutBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvDataCalcSelectorQuestionNumAdapter(
    var beans: ArrayList<Int>
) : RecyclerView.Adapter<RvDataCalcSelectorQuestionNumAdapter.ViewHolder>() {


    var onItemClickListener: IntResultCallback? = null
    /**
     * Index of the highlighted row; -1 matches no index, so nothing is highlighted until the first
     * tap, and callers can read this field to learn the choice.
     */
    var selectedPosition = -1


    class ViewHolder(var binding: RvDataFastCalcQuestionNumLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            layoutRoot.setOnClickListener {

                // Tapping the already highlighted chip sets the same index again, so the choice
                // never toggles off; rebinding all rows is what returns the previously highlighted
                // chip to the plain style.
                selectedPosition = position
                notifyDataSetChanged()

            }
            // Each count is shown followed by a fixed suffix, e.g. a bean of 10 reads "10题".
            tvQuestionNum.text = "${beans[position]}题"
            if (selectedPosition == position){
                tvQuestionNum.setBackgroundResource(R.drawable.drawable_3366ff_stroke_8)
                tvQuestionNum.setTextColor(getColorById(R.color.color_3366FF))
            }else{
                tvQuestionNum.setBackgroundResource(R.drawable.drawable_eeeee_strike_8)
                tvQuestionNum.setTextColor(getColorById(R.color.black))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvDataFastCalcQuestionNumLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
