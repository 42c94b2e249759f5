/*
 * Shows regional exam registration figures as a list of title rows and per-area data rows, where
 * each bean's type decides the kind of row. getItemViewType returns that type, and
 * onCreateViewHolder inflates a title layout for 342 and a data layout for any other value.
 * onBindViewHolder casts the holder using the same test, so the two checks must stay in step.
 * Tapping a data row reports its area name through InfoAreaClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoAreaExamAdapterBean
import com.valrelia.xtjonline.databinding.LayoutRvInfoAreaExamDataItemBinding
import com.valrelia.xtjonline.databinding.LayoutRvInfoAreaExamTitleItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

//资讯页面地区报考数据列表
class RvInfoAreaExamAdapter(
    var beans: ArrayList<InfoAreaExamAdapterBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: IntResultCallback? = null
        private set
    var infoAreaClickListener : InfoAreaClickListener? = null
        private set
    override fun getItemCount(): Int = beans.size

    override fun getItemViewType(position: Int): Int {
        // Returns the bean's type unchanged, so every value other than 342 uses the data layout.
        return beans[position].type
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 342 为标题类型
        if (getItemViewType(position) == 342) {
            val viewBinding = (holder as TitleViewHolder).binding
            viewBinding.tvTitle.text = beans[position].title
        } else {
            val viewBinding = (holder as DataViewHolder).binding
            val item = beans[position]
            item?.let {
                // A row whose data is null gets neither text nor a click handler in this bind.
                it.data?.let { data ->
                    viewBinding.rootView.setOnClickListener {
                        // The area named 全国 is reported as 国家, and every other name is passed on
                        // unchanged.
                        if (data.name == "全国") {
                            infoAreaClickListener?.onAreaSelected("国家")
                        }else{
                            infoAreaClickListener?.onAreaSelected(data.name)
                        }
                    }
                    viewBinding.tvName.text = data.name
                    // Each count is appended straight after its label, so a today_count of 12
                    // shows as 今日12.
                    viewBinding.tvTodayData.text = "今日" + data.today_count
                    viewBinding.tvWeekData.text = "近七日" + data.seven_day_count
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 342) {
            val viewBinding =
                LayoutRvInfoAreaExamTitleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            TitleViewHolder(viewBinding)
        } else {
            val viewBinding =
                LayoutRvInfoAreaExamDataItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            DataViewHolder(viewBinding)
        }
    }

    class TitleViewHolder(var binding: LayoutRvInfoAreaExamTitleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DataViewHolder(var binding: LayoutRvInfoAreaExamDataItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnClickInfoAreaListener(c: InfoAreaClickListener?){
        this.infoAreaClickListener = c
    }

    fun setOnItemClickListener(b: IntResultCallback?) {
        this.itemClickListener = b
    }

    /**
     * Implemented by the host to receive the name of the tapped area.
     */
    interface InfoAreaClickListener{
        fun onAreaSelected(areaName:String)
    }

}
