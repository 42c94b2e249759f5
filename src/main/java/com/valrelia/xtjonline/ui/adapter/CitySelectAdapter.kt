/*
 * Shows three city groups as one flat list, each group after its own header row, and tracks a
 * single selected city. getItemViewType, onBindViewHolder and getItemCount all use the same
 * position arithmetic: a header at 0, the A-G cities, a header at 1 + aToGCity.size, the H-Q
 * cities, a header at 2 + aToGCity.size + hToQCity.size, then the R-Z cities. A tap reports the
 * city through onSelectCityListener, stores its position in selectedPosition and rebinds every row
 * so the highlight moves. The three lists are read at bind time, so changing them needs a
 * RecyclerView notify call.
 */
package com.valrelia.xtjonline.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Cit

class CitySelectAdapter(
    private val aToGCity: ArrayList<Cit>,
    private val hToQCity: ArrayList<Cit>,
    private val rToZCity: ArrayList<Cit>
) : RecyclerView.Adapter<CitySelectAdapter.ViewHolder>() {

    // 回调接口
    interface OnCitySelectListener {
        fun onCitySelected(city: Cit)
    }

    /**
     * Set by the host; when it is null, taps only move the highlight.
     */
    var onSelectCityListener: OnCitySelectListener? = null

    /**
     * -1 matches no adapter position, so nothing is highlighted until the first tap.
     */
    var selectedPosition = -1  // 记录选中的位置

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only TYPE_ITEM gets the item layout; every other type, here TYPE_HEADER, gets the header
        // layout.
        val layoutRes = if (viewType == TYPE_ITEM) {
            R.layout.layout_select_province_city_item
        } else {
            R.layout.layout_select_province_city_item_head
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                val headerView = holder.itemView.findViewById<TextView>(R.id.tv_head_name)
                // Header positions mirror getItemViewType. An empty group keeps its header row but
                // hides its text; for example, with aToGCity empty the headers sit at 0 and 1, and
                // position 0 is hidden.
                when {
                    position == 0 -> {
                        if (aToGCity.size > 0) {
                            headerView.setVisible()
                            headerView.text = "A-G"
                        } else {
                            headerView.setGone()
                        }
                    }
                    position == 1 + aToGCity.size -> {
                        if (hToQCity.size > 0) {
                            headerView.setVisible()
                            headerView.text = "H-Q"
                        } else {
                            headerView.setGone()
                        }
                    }
                    position == 1 + aToGCity.size + hToQCity.size + 1 -> {
                        if (rToZCity.size > 0) {
                            headerView.setVisible()
                            headerView.text = "R-Z"
                        } else {
                            headerView.setGone()
                        }
                    }
                }
            }
            TYPE_ITEM -> {
                val nameView = holder.itemView.findViewById<TextView>(R.id.name)
                // 根据位置获取 city 对象
                val city = when {
                    // With group sizes 2, 3 and 1, the headers sit at 0, 3 and 7. Position 1 maps
                    // to aToGCity[0], position 4 to hToQCity[4 - 3 - 1] = hToQCity[0], and
                    // position 8 to rToZCity[8 - 7 - 1] = rToZCity[0]. Header positions never
                    // reach this branch.
                    position < 1 + aToGCity.size -> aToGCity[position - 1]
                    position < 1 + aToGCity.size + hToQCity.size + 1 -> hToQCity[position - (1 + aToGCity.size) - 1]
                    else -> rToZCity[position - (1 + aToGCity.size + hToQCity.size + 1) - 1]
                }

                // The comparison uses the adapter position, so the highlight belongs to the row
                // slot, not to the city object.
                if(selectedPosition == position) {
                    nameView.setTextColor(getColorById(R.color.color_0054FF))
                    nameView.setBackgroundResource(R.drawable.drawable_f7faff_24_bg)
                }
                else {
                    nameView.setTextColor(getColorById(R.color.color_333333))
                    nameView.setBackgroundResource(R.drawable.drawable_e6e6e6_24_stroke_bg)
                }
                // 设置城市名称
                nameView.text = city.name

                // 使用post确保测量完成后再处理
                nameView.post {
                    // One line uses 14dp with no padding. Two lines shrink to 12dp with 17.5dp
                    // padding on each side. Three or more lines keep whatever size and padding the
                    // reused view already had.
                    when (nameView.lineCount) {
                        1 -> {
                            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                            nameView.setPadding(0, 0, 0, 0)
                        }
                        2 -> {
                            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                            nameView.setPadding(17.5f.dpToPx(), 0, 17.5f.dpToPx(), 0)
                        }
                    }
                }

                // 添加点击事件
                holder.itemView.setOnClickListener {
                    // The listener runs before selectedPosition changes, and position is the value
                    // captured when this row was bound.
                    onSelectCityListener?.onCitySelected(city)

                    // 回调之后更新选中位置
                    selectedPosition = position

                    notifyDataSetChanged() // 通知数据变化以更新UI
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE_HEADER
            position == 1 + aToGCity.size -> TYPE_HEADER
            position == 1 + aToGCity.size + hToQCity.size + 1 -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        // The three header rows are counted even when a group is empty, so sizes 2, 3 and 1 give 9
        // rows.
        return aToGCity.size + hToQCity.size + rToZCity.size + 3 // 3个标题
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object{
        /**
         * The two view-type values only need to differ from each other, since onCreateViewHolder
         * tests for TYPE_ITEM alone.
         */
        const val TYPE_HEADER = 0xfd
        const val TYPE_ITEM = 0xfe
    }
}
