/*
 * Lists favourite packages, each showing its name, its item count with a 篇 suffix, and a type
 * icon. Rows whose can_amend is 1 hide the edit and delete icons and use the default icon unless
 * type_code is 1. Edit and delete taps go only to clickRvMyDataListener. A row tap goes to
 * clickRvMyDataListener and then to itemClickListener, and either listener may be null.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvMyDataPackageChildItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvMyDataPackageAdapter(private var pageBeans: ArrayList<CollectPackageListBeanData>)
    : RecyclerView.Adapter<RvMyDataPackageAdapter.ViewHolder>() {

    var itemClickListener: IntResultCallback? = null
        private set
    var clickRvMyDataListener: OnClickRvMyDataListener? = null
        private set
    override fun getItemCount(): Int = pageBeans.size

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.rvMyDataPackageChildItemBinding
        val pageBean = pageBeans[position]
        binding.tvPackageName.text = pageBean.favorite_name
        binding.tvDataNum.text = pageBean.total_count.toString() + "篇"
        // Only can_amend equal to 1 hides the two icons; any other value shows them. Both states
        // are set so that recycled rows stay correct.
        if(pageBean.can_amend == 1){
            binding.ivPackageEdit.setGone()
            binding.ivPackageDelete.setGone()
        }else{
            binding.ivPackageEdit.setVisible()
            binding.ivPackageDelete.setVisible()
        }

        // A type_code of 1 always gets the collection icon whatever can_amend is; for example,
        // type_code 2 with can_amend 0 gets the diy icon.
        if(pageBean.type_code == 1){
            binding.ivPackageType.setImageResource(R.drawable.icon_data_package_type_collection)
        }else{
            if(pageBean.can_amend == 1){
                binding.ivPackageType.setImageResource(R.drawable.icon_data_package_default)
            }else{
                binding.ivPackageType.setImageResource(R.drawable.icon_data_package_diy)
            }
        }

        binding.ivPackageEdit.setOnClickListener {
            clickRvMyDataListener?.onEdit(position)
        }

        binding.ivPackageDelete.setOnClickListener {
            clickRvMyDataListener?.onDelete(position)
        }
        // clickRvMyDataListener is called before itemClickListener, so it runs first when both are
        // set.
        binding.root.setOnClickListener {
            clickRvMyDataListener?.onRootClick(position)
            itemClickListener?.onIntResult(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvMyDataPackageChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setOnClickRvMyDataListener(listener: OnClickRvMyDataListener?) {
        clickRvMyDataListener = listener
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        itemClickListener = listener
    }

    class ViewHolder(var rvMyDataPackageChildItemBinding: RvMyDataPackageChildItemBinding)
        : RecyclerView.ViewHolder(rvMyDataPackageChildItemBinding.root)

    /**
     * Receives the row position for edit, delete and row taps on this adapter's items.
     */
    interface OnClickRvMyDataListener {
        fun onEdit(position: Int)
        fun onRootClick(position: Int)
        fun onDelete(position: Int)
        fun onAction(position: Int)
    }
}
