/*
 * Draws a horizontal strip of practice categories joined by dotted lines, where the selected
 * category gets an orange clock-in icon and an arrow and the rest get a green icon. The selection
 * is kept in selectedPosition and starts at the first category. A tap updates selectedPosition,
 * reports the new index to OnCategoryChangedListener, and redraws every row.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.EverydayPracticeCategoryItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvItemEveryDayPracticeTopTitleBinding

class RvEveryDayPracticeCategoryAdapter(val categories: List<EverydayPracticeCategoryItem>) :
    RecyclerView.Adapter<RvEveryDayPracticeCategoryAdapter.ViewHolder>() {

    /**
     * 0 means the first category counts as selected before any tap, and the listener is not called
     * for this initial choice.
     */
    var selectedPosition = 0
    var onCategoryChangedListener: OnCategoryChangedListener? = null

    class ViewHolder(var binding: RvItemEveryDayPracticeTopTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return categories.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val bean = categories[position]
            // The host is notified before the redraw, and both use the position captured when this
            // row was last bound.
            root.setOnClickListener {
                selectedPosition = position
                onCategoryChangedListener?.onCategoryChanged(position)
                // 通知数据变化，刷新界面
                notifyDataSetChanged()
            }
            tvTitleMiddle.text = bean.name
            if (selectedPosition == position) {
                ivArrowGray.setVisible()


                ivClockInTop.setImageResource(R.drawable.icon_exam_write_clock_in_orange)
            } else {
               ivClockInTop.setImageResource(R.drawable.icon_exam_write_clock_in_green)
                ivArrowGray.setGone()
            }
            // The first row hides its left connector and the last row hides its right one, so the
            // dotted lines run only between categories. A list with a single category shows
            // neither.
            if (position == 0) {
                viewLeftDotLine.setGone()
            } else {
                viewLeftDotLine.setVisible()
            }
            if (position == categories.size - 1) {
                viewRightDotLine.setGone()
            } else {
                viewRightDotLine.setVisible()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvItemEveryDayPracticeTopTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnCategoryChangedListener {
        fun onCategoryChanged(position: Int)
    }

}
