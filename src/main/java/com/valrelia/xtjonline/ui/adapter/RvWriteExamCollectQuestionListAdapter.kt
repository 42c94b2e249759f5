/*
 * Lists collected questions with their text and collection time, and either selects them or opens
 * the analysis screen. In selectMode a tap toggles the bound item in selectedItems, notifies
 * selectChangeListener and redraws that row. Otherwise the tap collects the question_id of every
 * row in list order and starts ExamWriteAnalysisActivity with that list and the tapped position as
 * extras. The checkbox is drawn from selectMode and selectedItems at bind time. selectAll and
 * clearSelection also notify the listener before they redraw every row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteCollectQuestionListBeanItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteCollectionQuestionListItemBinding
import com.valrelia.xtjonline.ui.activity.ExamWriteAnalysisActivity
import com.valrelia.xtjonline.utils.IntResultCallback

class RvWriteExamCollectQuestionListAdapter(beans: ArrayList<ExamWriteCollectQuestionListBeanItem>) :
    RecyclerView.Adapter<RvWriteExamCollectQuestionListAdapter.ViewHolder>() {

    var itemClickListener: IntResultCallback? = null
        private set
    var dataList = beans
    var selectMode = false

    // 全选相关
    var selectChangeListener: CollectQuestionSelectListener? = null
        private set

    /**
     * Items are matched through equals via contains and remove, and each tap appends, so the list
     * keeps tap order.
     */
    var selectedItems = ArrayList<ExamWriteCollectQuestionListBeanItem>() // 存储选中项（最新在末尾）

    interface CollectQuestionSelectListener {
        fun onSelectChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // shadowlayout is made non-clickable so it does not take the tap itself.
            shadowlayout.isClickable = false
            val item = dataList[position]
            // 适配勾选框（点击不跳转）
            if (selectMode) {
                ivCheckBox.setVisible()
            } else {
                ivCheckBox.setGone()
            }


            // Both branches set the icon because recycled views would otherwise keep a tick from
            // an earlier row.
            if (selectedItems.contains(item)) {
                ivCheckBox.setImageResource(R.mipmap.check_box_selected_blue_icon)
            } else {
                ivCheckBox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
            }

            layoutRoot.setOnClickListener {
                if (selectMode) {
                    // 勾选模式逻辑
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item)
                    } else {
                        selectedItems.add(item) // 添加到末尾
                    }
                    selectChangeListener?.onSelectChanged()
                    // Only this row is redrawn, using the position captured when it was bound.
                    notifyItemChanged(position)
                } else {
                    // 正常模式：查看解析
                    val items = arrayListOf<String>()
                    // The IDs come from the whole dataList, not just this row, so their indices
                    // match adapter positions. For ids [a, b, c], tapping position 2 sends all
                    // three with showIndex 2, which points at c.
                    for (mitem in dataList) {
                        items.add(mitem.question_id)
                    }

                    val intent =
                        Intent(layoutRoot.context, ExamWriteAnalysisActivity::class.java)
                    intent.putExtra("questionIds", items)
                    intent.putExtra("showIndex", position)
                    layoutRoot.context.startActivity(intent)
                }
            }

            tvContent.text = item.question_content
            tvCollectTime.text = "收藏时间：${item.created_time}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvExamWriteCollectionQuestionListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: LayoutRvExamWriteCollectionQuestionListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 设置平级点击监听
    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }

    fun isAllSelected(): Boolean {
        // This compares counts only, so an empty list reports true (0 == 0).
        return selectedItems.size == dataList.size
    }

    // 全选当前数据
    fun selectAll() {
        // The list is rebuilt from scratch so it ends up as dataList in list order. The contains
        // check skips items equal to one already added, which can leave the size below
        // dataList.size when the list has equal items.
        selectedItems.clear()
        dataList.forEach {
            if (!selectedItems.contains(it)) {
                selectedItems.add(it)
            }
        }
        // The listener runs before the redraw, so it sees the new selection.
        selectChangeListener?.onSelectChanged()
        notifyDataSetChanged()
    }

    // 取消全选
    fun clearSelection() {
        selectedItems.clear()
        // Clearing notifies the listener like a tap does, so the host hears about the empty
        // selection.
        selectChangeListener?.onSelectChanged()
        notifyDataSetChanged()
    }

    // 设置选择模式监听
    fun setOnSelectChangeListener(listener: CollectQuestionSelectListener?) {
        this.selectChangeListener = listener
    }

}
