/*
 * Lists one category's data items, each with a title, item count, view count, a collect toggle and
 * a hidden bottom bar of actions. Every interaction is forwarded as a position to
 * onClickRvSingleDataListener (top, share, download, collect), so the caller looks up
 * dataCategoryLists[position] and changes the data itself. At most one row shows its bottom bar:
 * the row whose index equals expandedPosition. That index is set either by tapping the row's more
 * icon or through setExpandedPosition, and both paths redraw the whole list.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.DataCollectionSingleCategoryListBeanData
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMainDataChildCollectionSingleTypeItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvMainDataChildCollectionSingleTypeAdapter(
    var dataCategoryLists: List<DataCollectionSingleCategoryListBeanData>
) : RecyclerView.Adapter<RvMainDataChildCollectionSingleTypeAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null
    var onClickRvSingleDataListener: OnSingleDataClickListener? = null
    /**
     * -1 matches no row, so every bottom bar stays hidden. Any other out-of-range value behaves
     * the same way.
     */
    private var expandedPosition: Int = -1

    override fun getItemCount() = dataCategoryLists.size


    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = dataCategoryLists[position]
        val binding = holder.rvMainDataChildCollectionSingleTypeItemBinding
        binding.tvTitle.text = bean.title

        binding.ivCollect.setOnClickListener {
            onClickRvSingleDataListener?.onCollectClick(position)
        }
        // is_collect drives both the icon and the bottom bar's label, which reads 取消收藏 in grey
        // when collected and 收藏 in black otherwise. The icon and the bar's button both call
        // onCollectClick, so the caller toggles the flag and rebinds.
        binding.ivCollect.setImageResource(
            if (dataCategoryLists[position].is_collect) R.drawable.icon_data_collect_selected else R.drawable.icon_data_collect_normal
        )

        if (dataCategoryLists[position].is_collect) {
            binding.tvCollectBottom.text = "取消收藏"
            binding.tvCollectBottom.setTextColor(getColorById(R.color.color_999999))
        } else {
            binding.tvCollectBottom.text = "收藏"
            binding.tvCollectBottom.setTextColor(getColorById(R.color.black))
        }
        binding.layoutCancelCollect.setOnClickListener {
            onClickRvSingleDataListener?.onCollectClick(position)
        }
        // For example, total_count 12 and view_count 340 give 共12篇 and 340人浏览. The empty-string
        // prefix is what turns view_count into text.
        binding.tvChildNums.text = "共" + bean.total_count + "篇"
        binding.tvLookNum.text = "" + dataCategoryLists[position].view_count + "人浏览"
        binding.layoutTop.setOnClickListener {
            onClickRvSingleDataListener?.onTopClick(position)
        }
        binding.layoutShare.setOnClickListener {
            onClickRvSingleDataListener?.onShareClick(position)
        }
        binding.layoutDownload.setOnClickListener {
            onClickRvSingleDataListener?.onDownloadClick(position)
        }

        if (expandedPosition == position) {
            setVisible(binding.groupBottom)
        } else {
            setGone(binding.groupBottom)
        }
        // Tapping more on the row that is already expanded leaves it expanded, because only the
        // caller can collapse every row, by calling setExpandedPosition.
        binding.ivMore.setOnClickListener {
            expandedPosition = position
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMainDataChildCollectionSingleTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    /**
     * Lets the caller expand a given row, or collapse all rows by passing -1. Every row is redrawn
     * either way.
     */
    fun setExpandedPosition(position: Int) {
        expandedPosition = position
        notifyDataSetChanged()

    }

    interface OnSingleDataClickListener {
        fun onTopClick(position: Int)
        fun onShareClick(position: Int)
        fun onDownloadClick(position: Int)
        fun onCollectClick(position: Int)
    }

    class ViewHolder(var rvMainDataChildCollectionSingleTypeItemBinding: RvMainDataChildCollectionSingleTypeItemBinding) :
        RecyclerView.ViewHolder(rvMainDataChildCollectionSingleTypeItemBinding.root)
}
