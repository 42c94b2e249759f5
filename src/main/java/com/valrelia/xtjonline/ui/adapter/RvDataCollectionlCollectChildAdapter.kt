/*
 * Lists collected data items, each showing its title, an article count from total_count, a view
 * count and a collect icon. Taps on pin, share, download and the two collect controls go to
 * onClickRvSingleDataListener with the bound position. selectedPosition picks the one row whose
 * bottom group is shown. It changes from the row's more icon or from updateSelectedPosition, and
 * both paths rebind the whole list.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.CollectionDataPackageItemBeansDataItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMainDataCollectionCollectChildItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvDataCollectionlCollectChildAdapter(var dataCategoryLists: ArrayList<CollectionDataPackageItemBeansDataItem>) :
    RecyclerView.Adapter<RvDataCollectionlCollectChildAdapter.ViewHolder>() {


    var onItemClickListener: IntResultCallback? = null
    var selectedPosition: Int = -1
    interface OnClickRvChildDataListener {
        fun onTopClick(position: Int)
        fun onShareClick(position: Int)
        fun onDownloadClick(position: Int)
        fun onCopyClick(position: Int)
        fun onCollectClick(position: Int)
    }


    var onClickRvSingleDataListener: OnClickRvChildDataListener? = null

    class ViewHolder(var binding: RvMainDataCollectionCollectChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val it = dataCategoryLists[position]
        val binding = holder.binding
        binding.tvTitle.text = it.title
        /**
         * The icon does not read any item data, and the icon and the cancel layout both report the
         * same onCollectClick.
         */
        binding.ivCollect.setImageResource(R.drawable.icon_data_collect_selected)
        binding.ivCollect.setOnClickListener {
            onClickRvSingleDataListener?.onCollectClick(position)

        }
        binding.layoutCancelCollect.setOnClickListener {
            onClickRvSingleDataListener?.onCollectClick(position)

        }
        /**
         * For a total_count of 12, the label reads 共12篇.
         */
        binding.tvChildNums.text = "共${it.total_count}篇"
        binding.tvLookNum.text = "${dataCategoryLists[position].view_count}人浏览"
        binding.layoutTop.setOnClickListener {
            onClickRvSingleDataListener?.onTopClick(position)
        }
        binding.layoutShare.setOnClickListener {
            onClickRvSingleDataListener?.onShareClick(position)
        }
        binding.layoutDownload.setOnClickListener {
            onClickRvSingleDataListener?.onDownloadClick(position)
        }

        /**
         * Both branches run so that a recycled holder never keeps another row's open group.
         */
        if (selectedPosition == position) {
            binding.groupBottom.setVisible()
        } else {
            binding.groupBottom.setGone()
        }

        binding.ivMore.setOnClickListener {
            // 设置当前点击的 ItemView
            selectedPosition = position
            notifyDataSetChanged()
        }

    }


    override fun getItemCount() = dataCategoryLists.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMainDataCollectionCollectChildItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Lets the host open a row's bottom group, or close all groups by passing a value that no row
     * has, such as -1, and then rebinds every row to apply it.
     */
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
