/*
 * Lists wrong written-exam questions with two tap behaviours. In select mode a tap adds or removes
 * the item in selectedItems. Otherwise it opens ExamWriteAnalysisActivity with every question's id
 * and answer. Binding reads selectMode and selectedItems, so changing selectMode alone does not
 * rebind rows; selectAll and clearSelection refresh the list themselves. Each selection change
 * fires SelectChangeListener so the host can update its own controls.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteWrongQuestionListBeanItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteCollectionQuestionListItemBinding
import com.valrelia.xtjonline.ui.activity.ExamWriteAnalysisActivity
import com.valrelia.xtjonline.utils.IntResultCallback

class RvWriteExamWrongQuestionListAdapter(var beans: ArrayList<ExamWriteWrongQuestionListBeanItem>) :
    RecyclerView.Adapter<RvWriteExamWrongQuestionListAdapter.ViewHolder>() {

    var itemClickListener: IntResultCallback? = null
        private set
    /**
     * Membership is checked with contains and remove, so it relies on the item type's equals.
     */
    var selectedItems = ArrayList<ExamWriteWrongQuestionListBeanItem>()
    var selectMode = false
    var selectChangeListener: SelectChangeListener? = null
        private set

    interface SelectChangeListener {
        fun onSelectChanged()
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.shadowlayout.isClickable = false
        val item = beans[position]
        if (selectMode) {
            binding.ivCheckBox.setVisible()
        } else {
            binding.ivCheckBox.setGone()
        }
        // The icon is set even while the checkbox is hidden, so it is already correct when select
        // mode turns on and rows rebind.
        if (selectedItems.contains(item)) {
            binding.ivCheckBox.setImageResource(R.mipmap.check_box_selected_blue_icon)
        } else {
            binding.ivCheckBox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
        }
        binding.layoutRoot.setOnClickListener {
            if (selectMode) {
                // 选择模式下点击切换选择状态
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                }
                selectChangeListener?.onSelectChanged()
                // Only the tapped row is rebound to swap its checkbox icon.
                notifyItemChanged(position)
            } else {
                // 非选择模式下点击跳转到详情页面并传递题目ID列表和用户答案、当前点击题目的下标
                val questionIds = ArrayList<String>()
                val userAnswers = ArrayList<String>()

                // Both lists follow the order of beans, so index i in questionIds matches index i
                // in userAnswers. showIndex then points at the tapped question; tapping the third
                // row sends 2.
                beans.forEach {
                    questionIds.add(it.question_id)
                    userAnswers.add(it.user_answer)
                }

                val intent = android.content.Intent(
                    binding.layoutRoot.context,
                    ExamWriteAnalysisActivity::class.java
                )
                intent.putExtra("questionIds", questionIds)
                intent.putExtra("userAnswers", userAnswers)
                intent.putExtra("showIndex", position)
                // Every launch from this list passes true for isShowDelete.
                intent.putExtra("isShowDelete", true)
                binding.layoutRoot.context.startActivity(intent)
            }
        }
        binding.tvContent.text = item.question_content
        binding.tvCollectTime.text = "做题时间：" + item.test_time
    }

    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvExamWriteCollectionQuestionListItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: LayoutRvExamWriteCollectionQuestionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
    
    fun selectAll() {
        // Clearing first makes the selection equal to beans, with nothing left over from earlier
        // picks. The contains check skips items that appear twice in beans.
        selectedItems.clear()
        beans.forEach { item ->
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
        }
        selectChangeListener?.onSelectChanged()
        // The whole list is rebound because every checkbox icon may change.
        notifyDataSetChanged()
    }
    
    fun clearSelection() {
        selectedItems.clear()
        selectChangeListener?.onSelectChanged()
        notifyDataSetChanged()
    }
    
    /**
     * Only the counts are compared. For example, 5 selected out of 5 beans returns true, and an
     * empty list with no selection also returns true.
     */
    fun isAllSelected(): Boolean {
        return selectedItems.size == beans.size
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        itemClickListener = listener
    }

    fun setOnSelectChangeListener(listener: SelectChangeListener?) {
        selectChangeListener = listener
    }
}
