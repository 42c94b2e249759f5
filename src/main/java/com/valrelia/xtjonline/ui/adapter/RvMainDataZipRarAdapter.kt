/*
 * Lists the files of a data package. Each row shows the file name, a type icon chosen from the
 * URL's extension, and download, print and share actions that report the row position through
 * OnClickRvSingleDataListener. Download state is read from DataDownloadHelper on each bind, so a
 * row switches to the downloaded label when it is rebound. selectedPosition marks the one row
 * whose bottom action bar is open; tapping ivMore moves it there and rebinds every row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.DataZipItemBeanData
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMainDataZipRarItemBinding
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import java.util.Locale

class RvMainDataZipRarAdapter(dataCategoryLists: ArrayList<DataZipItemBeanData>) : RecyclerView.Adapter<RvMainDataZipRarAdapter.ViewHolder>() {

    var dataList = dataCategoryLists


    // 点击数据的回调
    var onItemClickListener: IntResultCallback? = null

    // 单个数据操作的回调
    var onClickRvSingleDataListener: OnClickRvSingleDataListener? = null

    /**
     * -1 means no row is expanded, and only one row can hold the bottom bar open at a time.
     */
    var selectedPosition = -1



    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Images are excluded here, so an image that is already downloaded still shows the
        // download label, and tapping it still calls onDownload.
        if (DataDownloadHelper.isDownloaded(dataList[position].url) && !DataUtil.isImage(dataList[position].url)) {
            holder.binding.tvDownload.setOnClickListener {
                ToastUtils.showShort("已下载")
            }
            holder.binding.ivDownload.setOnClickListener {
                ToastUtils.showShort("已下载")
            }
            holder.binding.tvDownload.text = "已下载"
        } else {
            holder.binding.tvDownload.text = "下载"
            holder.binding.tvDownload.setOnClickListener {
                onClickRvSingleDataListener?.onDownload(position)
            }
            holder.binding.ivDownload.setOnClickListener {
                onClickRvSingleDataListener?.onDownload(position)
            }
        }

        // The extension is uppercased with Locale.ROOT, so "a.Pdf" matches "PDF" whatever the
        // device language. Unlisted extensions clear ivFileType so no recycled icon remains.
        holder.binding.layoutTop.setOnLongClickListener(null)
        when (FileUtils.getFileExtension(dataList[position].url).uppercase(Locale.ROOT)) {
            "ZIP", "RAR", "7Z" -> {
                holder.binding.ivFileType.setImageResource(R.drawable.icon_zip_child_zip)
            }
            "PDF" -> {
                holder.binding.ivFileType.setImageResource(R.drawable.icon_zip_child_pdf)
            }
            "DOC", "DOCX" -> {
                holder.binding.ivFileType.setImageResource(R.drawable.icon_zip_child_word)
            }
            "XLS", "XLSX" -> {
                holder.binding.ivFileType.setImageResource(R.drawable.icon_zip_child_excel)
            }
            "JPG", "PNG", "JPEG" -> {
                holder.binding.ivFileType.setImageResource(R.drawable.icon_zip_child_img)

                // The long press to download is set only for images not yet downloaded. The
                // long-press listener is cleared before the when, so a recycled row never keeps
                // one from an earlier image.
                if (!DataDownloadHelper.isDownloaded(dataList[position].url)) {
                    holder.binding.layoutTop.setOnLongClickListener {
                        onClickRvSingleDataListener?.onDownload(position)
                        return@setOnLongClickListener true
                    }
                }
            }
            else -> {
                holder.binding.ivFileType.setImageDrawable(null)
            }
        }

        // The icon and the text of each action share one handler, so either target triggers the
        // same callback.
        holder.binding.ivPrint.setOnClickListener {
            onClickRvSingleDataListener?.onPrint(position)
        }

        holder.binding.tvPrint.setOnClickListener {
            onClickRvSingleDataListener?.onPrint(position)
        }


        holder.binding.ivShare.setOnClickListener {
            onClickRvSingleDataListener?.onShare(position)
        }
        holder.binding.tvShare.setOnClickListener {
            onClickRvSingleDataListener?.onShare(position)
        }

        if (dataList[position].isBottomVisible) {
            setVisible(holder.binding.layoutBottom)
        } else {
            setGone(holder.binding.layoutBottom)
        }


        // This check runs after the isBottomVisible check, so the final visibility of layoutBottom
        // depends only on whether this row is selectedPosition.
        if (selectedPosition == position) {
            setVisible(holder.binding.layoutBottom)
        } else {
            setGone(holder.binding.layoutBottom)
        }



        // Redraws the whole list so the previously expanded row closes. Tapping the row that is
        // already open leaves it open.
        holder.binding.ivMore.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
        }

        holder.binding.tvName.text = dataList[position].file_name


        // Archives are not opened in the app. A tap on a ZIP, RAR or 7Z row calls onShare, and any
        // other extension calls onOpenFile.
        holder.binding.layoutTop.setOnClickListener {
            when (FileUtils.getFileExtension(dataList[position].url).uppercase(Locale.ROOT)) {
                "ZIP", "RAR", "7Z" -> {
                    onClickRvSingleDataListener?.onShare(position)
                }
                else -> {
                    onClickRvSingleDataListener?.onOpenFile(position)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMainDataZipRarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * Each method gets the adapter position of the row acted on, and the implementer looks the
     * item up in dataList.
     */
    interface OnClickRvSingleDataListener {
        // 打开文件
        fun onOpenFile(position: Int)

        // 分享
        fun onShare(position: Int)

        // 下载
        fun onDownload(position: Int)

        // 打印
        fun onPrint(position: Int)

    }


    class ViewHolder(var binding: RvMainDataZipRarItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
