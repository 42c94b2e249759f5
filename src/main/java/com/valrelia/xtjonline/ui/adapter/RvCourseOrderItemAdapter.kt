/*
 * Binds each course order record to one order card in a RecyclerView list, filling purchase time,
 * order number, cover, course name, status badge, purchase-type label and paid amount from the
 * bean at that position. Tapping a card opens LiveLessonActivity with the course id. The copy
 * label copies the order id, and paid orders with an express shipment show a logistics link.
 * Because holders are recycled, onBindViewHolder resets visibility and click handlers on each
 * bind, and the order state decides which listener and colors the card ends up with.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.CourseOrderResultData
import com.library.common.ext.getColorById
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvCourseOrderItemBinding
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.LogisticsActivity
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.NumberFormatUtils

/**
 * beans is read by position on every bind and the adapter keeps a reference to the caller's list,
 * so changes to it show only after the adapter is notified.
 */
class RvCourseOrderItemAdapter(var beans: ArrayList<CourseOrderResultData>) :
    RecyclerView.Adapter<RvCourseOrderItemAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    class ViewHolder(var rvCourseOrderItemBinding: RvCourseOrderItemBinding) :
        RecyclerView.ViewHolder(rvCourseOrderItemBinding.root)

    override fun getItemCount(): Int {
        return beans.size
    }

    @OptIn(UnstableApi::class)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.rvCourseOrderItemBinding
        binding.apply {
            val data = beans[position]

            //处理购买时间
            try {
                // Any exception thrown while converting pay_time lands in the catch, which clears
                // and hides the label; the success path calls setVisible so a recycled row that
                // was hidden earlier shows its time again.
                tvDateTime.text = DateUtil.isoToDateTime(data.pay_time)
                tvDateTime.setVisible()
            } catch (e: Exception) {
                tvDateTime.text = ""
                tvDateTime.setGone()
            }

            //课程详情
            rootView.setOnClickListener {
                // This default listener is replaced for paid orders in state 1, because a later
                // setOnClickListener on the same view overwrites the earlier one.
                openLiveLesson(binding, data)
            }

            //订单编号
            tvOrderNumber.text = "订单编号：${data.order_id}"

            //封面
            ImageUtils.loadImage(data.cover_img, ivCourseImg)

            //课程名称
            tvGoodName.text = data.course_name

            //拷贝
            tvCopy.setOnClickListener {
                copyOrderNumber(data)
            }

            //物流
            tvLookExpress.setGone()

            //订单状态
            when (data.state) {
                // State 1 is the only branch that shows the watch button, swaps the card's click
                // handler and may reveal the logistics link.
                1 -> {
                    //已支付
                    tvGoToWatchCourse.setVisible()
                    layoutOrderStatus.setLayoutBackground(getColorById(R.color.color_eef3ff))
                    tvOrderStatus.setTextColor(getColorById(R.color.color_0054FF))
                    tvOrderStatus.text = "已支付"

                    //立即上课
                    rootView.setOnClickListener {
                        openPaidCourse(binding, data)
                    }

                    //快递单号
                    if (data.is_express == 1) {
                        // Shown only when is_express is 1; the unconditional setGone above has
                        // already hidden it for every other state.
                        tvLookExpress.setVisible()
                        tvLookExpress.setOnClickListener {
                            openLogistics(binding, data)
                        }
                    } else {
                        tvLookExpress.setGone()
                    }
                }

                // State 0 hides the watch button and leaves the card on the default click handler
                // set above.
                0 -> {
                    //取消支付
                    layoutOrderStatus.setLayoutBackground(getColorById(R.color.color_e0fef7))
                    tvOrderStatus.setTextColor(getColorById(R.color.color_09c99e))
                    tvOrderStatus.text = "取消支付"
                    tvGoToWatchCourse.setGone()
                }

                // Refunded orders keep the default card click like state 0 but use the orange
                // palette.
                2 -> {
                    //已退款
                    tvGoToWatchCourse.setGone()
                    layoutOrderStatus.setLayoutBackground(getColorById(R.color.color_fff3e8))
                    tvOrderStatus.setTextColor(getColorById(R.color.color_ff7603))
                    tvOrderStatus.text = "已退款"
                }

                // This state reuses the paid blue colors but hides the watch button and keeps the
                // default card click.
                3 -> {
                    //拼团中
                    tvGoToWatchCourse.setGone()
                    layoutOrderStatus.setLayoutBackground(getColorById(R.color.color_eef3ff))
                    tvOrderStatus.setTextColor(getColorById(R.color.color_0054FF))
                    tvOrderStatus.text = "拼团中"
                }
            }

            //拼团 折扣
            when (data.source) {
                // Sources 7 and 8 each show an underlined label; any other source hides it, which
                // also clears a label left on a recycled row.
                7 -> {
                    //拼团购买
                    val spannableString = SpannableString("拼团购买")
                    // The span runs from 0 to the label's length so the whole text is underlined,
                    // and SPAN_EXCLUSIVE_EXCLUSIVE stops it from extending over text inserted at
                    // either edge.
                    spannableString.setSpan(UnderlineSpan(), 0, "拼团购买".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvGroupOrDiscountBuy.text = spannableString
                    tvGroupOrDiscountBuy.setVisible()
                }

                8 -> {
                    //折扣购买
                    val spannableString = SpannableString("折扣购买")
                    spannableString.setSpan(UnderlineSpan(), 0, "折扣购买".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvGroupOrDiscountBuy.text = spannableString
                    tvGroupOrDiscountBuy.setVisible()
                }

                else -> {
                    //其他 隐藏标识
                    tvGroupOrDiscountBuy.setGone()
                }
            }

            //设置订单金额
            tvOrderPrice.paint.isFakeBoldText = false
            // pay_price is divided by 100 after multiplying by 1.0, which forces floating-point
            // division: 1990 becomes 19.9 before formatToTwoDecimals renders it after the currency
            // sign.
            tvOrderPrice.text = "￥${NumberFormatUtils.formatToTwoDecimals(data.pay_price * 1.0 / 100)}"
        }
    }

    @OptIn(UnstableApi::class)
    private fun openLiveLesson(binding: RvCourseOrderItemBinding, data: CourseOrderResultData) {
        // Passes course_id as a string extra under "courseId" and starts the activity from the
        // row's own context.
        Intent(binding.root.context, LiveLessonActivity::class.java).apply {
            putExtra("courseId", data.course_id.toString())
        }.also {
            binding.rootView.context.startActivity(it)
        }
    }

    private fun copyOrderNumber(data: CourseOrderResultData) {
        // Hands the order id and a confirmation message to ClipboardUtils, which decides what the
        // user sees.
        ClipboardUtils.copyToClipboard(data.order_id, "订单编号已复制到粘贴板")
    }

    @OptIn(UnstableApi::class)
    private fun openPaidCourse(binding: RvCourseOrderItemBinding, data: CourseOrderResultData) {
        Intent(binding.root.context, LiveLessonActivity::class.java).apply {
            putExtra("courseId", data.course_id.toString())
        }.also {
            binding.rootView.context.startActivity(it)
        }
    }

    private fun openLogistics(binding: RvCourseOrderItemBinding, data: CourseOrderResultData) {
        // The bundle carries the order id plus a fixed appName value, and launchWithExtras starts
        // LogisticsActivity with it from the row's context.
        val tmpBundle = Bundle().apply {
            putString("orderId", data.order_id)
            putString("appName", "group-purchase")
        }
        launchWithExtras(binding.root.context, LogisticsActivity::class.java, tmpBundle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the holder's view itself; parent is
        // still passed so the row's layout params are resolved against it.
        val binding =
            RvCourseOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
