/*
 * Shows a bookmark tree in a popup that slides in from the left and reports the page index of a
 * chosen bookmark to an outside listener. The constructor inflates the layout, paints its
 * background and builds the tree adapter over the given list. That same list is passed back to the
 * adapter each time a node is expanded or collapsed. Every showAsDropDown re-reads the background
 * setting, and the two animation overrides move the content between its off-screen start and x =
 * 0.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.getHandoutBgColor
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TreeBookMark
import com.valrelia.xtjonline.ui.adapter.HandoutBookMarkMultiLevelTreeAdapter
import com.valrelia.xtjonline.widget.AnimatorPopupWindow

class HandoutBookMarkPopupWindow(
    context: Context,
    afterFilterTreeBookMarks: MutableList<TreeBookMark>
) : AnimatorPopupWindow(context) {
    interface OnBookMarkClickListener {
        fun onBookMarkClick(pageIdx: Long)
    }

    /**
     * Set by the caller after construction; while it is null, a tap still moves the adapter's
     * selection but nothing is reported.
     */
    var onBookMarkClickListener: OnBookMarkClickListener? = null

    private var popupView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: HandoutBookMarkMultiLevelTreeAdapter? = null

    init {
        @Suppress("DEPRECATION")
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_handout_menu_left_popupwindow, null)
        popupView = view
        if (view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                view.isForceDarkAllowed = false
                recyclerView?.isForceDarkAllowed = false
            }
            // Runs after popupView is assigned so the background lands on the inflated view; the
            // returned text color is handed to the adapter below.
            val handoutBgColorEnum = resolveThemeColor()
            recyclerView = view.findViewById(R.id.rv_book_mark)
            val manager = LinearLayoutManager(context)
            recyclerView?.layoutManager = manager
            val treeAdapter = HandoutBookMarkMultiLevelTreeAdapter(context, afterFilterTreeBookMarks, handoutBgColorEnum)
            adapter = treeAdapter
            recyclerView?.adapter = treeAdapter
            treeAdapter.initData(afterFilterTreeBookMarks)
            treeAdapter.setOnItemClickListener(object : HandoutBookMarkMultiLevelTreeAdapter.OnItemClickListener {
                override fun onItemClick(v: View, position: Int, model: TreeBookMark) {
                    treeAdapter.setSelectedPosition(position)
                    onBookMarkClickListener?.onBookMarkClick(model.pageIdx)
                }

                override fun onArrowClick(v: View, position: Int, clickType: Int, model: TreeBookMark) {
                    // Type 0 only expands or collapses, and only for nodes whose children list is
                    // non-null; any other type is treated as a tap on the row, which selects it
                    // and reports its page index.
                    if (clickType == 0) {
                        if (model.children != null) {
                            treeAdapter.toggleExpand(afterFilterTreeBookMarks, position)
                            // Redraws every row after the toggle, since no changed range is
                            // reported to the RecyclerView.
                            treeAdapter.notifyDataSetChanged()
                        }
                    } else {
                        onItemClick(v, position, model)
                    }
                }
            })
        }
        isOutsideTouchable = true
        setContentView(popupView)
        width = dpToPx(200f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Parks the content one popup width to the left, e.g. at x = -400 for a 400 px wide popup,
        // so animateIn can slide it to 0.
        contentView.translationX = -width.toFloat()
        setBackgroundDrawable(ColorDrawable(0))
    }
    override fun animateIn() {
        contentView.animate()
            .translationX(0f)
            .setDuration(200)
            .setListener(null)
            .start()
    }

    override fun animateOut() {
        val view = contentView
        view.animate()
            .translationX(-view.width.toFloat())
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dismissDirectly()
                    // The view's animator is reused by later animations, so the listener is
                    // removed to keep this dismiss from running again at the end of the next
                    // slide.
                    view.animate().setListener(null) // 清理 Listener
                }
            })
            .start()
    }

    // Applies the background for the current reading mode and returns the matching text color
    fun resolveThemeColor(): Int {
        // Only the three codes below change the background; any other value leaves the view's
        // current background in place and returns black text.
        return when (getHandoutBgColor()) {
            236 -> {
                popupView?.setBackgroundColor(Color.parseColor("#D6D6D8"))
                getColorById(R.color.black)
            }

            237 -> {
                popupView?.setBackgroundColor(Color.parseColor("#2C2C2C"))
                getColorById(R.color.white)
            }

            238 -> {
                popupView?.setBackgroundColor(Color.parseColor("#DED9C5"))
                getColorById(R.color.black)
            }

            else -> getColorById(R.color.black)
        }
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // Re-applies the background and gives the adapter the new text color on each show, so a
        // change in the setting made since construction is picked up.
        adapter?.setColor(resolveThemeColor())
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }
}
