/*
 * Shows the name of each InfoDetailJobFiltersChild in resultBeans and reports taps by index.
 * updateData swaps in a copy of the given list and rebinds everything. getResultBeans exposes
 * whichever list is current, so a caller can map a reported index back to its item.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersChild
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoDetailJobFilterResultBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoDetailJobFilterResultAdapter(
    private var resultBeans: MutableList<InfoDetailJobFiltersChild>
) : RecyclerView.Adapter<RvInfoDetailJobFilterResultAdapter.ViewHolder>() {

    var itemClickListener: IntResultCallback? = null
        private set
    fun setOnItemClickListener(itemListener: IntResultCallback?) {
        this.itemClickListener = itemListener
    }

    /**
     * Returns the live internal list typed as read-only; after updateData it is a different
     * object, so references taken earlier no longer track the adapter.
     */
    fun getResultBeans(): List<InfoDetailJobFiltersChild> = resultBeans

    /**
     * Copying means later edits to the caller's list do not reach the adapter until updateData is
     * called again, although the child objects themselves are still shared.
     */
    fun updateData(newData: List<InfoDetailJobFiltersChild>) {
        // 创建新列表避免引用问题
        resultBeans = newData.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return resultBeans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            tvFilter.text = resultBeans[position].name
            // A tap never changes resultBeans here; any change to the list has to come back
            // through updateData.
            layoutRoot.setOnClickListener {
                notifyDataSetChanged()
                itemClickListener?.onIntResult(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutRvItemInfoDetailJobFilterResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    class ViewHolder(var binding: LayoutRvItemInfoDetailJobFilterResultBinding) :
        RecyclerView.ViewHolder(binding.root)
}
