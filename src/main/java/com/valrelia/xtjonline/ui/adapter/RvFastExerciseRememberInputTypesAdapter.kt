/*
 * Shows a list of exercise categories, each row giving its title, question count, answered
 * progress and a completion tint, with a nested list of sub categories when the row has any. Taps
 * from the nested child adapter are passed on through this adapter's own listener, so the screen
 * sets one listener and gets parent and child taps with the same four values. Whether a row is
 * open is kept in each bean's isExpanded field, so it outlives rebinding and view recycling.
 * onBindViewHolder reads that flag to set the arrow and child list, and the click handlers flip
 * it.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.FastExerciseRememberInputInfo
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvFastExerciseRememberInputTypesItemLayoutBinding

class RvFastExerciseRememberInputTypesAdapter(
    var beans: ArrayList<FastExerciseRememberInputInfo>
) : RecyclerView.Adapter<RvFastExerciseRememberInputTypesAdapter.ViewHolder>() {

    class ViewHolder(var binding: RvFastExerciseRememberInputTypesItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnClickCommonIndexListener {
        fun onClickCommonIndex(
            commonIndex: String,
            answerNum: Int,
            questionNum: Int,
            keyPointTitle: String
        )
    }

    /**
     * Read when a tap happens, not when a row is bound, so a listener set after binding still gets
     * taps; while null, taps do nothing.
     */
    var clickCommonIndexListener: OnClickCommonIndexListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            RvFastExerciseRememberInputTypesItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val info = beans[position]
        binding.tvTypeName.text = info.title
        binding.tvExamPointNum.text = info.question_num.toString()
        binding.progressBarFinish.setProgressMax(info.question_num)
        binding.progressBarFinish.setProgress(info.answer_num)
        // A row counts as finished only when the counts match exactly: 10 of 10 answered gets the
        // first colour, 7 of 10 gets the other.
        if (info.answer_num == info.question_num) {
            binding.ivFinishStatus.setColorFilter(getColorById(R.color.color_1880fd))
        } else {
            binding.ivFinishStatus.setColorFilter(getColorById(R.color.color_ebecf1))
        }

        if (info.last_here) {
            binding.tvLastTimeWatched.setVisible()
        } else {
            binding.tvLastTimeWatched.setGone()
        }

        if (!info.sub_type.isNullOrEmpty()) {
            binding.ivArrowDown.setVisible()
            // A new layout manager and child adapter are made on every bind, so a recycled holder
            // never keeps the previous row's children or listener.
            binding.rvSubCates.layoutManager = LinearLayoutManager(binding.rvSubCates.context)
            val adapter = RvFastExerciseRememberInputTypesChildAdapter(
                info.sub_type ?: ArrayList(),
                info.type
            )
            binding.rvSubCates.adapter = adapter
            // Relays child taps unchanged, so a sub category tap reaches the screen through the
            // same listener as a plain row tap.
            adapter.clickCommonIndexListener =
                object : RvFastExerciseRememberInputTypesChildAdapter.OnClickCommonIndexListener {
                    override fun onClickCommonIndex(
                        commonIndex: String,
                        answerNum: Int,
                        questionNum: Int,
                        keyPointTitle: String
                    ) {
                        clickCommonIndexListener?.onClickCommonIndex(commonIndex, answerNum, questionNum, keyPointTitle)
                    }
                }

            // The views are set from the current flag before it flips: if isExpanded was false,
            // the list is shown, the arrow turns to 180 and the flag becomes true. The arrow area
            // and the top row toggle the same way.
            binding.viewArrowForground.setOnClickListener {
                if (info.isExpanded) {
                    binding.ivArrowDown.rotation = 0f
                    binding.rvSubCates.setGone()
                } else {
                    binding.ivArrowDown.rotation = 180f
                    binding.rvSubCates.setVisible()
                }
                info.isExpanded = !info.isExpanded
            }
            binding.llTop.setOnClickListener {
                if (info.isExpanded) {
                    binding.ivArrowDown.rotation = 0f
                    binding.rvSubCates.setGone()
                } else {
                    binding.ivArrowDown.rotation = 180f
                    binding.rvSubCates.setVisible()
                }
                info.isExpanded = !info.isExpanded
            }
            // Restores the stored state on every bind, because the holder may come from a row that
            // was open when this one is closed, or the other way round.
            if (info.isExpanded) {
                binding.ivArrowDown.rotation = 180f
                binding.rvSubCates.setVisible()
            } else {
                binding.ivArrowDown.rotation = 0f
                binding.rvSubCates.setGone()
            }
        } else {
            // Items without sub types report their own index when tapped
            binding.ivArrowDown.setInvisible()
            binding.rvSubCates.setGone()
            // Clears a toggle listener left by a recycled row that had sub types, which would
            // otherwise flip a list that is hidden here.
            binding.viewArrowForground.setOnClickListener(null)
            binding.llTop.setOnClickListener {
                // The index here is the parent type alone, with no dash, unlike the "parent-sub"
                // form the child adapter sends.
                clickCommonIndexListener?.onClickCommonIndex(info.type.toString(),info.answer_num,info.question_num,info.title)
            }
        }

    }
}
