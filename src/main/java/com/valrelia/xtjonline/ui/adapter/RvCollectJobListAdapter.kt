/*
 * Lists saved job posts, showing title, area, optional position code, employer, hiring count,
 * sign-up figure and view count, plus a collect toggle button. Tapping the toggle calls
 * onCollectClickListener, flips the item's is_collected flag in place and redraws that row with
 * notifyItemChanged. The next bind then picks the button's text, color and background from the
 * flag. Row taps go to onItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CollectJobItem
import com.valrelia.xtjonline.databinding.LayoutRvCollectJobListItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvCollectJobListAdapter(private var datas: ArrayList<CollectJobItem>) :
    RecyclerView.Adapter<RvCollectJobListAdapter.ViewHolder>() {

    var onItemClickListener: IntResultCallback? = null
    var onCollectClickListener: OnCollectClickListener? = null
        /**
         * The setter is private, so callers attach this listener only through
         * setOnClickCollectJobItemListener.
         */
        private set

    override fun getItemCount(): Int {
        return datas.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val item = datas[position]
//            update first-item MarginTop
            (layoutRoot.layoutParams as ViewGroup.MarginLayoutParams).let {
                // The first row gets no top margin and every other row gets 15dp, so the gap
                // appears only between rows.
                it.topMargin = if (position==0) 0 else 15.dpToPx()
                layoutRoot.layoutParams = it
            }
//            update datas
            tvJobName.text = item.job_title
            tvJobLoc.text = item.area_name
            // Both branches set visibility because holders are recycled. A null or empty code
            // hides both the label and the value.
            if (item.position_code.isNullOrEmpty()){
                tvJobCode.setGone()
                tvJobCodeTitle.setGone()
            }else{
                tvJobCode.setVisible()
                tvJobCodeTitle.setVisible()
                tvJobCode.text = item.position_code
            }

            tvJobPlace.text = item.work_company

            tvHireNum.text = "招录人数 ${item.job_people_show}"
            // sign_name and sign_value are joined with a space, for example a label followed by
            // its count.
            tvSignUpNum.text = "${item.sign_name} ${item.sign_value}"
            tvWatchTimes.text = item.view_count.toString()

//            update datas to UI
            if (item.is_collected){
                tvCollect.text = "取消收藏"
                tvCollect.setTextColor(getColorById(R.color.color_0054FF))
                tvCollect.setBackgroundResource(R.drawable.drawable_e0eaff_14)
            }else{
                tvCollect.text = "收藏"
                tvCollect.setTextColor(getColorById(R.color.white))
                tvCollect.setBackgroundResource(R.drawable.drawable_0054ff_14)
            }
//            setClickListener
            tvCollect.setOnClickListener{
                // The listener runs before the flag is flipped, so at that moment the item at this
                // position still holds its state from before the tap.
                onCollectClickListener?.onCollectClick(position)
                item.is_collected = !item.is_collected
                // Re-binds only this row so the button restyles from the new flag.
                notifyItemChanged(position)
            }
            layoutRoot.setOnClickListener {
                // Passes the position captured when this row was bound.
                onItemClickListener?.onIntResult(position)
            }
        }
    }

    /**
     * 创建自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder(var binding: LayoutRvCollectJobListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvCollectJobListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    fun setOnClickCollectJobItemListener(onCollectClickListener: OnCollectClickListener?) {
        this.onCollectClickListener = onCollectClickListener
    }
    interface OnCollectClickListener{
        fun onCollectClick(position: Int)
    }
}
