/*
 * A single-choice list of collection packages. Each row shows a type icon, a name, an item count
 * and a checkbox. Tapping a row stores its position in selectedPosition and rebinds every row, so
 * only that row shows a checked box.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.CollectPackageListBeanData
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvDataSelectPackageChildItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

@StabilityInferred(parameters = 0)
class RvDataSelectPackageAdapter(
    pageBeans: ArrayList<CollectPackageListBeanData>
) : RecyclerView.Adapter<RvDataSelectPackageAdapter.ViewHolder>() {

    @StabilityInferred(parameters = 0)
    class ViewHolder(var binding: RvDataSelectPackageChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var packageList = pageBeans
    /**
     * -1 and null both mean nothing is selected, because neither can equal a real row position.
     */
    var selectedPosition:Int? = -1
    var onItemClickListener: IntResultCallback? = null

    override fun getItemCount(): Int {
        return packageList.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Order matters: type_code 1 is checked first, so a collection with can_amend 1 still gets
        // the collection icon.
        if (packageList[position].type_code == 1) {  //合集
            holder.binding.ivPackageType.setImageResource(R.drawable.icon_data_package_type_collection)
        } else if (packageList[position].can_amend == 1) {//默认
            holder.binding.ivPackageType.setImageResource(R.drawable.icon_data_package_default)
        } else {//自定义
            holder.binding.ivPackageType.setImageResource(R.drawable.icon_data_package_diy)
        }
        holder.binding.tvPackageName.text = packageList[position].favorite_name
        // For example, a total_count of 12 shows as "12篇".
        holder.binding.tvDataNum.text = "${packageList[position].total_count}篇"
        if (selectedPosition==null||selectedPosition!=position){
            holder.binding.ivCheckbox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
        }else{
            holder.binding.ivCheckbox.setImageResource(R.mipmap.check_box_selected_blue_icon)
        }
        holder.binding.root.setOnClickListener(){
            // Stores the position captured when this row was bound. The full refresh rebinds every
            // row, so the row that was checked before gets unchecked.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvDataSelectPackageChildItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
