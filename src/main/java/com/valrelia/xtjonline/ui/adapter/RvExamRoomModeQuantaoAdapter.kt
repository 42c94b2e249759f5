/*
 * Lists exam sets, each with its title, total time in minutes and question count, and marks the
 * row at selectedPosition with a different icon. A tap only reports the row's position through
 * onItemClickListener. The adapter never changes selectedPosition itself, so the caller must set
 * it and notify for the mark to move.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteNewsWeekBeanDataItem
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamRoomModeQuantaoItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamRoomModeQuantaoAdapter(
    var dataCategoryLists:ArrayList<ExamWriteNewsWeekBeanDataItem>
):RecyclerView.Adapter<RvExamRoomModeQuantaoAdapter.ViewHolder>() {
    /**
     * -1 marks no row; any value outside the list also marks none.
     */
    var selectedPosition = -1
    var onItemClickListener: IntResultCallback? = null

    class ViewHolder(layoutRvExamRoomModeQuantaoItemBinding:LayoutRvExamRoomModeQuantaoItemBinding)
        :RecyclerView.ViewHolder(layoutRvExamRoomModeQuantaoItemBinding.root){
        var binding = layoutRvExamRoomModeQuantaoItemBinding
    }

    override fun getItemCount(): Int {
        return dataCategoryLists.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var binding = holder.binding
        binding.layoutRoot.setOnClickListener {
            // Passes the position captured at bind time, not the position read at click time.
            onItemClickListener?.onIntResult(position)
        }

        // Both branches set the icon, so a recycled row does not keep another row's mark.
        if (selectedPosition == position) {
            binding.ivSelected.setImageResource(R.drawable.icon_light_blue_right_circle)
        }else{
            binding.ivSelected.setImageResource(R.drawable.icon_exam_room_mode_not_selected)
        }

        var bean = dataCategoryLists[position]
        binding.tvTitle.text = bean.review_name
        // For example, answer_time_minute 90 and question_count 20 give "总时间90分钟" and "共20题".
        binding.tvTime.text = "总时间"+bean.answer_time_minute+"分钟"
        binding.tvQuestionNum.text = "共"+bean.question_count+"题"

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = LayoutRvExamRoomModeQuantaoItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return ViewHolder(binding)
    }
}
