/*
 * Lists hot data items. Each row shows a title with a leading drawable, a picture loaded through
 * ImageUtils, and an action icon. The icon's look and meaning depend on whether DataDownloadHelper
 * reports the item's content_url as downloaded. Every user action goes through
 * OnClickRvSingleDataListener, which receives only the bound position; the adapter itself neither
 * downloads nor shares anything.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteHotDataResultBeanItem
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvExamWriteHotDataItemBinding
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.SpannableUtil

@StabilityInferred(parameters = 0)
class RvExamWriteHotDataAdapter(
    var dataCategoryLists: ArrayList<ExamWriteHotDataResultBeanItem>
) : RecyclerView.Adapter<RvExamWriteHotDataAdapter.ViewHolder>() {
    var onItemClickListener: IntResultCallback? = null
    var onClickRvSingleDataListener: OnClickRvSingleDataListener? = null

    /**
     * Each callback receives the position captured when the row was bound, not one looked up again
     * at tap time.
     */
    interface OnClickRvSingleDataListener {
        fun onItemClick(position: Int)
        fun onShareClick(position: Int)
        fun onDownloadClick(position: Int)
    }

    override fun getItemCount(): Int {
        return dataCategoryLists.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // The downloaded state is checked again at tap time. An item whose download finished after
        // binding therefore still triggers onShareClick, even if its icon has not been refreshed
        // yet.
        binding.ivDownload.setOnClickListener {
            if(DataDownloadHelper.isDownloaded(
                dataCategoryLists[position].content_url)
            ){
                onClickRvSingleDataListener?.onShareClick(position)
            }else{
                onClickRvSingleDataListener?.onDownloadClick(position)
            }

        }
        // The icon choice mirrors the click branch above: the share icon when the item is
        // downloaded, the download icon otherwise. Both places must use the same content_url test,
        // or the icon and the action will disagree.
        if(DataDownloadHelper.isDownloaded(
                dataCategoryLists[position].content_url)){
            binding.ivDownload.setImageResource(R.drawable.icon_share_blue)
        }else{
            binding.ivDownload.setImageResource(R.drawable.icon_data_donwload)
        }
        // This separate share button always calls onShareClick, with no download check.
        binding.ivShare.setOnClickListener {
            onClickRvSingleDataListener?.onShareClick(position)

        }
        // The title text gets the hot-data drawable in front of it through
        // SpannableUtil.prependImage.
        binding.tvTitle.text = SpannableUtil.prependImage(dataCategoryLists[position].title,R.drawable.icon_data_hot)
        binding.root.setOnClickListener {
            onClickRvSingleDataListener?.let {
                it.onItemClick(position)
            }
        }
         // ImageUtils.loadImage is called on every bind with this row's picture_url and image
         // view, so a recycled row is given its current item's picture.
         val picture_url:String
         picture_url = dataCategoryLists[position].picture_url
        ImageUtils.loadImage(picture_url,binding.ivDataImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvExamWriteHotDataItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(rvExamWriteHotDataItemBinding: RvExamWriteHotDataItemBinding) :
        RecyclerView.ViewHolder(rvExamWriteHotDataItemBinding.root) {
        var binding: RvExamWriteHotDataItemBinding

        init {
            binding = rvExamWriteHotDataItemBinding
        }
    }
}
