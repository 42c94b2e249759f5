/*
 * Lists exams with wrong answers, showing each exam's name, finish time, question count and error
 * count, with an optional selection mode. In selection mode a row tap toggles the item in
 * selectedItems, notifies SelectChangeListener and rebinds that row. Outside selection mode the
 * tap is forwarded, as its position, to the IntResultCallback. selectAll and clearSelection
 * rebuild selectedItems and rebind every row, and onBindViewHolder reads that list to choose each
 * checkbox icon.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamWrongQuestionExamBeanItem
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteWrongExamsItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvWriteExamWrongExamsAdapter(beans: ArrayList<WriteExamWrongQuestionExamBeanItem>) :
    RecyclerView.Adapter<RvWriteExamWrongExamsAdapter.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly. Membership in selectedItems is
     * tested with the items' equals, so equal beans share one checked state.
     */
    var dataList = beans
    var itemClickListener: IntResultCallback? = null
        private set
    // 是否处于选择模式
    var isSelectionMode: Boolean = false
    // 选中的项目集合
    var selectedItems: ArrayList<WriteExamWrongQuestionExamBeanItem> = ArrayList()
    // 选中的位置
    private var selectedPosition: Int = -1

    // 选择状态变化监听器
    interface SelectChangeListener {
        fun onSelectChanged()
    }

    var selectChangeListener: SelectChangeListener? = null
        private set

    fun setOnItemClickListener(itemClickListener: IntResultCallback?) {
        this.itemClickListener = itemClickListener
    }

    fun setOnSelectChangeListener(listener: SelectChangeListener?) {
        this.selectChangeListener = listener
    }

    /**
     * 全选
     */
    fun selectAll() {
        // Each item is added once, and notifyDataSetChanged rebinds every row so all checkbox
        // icons redraw.
        selectedItems.clear()
        for (item in dataList) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 取消全选
     */
    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * 是否全选
     */
    fun isAllSelected(): Boolean {
        // Only the counts are compared, so 0 rows with 0 selected gives true, as does 5 selected
        // out of 5.
        return selectedItems.size == dataList.size
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvExamWriteWrongExamsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // isSelectionMode is only read here and at tap time, so switching it needs a notify call
        // before the checkboxes appear or hide.
        val binding = holder.binding
        // 获取当前项数据
        val item = dataList[position]
        
        // 设置选择框逻辑
        if (isSelectionMode) {
            // 显示选择框
            binding.ivCheckBox.setVisible()
        } else {
            // 隐藏选择框
            binding.ivCheckBox.setGone()
        }
        // 设置选择框状态
        if (selectedItems.contains(item)) {
            binding.ivCheckBox.setImageResource(R.mipmap.check_box_selected_blue_icon)
        } else {
            binding.ivCheckBox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
        }

        // The colour is set on every bind, so a recycled holder always shows the error count in
        // red.
        binding.tvWrongQuestionNum.setTextColor(getColorById(R.color.redFF4D00))
        binding.tvDate.text = item.finish_time
        binding.tvQuestionNum.text = "${item.question_count}题"
        binding.layoutContent.isClickable = false
        // item and position are captured at bind time, while both listener fields are read when
        // the tap happens.
        binding.root.setOnClickListener {
            if (isSelectionMode) {
                // 在选择模式下切换选中状态
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                }
                selectChangeListener?.onSelectChanged()
                // Only this row is rebound, which is enough to redraw its checkbox icon.
                notifyItemChanged(position)
            } else {
                // 非选择模式下，进入答案解析界面
                itemClickListener?.onIntResult(position)
            }
        }
        val dataItem = dataList[position]
        binding.tvTitle.text = dataItem.paper_name
        // The error count gets the same suffix as the question count, so an answer_error_count of
        // 3 shows "3题".
        binding.tvWrongQuestionNum.text = "${dataItem.answer_error_count}题"
    }


    class ViewHolder(var binding: LayoutRvExamWriteWrongExamsItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
