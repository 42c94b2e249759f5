/*
 * Lists the prizes of an integral draw, each row showing a name and a type icon. A points prize
 * (type 1) is shown with no price and no click. A course prize (type 2) shows its price and a
 * bought marker and opens LiveLessonActivity for its course when tapped. After the type branch,
 * each row's margins are set from its position so that only the first row has a top gap.
 */
package com.valrelia.xtjonline.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.dpToPx
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.IntegralDrawPrizeTypeItemBean
import com.valrelia.xtjonline.databinding.RvDrawCurrentPriceItemBinding
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.utils.NumberFormatUtils

class RvDrawCurrentPriceAdapter(
    private var prizeTypes: List<IntegralDrawPrizeTypeItemBean>
) : RecyclerView.Adapter<RvDrawCurrentPriceAdapter.ViewHolder>() {


    class ViewHolder(var binding: RvDrawCurrentPriceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = prizeTypes[position]
        holder.binding.tvPriceName.text = bean.name
        // Types other than 1 and 2 match no branch, so their icon, price views and click listener
        // are left exactly as the reused holder had them.
        when (bean.type) {
            1 -> {
                holder.binding.ivCourseType.setImageResource(R.mipmap.icon_price_type_point)
                // The listener is cleared because this holder may have been bound earlier to a
                // course row, and would otherwise still open that course.
                holder.binding.root.setOnClickListener(null)
                holder.binding.tvIsBuy.setGone()
                holder.binding.tvCoursePriceUnit.setGone()
                holder.binding.tvCoursePrice.setGone()
            }

            2 -> {
                holder.binding.ivCourseType.setImageResource(R.mipmap.icon_price_type_course)
                holder.binding.tvCoursePriceUnit.setVisible()
                holder.binding.tvCoursePrice.setVisible()
                holder.binding.tvCoursePrice.text =
                    NumberFormatUtils.formatToTwoDecimals(bean.needPrice * 1.0 / 100)
                if (bean.isBuy) {
                    holder.binding.tvIsBuy.setVisible()
                } else {
                    holder.binding.tvIsBuy.setGone()
                }
                holder.binding.root.setOnClickListener {
                    val context = holder.binding.root.context
                    // The course is passed under the "courseId" key, which the launched activity
                    // must read with the same key.
                    val bundle = Bundle().apply {
                        putString("courseId", bean.courseId)
                    }
                    launchWithExtras(
                        context,
                        LiveLessonActivity::class.java,
                        bundle
                    )
                }
            }
        }

        // The root's layout params are the RecyclerView's own, because onCreateViewHolder inflates
        // with the parent and attachToRoot false.
        val layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
        // The first row gets a 10dp top margin. The other rows get 0 on top, so rows are spaced by
        // their 10dp bottom margins alone.
        if (position == 0) {
            layoutParams.setMargins((14.5f).dpToPx(), (10f).dpToPx(), (14.5f).dpToPx(), (10f).dpToPx())
        } else {
            layoutParams.setMargins((14.5f).dpToPx(), 0, (14.5f).dpToPx(), (10f).dpToPx())
        }
        holder.binding.root.layoutParams = layoutParams
    }


    override fun getItemCount(): Int {
        return prizeTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvDrawCurrentPriceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
