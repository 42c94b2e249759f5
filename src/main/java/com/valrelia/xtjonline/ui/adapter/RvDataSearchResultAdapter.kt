/*
 * Shows search results as rows with a title, a cover image, a view count, a collect icon and one
 * icon that offers sharing when the resource is already downloaded or downloading when it is not.
 * Every clickable view goes through safeClick. safeClick reads the holder's adapter position at
 * the moment of the click and passes it to OnSingleDataClickListener only when it still points
 * into dataList. The click handlers read dataList when the click happens, not when the row was
 * bound.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.SearchDataResultBeanData
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMainDataChildSingleTypeItemBinding
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback

@StabilityInferred(parameters = 0)
class RvDataSearchResultAdapter(
    dataCategoryLists: ArrayList<SearchDataResultBeanData>
) : RecyclerView.Adapter<RvDataSearchResultAdapter.ViewHolder>() {

    @StabilityInferred(parameters = 0)
    class ViewHolder(var binding: RvMainDataChildSingleTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Read both while binding and inside click lambdas, so a click looks up whatever list this
     * property holds at that moment.
     */
    var dataList = dataCategoryLists
    var onClickRvSingleDataListener: OnSingleDataClickListener? = null // 通知点击的回调

    var onItemClickListener: IntResultCallback? = null  // 定义监听器属性

    /**
     * Every callback gets the position found at click time, not the position the row had when it
     * was bound.
     */
    interface OnSingleDataClickListener {
        fun onItemClick(position: Int)
        fun onShareClick(position: Int)
        fun onDownloadClick(position: Int)
        fun onCollectClick(position: Int)
        fun onPrintClick(position: Int)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sort = dataList[position].sort

        // 为每个按钮设置点击监听器，传递子项位置
        holder.binding.ivDownload.setOnClickListener {
            // safeClick only builds a lambda, so the trailing invoke() runs it right away inside
            // the listener. The downloaded check is repeated here, so the action follows the
            // current download state even if the icon drawn at bind time is out of date.
            safeClick(holder) { clickedPosition ->
                // 判断是否已下载
                if (DataDownloadHelper.isDownloaded(dataList[clickedPosition].res_url)) {
                    // 已下载 -> 执行分享
                    onClickRvSingleDataListener?.onShareClick(clickedPosition)
                } else {
                    // 未下载 -> 执行下载
                    onClickRvSingleDataListener?.onDownloadClick(clickedPosition)
                }
            }.invoke()
        }
        holder.binding.tvTitle.text = dataList[position].title_name

        //设置图标
        if (DataDownloadHelper.isDownloaded(dataList[position].res_url)) {
            // Uses the same isDownloaded test as the click handler, so the icon and the action
            // agree when the row is bound.
            holder.binding.ivDownload.setImageResource(R.drawable.icon_share_blue)
        } else {
            holder.binding.ivDownload.setImageResource(R.drawable.icon_data_donwload)
        }

        holder.binding.ivCollect.setOnClickListener {
            safeClick(holder) { clickedPosition ->
                onClickRvSingleDataListener?.onCollectClick(clickedPosition)
            }.invoke()
        }
        holder.binding.ivPrint.setOnClickListener {
            safeClick(holder) { clickedPosition ->
                onClickRvSingleDataListener?.onPrintClick(clickedPosition)
            }.invoke()
        }
        //整个item的点击事件
        holder.binding.root.setOnClickListener {
            safeClick(holder) { clickedPosition ->
                onClickRvSingleDataListener?.onItemClick(clickedPosition)
            }.invoke()
        }
        ImageUtils.loadImage(dataList[position].cover, holder.binding.ivDataImg)
        // The count is followed by a fixed suffix, so a view_count of 120 shows as "120人浏览".
        holder.binding.tvLookNum.text = "${dataList[position].view_count}人浏览"
        // The icon only changes when the row is bound again, so a change to is_collect shows only
        // after the row is rebound.
        holder.binding.ivCollect.setImageResource(if (dataList[position].is_collect) R.drawable.icon_data_collect_selected else R.drawable.icon_data_collect_normal)
    }

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvMainDataChildSingleTypeItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // 安全点击处理（位置有效时才回调）
    fun safeClick(holder: ViewHolder, onClick: (Int) -> Unit): () -> Unit {
        return {
            // Read when the lambda runs, so moves or removals after binding are taken into
            // account.
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder has no current position, for example while its removal
            // is pending. An index at or past dataList.size means the list has shrunk. In both
            // cases the click is dropped without a callback.
            if (position != RecyclerView.NO_POSITION && position < dataList.size) {
                onClick(position)
            }
        }
    }

}
