/*
 * Renders a ranking list of data items, where the rankType given at construction picks the count
 * heading and icon for every row. Each row shows a name and its show_count; the first three
 * positions get medal images and the rest a numeric rank. Row taps go to the listener set by
 * setOnItemClickListener with the bound position.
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
import com.valrelia.xtjonline.databinding.RvMainSearchDataCollectRankItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * description  搜资料-浏览排行榜内容适配器
 */
class RvSearchDataRankAdapter(
    resultBeans: List<DataRankBeanDataItem>,
    rankType: Int
) :
    RecyclerView.Adapter<RvSearchDataRankAdapter.ViewHolder>() {
    private var dataList: List<DataRankBeanDataItem> = resultBeans
    var itemClickListener: IntResultCallback? = null
        private set
    /**
     * 1 means view counts, 2 shares and 3 collects; init replaces this default with the
     * constructor value.
     */
    private var rankType: Int = 1

    init {
        this.rankType = rankType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMainSearchDataCollectRankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Values other than 1, 2 or 3 leave the heading and icon as inflated or as the previous
        // bind left them.
        when (rankType) {
            1 -> {//浏览
                binding.tvLookTimesTitle.text = "浏览次数"
                binding.ivRankNumsBottomIcon.setImageResource(R.drawable.icon_search_data_rank_read)
            }

            2 -> {//分享
                binding.tvLookTimesTitle.text = "分享次数"
                binding.ivRankNumsBottomIcon.setImageResource(R.drawable.icon_search_data_rank_share)

            }

            3 -> { // 收藏
                binding.tvLookTimesTitle.text = "收藏次数"
                binding.ivRankNumsBottomIcon.setImageResource(R.drawable.icon_search_data_rank_collect)
            }
        }

        holder.binding.apply {
            root.setOnClickListener { itemClickListener?.onIntResult(position) }
            tvLookTimes.text = dataList[position].show_count.toString()
            tvName.text = dataList[position].data_name
            // The rank shown comes only from list position, so the order of dataList is the
            // ranking.
            when (position) {
                // Each branch sets the visibility of both tvRank and ivRank because holders are
                // reused between top-three and later rows.
                0 -> {
                    tvRank.setGone()
                    ivRank.setVisible()
                    ivRank.setImageResource(R.drawable.icon_search_data_rank_first)
                }

                1 -> {
                    tvRank.setGone()
                    ivRank.setVisible()
                    ivRank.setImageResource(R.drawable.icon_search_data_rank_second)
                }

                2 -> {
                    tvRank.setGone()
                    ivRank.setVisible()
                    ivRank.setImageResource(R.drawable.icon_search_data_rank_third)
                }

                else -> {
                    tvRank.setVisible()
                    ivRank.setGone()
                    // Positions are zero-based, so position 4 shows rank 5.
                    tvRank.text = (position + 1).toString()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }


    class ViewHolder(var binding: RvMainSearchDataCollectRankItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
