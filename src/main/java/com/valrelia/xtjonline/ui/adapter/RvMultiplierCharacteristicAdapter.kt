/*
 * Shows the answer options of one question as a list and turns it into a one-shot quiz: each row
 * shows either a fraction, when questionType is 16, or plain text, and the first tap locks in the
 * answer. selectedPosition is the only state the rows share. While it is -1 every row looks
 * neutral. Once it is set, every row is restyled by comparing its key with questionAnswer. A tap
 * sets the selection, rebinds all rows through selectPosition and then reports the tapped position
 * to onItemClickListener.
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
import com.valrelia.xtjonline.databinding.LayoutRvItemMultiplierCharacteristicBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import java.util.ArrayList

//倍与特征
class RvMultiplierCharacteristicAdapter(
    var dataBeans: ArrayList<WriteExamBean>,
    var questionAnswer: String,
    var questionType: Int
) :
    RecyclerView.Adapter<RvMultiplierCharacteristicAdapter.ViewHolder>() {

    //表示选中的选项
    var selectedPosition: Int = -1
    /**
     * Receives the tapped position once, after the rows have been restyled; later taps never reach
     * it because the click handler only acts while selectedPosition is -1.
     */
    var onItemClickListener: IntResultCallback? = null//item点击事件的回调
    override fun getItemCount(): Int {
        return dataBeans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemMultiplierCharacteristicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val dataBean = dataBeans[position]
        // Both content views are hidden first because holders are recycled: a row bound as a
        // fraction must not keep showing its text view, and the reverse.
        binding.tvAnswer.setGone()
        binding.llFractionQuestion.setGone()
        if (16 == questionType) {
            //倍与特征中填空题为分数的时候显示
            binding.llFractionQuestion.setVisible()
            val content = dataBean.content
            // Only a content of exactly two parts fills the fraction views, numerator first; for
            // example parts 1 and 3 with key A show 1 over 3 beside "A.".
            if (content.size == 2) {
                binding.tvNumerator.text = content[0].text
                binding.tvDenominator.text = content[1].text
                //显示序号A.B.C
                binding.tvLetter.text = dataBean.key + "."
            }
        } else {
            binding.tvAnswer.setVisible()
            binding.tvAnswer.text = dataBean.text
        }

        // -1 means nothing is answered yet, so every row gets the neutral background and dark
        // text. The fraction texts and divider are recoloured in every branch, even while hidden,
        // so a recycled holder never carries white text into a neutral row.
        if (selectedPosition == -1) {
            //还未选择，默认是背景色
            binding.rootView.setBackgroundResource(R.drawable.drawable_f1f1f1_stroke_1_100)
            binding.tvAnswer.setTextColor(getColorById(R.color.color_323840))

            //修改分数显示的颜色
            binding.tvNumerator.setTextColor(getColorById(R.color.color_323840))
            binding.tvDenominator.setTextColor(getColorById(R.color.color_323840))
            binding.tvLetter.setTextColor(getColorById(R.color.color_323840))
            binding.viewFractionDivider.setBackgroundColor(getColorById(R.color.color_323840))
            //隐藏打钩打叉的图标
            binding.ivRightWrong.setGone()
        } else {
            //已经选择的话做正确和错误的操作
            if (selectedPosition == position) {
                //选中的item
                if (questionAnswer == dataBean.key) {
                    //正确
                    binding.rootView.setBackgroundResource(R.drawable.drawable_2ac798_100)
                    // The tapped row holds the right answer: green background, white text and a
                    // tick.
                    binding.tvAnswer.setTextColor(getColorById(R.color.white))
                    //显示正确的打钩
                    binding.ivRightWrong.setImageResource(R.drawable.icon_fast_practice_right)
                    binding.ivRightWrong.setVisible()

                    //修改分数显示的颜色
                    binding.tvNumerator.setTextColor(getColorById(R.color.white))
                    binding.tvDenominator.setTextColor(getColorById(R.color.white))
                    binding.tvLetter.setTextColor(getColorById(R.color.white))
                    binding.viewFractionDivider.setBackgroundColor(getColorById(R.color.white))
                } else {
                    //错误
                    binding.rootView.setBackgroundResource(R.drawable.drawable_fe5a59_100)
                    // The tapped row is wrong: red background, white text and a cross.
                    binding.tvAnswer.setTextColor(getColorById(R.color.white))
                    //显示打叉
                    binding.ivRightWrong.setImageResource(R.drawable.icon_fast_practice_wrong)
                    binding.ivRightWrong.setVisible()

                    //修改分数显示的颜色
                    binding.tvNumerator.setTextColor(getColorById(R.color.white))
                    binding.tvDenominator.setTextColor(getColorById(R.color.white))
                    binding.tvLetter.setTextColor(getColorById(R.color.white))
                    binding.viewFractionDivider.setBackgroundColor(getColorById(R.color.white))
                }
            } else {
                //其他item
                if (questionAnswer == dataBean.key) {
                    //正确
                    binding.rootView.setBackgroundResource(R.drawable.drawable_2ac798_100)
                    // A row that was not tapped still turns green with a tick when it holds the
                    // right key, so a wrong pick also reveals the correct option; with
                    // questionAnswer B and a tap on A, row A is red, row B green and every other
                    // row neutral.
                    binding.tvAnswer.setTextColor(getColorById(R.color.white))
                    //显示正确的打钩
                    binding.ivRightWrong.setImageResource(R.drawable.icon_fast_practice_right)
                    binding.ivRightWrong.setVisible()

                    //修改分数显示的颜色
                    binding.tvNumerator.setTextColor(getColorById(R.color.white))
                    binding.tvDenominator.setTextColor(getColorById(R.color.white))
                    binding.tvLetter.setTextColor(getColorById(R.color.white))
                    binding.viewFractionDivider.setBackgroundColor(getColorById(R.color.white))
                } else {
                    //默认背景色
                    binding.rootView.setBackgroundResource(R.drawable.drawable_f1f1f1_stroke_1_100)
                    // Neither tapped nor correct, so the row goes back to the look it had before
                    // any answer.
                    binding.tvAnswer.setTextColor(getColorById(R.color.color_323840))

                    //修改分数显示的颜色
                    binding.tvNumerator.setTextColor(getColorById(R.color.color_323840))
                    binding.tvDenominator.setTextColor(getColorById(R.color.color_323840))
                    binding.tvLetter.setTextColor(getColorById(R.color.color_323840))
                    binding.viewFractionDivider.setBackgroundColor(getColorById(R.color.color_323840))
                    //隐藏打钩打叉的图标
                    binding.ivRightWrong.setGone()
                }
            }
        }

        //item点击事件
        binding.rootView.setOnClickListener {
            // The -1 guard makes the answer final: once a row is chosen, further taps on any row
            // do nothing.
            if (selectedPosition == -1) {
                selectedPosition = position
                // A full refresh is needed, not a single-row update, because the correct row
                // elsewhere in the list changes its look too.
                selectPosition(position)
                onItemClickListener?.onIntResult(position)
            }
        }
    }

    /**
     * 选中的item刷新
     */
    fun selectPosition(position: Int) {
        // Has no -1 guard, so a caller can set or change the selection directly;
        // notifyDataSetChanged rebinds every row so all of them are recoloured from the new value.
        selectedPosition = position
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: LayoutRvItemMultiplierCharacteristicBinding) :
        RecyclerView.ViewHolder(binding.root)
}
