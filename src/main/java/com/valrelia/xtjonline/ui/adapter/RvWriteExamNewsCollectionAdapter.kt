/*
 * Shows the same row layout as RvWriteExamMockAreasAdapter, but fed from
 * ExamWriteNewsCollectionBeanData. The title comes from the tag name, and the count comes from the
 * first relation review. Taps report the row position through the IntResultCallback set with
 * setOnItemClickListener, and the caller maps it back to dataCategoryLists.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteNewsCollectionBeanData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvExamWriteNewsCollectionItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvWriteExamNewsCollectionAdapter(var dataCategoryLists: ArrayList<ExamWriteNewsCollectionBeanData>) :
    RecyclerView.Adapter<RvWriteExamNewsCollectionAdapter.ViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; taps before that are ignored.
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
        // Tint is set on each bind so reused holders all show the same arrow color.
        ivArrow.setColorFilter(getColorById(R.color.color_333333))
        root.setOnClickListener {
            itemClickListener?.onIntResult(position)
        }
        val data = dataCategoryLists[position]
        tvTitle.text = data.tag_name
        // Only the first element of relation_reviews is read, and an empty list clears the text
        // instead of showing zero. For example, reviews with counts [8, 3] show "8套", while []
        // shows "".
        tvCount.text = data.relation_reviews.firstOrNull()?.let { "${it.count}套" } ?: ""
    }


    class ViewHolder(var binding: LayoutRvExamWriteNewsCollectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvExamWriteNewsCollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
