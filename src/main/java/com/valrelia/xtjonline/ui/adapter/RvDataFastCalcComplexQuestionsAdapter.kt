/*
 * Draws one token of a fast calculation expression per row and chooses by the item's type among
 * plain text, a comparison placeholder, a fraction and a radical. Each bind first hides all four
 * views and then shows the one the type asks for. Because of this, a recycled holder never shows
 * two of them at once, and a type other than 1, 6 or 7 leaves the row empty.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.RvItemLayoutDataFastCalcComplexQuestionBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import com.library.common.base.bean.WriteExamContent

class RvDataFastCalcComplexQuestionsAdapter(
    var beans: ArrayList<WriteExamContent>,
    var layoutWidth: Int
) :
    RecyclerView.Adapter<RvDataFastCalcComplexQuestionsAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    class ViewHolder(var binding: RvItemLayoutDataFastCalcComplexQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = RvItemLayoutDataFastCalcComplexQuestionBinding.inflate(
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
        binding.tvNormalText.setGone()
        binding.llFraction.setGone()
        binding.rlTwoFractionCompareStatus.setGone()
        binding.layoutRadicalSign.setGone()
        val item = beans[position]
        when (item.type) {
            1 -> {
                // A type 1 item whose text is exactly ? shows the comparison area instead, and its
                // text is not displayed.
                if (item.text == "?") {
                    // 两个分数比较时的比较符号
                    binding.rlTwoFractionCompareStatus.setVisible()
                } else {
                    // 普通文本
                    binding.tvNormalText.setVisible()
                    binding.tvNormalText.text = item.text
                }
            }

            6 -> {
                // 分数
                binding.llFraction.setVisible()
                val fractionList = item.content
                // The first of two content entries is the numerator and the last is the
                // denominator, so [1, 2] shows 1 over 2.
                if (fractionList != null && fractionList.size == 2) {
                    binding.tvNumerator.text = fractionList.first().text
                    binding.tvDenominator.text = fractionList.last().text
                }
            }

            7 -> {
                // 根号
                binding.layoutRadicalSign.setVisible()
                // A radical reads the same two-entry content for its fraction views and puts the
                // item's own text in tvRadicalNum.
                val fractionList = item.content
                if (fractionList != null && fractionList.size == 2) {
                    binding.tvNumeratorRadical.text = fractionList.first().text
                    binding.tvDenominatorRadical.text = fractionList.last().text
                }
                binding.tvRadicalNum.text = item.text

            }
        }


    }

}
