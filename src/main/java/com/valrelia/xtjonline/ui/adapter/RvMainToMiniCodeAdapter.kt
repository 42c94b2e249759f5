/*
 * Shows a row of image buttons. Each button is sized in dp from its image's own width and height
 * when both are positive, or else takes the size the item layout declares. A tap on the image
 * reports the whole data item. The close icon is shown only when can_close is 1, and a tap on it
 * reports the position. Both go through OnMiniCodeClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.dpToPx
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.MainCourseToMiniCodeButtonsResultBeanData
import com.valrelia.xtjonline.databinding.RvMainToMinicodeItemBinding
import com.valrelia.xtjonline.utils.ImageUtils

class RvMainToMiniCodeAdapter(buttonResults: MutableList<MainCourseToMiniCodeButtonsResultBeanData>) : RecyclerView.Adapter<RvMainToMiniCodeAdapter.ViewHolder>(){

    var buttonResults: MutableList<MainCourseToMiniCodeButtonsResultBeanData>


    // 点击数据的回调
    var onItemClickListener: OnMiniCodeClickListener? = null

    init {
        this.buttonResults = buttonResults
    }


    override fun getItemCount(): Int {
        return buttonResults.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val data = buttonResults[position]

        val imgWith = data.img.width

        val imgHeight = data.img.height

        // 给item设置长宽信息
        if (imgWith > 0.0 && imgHeight > 0) {
            val layoutParams = holder.binding.ivButton.layoutParams
            layoutParams.width = dpToPx(data.img.width.toFloat())
            layoutParams.height = data.img.height.dpToPx()
            // Reassigning layoutParams makes the view lay out again with the new size.
            holder.binding.ivButton.layoutParams = layoutParams
        } else {
            val layoutParams = holder.binding.ivButton.layoutParams
            layoutParams.width = holder.defaultWidth
            layoutParams.height = holder.defaultHeight
            holder.binding.ivButton.layoutParams = layoutParams
        }


        val url = data.img.image
        ImageUtils.loadImage(url, holder.binding.ivButton)

        holder.binding.ivButton.setOnClickListener {
            onItemClickListener?.onItemClick(data)
        }


        // 是否可关闭
        if (data.can_close == 1) {
            setVisible(holder.binding.ivClose)

            holder.binding.ivClose.setOnClickListener {
                onItemClickListener?.onCloseClick(position)
            }

        } else {
            setGone(holder.binding.ivClose)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMainToMinicodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    interface OnMiniCodeClickListener {
        fun onItemClick(data: MainCourseToMiniCodeButtonsResultBeanData)
        fun onCloseClick(position: Int)
    }


    class ViewHolder(
        var binding: RvMainToMinicodeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the freshly inflated layout, before any bind changes them, so a recycled
         * holder can restore the XML size for items that have no image size.
         */
        val defaultWidth = binding.ivButton.layoutParams.width
        val defaultHeight = binding.ivButton.layoutParams.height
    }
}
