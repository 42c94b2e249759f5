/*
 * Shows a list of areas and highlights the one whose title equals selectedBean's title. The
 * highlighted row has a light background, no stroke and blue text; the other rows have a white
 * background, a thin gray stroke and dark text. A tap rebinds the list and reports the position
 * through onItemClickListener. The selection moves only when the caller passes a new bean to
 * setSelectedBean, which rebinds all rows.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWritAreaBeanData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDataSelectLocationItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * 地区选择列表适配器
 */
class RvExamSelectAreaAdapter(
    private var addressBeans:ArrayList<ExamWritAreaBeanData>,
    private var selectedBean: ExamWritAreaBeanData?):RecyclerView.Adapter<RvExamSelectAreaAdapter.ViewHolder>() {

    /**
     * 添加点击事件
     */
    var onItemClickListener: IntResultCallback? = null

    /**
     * Holds the generated binding, so onBindViewHolder reaches the row's views without
     * findViewById.
     */
    class ViewHolder(layoutDataSelectLocationItemBinding:LayoutDataSelectLocationItemBinding):RecyclerView.ViewHolder(layoutDataSelectLocationItemBinding.root){
        var binding = layoutDataSelectLocationItemBinding
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var binding = holder.binding

        // Matches by title, not by object, so every row with the same title is highlighted; a null
        // selection highlights none.
        if (selectedBean != null && addressBeans[position].title == selectedBean?.title){
            // 选中
            binding.layoutCategory.setLayoutBackground(
                getColorById(R.color.color_F7FAFF))
            // The selected row drops its stroke and sets it transparent, so only the fill marks
            // it.
            binding.layoutCategory.setStrokeWidth(0f)
            binding.layoutCategory.setStrokeColor(
                getColorById(R.color.transparent))
            binding.tvDataCategory.setTextColor(
                getColorById(R.color.color_0054FF))
        }else{
            // 未选择
            binding.layoutCategory.setLayoutBackground(
                getColorById(R.color.white))
            // Each branch sets the background, stroke and text color, so a recycled row loses its
            // old highlight.
            binding.layoutCategory.setStrokeWidth(0.5f)
            binding.layoutCategory.setStrokeColor(
                getColorById(R.color.color_E6E6E6))
            binding.tvDataCategory.setTextColor(
                getColorById(R.color.color_303030))
        }

        // Shows simpleTitle, while the match above compares title.
        binding.tvDataCategory.text = addressBeans[position].simpleTitle

        // 自身点击事件
        selfHandleClick(holder,position)

    }

    /**
     * 自身点击事件
     */
    private fun selfHandleClick(holder: ViewHolder,position:Int) {
        holder.binding.root.setOnClickListener {
            // The rebind runs before the listener and does not change selectedBean, so the
            // highlight stays until setSelectedBean is called.
            notifyDataSetChanged()
            // Passes the position captured when the row was last bound.
            onItemClickListener?.onIntResult(position)
        }
    }

    override fun getItemCount(): Int {
        return addressBeans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = LayoutDataSelectLocationItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return ViewHolder(binding)
    }

    /**
     * 设置选中对象
     */
    fun setSelectedBean(selectedBean: ExamWritAreaBeanData?) {
        // May be null, which clears the highlight on every row.
        this.selectedBean = selectedBean
        notifyDataSetChanged()
    }

}
