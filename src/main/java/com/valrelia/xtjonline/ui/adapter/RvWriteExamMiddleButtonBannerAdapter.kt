/*
 * Feeds a banner in which each page is a grid of buttons. Each page's list is shown by a nested
 * RecyclerView with its own RvWriteExamMiddleButtonChildAdapter. A button tap passes from the
 * child adapter, through a listener attached in onBindView, up to clickListener, which the host
 * sets with setOnClickWriteExamMiddleButtonListener. Because clickListener is read at tap time,
 * setting it after pages are bound still works.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.data.model.bean.ExamWriteMiddleButtonBean
import com.valrelia.xtjonline.databinding.LayoutItemRvWriteExamMiddleButtonParentBinding
import com.youth.banner.adapter.BannerAdapter

class RvWriteExamMiddleButtonBannerAdapter(mDatas: ArrayList<ArrayList<ExamWriteMiddleButtonBean>>) :
    BannerAdapter<ArrayList<ExamWriteMiddleButtonBean>, RvWriteExamMiddleButtonBannerAdapter.ViewHolder>(
        mDatas
    ) {

    class ViewHolder(var binding: LayoutItemRvWriteExamMiddleButtonParentBinding) :
        RecyclerView.ViewHolder(binding.root)

    var clickListener: MiddleButtonClickListener? = null
        private set

    override fun onBindView(
        holder: ViewHolder?,
        data: ArrayList<ExamWriteMiddleButtonBean>,
        position: Int,
        size: Int
    ) {
        holder?.binding?.apply {
            // mDatas here is the banner's page list. A single page gets one column per button, so
            // all its buttons share one row (for example, 3 buttons give 3 columns). With several
            // pages the grid has a fixed 5 columns.
            val columnCount = if (mDatas.size == 1) {
                mDatas.first().size
            } else {
                5
            }

            // A single empty page gives 0 columns. Returning here keeps GridLayoutManager from
            // getting a span count below 1 and leaves rvParent as it was. Because apply is inline,
            // this return exits onBindView.
            if(columnCount==0){
               return
            }

            // 创建Child适配器
            val adapter = RvWriteExamMiddleButtonChildAdapter(data)

            // rvParent使用GridLayoutManager显示多个按钮
            rvParent.layoutManager = GridLayoutManager(
                rvParent.context,
                columnCount,
                GridLayoutManager.VERTICAL,
                false
            )
            // A new child adapter and layout manager are made on every bind, so a recycled page
            // shows only the buttons for its new position.
            rvParent.adapter = adapter

            // 设置点击事件
            adapter.setOnClickWriteExamMiddleButtonListener(object :
                RvWriteExamMiddleButtonChildAdapter.OnMiddleButtonClickListener {
                override fun onButtonClick(buttonBean: ExamWriteMiddleButtonBean) {
                    // This forwards to whatever clickListener is set when the tap happens, and if
                    // none is set the tap is dropped.
                    clickListener?.onButtonClick(buttonBean)
                }
            })

        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutItemRvWriteExamMiddleButtonParentBinding.inflate(
                (LayoutInflater.from(
                    parent.context
                )), parent, false
            )
        )
    }


    fun setOnClickWriteExamMiddleButtonListener(listener: MiddleButtonClickListener?) {
        this.clickListener = listener
    }

    /**
     * It has one callback, which receives the bean of the tapped button.
     */
    interface MiddleButtonClickListener {
        fun onButtonClick(buttonBean: ExamWriteMiddleButtonBean)
    }

}
