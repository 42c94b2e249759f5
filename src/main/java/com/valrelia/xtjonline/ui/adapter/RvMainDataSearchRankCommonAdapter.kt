/*
 * Renders a ranking list of data items. rankType picks which counter caption and icon each row
 * shows, and the row's position picks its rank badge. The caller sets resultBeans and rankType,
 * onBindViewHolder reads both on each bind, and taps go back by position through
 * onItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.DataRankBeanDataItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMainSearchDataReadRankItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvMainDataSearchRankCommonAdapter(resultBeans: MutableList<DataRankBeanDataItem>) :RecyclerView.Adapter<RvMainDataSearchRankCommonAdapter.ViewHolder>(){

    var resultBeans: MutableList<DataRankBeanDataItem>
    /**
     * 1, 2 and 3 select the view, share and collect captions in onBindViewHolder. The number shown
     * is show_count whichever type is set.
     */
    var rankType = 1


    // 点击数据的回调
    var onItemClickListener: IntResultCallback? = null


    init {
        this.resultBeans = resultBeans
    }

    /**
     * Only stores the value and does not notify the adapter, so rows already on screen keep their
     * old caption and icon until they are bound again.
     */
    fun updateRankType(rankType: Int) {
        this.rankType = rankType
    }

    override fun getItemCount(): Int {
        return resultBeans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A value other than 1, 2 or 3 matches no branch and leaves the caption and icon from
        // whatever row this holder showed before.
        when (rankType) {
            1 -> {
                holder.binding.tvLookTimesTitle.text = "浏览次数"
                holder.binding.ivRankNumsBottomIcon.setImageResource(R.drawable.icon_search_data_rank_read)
            }
            2 -> {
                holder.binding.tvLookTimesTitle.text = "分享次数"
                holder.binding.ivRankNumsBottomIcon.setImageResource(R.drawable.icon_search_data_rank_share)
            }
            3 -> {
                holder.binding.tvLookTimesTitle.text = "收藏次数"
                holder.binding.ivRankNumsBottomIcon.setImageResource(R.drawable.icon_search_data_rank_collect)
            }
        }


        holder.binding.root.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }

        holder.binding.tvLookTimes.text = resultBeans[position].show_count.toString()
        holder.binding.tvName.text = resultBeans[position].data_name


        // The first three rows hide the numeral and show a medal image. From the fourth row on,
        // the numeral is 1-based, so position 3 shows "4". Both views are set in every branch
        // because holders are recycled.
        when (position) {
            0 -> {
                setGone(holder.binding.tvRank)
                setVisible(holder.binding.ivRank)
                holder.binding.ivRank.setImageResource(R.drawable.icon_search_data_rank_first)
            }
            1 -> {
                setGone(holder.binding.tvRank)
                setVisible(holder.binding.ivRank)
                holder.binding.ivRank.setImageResource(R.drawable.icon_search_data_rank_second)
            }
            2 -> {
                setGone(holder.binding.tvRank)
                setVisible(holder.binding.ivRank)
                holder.binding.ivRank.setImageResource(R.drawable.icon_search_data_rank_third)
            }
            else -> {
                setVisible(holder.binding.tvRank)
                setGone(holder.binding.ivRank)
                holder.binding.tvRank.text = (position + 1).toString()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMainSearchDataReadRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(
        var binding: RvMainSearchDataReadRankItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
