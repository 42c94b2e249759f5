/*
 * Builds a settings popup for the writing screen with three text sizes (15, 18 and 20), a
 * day/night switch and an optional restart row. The constructor keeps the current size and mode in
 * textSize and nightMode, highlights the matching size label, paints the theme and wires the
 * clicks. Each click updates that state, recolors the views and reports the choice to the
 * listener. highlightTextSize reads nightMode for its selected color, so a mode change must store
 * the new mode before it re-highlights. The animation overrides slide the content vertically over
 * 200 ms.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.lihang.ShadowLayout
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.widget.AnimatorPopupWindow

/**
 * textSize and nightMode hold the popup's current state and are updated by the click handlers;
 * hideRestart only decides the restart row's visibility at construction.
 */
class ExamWriteMoreSettingPopupWindow(
    context: Context,
    private var textSize: Float,
    private var nightMode: Boolean,
    hideRestart: Boolean
) : AnimatorPopupWindow(context) {

    /**
     * Receives every choice; the setter is private, so callers assign it through
     * setOnClickExamWriteMoreSettingListener.
     */
    var listener: OnClickExamWriteMoreSettingListener? = null
        private set

    private var contentView: View? = null
    private var rootLayout: ShadowLayout? = null
    private var smallTextSizeView: TextView? = null
    private var middleTextSizeView: TextView? = null
    private var largeTextSizeView: TextView? = null
    private var dayNightModeLayout: ShadowLayout? = null
    private var restartText: TextView? = null
    private var restartIcon: ImageView? = null
    private var nightLayout: ShadowLayout? = null
    private var dayLayout: ShadowLayout? = null
    private var dayText: TextView? = null
    private var nightText: TextView? = null
    private var restartLayout: LinearLayout? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.layout_exam_writing_more_setting_popupwindow, null)

        contentView?.apply {
            // 找 View（在 contentView 中查找）
            rootLayout = findViewById(R.id.layout_root)
            smallTextSizeView = findViewById(R.id.tv_text_size_small)
            middleTextSizeView = findViewById(R.id.tv_text_size_middle)
            largeTextSizeView = findViewById(R.id.tv_text_size_large)
            dayNightModeLayout = findViewById(R.id.layout_day_night_mode)
            restartText = findViewById(R.id.tv_restart)
            restartIcon = findViewById(R.id.iv_restart)
            nightLayout = findViewById(R.id.layout_night)
            dayLayout = findViewById(R.id.layout_day)
            dayText = findViewById(R.id.tv_day)
            nightText = findViewById(R.id.tv_night)
            restartLayout = findViewById(R.id.layout_restart)

            // 初始可见性
            if (hideRestart) {
                restartLayout.setGone()
            } else {
                restartLayout.setVisible()
            }

            // 设置点击监听
            smallTextSizeView?.setOnClickListener { v -> onSmallTextSizeClicked(this@ExamWriteMoreSettingPopupWindow, v) }
            middleTextSizeView?.setOnClickListener { v -> onMiddleTextSizeClicked(this@ExamWriteMoreSettingPopupWindow, v) }
            largeTextSizeView?.setOnClickListener { v -> onLargeTextSizeClicked(this@ExamWriteMoreSettingPopupWindow, v) }

            // 初始视图状态
            if (textSize == 15f) {
                // Sizes are matched by exact float equality, so any other value, such as 16f,
                // leaves all three labels unhighlighted.
                smallTextSizeView?.let { highlightTextSize(it) }
            } else if (textSize == 18f) {
                middleTextSizeView?.let { highlightTextSize(it) }
            } else if (textSize == 20f) {
                largeTextSizeView?.let { highlightTextSize(it) }
            }

            // applyColorTheme does not touch the size labels, so the color the highlight just
            // chose is kept.
            applyColorTheme(nightMode)

            // The lambda reads the textSize field at click time, so a size picked earlier in the
            // same popup is the one re-highlighted after the mode change.
            dayLayout?.setOnClickListener { v ->
                onDayModeClicked(this@ExamWriteMoreSettingPopupWindow, this@ExamWriteMoreSettingPopupWindow.textSize, v)
            }
            nightLayout?.setOnClickListener { v ->
                onNightModeClicked(this@ExamWriteMoreSettingPopupWindow, this@ExamWriteMoreSettingPopupWindow.textSize, v)
            }
            restartLayout?.setOnClickListener { v -> onRestartClicked(this@ExamWriteMoreSettingPopupWindow, v) }
        }

        isOutsideTouchable = true
        setContentView(contentView)
        width = dpToPx(140f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // height is still WRAP_CONTENT (-2) here, so this sets translationY to 2 pixels, and
        // animateIn later moves it to 0.
        contentView?.translationY = -this.height.toFloat()
        setBackgroundDrawable(ColorDrawable(0))
    }

    // ---------- Click handlers ----------
    private fun onSmallTextSizeClicked(popup: ExamWriteMoreSettingPopupWindow, view: View) {
        // The !! holds because this handler and its two siblings are registered only through a
        // ?.setOnClickListener on the same field, which is never reassigned after init.
        popup.highlightTextSize(popup.smallTextSizeView!!)
        popup.textSize = 15f
        popup.listener?.onTextSizeSelected(15f)
    }

    private fun onMiddleTextSizeClicked(popup: ExamWriteMoreSettingPopupWindow, view: View) {
        popup.highlightTextSize(popup.middleTextSizeView!!)
        popup.textSize = 18f
        popup.listener?.onTextSizeSelected(18f)
    }

    private fun onLargeTextSizeClicked(popup: ExamWriteMoreSettingPopupWindow, view: View) {
        popup.highlightTextSize(popup.largeTextSizeView!!)
        popup.textSize = 20f
        popup.listener?.onTextSizeSelected(20f)
    }

    /**
     * popup is always this window, passed from the click lambdas. nightMode must be set before the
     * re-highlight below, because highlightTextSize colors the selected label color_323640 by day
     * and color_3366FF at night. The listener fires on every tap, even when day mode was already
     * active.
     */
    private fun onDayModeClicked(popup: ExamWriteMoreSettingPopupWindow, currentTextSize: Float, view: View) {
        popup.applyColorTheme(false)
        popup.nightMode = false
        popup.listener?.onNightModeChanged(false)
        if (currentTextSize == 15f) popup.smallTextSizeView?.let { popup.highlightTextSize(it) }
        else if (currentTextSize == 18f) popup.middleTextSizeView?.let { popup.highlightTextSize(it) }
        else if (currentTextSize == 20f) popup.largeTextSizeView?.let { popup.highlightTextSize(it) }
    }

    /**
     * Mirrors onDayModeClicked: once nightMode is true, the re-highlight paints the current size
     * label color_3366FF.
     */
    private fun onNightModeClicked(popup: ExamWriteMoreSettingPopupWindow, currentTextSize: Float, view: View) {
        popup.applyColorTheme(true)
        popup.nightMode = true
        popup.listener?.onNightModeChanged(true)
        if (currentTextSize == 15f) popup.smallTextSizeView?.let { popup.highlightTextSize(it) }
        else if (currentTextSize == 18f) popup.middleTextSizeView?.let { popup.highlightTextSize(it) }
        else if (currentTextSize == 20f) popup.largeTextSizeView?.let { popup.highlightTextSize(it) }
    }

    /**
     * Only reports the tap; no state changes and the popup stays open.
     */
    private fun onRestartClicked(popup: ExamWriteMoreSettingPopupWindow, view: View) {
        popup.listener?.onRestart()
    }

    // ---------- 动画 -----------
    override fun animateIn() {
        // Clearing the listener drops any end listener left by animateOut. ViewPropertyAnimator
        // keeps its listener between animations, so otherwise the end of this slide-in could also
        // call dismissDirectly.
        contentView?.animate()
            ?.translationY(0f)
            ?.setDuration(200)
            ?.setListener(null)
            ?.start()
    }

    /**
     * The upward distance is the content view's measured width in pixels, read when this runs.
     */
    override fun animateOut() {
        contentView?.let { cv ->
            cv.animate()
                .translationY(-cv.width.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    // dismissDirectly runs only after the 200 ms slide ends. The listener is
                    // then removed so later animations on this view do not dismiss again.
                    override fun onAnimationEnd(animation: Animator) {
                        dismissDirectly()
                        cv.animate().setListener(null)
                    }
                })
                .setDuration(200)
                .start()
        }
    }

    // ---------- 主题同步 ----------
    fun applyColorTheme(nightMode: Boolean) {
        // Recolors only the day/night segment, the container backgrounds and the restart row. It
        // neither stores nightMode nor recolors the size labels, so callers set the field and call
        // highlightTextSize themselves. The active segment gets a solid background while the other
        // becomes transparent.
        if (nightMode) {
            dayLayout?.setLayoutBackground(getColorById(R.color.transparent))
            nightLayout?.setLayoutBackground(getColorById(R.color.color_383f48))
            dayText?.setTextColor(getColorById(R.color.white))
            nightText?.setTextColor(getColorById(R.color.white))
            rootLayout?.setLayoutBackground(getColorById(R.color.color_1E1F20))
            dayNightModeLayout?.setLayoutBackground(getColorById(R.color.color_20262e))
            restartText?.setTextColor(getColorById(R.color.white))
            restartIcon?.setColorFilter(getColorById(R.color.white))
        } else {
            dayLayout?.setLayoutBackground(getColorById(R.color.white))
            nightLayout?.setLayoutBackground(getColorById(R.color.transparent))
            dayText?.setTextColor(getColorById(R.color.color_323640))
            nightText?.setTextColor(getColorById(R.color.color_7B7F8A))
            rootLayout?.setLayoutBackground(getColorById(R.color.white))
            dayNightModeLayout?.setLayoutBackground(getColorById(R.color.color_F4F6FC))
            restartText?.setTextColor(getColorById(R.color.color_323640))
            // With a transparent color, setColorFilter's default SRC_ATOP mode leaves the icon's
            // own colors; at night the icon is tinted white.
            restartIcon?.setColorFilter(getColorById(R.color.transparent))
        }
    }

    // ---------- 高亮文本样式 ----------
    fun highlightTextSize(view: TextView) {
        // Gives single-choice behavior: all three labels are reset to color_7B7F8A first, which
        // clears the previous selection before the given view is colored.
        val selectedColor = if (nightMode) getColorById(R.color.color_3366FF) else getColorById(R.color.color_323640)
        smallTextSizeView?.setTextColor(getColorById(R.color.color_7B7F8A))
        middleTextSizeView?.setTextColor(getColorById(R.color.color_7B7F8A))
        largeTextSizeView?.setTextColor(getColorById(R.color.color_7B7F8A))
        view.setTextColor(selectedColor)
    }

    fun setOnClickExamWriteMoreSettingListener(listener: OnClickExamWriteMoreSettingListener?) {
        this.listener = listener
    }

    // ---------- Listener 接口 ----------
    interface OnClickExamWriteMoreSettingListener {
        /**
         * Called only with 15f, 18f or 20f.
         */
        fun onTextSizeSelected(selectedSize: Float)
        /**
         * Fires on every day or night tap, including repeats of the current mode.
         */
        fun onNightModeChanged(nightMode: Boolean)
        fun onRestart()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }
}
