/*
 * Shows collected exams as rows with a title and question count, in either a plain mode or a
 * multi-select mode. When selectMode is true, a tap toggles the row's item in selectedItems, calls
 * onSelectChanged and redraws that row. Otherwise the tap sends the row's position to
 * itemClickListener. The checkbox is drawn from selectMode and selectedItems at bind time, so a
 * caller that changes selectMode must rebind the rows itself before the checkbox appears or hides.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamCollectExamBeanItem
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteCollectExamsItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvWriteExamCollectExamsAdapter(beans: ArrayList<WriteExamCollectExamBeanItem>) :
    RecyclerView.Adapter<RvWriteExamCollectExamsAdapter.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so changes to it only show after the caller
     * notifies the adapter.
     */
    var dataList = beans
     var selectedPosition = -1
    var itemClickListener: IntResultCallback? = null
        private set

    var  selectMode = false

    // 全选相关
    var selectChangeListener: CollectExamsSelectListener? = null
        private set
    /**
     * Items are matched with contains and remove, so membership follows the bean's equals, and
     * each tap appends, so the list keeps tap order.
     */
    var selectedItems = ArrayList<WriteExamCollectExamBeanItem>() // 存储选中项（最新在末尾）

    interface CollectExamsSelectListener {
        fun onSelectChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val itemData = dataList[position]
            // 适配勾选框（点击不跳转）
            if (selectMode) {
                ivCheckBox.setVisible()
            } else {
                ivCheckBox.setGone()
            }
            // Both branches set the icon because row views are recycled, and a skipped branch
            // would leave another row's tick showing.
            if (selectedItems.contains(itemData)) {
                ivCheckBox.setImageResource(R.mipmap.check_box_selected_blue_icon)
            }else{
                ivCheckBox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
            }
            ivArrow.setColorFilter(getColorById(R.color.color_333333))
            layoutContent.isClickable = false

            // The position and itemData used here are the ones from this bind, while both
            // listeners are read only when the tap happens.
            root.setOnClickListener {
                if (selectMode) {
                    // 勾选模式逻辑
                    if (selectedItems.contains(itemData)) {
                        selectedItems.remove(itemData)
                    } else {
                        selectedItems.add(itemData) // 添加到末尾
                    }
                    // The listener gets no arguments, so it has to read selectedItems or
                    // isAllSelected to learn the new state.
                    selectChangeListener?.onSelectChanged()
                    notifyItemChanged(position)
                    return@setOnClickListener
                } else {
                    itemClickListener?.onIntResult(position)
                }
            }

            val item = dataList[position]
            tvTitle.text = item.review_name
            tvCount.text = "${item.question_count}道题目"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvExamWriteCollectExamsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: LayoutRvExamWriteCollectExamsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 全选当前数据
    fun selectAll() {
        /**
         * The list is cleared and then every row is added, so the result is exactly dataList. The
         * contains check drops items equal to one already added. Unlike a tap, this does not call
         * selectChangeListener.
         */
        selectedItems.clear()
        dataList.forEach {
            if (!selectedItems.contains(it)) {
                selectedItems.add(it)
            }
        }
        notifyDataSetChanged()
    }

    fun isAllSelected() : Boolean{
        // This compares counts only, so an empty list also counts as all selected (0 == 0).
        return selectedItems.size == dataList.size
    }

    // 取消全选
    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: IntResultCallback?) {
        this.itemClickListener = itemClickListener
    }
    // 设置选择模式监听
    fun setOnSelectChangeListener(listener: CollectExamsSelectListener?) {
        this.selectChangeListener = listener
    }
}
