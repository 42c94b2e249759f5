/*
 * Shows exam type names in a popup list and reports the one tapped. A tap gives an adapter
 * position, which indexes examTypes to get the string for the listener, and then the popup
 * dismisses itself. selectExamType moves the adapter's highlight to a given name and redraws the
 * list.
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
import com.valrelia.xtjonline.ui.adapter.RvCalendarInfoExamTypeAdapter
import com.valrelia.xtjonline.utils.IntResultCallback

class InfoExamTypePopupWindow(context: Context, var examTypes: ArrayList<String>) :
    PopupWindow(context) {
    var listener: OnExamTypeSelectListener? = null
        private set

    private var contentView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RvCalendarInfoExamTypeAdapter? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.layout_info_exam_type_popupwindow, null)
        contentView?.apply {
            recyclerView = findViewById(R.id.rv_exam_type)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            adapter = RvCalendarInfoExamTypeAdapter(examTypes)
            recyclerView?.adapter = adapter
            // The position indexes examTypes, the same list the adapter was built with; with no
            // listener set, a tap only dismisses.
            adapter?.onItemClickListener = IntResultCallback {
                listener?.onExamTypeSelected(examTypes[it])
                this@InfoExamTypePopupWindow.dismiss()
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
     * indexOf compares with equals, so only an identical string matches and the first of any
     * duplicates wins. A name missing from examTypes leaves the current highlight unchanged.
     */
    fun selectExamType(updateExamType: String) {
        val selectedIndex = examTypes.indexOf(updateExamType)
        if (selectedIndex != -1 && selectedIndex < examTypes.size) {
            adapter?.apply {
                this.selectedIndex = selectedIndex
            }
            adapter?.notifyDataSetChanged()
        }
    }

    fun setOnSelectInfoExamTypeListener(listener: OnExamTypeSelectListener?) {
        this.listener = listener
    }

    interface OnExamTypeSelectListener {
        fun onExamTypeSelected(examType: String)
    }
}
