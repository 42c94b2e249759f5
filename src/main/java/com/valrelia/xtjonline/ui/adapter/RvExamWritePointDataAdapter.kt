/*
 * Shows the titles of related data packs as a list and reports a tapped row through
 * onItemClickListener. The listener gets only the row's index, not the bean, so callers resolve
 * the item from beans themselves.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.RelationDataPack
import com.valrelia.xtjonline.databinding.LayoutRvExamWritePointDataItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

@StabilityInferred(parameters = 0)
class RvExamWritePointDataAdapter(
    var beans: ArrayList<RelationDataPack>
) : RecyclerView.Adapter<RvExamWritePointDataAdapter.ViewHolder>() {
    /**
     * Null by default, in which case taps are ignored.
     */
    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val relationDataLists = beans[position]
        binding.tvDataName.text = relationDataLists.title
        // The click target is the view bound as rootView in the item layout. The position is
        // captured at bind time, so inserts or removals need a rebind to keep the reported indexes
        // matching beans.
        binding.rootView.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvExamWritePointDataItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(layoutRvExamWritePointDataItemBinding: LayoutRvExamWritePointDataItemBinding) :
        RecyclerView.ViewHolder(layoutRvExamWritePointDataItemBinding.root) {
        var binding: LayoutRvExamWritePointDataItemBinding

        init {
            binding = layoutRvExamWritePointDataItemBinding
        }
    }
}
