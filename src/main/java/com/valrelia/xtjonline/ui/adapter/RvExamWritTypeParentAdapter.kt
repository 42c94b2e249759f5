/*
 * Lists top-level exam types and highlights the one whose title equals selectedExamType. A tap on
 * a row whose title differs from the current selection requests a full rebind and then calls
 * onExamTypeSelected. A tap on the already selected row does nothing. The adapter never writes
 * selectedExamType itself, so the highlight follows whatever value the caller assigns.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamTypeBeanData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamTypeItemBinding

class RvExamWritTypeParentAdapter(dataCates: List<ExamTypeBeanData>, selectParentExamTypeInAdapter: String) : RecyclerView.Adapter<RvExamWritTypeParentAdapter.ViewHolder>() {
    class ViewHolder(var binding: LayoutRvExamTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var examTypes: List<ExamTypeBeanData> = dataCates

    var onItemSelectListener:OnExamTypeSelectListener? = null
        private set

    /**
     * This is the only way to set onItemSelectListener, whose setter is private.
     */
    fun setOnRvItemSelectCategoryListener(listener: OnExamTypeSelectListener?) {
        onItemSelectListener = listener
    }

    interface OnExamTypeSelectListener{
        fun onExamTypeSelected(examType:ExamTypeBeanData)
    }

    //选中的父级考试类型标题，由外部传入，绑定时据此显示选中样式
    var selectedExamType:String = selectParentExamTypeInAdapter

    override fun getItemCount(): Int {
        return examTypes.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewBinding =holder.binding
        // Matching is by title, so every row sharing the selected title gets the highlighted
        // colours. Setting both colours in each branch clears styling left on a recycled holder.
        if (selectedExamType == examTypes[position].title){
            viewBinding.layoutCategory.setLayoutBackground(getColorById(R.color.color_EEF4FF))
            viewBinding.tvDataCategory.setTextColor(getColorById(R.color.color_0054FF))
        }else{
            viewBinding.layoutCategory.setLayoutBackground(getColorById(R.color.color_F7F8FB))
            viewBinding.tvDataCategory.setTextColor(getColorById(R.color.color_323840))
        }
        viewBinding.tvDataCategory.text=examTypes[position].title

        holder.binding.root.setOnClickListener {
            //点击与当前选中不同的类型时刷新列表并回调
            if (examTypes[position].title != selectedExamType){
                // The rebind happens on a later layout pass, after this handler returns. A
                // listener that assigns selectedExamType inside the callback therefore sees its
                // choice highlighted.
                notifyDataSetChanged()
                onItemSelectListener?.onExamTypeSelected(examTypes[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutRvExamTypeItemBinding = LayoutRvExamTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(layoutRvExamTypeItemBinding)
    }
}
