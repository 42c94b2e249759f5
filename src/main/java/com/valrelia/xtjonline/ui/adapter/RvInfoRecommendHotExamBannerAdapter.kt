/*
 * Feeds a banner with pages, where each page is a sublist of hot-exam items laid out as a
 * two-column vertical grid by RvInfoRecommendHotExamChildAdapter. The banner base class receives
 * the outer list of pages. Each bind builds a fresh child adapter and layout manager for that
 * page's sublist. Taps on the page root report the page position to itemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoHotExamBeanItem
import com.valrelia.xtjonline.databinding.LayoutItemRvInfoRecommendHotExamParentBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import com.youth.banner.adapter.BannerAdapter

class RvInfoRecommendHotExamBannerAdapter(mDatas: ArrayList<ArrayList<InfoHotExamBeanItem>>) :
    BannerAdapter<ArrayList<InfoHotExamBeanItem>, RvInfoRecommendHotExamBannerAdapter.ViewHolder>(
        mDatas
    ) {

    var itemClickListener: IntResultCallback? = null
        private set

    class ViewHolder(var binding: LayoutItemRvInfoRecommendHotExamParentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, layoutId: Int): ViewHolder {
        val binding = LayoutItemRvInfoRecommendHotExamParentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindView(
        holder: ViewHolder?,
        data: ArrayList<InfoHotExamBeanItem>,
        position: Int,
        size: Int
    ) {
        // holder is nullable in this base-class signature, so nothing is bound when it is null.
        holder?.binding?.apply {
            // A new child adapter is built for every bind. That child handles taps on individual
            // exam cards itself, separately from the page-level click below.
            val adapter = RvInfoRecommendHotExamChildAdapter(data)
            rvParent.layoutManager = GridLayoutManager(rvParent.context, 2, RecyclerView.VERTICAL, false)
            rvParent.adapter = adapter

            root.setOnClickListener {
                // Reports the position argument the banner passed to this bind, not an index
                // inside the page's grid.
                itemClickListener?.onIntResult(position)
            }
        }
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }
}
