/*
 * Shows a fixed list of exam practice cards, each with a title, an image and a description, and
 * passes taps to an optional listener. One binding is inflated per view holder and filled from the
 * bean at the bound position. The listener is read only when a card is clicked, so it can be set
 * after the adapter is attached.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticeButtonBean
import com.valrelia.xtjonline.databinding.LayoutRvItemWriteExamFastPracticeButtonBinding

class RvFastPracticeWriteExamButtonsAdapter(val beans: List<ExamWriteFastPracticeButtonBean>) :
    RecyclerView.Adapter<RvFastPracticeWriteExamButtonsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = LayoutRvItemWriteExamFastPracticeButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val data = beans[position]
            tvTitle.text = data.name
            ivImg.setImageResource(data.imageId)
            tvDescription.text = data.description

            // The click uses the position captured at bind time. If no listener is set, the tap
            // does nothing.
            root.setOnClickListener {
                onClickWriteExamFastPracticeButtonListener?.onItemClick(beans[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    var onClickWriteExamFastPracticeButtonListener: OnItemClickListener? = null

    class ViewHolder(var binding: LayoutRvItemWriteExamFastPracticeButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(bean: ExamWriteFastPracticeButtonBean)
    }
}
