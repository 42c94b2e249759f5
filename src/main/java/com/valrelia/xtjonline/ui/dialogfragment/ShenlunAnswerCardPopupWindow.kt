/*
 * Answer-card popup that lists questions in a four-column grid; tapping one reports its index to
 * the registered listener and closes the popup. The constructor inflates the layout, picks a dark
 * or light rounded background, sets up the RecyclerView and adapter, and wires the adapter's click
 * callback to selectListener. animateIn and animateOut slide the content along the Y axis over 200
 * ms, and the outgoing slide calls dismissDirectly only after it ends.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.ShenLunPaperQuestion
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.RvShenlunAnswerCardChildAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.widget.AnimatorPopupWindow

class ShenlunAnswerCardPopupWindow(
    context: Context,
    beans: ArrayList<ShenLunPaperQuestion>,
    dark: Boolean
) : AnimatorPopupWindow(context) {

    interface OnSelectQuestionListener {
        fun onSelect(index: Int)
    }

    private var contentView: View? = null

    private var rootLayout: ConstraintLayout? = null

    private var recyclerView: RecyclerView? = null

    /**
     * The adapter receives this list in init, and nothing here passes a later assignment on to it.
     */
    var questions: ArrayList<ShenLunPaperQuestion> = beans

    /**
     * Read only in init, so changing it after construction does not switch the background.
     */
    var dark: Boolean = dark

    private var adapter: RvShenlunAnswerCardChildAdapter? = null

    /**
     * Read at click time, so a listener set after construction still receives selections;
     * setOnSelectQuestionListener is the public way to set it.
     */
    var selectListener: OnSelectQuestionListener? = null
        private set


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView =
            inflater.inflate(R.layout.layout_shenlun_answer_card_popupwindow, null)
        rootLayout = contentView?.findViewById(R.id.layout_root)
        if (this.dark) {
            rootLayout?.setBackgroundResource(R.drawable.drawable_383f48_16_bottom)
        } else {
            rootLayout?.setBackgroundResource(R.drawable.drawable_white_16_bottom)
        }
        contentView?.apply {

            recyclerView = findViewById(R.id.recyclerview)

            recyclerView?.let {
                // Both scroll directions are turned off, so the grid never scrolls on its own and
                // shows four questions per row.
                it.layoutManager = object : GridLayoutManager(it.context, 4) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                it.setHasFixedSize(true)
                it.isNestedScrollingEnabled = false
                it.isFocusable = false
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            adapter = RvShenlunAnswerCardChildAdapter(questions)
            recyclerView?.adapter = adapter
            adapter?.let {
                it.setOnItemClickListener(object : IntResultCallback {
                    // value is the index passed by the adapter; the listener runs before dismiss,
                    // and with no listener the popup simply closes.
                    override fun onIntResult(value: Int) {
                        selectListener?.onSelect(value)
                        dismiss()
                    }
                })
            }

        }
        isOutsideTouchable = true
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, so the popup takes key events while shown; outside touches still dismiss it.
        isFocusable = true
        getContentView().translationY = -height.toFloat()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun animateIn() {
        getContentView().animate().translationY(0f).setDuration(200).setListener(null).start()
    }

    override fun animateOut() {
        with(getContentView()) {
            animate().translationY(-width.toFloat()).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dismissDirectly()
                    // The view's ViewPropertyAnimator is shared, so the listener is cleared here
                    // and animateIn passes null, keeping this end callback from firing after a
                    // later slide-in.
                    animate().setListener(null)
                }
            }).setDuration(200).start()
        }
    }

    fun setOnSelectQuestionListener(listener: OnSelectQuestionListener?) {
        selectListener = listener
    }

}
