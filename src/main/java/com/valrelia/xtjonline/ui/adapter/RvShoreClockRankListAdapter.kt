/*
 * Turns a list of check-in rank entries into rows, one for each ShoreClockRankListData in beans,
 * each showing the day count, avatar and nickname. The rank shown comes from the row position, not
 * from the data, so beans must already be sorted in rank order. The top three rows show a medal
 * image and hide the number. Every later row hides the image and shows its rank as text.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ShoreClockRankListData
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvShoreClockRankListItemBinding
import com.valrelia.xtjonline.utils.ImageUtils

/**
 * beans is read on each bind and count, so changing it does not redraw rows by itself.
 */
class RvShoreClockRankListAdapter(var beans: ArrayList<ShoreClockRankListData>):
    RecyclerView.Adapter<RvShoreClockRankListAdapter.ViewHolder>() {
    class ViewHolder (var binding: RvShoreClockRankListItemBinding): RecyclerView.ViewHolder(binding.root){}

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding =holder.binding
        val rankListData = beans[position]
            binding.tvRankDays.text = rankListData.check_in_day.toString()
        ImageUtils.loadImage(rankListData.avatar,binding.ivHeadIcon)
            binding.tvNickName.text =rankListData.nick_name
        // Rows are recycled, so every branch sets the visibility of both the image and the text. A
        // reused row therefore never keeps the state of its last position.
        when (position) {
            0 -> {
                binding.ivRankIndex.setVisible()
                binding.tvRankIndex.setInvisible()
                binding.ivRankIndex.setImageResource(R.drawable.icon_shore_rank_first)
            }
            1 -> {
                binding.ivRankIndex.setVisible()
                binding.tvRankIndex.setInvisible()
                binding.ivRankIndex.setImageResource(R.drawable.icon_shore_rank_second)
            }
            2 -> {
                binding.ivRankIndex.setVisible()
                binding.tvRankIndex.setInvisible()
                binding.ivRankIndex.setImageResource(R.drawable.icon_shore_rank_third)
            }
            else -> {
                binding.ivRankIndex.setInvisible()
                binding.tvRankIndex.setVisible()
                // Positions start at 0, so the fourth row (position 3) shows "4".
                binding.tvRankIndex.text = (position+1).toString()
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvShoreClockRankListItemBinding.inflate(
            LayoutInflater.from(parent.context),
                parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return beans.size
    }


}
