/*
 * Shows provinces in one list split into three lettered groups, each led by a header row, and
 * tracks which province the user tapped. The three lists are laid out back to back with a header
 * before each. The view type, the header label and the list an item comes from are all worked out
 * by comparing the adapter position with header positions fixed at construction. Tapping an item
 * tells the listener, records the position and rebinds the whole list so only that row is
 * highlighted.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressBean

class ProvinceSelectAdapter(
    private val aToGProvince: ArrayList<AddressBean?>, private val hToQProvince: ArrayList<AddressBean?>,
    private val rToZProvince: ArrayList<AddressBean?>
) :
    RecyclerView.Adapter<ProvinceSelectAdapter.ViewHolder>() {
    var onSelectProvinceListener: OnSelectProvinceListener? = null
        private set
    /**
     * Adapter position of the highlighted province; -1 means nothing is selected yet.
     */
    private var selectedPosition = -1
    private var aHeaderPosition: Int
    private var hHeaderPosition: Int
    private var rHeaderPosition: Int

    /**
     * Header positions are computed once, so the three lists must not change size after the
     * adapter is built. Example with 5, 4 and 3 provinces: headers sit at 0, 6 and 11, and items
     * fill positions 1–5, 7–10 and 12–14.
     */
    init {
        aHeaderPosition = 0
        hHeaderPosition = aToGProvince.size + 1
        rHeaderPosition = aToGProvince.size + 2 + hToQProvince.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        when (getItemViewType(holder.bindingAdapterPosition)) {
            TYPE_HEAD -> {
                val headPosition = holder.bindingAdapterPosition
                val headNameStr = when (headPosition) {
                    aHeaderPosition -> {
                        "A-G"
                    }

                    hHeaderPosition -> {
                        "H-Q"
                    }

                    rHeaderPosition -> {
                        "R-Z"
                    }

                    else -> {
                        ""
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tv_head_name).text =
                    headNameStr
            }

            TYPE_ITEM -> {
                val name: TextView = holder.itemView.findViewById(R.id.name)
                val provinceBeanSelected = when {
                    // Each branch subtracts the rows before its group. With the sizes above,
                    // position 7 maps to hToQProvince[7 - 7] = 0 and position 12 to
                    // rToZProvince[12 - 12] = 0. A null entry in any list throws here.
                    holder.bindingAdapterPosition < hHeaderPosition -> {
                        aToGProvince[holder.bindingAdapterPosition - 1]!!
                    }

                    holder.bindingAdapterPosition < rHeaderPosition -> {
                        hToQProvince[holder.bindingAdapterPosition - (aToGProvince.size + 2)]!!
                    }

                    else -> {
                        rToZProvince[holder.bindingAdapterPosition - (aToGProvince.size + 2 + hToQProvince.size + 1)]!!
                    }
                }
                if (selectedPosition == holder.bindingAdapterPosition) {
                    name.setTextColor(getColorById(R.color.color_0054FF))
                    name.setBackgroundResource(R.drawable.drawable_f7faff_24_bg)
                } else {
                    name.setTextColor(getColorById(R.color.color_333333))
                    name.setBackgroundResource(R.drawable.drawable_e6e6e6_24_stroke_bg)
                }
                name.text = provinceBeanSelected.shortName
                // The listener captures this bind's province. notifyDataSetChanged then rebinds
                // every row, so the previously selected row goes back to the unselected colours.
                holder.itemView.setOnClickListener { v: View? ->
                    onSelectProvinceListener?.onProvinceSelected(provinceBeanSelected)
                    selectedPosition = holder.bindingAdapterPosition
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The three extra rows are the group headers.
        return aToGProvince.size + hToQProvince.size + rToZProvince.size + 3
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == aHeaderPosition || position == hHeaderPosition
            || position == rHeaderPosition)
        TYPE_HEAD
        else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            if (i == TYPE_ITEM) R.layout.layout_select_province_city_item
            else R.layout.layout_select_province_city_item_head, parent, false
        )
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnSelectProvinceListener {
        fun onProvinceSelected(addressBean: AddressBean)
    }

    fun setOnSelectProvinceListener(onSelectProvinceListener: OnSelectProvinceListener?) {
        this.onSelectProvinceListener = onSelectProvinceListener
    }

    companion object {
        const val TYPE_HEAD = 253
        const val TYPE_ITEM = 254
    }
}
