/*
 * Shows the sub categories of one parent row, each with its title, an answered/total count and a
 * last-here marker, and reports taps through its listener. parentType is given when the adapter is
 * built, so every tap from it carries that parent's type joined to the tapped sub type. The parent
 * adapter builds a new instance on each bind and relays this listener to the screen.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.FastExerciseRememberInputSubType
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.RvFastExerciseRememberInputTypesChildItemLayoutBinding

class RvFastExerciseRememberInputTypesChildAdapter(
    var beans: ArrayList<FastExerciseRememberInputSubType>, var parentType: Int
) : RecyclerView.Adapter<RvFastExerciseRememberInputTypesChildAdapter.ViewHolder>() {

    class ViewHolder(var binding: RvFastExerciseRememberInputTypesChildItemLayoutBinding) :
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
     * Set by the parent adapter right after it builds this one; while null, taps do nothing.
     */
    var clickCommonIndexListener: OnClickCommonIndexListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            RvFastExerciseRememberInputTypesChildItemLayoutBinding.inflate(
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
        binding.tvChildType.text = info.title
        // With 3 of 12 answered the text reads "3/12"; the parent row shows the same progress with
        // a bar instead.
        binding.tvNum.text = "${info.answer_num}/${info.question_num}"
        if (info.last_here){
            binding.tvLastTimeWatched.setVisible()
        }else{
            binding.tvLastTimeWatched.setGone()
        }
        // The common index is "<parent type>-<sub type>"
        binding.layoutRootView.setOnClickListener {
            // For parent type 4 and sub type 2 the index is "4-2"; the title sent is the sub
            // category's own, not the parent's.
            clickCommonIndexListener?.onClickCommonIndex(
                "${parentType}-${info.type}",
                info.answer_num,
                info.question_num,
                info.title
            )
        }
    }
}
