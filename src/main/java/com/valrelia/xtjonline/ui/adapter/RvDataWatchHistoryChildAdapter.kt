/*
 * Binds watch-history records into rows, each with a cover, title, view count, collect state and a
 * download-or-share button, and shows a date header for each calendar day. Every tap on a row or
 * its icons is passed, as the adapter position only, to the OnClickRvSingleDataListener set by the
 * host. The host then looks up the record itself. For the download button, the adapter first asks
 * DataDownloadHelper whether the record's res_url is already on disk, and it checks this both when
 * it picks the icon and again when the button is tapped.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.DataWatchHistoryData
import com.valrelia.xtjonline.databinding.RvMainDataWatchHistoryItemBinding
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback

class RvDataWatchHistoryChildAdapter(
    var beans: ArrayList<DataWatchHistoryData>,
) : RecyclerView.Adapter<RvDataWatchHistoryChildAdapter.ViewHolder>() {


    var onItemClickListener: IntResultCallback? = null
    var onClickRvSingleDataListener: OnClickRvSingleDataListener? = null

    class ViewHolder(var binding: RvMainDataWatchHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val bean = beans[position]
            // The Chinese-format day string is the grouping key, so two records on the same
            // calendar day with different times fall in the same group.
            val belongDate =
                DateUtil.isoToChineseDate(bean.view_date) //获取属于年份月日，为了筛选控制 日期 的显示与隐藏
            // This scans the whole list on every bind, so grouping does not depend on records
            // being adjacent. Within a day's group, only the record that comes last in list order
            // shows the header. For example, with days A, A, B, the header appears on the second
            // and third rows.
            val filterList =
                beans.filter { belongDate == DateUtil.isoToChineseDate(it.view_date) }
            // The current bean always matches its own day, so this list holds at least that
            // record.
            if (filterList.isNotEmpty()) {
                if (filterList.last().id == bean.id) {
                    //在所有筛选出的数组中，如果这是最后一条记录，的id相同，就显示时间
                    groupDate.setVisible()
                    // On today's records the header reads "今天" instead of the formatted date.
                    if (DateUtil.isToday(bean.view_date)) {
                        tvDate.text = "今天"
                    } else {
                        tvDate.text = belongDate
                    }
                } else {
                    groupDate.setGone()
                }
            }
            ivDownload.setOnClickListener {
                // Download state is checked again at tap time, so a file that finished downloading
                // after the bind is routed to share and not to download again.
                if (DataDownloadHelper.isDownloaded(beans[position].res_url)) {
                    onClickRvSingleDataListener?.onShareClick(position)
                } else {
                    onClickRvSingleDataListener?.onDownloadClick(position)
                }
            }
            // The icon follows the same isDownloaded test as the click handler: a share icon once
            // the file exists, and a download icon otherwise.
            if (DataDownloadHelper.isDownloaded(beans[position].res_url)) {
                ivDownload.setImageResource(R.drawable.icon_share_blue)
            } else {
                ivDownload.setImageResource(R.drawable.icon_data_donwload)
            }

            tvTitle.text = beans[position].title_name
            ivCollect.setOnClickListener {
                onClickRvSingleDataListener?.onCollectClick(position)
            }

            ivPrint.setOnClickListener {
                onClickRvSingleDataListener?.onPrintClick(position)

            }
            root.setOnClickListener {
                onClickRvSingleDataListener?.onItemClick(position)
            }
            val cover = beans[position].cover
            ImageUtils.loadImage(cover, ivDataImg
            )
            // The count is shown with the "人浏览" suffix appended, e.g. 42 gives "42人浏览".
            tvLookNum.text = beans[position].view_count.toString() + "人浏览"


            // The collect icon reflects only is_collect at bind time, so the host must update the
            // bean and notify for the icon to change after onCollectClick.
            if (beans[position].is_collect) {
                ivCollect.setImageResource(R.drawable.icon_data_collect_selected)
            } else {
                ivCollect.setImageResource(R.drawable.icon_data_collect_normal)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvMainDataWatchHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnClickRvSingleDataListener {
        /**
         * 点击item
         */
        fun onItemClick(position: Int)

        /**
         * 点击分享
         */
        fun onShareClick(position: Int)

        /**
         * 点击下载
         */
        fun onDownloadClick(position: Int)

        /**
         * 点击收藏
         */
        fun onCollectClick(position: Int)

        /**
         * 点击打印
         */
        fun onPrintClick(position: Int)
    }
}
