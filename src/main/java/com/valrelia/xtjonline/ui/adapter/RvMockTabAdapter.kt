/*
 * Shows tag entries as selectable chips whose background and text color depend on whether the
 * row's position is in selectedPositions. A tap only reports the position through
 * onItemClickListener. Selection changes only through toggleSelection, which flips that position,
 * redraws just that row and returns the ids of every selected entry that still exists.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.MockTabTypeData
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMockTabItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvMockTabAdapter(var dataBeans: List<MockTabTypeData>) :
    RecyclerView.Adapter<RvMockTabAdapter.ViewHolder>() {
    /**
     * Receives the adapter position of a tapped row; the tap itself never changes
     * selectedPositions.
     */
    var onItemClickListener: IntResultCallback? = null

    // 存储选中的位置集合
    var selectedPositions: ArrayList<Int> = ArrayList()
    override fun getItemCount(): Int {
        return dataBeans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvName.text = (dataBeans[position].tag_name)
        // The lambda captures the position passed to this bind and reports that value when tapped.
        binding.root.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
        // 设置选中效果
        if (selectedPositions.isNotEmpty() && selectedPositions.contains(position)) {
            binding.layoutRoot.setBackgroundResource(R.drawable.drawable_0054ff_10)
            binding.tvName.setTextColor(getColorById(R.color.white))
        } else {
            binding.layoutRoot.setBackgroundResource(R.drawable.drawable_white_10)
            binding.tvName.setTextColor(getColorById(R.color.color_666666))
        }
       }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMockTabItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    // 切换选中状态的方法
    fun toggleSelection(position: Int): ArrayList<String> {
        val idSet: ArrayList<String> = ArrayList()
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        // Only the toggled row is rebound, which is enough because each row's look depends only on
        // its own membership.
        notifyItemChanged(position)
        // 自动获取选中项id的集合
        for (pos in selectedPositions) {
            // Positions outside dataBeans are skipped, e.g. selected [0, 5] with three entries
            // returns only the id of entry 0.
            if (pos in dataBeans.indices) {
                idSet.add(dataBeans[pos].id)
            }
        }
        return idSet

    }
    class ViewHolder(var binding: RvMockTabItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
