/*
 * Binds each exam content entry as a fraction, writing its first part's text into the numerator
 * view and its second part's text into the denominator view of an inflated row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamContent
import com.valrelia.xtjonline.databinding.LayoutRvItemMultiFructionCompareBinding

class RvMultiCompareQuestionAdapter(var dataBeans: ArrayList<WriteExamContent>) :
    RecyclerView.Adapter<RvMultiCompareQuestionAdapter.ViewHolder>() {
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Views are recycled, so clearing both texts in the else branch keeps a reused row from
        // showing another entry's fraction.
        val fraction = dataBeans[position].content
        // Only a two-part content fills the views: part 0 is the numerator and part 1 the
        // denominator. Null or any other size clears both texts.
        if (fraction != null && fraction.size == 2) {
            binding.tvNumerator.text = fraction[0].text
            binding.tvDenominator.text = fraction[1].text
        } else {
            binding.tvNumerator.text = ""
            binding.tvDenominator.text = ""
        }
    }

    /**
     * The row is inflated without attaching it to parent, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemMultiFructionCompareBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataBeans.size
    }

    class ViewHolder(var binding: LayoutRvItemMultiFructionCompareBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
