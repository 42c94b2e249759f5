/*
 * A horizontally scrolling strip of TextView tabs kept in step with a ViewPager2.
 * setupWithViewPager builds one tab per title and registers a page callback. Both tab clicks and
 * swipes end in selectTab, through the pager's page selection. selectTab restyles every tab,
 * scrolls the chosen one to the centre and invalidates. dispatchDraw then draws the indicator
 * drawable under that tab.
 */
package com.valrelia.xtjonline.widget.wetablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * 横向滚动的标签栏：选中的标题加粗放大，下方画指示图片，随 ViewPager2 切换
 */
class WeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * The scroll view's single child; it must stay a FrameLayout.LayoutParams child, because
     * setTabContainerGravity casts to that type.
     */
    private val tabContainer = LinearLayout(context)
    private var indicator: Drawable? = null
    /**
     * Read by dispatchDraw to place the indicator; it is updated only through selectTab.
     */
    private var selectedIndex = 0
    private var viewPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectTab(position)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        setWillNotDraw(false)
        tabContainer.orientation = LinearLayout.HORIZONTAL
        tabContainer.gravity = Gravity.CENTER_VERTICAL
        // Full height lets each tab reach the bottom edge, where the indicator is anchored.
        addView(tabContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setTabContainerGravity(gravity: Int) {
        (tabContainer.layoutParams as FrameLayout.LayoutParams).gravity = gravity
        tabContainer.requestLayout()
    }

    fun setIndicatorResId(resId: Int) {
        indicator = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    fun setupWithViewPager(viewPager: ViewPager2, titles: List<String>) {
        // Unregistering from any earlier pager keeps this layout registered with only one pager at
        // a time.
        this.viewPager?.unregisterOnPageChangeCallback(pageCallback)
        this.viewPager = viewPager
        tabContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                val padding = (12 * density).toInt()
                // The 8dp bottom padding lifts the text above the strip where the indicator is
                // drawn, which is the tab's bottom edge.
                setPadding(padding, 0, padding, (8 * density).toInt())
                // A click only changes the pager's page; styling follows when the pager calls back
                // onPageSelected.
                setOnClickListener { viewPager.currentItem = index }
            }
            tabContainer.addView(tab, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        viewPager.registerOnPageChangeCallback(pageCallback)
        // Styles the tabs for the page already shown, without waiting for a page change.
        selectTab(viewPager.currentItem)
    }

    private fun selectTab(position: Int) {
        selectedIndex = position
        for (i in 0 until tabContainer.childCount) {
            // The cast holds because setupWithViewPager adds nothing but TextViews to the
            // container.
            val tab = tabContainer.getChildAt(i) as TextView
            val selected = i == position
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 17f else 15f)
            tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tab.setTextColor(if (selected) Color.parseColor("#333333") else Color.parseColor("#999999"))
        }
        // getChildAt returns null for a position with no tab, so no scroll is posted.
        tabContainer.getChildAt(position)?.let { tab ->
            // 选中的标签滚到可见区域中间
            post { smoothScrollTo(tab.left + tabContainer.left - (width - tab.width) / 2, 0) }
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children, in the same coordinates, so the indicator scrolls with the
        // tabs and sits over them.
        val tab = tabContainer.getChildAt(selectedIndex) ?: return
        val drawable = indicator ?: return
        // A drawable with no intrinsic size falls back to 16×4 dp, which is 48×12 px at density 3.
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: (16 * density).toInt()
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: (4 * density).toInt()
        val centerX = tabContainer.left + tab.left + tab.width / 2
        val bottom = tabContainer.top + tab.bottom
        // Centred horizontally on the tab, with the bottom edge on the tab's bottom.
        drawable.setBounds(centerX - w / 2, bottom - h, centerX + w / 2, bottom)
        drawable.draw(canvas)
    }
}
