/*
 * Shows each ExamWriteMiddleButtonBean as a tile with a title, an image and a count badge, and
 * passes taps to a registered OnMiddleButtonClickListener. RecyclerView calls onCreateViewHolder
 * to inflate a tile, then onBindViewHolder to fill it from dataBeans at the given position. The
 * tap handler checks the login state when the tap happens, not when the tile is bound. So a tile
 * bound while the user was logged out still forwards its bean once the user has logged in.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.isLogin
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.ExamWriteMiddleButtonBean
import com.valrelia.xtjonline.databinding.LayoutItemRvWriteExamMiddleButtonBinding
import com.valrelia.xtjonline.utils.OneKeyLoginUtil

class RvWriteExamMiddleButtonChildAdapter(private var dataBeans: List<ExamWriteMiddleButtonBean>) :
    RecyclerView.Adapter<RvWriteExamMiddleButtonChildAdapter.ViewHolder>() {
    class ViewHolder(var binding: LayoutItemRvWriteExamMiddleButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Anyone can read it, but only setOnClickWriteExamMiddleButtonListener sets it; while it is
     * null, taps from logged-in users are dropped without any effect.
     */
    var listener: OnMiddleButtonClickListener? = null
        private set

    fun setOnClickWriteExamMiddleButtonListener(listener: OnMiddleButtonClickListener?) {
        this.listener = listener
    }

    interface OnMiddleButtonClickListener {
        fun onButtonClick(bean: ExamWriteMiddleButtonBean)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val bean = dataBeans[position]
        tvTitle.text = bean.title
        ivImg.setImageResource(bean.imageId)
        // A zero or negative count hides the badge with setInvisible, but the text is still reset
        // so a recycled tile does not keep the previous bean's number.
        if (bean.nums > 0) {
            layoutNums.setVisible()
            tvNums.text = "${bean.nums}套"
        } else {
            layoutNums.setInvisible()
            tvNums.text = "0套"
        }
        layoutRoot.setOnClickListener {
            // Only logged-in users get the click; otherwise start the login flow
            if (isLogin()) {
                listener?.onButtonClick(bean)
            } else {
                OneKeyLoginUtil.switchLoginType(101)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataBeans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemRvWriteExamMiddleButtonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
