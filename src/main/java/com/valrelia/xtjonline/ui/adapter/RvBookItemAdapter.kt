/*
 * Binds product cards into a list or grid, showing image, title, sales count, guide price and
 * price. When the app reports a tablet, each card's side margins depend on its column. Each card
 * has a shade overlay that the more button toggles and that close, the guide container or share
 * hide. Share, purchase and card taps pass the Good at that position to
 * onClickBookItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.AppGlobals
import com.library.common.ext.dp
import androidx.core.view.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.Good
import com.valrelia.xtjonline.databinding.LayoutRvBookItemBinding
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback

/**
 * spanCount only matters on tablets: 2 selects two-column margins, and any other value selects
 * three-column margins.
 */
class RvBookItemAdapter(var beans: ArrayList<Good>, var spanCount: Int = 1) : RecyclerView.Adapter<RvBookItemAdapter.ViewHolder>() {
    var onClickBookItemClickListener: BookClickListener? = null
    var onItemClickListener: IntResultCallback? = null
    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val book = beans[position]
        val bind = holder.binding
        // The root's layout params are cast to margin params, changed in place and assigned back
        // below.
        val lp = bind.layoutRoot.layoutParams as ViewGroup.MarginLayoutParams
        if (AppGlobals.eventViewModel.isTablet) {
            // On two columns, even positions form the left column with a 16dp outer start and a
            // 6dp inner end, and odd positions mirror that.
            val bAPosition = holder.bindingAdapterPosition
            if (spanCount == 2) {
                if (bAPosition % 2 == 0) {
                    lp.marginStart = 16f.dp();lp.marginEnd = 6f.dp()
                } else {
                    lp.marginStart = 6f.dp();lp.marginEnd = 16f.dp()
                }
            } else {
                // Example: position 4 gives 4 % 3 = 1, the middle column with 6dp on both sides,
                // and position 5 gives 2, the right column with a 16dp end.
                when (bAPosition % 3) {
                    0 -> {
                        lp.marginStart = 16f.dp();lp.marginEnd = 6f.dp()
                    }

                    1 -> {
                        lp.marginStart = 6f.dp();lp.marginEnd = 6f.dp()
                    }

                    else -> {
                        lp.marginStart = 6f.dp();lp.marginEnd = 16f.dp()
                    }
                }
            }
        } else {
            // On phones every card gets 16dp on both sides whatever spanCount is.
            lp.marginStart = 16f.dp();lp.marginEnd = 16f.dp()
        }
        lp.bottomMargin = 16f.dp()
        // Assigning the params back makes the view lay out again with the new margins.
        bind.layoutRoot.layoutParams = lp
        bind.root.setOnClickListener { onClickBookItemClickListener?.onItemClick(beans[position]) }
        val imgUrl = book.image
        ImageUtils.loadImage(imgUrl, bind.ivBook)
        bind.tvBookName.text = book.title
        bind.tvSalesNum.text = "已售${book.sale_num}"
        bind.tvGuidePrice.text = "指导价：${book.std_price}"
        bind.tvPrice.text = "￥${book.price}"
        bind.ivMore.setOnClickListener {
            // isVisible is false for both INVISIBLE and GONE, so the more button shows the shade
            // in either case and hides it only when it is fully visible.
            if (bind.itemShade.isVisible) {
                bind.itemShade.setGone()
            } else {
                bind.itemShade.setVisible()
            }
        }
        bind.closeIcon.setOnClickListener {
            bind.itemShade.setGone()
        }
        bind.guiContainer.setOnClickListener {
            bind.itemShade.setGone()
        }
        bind.shareContainer.setOnClickListener {
            // Share forwards the item first and then hides the shade, while purchase leaves the
            // shade as it is.
            onClickBookItemClickListener?.onShare(beans[position])
            bind.itemShade.setGone()
        }
        bind.shoppingContainer.setOnClickListener { onClickBookItemClickListener?.onPurchase(beans[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutRvBookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(var binding: LayoutRvBookItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface BookClickListener {
        fun onShare(good: Good)
        fun onPurchase(good: Good)
        fun onItemClick(good: Good)
    }
}
