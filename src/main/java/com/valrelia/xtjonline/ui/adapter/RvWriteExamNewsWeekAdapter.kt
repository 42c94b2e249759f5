/*
 * Lists weekly review sets with their name, creation time and question count, plus at most one of
 * three status badges chosen from log_status and unanswered_count. Each bind hides all three
 * badges first and then shows at most one, so a recycled row never carries a badge left over from
 * an earlier item. A tap reports the row position through the IntResultCallback registered with
 * setOnItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteNewsWeekBeanDataItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteNewsWeekItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvWriteExamNewsWeekAdapter(var dataCategoryLists: ArrayList<ExamWriteNewsWeekBeanDataItem>) :
    RecyclerView.Adapter<RvWriteExamNewsWeekAdapter.ViewHolder>() {
    /**
     * Null until setOnItemClickListener runs; taps are ignored until then.
     */
    var itemClickListener: IntResultCallback? = null
        private set

    fun setOnItemClickListener(itemClickListener: IntResultCallback?) {
        this.itemClickListener = itemClickListener
    }

    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return dataCategoryLists.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        root.setOnClickListener {
            itemClickListener?.onIntResult(position)
        }
        val item = dataCategoryLists[position]
        tvTitle.text = item.review_name
        tvDate.text = item.created_time
        tvQuestionNum.text = "${item.question_count}道"
        //是否完成：0未完成，5已完成
        tvComplete.setGone()
        llHalfComplete.setGone()
        tvOnlyStart.setGone()
        // Status 0 with unanswered_count 0 shows only the start badge. Status 0 with, say,
        // unanswered_count 3 out of 10 questions shows the progress badge reading "进度:3" and
        // "/10". Status 5 shows the completed badge, and any other status leaves all three badges
        // hidden.
        when(item.log_status){
            0->{
                if (item.unanswered_count == 0){
                    tvOnlyStart.setVisible()
                }else{
                    llHalfComplete.setVisible()
                    tvCurrentQuestionIndex.text = "进度:${item.unanswered_count}"
                    tvTotalPage.text = "/${item.question_count}"
                }
            }
            5->{
                tvComplete.setVisible()
            }
        }
    }


    class ViewHolder(var binding: LayoutRvExamWriteNewsWeekItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvExamWriteNewsWeekItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

}
