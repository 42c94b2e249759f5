/*
 * Renders a row of group names and highlights at most one of them, the one at selectedPosition,
 * with a visible underline, a darker colour and bold text. Tapping a row reports its position to
 * itemClickListener, then moves the selection and redraws every row so the old highlight is
 * cleared. selectedPosition starts at 0, so the first group is highlighted before any tap.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvItemInfoMajorSelectGroupBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvInfoMajorSelectGroupAdapter(dataBeans: MutableList<String>) :
    RecyclerView.Adapter<RvInfoMajorSelectGroupAdapter.ViewHolder>() {

    private var groups: MutableList<String> = dataBeans

    /**
     * Index of the highlighted group, read on every bind. It is public, so callers can preset it,
     * and it is not checked against the list size, so a value past the end highlights nothing.
     */
    var selectedPosition = 0

    var itemClickListener: IntResultCallback? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutRvItemInfoMajorSelectGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.apply {

            layoutRoot.setOnClickListener {
                // The listener is told first, so during the callback selectedPosition still holds
                // the previous selection.
                itemClickListener?.onIntResult(position)
                selectedPosition = position
                // A full rebind is needed because both the old and the new selected rows change
                // style. For example, moving from 0 to 3 restyles rows 0 and 3.
                notifyDataSetChanged()
            }

            val group = groups[position]
            tvGroupName.text = group

            // Both branches set the underline, colour and typeface, so a recycled holder never
            // keeps the previous row's highlight.
            if (selectedPosition == position) {
                viewUnderLine.setVisible()
                tvGroupName.setTextColor(getColorById(R.color.color_333333))
                tvGroupName.setTypeface(null,Typeface.BOLD)
            } else {
                viewUnderLine.setInvisible()
                tvGroupName.setTextColor(getColorById(R.color.color_606266))
                tvGroupName.setTypeface(null,Typeface.NORMAL)
            }

        }
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        this.itemClickListener = listener
    }

    class ViewHolder(var binding: LayoutRvItemInfoMajorSelectGroupBinding) :
        RecyclerView.ViewHolder(binding.root)
}
