/*
 * Shows the answer options of a fast calculation question and marks the chosen one by its key.
 * Taps report the row index through onItemClickListener. updateAnswer stores a key and rebinds
 * every row, and any option whose key equals it gets the filled background and white text. Each
 * option is drawn as plain text for type 1 or as a stacked fraction for type 6.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamBean
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvDataFastCalcAnswerItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvDataFastCalcAnswerAdapter(var beans: ArrayList<WriteExamBean>) :
    RecyclerView.Adapter<RvDataFastCalcAnswerAdapter.ViewHolder>() {

    var selectedKey: String = ""
    var onItemClickListener: IntResultCallback? = null

    class ViewHolder(var binding: RvDataFastCalcAnswerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = RvDataFastCalcAnswerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(viewBinding)
    }


    override fun getItemCount() = beans.size

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val binding = holder.binding
        val item = beans[position]
        // The position is read when the tap happens rather than at bind time, so it follows moved
        // rows. A holder detached from the adapter reports NO_POSITION and the tap is dropped, and
        // an index past the end of beans is ignored.
        binding.rootView.setOnClickListener {
            val clickPosition = holder.bindingAdapterPosition
            if (clickPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (clickPosition < beans.size) {
                onItemClickListener?.onIntResult(clickPosition)
            }
        }
        // Keys are compared by string equality, so two options with the same key would both be
        // highlighted.
        if (selectedKey == item.key) {
            binding.viewBg.setBackgroundResource(R.drawable.drawable_3366_bg)
            binding.tvAnswerKey.setTextColor(getColorById(R.color.white))
        } else {
            binding.viewBg.setBackgroundResource(R.drawable.drawable_ccccc_ring_circle_bg)
            binding.tvAnswerKey.setTextColor(getColorById(R.color.color_8B93A6))
        }
        binding.tvAnswerKey.text = item.key
        when (item.type) {
            1 -> {
                // 普通文本
                binding.llFraction.setGone()
                binding.tvAnswerContent.setVisible()
                binding.tvAnswerContent.text = item.text
            }

            6 -> {
                // 分数
                binding.tvAnswerContent.setGone()
                binding.llFraction.setVisible()
                // A fraction needs exactly two content entries: the first goes to the numerator
                // and the last to the denominator, so [3, 4] shows 3 over 4.
                val fractionList = item.content
                if (fractionList != null && fractionList.size == 2) {
                    binding.tvNumerator.text = fractionList.first().text
                    binding.tvDenominator.text = fractionList.last().text
                }
            }
        }


    }

    fun updateAnswer(updateAnswer: String) {
        selectedKey = updateAnswer
        notifyDataSetChanged()
    }

    /**
     * Item ids equal the position, so the row at index 2 has id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
