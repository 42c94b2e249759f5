/*
 * Renders the rows of a data package detail list: each row shows a title, cover image, view count,
 * collect icon and a download label whose state comes from DataDownloadHelper.isDownloaded on the
 * row's res_url. Every tap on a row's action controls goes to onClickRvSingleDataListener with the
 * position the row was bound at, and the host does the actual download, share, copy, print, pin or
 * collect work. A single selectedPosition decides which row shows its bottom action group, and
 * tapping a row's more icon moves it there and rebinds the whole list.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.CollectionDataPackageDetailBeanBox
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvDataCollectionPackageDetailItemBinding
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback

class RvDataCollectionPackageDetailAdapter(var dataCategoryLists: ArrayList<CollectionDataPackageDetailBeanBox>) :
    RecyclerView.Adapter<RvDataCollectionPackageDetailAdapter.ViewHolder>() {


    var onItemClickListener: IntResultCallback? = null
    var editMode: Boolean = false
    /**
     * A value of -1 means no row has its bottom group open; positions start at 0, so it matches no
     * row until a more icon is tapped.
     */
    private var selectedPosition: Int = -1
    interface OnClickRvSingleDataListener {
        fun onTopClick(position: Int)
        fun onShareClick(position: Int)
        fun onDownloadClick(position: Int)
        fun onCopyClick(position: Int)
        fun onPrintClick(position: Int)
        fun onItemTap(position: Int)
        fun onCollectClick(position: Int)
    }


    /**
     * Left null, every tap is ignored, because each call goes through a safe call on this
     * listener.
     */
    var onClickRvSingleDataListener: OnClickRvSingleDataListener? = null

    class ViewHolder(var binding: RvDataCollectionPackageDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val dataCategoryItem = dataCategoryLists[position]

        // 先判断是否已下载
        if (DataDownloadHelper.isDownloaded(dataCategoryItem.res_url)) { // 检查文件是否已下载
            // A downloaded file gets a grey label and an empty click listener, which replaces any
            // download listener a recycled holder still carries from an earlier row.
            binding.tvDownload.setTextColor(getColorById(R.color.color_999999))
            binding.tvDownload.text = "已下载"
            binding.layoutDownload.setOnClickListener {

            } // 禁用点击
        } else {
            // Color and text are set again here because this holder may last have shown a
            // downloaded row.
            binding.tvDownload.setTextColor(getColorById(R.color.color_464E59))
            binding.tvDownload.text = "下载"
            binding.layoutDownload.setOnClickListener {
                onClickRvSingleDataListener?.onDownloadClick(position)
            }
        }
        binding.layoutShare.setOnClickListener {
            onClickRvSingleDataListener?.onShareClick(position)
        }
        binding.tvTitle.text = dataCategoryItem.title_name
        if (selectedPosition == position) {
            binding.groupBottom.setVisible()
        } else {
            binding.groupBottom.setGone()
        }

        /**
         * With two rows, tapping more on row 1 sets selectedPosition to 1, and the full rebind
         * closes row 0's group if it was open; tapping row 1 again keeps it open.
         */
        binding.ivMore.setOnClickListener {
            // 设置当前点击的 ItemView
            selectedPosition = position
            notifyDataSetChanged()
        }

        binding.layoutCollectCopyBottom.setOnClickListener {
            onClickRvSingleDataListener?.onCopyClick(position)
        }
        binding.ivCollectTop.setOnClickListener {
            onClickRvSingleDataListener?.onCollectClick(position)

        }
        binding.layoutPrint.setOnClickListener {
            onClickRvSingleDataListener?.onPrintClick(position)
        }
        binding.layoutTop.setOnClickListener {
            onClickRvSingleDataListener?.onTopClick(position)
        }
        ImageUtils.loadImage(dataCategoryItem.cover, binding.ivDataImg)
        binding.tvLookNum.text = "${dataCategoryItem.view_count}人浏览"
        /**
         * Both icons are set explicitly so that a recycled holder does not keep the previous row's
         * collect state.
         */
        if (dataCategoryItem.is_collect){
            binding.ivCollectTop.setImageResource(R.drawable.icon_data_collect_selected)
        }else{
            binding.ivCollectTop.setImageResource(R.drawable.icon_data_collect_normal)

        }
    }


    override fun getItemCount() = dataCategoryLists.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvDataCollectionPackageDetailItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
