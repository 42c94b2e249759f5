/*
 * Binds group-buy order cards: date, order number, cover image, course name, and the group and
 * list prices, converted from hundredths into two-decimal amounts. The order's status picks the
 * status icon, which action links are shown and what a tap on the card does. Finished and canceled
 * orders open the live lesson screen, while an in-progress order hands its uuid to a listener.
 * Cancel taps and in-progress taps go out through two optional listeners that are read at click
 * time.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.GroupBuyListResultData
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvGroupBuyOrderItemBinding
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.LogisticsActivity
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.NumberFormatUtils

class RvGroupBuyOrderItemAdapter(var orders:  ArrayList<GroupBuyListResultData>) :
    RecyclerView.Adapter<RvGroupBuyOrderItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = RvGroupBuyOrderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    @OptIn(UnstableApi::class)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val data = orders[position]
            tvDateTime.text = data.joinTime
            tvOrderNumber.text = "订单编号：${data.orderId}"
            val imagePath = data.courseCoverImg
            ImageUtils.loadImage(imagePath, ivCourseImg)
            tvGoodName.text = data.courseName
            // The copy button puts the order number on the clipboard and passes a confirmation
            // message to show.
            tvCopy.setOnClickListener {
                ClipboardUtils.copyToClipboard(data.orderId, "订单编号已复制到粘贴板")
            }
            // The link is hidden up front so that only a finished order with sendBook equal to 1
            // shows it.
            setGone(tvLookLogistics)
            when (data.status) {
                // Status 1 is a finished group buy. The watch-course link is shown, cancel is
                // hidden, and a card tap opens the live lesson screen with courseId passed as a
                // string extra.
                1 -> {
                    ivOrderStatus.setImageResource(R.drawable.icon_group_buy_finish)
                    setVisible(tvGoToWatchCourse)
                    setGone(tvCancelOrder)
                    rootView.setOnClickListener {
                        val intent = Intent(rootView.context, LiveLessonActivity::class.java)
                        intent.putExtra("courseId", data.courseId.toString())
                        rootView.context.startActivity(intent)
                    }

                    if (data.sendBook== 1) {
                        setVisible(tvLookLogistics)
                        tvLookLogistics.setOnClickListener {
                            val context = rootView.context
                            // The logistics screen gets the order id and the fixed app name
                            // group-purchase in a Bundle.
                            context.launchWithExtras(LogisticsActivity::class.java, Bundle().apply {
                                putString("orderId", data.orderId)
                                putString("appName", "group-purchase")
                            })
                        }
                    } else {
                        setGone(tvLookLogistics)
                    }
                }

                // Status 0 is a group buy that is still forming. It shows no action links, and the
                // card tap only reports the order's uuid.
                0 -> {
                    ivOrderStatus.setImageResource(R.drawable.icon_group_in_buying)
                    setGone(tvGoToWatchCourse)
                    setGone(tvCancelOrder)
                    rootView.setOnClickListener {
                        onClickOnGoingGroupBuyOrderListener?.onOngoingGroupBuy(data.uuid)
                    }

                }

                // Status 2 shows an underlined cancel link whose tap reports the position bound
                // here. The card tap still opens the live lesson screen.
                2 -> {
                    ivOrderStatus.setImageResource(R.drawable.icon_group_buy_cancel)
                    setGone(tvGoToWatchCourse)
                    setVisible(tvCancelOrder)

                    val buyBook = SpannableString("取消订单")
                    // The span runs from 0 to 4, which covers exactly the four characters of the
                    // label.
                    buyBook.setSpan(UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvCancelOrder.text = buyBook
                    tvCancelOrder.setOnClickListener {
                        onClickDeleteOrderListener?.onCancelOrder(position)
                    }

                    rootView.setOnClickListener {
                        val intent = Intent(rootView.context, LiveLessonActivity::class.java)
                        intent.putExtra("courseId", data.courseId.toString())
                        rootView.context.startActivity(intent)
                    }
                }
            }
            // Synthetic bold is turned off on every bind, so the group price is drawn at the
            // font's own weight.
            tvGroupBuyPrice.paint.setFakeBoldText(false)
            // Multiplying by 1.0 makes the division floating-point. A groupPrice of 1990 becomes
            // 19.9 before formatting, not the 19 that integer division would give.
            tvGroupBuyPrice.text =
                "￥${NumberFormatUtils.formatToTwoDecimals(data.groupPrice * 1.0 / 100)}"
            // Strike-through is added to the paint's existing flag set.
            tvOriginalPrice.paint.setFlags(tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
            tvOriginalPrice.text =
                "￥${NumberFormatUtils.formatToTwoDecimals(data.stdPrice * 1.0 / 100)}"
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    class ViewHolder(var binding: RvGroupBuyOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var onItemClickListener: IntResultCallback? = null
    var onClickDeleteOrderListener: OnCancelOrderListener? = null
    var onClickOnGoingGroupBuyOrderListener: OnOngoingGroupBuyListener? = null

    interface OnOngoingGroupBuyListener {
        fun onOngoingGroupBuy(uuid: String)
    }

    interface OnCancelOrderListener {
        fun onCancelOrder(position: Int)
    }
}
