/*
 * Renders every filter category as a section, made of a heading with the category's display text
 * and a two-column nested grid of its children driven by RvInfoDetailJobFilterContentChildAdapter.
 * Selection changes and special taps in any grid are relayed upward through FilterSelectListener,
 * so one listener set on this adapter hears events from all grids. Each grid holds the category's
 * own child list object, so flags toggled there land directly in categoryBeans.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersData
import com.valrelia.xtjonline.databinding.RvInfoDetialJobFilterContentItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.widget.InfoJobFilterGridSpacingItemDecoration

class RvInfoDetailJobFilterContentAdapter(
    private var categoryBeans: ArrayList<InfoDetailJobFiltersData>
) : RecyclerView.Adapter<RvInfoDetailJobFilterContentAdapter.ViewHolder>() {

    var itemClickListener: IntResultCallback? = null
        private set
    fun setOnItemClickListener(itemListener: IntResultCallback?) {
        this.itemClickListener = itemListener
    }

    /**
     * Callbacks bubbled up from any nested grid; neither carries a category or child index, so the
     * receiver has to re-read the data to learn what changed.
     */
    interface FilterSelectListener {
        fun onSelectChanged()
        fun onUnlimitedClicked()
    }

    var selectListener: FilterSelectListener? = null
        private set

    fun setOnChangeSelectFilterListener(selectListener: FilterSelectListener?) {
        this.selectListener = selectListener
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            categoryBeans[position].let {
                tvCategoryName.text = it.condition_type_show
                // A fresh layout manager and adapter are attached on every bind, because a
                // recycled holder may still carry another category's grid.
                rvFilterContentChild.layoutManager = GridLayoutManager(root.context, 2)
                // Existing decorations are removed first; without this, each rebind of a recycled
                // holder would stack another spacing decoration and the gaps would keep growing.
                while (rvFilterContentChild.itemDecorationCount > 0) {
                    rvFilterContentChild.removeItemDecorationAt(0)
                }
                // Converts 10dp to pixels; for example, at density 3.0 this gives 30px.
                val spacingPx =
                    (10 * root.context.resources.displayMetrics.density).toInt() // 10dp 间距
                // The span count passed here must stay equal to the GridLayoutManager's 2, or the
                // spacing will not line up with the columns.
                rvFilterContentChild.addItemDecoration(
                    InfoJobFilterGridSpacingItemDecoration(
                        2, spacingPx, false
                    )
                )

                val contentAdapter =
                    RvInfoDetailJobFilterContentChildAdapter(categoryBeans[position].child)
                rvFilterContentChild.adapter = contentAdapter

                // Child events are forwarded unchanged; selectListener is read when an event
                // fires, so a listener set after binding is still reached.
                contentAdapter.setOnChangeSelectFilterListener(object :
                    RvInfoDetailJobFilterContentChildAdapter.ChildSelectListener {
                    override fun onSelectChanged() {
                        selectListener?.onSelectChanged()
                    }

                    override fun onUnlimitedClicked() {
                        selectListener?.onUnlimitedClicked()
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return categoryBeans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RvInfoDetialJobFilterContentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    class ViewHolder(var binding: RvInfoDetialJobFilterContentItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
