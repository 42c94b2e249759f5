package com.valrelia.starway.childbase

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView adapter whose rows are one ViewBinding type: a subclass creates the holder in
 * onCreateViewHolder and fills its binding for a position.
 */
abstract class BaseRecyclerAdapter<VB : ViewBinding> :
    RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerHolder<VB>>() {

    class BaseRecyclerHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun bindItem(position: Int, binding: VB)

    override fun onBindViewHolder(holder: BaseRecyclerHolder<VB>, position: Int) {
        bindItem(position, holder.binding)
    }
}
