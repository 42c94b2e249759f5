/*
 * Shows filter choices as chips whose selected state is stored on each InfoDetailJobFiltersChild
 * in isSelectedLocal, so several can be selected at once. A tap toggles the flag, reports the
 * position, then redraws all rows. Because the state lives on the caller's bean objects, it
 * survives view recycling and can be read from the list that was passed in.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersChild
import com.valrelia.xtjonline.databinding.RvJobListFilterItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvJobListFilterAdapter(private var categories: ArrayList<InfoDetailJobFiltersChild>) :
    RecyclerView.Adapter<RvJobListFilterAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RvJobListFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val bean = categories[position]
            tvFilterName.text = bean.name

            if (bean.isSelectedLocal) {
                //已选中
                layoutRoot.setBackgroundResource(R.drawable.drawable_0054ff_stroke_f5f7fb_solid_7)
                // Bold is applied on top of the current typeface, while the unselected branch
                // builds a NORMAL one from it. Both are needed because a recycled view keeps the
                // style of its previous row.
                tvFilterName.setTypeface(tvFilterName.typeface, Typeface.BOLD)
                tvFilterName.setTextColor(getColorById(R.color.color_0054FF))

            } else {
                //未选中
                layoutRoot.setBackgroundResource(R.drawable.drawable_f5f7fb_7)
                tvFilterName.setTypeface(Typeface.create(tvFilterName.typeface, Typeface.NORMAL))
                tvFilterName.setTextColor(getColorById(R.color.color_606266))
            }

            layoutRoot.setOnClickListener {

                // The flag is toggled before the callback, so the listener reads the new value
                // from the bean.
                bean.isSelectedLocal = !bean.isSelectedLocal
                onItemClickListener?.onIntResult(position)
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(var binding: RvJobListFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
