/*
 * Shows calendar filter entries in a popup list and reports the one tapped. The constructor
 * inflates the layout and binds a RecyclerView adapter to filterTypes. It wires the adapter's int
 * callback so a tap looks up filterTypes at that index, passes the entry to the listener, then
 * dismisses the popup. selectFilterByCode moves the adapter's highlight to the first entry with a
 * matching code and redraws the list.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoCalenderFilterData
import com.valrelia.xtjonline.ui.adapter.RvCalendarInfoFilterAdapter
import com.valrelia.xtjonline.utils.IntResultCallback

class CalendarFilterPopupWindow(context: Context, var filterTypes: ArrayList<InfoCalenderFilterData>) :
    PopupWindow(context) {
    var listener: OnFilterTypeSelectListener? = null
        private set

    private var contentView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RvCalendarInfoFilterAdapter? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.layout_info_calendar_filter_popupwindow, null)
        contentView?.apply {
            recyclerView = findViewById(R.id.rv_exam_type)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            adapter = RvCalendarInfoFilterAdapter(filterTypes)
            recyclerView?.adapter = adapter
            // The callback's int is an adapter position used to index filterTypes, so the adapter
            // and filterTypes must hold the same list for the two to agree. With no listener set,
            // a tap only dismisses.
            adapter?.onItemClickListener = IntResultCallback {
                listener?.onFilterTypeSelected(filterTypes[it])
                this@CalendarFilterPopupWindow.dismiss()
            }
        }
        isOutsideTouchable = true
        setContentView(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // height is WRAP_CONTENT (-2) at this point, so this shifts the content 2 pixels to the
        // right.
        contentView?.translationX = -this.height.toFloat()
        setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * A code with no match leaves the current highlight unchanged, and when several entries share
     * a code the first one wins.
     */
    fun selectFilterByCode(code: Int) {
        // 使用 indexOfFirst 方法查找第一个满足条件的索引
        val selectedIndex = filterTypes.indexOfFirst { it.code == code }

        // 处理选中状态并更新 UI
        if (selectedIndex != -1 && selectedIndex < filterTypes.size) {
            adapter?.apply {
                this.selectedIndex = selectedIndex
            }
            adapter?.notifyDataSetChanged()
        }
    }

    fun setOnSelectInfoFilterTypeListener(listener: OnFilterTypeSelectListener?) {
        this.listener = listener
    }

    interface OnFilterTypeSelectListener {
        fun onFilterTypeSelected(filterData: InfoCalenderFilterData)
    }
}
