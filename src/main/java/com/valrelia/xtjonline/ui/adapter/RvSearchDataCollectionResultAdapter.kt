/*
 * Lists the data collections found by a search, each row showing a title, item count, view count
 * and collect state. Actions on a row are reported by position to one OnSingleDataClickListener. A
 * bottom action group is shown only for the row at selectedPosition; tapping a row's more icon or
 * calling setSelectedPosition moves it and rebinds the whole list.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.SearchCollectionResultBeanData
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMainDataChildCollectionSingleTypeItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * description  搜资料-某个分类数据列表
 */
class RvSearchDataCollectionResultAdapter(dataCategoryLists: List<SearchCollectionResultBeanData>) :
    RecyclerView.Adapter<RvSearchDataCollectionResultAdapter.ViewHolder>() {
    private var dataList: List<SearchCollectionResultBeanData> = dataCategoryLists
    var itemClickListener: IntResultCallback? = null
        private set
    var singleDataListener: OnSingleDataClickListener? = null
        private set
    @JvmField
    var selectedPosition = -1

    /**
     * Callbacks for a row's actions; each receives the adapter position the row was bound with.
     */
    interface OnSingleDataClickListener {
        fun onCollectClick(position: Int)
        fun onTopClick(position: Int)
        fun onShareClick(position: Int)
        fun onDownloadClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMainDataChildCollectionSingleTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.apply {
            tvTitle.text = item.title

            ivCollect.setOnClickListener {
                singleDataListener?.onCollectClick(position)
            }

            // is_collect sets the icon, the bottom label and its color, so the row reflects a
            // change only once it is rebound.
            ivCollect.setImageResource(if (dataList[position].is_collect) R.drawable.icon_data_collect_selected else R.drawable.icon_data_collect_normal)
            if (dataList[position].is_collect) {
                tvCollectBottom.text = "取消收藏"
                tvCollectBottom.setTextColor(getColorById(R.color.color_999999))
            } else {
                tvCollectBottom.text = "收藏"
                tvCollectBottom.setTextColor(getColorById(R.color.black))
            }
            // The bottom cancel row and the icon both go to onCollectClick, leaving it to the
            // listener to collect or uncollect.
            layoutCancelCollect.setOnClickListener {
                singleDataListener?.onCollectClick(position)
            }
            // For example, a total_count of 12 gives "共12篇".
            tvChildNums.text = "共" + item.total_count + "篇"
            tvLookNum.text = dataList[position].view_count.toString() + "人浏览"
            layoutTop.setOnClickListener {
                singleDataListener?.onTopClick(position)
            }
            layoutShare.setOnClickListener {
                singleDataListener?.onShareClick(position)
            }
            layoutDownload.setOnClickListener {
                singleDataListener?.onDownloadClick(position)
            }
            // A recycled holder may have had the group open, so every bind sets it visible or
            // gone.
            if (selectedPosition == position) {
                groupBottom.setVisible()
            } else {
                groupBottom.setGone()
            }
            ivMore.setOnClickListener {
                // notifyDataSetChanged rebinds all rows, which closes the row that was open
                // before.
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: RvMainDataChildCollectionSingleTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnClickRvSingleDataListener(listener: OnSingleDataClickListener?) {
        this.singleDataListener = listener
    }
}
