/*
 * Renders one numbered answer marker per entry of a boolean array. onCreateViewHolder inflates the
 * item binding; onBindViewHolder picks one circle background for true entries and another for
 * false, labels the item with its 1-based index, and forwards taps to onItemClickListener with the
 * bound position.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvItemExamWriteFastPoliticsAnswerCardItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

@StabilityInferred(parameters = 0)
class RvExamWriteFastPracticePoliticsReportAnswerCardAdapter(
    var dataCategoryLists: BooleanArray
) : RecyclerView.Adapter<RvExamWriteFastPracticePoliticsReportAnswerCardAdapter.ViewHolder>() {
    /**
     * Optional; while it is null, taps on items do nothing.
     */
    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int {
        return dataCategoryLists.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // The array is read directly at bind time, so changes to dataCategoryLists only appear
        // after a notify call on the adapter.
        val isTrue = dataCategoryLists[position]
        binding.root.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
        binding.ivBg.setImageResource(if (isTrue) R.drawable.drawable_36d176_circle_bg else R.drawable.drawable_fe5a59_circle_bg)
        // Labels are 1-based: position 0 shows "1" and position 9 shows "10".
        binding.tvIndex.text = (position + 1).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvItemExamWriteFastPoliticsAnswerCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(rvItemExamWriteFastPoliticsAnswerCardItemBinding: RvItemExamWriteFastPoliticsAnswerCardItemBinding) :
        RecyclerView.ViewHolder(rvItemExamWriteFastPoliticsAnswerCardItemBinding.root) {
        var binding: RvItemExamWriteFastPoliticsAnswerCardItemBinding

        init {
            binding = rvItemExamWriteFastPoliticsAnswerCardItemBinding
        }
    }
}
