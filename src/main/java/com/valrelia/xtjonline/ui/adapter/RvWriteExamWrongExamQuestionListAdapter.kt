/*
 * Shows wrong-answer questions and lets the user either open them in an analysis screen or pick
 * several in a selection mode. isSelectionMode decides what a row tap does. In selection mode the
 * tapped item is added to or removed from selectedItems, SelectChangeListener is told, and the row
 * is rebound. Otherwise an Intent to ExamWriteAnalysisActivity carries every row's question id and
 * answer. selectAll, clearSelection and isAllSelected work on the same selectedItems list, which
 * onBindViewHolder reads to pick each checkbox icon.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteWrongExamQuestionListBeanItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteCollectionQuestionListItemBinding
import com.valrelia.xtjonline.ui.activity.ExamWriteAnalysisActivity
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * 错题题目列表适配器
 */
class RvWriteExamWrongExamQuestionListAdapter(beans: ArrayList<ExamWriteWrongExamQuestionListBeanItem>) :
    RecyclerView.Adapter<RvWriteExamWrongExamQuestionListAdapter.ViewHolder>() {
    var itemClickListener: IntResultCallback? = null
        private set
    /**
     * Membership in selectedItems is tested with contains and remove, which use the items' equals,
     * so two equal beans in this list show and toggle the same checked state.
     */
    var dataList = beans
    // 是否处于选择模式
    var isSelectionMode: Boolean = false
    // 选中的项目集合
    var selectedItems: ArrayList<ExamWriteWrongExamQuestionListBeanItem> = ArrayList()
    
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
        // Clearing first and skipping items already present keeps each item once. The listener
        // hears onSelectChanged before every row is rebound to redraw its checkbox.
        selectedItems.clear()
        for (item in dataList) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
        }
        selectChangeListener?.onSelectChanged()
        notifyDataSetChanged()
    }
    
    /**
     * 取消全选
     */
    fun clearSelection() {
        selectedItems.clear()
        selectChangeListener?.onSelectChanged()
        notifyDataSetChanged()
    }
    
    /**
     * 是否全选
     */
    fun isAllSelected(): Boolean {
        // Only the counts are compared: 3 selected out of 3 rows gives true, and an empty list
        // with nothing selected also gives true.
        return selectedItems.size == dataList.size
    }
    
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvExamWriteCollectionQuestionListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.shadowlayout.isClickable =false
        // isSelectionMode is only read during bind and tap, so switching it needs a notify call
        // before the checkboxes appear or hide.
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
            // The icon follows selectedItems even outside selection mode, where the box itself is
            // gone.
            binding.ivCheckBox.setImageResource(R.mipmap.check_box_selected_blue_icon)
        } else {
            binding.ivCheckBox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
        }
        
        binding.layoutRoot.setOnClickListener {
            if (isSelectionMode) {
                // 在选择模式下切换选中状态，不触发进入详情界面
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                }
                selectChangeListener?.onSelectChanged()
                // Only this row is rebound, which is enough to redraw its checkbox icon.
                notifyItemChanged(position)
            } else {
                // 非选择模式下，进入答案解析界面，带上题目id、用户答案和当前位置
                val questionIds = ArrayList<String>()
                // Every row's id and answer are collected in list order, so the analysis screen
                // gets the whole list and opens at showIndex. Tapping the third of five rows sends
                // five ids and showIndex 2.
                val answers = ArrayList<String>()
                for (item in dataList) {
                    questionIds.add(item.question_id)
                    answers.add(item.user_answer)
                }
                val intent = Intent(binding.layoutRoot.context, ExamWriteAnalysisActivity::class.java)
                intent.putExtra("questionIds", questionIds)
                intent.putExtra("userAnswers", answers)
                intent.putExtra("showIndex", position)
                intent.putExtra("isShowDelete", true)
                binding.layoutRoot.context.startActivity(intent)
            }
        }
        binding.tvContent.text = item.question_content
        binding.tvCollectTime.text =  "做题时间："+item.test_time
    }


    class ViewHolder(var binding: LayoutRvExamWriteCollectionQuestionListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
