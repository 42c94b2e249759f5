/*
 * Shows a full-width popup of wrong-question categories in a three-row grid that scrolls sideways,
 * and reports the tapped item's position to a CategorySelectListener. The adapter gets the beans
 * list and starts with position 0 marked selected; each item click reaches typeListener through
 * IntResultCallback. Hiding is animated: animateOut slides the content up and calls
 * dismissDirectly only when that slide ends, while animateIn brings translationY back to 0.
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

import com.library.common.base.bean.ExamWriteWrongQuestionCategoryData
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.RvExamWriteWrongQuestionCategoryAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.widget.AnimatorPopupWindow

import java.util.ArrayList

class WrongQuestionCategoryPopup(context: Context, beans :ArrayList<ExamWriteWrongQuestionCategoryData>) :
    AnimatorPopupWindow(context) {
    var beans :ArrayList<ExamWriteWrongQuestionCategoryData> = beans;
    var popupView :View? = null;
    var recyclerView :RecyclerView? = null;
    var adapter : RvExamWriteWrongQuestionCategoryAdapter? = null;
    var typeListener :CategorySelectListener? = null;
    init {
        popupView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_exam_writing_wrong_question_type_popupwindow,null)
        popupView?.let {
            recyclerView = it.findViewById(R.id.rv_categorys)
            // Three spans with HORIZONTAL orientation give three rows that grow and scroll to the
            // right.
            recyclerView?.layoutManager =  StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
            adapter =
                RvExamWriteWrongQuestionCategoryAdapter(beans);
            // The first category starts highlighted, and the popup makes no listener call for this
            // default.
            adapter?.selectedPosition = 0;
            recyclerView?.adapter = adapter
            adapter?.onItemCLickListener = object : IntResultCallback{
                // typeListener is read at click time, so it may be set after construction; with
                // none set the click is dropped.
                override fun onIntResult(position: Int) {
                    typeListener?.onCategorySelected(position);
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
        // height holds WRAP_CONTENT (-2), so translationX becomes 2 pixels; the animations below
        // change only translationY.
        contentView.translationX = (height * -1).toFloat();
        val dw = ColorDrawable(0x00000000)
        // 设置弹出窗口的背景
        setBackgroundDrawable(dw)
    }

    override fun animateIn() {
        // Clearing the listener means this slide has no end callback, so it cannot trigger
        // dismissDirectly.
        contentView.animate().translationY(0f).setDuration(200).setListener(null).start()
    }

    override fun animateOut() {
        val contentView = contentView;
        contentView.animate().translationY(-contentView.width.toFloat()).setListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                dismissDirectly();
                // The view keeps one ViewPropertyAnimator, so the listener is removed here to stop
                // later animations from dismissing the window again.
                contentView.animate().setListener(null);
            }
        }).setDuration(200).start();
    }

    fun setOnSelectTypeListener(typeListener: CategorySelectListener?){
        this.typeListener = typeListener;
    }

    interface CategorySelectListener{
        fun onCategorySelected(type : Int);
    }
}
