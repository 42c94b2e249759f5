/*
 * Supplies a fixed count of three pages, each inflated from the same page layout. Binding a page
 * only hands its position and binding to onPageCreated, which fills in the page contents.
 */
package com.valrelia.starway.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.starway.databinding.PageSmartPenListBinding

class SmartPenPageAdapter(
    private val onPageCreated: (Int, PageSmartPenListBinding) -> Unit
) : RecyclerView.Adapter<SmartPenPageAdapter.PageHolder>() {
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        onPageCreated(position, holder.binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = PageSmartPenListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageHolder(binding)
    }

    override fun getItemCount(): Int = 3

    class PageHolder(val binding: PageSmartPenListBinding) : RecyclerView.ViewHolder(binding.root)
}
