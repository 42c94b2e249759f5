/*
 * Lists data items in rows that can be shown in a normal mode or an edit mode, and each row
 * reports its actions to a single OnClickRvSingleDataListener by adapter position. In normal mode
 * the checkbox is hidden and each action button forwards to its own callback. In edit mode every
 * action button only flips the item's isChecked flag through toggleChecked. selectedPosition picks
 * the one row, if any, whose bottom action group is expanded; tapping "more" sets it, and entering
 * edit mode clears it. The collection flag only chooses which star icon the cancel button shows.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.NormalDataPackageItemBeansDataItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMainDataNormalCollectChildItemBinding
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback

class RvDataNormalCollectChildAdapter(
    var dataList: ArrayList<NormalDataPackageItemBeansDataItem>,
    var collection: Boolean
) : RecyclerView.Adapter<RvDataNormalCollectChildAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null
    /**
     * Read during binding; change it through setEditModeAndRefresh so that visible rows are
     * re-bound.
     */
    var editMode = false
    var onClickRvSingleDataListener: OnClickRvSingleDataListener? = null

    /**
     * -1 means no row is expanded. Otherwise it holds the adapter position whose groupBottom is
     * visible.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int = dataList.size

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val clickBean = dataList[position]


        // 点击选择框切换选中状态
        binding.ivCheckBox.setOnClickListener {
            // The checkbox listener is set in both modes, but the box can only be seen, and so
            // tapped, when editMode hides nothing.
            toggleChecked(clickBean, position)
        }

        // 选中状态对应的图标
        if (clickBean.isChecked) {
            binding.ivCheckBox.setImageResource(R.mipmap.check_box_selected_blue_icon)
        } else {
            binding.ivCheckBox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
        }


        // 下载相关
        // 是否已经下载了这个文件
        if (DataDownloadHelper.isDownloaded(clickBean.res_url)) {
            binding.tvDownload.setTextColor(com.library.common.ext.getColorById(R.color.color_999999))
            binding.tvDownload.text = "已下载"
            // A downloaded row gets a click handler that does nothing, replacing any download
            // handler left by a recycled holder.
            binding.layoutDownload.setOnClickListener { onDownloadDoneClick(it) }
        } else {
            binding.tvDownload.setTextColor(com.library.common.ext.getColorById(R.color.color_464E59))
            binding.tvDownload.text = "下载"
            binding.layoutDownload.setOnClickListener {
                onDownloadClick(this, position, it)
            }
        }


        // 不同编辑模式
        if (!editMode) {
            setGone(binding.ivCheckBox)
            // In normal mode "more" expands this row's bottom group rather than calling the
            // listener.
            binding.ivMore.setOnClickListener { onMoreClick(this, position, it) }
            binding.ivCopy.setOnClickListener { onCopyClick(this, position, it) }
            binding.layoutCollectCopyBottom.setOnClickListener { onCollectCopyClick(this, position, it) }
            binding.ivCancelCollect.setOnClickListener { onCancelCollectClick(this, position, it) }
            binding.layoutPrint.setOnClickListener { onPrintClick(this, position, it) }
            binding.layoutTop.setOnClickListener { onTopClick(this, position, it) }
            binding.layoutShare.setOnClickListener { onShareClick(this, position, it) }
        } else {
            setVisible(binding.ivCheckBox)
            // 选择模式下只切换选择
            binding.ivMore.setOnClickListener { onMoreItemClick(this, clickBean, position, it) }
            binding.ivCopy.setOnClickListener { onCopyItemClick(this, clickBean, position, it) }
            binding.layoutCollectCopyBottom.setOnClickListener {
                onCollectCopyItemClick(
                    this,
                    clickBean,
                    position,
                    it
                )
            }
            binding.ivCancelCollect.setOnClickListener {
                onCancelCollectItemClick(
                    this,
                    clickBean,
                    position,
                    it
                )
            }
            binding.layoutPrint.setOnClickListener { onPrintItemClick(this, clickBean, position, it) }
            binding.layoutTop.setOnClickListener { onTopItemClick(this, clickBean, position, it) }
            binding.layoutShare.setOnClickListener { onShareItemClick(this, clickBean, position, it) }
        }

        // 是否是置顶
        if (clickBean.is_top == 1) {
            binding.ivToTop.setImageResource(R.drawable.icon_data_up_to_top_true)
            binding.tvToTop.setTextColor(com.library.common.ext.getColorById(R.color.color_999999))
            binding.tvToTop.text = "已置顶"
            binding.layoutUpToTop.setOnClickListener { onTopDoneClick(it) }
        } else {
            binding.ivToTop.setImageResource(R.drawable.icon_data_up_to_top_false)
            binding.tvToTop.setTextColor(com.library.common.ext.getColorById(R.color.color_464E59))
            binding.layoutUpToTop.setOnClickListener { onUpToTopClick(this, position, it) }
            binding.tvToTop.text = "置顶"
        }

        binding.tvTitle.text = clickBean.title_name

        // gone visibile
        if (selectedPosition == position) {
            setVisible(binding.groupBottom)
        } else {
            setGone(binding.groupBottom)
        }

        // 加载图片
        ImageUtils.loadImage(clickBean.cover, binding.ivDataImg)

        // 浏览量
        binding.tvLookNum.text = "${clickBean.view_count}人浏览"

        // 是否是收藏界面
        if (collection)
            binding.ivCancelCollect.setImageResource(R.drawable.icon_data_collect_selected)
        else
            binding.ivCancelCollect.setImageResource(R.drawable.icon_data_star_selected)
    }

    /**
     * Entering edit mode collapses any expanded bottom group, because its actions would only
     * toggle selection. Leaving edit mode keeps selectedPosition unchanged. A full refresh
     * re-binds every row so the checkbox visibility and listeners match the new mode.
     */
    fun setEditModeAndRefresh(isEdit: Boolean) {
        editMode = isEdit
        if (isEdit) {
            selectedPosition = -1
        }
        notifyDataSetChanged()
    }

    /**
     * Rebinds all rows, since both the previously expanded row and the new one must change.
     * Passing -1 collapses every row.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Every callback receives the adapter position captured when the row was last bound. The
     * caller resolves it against its own copy of dataList.
     */
    interface OnClickRvSingleDataListener {
        fun onTop(position: Int)
        fun onShare(position: Int)
        fun onDownload(position: Int)
        fun onCopy(position: Int)
        fun onPrint(position: Int)
        fun onCheckChanged(position: Int)
        fun onExtraAction(position: Int)
        fun onCancelCollect(position: Int)
        fun onUpToTop(position: Int)
    }


    /**
     * The handlers take the adapter as a parameter because the companion holds no reference to an
     * adapter instance.
     */
    private companion object {
        private fun onShareClick(
            adapter: RvDataNormalCollectChildAdapter,
            position: Int,
            view: View
        ) {
            adapter.onClickRvSingleDataListener?.onShare(position)
        }

        private fun onTopClick(adapter: RvDataNormalCollectChildAdapter, position: Int, view: View) {
            adapter.onClickRvSingleDataListener?.onTop(position)
        }

        private fun onPrintClick(
            adapter: RvDataNormalCollectChildAdapter,
            position: Int,
            view: View
        ) {
            adapter.onClickRvSingleDataListener?.onPrint(position)
        }

        private fun onCancelCollectClick(
            adapter: RvDataNormalCollectChildAdapter,
            position: Int,
            view: View
        ) {
            adapter.onClickRvSingleDataListener?.onCancelCollect(position)
        }

        private fun onCollectCopyClick(
            adapter: RvDataNormalCollectChildAdapter,
            position: Int,
            view: View
        ) {
            adapter.onClickRvSingleDataListener?.onCopy(position)
        }

        private fun onCopyClick(adapter: RvDataNormalCollectChildAdapter, position: Int, view: View) {
            adapter.onClickRvSingleDataListener?.onCopy(position)
        }

        private fun onMoreClick(adapter: RvDataNormalCollectChildAdapter, position: Int, view: View) {
            // Routed through setSelectedPosition so that the previously expanded row collapses
            // too.
            adapter.setSelectedPosition(position)
        }

        private fun onDownloadClick(
            adapter: RvDataNormalCollectChildAdapter,
            position: Int,
            view: View
        ) {
            adapter.onClickRvSingleDataListener?.onDownload(position)
        }

        private fun onUpToTopClick(
            adapter: RvDataNormalCollectChildAdapter,
            position: Int,
            view: View
        ) {
            adapter.onClickRvSingleDataListener?.onUpToTop(position)
        }

        /**
         * Intentionally inert, so tapping an already pinned row has no effect.
         */
        private fun onTopDoneClick(view: View) {}

        /**
         * In edit mode each action button below acts like the checkbox and only toggles selection.
         */
        private fun onShareItemClick(
            adapter: RvDataNormalCollectChildAdapter,
            clickBean: NormalDataPackageItemBeansDataItem,
            position: Int,
            view: View
        ) {
            adapter.toggleChecked(clickBean, position)
        }

        private fun onTopItemClick(
            adapter: RvDataNormalCollectChildAdapter,
            clickBean: NormalDataPackageItemBeansDataItem,
            position: Int,
            view: View
        ) {
            adapter.toggleChecked(clickBean, position)
        }

        private fun onPrintItemClick(
            adapter: RvDataNormalCollectChildAdapter,
            clickBean: NormalDataPackageItemBeansDataItem,
            position: Int,
            view: View
        ) {
            adapter.toggleChecked(clickBean, position)
        }

        private fun onCancelCollectItemClick(
            adapter: RvDataNormalCollectChildAdapter,
            clickBean: NormalDataPackageItemBeansDataItem,
            position: Int,
            view: View
        ) {
            adapter.toggleChecked(clickBean, position)
        }

        private fun onCollectCopyItemClick(
            adapter: RvDataNormalCollectChildAdapter,
            clickBean: NormalDataPackageItemBeansDataItem,
            position: Int,
            view: View
        ) {
            adapter.toggleChecked(clickBean, position)
        }

        private fun onCopyItemClick(
            adapter: RvDataNormalCollectChildAdapter,
            clickBean: NormalDataPackageItemBeansDataItem,
            position: Int,
            view: View
        ) {
            adapter.toggleChecked(clickBean, position)
        }

        private fun onMoreItemClick(
            adapter: RvDataNormalCollectChildAdapter,
            clickBean: NormalDataPackageItemBeansDataItem,
            position: Int,
            view: View
        ) {
            adapter.toggleChecked(clickBean, position)
        }


        private fun onDownloadDoneClick(view: View) {}
    }


    /**
     * Flips the flag on the shared bean itself and re-binds just that row to refresh its icon. The
     * listener is then notified so the owner can recount the selection. The order means the row
     * already shows the new state when onCheckChanged runs.
     */
    fun toggleChecked(clickBean: NormalDataPackageItemBeansDataItem, position: Int) {
        clickBean.isChecked = !clickBean.isChecked
        notifyItemChanged(position)
        onClickRvSingleDataListener?.onCheckChanged(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder = ViewHolder(
        RvMainDataNormalCollectChildItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    /**
     * Holds the inflated row binding so onBindViewHolder can reach its views directly.
     */
    class ViewHolder(var binding: RvMainDataNormalCollectChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
