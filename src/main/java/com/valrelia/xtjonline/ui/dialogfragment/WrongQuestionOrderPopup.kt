/*
 * Shows a full-width popup with one sideways-scrolling row of ordering labels given as strings,
 * reporting the tapped position to an OrderSelectListener. It reuses the date adapter, starts with
 * position 0 selected and passes each item click through IntResultCallback to typeListener. Before
 * every showAsDropDown all rows are rebound. animateOut slides the content up and calls
 * dismissDirectly only when the slide finishes; animateIn returns translationY to 0.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.RvExamWriteWrongQuestionDateAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.widget.AnimatorPopupWindow

import java.util.ArrayList

class WrongQuestionOrderPopup(context: Context, beans :ArrayList<String>) :
    AnimatorPopupWindow(context) {
    var beans :ArrayList<String> = beans;
    var popupView :View? = null;
    var recyclerView :RecyclerView? = null;
    var adapter : RvExamWriteWrongQuestionDateAdapter? = null;
    var typeListener :OrderSelectListener? = null;
    init {
        popupView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_exam_writing_wrong_question_order_type_popupwindow,null)
        popupView?.let {
            recyclerView = it.findViewById(R.id.rv_categorys)
            // One horizontal row, laid out from the left because reverseLayout is false.
            recyclerView?.layoutManager =  LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
            adapter = RvExamWriteWrongQuestionDateAdapter(beans);
            // The first order label is highlighted at start, and no listener call is made for it.
            adapter?.selectedPosition = 0;
            recyclerView?.adapter = adapter
            adapter?.onItemCLickListener = object : IntResultCallback{
                // Only the index is passed on; the caller maps it back to an entry in beans. A
                // click is dropped while typeListener is null.
                override fun onIntResult(position: Int) {
                    typeListener?.onOrderSelected(position);
                }

            }
        }

        // 设置外部可点击
        isOutsideTouchable = true;
        setContentView(popupView);
        // 设置弹出窗口的宽
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗口的高
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true;
        // With height set to WRAP_CONTENT (-2), translationX ends up as 2 pixels; the animations
        // leave x untouched.
        contentView.translationX = (height * -1).toFloat();
        val dw = ColorDrawable(0x00000000)
        // 设置弹出窗口的背景
        setBackgroundDrawable(dw)
    }

    override fun animateIn() {
        // Setting a null listener keeps this slide from ending in dismissDirectly.
        contentView.animate().translationY(0f).setDuration(200).setListener(null).start()
    }

    override fun animateOut() {
        val contentView = contentView;
        // Slides up by the content's width over 200 ms, with dismissal waiting for the end of the
        // slide.
        contentView.animate().translationY(-contentView.width.toFloat()).setListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                dismissDirectly();
                // The view's animator is shared between calls, so this listener is cleared to keep
                // later animations from dismissing the window.
                contentView.animate().setListener(null);
            }
        }).setDuration(200).start();
    }

    override fun showAsDropDown(anchor: View?) {
        // All rows are rebound before the window is shown, so the current data and highlight are
        // redrawn on each opening.
        adapter?.notifyDataSetChanged();
        super.showAsDropDown(anchor)
    }

    fun setOnSelectTypeListener(typeListener: OrderSelectListener?){
        this.typeListener = typeListener;
    }

    interface OrderSelectListener{
        fun onOrderSelected(type : Int);
    }
}
