/*
 * Shows a question's answer options, each as text or an image, and colors them after a pick. A
 * click stores the tapped position in selectedPosition, reports it through onItemClickListener and
 * redraws every item. onBindViewHolder then reads selectedPosition and questionAnswer to color
 * each option. When disabled is true, clicks are ignored and the options keep whatever coloring
 * selectedPosition already gives them.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.DataFindNumQuestionQuestionOption
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvDataFindNumAnswerItemLayoutBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * 子母数字答案选项适配器
 *
 * @property beans
 * @property questionAnswer
 * @property disabled
 */
class RvDataFindNumAnswerAdapter(
    var beans: ArrayList<DataFindNumQuestionQuestionOption>,
    var questionAnswer: String,
    var disabled: Boolean
) : RecyclerView.Adapter<RvDataFindNumAnswerAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null
    /**
     * NO_POSITION means nothing has been picked, and every option is drawn neutral; any other
     * value switches every option to the revealed coloring.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val bean = beans[position]
        // The lambda captures the position from this bind. Redrawing every item is needed because
        // each option's colors depend on selectedPosition, not only the tapped one's.
        binding.layoutRoot.setOnClickListener {
            if (disabled) return@setOnClickListener //禁用状态下 不可点击
            selectedPosition = position
            onItemClickListener?.onIntResult(position)
            notifyDataSetChanged()
        }
        // Example: questionAnswer is "B" and the user taps index 2, whose option is "C". Index 2
        // turns red, the option equal to "B" turns green, and every other option stays grey.
        if (selectedPosition == position) {
            if (questionAnswer == bean.question_option) {
                binding.layoutRoot.setBackgroundResource(R.drawable.drawable_ffe5faf3_10)
                binding.tvAnswer.setTextColor(getColorById(R.color.color_2bc798))
            } else {
                binding.layoutRoot.setBackgroundResource(R.drawable.drawable_ffffeced_10)
                binding.tvAnswer.setTextColor(getColorById(R.color.color_fe5b5a))
            }
        } else if (selectedPosition == RecyclerView.NO_POSITION) {  //未选中
            binding.layoutRoot.setBackgroundResource(R.drawable.drawable_f5f5f5_10)
            binding.tvAnswer.setTextColor(getColorById(R.color.black))
        } else {
            if (questionAnswer == bean.question_option) {
                binding.layoutRoot.setBackgroundResource(R.drawable.drawable_ffe5faf3_10)
                binding.tvAnswer.setTextColor(getColorById(R.color.color_2bc798))
            } else {
                binding.layoutRoot.setBackgroundResource(R.drawable.drawable_f5f5f5_10)
                binding.tvAnswer.setTextColor(getColorById(R.color.black))
            }
        }

        // For type 2, question_option_text is passed to the image loader with an error
        // placeholder. Any other type leaves visibility and content as a recycled holder last had
        // them.
        when (bean.question_option_type) {
            1 -> {
                setVisible(binding.tvAnswer)
                setGone(binding.ivAnswer)
                binding.tvAnswer.text = bean.question_option_text
            }
            2 -> {
                setVisible(binding.ivAnswer)
                setGone(binding.tvAnswer)
                ImageUtils.loadImageWithPlaceholder(
                    bean.question_option_text,
                    R.drawable.icon_data_find_num_img_error,
                    binding.ivAnswer
                )
            }
        }
        val layoutParams = binding.layoutRoot.layoutParams as RecyclerView.LayoutParams
        // Even and odd positions get mirrored 7.5dp inner margins, so neighbouring options sit
        // 15dp apart, with 15dp below each.
        if (position % 2 == 0) {
            layoutParams.setMargins(0, 0, dpToPx(7.5f), dpToPx(15f))
        } else {
            layoutParams.setMargins(dpToPx(7.5f), 0, 0, dpToPx(15f))
        }
        binding.layoutRoot.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvDataFindNumAnswerItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * 选项的holder
     * */
    class ViewHolder(var binding: RvDataFindNumAnswerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
