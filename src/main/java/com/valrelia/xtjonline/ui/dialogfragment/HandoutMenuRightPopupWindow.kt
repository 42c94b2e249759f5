/*
 * A 140dp-wide popup that slides in from the right with four actions: horizontal or vertical
 * scrolling, and jumping to the first or last item. init looks up and wires the views of the
 * lazily inflated rootView, and each click becomes one OnMenuClickListener call that also closes
 * the popup. themeColor picks a background and a foreground from getHandoutBgColor,
 * applyThemeColors tints the icons and labels with that foreground, and showAsDropDown reapplies
 * this before each show.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.getHandoutBgColor
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.widget.AnimatorPopupWindow

/**
 * 讲义学习页面右边目录PopupWindow
 */
class HandoutMenuRightPopupWindow (context: Context) : AnimatorPopupWindow(context), View.OnClickListener {
    private var firstIcon: ImageView? = null
    private var firstText: TextView? = null
    private var lastIcon: ImageView? = null
    private var lastText: TextView? = null
    private var horizontalIcon: ImageView? = null
    private var horizontalText: TextView? = null
    private var verticalText: TextView? = null
    private var verticalIcon: ImageView? = null
    /**
     * Set only through setOnClickMenuRightPopupWindow; while it is null, clicks just close the
     * popup.
     */
    var menuListener: OnMenuClickListener? = null
        private set

    private val rootView by lazy {
        val mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mLayoutInflater.inflate(R.layout.layout_handout_menu_right_popupwindow, null)
    }




    init {
        // Runs before the views are looked up, so here only the root background set by themeColor
        // takes effect. The icons and labels get their color when showAsDropDown calls this again.
        applyThemeColors()

        firstIcon=rootView.findViewById(R.id.iv_to_first)
        firstText=rootView.findViewById(R.id.tv_to_first)
        lastIcon=rootView.findViewById(R.id.iv_to_last)
        lastText=rootView.findViewById(R.id.tv_to_last)
        horizontalIcon=rootView.findViewById(R.id.iv_sroll_horizontal)
        horizontalText=rootView.findViewById(R.id.tv_sroll_horizontal)
        verticalText=rootView.findViewById(R.id.tv_sroll_vertical)
        verticalIcon=rootView.findViewById(R.id.iv_sroll_vertical)

        // isForceDarkAllowed exists from Android Q on; turning it off keeps system dark mode from
        // recoloring views whose colors come from applyThemeColors and highlightScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            rootView.isForceDarkAllowed = false
            firstIcon?.isForceDarkAllowed = false
            firstText?.isForceDarkAllowed = false
            lastIcon?.isForceDarkAllowed = false
            lastText?.isForceDarkAllowed = false
            horizontalIcon?.isForceDarkAllowed = false
            horizontalText?.isForceDarkAllowed = false
            verticalText?.isForceDarkAllowed = false
            verticalIcon?.isForceDarkAllowed = false
        }
        firstIcon?.setOnClickListener(this)
        firstText?.setOnClickListener(this)
        lastIcon?.setOnClickListener(this)
        lastText?.setOnClickListener(this)
        horizontalIcon?.setOnClickListener(this)
        horizontalText?.setOnClickListener(this)
        verticalText?.setOnClickListener(this)
        verticalIcon?.setOnClickListener(this)

        //默认按钮点击之外PopupWindow消失掉
        this.isOutsideTouchable = true
        //设置PopupWindow的视图内容
        contentView = rootView
        //PopupWindow的宽度
        this.width = dpToPx(140f)
        //PopupWindow的高度
        this.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Starts shifted right by its own width (140dp in px), so animateIn can slide it in to
        // 0.
        contentView.translationX = width.toFloat()
        //contentView弹窗窗体是否可以获取焦点
        this.isFocusable = true


        //设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(ColorDrawable(0x00000000))
    }
    /**
     * For each of the three recognised getHandoutBgColor values, this paints rootView a fixed
     * background and returns black or white as the foreground. Any other value leaves the
     * background as inflated and returns black.
     */
    private fun themeColor(): Int {
        when(getHandoutBgColor()){
            236-> {
                rootView.setBackgroundColor(Color.parseColor("#D6D6D8"))
                return getColorById(R.color.black)
            }
            237->{
                rootView.setBackgroundColor(Color.parseColor("#2C2C2C"))
                return getColorById(R.color.white)
            }
            238->{
                rootView.setBackgroundColor(Color.parseColor("#DED9C5"))
                return getColorById(R.color.black)
            }
            else-> {
                return getColorById(R.color.black)
            }
        }
    }

    /**
     * setListener(null) drops any end listener left by animateOut, so the 200 ms slide to
     * translationX 0 does not dismiss the popup when it finishes.
     */
    override fun animateIn() {
        //从右侧滑入的动画
        contentView.animate()
            .translationX(0f)
            .setDuration(200)
            .setListener(null)
            .start()
    }

    /**
     * Inside apply, width is the view's measured width, so the view slides right by, for example,
     * 420 px for 140dp at density 3. Only when that slide ends does it call dismissDirectly; the
     * listener is then cleared because the view keeps the same animator.
     */
    override fun animateOut() {
        contentView.apply {
            animate()
                .translationX(width.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@HandoutMenuRightPopupWindow.dismissDirectly()
                        animate().setListener(null)
                    }
                })
                .setDuration(200)
                .start()
        }

    }

    /**
     * true means horizontal or first, and false means vertical or last. The popup is dismissed
     * after any click, whether or not a listener is set.
     */
    override fun onClick(v: View?) {
//        iv_sroll_horizontal tv_sroll_horizontal iv_sroll_vertical tv_sroll_vertical iv_to_first tv_to_first iv_to_last tv_to_last
        when(v){
            horizontalIcon,horizontalText->{
                menuListener?.onScroll(true)
            }
            verticalIcon,verticalText->{
                menuListener?.onScroll(false)
            }
            firstIcon,firstText->{
                menuListener?.onFirstLast(true)
            }
            lastIcon,lastText->{
                menuListener?.onFirstLast(false)
            }
        }
        dismiss()
    }
    interface OnMenuClickListener{
        fun onScroll(isHorizontal:Boolean)
        fun onFirstLast(isFirst:Boolean)
    }

    fun setOnClickMenuRightPopupWindow(listener: OnMenuClickListener?) {
        menuListener = listener
    }

    fun applyThemeColors() {
        val c = themeColor()
        firstIcon?.setColorFilter(c)
        lastIcon?.setColorFilter(c)
        horizontalIcon?.setColorFilter(c)
        verticalIcon?.setColorFilter(c)

        firstText?.setTextColor(c)
        lastText?.setTextColor(c)
        horizontalText?.setTextColor(c)
        verticalText?.setTextColor(c)
    }

    /**
     * Gives the active mode's icon and label the gray999 background and makes the other pair
     * transparent, so exactly one mode appears selected.
     */
    fun highlightScroll(horizontal: Boolean) {
        if (horizontal) {
            horizontalIcon?.setBackgroundColor(getColorById(R.color.gray999))
            horizontalText?.setBackgroundColor(getColorById(R.color.gray999))
            verticalIcon?.setBackgroundColor(getColorById(R.color.transparent))
            verticalText?.setBackgroundColor(getColorById(R.color.transparent))
        } else {
            verticalIcon?.setBackgroundColor(getColorById(R.color.gray999))
            verticalText?.setBackgroundColor(getColorById(R.color.gray999))
            horizontalIcon?.setBackgroundColor(getColorById(R.color.transparent))
            horizontalText?.setBackgroundColor(getColorById(R.color.transparent))
        }
    }

    /**
     * Recomputes the colors on each show, so a background changed since the last show is picked
     * up.
     */
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        applyThemeColors()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }
}
