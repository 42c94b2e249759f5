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
import com.valrelia.xtjonline.databinding.LayoutRvItemDataFastCalcResultAnswerBinding
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * 快算练习结果答案适配器
 *
 * @property beans
 * @property questionAnswer
 * @property userAnswer
 */
class RvDataFastCalcResultAnswerAdapter(
    var beans: ArrayList<WriteExamBean>,
    var questionAnswer: String,
    var userAnswer: String
) : RecyclerView.Adapter<RvDataFastCalcResultAnswerAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val bean = beans[position]
        binding.tvAnswerKey.text = "${bean.key}."
        var answerColor = getColorById(R.color.color_323640)
        // The first matching branch wins. The option the user chose is green when it is the answer
        // and red when it is not. If the user chose another option, the correct one is still shown
        // green. All other options keep the default dark colour.
        when {
            userAnswer == bean.key -> {
                answerColor = if (questionAnswer == bean.key) { //回答正确
                    getColorById(R.color.color_36d176)
                } else {
                    getColorById(R.color.color_FF1D1D)
                }
            }

            questionAnswer == bean.key -> {
                answerColor = getColorById(R.color.color_36d176)
            }

            else -> {
                answerColor = getColorById(R.color.color_323640)
            }
        }
        binding.tvAnswerKey.setTextColor(answerColor)
        // Type 1 shows plain text and type 6 shows a fraction. For any other type, the visibility
        // of both views is left unchanged.
        when (bean.type) {
            1 -> {
                setGone(binding.llFraction)
                setVisible(binding.tvAnswerContent)
                binding.tvAnswerContent.text = bean.text
                binding.tvAnswerContent.setTextColor(answerColor)
            }

            6 -> {
                setGone(binding.tvAnswerContent)
                setVisible(binding.llFraction)
                // A fraction needs exactly two parts: the first is the numerator and the last is
                // the denominator. With any other count, the texts and colours are not updated.
                if (bean.content != null && bean.content.size == 2) {
                    binding.tvNumerator.text = bean.content.first().text
                    binding.tvDenominator.text = bean.content.last().text
                    binding.tvNumerator.setTextColor(answerColor)
                    binding.tvDenominator.setTextColor(answerColor)
                    binding.viewFractionDivider.setBackgroundColor(answerColor)
                }
            }
        }
    }

    /**
     * The id equals the position, so it only tells rows apart by index, not by content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemDataFastCalcResultAnswerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * 选项的holder
     * */
    class ViewHolder(var binding: LayoutRvItemDataFastCalcResultAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
