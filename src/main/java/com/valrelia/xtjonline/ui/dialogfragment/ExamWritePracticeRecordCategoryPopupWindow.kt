/*
 * Shows practice record categories in a full-width popup that slides vertically into and out of
 * view. The constructor binds a RecyclerView adapter to beans and forwards the adapter's
 * selection, which may be null, to the listener. A selection does not close the popup, so it stays
 * open until it is dismissed by other means.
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
import com.library.common.base.bean.ExamWritePracticeRecordCategoryBeanData
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.RvExamWritePracticeCategoryAdapter
import com.valrelia.xtjonline.widget.AnimatorPopupWindow

/**
 * beans is handed to the adapter once, so reassigning the property later does not change the list
 * the adapter shows.
 */
class ExamWritePracticeRecordCategoryPopupWindow(
    context: Context,
    var beans: ArrayList<ExamWritePracticeRecordCategoryBeanData>
) : AnimatorPopupWindow(context) {
    /**
     * The setter is private, so callers assign it through setOnSelectTypeListener; while it is
     * null, selections are dropped.
     */
    var listener: OnCategorySelectListener? = null
        private set

    private var contentView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RvExamWritePracticeCategoryAdapter? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.layout_exam_writing_practice_record_category_popupwindow, null)
        contentView?.apply {
            recyclerView = findViewById(R.id.rv_category)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            adapter = RvExamWritePracticeCategoryAdapter(beans)
            recyclerView?.adapter = adapter
            // The listener property is read at tap time, so a listener set after construction
            // still receives selections.
            adapter?.onSelectTypeListener = object : RvExamWritePracticeCategoryAdapter.OnSelectTypeListener {
                override fun onTypeSelected(data: ExamWritePracticeRecordCategoryBeanData?) {
                    listener?.onCategorySelected(data)
                }
            }
        }
        isOutsideTouchable = true
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // height is WRAP_CONTENT (-2) at this point, so this sets translationY to 2 pixels, and
        // animateIn moves it back to 0.
        contentView?.translationY = -this.height.toFloat()
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Setting a null listener drops any end listener still attached from animateOut, since
     * ViewPropertyAnimator keeps it between animations. Otherwise this slide-in's end could call
     * dismissDirectly.
     */
    override fun animateIn() {
        contentView?.animate()?.translationY(0f)
            ?.setDuration(200)
            ?.setListener(null)
            ?.start()
    }

    /**
     * Slides the content up by its measured width in pixels, read when this starts.
     */
    override fun animateOut() {
        contentView?.let { cv ->
            cv.animate()
                .translationY(-cv.width.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    // Dismissal waits for the 200 ms slide to finish. The listener is then removed
                    // so the next animation on this view will not call dismissDirectly again.
                    override fun onAnimationEnd(animation: Animator) {
                        dismissDirectly()
                        cv.animate().setListener(null)
                    }
                })
                .setDuration(200)
                .start()
        }
    }

    fun setOnSelectTypeListener(listener: OnCategorySelectListener?) {
        this.listener = listener
    }

    interface OnCategorySelectListener {
        fun onCategorySelected(data: ExamWritePracticeRecordCategoryBeanData?)
    }
}
