/*
 * Binds a list of DataSingleCategoryListBeanData rows into RecyclerView items showing a cover
 * image, a title with an optional leading badge image, a view count, and download/share, collect
 * and print icons. The init block copies the constructor arguments into dataList and
 * recommendCount. Each bind reads the row at the given position. Taps go to
 * onClickRvSingleDataListener with that bind-time position, which indexes dataList.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.DataSingleCategoryListBeanData
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMainDataChildSingleTypeItemBinding
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.SpannableUtil

class RvMainDataChildSingleTypeAdapter(
    dataCategoryLists: ArrayList<DataSingleCategoryListBeanData>,
    recommendCount: Int,
) : RecyclerView.Adapter<RvMainDataChildSingleTypeAdapter.ViewHolder>() {
    /**
     * The default of 1 is overwritten by the constructor argument in init, which runs after these
     * property initializers because it comes later in the class body.
     */
    var recommendCount = 1
    var dataList= ArrayList<DataSingleCategoryListBeanData>()
    var onItemClickListener: IntResultCallback? = null
    /**
     * Receives every per-row tap; while it is null, taps do nothing because each call goes through
     * a safe call.
     */
    var onClickRvSingleDataListener: OnClickRvSingleDataListener? = null
    override fun getItemCount(): Int = dataList.size

    interface OnClickRvSingleDataListener {
        fun onItemClick(position: Int)
        fun onShareClick(position: Int)
        fun onDownloadClick(position: Int)
        fun onCollectClick(position: Int)
        fun onPrintClick(position: Int)
    }

    class ViewHolder(rvMainDataChildSingleTypeItemBinding: RvMainDataChildSingleTypeItemBinding) : RecyclerView.ViewHolder(rvMainDataChildSingleTypeItemBinding.root) {
        var binding = rvMainDataChildSingleTypeItemBinding
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.binding
        // Items up to recommendCount get the "recommend" badge, the next four the "new" badge
        val imgRes = when {
            position <= recommendCount + 4 -> {
                when {
                    position <= recommendCount -> {
                        R.drawable.icon_data_recommand
                    }
                    else -> {
                        R.drawable.icon_data_mark_new
                    }
                }
            }
            else -> -1
        }
        // The downloaded check runs again at tap time, so share or download is chosen from the
        // state at that moment, while the icon set below reflects the state at bind time.
        binding.ivDownload.setOnClickListener {
            if (DataDownloadHelper.isDownloaded(dataList[position].res_url)) {
                onClickRvSingleDataListener?.onShareClick(position)
            } else {
                onClickRvSingleDataListener?.onDownloadClick(position)
            }
        }
        if (DataDownloadHelper.isDownloaded(dataList[position].res_url)) {
            binding.ivDownload.setImageResource(R.drawable.icon_share_blue)
        } else {
            binding.ivDownload.setImageResource(R.drawable.icon_data_donwload)
        }
        // -1 means no badge, so the plain title is used instead of a spanned one with the badge
        // image prepended.
        if (imgRes == -1) {
            binding.tvTitle.text = dataList[position].title_name
        } else {
            binding.tvTitle.text = SpannableUtil.prependImage(dataList[position].title_name, imgRes)
        }
        binding.ivCollect.setOnClickListener {
            onClickRvSingleDataListener?.onCollectClick(position)
        }
        binding.ivPrint.setOnClickListener {
            onClickRvSingleDataListener?.onPrintClick(position)
        }
        binding.root.setOnClickListener {
            onClickRvSingleDataListener?.onItemClick(position)
        }
        ImageUtils.loadImage(dataList[position].cover, binding.ivDataImg)
        binding.tvLookNum.text = "${dataList[position].view_count}人浏览"
        // The icon depends only on is_collect in the row. A collect tap just calls onCollectClick
        // and leaves the icon as is until the row is bound again.
        if (dataList[position].is_collect) {
            binding.ivCollect.setImageResource(R.drawable.icon_data_collect_selected)
        } else {
            binding.ivCollect.setImageResource(R.drawable.icon_data_collect_normal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself; parent is still
        // passed so the item layout's params are resolved against it.
        val binding = RvMainDataChildSingleTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    init {
        // dataList holds the caller's ArrayList itself rather than a copy, so later changes to
        // that list are seen here once a notify call triggers a rebind.
        this.dataList = dataCategoryLists
        this.recommendCount = recommendCount
    }
}
