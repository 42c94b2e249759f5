/*
 * Shows a list of prompt strings, one row each, and reports the tapped row's string through
 * onClickQuestion.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.databinding.LayoutRvInfoHelperMenuPromtItemBinding

class RvInfoHelperMenuPromtListAdapter(val beans: List<String>) :
    RecyclerView.Adapter<RvInfoHelperMenuPromtListAdapter.ViewHolder>() {

    /**
     * Read at tap time; while it is null, taps do nothing.
     */
    var onClickQuestion: QuestionClickListener?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvInfoHelperMenuPromtItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.layoutRvInfoHelperMenuPromtItemBinding.apply {


            val item = beans[position]
            // 设置数据
            tvContent.text = item

            // The click listener captures this row's item and is set again on each bind, so
            // recycled rows report their current string.
            root.setOnClickListener {
                onClickQuestion?.onQuestionClick(item)
            }
        }

    }

    override fun getItemCount(): Int = beans.size

    class ViewHolder(var layoutRvInfoHelperMenuPromtItemBinding: LayoutRvInfoHelperMenuPromtItemBinding) :
        RecyclerView.ViewHolder(layoutRvInfoHelperMenuPromtItemBinding.root)

    interface QuestionClickListener {
        fun onQuestionClick(question:String)
    }
}
