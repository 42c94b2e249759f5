/*
 * Shows a full-width popup of exam categories in a three-row grid that scrolls sideways, using the
 * same layout as WrongQuestionCategoryPopup, and reports the tapped position to a
 * TypeSelectListener. The adapter takes beans with position 0 preselected, and item clicks pass
 * through IntResultCallback to typeListener. animateOut slides the content up and calls
 * dismissDirectly only when that slide ends; animateIn returns translationY to 0.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.library.common.base.bean.WriteExamWrongQuestionExamCategoryBeanData
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.RvExamWriteWrongExamCategoryAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.widget.AnimatorPopupWindow

import java.util.ArrayList

class WrongQuestionTypePopup(context: Context, beans :ArrayList<WriteExamWrongQuestionExamCategoryBeanData>) :
    AnimatorPopupWindow(context) {
    var beans :ArrayList<WriteExamWrongQuestionExamCategoryBeanData> = beans;
    var popupView :View? = null;
    var recyclerView :RecyclerView? = null;
    var adapter : RvExamWriteWrongExamCategoryAdapter? = null;
    var typeListener :TypeSelectListener? = null;
    init {
        popupView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_exam_writing_wrong_question_type_popupwindow,null)
        popupView?.let {
            recyclerView = it.findViewById(R.id.rv_categorys)
            // Three spans laid out HORIZONTALLY make three rows that extend and scroll to the
            // right.
            recyclerView?.layoutManager =  StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
            adapter = RvExamWriteWrongExamCategoryAdapter(beans);
            // The first exam category starts highlighted; this default is not reported to the
            // listener.
            adapter?.selectedPosition = 0;
            recyclerView?.adapter = adapter
            adapter?.onItemCLickListener = object : IntResultCallback{
                override fun onIntResult(position: Int) {
                    // The listener is looked up on each click, so it can be attached after
                    // construction; clicks are ignored while it is null.
                    typeListener?.onTypeSelected(position);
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
        // height is WRAP_CONTENT (-2), so this sets translationX to 2 pixels; only translationY is
        // animated.
        contentView.translationX = (height * -1).toFloat();
        val dw = ColorDrawable(0x00000000)
        // 设置弹出窗口的背景
        setBackgroundDrawable(dw)
    }

    override fun animateIn() {
        // With a null listener, this slide has no end callback and cannot call dismissDirectly.
        contentView.animate().translationY(0f).setDuration(200).setListener(null).start()
    }

    override fun animateOut() {
        val contentView = contentView;
        // The content moves up by its own width over 200 ms before the window is dismissed.
        contentView.animate().translationY(-contentView.width.toFloat()).setListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                dismissDirectly();
                // The animator belongs to the view and is reused, so removing the listener stops
                // later animations from dismissing the window a second time.
                contentView.animate().setListener(null);
            }
        }).setDuration(200).start();
    }

    fun setOnSelectTypeListener(typeListener: TypeSelectListener?){
        this.typeListener = typeListener;
    }

    interface TypeSelectListener{
        fun onTypeSelected(type : Int);
    }
}
