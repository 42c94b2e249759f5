/*
 * Shows history areas as rows with a name and a count in sets, and each row forwards its tap
 * position to itemClickListener. There is no selection state. Rows read dataList at bind time, so
 * the caller must notify the adapter after changing the list.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamHistoryAreaBeanData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteNewsCollectionItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvWriteExamHistoryAreasAdapter(dataCategoryLists: ArrayList<WriteExamHistoryAreaBeanData>) :
    RecyclerView.Adapter<RvWriteExamHistoryAreasAdapter.ViewHolder>() {

    /**
     * This is the caller's list itself, not a copy.
     */
    var dataList = dataCategoryLists
     var selectedPosition = -1
    var itemClickListener: IntResultCallback? = null
        private set

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The arrow tint is set on every bind, so recycled rows all keep the same color.
            ivArrow.setColorFilter(getColorById(R.color.color_333333))
            // 设置点击监听
            root.setOnClickListener {
                itemClickListener?.onIntResult(position)
            }

            val item = dataList[position]
            tvTitle.text = item.name
            tvCount.text = "${item.count}套"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvExamWriteNewsCollectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: LayoutRvExamWriteNewsCollectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    // 设置平级点击监听
    fun setOnItemClickListener(listener: IntResultCallback?) {
        /**
         * Passing null makes taps do nothing.
         */
        this.itemClickListener = listener
    }
}
