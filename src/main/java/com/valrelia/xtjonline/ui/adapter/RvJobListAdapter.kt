/*
 * Binds job entries into cards showing title, area, employer, hire count, sign-up info, view count
 * and a collect button. Two listeners serve two touch targets: the card reports its position to
 * onItemClickListener, and the collect button reports its position to
 * onClickCollectJobItemListener. After a collect tap, the adapter flips the entry's is_collected
 * flag itself and rebinds only that row, so the button changes at once.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoDetailJobListItem
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvJobListItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvJobListAdapter(private var jobs: ArrayList<InfoDetailJobListItem>) :
    RecyclerView.Adapter<RvJobListAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null

    var onClickCollectJobItemListener: OnCollectClickListener? = null

    /**
     * Gets the position of a row whose collect button was tapped, kept apart from the card tap.
     */
    interface OnCollectClickListener {
        fun onCollect(position: Int)
    }

    override fun getItemCount(): Int = jobs.size

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val bean = jobs[position]
            tvJobName.text = bean.job_title
            tvJobLoc.text = bean.area_name
            // A null or empty code hides both the code and its title. The else branch must show
            // them again, since a recycled view may have been hidden by an earlier row.
            if (bean.position_code.isNullOrEmpty()) {
                tvJobCode.setGone()
                tvJobCodeTitle.setGone()
            } else {
                tvJobCode.setVisible()
                tvJobCodeTitle.setVisible()
                tvJobCode.text = bean.position_code
            }
            tvJobPlace.text = bean.work_company
            tvHireNum.text = "招录人数 ${bean.job_people_show}"
            val infoStr = "${bean.sign_name} ${bean.sign_value}"
            tvSignUpNum.text = infoStr
            tvWatchTimes.text = bean.view_count.toString()
            // The button's text, color and background all follow is_collected and are reset on
            // every bind.
            if (bean.is_collected) {
                tvCollect.text = "取消收藏"
                tvCollect.setTextColor(getColorById(R.color.color_0054FF))
                tvCollect.setBackgroundResource(R.drawable.drawable_e0eaff_14)
            } else {
                tvCollect.text = "收藏"
                tvCollect.setTextColor(getColorById(R.color.white))
                tvCollect.setBackgroundResource(R.drawable.drawable_0054ff_14)
            }
            tvCollect.setOnClickListener {

                onClickCollectJobItemListener?.onCollect(position)

                // The flag is flipped after the listener runs, so the listener sees the state
                // before the change.
                bean.is_collected = !bean.is_collected
                notifyItemChanged(position)
            }

            layoutRoot.setOnClickListener {

                onItemClickListener?.onIntResult(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutRvJobListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    class ViewHolder(var binding: LayoutRvJobListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
