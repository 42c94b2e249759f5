/*
 * Shows a small drop-down with two sort choices held as an int, 0 for the comprehensive label and
 * 1 for the time label. The constructor inflates the layout, colors both labels for the starting
 * sortType and wires each label's click to selectSortType, which stores the choice, recolors the
 * labels and then tells the listener.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R

/**
 * The sortType passed in only picks which label starts highlighted; no listener call is made for
 * it.
 */
class SortTypePopup(context: Context,sortType : Int) : PopupWindow(context) {
    var listener :SortTypeSelectListener? = null;
    var sortType = sortType;
    var popupView :View? = null;
    var comprehensiveView :TextView? = null;
    var timeView :TextView? = null;

    init {
        popupView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_info_sort_type_popupwindow, null
        )
        popupView?.let {
            comprehensiveView = it.findViewById(R.id.tv_sort_type_comprehensive)
            timeView = it.findViewById(R.id.tv_sort_type_time)
            updateTextColors(this.sortType);
            timeView?.setOnClickListener {
                selectSortType(1);
            }
            comprehensiveView?.setOnClickListener {
                selectSortType(0);
            }
        }

        // 设置外部可点击
        isOutsideTouchable = true;
        setContentView(popupView);
        // 设置弹出窗口的宽
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置弹出窗口的高
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true;
        // height holds WRAP_CONTENT, which is -2, so (-2 * -1) shifts the content by 2 pixels
        // along x.
        contentView.translationX = (height * -1).toFloat();
        val dw = ColorDrawable(0x00000000)
        // 设置弹出窗口的背景
        setBackgroundDrawable(dw)
    }

    /**
     * 选择了某种排序方式
     */
    fun selectSortType(sortType: Int){
        // State and colors change before the listener runs, so a listener that reads sortType
        // already sees the new value.
        this.sortType = sortType;
        updateTextColors(sortType);
        listener?.onSortTypeSelected(sortType);
    }

    /**
     * 更新文本颜色
     */
    fun updateTextColors(sortType : Int){
        // Any value other than 0 highlights the time label, so only 0 gives the comprehensive
        // label the highlight color.
        if (sortType == 0){  //综合排序
            timeView?.setTextColor(getColorById(R.color.color_999b9f));
            comprehensiveView?.setTextColor(getColorById(R.color.color_0054FF))
        }else{
            timeView?.setTextColor(getColorById(R.color.color_0054FF));
            comprehensiveView?.setTextColor(getColorById(R.color.color_999b9f))
        }
    }

    /**
     * Writes the same field as the public listener property; passing null stops selection
     * callbacks.
     */
    fun setOnSelectInfoSortTypeListener(listener: SortTypeSelectListener?){
        this.listener = listener;
    }

    interface SortTypeSelectListener{
        fun onSortTypeSelected(type: Int);
    }
}
