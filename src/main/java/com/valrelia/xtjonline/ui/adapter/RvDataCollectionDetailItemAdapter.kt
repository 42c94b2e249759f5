/*
 * Binds DataCollectionBoxListBeanBox entries into cards with a title, cover image, view count and
 * download state, and forwards card actions by position to an optional ItemActionListener.
 * Download state is read from DataDownloadHelper at bind time using the item's res_url, so a card
 * only shows a new state after it is rebound. At most one card at a time shows its bottom action
 * group: tapping its more icon records the position in selectedPosition and rebinds every card so
 * the others hide theirs.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.DataCollectionBoxListBeanBox
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMainDataCollectionDetailChildItemBinding
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ImageUtils

class RvDataCollectionDetailItemAdapter(var dataCategoryLists:ArrayList<DataCollectionBoxListBeanBox>)
    : RecyclerView.Adapter<RvDataCollectionDetailItemAdapter.ViewHolder>() {

    /**
     * Index of the card whose bottom group is shown; -1 means none. It is only ever set, so a
     * second tap on the same card's more icon keeps it open.
     */
    private var selectedPosition = -1

    /**
     * Each callback receives the row index into dataCategoryLists as it was when the card was
     * bound.
     */
    interface ItemActionListener {
        fun onItemClick(position: Int)
        fun onShareClick(position: Int)
        fun onDownloadClick(position: Int)
        fun onPrintClick(position: Int)
    }

    var onClickRvSingleDataListener: ItemActionListener? = null

    class ViewHolder(var binding: RvMainDataCollectionDetailChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return dataCategoryLists.size
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            tvTitle.text = dataCategoryLists[position].title_name

            layoutTop.setOnClickListener {
                onClickRvSingleDataListener?.onItemClick(position)
            }

            layoutPrint.setOnClickListener {
                onClickRvSingleDataListener?.onPrintClick(position)
            }
            layoutShare.setOnClickListener {
                onClickRvSingleDataListener?.onShareClick(position)
            }

            // Downloaded items get the color_999999 text and an empty click handler; setting an
            // empty listener instead of skipping it matters because view holders are reused and
            // would otherwise keep an earlier row's download callback.
            if (DataDownloadHelper.isDownloaded(dataCategoryLists[position].res_url)){
                tvDownload.setTextColor(getColorById(R.color.color_999999))
                tvDownload.text = "已下载"
                layoutDownload.setOnClickListener {

                }
            }else{
                tvDownload.setTextColor(getColorById(R.color.color_464E59))
                tvDownload.text = "下载"
                layoutDownload.setOnClickListener {
                    onClickRvSingleDataListener?.onDownloadClick(position)
                }
            }

            // Both branches are needed because a recycled card keeps the visibility of the last
            // item it showed.
            if (selectedPosition == position){
                groupBottom.setVisible()
            }else{
                groupBottom.setGone()
            }


            // Only the tapped card's position is stored; rebinding all cards then collapses the
            // previously open one through the branch above.
            ivMore.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
            }



            ImageUtils.loadImage(dataCategoryLists[position].cover,ivDataImg)
            // The count is followed by a fixed suffix, e.g. a view_count of 42 reads "42人浏览".
            tvLookNum.text = "${dataCategoryLists[position].view_count}人浏览"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMainDataCollectionDetailChildItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


}
