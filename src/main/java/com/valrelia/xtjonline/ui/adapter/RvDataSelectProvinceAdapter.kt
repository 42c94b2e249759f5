/*
 * A province picker list. The row whose code matches selectedAddress is highlighted, and every
 * other row gets the plain style. A tap does not change the selection here; it only reports the
 * row's position through onItemClickListener. The receiver moves the highlight by setting
 * selectedAddress, whose setter redraws all rows.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.databinding.LayoutDataSelectLocationItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

@StabilityInferred(parameters = 0)
class RvDataSelectProvinceAdapter(
    addressBeans: ArrayList<AddressBean>,
    selectedAddress: AddressBean?
) : RecyclerView.Adapter<RvDataSelectProvinceAdapter.ViewHolder>() {

    @StabilityInferred(parameters = 0)
    class ViewHolder(var binding: LayoutDataSelectLocationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var addressList = addressBeans
    var selectedAddress = selectedAddress
        set(value) {
            // Both the old and the new highlighted rows must be redrawn, so the setter refreshes
            // the whole list instead of a single item.
            field = value
            notifyDataSetChanged()
        }
    var onItemClickListener: IntResultCallback? = null


    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows match by code, so a different AddressBean object with the same code is still
        // highlighted. A null selection highlights no row.
        if (selectedAddress != null && selectedAddress != null && (addressList[position].code == selectedAddress!!.code)) {
            // Both branches set all four style properties because holders are reused. Leaving one
            // out would carry a style over from the row this holder showed before.
            holder.binding.layoutCategory.setLayoutBackground(getColorById(R.color.color_F7FAFF))
            holder.binding.layoutCategory.setStrokeWidth(0f)
            holder.binding.layoutCategory.setStrokeColor(getColorById(R.color.transparent))
            holder.binding.tvDataCategory.setTextColor(getColorById(R.color.color_0054FF))
        } else {
            holder.binding.layoutCategory.setLayoutBackground(getColorById(R.color.white))
            holder.binding.layoutCategory.setStrokeWidth(0.5f)
            holder.binding.layoutCategory.setStrokeColor(getColorById(R.color.color_E6E6E6))
            holder.binding.tvDataCategory.setTextColor(getColorById(R.color.color_303030))
        }
        holder.binding.tvDataCategory.text = addressList[position].shortName
        holder.binding.root.setOnClickListener {
            // Uses the position captured at bind time. The list is redrawn before the listener
            // hears the position, and the selection itself stays unchanged until selectedAddress
            // is set.
            notifyDataSetChanged()
            onItemClickListener?.onIntResult(position)
        }
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutDataSelectLocationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
